/*
 * Shows a banner of images and a list of meeting entries, both loaded through the presenter
 * returned by initPresenter. initData reads the saved token and asks for two data sets.
 * gethotReturn turns the first reply into banner image paths, and getexhibitionReturn refills
 * meetingBeans, the list shared with exhibitionAdapter. Tapping an item opens ExhibitionActivity
 * for that item's id. Coming back from it with result 300 re-requests the list using the stored
 * token. An error code of 300 from the presenter opens RegisterActivity instead.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.HotPresenter;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.adapter.communityAdapter.ExhibitionAdapter;
import com.example.Shuaicai.ui.communityActivity.ExhibitionActivity;
import com.example.Shuaicai.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the view callbacks overridden here, only errcode, gethotReturn and getexhibitionReturn do any
 * work; the rest have empty bodies.
 */
public class C_ExhibitionFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {

    @BindView(R.id.rv_exhibition)
    RecyclerView rvExhibition;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_banner)
    Banner ivBanner;
    /**
     * Read once in initData and reused by the reload in onActivityResult, so a reload sends the
     * token as it was when initData ran.
     */
    private String token;
    /**
     * This exact list instance is handed to exhibitionAdapter in initView, so later updates must
     * change it in place; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<ExhibitionBean.DataBean.MeetingBean> meetingBeans;
    private ExhibitionAdapter exhibitionAdapter;

    @Override
    protected int getlayout() {
        return R.layout.fragment_c__exhibition;
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // The banner is filled in gethotReturn and the meeting list in getexhibitionReturn; this
        // method only sends the two requests with the arguments shown.
        mpresenter.getHotData(token, "1", "0", "0");
        mpresenter.getexhibitionData(token, "4", "0", "0");

    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView(View view) {
        // Creates meetingBeans and exhibitionAdapter, which getexhibitionReturn uses directly, so
        // list replies can only be handled after this has run.
        rvExhibition.setLayoutManager(new LinearLayoutManager(context));
        meetingBeans = new ArrayList<>();
        exhibitionAdapter = new ExhibitionAdapter(context, meetingBeans);
        rvExhibition.setAdapter(exhibitionAdapter);
        exhibitionAdapter.setOnClickListener(new ExhibitionAdapter.OnClickListener() {
            @Override
            public void onClick(ExhibitionBean.DataBean.MeetingBean bean) {
                //跳转详情
                Intent intent = new Intent(context, ExhibitionActivity.class);
                // The id goes in as a String extra under the key "id", converted with
                // String.valueOf whatever numeric type getId returns.
                intent.putExtra("id", String.valueOf(bean.getId()));

                // Request code 200 is the one onActivityResult checks before reloading the list.
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void getaddorderdReturn(AddorderBean msg) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean msg) {

    }

    @Override
    public void errcode(int errcod) {
        // Only 300 leads to the register screen; any other error code is ignored here.
        if (errcod == 300) {
            startActivity(new Intent(context, RegisterActivity.class));
        }

    }

    @Override
    public void gethotReturn(HotBean msg) {
        // Any other response code leaves the banner as it was.
        if (msg.getCode() == 200) {
            List<String> bannerimage = new ArrayList<>();
            // With an empty banner list the loop adds nothing, and the banner is still started
            // with an empty image list.
            if (msg.getData().getBanner().size() > 0) {
                for (int i = 0; i < msg.getData().getBanner().size(); i++) {
                    bannerimage.add(msg.getData().getBanner().get(i).getMobile_image());
                }
            }
            //banner
            ivBanner.setImages(bannerimage)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // Glide's RoundedCorners takes its radius in pixels, so each banner
                            // image gets 20 px corners whatever the screen density.
                            RoundedCorners roundedCorners = new RoundedCorners(20);
                            //通过RequestOptions扩展功能
                            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                            // The banner calls displayImage once per entry, and path is one of the
                            // mobile_image strings collected above.
                            Glide.with(context)
                                    .load(path)
                                    .apply(options)
                                    .into(imageView);
                        }
                    })
                    .start();
        }
    }

    @Override
    public void getcommunityReturn(StrategysBean msg) {

    }

    @Override
    public void getaddmesggageReturn(AddmessageBean msg) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean msg) {
        // Clearing before addAll makes each reply replace the list rather than add to it; two
        // replies of 5 items show 5 rows, not 10.
        meetingBeans.clear();
        meetingBeans.addAll(msg.getData().getMeeting());
        // Redraws every row, since the contents may have changed completely.
        exhibitionAdapter.notifyDataSetChanged();
    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean msg) {

    }

    @Override
    public void getlikeReturn(LikeBean msg) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair (200, 300) reloads; a cancelled or other result leaves the list untouched.
        if (requestCode == 200 && resultCode == 300) {
            mpresenter.getexhibitionData(token, "4", "0", "0");
        }

    }
}
