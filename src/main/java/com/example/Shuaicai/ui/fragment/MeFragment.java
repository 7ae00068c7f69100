/*
 * Shows the signed-in user's profile page and routes its taps to other screens. initData reads the
 * stored token and asks the presenter for profile data, which returns through getmeReturn to fill
 * the counters, avatar, name and detail line. initView wires the rows to onClick, starts and binds
 * JWebSocketClientService, and shows the cache size; onDestroyView undoes the binding. A QR scan
 * passes a camera-permission check, then CaptureActivity, and its result is sent over the bound
 * service as a qr_login message before ScanActivity opens. While the page scrolls, the title bar
 * fades in over the height of the clBasic header.
 */
package com.example.Shuaicai.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.newsBean.ComputerBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.mvp.presenter.me.MePresenter;
import com.example.Shuaicai.ui.HomeActivty.HopeActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.ui.meActivity.AboutActivity;
import com.example.Shuaicai.ui.meActivity.CommunicateActivity;
import com.example.Shuaicai.ui.meActivity.FeedbackActivity;
import com.example.Shuaicai.ui.meActivity.FujianActivity;
import com.example.Shuaicai.ui.meActivity.MyGatherActivity;
import com.example.Shuaicai.ui.meActivity.MyjianliActivity;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;
import com.example.Shuaicai.ui.meActivity.MyresumeActivity;
import com.example.Shuaicai.ui.meActivity.RecruiterActivity;
import com.example.Shuaicai.ui.meActivity.ScanActivity;
import com.example.Shuaicai.util.DataCleanManager;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.GradationScrollView;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.example.Shuaicai.zxing.android.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 *
 * 我的主页碎片
 *
 */

public class MeFragment extends BaseFragment<Ime.MePresenter> implements Ime.MeView, View.OnClickListener {

    /**
     * The fields below are assigned by MeFragment_ViewBinding from the fragment_me layout and set
     * back to null by its unbind, so they can only be used while the view exists.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_modify)
    ImageView ivModify;
    @BindView(R.id.tv_communicate)
    TextView tvCommunicate;
    @BindView(R.id.ll_communicate)
    LinearLayout llCommunicate;
    @BindView(R.id.tv_Voted)
    TextView tvVoted;
    @BindView(R.id.ll_Voted)
    LinearLayout llVoted;
    @BindView(R.id.tv_interview)
    TextView tvInterview;
    @BindView(R.id.ll_interview)
    LinearLayout llInterview;
    @BindView(R.id.cl_basic)
    ConstraintLayout clBasic;
    @BindView(R.id.tv_enclosure)
    TextView tvEnclosure;
    @BindView(R.id.rl_resume)
    RelativeLayout rlResume;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.iv_personal)
    ImageView ivPersonal;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.ll_personal)
    RelativeLayout llPersonal;
    @BindView(R.id.iv_role)
    ImageView ivRole;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.ll_role)
    RelativeLayout llRole;
    @BindView(R.id.iv_clearcache)
    ImageView ivClearcache;
    @BindView(R.id.tv_clearcache)
    TextView tvClearcache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_clearcache)
    RelativeLayout llClearcache;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.ll_feedback)
    RelativeLayout llFeedback;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.ll_about)
    RelativeLayout llAbout;
    @BindView(R.id.tv_signout)
    TextView tvSignout;
    @BindView(R.id.ll_signout)
    LinearLayout llSignout;
    @BindView(R.id.srl)
    GradationScrollView srl;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    /**
     * Login token set in initData; onActivityResult reuses it for the profile refresh and the
     * qr_login message, while the sign-out branch of onClick reads its own copy from SpUtils.
     */
    private String token;
    /**
     * Height in pixels of the clBasic header, measured once after the first layout; the scroll
     * listener uses it as the distance over which the title fades in.
     */
    private int height;

    /**
     * The service, binder and client stay null until onServiceConnected runs, which happens
     * asynchronously after bindService; onServiceDisconnected leaves them set.
     */
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClient client;

    /**
     * Created in initView and used only in onActivityResult to turn the scan ComputerBean into a
     * JSON string.
     */
    private Gson gson;
    private static final String TAG = "MeFragment";
    /**
     * 二维码解析回调函数
     */
    private static final int REQUEST_CODE_SCAN = 0x0000;
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    @Override
    protected int getlayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected Ime.MePresenter initPresenter() {
        return new MePresenter();
    }

