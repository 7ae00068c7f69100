/*
 * Shows one interview invitation and lets the viewer change its status by sending a message over
 * the chat socket. initView registers the receiver and starts and binds JWebSocketClientService;
 * initData asks the presenter for the invitation. getUserInterviewReturn fills the views and picks
 * the visible buttons from login role and status. onClick maps each button to a status code that
 * update sends. When the server sends a frame with the same interview_id, the receiver reloads the
 * invitation, so the new status and buttons appear.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.newsBean.AddcyuBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.CyuBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsChatmessageBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.bean.newsBean.ViewnowBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;

/**
 * 查看一条面试邀约（extra "id" 为面试id）。求职者：待面试时可接受（1）或拒绝（2），已接受后可取消（3）；
 * 公司：待面试或已接受时可修改时间（4）或撤销（3）。处理结果经聊天服务发出，服务器回来后刷新。
 */
public class ViewnowActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView, View.OnClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.tv_xinzi)
    TextView tvXinzi;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_place_t)
    TextView tvPlaceT;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_time_t)
    TextView tvTimeT;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.viewa)
    View viewa;
    @BindView(R.id.tv_name_t)
    TextView tvNameT;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.viewb)
    View viewb;
    @BindView(R.id.tv_phone_t)
    TextView tvPhoneT;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.viewc)
    View viewc;
    @BindView(R.id.tv_remarks_t)
    TextView tvRemarksT;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.viewd)
    View viewd;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_refuse)
    Button btRefuse;
    @BindView(R.id.bt_modify)
    Button btModify;
    @BindView(R.id.bt_abolish)
    Button btAbolish;

    /**
     * Read once in initData; used both for loading the invitation and inside every update message.
     */
    private String token;
    private String interviewId;
    /**
     * toid and uid are filled by getUserInterviewReturn; update copies them into the message as
     * they stand.
     */
    private String toid;
    private String uid;
    private Gson gson;
    /**
     * Non-null only while bound; update returns without sending anything when it is null.
     */
    private JWebSocketClientService jWebSClientService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            jWebSClientService = ((JWebSocketClientService.JWebSocketClientBinder) service).getService();
            // Connecting here brings the socket up with the current token as soon as the page
            // binds.
            jWebSClientService.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            jWebSClientService = null;
        }
    };

    //服务器改好状态后会发回 updateInvite，收到这条邀约的就刷新
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every frame under ACTION_MESSAGE is parsed, whatever its type; only a matching
            // interview_id causes a reload. A numeric interview_id of 15 matches interviewId "15",
            // because getAsString turns the number into "15".
            JsonObject frame = JsonParser.parseString(intent.getStringExtra("message")).getAsJsonObject();
            if (frame.has("interview_id") && frame.get("interview_id").getAsString().equals(interviewId)) {
                mpresenter.getUserInterviewData(token, interviewId);
            }
        }
    };

    @Override
    protected int getlayout() {
        return R.layout.activity_viewnow;
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initView() {
        gson = new GsonBuilder().create();
        ivFlush.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
        btRefuse.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btModify.setOnClickListener(this);
        btAbolish.setOnClickListener(this);
        // The receiver is registered here and unregistered in onDestroy, so it only acts while
        // this page exists.
        registerReceiver(receiver, new IntentFilter(JWebSocketClientService.ACTION_MESSAGE));
        Intent intent = new Intent(this, JWebSocketClientService.class);
        // Starting the service, not only binding, keeps it running after this page unbinds. On O
        // and later it is started as a foreground service, matching the startForeground call in
        // its onStartCommand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // BIND_AUTO_CREATE creates the service if needed; the binder then hands back the service
        // instance.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        interviewId = getIntent().getStringExtra("id");
        mpresenter.getUserInterviewData(token, interviewId);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration and binding in initView; the service keeps running because
        // it was also started.
        unregisterReceiver(receiver);
        unbindService(serviceConnection);
        super.onDestroy();
    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {
        UserInterviewBean.DataBean data = bean.getData();
        // Kept as strings because ViewnowBean carries them as strings.
        toid = String.valueOf(data.getToid());
        uid = String.valueOf(data.getUid());
        TVUtils.setText(tvTitle, data.getTitle() + "的面试邀请");
        GildeUtils.loadRoundImg(this, data.getImg(), ivHead);
        TVUtils.setText(tvOption, data.getVacancy_title());
        TVUtils.setText(tvXinzi, data.getWage_title());
        TVUtils.setText(tvPlace, data.getAddress());
        // Date, system and time are joined with no separator.
        TVUtils.setText(tvTime, data.getDate() + data.getSystem() + data.getTime());
        TVUtils.setText(tvName, data.getLinkman());
        TVUtils.setText(tvPhone, data.getPhone());
        TVUtils.setText(tvRemarks, data.getRemake());
        int status = data.getStatus();
        // status is used as the index: 0 pending, 1 accepted, 2 refused, 3 cancelled. These are
        // the same codes that update sends.
        String[] states = {"待面试", "已接受", "已拒绝", "已取消"};
        tvZhuangtai.setText(states[status]);
        // A login_ide of "2" is treated as the company side; any other value is the job seeker.
        boolean company = SpUtils.getInstance().getString("login_ide").equals("2");
        // For a seeker, status 0 shows accept and refuse, and status 1 shows only cancel. For a
        // company, status 0 or 1 shows modify and revoke. Status 2 or 3 shows no action buttons
        // for either side.
        btNextStep.setVisibility(!company && status == 0 ? View.VISIBLE : View.GONE);
        btRefuse.setVisibility(!company && status == 0 ? View.VISIBLE : View.GONE);
        btCancel.setVisibility(!company && status == 1 ? View.VISIBLE : View.GONE);
        btModify.setVisibility(company && status <= 1 ? View.VISIBLE : View.GONE);
        btAbolish.setVisibility(company && status <= 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.bt_next_step:
                update("1", null);
                break;
            case R.id.bt_refuse:
                update("2", null);
                break;
            // A seeker's cancel and a company's revoke both send status 3.
            case R.id.bt_cancel:
            case R.id.bt_abolish:
                update("3", null);
                break;
            case R.id.bt_modify:
                //选新的面试日期
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so month 0 with day 5 is passed as
                        // year-1-5 to DateUtils.dataOne, and the result is sent as interview_time
                        // with status 4.
                        update("4", DateUtils.dataOne(year + "-" + (month + 1) + "-" + day));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Builds an updateInvite message from the loaded ids, the token and the status; interview_time
     * is null except for status 4, and Gson's default leaves a null field out of the JSON. The
     * service sends the message or queues it until the socket opens. The views are not changed
     * here; they refresh when the server's matching frame arrives.
     */
    private void update(String status, String interviewTime) {
        if (jWebSClientService == null) {
            return;
        }
        ViewnowBean viewnowBean = new ViewnowBean();
        viewnowBean.setInterview_id(interviewId);
        viewnowBean.setStatus(status);
        viewnowBean.setToid(toid);
        viewnowBean.setUid(uid);
        viewnowBean.setToken(token);
        viewnowBean.setInterview_time(interviewTime);
        viewnowBean.setType("updateInvite");
        jWebSClientService.sendMsg(gson.toJson(viewnowBean, ViewnowBean.class));
    }

    /**
     * This and the following callbacks are required by IC_news.Create_workmanView and left empty,
     * since this page only uses getUserInterviewReturn.
     */
    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void Create_workmanReturn(Create_workmanBean bean) {

    }

    @Override
    public void user_dataReturn(ChatMessage bean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean bean) {

    }

    @Override
    public void getnewslistReturn(NewsListBean bean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

    }

    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean bean) {

    }

    @Override
    public void getmeReturn(MeBean bean) {

    }

    @Override
    public void getcyuReturn(CyuBean bean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {

    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean bean) {

    }

    @Override
    public void getaddcyuReturn(AddcyuBean bean) {

    }
}
