/*
 * Lets a recruiter view one job seeker's résumé and open a chat with them. The seeker's id arrives
 * as the "id" extra; initData sends it to the details presenter, and getPersonaldetailsReturn
 * fills the header and four lists (expectations, work, education, projects), each a list object
 * shared with its adapter. The chat button goes through a second presenter, NewsPrseenter, whose
 * Create_workmanReturn opens ChatpageActivity with the new chat's id. The seeker's name is
 * captured only when the details arrive and is reused when the chat opens.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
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
import com.example.Shuaicai.insertfaces.IC_home;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.C_homePresenter.C_homePresenter;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.ui.adapter.C_home.C_educationAdapter;
import com.example.Shuaicai.ui.adapter.C_home.C_expectAdapter;
import com.example.Shuaicai.ui.adapter.C_home.C_expertimeAdapter;
import com.example.Shuaicai.ui.adapter.C_home.C_projectAdapter;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.ArrayList;

/**
 * 求职者详情（公司端）：个人信息、求职期望、工作经历、教育经历、项目经验，可以和他沟通
 */
public class C_DetailsActivity extends BaseActivity<IC_home.PersonaldetailsPresenter> implements IC_home.PersonaldetailsView, IC_news.Create_workmanView, View.OnClickListener {

    private ImageView ivFlush;
    private TextView tvName;
    private TextView tvInformation;
    private TextView tvState;
    private ImageView ivHead;
    private TextView tvAdvantage;
    private RecyclerView rvExpect;
    private RecyclerView rvExperience;
    private RecyclerView rvEducation;
    private RecyclerView rvProject;
    private Button btChat;
    /**
     * Each list here is handed to its adapter in initView and later cleared and refilled, never
     * reassigned, so the adapters keep showing the current object.
     */
    private ArrayList<PersonaldetailsBean.DataBean.ExpectBean> expectBeans;
    private ArrayList<PersonaldetailsBean.DataBean.ExperienceBean> experienceBeans;
    private ArrayList<PersonaldetailsBean.DataBean.EducationBean> educationBeans;
    private ArrayList<PersonaldetailsBean.DataBean.ProjectBean> projectBeans;
    private C_expectAdapter expectAdapter;
    private C_expertimeAdapter expertimeAdapter;
    private C_educationAdapter educationAdapter;
    private C_projectAdapter projectAdapter;
    /**
     * Read from SpUtils once in initData and used for both the details and the chat requests.
     */
    private String token;
    //求职者的用户id
    private String id;
    /**
     * Set from the details response and copied into SpUtils under "name" when a chat opens; before
     * the details arrive it is still null.
     */
    private String name;
    //建聊天用
    private NewsPrseenter newsPrseenter;

    @Override
    protected int getlayout() {
        return R.layout.activity_c_details;
    }

    @Override
    protected IC_home.PersonaldetailsPresenter initPresenter() {
        return new C_homePresenter();
    }

