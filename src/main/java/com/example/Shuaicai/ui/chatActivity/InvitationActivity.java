/*
 * Lets the user compose an interview invitation from a chat screen and sends it as JSON through a
 * bound WebSocket service. initView fills the header from SpUtils and Constants, then starts
 * JWebSocketClientService and binds to it; serviceConnection caches the service once binding
 * completes. Tapping the time label or llChu opens a bottom popup whose year, month and day wheels
 * write the chosen date into tvChunain, tvChuyue and tvChuri when it is closed. The next-step
 * button joins those three texts, converts them through DateUtils and fills an interviewBean with
 * the stored ids, the token and the typed contact fields. It then sends that bean through the
 * service and closes the screen.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.example.Shuaicai.bean.newsBean.interviewBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Serves as the presenter's view, as click listener for its own widgets, and as the
 * ViewClickListener that CommonPopWindow hands the inflated popup layout to in getChildView.
 */
public class InvitationActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView,View.OnClickListener, CommonPopWindow.ViewClickListener {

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
    EditText tvName;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.viewb)
    View viewb;
    @BindView(R.id.tv_phone_t)
    TextView tvPhoneT;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.viewc)
    View viewc;
    @BindView(R.id.tv_remarks_t)
    TextView tvRemarksT;
    @BindView(R.id.tv_remarks)
    EditText tvRemarks;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.viewd)
    View viewd;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.tv_chunain)
    TextView tvChunain;
    @BindView(R.id.tv_chuyue)
    TextView tvChuyue;
    @BindView(R.id.tv_churi)
    TextView tvChuri;
    @BindView(R.id.ll_chu)
    LinearLayout llChu;
    /**
     * token, vaca_id, chat_ids, user_ids and another_id are loaded from SpUtils in initView and
     * copied unchanged into each invitation.
     */
    private String token;
    private String vaca_id;
    private String image;
    private Context mContext;
    private String chat_ids;
    /**
     * Set in onServiceConnected; jWebSClientService stays null until binding completes, which
     * onClick checks before sending.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    /**
     * Backing lists for the day, month and year wheels; getChildView recreates them each time the
     * popup opens.
     */
    private ArrayList<String> gradeDay;
    private ArrayList<String> gradeMonth;
    private ArrayList<String> year;
    /**
     * The selected year, month and day strings are reset to null when the popup opens and set only
     * by the wheel listeners, so null means that wheel was not moved.
     */
    private String timeyear;
    private String month;
    private String day;
    private int currentYear;
    /**
     * 1 when the year being picked is a leap year, 0 otherwise; leapyear() reads it to give
     * February 29 or 28 days.
     */
    private int floatnian=0;
    private String user_ids;
    private String another_id;
    /**
     * Each invitation built by the next-step button is appended here before it is sent.
     */
    private ArrayList<interviewBean> interviewBeans = new ArrayList<>();
    private Gson gson;
    private ArrayList<ChatMessage.DataBean> dataBeans = new ArrayList<>();
    private static final String TAG = "InvitationActivity";

    @Override
    protected int getlayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // startJWebSClientService and bindService below both build their Intent from mContext, so
        // it must be set first.
        mContext=this;

        String loc = SpUtils.getInstance().getString("location");
        String iamge = Constants.headpath;
        String naem = Constants.naem;
         String mony = Constants.mony;
        String zhuangtai = Constants.zhiye;
        vaca_id = SpUtils.getInstance().getString("vaca_id");
        token = SpUtils.getInstance().getString("token");
        chat_ids = SpUtils.getInstance().getString("chat_ids");
        user_ids = SpUtils.getInstance().getString("user_ids");
        another_id = SpUtils.getInstance().getString("another_id");

          tvPlace.setText(loc);
        tvTitle.setText("向"+naem+"发起面试邀约");
        tvXinzi.setText(mony);
         tvOption.setText(zhuangtai);
         GildeUtils.loadRoundImg(this,iamge,ivHead);
        // The service is started before it is bound, so it keeps running on its own; onDestroy
        // releases only the binding.
        startJWebSClientService();
        bindService();
        btNextStep.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
        llChu.setOnClickListener(this);
        // Default Gson settings; used to serialize the interviewBean when the next-step button is
        // tapped.
        gson=new GsonBuilder()
                .create();
    }

    /***
     * 绑定服务
     */
    private void bindService() {
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later in
        // serviceConnection, not before this call returns.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Pairs the bindService call made from initView.
        unbindService(serviceConnection);
        super.onDestroy();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // Caches the service and its client so onClick can send through them without binding
            // again.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; the cached service and client references are left as they were.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    private void startJWebSClientService() {
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            // android8.0以上通过startForegroundService启动service
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Example: wheels set to 2024, 2 and 9 leave "2024-", "2-" and "09" in the three
            // labels. tvTime then becomes "2024-2-09" before DateUtils.dataOne converts it for
            // interview_time.
            case R.id.bt_next_step:
         String name = tvName.getText().toString();
         String year=tvChunain.getText().toString();
         String mon=tvChuyue.getText().toString();
        String day=tvChuri.getText().toString();
                   tvTime.setText(year+mon+day);
                    String time = tvTime.getText().toString();
                    DateUtils dateUtils = new DateUtils();
                    String dataOne = dateUtils.dataOne(time);
                Log.d(TAG, "onClick: "+dataOne);
                String phone = tvPhone.getText().toString();
                String remarks = tvRemarks.getText().toString();
                interviewBean interviewBean = new interviewBean();
                // The type string is sent exactly as spelled here.
                interviewBean.setType("crateInvite");
                interviewBean.setUser_id(user_ids);
                interviewBean.setChat_id(chat_ids);
                interviewBean.setInterview_time(dataOne);
                interviewBean.setPhone(phone);
                interviewBean.setLinkman(name);
                interviewBean.setRemake(remarks);
                interviewBean.setToid(another_id);
                interviewBean.setToken(token);
                interviewBean.setVaca_id(vaca_id);
                interviewBeans.add(interviewBean);
                // The explicit class makes Gson serialize using interviewBean's declared fields.
                String tojson = gson.toJson(interviewBean, com.example.Shuaicai.bean.newsBean.interviewBean.class);
                // Before onServiceConnected has run there is no service to send through, so the
                // screen stays open and the button can be tapped again.
                if (jWebSClientService == null) {
                    break;
                }
                jWebSClientService.sendMsg(tojson);
                // The screen closes right after the JSON is handed to the service; no reply is
                // awaited here.
                finish();

                break;
            case R.id.iv_flush:
                // iv_flush closes the screen without sending anything.
                finish();
                break;
            case R.id.ll_chu:
                // The date row and the time label open the same picker popup.
                pop(v);
                break;
            case R.id.tv_time:
                pop(v);
                break;
        }
    }

    /**
     * Builds a bottom popup anchored to the tapped view; CommonPopWindow passes the
     * pop_time_selector_bottom layout back through getChildView so the wheels can be wired up.
     */
    private void pop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_time_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);

    }

    /**
     * Wires the popup each time it is shown: fresh lists, null selections, and listeners that keep
     * the day list matched to the chosen month and year.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_time_selector_bottom) {
            TextView icon = view.findViewById(R.id.img_guanbi);
            TextView  tv = view.findViewById(R.id.tv);
            tv.setText("面试时间");
             WheelPicker wl = view.findViewById(R.id.wl);
              final WheelPicker  w2 = view.findViewById(R.id.w2);
              final WheelPicker  w3 = view.findViewById(R.id.w3);
              year = new ArrayList<>();
              gradeMonth = new ArrayList<>();
              gradeDay = new ArrayList<>();
            // Clearing the lists and nulling the selections makes every opening start from unmoved
            // wheels, so values from a previous popup are never reused.
            year.clear();
          timeyear=null;
            gradeMonth.clear();
            month=null;
            gradeDay.clear();
           day=null;
            Calendar mycalendar = Calendar.getInstance();
            // The year is read in the GMT+8 time zone rather than the device's, so around New Year
            // the first wheel entry can differ from local time.
            mycalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            int myYear1  =  mycalendar.get(Calendar.YEAR);
           currentYear = myYear1;
           // The wheel opens on the current year, so the day list starts from its leap-year test.
           floatnian = myYear1%4==0&&myYear1%100!=0||myYear1%400==0 ? 1 : 0;
            // Years run from the current year through 2030 inclusive; for example, 2025 gives six
            // entries.
            for(int  i = myYear1; i <= 2030; i++) {
                year.add(i + "");
            }
            for(int  v=1;v<=12;v++){
                gradeMonth.add(v+"");
            }
            // This first list holds unpadded values 1 to 31; once leapyear() runs, the days become
            // two-digit strings such as "09".
            for(int  c=1;c<=31;c++){
                gradeDay.add(c+"");
            }

            wl.setData(year);
            w2.setData(gradeMonth);
            // setData receives gradeDay. leapyear() later refills that same list, and the year
            // and month listeners hand it to the wheel again.
            w3.setData(gradeDay);

            wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
               
                    int nian = Integer.parseInt(year.get(position));
                    // The leap-year test runs on the chosen year, and the day list follows it.
                    if(nian%4==0&&nian%100!=0||nian%400==0){
                        floatnian =  1;
                    }else{
                        floatnian =0;
                    }
                    timeyear =year.get(wl.getCurrentItemPosition());
                    // The month wheel's current index decides the day count, so changing only the
                    // year still corrects February; for example, 2024 with month index 1 gives 29
                    // days.
                    leapyear(w2.getCurrentItemPosition());
                    w3.setData(gradeDay);
                    day=gradeDay.get(w3.getCurrentItemPosition());
                }
            });

            w2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // The index is 0-based, so 1 means February. leapyear() rebuilds the day list
                    // before the month is read, and the day wheel is given it again.
                    leapyear(position);
                    w3.setData(gradeDay);
                    day=gradeDay.get(w3.getCurrentItemPosition());
                    // month is read after the day list is rebuilt, from the position the month
                    // wheel now shows.
                    month =gradeMonth.get(w2.getCurrentItemPosition());
                }
            });
            w3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // This reads from gradeDay, which leapyear() may have rebuilt; setData keeps
                    // the wheel index within the new list.
                    day=gradeDay.get(w3.getCurrentItemPosition());
                }
            });

            // Closing the popup commits the choice. It swaps the time label for the three-part
            // llChu row and writes each part, falling back to the first list entry when that wheel
            // was never moved.
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    tvTime.setVisibility(View.INVISIBLE);
                    llChu.setVisibility(View.VISIBLE);
                    if(timeyear==null){
                        // For example, untouched wheels in 2025 show "2025-", "1-" and "1".
                        String yearl= year.get(0);
                        tvChunain.setTextColor(getResources().getColor(R.color.textcolor));
                        tvChunain.setText(yearl + "-");
                    }else{
                        tvChunain.setTextColor(getResources().getColor(R.color.textcolor));
                        tvChunain.setText(timeyear + "-");
                    }
                    if(month==null) {
                        String monthl = gradeMonth.get(0);
                        tvChuyue.setTextColor(getResources().getColor(R.color.textcolor));
                        tvChuyue.setText(monthl + "-");
                    }else {
                        tvChuyue.setTextColor(getResources().getColor(R.color.textcolor));
                        tvChuyue.setText(month+ "-");
                    }
                    if(day==null) {
                        String dayl = gradeDay.get(0);
                        tvChuri.setTextColor(getResources().getColor(R.color.textcolor));
                        tvChuri.setText(dayl);
                    }else {
                        tvChuri.setTextColor(getResources().getColor(R.color.textcolor));
                        tvChuri.setText(day);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds gradeDay in place for a 0-based month index. Indexes 0, 2, 4, 6, 7, 9 and 11 (Jan,
     * Mar, May, Jul, Aug, Oct, Dec) get 31 days, and 3, 5, 8 and 10 get 30. Any other index, that
     * is 1 for February, gets 29 or 28 days according to floatnian.
     */
    private void leapyear(int position) {
        if(position==0||position==2||position==4||position==6||position==7||position==9||position==11){
            gradeDay.clear();
            for(int k=1;k<32;k++){
                // Days below 10 get a leading zero, so 9 becomes "09".
                if(k<10){
                    gradeDay.add("0"+k);
                }else{
                    gradeDay.add(k+"");
                }
            }
        }else if(position==3||position==5||position==8||position==10){
            gradeDay.clear();
            for(int k=1;k<31;k++){
                if(k<10){
                    gradeDay.add("0"+k);
                }else{
                    gradeDay.add(k+"");
                }
            }
        }else{
            if(floatnian ==1){
                gradeDay.clear();
                // k<30 yields 01 to 29 for a leap year; the non-leap branch below stops at 28.
                for(int k=1;k<30;k++){
                    if(k<10){
                        gradeDay.add("0"+k);
                    }else{
                        gradeDay.add(k+"");
                    }
                }
            }else{
                gradeDay.clear();
                for(int k=1;k<29;k++){
                    if(k<10){
                        gradeDay.add("0"+k);
                    }else{
                        gradeDay.add(k+"");
                    }
                }
            }

        }

    }

    /**
     * These presenter callbacks are required by IC_news.Create_workmanView and have empty bodies
     * on this screen.
     */
    @Override
    public void Create_workmanReturn(Create_workmanBean create_workmanBean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean interviewListBean) {

    }

    @Override
    public void getcyuReturn(CyuBean cyuBean) {

    }

    @Override
    public void getaddcyuReturn(AddcyuBean addcyuBean) {

    }

    @Override
    public void getnewslistReturn(NewsListBean newsListBean) {

    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean newsChatmessageBean) {

    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {

    }

    @Override
    public void errcode(int a) {

    }

    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void getmeReturn(MeBean meBean) {

    }

    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean personaldetailsBean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean companyPagesBean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean userInterviewBean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean jobdetailsBean) {

    }
}
