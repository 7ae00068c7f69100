/*
 * Shows the signed-in company's profile page: a header with logo and name, a link to the public
 * company page, a list of uploaded attachments and a promotional video preview. Two presenters
 * feed it: mpresenter (IC_me) loads the company record in initData, and only when that returns
 * does videoPresenter (IVideo) query attachments and videos, so the company's own video is known
 * before the preview falls back to it. Attachment deletes and returns from other screens both
 * re-run the same query, and the shared fileBeans list is refilled in place each time.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.DeletefujianBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.insertfaces.IVideo;
import com.example.Shuaicai.mvp.presenter.VideoPresenter;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.CompanyActivity;
import com.example.Shuaicai.ui.adapter.meadapter.JianliAdapter;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.meActivity.Upload_enclosureActivity;
import com.example.Shuaicai.ui.meActivity.Upload_videoActivity;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业资料：公司头部、主页入口、附件列表和宣传视频
 */
public class C_enterpriseActivity extends BaseActivity<IC_me.CMePresenter> implements IC_me.CMeView, IVideo.VideoView, View.OnClickListener {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_annex)
    TextView tvAnnex;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhu)
    TextView tvZhu;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.cl_zhu)
    ConstraintLayout clZhu;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv_fu)
    RecyclerView rvFu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lla)
    LinearLayout lla;
    @BindView(R.id.iv_addvideo)
    ImageView ivAddvideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.play)
    ImageView play;
    /**
     * Read from SpUtils in initData and reused by every request this screen makes.
     */
    private String token;
    //公司id，打开公司主页用
    private String companyid;
    //公司资料里的宣传视频
    private String companyvideo = "";
    //附件列表
    private JianliAdapter jianliAdapter;
    /**
     * Backs jianliAdapter; it is cleared and refilled rather than reassigned, so the object handed
     * to the adapter in initView stays the one shown.
     */
    private ArrayList<QueryvideoBean.DataBean.FileBean> fileBeans;
    /**
     * Second presenter for the attachment and video calls; it is attached in initView and detached
     * in onDestroy, and its results arrive through the IVideo.VideoView methods below.
     */
    private VideoPresenter videoPresenter;
    @Override
    protected int getlayout() {
        return R.layout.activity_c_enterprise;
    }

    @Override
    protected IC_me.CMePresenter initPresenter() {
        return new C_MePresenter();
    }

    @Override
    protected void initView() {
        videoPresenter = new VideoPresenter();
        videoPresenter.attachView(this);
        rvFu.setLayoutManager(new LinearLayoutManager(this));
        fileBeans = new ArrayList<>();
        jianliAdapter = new JianliAdapter(this, fileBeans);
        rvFu.setAdapter(jianliAdapter);
        //删除附件
        jianliAdapter.setOnClickListener(new JianliAdapter.OnClickListener() {
            @Override
            public void onClick(QueryvideoBean.DataBean.FileBean fileBean) {
                // Deletion needs the attachment's id, url and type, all turned into strings; the
                // list refresh waits for getDeletefujianReturn once the server answers.
                videoPresenter.getDeletefujianData(token, String.valueOf(fileBean.getId()), fileBean.getUrl(), String.valueOf(fileBean.getType()));
            }
        });
        ivFlush.setOnClickListener(this);
        clZhu.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivAddvideo.setOnClickListener(this);
        play.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        mpresenter.getCompanyPagesData(token, "1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            // Before getCompanyPagesReturn runs, companyid is null, so taps on this row do
            // nothing.
            case R.id.cl_zhu:
                //公司主页
                if (companyid != null) {
                    Intent intent = new Intent(this, CompanyActivity.class);
                    intent.putExtra("id", companyid);
                    startActivity(intent);
                }
                break;
            // The upload screens are started without expecting a result; onRestart picks up
            // whatever they added.
            case R.id.iv_add:
                startActivity(new Intent(this, Upload_enclosureActivity.class));
                break;
            case R.id.iv_addvideo:
                startActivity(new Intent(this, Upload_videoActivity.class));
                break;
            case R.id.play:
                // No url goes in the intent; the address is the one showVideo last stored in
                // Constants.video.
                startActivity(new Intent(this, PlayVideoActivity.class));
                break;
        }
    }

    /**
     * Shows the thumbnail and play button for a non-empty url and hides both otherwise; null and
     * "" are treated alike.
     */
    private void showVideo(String url) {
        if (url != null && !url.equals("")) {
            // Stored before the play button becomes visible, so a tap can only follow a stored
            // address.
            Constants.video = url;
            ivVideo.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            // Glide's frame option takes microseconds, so 1000 * 1000 picks the frame one second
            // into the video as a center-cropped still.
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(1000 * 1000)
                            .centerCrop())
                    .load(url)
                    .into(ivVideo);
        } else {
            ivVideo.setVisibility(View.GONE);
            play.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {
        CompanyPagesBean.DataBean data = bean.getData();
        // Kept as a string because it travels as the "id" extra to CompanyActivity.
        companyid = String.valueOf(data.getId());
        TVUtils.setText(tvName, data.getTitle());
        GildeUtils.loadRoundImg(this, data.getLogo(), ivHead);
        // A null video keeps the initial "" or the earlier value, and a blank value later makes
        // showVideo hide the preview in the fallback case.
        if (data.getVideo() != null) {
            companyvideo = data.getVideo();
        }
        //公司信息到了再查附件，视频没有附件时用公司的
        videoPresenter.getQueryvideoData(token);
    }

    /**
     * Answers every attachment query, whether it came from getCompanyPagesReturn, a delete or
     * onRestart; the list is replaced wholesale each time.
     */
    @Override
    public void getQueryvideoReturn(QueryvideoBean bean) {
        fileBeans.clear();
        fileBeans.addAll(bean.getData().getFile());
        jianliAdapter.notifyDataSetChanged();
        //最新上传的视频（列表最新的在前），没有时用公司资料里的视频
        List<QueryvideoBean.DataBean.VideoBean> video = bean.getData().getVideo();
        // With uploads [B, A] the preview shows B; with an empty list it falls back to
        // companyvideo, and a blank companyvideo hides the preview.
        if (!video.isEmpty()) {
            showVideo(video.get(0).getUrl());
        } else {
            showVideo(companyvideo);
        }
    }

    @Override
    public void getDeletefujianReturn(DeletefujianBean bean) {
        // Only a 200 code shows the toast and reloads; any other code leaves the list as it was.
        if (bean.getCode() == 200) {
            ToastUtils.show("删除成功");
            videoPresenter.getQueryvideoData(token);
        }
    }

    /**
     * This screen never sends an upload request, so this callback does nothing.
     */
    @Override
    public void getUploadvideoReturn(UploadvideoBean uploadvideoBean) {

    }

    @Override
    protected void onRestart() {
        // Runs on return from the upload, company or play screens, so attachments or videos added
        // elsewhere appear without recreating this activity.
        super.onRestart();
        //从上传页面回来刷新附件
        videoPresenter.getQueryvideoData(token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initView.
        videoPresenter.detachView();
    }

    /**
     * The remaining IC_me.CMeView callbacks answer requests this screen never sends (it only calls
     * getCompanyPagesData), so they are empty.
     */
    @Override
    public void getC_welfaerReturn(C_welfaerBean c_welfaerBean) {

    }

    @Override
    public void getaddwelfaerReturn(AddWelfareBean addWelfareBean) {

    }

    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void getHeadReturn2(HeadBean headBean) {

    }

    @Override
    public void getHeadReturn3(HeadBean headBean) {

    }

    @Override
    public void getStateReturn(GatherBean gatherBean) {

    }

    @Override
    public void getState2Return(GatherBean gatherBean) {

    }

    @Override
    public void getModifyMessagesReturn(ModifyMessageBean modifyMessageBean) {

    }

    @Override
    public void getGetCompanyAuthReturn(GetCompanyAuthBean getCompanyAuthBean) {

    }

    @Override
    public void getadd_comAuthReturn(AddComAuthBean addComAuthBean) {

    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean userVacancyBean) {

    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean vacancyOnlieBean) {

    }

    @Override
    public void getDelVacancyReturn(DelVacancyBean delVacancyBean) {

    }

    @Override
    public void getSignoutReturn(SignoutBean signoutBean) {

    }

    /**
     * Does nothing, so a reported code leaves whatever is on screen unchanged.
     */
    @Override
    public void errcode(int code) {

    }
}
