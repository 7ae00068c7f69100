/*
 * Shows the job seeker's messages under four tab headers: three lists (chats, intentions, launched
 * by me) filled from one news-list response, and an invitation list loaded when its tab is chosen
 * or the invitation screen returns. A header click changes text sizes, underlines and which
 * RecyclerView shows; the visible underline is the state getnewslistReturn later reads to know
 * which list to reveal. Tapping a chat row stores the peer name in SpUtils and opens the chat page
 * for request 200, and a result of 300 reloads the news list. show() swaps a list with the shared
 * empty placeholder rlWu.
 */
package com.example.Shuaicai.ui.fragment;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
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
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.adapter.newsAdapteer.InterviewAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.NewsListAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.WofaqiAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.YixiangAdapter;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.chatActivity.ViewnowActivity;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * 求职者端消息界面：消息、意向（公司发起的沟通）、我发起的、面试邀约
 */
public class NewsFragment extends BaseFragment<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView, View.OnClickListener {
    @BindView(R.id.rv_yixianglist)
    RecyclerView rvYixianglist;
    @BindView(R.id.rv_faqilist)
    RecyclerView rvFaqilist;
    @BindView(R.id.rl_wu)
    RelativeLayout rlWu;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.tv_intention)
    TextView tvIntention;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.v_xianb)
    View vXianb;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.v_xianc)
    View vXianc;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.rv_interviewlist)
    RecyclerView rvInterviewlist;
    //消息列表
    private NewsListAdapter newsListAdapter;
    /**
     * Same object the adapter holds, so it is cleared and refilled in place; the other three lists
     * below follow the same rule.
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
     * Read in initData and sent with every presenter request.
     */
    private String token;

    @Override
    protected int getlayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    /**
     * Each list gets its own layout manager and an adapter over an empty list created here; later
     * updates must mutate these lists, not reassign the fields.
     */
    @Override
    protected void initView(View view) {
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
        //面试列表
        rvInterviewlist.setLayoutManager(new LinearLayoutManager(context));
        dataBeans = new ArrayList<>();
        interviewAdapter = new InterviewAdapter(context, dataBeans);
        rvInterviewlist.setAdapter(interviewAdapter);
        //面试邀请：打开邀约详情
        interviewAdapter.setOnClickListener(new InterviewAdapter.OnClickListener() {
            @Override
            public void onClick(InterviewListBean.DataBean bean) {
                Intent intent = new Intent(context, ViewnowActivity.class);
                // The id goes as a string; request 100 makes any return refresh the invitation
                // list in onActivityResult.
                intent.putExtra("id", String.valueOf(bean.getId()));
                startActivityForResult(intent, 100);
            }
        });
        // All three chat lists pass user id, row id and name to openChat, so they open the same
        // chat page.
        newsListAdapter.setOnClickListener(new NewsListAdapter.OnClickListener() {
            @Override
            public void onClick(NewsListBean.DataBean.UserListBean bean) {
                openChat(bean.getUser_id(), bean.getId(), bean.getName());
            }
        });
        yixiangAdapter.setOnClickListener(new YixiangAdapter.OnClickListener() {
            @Override
            public void onClick(NewsListBean.DataBean.IntentionBean bean) {
                openChat(bean.getUser_id(), bean.getId(), bean.getName());
            }
        });
        wofaqiAdapter.setOnClickListener(new WofaqiAdapter.OnClickListener() {
            @Override
            public void onClick(NewsListBean.DataBean.UserLaunchBean bean) {
                openChat(bean.getUser_id(), bean.getId(), bean.getName());
            }
        });
    }

    //打开聊天页：对方id和聊天id，名字存在 SpUtils "name"
    private void openChat(int userId, int id, String name) {
        // The chat page receives a one-element ChatidBean list with both ids as strings; user 12
        // and row 7 give [("12","7")].
        ArrayList<ChatidBean> chatidBeans = new ArrayList<>();
        chatidBeans.add(new ChatidBean(String.valueOf(userId), String.valueOf(id)));
        // The name travels through preferences, not the intent, and each openChat overwrites it.
        SpUtils.getInstance().setValue("name", name);
        Intent intent = new Intent(context, ChatpageActivity.class);
        intent.putExtra("chatid", chatidBeans);
        // Request code 200 pairs with the result 300 check in onActivityResult.
        startActivityForResult(intent, 200);
    }

    @Override
    protected void initData() {
        // Only the news list is requested at start; invitations wait for the appoint tab.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getnewslistData(token);
    }

    @Override
    public void errcode(int code) {
        // Code 300 opens the registration screen; other codes are ignored here.
        if (code == 300) {
            startActivity(new Intent(context, RegisterActivity.class));
        }
    }

    @Override
    public void getnewslistReturn(NewsListBean bean) {
        // The three lists are replaced wholesale from the same response, never merged.
        userListBeans.clear();
        userListBeans.addAll(bean.getData().getUserList());
        newsListAdapter.notifyDataSetChanged();
        intentionBeans.clear();
        intentionBeans.addAll(bean.getData().getIntention());
        yixiangAdapter.notifyDataSetChanged();
        userLaunchBeans.clear();
        userLaunchBeans.addAll(bean.getData().getUserLaunch());
        wofaqiAdapter.notifyDataSetChanged();
        //当前选中的列表是否有数据
        if (vXian.getVisibility() == View.VISIBLE) {
            show(rvNewslist, userListBeans.size());
        } else if (vXiana.getVisibility() == View.VISIBLE) {
            show(rvYixianglist, intentionBeans.size());
        } else if (vXianb.getVisibility() == View.VISIBLE) {
            show(rvFaqilist, userLaunchBeans.size());
        }
    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {
        dataBeans.clear();
        dataBeans.addAll(bean.getData());
        interviewAdapter.notifyDataSetChanged();
        // 0 invitations shows rlWu and hides the list; any other count does the reverse.
        show(rvInterviewlist, dataBeans.size());
    }

    //列表有数据时显示列表，否则显示“暂无”
    private void show(RecyclerView list, int size) {
        // rlWu is shared by all four tabs, so each call decides the placeholder for whichever list
        // is passed in.
        list.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        rlWu.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 300 from the chat page reloads chats; request 100 reloads invitations
        // whatever its result code.
        if (requestCode == 200 && resultCode == 300) {
            mpresenter.getnewslistData(token);
        } else if (requestCode == 100) {
            mpresenter.getInterviewListData(token);
        }
    }

    @Override
    public void onClick(View v) {
        //选中的标题 18sp、下划线和列表，其它 15sp
        tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, v == tvNews ? 18 : 15);
        tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, v == tvIntention ? 18 : 15);
        tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, v == tvLaunch ? 18 : 15);
        tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, v == tvAppoint ? 18 : 15);
        vXian.setVisibility(v == tvNews ? View.VISIBLE : View.INVISIBLE);
        vXiana.setVisibility(v == tvIntention ? View.VISIBLE : View.INVISIBLE);
        vXianb.setVisibility(v == tvLaunch ? View.VISIBLE : View.INVISIBLE);
        vXianc.setVisibility(v == tvAppoint ? View.VISIBLE : View.INVISIBLE);
        // All four lists are hidden first so only the chosen tab's list can reappear through
        // show().
        rvNewslist.setVisibility(View.GONE);
        rvYixianglist.setVisibility(View.GONE);
        rvFaqilist.setVisibility(View.GONE);
        rvInterviewlist.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.tv_news:
                show(rvNewslist, userListBeans.size());
                break;
            case R.id.tv_intention:
                show(rvYixianglist, intentionBeans.size());
                break;
            case R.id.tv_launch:
                show(rvFaqilist, userLaunchBeans.size());
                break;
            case R.id.tv_appoint:
                // Invitations are fetched fresh each time; the list stays hidden until
                // getInterviewListReturn calls show().
                mpresenter.getInterviewListData(token);
                break;
        }
    }

    /**
     * These empty callbacks only satisfy IC_news.Create_workmanView; this fragment acts on errcode
     * and the news-list and invitation-list results alone.
     */
    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {

    }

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
