/*
 * Shows the company user's profile page and routes its actions. initData reads the stored token
 * and asks the presenter for page data. That data comes back in getCompanyPagesReturn, which fills
 * the counters, avatar and name and saves the company id. initView wires the rows to onClick,
 * starts and binds the WebSocket client service, and shows the cache size. A QR scan goes through
 * the camera permission check, CaptureActivity and onActivityResult, which sends the scanned text
 * with the token over the bound service, so initData and onServiceConnected must already have run.
 * A scroll listener fades the title bar in as the header scrolls away.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.Manifest;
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
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.bean.newsBean.ComputerBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.ui.C_MeActivty.C_MepersonalActivity;
import com.example.Shuaicai.ui.C_MeActivty.C_PostreleaseActivity;
import com.example.Shuaicai.ui.C_MeActivty.C_RecruiterActivity;
import com.example.Shuaicai.ui.C_MeActivty.C_enterpriseActivity;
import com.example.Shuaicai.ui.C_MeActivty.GcommunicateActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.ui.meActivity.AboutActivity;
import com.example.Shuaicai.ui.meActivity.FeedbackActivity;
import com.example.Shuaicai.ui.meActivity.MyresumeActivity;
import com.example.Shuaicai.ui.meActivity.ScanActivity;
import com.example.Shuaicai.ui.meActivity.ShoujianliActivity;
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
 * View side of the IC_me contract: the presenter reports results through errcode and the
 * get...Return methods. The fragment is also the click listener for every row registered in
 * initView.
 */
public class CompanyMeFragment extends BaseFragment<IC_me.CMePresenter> implements IC_me.CMeView, View.OnClickListener {
    /**
     * Pixel height of clBasic, set once after its first layout and 0 until then. It is the scroll
     * distance over which the title bar goes from transparent to opaque.
     */
    private int height;
    /**
     * Session token read from SpUtils in initData. onActivityResult puts it into the scan login
     * message, while sign-out reads a fresh copy instead.
     */
    private String token;
    /**
     * The fields below are filled by CompanyMeFragment_ViewBinding from ids in fragment_company_me
     * and set back to null by its unbind. They are not private because the binding class assigns
     * them directly, and they are only usable while that binding is live.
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
    private static final String TAG = "CompanyMeFragment";
    //声明⼀个与 Service 通信的活动桥梁JWebSocketClientBinder
    private JWebSocketClientService.JWebSocketClientBinder binder;
    //声明Service对象
    private JWebSocketClientService jWebSClientService;
    //声明 JWebSocketClient 对象
    private JWebSocketClient client;
    /**
     * Built in initView and used only to turn the scan login ComputerBean into JSON.
     */
    private Gson gson;

    @Override
    protected int getlayout() {
        // Layout whose view ids the @BindView fields name.
        return R.layout.fragment_company_me;
    }

    @Override
    protected void initData() {
        // Token stored under the key "token" in SpUtils. The presenter's answer comes back in
        // getCompanyPagesReturn, or in errcode for an error code.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getCompanyPagesData(token, "1");
    }

    @Override
    protected IC_me.CMePresenter initPresenter() {
        return new C_MePresenter();
    }

    @Override
    protected void initView(View view) {
        // For each counter, both its TextView and its surrounding layout are registered, but
        // onClick acts only on the ids it has a case for.
        llPersonal.setOnClickListener(this);
        llRole.setOnClickListener(this);
        rlResume.setOnClickListener(this);
        rlState.setOnClickListener(this);
        tvCommunicate.setOnClickListener(this);
        tvVoted.setOnClickListener(this);
        tvInterview.setOnClickListener(this);
        llSignout.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        ivModify.setOnClickListener(this);
        llClearcache.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        llCommunicate.setOnClickListener(this);
        llVoted.setOnClickListener(this);
        llInterview.setOnClickListener(this);
        // Attached now, but it measures the header only after the first layout pass has run.
        initListeners();
        //开启服务
        startJWebSClientService();
        //绑定服务
        bindService();
        gson = new GsonBuilder().create();
        // The label shows whatever text DataCleanManager returns; if reading the size throws, the
        // label keeps the text set by the layout.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 绑定服务
     */
    private void bindService() {
        // BIND_AUTO_CREATE creates the service if it is not already running, and the outcome is
        // reported to serviceConnection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent bindIntent = new Intent(context, JWebSocketClientService.class);
            context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            Intent bindIntent = new Intent(context, JWebSocketClientService.class);
            context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds the connection made in initView, so each view creation and destruction pairs one
        // bind with one unbind. The service keeps running afterwards because it was also started,
        // not only bound.
        context.unbindService(serviceConnection);
        super.onDestroyView();
    }

    /**
     * 开启服务
     */
    private void startJWebSClientService() {
        // From Android 8.0 (O) an app in the background may not start a service with startService,
        // so startForegroundService is used there. Android then expects the service to call
        // startForeground shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent bindIntent = new Intent(context, JWebSocketClientService.class);
            context.startForegroundService(bindIntent);
        } else {
            Intent bindIntent = new Intent(context, JWebSocketClientService.class);
            context.startService(bindIntent);
        }
    }

