package com.example.Shuaicai.ui.meActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.me.CommunicateBean;
import com.example.Shuaicai.bean.me.CpmmunicateBean;
import com.example.Shuaicai.bean.me.ShoujianliBean;
import com.example.Shuaicai.bean.me.VotedBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.bean.newsBean.ViewnowBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.mvp.presenter.me.ShouPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.RouteActivity;
import com.example.Shuaicai.ui.adapter.newsAdapteer.InterviewAdapter;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class MyresumeActivity extends BaseActivity<Ime.shouperesenter> implements Ime.shouview {


    private String token;

    private ArrayList<InterviewListBean.DataBean> dataBeans;

    private InterviewAdapter interviewAdapter;


    @BindView(R.id.iv_flush)
    ImageView ivFlush;

    @BindView(R.id.xian)
    View xian;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;

    private PopupWindow popupWindow;

    private JWebSocketClient client;
    private Gson gson;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;

    private ArrayList<ViewnowBean> viewnowBeans = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定ButterKnife框架
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        mpresenter.getInterviewListData(token);
        startJWebSClientService();
        bindService();

    }

    @Override
    protected ShouPresenter initPresenter() {
        return new ShouPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_myresume;
    }

    @Override
    protected void initView() {
        gson = new GsonBuilder().create();
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        interviewAdapter = new InterviewAdapter(this, dataBeans);
        rvList.setAdapter(interviewAdapter);

        interviewAdapter.setOnClickListener(new InterviewAdapter.OnClickListener() {
            @Override
            public void onClick(InterviewListBean.DataBean bean) {
                String interview_id = String.valueOf(bean.getId());
                mpresenter.getUserInterviewData(token,interview_id);
            }
        });

    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        //服务与活动成功绑定
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) iBinder;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;

        }

        //服务与活动断开
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    //绑定服务
    private void bindService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindService(new Intent(this, JWebSocketClientService.class), serviceConnection, BIND_AUTO_CREATE);
        } else {
            bindService(new Intent(this, JWebSocketClientService.class), serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        unbindService(serviceConnection);
        super.onDestroy();
    }

    //启动服务（websocket客户端服务）
    private void startJWebSClientService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getgcommunicateReturn(CommunicateBean bean) {

    }

    @Override
    public void getcommunicateReturn(CpmmunicateBean bean) {

    }

    @Override
    public void getshoujianReturn(ShoujianliBean bean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

        dataBeans.clear();
        if (!bean.getData().isEmpty()) {
            dataBeans.addAll(bean.getData());
            interviewAdapter.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {
        if (bean.getCode() == 200){

            String name = bean.getData().getTitle();


            View view2 = getLayoutInflater().inflate(R.layout.pop_interview_selector_bottom, null, false);

            TextView textView = (TextView) view2.findViewById(R.id.tv_title);
            TextView tv_time = (TextView) view2.findViewById(R.id.tv_time);
            TextView zhiwei = (TextView) view2.findViewById(R.id.tv_zhiwei);
            TextView zhuangtai = (TextView) view2.findViewById(R.id.tv_zhuangtai);
            TextView option = (TextView) view2.findViewById(R.id.tv_option);
            TextView place = (TextView) view2.findViewById(R.id.tv_place);

            Button bt_next_step = (Button) view2.findViewById(R.id.bt_next_step);
            Button bt_refuse = (Button) view2.findViewById(R.id.bt_refuse);

            Button bt_cancel = (Button) view2.findViewById(R.id.bt_cancel);
            Button bt_modify = (Button) view2.findViewById(R.id.bt_modify);
            Button bt_abolish = (Button) view2.findViewById(R.id.bt_abolish);

            ImageView im_head = (ImageView) view2.findViewById(R.id.iv_head);

            popupWindow = new PopupWindow(view2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            addBackground();

            LayoutInflater inflater = LayoutInflater.from(this);
            View rootview = inflater.inflate(R.layout.fragment_news, null);
            popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
            TVUtils.setText(textView, name + "的面试邀请");
            GildeUtils.loadRoundImg(this, bean.getData().getImg(), im_head);
            TVUtils.setText(tv_time, bean.getData().getDate() + bean.getData().getSystem() + bean.getData().getTime());
            TVUtils.setText(zhiwei, bean.getData().getVacancy_title() + "." + bean.getData().getWage_title());
            TVUtils.setText(option, bean.getData().getTitle());
            TVUtils.setText(place, bean.getData().getAddress());
            int status = bean.getData().getStatus();
            String login_ide = SpUtils.getInstance().getString("login_ide");
            if (login_ide.equals("1")) {
                if (status == 0) {
                    zhuangtai.setText("待面试");
                    bt_next_step.setVisibility(View.VISIBLE);
                    bt_cancel.setVisibility(View.GONE);
                    bt_modify.setVisibility(View.GONE);
                    bt_refuse.setVisibility(View.VISIBLE);
                    bt_abolish.setVisibility(View.GONE);

                } else if (status == 1) {
                    zhuangtai.setText("已接受");
                    bt_next_step.setVisibility(View.GONE);
                    bt_cancel.setVisibility(View.VISIBLE);
                    bt_modify.setVisibility(View.GONE);
                    bt_refuse.setVisibility(View.GONE);
                    bt_abolish.setVisibility(View.GONE);

                } else if (status == 2) {
                    zhuangtai.setText("已拒绝");
                    bt_next_step.setVisibility(View.GONE);
                    bt_cancel.setVisibility(View.GONE);
                    bt_modify.setVisibility(View.GONE);
                    bt_refuse.setVisibility(View.GONE);
                    bt_abolish.setVisibility(View.GONE);
                } else if (status == 3) {
                    zhuangtai.setText("已取消");
                    bt_next_step.setVisibility(View.GONE);
                    bt_cancel.setVisibility(View.GONE);
                    bt_modify.setVisibility(View.GONE);
                    bt_refuse.setVisibility(View.GONE);
                    bt_abolish.setVisibility(View.GONE);
                }

            } else if (login_ide.equals("2")) {
                if (status == 0) {
                    zhuangtai.setText("待面试");
                    bt_next_step.setVisibility(View.GONE);
                    bt_cancel.setVisibility(View.GONE);
                    bt_modify.setVisibility(View.VISIBLE);
                    bt_refuse.setVisibility(View.GONE);
                    bt_abolish.setVisibility(View.VISIBLE);
                } else if (status == 1) {
                    zhuangtai.setText("已接受");
                    bt_next_step.setVisibility(View.GONE);
                    bt_cancel.setVisibility(View.GONE);
                    bt_modify.setVisibility(View.VISIBLE);
                    bt_refuse.setVisibility(View.GONE);
                    bt_abolish.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    zhuangtai.setText("已拒绝");
                    bt_next_step.setVisibility(View.GONE);
                    bt_cancel.setVisibility(View.GONE);
                    bt_modify.setVisibility(View.GONE);
                    bt_refuse.setVisibility(View.GONE);
                    bt_abolish.setVisibility(View.GONE);
                } else if (status == 3) {
                    zhuangtai.setText("已取消");
                    bt_next_step.setVisibility(View.GONE);
                    bt_cancel.setVisibility(View.GONE);
                    bt_modify.setVisibility(View.GONE);
                    bt_refuse.setVisibility(View.GONE);
                    bt_abolish.setVisibility(View.GONE);
                }
            }
            String interview_id = String.valueOf(bean.getData().getId());
            String toids = String.valueOf(bean.getData().getToid());
            String userid = String.valueOf(bean.getData().getUid());
            String location = bean.getData().getLocation();
            String address = bean.getData().getAddress();
            Constants.location = location;
            Constants.site = address;

            zhiwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (location != null) {

                        Intent intent = new Intent(MyresumeActivity.this, DetailsActivity.class);
                        intent.putExtra("id", String.valueOf(bean.getData().getVaca_id()));
                        startActivity(intent);
                    } else {
                        ToastUtils.show("没有定位信息");
                    }
                }
            });

            place.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyresumeActivity.this, RouteActivity.class);
                    startActivity(intent);
                }
            });


            bt_next_step.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();


                    ViewnowBean viewnowBean = new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);
                    viewnowBean.setStatus("1");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");

                    viewnowBeans.add(viewnowBean);

                    String json = gson.toJson(viewnowBean,ViewnowBean.class);


                    jWebSClientService.sendMsg(json);
                    mpresenter.getInterviewListData(token);
                }
            });

            bt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();

                    ViewnowBean viewnowBean = new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);
                    viewnowBean.setStatus("3");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");

                    viewnowBeans.add(viewnowBean);

                    String json = gson.toJson(viewnowBean,ViewnowBean.class);

                    jWebSClientService.sendMsg(json);//发送数据


                    mpresenter.getInterviewListData(token);
                }
            });

            bt_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();

                    String tv_times = tv_time.getText().toString();
                    DateUtils dateUtils = new DateUtils();

                    String s = dateUtils.dataOne(tv_times);


                    ViewnowBean viewnowBean = new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);
                    viewnowBean.setStatus("4");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setInterview_time(s);
                    viewnowBean.setType("updateInvite");

                    viewnowBeans.add(viewnowBean);

                    String json = gson.toJson(viewnowBean,ViewnowBean.class);

                    jWebSClientService.sendMsg(json);

                    mpresenter.getInterviewListData(token);

                }
            });

            bt_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();


                    ViewnowBean viewnowBean = new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);
                    viewnowBean.setStatus("2");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");

                    viewnowBeans.add(viewnowBean);

                    String json = gson.toJson(viewnowBean,ViewnowBean.class);

                    jWebSClientService.sendMsg(json);//发送数据

                    mpresenter.getInterviewListData(token);
                }
            });

            bt_abolish.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();

                    ViewnowBean viewnowBean = new ViewnowBean();
                    viewnowBean.setInterview_id(interview_id);
                    viewnowBean.setStatus("3");
                    viewnowBean.setToid(toids);
                    viewnowBean.setUid(userid);
                    viewnowBean.setToken(token);
                    viewnowBean.setType("updateInvite");

                    viewnowBeans.add(viewnowBean);

                    String json = gson.toJson(viewnowBean,ViewnowBean.class);

                    jWebSClientService.sendMsg(json);//发送数据


                    mpresenter.getInterviewListData(token);
                }
            });


        }
    }

    @Override
    public void getVotedReturn(VotedBean bean) {

    }

    private void addBackground() {
        WindowManager.LayoutParams params = getWindow().getAttributes();//获取窗口布局信息
        params.alpha = 0.7f;//设置透明度为70%
        getWindow().setAttributes(params);//开启透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//窗口退出时关闭透明效果
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }


}