    @Override
    protected void initView() {
        ivFlush = (ImageView) findViewById(R.id.iv_flush);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvInformation = (TextView) findViewById(R.id.tv_information);
        tvState = (TextView) findViewById(R.id.tv_state);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvAdvantage = (TextView) findViewById(R.id.tv_advantage);
        rvExpect = (RecyclerView) findViewById(R.id.rv_expect);
        rvExperience = (RecyclerView) findViewById(R.id.rv_experience);
        rvEducation = (RecyclerView) findViewById(R.id.rv_education);
        rvProject = (RecyclerView) findViewById(R.id.rv_project);
        btChat = (Button) findViewById(R.id.bt_chat);

        // Each RecyclerView gets a LinearLayoutManager and an adapter bound to an empty list that
        // getPersonaldetailsReturn fills later.
        rvExpect.setLayoutManager(new LinearLayoutManager(this));
        expectBeans = new ArrayList<>();
        expectAdapter = new C_expectAdapter(this, expectBeans);
        rvExpect.setAdapter(expectAdapter);
        rvExperience.setLayoutManager(new LinearLayoutManager(this));
        experienceBeans = new ArrayList<>();
        expertimeAdapter = new C_expertimeAdapter(this, experienceBeans);
        rvExperience.setAdapter(expertimeAdapter);
        rvEducation.setLayoutManager(new LinearLayoutManager(this));
        educationBeans = new ArrayList<>();
        educationAdapter = new C_educationAdapter(this, educationBeans);
        rvEducation.setAdapter(educationAdapter);
        rvProject.setLayoutManager(new LinearLayoutManager(this));
        projectBeans = new ArrayList<>();
        projectAdapter = new C_projectAdapter(this, projectBeans);
        rvProject.setAdapter(projectAdapter);

        ivFlush.setOnClickListener(this);
        btChat.setOnClickListener(this);
        // Created here rather than through initPresenter, which only supplies mpresenter; it is
        // detached in onDestroy, and its only used callback is Create_workmanReturn.
        newsPrseenter = new NewsPrseenter();
        newsPrseenter.attachView(this);
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // The seeker's user id, used both to load the details and as the other party of the chat.
        id = getIntent().getStringExtra("id");
        mpresenter.getPersonaldetailsData(token, id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.bt_chat:
                //和求职者建立聊天，职位是首页当前的职位标签（C_ExpectFragment 存的 "daoid"）
                newsPrseenter.getCreate_workmanData(token, id, SpUtils.getInstance().getString("daoid"));
                break;
        }
    }

    /**
     * Fills the header text through TVUtils and the head image through GildeUtils, then replaces
     * each list's contents and notifies its adapter.
     */
    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean bean) {
        PersonaldetailsBean.DataBean.MemberBean member = bean.getData().getMember();
        // Kept in a field because Create_workmanReturn needs it later.
        name = member.getTrueName();
        TVUtils.setText(tvName, name);
        TVUtils.setText(tvInformation, member.getInformation());
        TVUtils.setText(tvState, member.getTitle());
        TVUtils.setText(tvAdvantage, member.getAdvantage());
        GildeUtils.loadRoundImg(this, member.getHeadImg(), ivHead);
        // Clearing first means a repeated response replaces rather than appends; for example, two
        // loads with 3 expectations each still show 3.
        expectBeans.clear();
        expectBeans.addAll(bean.getData().getExpect());
        expectAdapter.notifyDataSetChanged();
        experienceBeans.clear();
        experienceBeans.addAll(bean.getData().getExperience());
        expertimeAdapter.notifyDataSetChanged();
        educationBeans.clear();
        educationBeans.addAll(bean.getData().getEducation());
        educationAdapter.notifyDataSetChanged();
        projectBeans.clear();
        projectBeans.addAll(bean.getData().getProject());
        projectAdapter.notifyDataSetChanged();
    }

    /**
     * Answers the chat request from onClick; the other party is the id from the intent, not
     * anything in this bean.
     */
    @Override
    public void Create_workmanReturn(Create_workmanBean bean) {
        //打开聊天页，带对方id和聊天id
        ArrayList<ChatidBean> chatidBeans = new ArrayList<>();
        // A one-element list pairing the seeker's id with the chat id taken from the response.
        chatidBeans.add(new ChatidBean(id, String.valueOf(bean.getData().getId())));
        // The display name goes through shared preferences, not the intent, which only carries the
        // "chatid" list.
        SpUtils.getInstance().setValue("name", name);
        Intent intent = new Intent(this, ChatpageActivity.class);
        intent.putExtra("chatid", chatidBeans);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initView.
        newsPrseenter.detachView();
    }

    /**
     * The other IC_news.Create_workmanView callbacks answer requests this screen never sends, so
     * they are empty.
     */
    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean jobdetailsBean) {

    }

    @Override
    public void getnewslistReturn(NewsListBean newsListBean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean interviewListBean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean userInterviewBean) {

    }

    @Override
    public void getmeReturn(MeBean meBean) {

    }

    @Override
    public void getcyuReturn(CyuBean cyuBean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean companyPagesBean) {

    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean newsChatmessageBean) {

    }

    @Override
    public void getaddcyuReturn(AddcyuBean addcyuBean) {

    }

    /**
     * Does nothing, so a reported code leaves the screen as it is.
     */
    @Override
    public void errcode(int code) {

    }
}