    @Override
    public void errcode(int getcode) {
        // Only code 300 is handled, by opening RegisterActivity; any other code is ignored here.
        if (getcode == 300) {
            startActivity(new Intent(context, RegisterActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and an id with no case does nothing. iv_modify and
        // ll_personal open the same screen.
        switch (v.getId()) {
            case R.id.iv_modify:
                startActivity(new Intent(context, C_MepersonalActivity.class));
                break;
            case R.id.rl_resume:
                startActivity(new Intent(context, C_enterpriseActivity.class));
                break;
            case R.id.rl_state:
                startActivity(new Intent(context, C_PostreleaseActivity.class));
                break;
            case R.id.ll_personal:
                startActivity(new Intent(context, C_MepersonalActivity.class));
                break;
            case R.id.ll_role:
                startActivity(new Intent(context, C_RecruiterActivity.class));
                break;
            case R.id.ll_clearcache:
                // Clears the cache, then reads the size again so the label shows what remains
                // after clearing.
                DataCleanManager.clearAllCache(context);
                tvCache.setText(DataCleanManager.getTotalCacheSize(context));
                ToastUtils.show("内存已清理");
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.ll_signout:
                // Reads the token again rather than using the field; the presenter's answer comes
                // back in getSignoutReturn.
                String token = SpUtils.getInstance().getString("token");
                mpresenter.getSignoutData(token);
                break;
            case R.id.iv_scan:
                //申请相机权限
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is the value onRequestPermissionsResult checks before calling
                    // goScan. When the permission is already granted, the scanner opens at once.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
                break;
            case R.id.ll_communicate:
                startActivity(new Intent(context, GcommunicateActivity.class));
                break;
            case R.id.ll_Voted:
                startActivity(new Intent(context, ShoujianliActivity.class));
                break;
            case R.id.ll_interview:
                startActivity(new Intent(context, MyresumeActivity.class));
                break;
        }
    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {
        CompanyPagesBean.DataBean data = bean.getData();
        int id = data.getId();
        // The company id is saved as a string under "c_id" in SpUtils.
        String c_id = String.valueOf(id);
        SpUtils.getInstance().setValue("c_id", c_id);
        String headImg = data.getHeadImg();
        int chat_sum = data.getChat_sum();
        int showinter_sum = data.getShowinter_sum();
        int interview_sum = data.getInterview_sum();
        // The counts are turned into strings because TextView.setText(int) treats an int as a
        // string resource id, not as text to show.
        String chattext = String.valueOf(chat_sum);
        String showintertext = String.valueOf(showinter_sum);
        String interviewtext = String.valueOf(interview_sum);
        tvCommunicate.setText(chattext);
        tvVoted.setText(showintertext);
        tvInterview.setText(interviewtext);
        Log.d(TAG, "getCompanyPagesReturn: " + headImg);
        GildeUtils.loadRoundImg(context, data.getHeadImg(), ivHead);
        TVUtils.setText(tvName, data.getTrueName());
        // Position status and title are joined by a dot, e.g. "A" and "B" become "A.B".
        TVUtils.setText(tvSex, (data.getPosition_status() + "." + data.getTitle()));
    }

    @Override
    public void getSignoutReturn(SignoutBean bean) {
        // Only code 200 shows the toast and opens RegisterActivity; any other code leaves the page
        // unchanged.
        int code = bean.getCode();
        if (code == 200) {
            ToastUtils.show("退出成功");
            startActivity(new Intent(getActivity(), RegisterActivity.class));
        }
    }

    /**
     * Required by IC_me.CMeView; this page takes no action on this result, nor on the other empty
     * callbacks below.
     */
    @Override
    public void getadd_comAuthReturn(AddComAuthBean bean) {

    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean bean) {

    }

    @Override
    public void getaddwelfaerReturn(AddWelfareBean bean) {

    }

    @Override
    public void getC_welfaerReturn(C_welfaerBean bean) {

    }

    @Override
    public void getDelVacancyReturn(DelVacancyBean bean) {

    }

    @Override
    public void getStateReturn(GatherBean bean) {

    }

    @Override
    public void getGetCompanyAuthReturn(GetCompanyAuthBean bean) {

    }

    @Override
    public void getState2Return(GatherBean bean) {

    }

    @Override
    public void getModifyMessagesReturn(ModifyMessageBean bean) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void getHeadReturn2(HeadBean bean) {

    }

    @Override
    public void getHeadReturn3(HeadBean bean) {

    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean bean) {

    }

    /**
     * 去扫描页面
     */
    private void goScan() {
        // REQUEST_CODE_SCAN (0) is the code onActivityResult matches to recognize the scanner's
        // result.
        Intent intent = new Intent(context, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override//权限申请回调
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request (code 1) from onClick is handled. grantResults is empty when the
        // request was interrupted, so its length is checked before reading index 0.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                Toast.makeText(context, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Scan request code, followed by the extra names under which the scanner returns its decoded
     * text and image.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_SCAN == requestCode) {
            // A result with no Intent ends handling before any extra is read.
            if (data == null) return;
            if (Activity.RESULT_OK == resultCode) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                // Builds the login message: client_id is the scanned text, token is the field set
                // in initData, and type is "qr_login". It is serialized with gson and sent over
                // the WebSocket service, so onServiceConnected must have run first.
                ComputerBean bean = new ComputerBean();
                bean.setClient_id(content);
                bean.setToken(token);
                bean.setType("qr_login");
                String jsonStr = gson.toJson(bean, ComputerBean.class);
                jWebSClientService.sendMsg(jsonStr);
                Log.d(TAG, "onActivityResult: " + content);
                // After sending, ScanActivity opens with the scanned text under the "content"
                // extra.
                Intent intent = new Intent(context, ScanActivity.class);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        }
    }

    //用于activity与service的通讯
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //服务与活动成功绑定
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast expects the service's onBind to return a JWebSocketClientBinder. From it
            // the service and its client are kept for onActivityResult.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        // Only logs; binder, jWebSClientService and client keep their last values.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            //服务与活动成功断开
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    /**
     * 透明渐变
     */
    private void initListeners() {
        // clBasic has no height until it is laid out, so a one-time global layout listener waits
        // for that pass before reading it.
        clBasic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height is read and the scroll listener set only once, not
                // on every later layout pass.
                clBasic.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 头部的高度
                height = clBasic.getHeight();
                // y is the vertical scroll offset; the three branches map it to the title bar's
                // alpha.
                srl.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(GradationScrollView scrollView, int x, int y,
                                                int oldx, int oldy) {
                        // y即为滑动的距离（0~height）
                        if (y <= 0) {
                            // 滑动距离小于等于0（透明）
                            textview.setBackgroundColor(Color.argb(0, 2, 120, 174));
                            // At or above the top, both text and background are fully transparent.
                            textview.setTextColor(Color.argb(0, 255, 255, 255));
                        } else if (y > 0 && y <= height) {
                            // 滑动距离在0~height之间（渐变）
                            float scale = (float) y / height;
                            // Alpha grows linearly with scroll distance: with height 400 and y
                            // 100, scale is 0.25 and alpha is 63.75, which the cast makes 63. If
                            // height is 0, this branch cannot be reached because y > 0 and y <= 0
                            // cannot both hold, so the division never has a zero divisor.
                            float alpha = (255 * scale);
                            // 文字逐渐显示
                            textview.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                            // Text and background share the same alpha, so they fade in together.
                            textview.setBackgroundColor(Color.argb((int) alpha, 2, 120, 174));
                        } else {
                            // 滑动超过头部高度时（完全不透明）
                            textview.setBackgroundColor(Color.argb(255, 2, 120, 174));
                            // Past the header height, both stay fully opaque.
                            textview.setTextColor(Color.argb(255, 255, 255, 255));
                        }
                    }
                });
            }
        });
    }
}