    @Override
    protected void initData() {
        // The token comes from SpUtils under the key "token" and is stored in the field before the
        // profile request, so later callbacks use the same value.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getmeData(token);
    }

    @Override
    protected void initView(View view) {
        //设置点击事件
        llAbout.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        rlResume.setOnClickListener(this);


        llRole.setOnClickListener(this);
        ivModify.setOnClickListener(this);
        llCommunicate.setOnClickListener(this);
        llInterview.setOnClickListener(this);
        llPersonal.setOnClickListener(this);
        llSignout.setOnClickListener(this);
        rlState.setOnClickListener(this);
        llClearcache.setOnClickListener(this);
        tvCommunicate.setOnClickListener(this);
        llVoted.setOnClickListener(this);
        tvInterview.setOnClickListener(this);


        // Header measurement is deferred to the first layout pass, because clBasic has no height
        // yet while the view is being set up.
        initListeners();

        // 启动JWeb服务
        startJWebSClientService();
        // 绑定服务
        bindService();
        // 解析聊天内容
        gson = new GsonBuilder().create();
        // Reading the cache size can throw; the exception is only printed, so the label keeps the
        // text the layout gave it.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivScan.setOnClickListener(this);

    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, and the binder arrives later in
     * serviceConnection. Because startJWebSClientService runs first, the service is also started
     * and keeps running after onDestroyView unbinds.
     */
    private void bindService() {
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent(context, JWebSocketClientService.class);
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            Intent intent = new Intent(context, JWebSocketClientService.class);
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the binding made in initView; it must pair with exactly one bindService, since
        // the platform throws IllegalArgumentException when unbinding a connection that is not
        // bound.
        context.unbindService(serviceConnection);
        super.onDestroyView();
    }

    private void startJWebSClientService() {
        // From API 26 a background start must use startForegroundService, and the platform then
        // expects the service to call startForeground soon afterwards; older versions use plain
        // startService.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent(context, JWebSocketClientService.class);
            context.startForegroundService(intent);
        } else {
            Intent intent = new Intent(context, JWebSocketClientService.class);
            context.startService(intent);
        }
    }

    //服务链接监听反馈
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast succeeds only if the service's onBind returns a JWebSocketClientBinder;
            // client copies the service's field at this moment, so a client the service replaces
            // later is not seen here.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    @Override
    public void getmeReturn(MeBean bean) {
        // The counts are turned into strings first because TextView.setText(int) would treat a
        // number as a string resource id.
        int chat_sum = bean.getData().getChat_sum();
        int showinter_sum = bean.getData().getShowinter_sum();
        int interification_sum = bean.getData().getInterview_sum();
        String chat_sum1 = String.valueOf(chat_sum);
        String showinter_sum1 = String.valueOf(showinter_sum);
        String interification_sum1 = String.valueOf(interification_sum);

        tvCommunicate.setText(chat_sum1);
        tvVoted.setText(showinter_sum1);
        tvInterview.setText(interification_sum1);


        GildeUtils.loadRoundImg(context, bean.getData().getMember().getHeadImg(), ivHead);
        TVUtils.setText(tvName, bean.getData().getMember().getTrueName());
        // Joins sex, birth age and work age with dots; for example "F", 24 and 2 give "F.24.2",
        // and a null part appears as "null" through string concatenation.
        String message = bean.getData().getMember().getSex() + "." + bean.getData().getMember().getBirth_age() + "." + bean.getData().getMember().getWork_age();
        TVUtils.setText(tvSex, message);

    }

    @Override
    public void getSignoutReturn(SignoutBean bean) {
        // Only code 200 shows the toast and opens RegisterActivity; any other code leaves the
        // screen as it is.
        if (bean.getCode() == 200) {
            ToastUtils.show("退出成功");
            startActivity(new Intent(getActivity(), RegisterActivity.class));
        }

    }

    /**
     * This callback and the three below are required by Ime.MeView but do no work on this screen.
     */
    @Override
    public void getGatherReturn(GatherBean bean) {}

    @Override
    public void getModifyindividualReturn(ModifyindividualBean bean) {}

    @Override
    public void getGetUserStatusReturn(GetUserStatus status) {}

    @Override
    public void getHeadReturn(HeadBean bean) {}

