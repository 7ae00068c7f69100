/*
 * Company-side messages screen with four tabs, each backed by its own RecyclerView: chat list,
 * intention list, launched list and interview invitations. The first three lists are filled
 * together from one presenter reply to getnewslistData, while the interview list is fetched only
 * when its tab is chosen. initView builds the adapters over empty lists that later replies refill
 * in place; initData reads the stored token, requests the chat lists, then starts and binds the
 * web-socket service whose binder supplies jWebSClientService. Tapping an invitation loads its
 * details into a centred popup whose buttons send a JSON updateInvite message over the socket and
 * then reload the invitation list.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.newsBean.AddcyuBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.ChatidBean;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.CyuBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsChatmessageBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.bean.newsBean.ViewnowBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.RouteActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.adapter.newsAdapteer.InterviewAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.NewsListAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.WofaqiAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.YixiangAdapter;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * 公司端消息界面
 * */
public class CompanyNewsFragment extends BaseFragment<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView,View.OnClickListener {
    private static final String TAG = "NewsFragment";
    /**
     * Shared by all three chat-list click handlers. Each tap appends one ChatidBean and puts the
     * whole list on the ChatpageActivity intent as the "chatid" extra, so the extra carries every
     * pair added since this fragment was created.
     */
    private ArrayList<ChatidBean> chatidBeans = new ArrayList<>();
    /**
     * Each popup action appends the ViewnowBean it serialises and sends.
     */
    private ArrayList<ViewnowBean> viewnowBeans=new ArrayList<>();
    /**
     * Tab labels; onClick sets the chosen one to 18sp and the other three to 15sp.
     */
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_intention)
    TextView tvIntention;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    /**
     * Underline of the news tab. Its visibility doubles as the "news tab is selected" test in
     * getnewslistReturn.
     */
    @BindView(R.id.v_xian)
    View vXian;
    /**
     * Underline of the intention tab.
     */
    @BindView(R.id.v_xiana)
    View vXiana;
    /**
     * Underline of the launch tab; the letters do not follow tab order.
     */
    @BindView(R.id.v_xianb)
    View vXianb;
    /**
     * Underline of the interview (appoint) tab.
     */
    @BindView(R.id.v_xianc)
    View vXianc;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.rv_yixianglist)
    RecyclerView rvYixianglist;
    @BindView(R.id.rv_faqilist)
    RecyclerView rvFaqilist;
    @BindView(R.id.rv_interviewlist)
    RecyclerView rvInterviewlist;
    //消息列表
    private NewsListAdapter newsListAdapter;
    /**
     * Each backing list is created once in initView and handed to its adapter; replies clear and
     * refill these same instances, so the adapters keep seeing the current data.
     */
    private ArrayList<NewsListBean.DataBean.UserListBean> userListBeans;
    //意向
    private YixiangAdapter yixiangAdapter;
    private ArrayList<NewsListBean.DataBean.IntentionBean> intentionBeans;
    //我发起的
    private WofaqiAdapter wofaqiAdapter;
    private ArrayList<NewsListBean.DataBean.UserLaunchBean> userLaunchBeans;
    //面试邀请列表
    private InterviewAdapter interviewAdapter;
    private ArrayList<InterviewListBean.DataBean> dataBeans;
    /**
     * Empty-state layout shared by all four tabs; whichever path runs last decides whether it
     * shows.
     */
    @BindView(R.id.rl_wu)
    RelativeLayout rlWu;
    /**
     * Read from SpUtils in initData; null before that. Sent with every presenter request and
     * inside every socket message.
     */
    private String token;
    /**
     * Replaced each time invitation details arrive; addBackground and the popup button handlers
     * act on the current instance.
     */
    private PopupWindow popupWindow;
    /**
     * These three stay null until onServiceConnected runs, so the popup buttons that call
     * jWebSClientService.sendMsg rely on the binding having completed first.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    /**
     * Used by bindService to connect and by onDestroyView to disconnect; both calls need this same
     * instance.
     */
    private ServiceConnection serviceConnection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");

            // The cast only succeeds when the service returns a JWebSocketClientBinder from
            // onBind; any other binder type throws ClassCastException here.
            binder = (JWebSocketClientService.JWebSocketClientBinder)service;
            jWebSClientService = binder.getService();
            // Copies the service's client reference at connect time; if the service later assigns
            // a new client to that field, this copy still points to the old one.
            client = jWebSClientService.client;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; binder, service and client keep their last values after a disconnect.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
    /**
     * Built in initView and used to turn each ViewnowBean into the JSON text sent over the socket.
     */
    private Gson gson;
    @Override
    protected int getlayout() {
        return R.layout.fragment_company_news;
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        // The presenter's replies come back through this class's *Return methods as the
        // IC_news.Create_workmanView.
        return new NewsPrseenter();
    }

    @Override
    protected void initView(View view) {
        // All four tab labels route to this fragment's onClick switch.
        tvNews.setOnClickListener(this);
        tvIntention.setOnClickListener(this);
        tvAppoint.setOnClickListener(this);
        tvLaunch.setOnClickListener(this);
        //消息
        rvNewslist.setLayoutManager(new LinearLayoutManager(context));
        userListBeans = new ArrayList<>();
        newsListAdapter = new NewsListAdapter(context, userListBeans);
        rvNewslist.setAdapter(newsListAdapter);
        //意向
        rvYixianglist.setLayoutManager(new LinearLayoutManager(context));
        intentionBeans = new ArrayList<>();
        yixiangAdapter = new YixiangAdapter(context, intentionBeans);
        rvYixianglist.setAdapter(yixiangAdapter);
        //我发起的
        rvFaqilist.setLayoutManager(new LinearLayoutManager(context));
        userLaunchBeans = new ArrayList<>();
        wofaqiAdapter = new WofaqiAdapter(context, userLaunchBeans);
        rvFaqilist.setAdapter(wofaqiAdapter);
        gson = new GsonBuilder().create();
        //面试列表
        rvInterviewlist.setLayoutManager(new LinearLayoutManager(context));
        dataBeans = new ArrayList<>();
        interviewAdapter = new InterviewAdapter(context, dataBeans);
        rvInterviewlist.setAdapter(interviewAdapter);
        //面试邀请点击事件
        interviewAdapter.setOnClickListener(new InterviewAdapter.OnClickListener() {
            @Override
            public void onClick(InterviewListBean.DataBean bean) {
                String id = String.valueOf(bean.getId());
                // The token is null until initData has read it, so this relies on initData having
                // run.
                mpresenter.getUserInterviewData(token, id);

            }
        });
        //消息内容
        newsListAdapter.setOnClickListener(new NewsListAdapter.OnClickListener() {
            @Override
            public void onClick(NewsListBean.DataBean.UserListBean bean) {


                // The contact's user_id becomes the first ChatidBean value and the row id the
                // second; for example user_id 12 on row 5 adds ChatidBean("12", "5").
                String vaca_ids = String.valueOf(bean.getUser_id());

                Intent intent = new Intent(context, ChatpageActivity.class);
                String cid = String.valueOf(bean.getId());
                Log.d(TAG, "vaca_ids: " + vaca_ids);

                chatidBeans.add(new ChatidBean(vaca_ids, cid));
                Log.d(TAG, "onClick: "+vaca_ids+"  "+cid);
                intent.putExtra("chatid", chatidBeans);
                // The contact name is stored under the "name" key before launch.
                SpUtils.getInstance().setValue("name",bean.getName());

                // Request code 200 pairs with onActivityResult, which reloads the lists only when
                // the chat page returns result code 300.
                startActivityForResult(intent,200);
            }
        });

        //意向内容
        yixiangAdapter.setOnClickListener(new YixiangAdapter.OnClickListener() {
            @Override
            public void onClick(NewsListBean.DataBean.IntentionBean bean) {


                // Same flow as a chat-list tap, driven by an intention row.
                String vaca_ids = String.valueOf(bean.getUser_id());

                Intent intent = new Intent(context, ChatpageActivity.class);
                String cid = String.valueOf(bean.getId());
                Log.d(TAG, "vaca_ids: " + vaca_ids);
                chatidBeans.add(new ChatidBean(vaca_ids, cid));
                Log.d(TAG, "onClick: "+vaca_ids+"  "+cid);
                intent.putExtra("chatid", chatidBeans);
                SpUtils.getInstance().setValue("name",bean.getName());

                startActivityForResult(intent,200);
            }
        });
        //我发起的内容
        wofaqiAdapter.setOnClickListener(new WofaqiAdapter.OnClickListener() {
            @Override
            public void onClick(NewsListBean.DataBean.UserLaunchBean bean) {



                // Same flow as a chat-list tap, driven by a row the company launched.
                String vaca_ids = String.valueOf(bean.getUser_id());

                Intent intent = new Intent(context, ChatpageActivity.class);
                String cid = String.valueOf(bean.getId());
                Log.d(TAG, "vaca_ids: " + vaca_ids);
                chatidBeans.add(new ChatidBean(vaca_ids, cid));
                Log.d(TAG, "onClick: "+vaca_ids+"  "+cid);
                intent.putExtra("chatid", chatidBeans);
                SpUtils.getInstance().setValue("name",bean.getName());
            startActivityForResult(intent,200);
            }
        });


    }
    @Override
    public void errcode(int cid) {
        // Code 300 opens RegisterActivity; every other code is ignored.
        if (cid==300){

            Intent intent=new Intent(context,RegisterActivity.class);

            startActivity(intent);



        }

    }


    @Override
    protected void initData() {
        // The token must be read before the first request, because getnewslistData sends it.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getnewslistData(token);
        // The service is started before it is bound; on Android O and later it is started as a
        // foreground service.
        startJWebSClientService();
        bindService();

    }

    @Override
    public void getnewslistReturn(NewsListBean bean) {

        // Clearing and refilling the list the adapter already holds, then calling
        // notifyDataSetChanged, is what makes the rows redraw.
        userListBeans.clear();
        userListBeans.addAll(bean.getData().getUserList());
        newsListAdapter.notifyDataSetChanged();
        //意向列表
        intentionBeans.clear();
        // The launch list is cleared here and refilled a few lines below, after the intention
        // list.
        userLaunchBeans.clear();
        intentionBeans.addAll(bean.getData().getIntention());
        yixiangAdapter.notifyDataSetChanged();
        //我发起的
        userLaunchBeans.addAll(bean.getData().getUserLaunch());
        wofaqiAdapter.notifyDataSetChanged();
        //选中消息时，消息列表是否有数据
        if (vXian.getVisibility() != View.VISIBLE) {
            return;
        } else if (userListBeans.size() > 0) {
            rvNewslist.setVisibility(View.VISIBLE);
            rlWu.setVisibility(View.GONE);
        } else {
            rvNewslist.setVisibility(View.GONE);
            rlWu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {
        // Cleared before the check. In the empty branch the recycler is hidden instead of
        // refreshed.
        dataBeans.clear();

            Log.d(TAG, "getInterviewListReturn: "+bean.getCode());


        //面试邀请列表是否有数据
        if(!bean.getData().isEmpty()){
        rvInterviewlist.setVisibility(View.VISIBLE);
            rlWu.setVisibility(View.GONE);
        dataBeans.addAll(bean.getData());

       interviewAdapter.notifyDataSetChanged();

    }else {
            rvInterviewlist.setVisibility(View.GONE);
            rlWu.setVisibility(View.VISIBLE);
        }

    }
//面试邀请
    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {
        // Only code 200 builds the popup; any other code leaves the screen unchanged.
        if (bean.getCode()==200){


            String yiyong=bean.getData().getTitle();



            // Inflates the popup layout and looks up its views, all of which are used by the
            // bindings and handlers below.
            LayoutInflater inflater = (LayoutInflater)   context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //引入窗口配置文件
            View view = inflater.inflate(R.layout.pop_interview_selector_bottom, null, false);
            TextView tvTitle=view.findViewById(R.id.tv_title);
            TextView tvTime=view.findViewById(R.id.tv_time);
            TextView tvZhiwei=view.findViewById(R.id.tv_zhiwei);
            TextView tvZhuangtai=view.findViewById(R.id.tv_zhuangtai);
            TextView tvOption=view.findViewById(R.id.tv_option);
            TextView tvPlace=view.findViewById(R.id.tv_place);
            ImageView iv_head=view.findViewById(R.id.iv_head);
            Button next_step=view.findViewById(R.id.bt_next_step);
            Button refuse=view.findViewById(R.id.bt_refuse);
            Button cancel=view.findViewById(R.id.bt_cancel);
            Button abolish=view.findViewById(R.id.bt_abolish);
            Button modify=view.findViewById(R.id.bt_modify);
            // The last constructor argument makes the popup focusable.
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置全屏后有个背景
            addBackground();
            View layoutInflater = LayoutInflater.from(context).inflate(R.layout.fragment_news, null);
            popupWindow.showAtLocation(layoutInflater, Gravity.CENTER, 0, 0);


            //设置内容
            TVUtils.setText(tvTitle, yiyong+"的面试邀请");
            GildeUtils.loadRoundImg(context,bean.getData().getImg(),iv_head);
            // Date, the system field and time are joined with no separator. The modify action
            // later reads this same text back and converts it with DateUtils.dataOne.
            TVUtils.setText(tvTime,bean.getData().getDate()+bean.getData().getSystem()+bean.getData().getTime());
            // Vacancy title and wage title are joined by a dot, e.g. "Designer.5k".
            TVUtils.setText(tvZhiwei,bean.getData().getVacancy_title()+"."+bean.getData().getWage_title());
            TVUtils.setText(tvOption,bean.getData().getTitle());
            TVUtils.setText(tvPlace,bean.getData().getAddress());
            // Status picks the label and buttons. 0 (pending) and 1 (accepted) show modify and
            // abolish; 2 (refused) and 3 (cancelled) hide all five buttons; any other value keeps
            // the layout defaults. next_step, cancel and refuse are hidden in all four listed
            // cases.
            int status=bean.getData().getStatus();

            if(status==0){

                tvZhuangtai.setText("待面试");
                next_step.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                modify.setVisibility(View.VISIBLE);
                refuse.setVisibility(View.GONE);
                abolish.setVisibility(View.VISIBLE);
            }else if(status==1){
                tvZhuangtai.setText("已接受");
                next_step.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                modify.setVisibility(View.VISIBLE);
                refuse.setVisibility(View.GONE);
                abolish.setVisibility(View.VISIBLE);
            }else if(status==2){
                tvZhuangtai.setText("已拒绝");
                next_step.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                modify.setVisibility(View.GONE);
                refuse.setVisibility(View.GONE);
                abolish.setVisibility(View.GONE);
            }else if(status==3){
                tvZhuangtai.setText("已取消");
                next_step.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                modify.setVisibility(View.GONE);
                refuse.setVisibility(View.GONE);
                abolish.setVisibility(View.GONE);
            }
 // Ids are captured as strings so the button handlers below can put them into each ViewnowBean.
 String interview_id=String.valueOf(bean.getData().getId());
            String toids=String.valueOf(bean.getData().getToid());
            String userid=String.valueOf(bean.getData().getUid());
            String location=bean.getData().getLocation();
            String address=bean.getData().getAddress();
            Log.d(TAG, "getUserInterviewReturn: "+location);
                // Location and address are written to static fields in Constants only when
                // location is non-null, so a null location leaves earlier values in place. The
                // route screen opened from tvPlace gets no extras from this code.
                if(location!=null){
                    Constants.location=location;
                    Constants.site=address;
                }
                tvZhiwei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, DetailsActivity.class);
                        // The vacancy id is passed as a string under the "id" key.
                        intent.putExtra("id",String.valueOf(bean.getData().getVaca_id()));

                        context.startActivity(intent);
                    }
                });
