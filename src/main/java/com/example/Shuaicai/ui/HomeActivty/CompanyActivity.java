/*
 * Shows one company's profile. initData takes the company id from the launching Intent and asks
 * the presenter for the company's details. initView sets up the two horizontal lists and the click
 * handlers before any data arrives. getCompanydetailsReturn then fills in text, images, tags and
 * lists, and hides each section whose data is null. The address, the video and the tapped image
 * list are written to static fields in Constants, because the screens opened from here get no
 * extras; the one exception is ZaiZhaoActivity, which receives the id.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.community.ReleasenewsBean;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.ReleasenewsPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.homeAdapter.EnvironmentAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.MemberAdapter;
import com.example.Shuaicai.ui.chatActivity.C_imgActivity;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseActivity<Icommunity.releasenewsPresenter> implements Icommunity.releasenewsView {

    private static final String TAG = "CompanyActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_Hotmove)
    TextView tvHotmove;
    @BindView(R.id.tv_strength)
    TextView tvStrength;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.essay_imga)
    ImageView essayImga;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.iv_place)
    ImageView ivPlace;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_welfare_b)
    TextView tvWelfareB;
    @BindView(R.id.ll_welfare)
    LinearLayout llWelfare;
    @BindView(R.id.mflowlayout)
    FlowLayout mflowlayout;
    @BindView(R.id.cl_welfare)
    ConstraintLayout clWelfare;
    @BindView(R.id.tv_environment_b)
    TextView tvEnvironmentB;
    @BindView(R.id.ll_environment)
    LinearLayout llEnvironment;
    @BindView(R.id.rv_environment)
    RecyclerView rvEnvironment;
    @BindView(R.id.cl_environment)
    ConstraintLayout clEnvironment;
    @BindView(R.id.tv_resume_b)
    TextView tvResumeB;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.tv_establish)
    TextView tvEstablish;
    @BindView(R.id.establish)
    TextView establish;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.cl_resume)
    ConstraintLayout clResume;
    @BindView(R.id.tv_member_b)
    TextView tvMemberB;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.cl_member)
    ConstraintLayout clMember;
    @BindView(R.id.cl_hotmove)
    ConstraintLayout clHotmove;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    @BindView(R.id.tv_rongzi)
    TextView tvRongzi;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.xian)
    View xian;

    /**
     * Cached in initView and reused to inflate one tag view per welfare entry.
     */
    private LayoutInflater from;
    private EnvironmentAdapter environmentAdapter;
    private ArrayList<String> img;
    private ArrayList<CompanydetailsBean.DataBean> dataBeans;
    private MemberAdapter memberAdapter;
    /**
     * This is the same list instance given to MemberAdapter, so members appear by adding to this
     * list and then notifying the adapter.
     */
    private ArrayList<CompanydetailsBean.DataBean.MemberBean> memberBeans;
    /**
     * Company id from the launching Intent, kept so the open-positions click can pass it on.
     */
    private String id;

    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        // This is null if the Intent has no "id" extra, and the value is still logged and sent to
        // the presenter.
        id = getIntent().getStringExtra("id");
        Log.d(TAG, "initData: "+id);
        // The result comes back through getCompanydetailsReturn.
        mpresenter.getCompanydetailsData(token,id);
    }

    @Override
    protected Icommunity.releasenewsPresenter initPresenter() {
        return new ReleasenewsPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_company;
    }

    @Override
    protected void initView() {

        from = LayoutInflater.from(this);
        //环境照片
        rvEnvironment.setLayoutManager(new StaggeredGridLayoutManager(1,RecyclerView.HORIZONTAL));
        dataBeans = new ArrayList<>();
        // Environment images reach this adapter later through addData, not through a list shared
        // at construction.
        environmentAdapter = new EnvironmentAdapter(this);
        rvEnvironment.setAdapter(environmentAdapter);

        //成员
        rvMember.setLayoutManager(new StaggeredGridLayoutManager(1,RecyclerView.HORIZONTAL));
        memberBeans = new ArrayList<>();
        memberAdapter = new MemberAdapter(this,memberBeans);
        rvMember.setAdapter(memberAdapter);

        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //视频
        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are sent. The only place this class stores the video address is
                // Constants.video, which is filled in getCompanydetailsReturn.
                startActivity(new Intent(CompanyActivity.this, PlayVideoActivity.class));
            }
        });

        //点击查看图片
        environmentAdapter.setOnClickListener(new EnvironmentAdapter.OnClickListener() {
            @Override
            public void onClick(ArrayList<String> img,int pos) {
                // The image list and tapped index travel through static Constants fields rather
                // than the Intent, so they have to be set before startActivity. Both are stored
                // exactly as the adapter reports them.
                Constants.imgs = img;
                Constants.pos = pos;
                startActivity(new Intent(CompanyActivity.this, C_imgActivity.class));

            }
        });

        clTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity starts without extras. The address text and location this class
                // keeps for it sit in Constants.site and Constants.location.
                startActivity(new Intent(CompanyActivity.this,RouteActivity.class));
            }
        });

        clHotmove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other screens started here, ZaiZhaoActivity receives the company id
                // as the "id" extra.
                Intent intent = new Intent(CompanyActivity.this, ZaiZhaoActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });

    }

    /**
     * Required by Icommunity.releasenewsView; this screen takes no action on these results.
     */
    @Override
    public void getreleasenewsReturn(ReleasenewsBean releasenewsBean) {

    }

    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void getCompanydetailsReturn(CompanydetailsBean companydetailsBean) {
        // getData() and getCompany() are used with no null check, so a response that lacks them
        // throws here.
        CompanydetailsBean.DataBean.CompanyBean company = companydetailsBean.getData().getCompany();

        //地址
        if (companydetailsBean.getData().getAddress() != null) {
            // These fields are written only when an address exists. When the address is null,
            // Constants.site and Constants.location keep whatever was stored earlier.
            CompanydetailsBean.DataBean.AddressBean address = companydetailsBean.getData().getAddress();
            //地理位置经纬度
            String location = address.getLocation();
            //详细地址
            String address1 = address.getAddress();

            Constants.site = address1;
            Constants.location = location;
        }

        //公司名字
        TVUtils.setText(tvCompanyName, company.getTitle());
        //在招职位
        TVUtils.setText(tvHotmove,"在招职位 ("+companydetailsBean.getData().getHeat()+")");
        //logo
        RoundedCorners roundedCorners = new RoundedCorners(5);
        // The logo is drawn with corners rounded by 5 pixels, and the cuowu image shows until
        // loading finishes.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(this).load(company.getLogo())
                .placeholder(R.mipmap.cuowu)
                .apply(options)
                .into(ivLogo);
        // This field and the next three follow the same rule: null hides the view, while a
        // non-null value only sets the text and does not make a hidden view visible again.
        if (company.getRegion() != null) {
            TVUtils.setText(tvStrength, company.getRegion());
        } else {
            tvStrength.setVisibility(View.GONE);
        }
        //人数
        if (company.getPersonnel() != null) {
            TVUtils.setText(tvRenshu, company.getPersonnel());
        } else {
            tvRenshu.setVisibility(View.GONE);
        }
        //融资
        if (company.getFinancing() != null) {
            TVUtils.setText(tvRongzi, company.getFinancing());
        } else {
            tvRongzi.setVisibility(View.GONE);
        }
        //行业
        if (company.getIndustry() != null) {
            TVUtils.setText(tvZhiwei, company.getIndustry());
        } else {
            tvZhiwei.setVisibility(View.GONE);
        }

        //判断是否有视频
        if (company.getVideo() != null) {
            // The video address is given to Glide as the source for ivVideo, and nethead shows
            // until it loads.
            RoundedCorners roundedCorners1 = new RoundedCorners(5);
            RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners1);
            Glide.with(this).load(company.getVideo())
                    .placeholder(R.mipmap.nethead)
                    .apply(options1)
                    .into(ivVideo);
            // Stored for the video click, which starts PlayVideoActivity without extras.
            Constants.video = company.getVideo();
            clVideo.setVisibility(View.VISIBLE);
        } else {
            clVideo.setVisibility(View.GONE);
        }

        //地址
        if (companydetailsBean.getData().getAddress() != null) {
            // This second address check controls the address row, since the first check only
            // filled the Constants fields.
            TVUtils.setText(tvPlace, companydetailsBean.getData().getAddress().getAddress());
            clTitle.setVisibility(View.VISIBLE);
        } else {
            clTitle.setVisibility(View.GONE);
        }
        //福利待遇
        if (companydetailsBean.getData().getWelfare() != null) {
            // Old tags are removed first, so a repeated response does not duplicate them. With
            // entries A, B and C, the flow layout ends with exactly three tags.
            mflowlayout.removeAllViews();
            for (int i = 0; i < companydetailsBean.getData().getWelfare().size(); i++) {
                // The view is inflated with the flow layout as parent but not attached. That gives
                // it matching layout params, and addView then adds it exactly once.
                TextView textView = (TextView) from.inflate(R.layout.search_welfare_tv, mflowlayout, false);
                textView.setText(companydetailsBean.getData().getWelfare().get(i));
                textView.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(textView);
            }

            clWelfare.setVisibility(View.VISIBLE);
        } else {
            clWelfare.setVisibility(View.GONE);
        }

        //环境照片

        if (companydetailsBean.getData().getImage() != null) {
            // The section is shown whenever the image list is non-null, even when the list is
            // empty.
            clEnvironment.setVisibility(View.VISIBLE);
            List<String> image = companydetailsBean.getData().getImage();
            environmentAdapter.addData(image);

        } else {
            clEnvironment.setVisibility(View.GONE);
        }

        //公司简介
        if (companydetailsBean.getData().getIntroduction() != null) {
            // Visibility here depends only on the introduction, and the establishment time is set
            // in the same branch without its own null check.
            TVUtils.setText(establish, companydetailsBean.getData().getEstablish_time());
            TVUtils.setText(tvDesc, companydetailsBean.getData().getIntroduction());

            clResume.setVisibility(View.VISIBLE);
        } else {
            clResume.setVisibility(View.GONE);
        }

        //团队成员
        if (companydetailsBean.getData().getMember() != null) {
            // addAll appends to the list MemberAdapter holds, so a second response would add its
            // members after the first set.
            memberBeans.addAll(companydetailsBean.getData().getMember());
            // This call is needed because the list was changed directly, not through the adapter.
            memberAdapter.notifyDataSetChanged();
            clMember.setVisibility(View.VISIBLE);
        } else {
            clMember.setVisibility(View.GONE);
        }


    }

    /**
     * Error codes from the presenter arrive here, and no action is taken.
     */
    @Override
    public void errcode(int code) {

    }
}
