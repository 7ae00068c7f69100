/*
 * Builds the community screen: a rounded-corner image banner, four tabbed child pages and a
 * floating post button. initData reads the stored token and asks the presenter for hot data, and
 * gethotReturn fills the banner from the reply. initView builds the page list, attaches it to the
 * ViewPager and tab bar, and keeps the field id and Constants.tabid in step with the selected tab.
 * The post button opens ReleasenewsActivity with request code 200, and a result of 300 reselects
 * the tab that id points at. errcode opens RegisterActivity on code 300, and the remaining view
 * callbacks do nothing.
 */
package com.example.Shuaicai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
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
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.communityActivity.ReleasenewsActivity;
import com.example.Shuaicai.ui.fragment.communityfragment.ExhibitionFragment;
import com.example.Shuaicai.ui.fragment.communityfragment.QaAFragment;
import com.example.Shuaicai.ui.fragment.communityfragment.StrategyFragment;
import com.example.Shuaicai.ui.fragment.communityfragment.TocFragment;
import com.example.Shuaicai.util.SpUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {

    private static final String TAG = "CommunityFragment";
    private String token;
    /**
     * Starts at "1" and is passed to TocFragment and QaAFragment when they are built, so those
     * pages keep "1" even after a later tab change assigns a new string here. onActivityResult
     * reads it to decide which tab to reselect.
     */
    private String id="1";
    @BindView(R.id.z_tab)
    XTabLayout zTab;
    @BindView(R.id.community_vp)
    ViewPager communityVp;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_banner)
    Banner ivBanner;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    /**
     * Titles line up by index with the fragments list, since getPageTitle reads tabs[position]; a
     * fifth page without a fifth title would throw ArrayIndexOutOfBoundsException.
     */
    private String[] tabs = {
            "话题",
            "问答",
            "攻略",
            "双选会"
    };
    private int page ;
    private ArrayList<Fragment> fragments;

    @Override
    protected void initData() {
        // The token comes from SpUtils under the key "token" and is sent with fixed arguments, so
        // every load requests the same hot data.
        token = SpUtils.getInstance().getString("token");
        Log.d(TAG, "initData");
        mpresenter.getHotData(token, "1", "0", "0");
    }

    @Override
    public void gethotReturn(HotBean bean) {
        // Only code 200 touches the banner; any other code leaves it as it was, with no message
        // shown.
        if (bean.getCode()==200){
            List<String> list = new ArrayList<>();
            // Copies each banner's mobile image path in order, so a reply with three banners gives
            // a three-item list and the banner shows three slides.
            if (bean.getData().getBanner().size() > 0) {
                for (int i = 0; i < bean.getData().getBanner().size(); i++) {
                    list.add(bean.getData().getBanner().get(i).getMobile_image());
                }
            }
            // The images are set before the loader and start is called last, so the banner starts
            // with the paths already in place. Each path is loaded by Glide with 20-pixel rounded
            // corners.
            ivBanner.setImages(list)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            RoundedCorners roundedCorners = new RoundedCorners(20);
                            RequestOptions options = new RequestOptions().transform(roundedCorners);
                            Glide.with(context).load(path).apply(options).into(imageView);
                        }
                    }).start();
        }
    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_community;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView(View inflate) {
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.lvse));
        // The order of these adds sets the page order, and it has to match the order of the titles
        // in tabs.
        fragments = new ArrayList<>();
        fragments.add(new TocFragment(id));
        fragments.add(new QaAFragment(id));
        fragments.add(new StrategyFragment());
        fragments.add(new ExhibitionFragment());
        zTab.setTabMode(0);
        // The child fragment manager keeps the pages nested inside this fragment rather than in
        // the host activity.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        communityVp.setAdapter(myAdapter);
        // Runs after setAdapter so the tab bar takes its tab count and titles from the adapter's
        // getCount and getPageTitle.
        zTab.setupWithViewPager(communityVp);
        zTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull XTabLayout.Tab tab) {
                int idPosition = tab.getPosition();
                // Only tabs 0 and 1 update id and Constants.tabid and show the button; tabs 2 and
                // 3 hide it and keep the last id. For example, picking tab 1 sets id to "2", and
                // then picking tab 3 leaves it at "2".
                if (idPosition==0||idPosition==1){
                    if (idPosition==0){
                        id="1";
                        Constants.tabid = id;
                    }else if (idPosition==1){
                        id="2";
                        Constants.tabid = id;
                    }
                    floatingActionButton.show();
                }else{
                    floatingActionButton.hide();
                }
            }

            @Override
            public void onTabUnselected(@NonNull XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull XTabLayout.Tab tab) {

            }
        });
        // Sets Constants.tabid from id when the view is built, so it holds "1" before any tab has
        // been picked.
        Constants.tabid = id;

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReleasenewsActivity.class);
                // Code 200 here must match the requestCode check in onActivityResult, or a
                // finished post would not reselect a tab.
                startActivityForResult(intent,200);
            }
        });
    }

    @Override
    public void getlikeReturn(LikeBean bean) {

    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean bean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Responds only to request 200 with result 300. id "1" selects tab 0 and id "2" selects
        // tab 1; any other value selects nothing.
        if (requestCode==200&&resultCode==300){
            if (id.equals("1")){
                zTab.getTabAt(0).select();
            }else if (id.equals("2")){
                zTab.getTabAt(1).select();
            }

        }
    }

    @Override
    public void getaddmesggageReturn(AddmessageBean bean) {

    }

    @Override
    public void errcode(int code) {
        // Code 300 sends the user to RegisterActivity; every other code is ignored.
        if (code==300){
            startActivity(new Intent(context, RegisterActivity.class));
        }
    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean bean) {

    }

    @Override
    public void getaddorderdReturn(AddorderBean bean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean bean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean bean) {

    }

    @Override
    public void getcommunityReturn(StrategysBean bean) {

    }


    /**
     * Reads the enclosing fragment's fragments and tabs fields directly. getCount takes its value
     * from fragments.size(), so tabs must have at least that many entries.
     */
    class MyAdapter extends FragmentPagerAdapter {


        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

    }

}