    @Override
    public void errcode(int errcode) {
        // Code 300 sends the user to RegisterActivity; every other error code is ignored here.
        if (errcode == 300) {
            startActivity(new Intent(context, RegisterActivity.class));
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //关于我们
            case R.id.ll_about:
                intent = new Intent(context, AboutActivity.class);
                startActivity(intent);
                break;
            //帮助与反馈
            case R.id.ll_feedback:
                intent = new Intent(context, FeedbackActivity.class);
                startActivity(intent);
                break;
            //招聘求职角色切换路由
            case R.id.ll_role:
                intent = new Intent(context, RecruiterActivity.class);
                startActivity(intent);
                break;

            //简历项目的点击事件
            case R.id.rl_resume:
                intent = new Intent(context, FujianActivity.class);
                startActivity(intent);
                break;
            //清理缓存
            case R.id.ll_clearcache:
                // The cache is cleared first and its size read again, so the label shows what
                // remains after clearing.
                DataCleanManager.clearAllCache(context);
                tvCache.setText(DataCleanManager.getTotalCacheSize(context));
                ToastUtils.show("内存已清理");
                break;
            //点击修改我的个人信息
            case R.id.ll_personal:
                intent = new Intent(context, MypersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_interview:
                intent = new Intent(context, MyresumeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_modify:
                intent = new Intent(context, MyGatherActivity.class);
                // Request code 200 pairs with the check in onActivityResult: if MyGatherActivity
                // finishes with result code 300, the profile is fetched again.
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_communicate:
                intent = new Intent(context, CommunicateActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_Voted:
                intent = new Intent(context, MyjianliActivity.class);
                startActivity(intent);
                break;
            //求职意向
            case R.id.rl_state:
                intent = new Intent(context, HopeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_signout:
                // The sign-out result arrives in getSignoutReturn, which navigates away only on
                // code 200.
                String token = SpUtils.getInstance().getString("token");
                mpresenter.getSignoutData(token);
                break;
                //扫描
            case R.id.iv_scan:
                // Without camera permission it requests it with code 1 and scanning resumes in
                // onRequestPermissionsResult; with permission the scanner opens at once.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
                break;
            default:
                break;
        }

    }

    private void goScan() {
        Intent intent = new Intent(context, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the one the scan button uses; an empty grantResults, which the platform passes
        // when the request is cancelled, counts as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                Toast.makeText(context, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // The decoded text is used twice. It becomes client_id in a qr_login ComputerBean
            // together with the token, which gson serialises and the bound service sends. It is
            // also passed as the content extra to ScanActivity. The send relies on
            // onServiceConnected having already set jWebSClientService.
            if (null != data) {
                String qrcode = data.getStringExtra(DECODED_CONTENT_KEY);
                ComputerBean bean = new ComputerBean();
                bean.setClient_id(qrcode);
                bean.setToken(token);
                bean.setType("qr_login");
                String json = gson.toJson(bean, ComputerBean.class);
                jWebSClientService.sendMsg(json);
                Log.d(TAG, "onActivityResult: "+qrcode);

                Intent intent=new Intent(context,ScanActivity.class);
                intent.putExtra("content",qrcode);
                startActivity(intent);
            }
        }
        // Matches the MyGatherActivity launch from iv_modify; a 300 result reloads the profile
        // with the stored token.
        if (requestCode == 200 && resultCode == 300) {
            mpresenter.getmeData(token);
        }
    }

    private void initListeners() {
        //获取头部高度
        ViewTreeObserver vto = clBasic.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the header is measured once
                // and the scroll listener is installed only once.
                clBasic.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取高度
                height = clBasic.getHeight();
                //监听ScrollView
                srl.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

                        if (y <= 0) {   //设置标题的背景颜色
                            textview.setBackgroundColor(Color.argb(0, 2, 120, 174));
                            textview.setTextColor(Color.argb(0, 255, 255, 255));
                        } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                            // Alpha grows linearly with scroll. With a 400 px header and y = 100,
                            // scale is 0.25 and alpha is 255 × 0.25 = 63.75, cast to 63; at y =
                            // 400 it reaches 255. Background and text share that alpha while their
                            // RGB values stay fixed.
                            float scale = (float) y / height; //滑动距离/图片高度
                            float alpha = (255 * scale);
                            textview.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                            textview.setBackgroundColor(Color.argb((int) alpha, 2, 120, 174));
                        } else {    //滑动到banner下面设置普通颜色
                            // Past the header both colours are fully opaque, matching the values
                            // the fade reaches when y equals height.
                            textview.setBackgroundColor(Color.argb(255, 2, 120, 174));
                            textview.setTextColor(Color.argb(255, 255, 255, 255));
                        }
                    }

                });
            }

        });
    }
}
