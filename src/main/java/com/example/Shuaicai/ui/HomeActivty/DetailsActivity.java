/*
 * Shows one job posting, loaded by the job id in the "id" extra, and links to its company page, a
 * route to its address and a chat with its recruiter. initData sends the id to the details
 * presenter; getjobdetailsReturn stores the whole response in data and fills the text, welfare
 * tags, recruiter and company blocks, and the map. Every click that depends on the posting checks
 * data first, so taps before the response do nothing. Chat creation runs through a second
 * presenter, NewsPrseenter, and its reply opens ChatpageActivity using the stored recruiter.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.mvp.presenter.company.DetailsPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.fragment.homefragment.MapFragment;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.ArrayList;

/**
 * 职位详情：职位、薪资、要求、福利、招聘者、公司和地址（地图），可以和招聘者沟通
 */
public class DetailsActivity extends BaseActivity<Icompany.detailsPresenter> implements Icompany.detailsView, IC_news.Create_workmanView, View.OnClickListener {

    private ImageView ivFlush;
    private TextView tvPosition;
    private TextView tvSalary;
    private TextView tvRegion;
    private TextView tvExperience;
    private TextView tvEducation;
    private FlowLayout mflowlayout;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvIdentity;
    private TextView tvContent;
    private TextView tvRequire;
    private LinearLayout llCompany;
    private ImageView ivLogo;
    private TextView tvCompany;
    private TextView tvScale;
    private LinearLayout llPlace;
    private TextView tvPlace;
    private Button btChat;
    /**
     * Read from SpUtils in initData and used by both presenters.
     */
    private String token;
    //职位id
    private String id;
    /**
     * Null until getjobdetailsReturn runs; the guards in onClick rely on that, and
     * Create_workmanReturn can read it because the chat request is only sent once it is set.
     */
    private JobdetailsBean.DataBean data;
    //建聊天用
    private NewsPrseenter newsPrseenter;

    @Override
    protected int getlayout() {
        return R.layout.activity_details;
    }

    @Override
    protected Icompany.detailsPresenter initPresenter() {
        return new DetailsPresenter();
    }