tvPlace.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent=new Intent(context, RouteActivity.class);


        context.startActivity(intent);
    }
});
            // Each action dismisses the popup, builds a ViewnowBean of type updateInvite with its
            // own status, serialises it with Gson, sends it over the socket and reloads the
            // invitation list. Statuses sent: next_step "1", cancel "3", modify "4", refuse "2",
            // abolish "3".
            next_step.setOnClickListener(new View.OnClickListener(){

                public void onClick(View v){

                    popupWindow.dismiss();

                    ViewnowBean viewnowBean=new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);

                    viewnowBean.setStatus("1");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");
                    viewnowBeans.add(viewnowBean);
                    String s = gson.toJson(viewnowBean,ViewnowBean.class);
                    // jWebSClientService is only set once the service binding has connected.
                    jWebSClientService.sendMsg(s);
                    // Reloading passes through getInterviewListReturn, which refills the list and
                    // resets the empty state.
                    mpresenter.getInterviewListData(token);

                }});
            cancel.setOnClickListener(new View.OnClickListener(){

                public void onClick(View v){

                    popupWindow.dismiss();

                    ViewnowBean viewnowBean=new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);

                    viewnowBean.setStatus("3");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");
                    viewnowBeans.add(viewnowBean);
                    String s = gson.toJson(viewnowBean,ViewnowBean.class);
                    jWebSClientService.sendMsg(s);
                    mpresenter.getInterviewListData(token);

                }});
            modify.setOnClickListener(new View.OnClickListener(){

                public void onClick(View v){

                    popupWindow.dismiss();
                    // The time is taken from the displayed text, not from the bean, so it has the
                    // date+system+time format built above when it reaches DateUtils.dataOne.
                    String t_ime=tvTime.getText().toString();
                    DateUtils dateUtils=new DateUtils();
                    String  inter_time=dateUtils.dataOne(t_ime);

                    ViewnowBean viewnowBean=new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);

                    viewnowBean.setStatus("4");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    // Only the modify action sets interview_time; the other actions leave it unset
                    // in the JSON.
                    viewnowBean.setInterview_time(inter_time);
                    viewnowBean.setType("updateInvite");
                    viewnowBeans.add(viewnowBean);
                    String s = gson.toJson(viewnowBean,ViewnowBean.class);
                    jWebSClientService.sendMsg(s);
                    mpresenter.getInterviewListData(token);

                }});
            refuse.setOnClickListener(new View.OnClickListener(){

                public void onClick(View v){

                    popupWindow.dismiss();

                    ViewnowBean viewnowBean=new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);

                    viewnowBean.setStatus("2");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");
                    viewnowBeans.add(viewnowBean);
                    String s = gson.toJson(viewnowBean,ViewnowBean.class);
                    jWebSClientService.sendMsg(s);
                    mpresenter.getInterviewListData(token);

                }});
            abolish.setOnClickListener(new View.OnClickListener(){

                public void onClick(View v){

                    popupWindow.dismiss();

                    ViewnowBean viewnowBean=new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);

                    viewnowBean.setStatus("3");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");
                    viewnowBeans.add(viewnowBean);
                    String s = gson.toJson(viewnowBean,ViewnowBean.class);
                    jWebSClientService.sendMsg(s);
                    mpresenter.getInterviewListData(token);

                }});
                }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 200 with result code 300 triggers a reload of the three chat lists;
        // every other combination is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 200:
                if (resultCode==300){

                    mpresenter.getnewslistData(token);
                }

        }

    }
    private void addBackground() {
        //控制背景透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        // On dismiss the window alpha goes back to 1.0, undoing the dimming.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp1);
        });
    }
    @Override
    public void onClick(View v) {
        // Each case sets the four font sizes, shows one underline, shows one recycler and hides
        // the other three, then resolves the empty state.
        switch (v.getId()) {
            case R.id.tv_news:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                vXiana.setVisibility(View.INVISIBLE);
                vXianb.setVisibility(View.INVISIBLE);
                vXianc.setVisibility(View.INVISIBLE);
                vXian.setVisibility(View.VISIBLE);
                rvNewslist.setVisibility(View.VISIBLE);
                rvYixianglist.setVisibility(View.GONE);
                rvFaqilist.setVisibility(View.GONE);
                rvInterviewlist.setVisibility(View.GONE);
                // The empty check overrides the VISIBLE set just above; for example, with zero
                // chat rows the list is hidden and rlWu shown.
                if(userListBeans.size()>0){
                    rvNewslist.setVisibility(View.VISIBLE);
                    rlWu.setVisibility(View.GONE);
                }else{
                    rvNewslist.setVisibility(View.GONE);
                    rlWu.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_intention:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                vXiana.setVisibility(View.VISIBLE);
                vXianb.setVisibility(View.INVISIBLE);
                vXianc.setVisibility(View.INVISIBLE);
                vXian.setVisibility(View.INVISIBLE);
                rvNewslist.setVisibility(View.GONE);
                rvYixianglist.setVisibility(View.VISIBLE);
                rvFaqilist.setVisibility(View.GONE);
                rvInterviewlist.setVisibility(View.GONE);
                // Same empty-state rule for the intention list.
                if(intentionBeans.size()>0){
                    rvYixianglist.setVisibility(View.VISIBLE);
                    rlWu.setVisibility(View.GONE);
                }else{
                    rvYixianglist.setVisibility(View.GONE);
                    rlWu.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_appoint:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                vXiana.setVisibility(View.INVISIBLE);
                vXianb.setVisibility(View.INVISIBLE);
                vXianc.setVisibility(View.VISIBLE);
                vXian.setVisibility(View.INVISIBLE);
                rvNewslist.setVisibility(View.GONE);
                rvYixianglist.setVisibility(View.GONE);
                rvFaqilist.setVisibility(View.GONE);
                rvInterviewlist.setVisibility(View.VISIBLE);
                // The interview tab uses no cached data; it requests fresh data, and
                // getInterviewListReturn decides list and rlWu visibility.
                mpresenter.getInterviewListData(token);

                break;
            case R.id.tv_launch:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vXiana.setVisibility(View.INVISIBLE);
                vXianb.setVisibility(View.VISIBLE);
                vXianc.setVisibility(View.INVISIBLE);
                vXian.setVisibility(View.INVISIBLE);
                rvNewslist.setVisibility(View.GONE);
                rvYixianglist.setVisibility(View.GONE);
                rvFaqilist.setVisibility(View.VISIBLE);
                rvInterviewlist.setVisibility(View.GONE);
                // Same empty-state rule for the launched list.
                if(userLaunchBeans.size()>0){
                    rvFaqilist.setVisibility(View.VISIBLE);
                    rlWu.setVisibility(View.GONE);
                }else{
                    rvFaqilist.setVisibility(View.GONE);
                    rlWu.setVisibility(View.VISIBLE);
                }

                break;

        }
    }
    private void bindService() {
        // Both branches bind with the same intent and BIND_AUTO_CREATE, which creates the service
        // if it is not already running.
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
        // Unbinds the connection bound in initData before the view is torn down.
        context.unbindService(serviceConnection);
        super.onDestroyView();
    }
    private void startJWebSClientService() {
        // From Android O, a service started with startForegroundService must call startForeground
        // soon after it starts, or the system stops the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent startIntent = new Intent(context, JWebSocketClientService.class);
            context.startForegroundService(startIntent);
        } else {
            Intent startIntent = new Intent(context, JWebSocketClientService.class);
            context.startService(startIntent);
        }
    }

    /**
     * This screen ignores these presenter replies; their handlers are empty.
     */
    @Override
    public void user_dataReturn(ChatMessage bean) {

    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean bean) {

    }

    @Override
    public void Create_workmanReturn(Create_workmanBean bean) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void getcyuReturn(CyuBean bean) {

    }



    @Override
    public void getmeReturn(MeBean bean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {

    }

    @Override
    public void getaddcyuReturn(AddcyuBean bean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean bean) {

    }

    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean bean) {

    }
}