    @Override
    protected void initView() {
        ivFlush = (ImageView) findViewById(R.id.iv_flush);
        tvPosition = (TextView) findViewById(R.id.tv_position);
        tvSalary = (TextView) findViewById(R.id.tv_salary);
        tvRegion = (TextView) findViewById(R.id.tv_region);
        tvExperience = (TextView) findViewById(R.id.tv_experience);
        tvEducation = (TextView) findViewById(R.id.tv_education);
        mflowlayout = (FlowLayout) findViewById(R.id.mflowlayout);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvIdentity = (TextView) findViewById(R.id.tv_identity);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvRequire = (TextView) findViewById(R.id.tv_require);
        llCompany = (LinearLayout) findViewById(R.id.ll_company);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvScale = (TextView) findViewById(R.id.tv_scale);
        llPlace = (LinearLayout) findViewById(R.id.ll_place);
        tvPlace = (TextView) findViewById(R.id.tv_place);
        btChat = (Button) findViewById(R.id.bt_chat);

        ivFlush.setOnClickListener(this);
        llCompany.setOnClickListener(this);
        llPlace.setOnClickListener(this);
        btChat.setOnClickListener(this);
        // Created here beside mpresenter and released in onDestroy.
        newsPrseenter = new NewsPrseenter();
        newsPrseenter.attachView(this);
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        id = getIntent().getStringExtra("id");
        mpresenter.getjobdetailsData(token, id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.ll_company:
                //公司主页
                if (data != null) {
                    Intent intent = new Intent(this, CompanyActivity.class);
                    // The company id goes as a string extra under "id", the same key this screen
                    // reads for the job id.
                    intent.putExtra("id", String.valueOf(data.getCompany().getId()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_place:
                //路线，RouteActivity 读 Constants.location（"经度,纬度"）和 Constants.site
                if (data != null && !data.getLocation().equals("")) {
                    // Static fields carry the location and address instead of intent extras, so
                    // they hold the last job opened until they are overwritten.
                    Constants.location = data.getLocation();
                    Constants.site = data.getAddress();
                    startActivity(new Intent(this, RouteActivity.class));
                }
                break;
            case R.id.bt_chat:
                //和招聘者建立聊天
                if (data != null) {
                    // The recruiter's uid is the other party, and the job id from the intent is
                    // sent as the third argument.
                    newsPrseenter.getCreate_workmanData(token, String.valueOf(data.getRecruiter().getUid()), id);
                }
                break;
        }
    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean bean) {
        // Kept whole because onClick and Create_workmanReturn later read company, recruiter and
        // location from it.
        data = bean.getData();
        TVUtils.setText(tvPosition, data.getTitle());
        TVUtils.setText(tvSalary, data.getSalary());
        TVUtils.setText(tvRegion, data.getRegion());
        TVUtils.setText(tvExperience, data.getExperience());
        TVUtils.setText(tvEducation, data.getEducation());
        //福利
        mflowlayout.removeAllViews();
        LayoutInflater from = LayoutInflater.from(this);
        // Adds one tag per welfare string in response order; the old tags were removed just above,
        // so a repeated response does not double them.
        for (int i = 0; i < data.getWelfare().size(); i++) {
            // Passing the flow layout as parent gives the tag the right layout params, and false
            // stops inflate from attaching it, since addView below does that.
            TextView textView = (TextView) from.inflate(R.layout.search_welfare_tv, mflowlayout, false);
            textView.setText(data.getWelfare().get(i));
            textView.setBackgroundResource(R.drawable.search);
            mflowlayout.addView(textView);
        }
        TVUtils.setText(tvContent, data.getContent());
        TVUtils.setText(tvRequire, data.getRequire());
        //招聘者
        GildeUtils.loadRoundImg(this, data.getRecruiter().getHead(), ivHead);
        TVUtils.setText(tvName, data.getRecruiter().getName());
        TVUtils.setText(tvIdentity, data.getRecruiter().getPosition());
        //公司
        JobdetailsBean.DataBean.CompanyBean company = data.getCompany();
        GildeUtils.loadRoundImg(this, company.getLogo(), ivLogo);
        TVUtils.setText(tvCompany, company.getTitle());
        // Joins three company fields with " · "; for example, scale "20-99", financing "A" and
        // industry "IT" read "20-99 · A · IT".
        TVUtils.setText(tvScale, company.getScale() + " · " + company.getFinancing() + " · " + company.getIndustry());
        //地址和地图
        TVUtils.setText(tvPlace, data.getAddress());
        // An empty location means no map; otherwise a MapFragment gets the location string under
        // "location" and replaces whatever is in fl_map, so reloading swaps the map instead of
        // stacking it.
        if (!data.getLocation().equals("")) {
            MapFragment mapFragment = new MapFragment();
            Bundle bundle = new Bundle();
            bundle.putString("location", data.getLocation());
            mapFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_map, mapFragment).commit();
        }
    }

    @Override
    public void Create_workmanReturn(Create_workmanBean bean) {
        //打开聊天页，带对方id和聊天id
        ArrayList<ChatidBean> chatidBeans = new ArrayList<>();
        // Pairs the recruiter's uid with the new chat id; the same uid was sent with the chat
        // request.
        chatidBeans.add(new ChatidBean(String.valueOf(data.getRecruiter().getUid()), String.valueOf(bean.getData().getId())));
        // The recruiter's name travels through shared preferences under "name", not the intent.
        SpUtils.getInstance().setValue("name", data.getRecruiter().getName());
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
     * The IC_news.Create_workmanView callbacks other than Create_workmanReturn answer requests
     * never sent here, so they are empty.
     */
    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {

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
    public void getPersonaldetailsReturn(PersonaldetailsBean personaldetailsBean) {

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
