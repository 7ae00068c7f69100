/*
 * Builds the home screen, with one tab for each expectation entry returned by the presenter.
 * initData reads the stored token and asks for the home data, and getC_HomeReturn rebuilds the
 * page and title lists and attaches a new DiscoverPagerAdapter to the ViewPager and tab bar. The
 * add button opens HopeActivity with request code 200 only while there are fewer than three tabs,
 * and a result of 300 reloads the data so the tabs are rebuilt. errcode shows a toast for codes
 * 300 and 308, and code 300 also opens RegisterActivity.
 */
package com.example.Shuaicai.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.ui.HomeActivty.HertListActivity;
import com.example.Shuaicai.ui.HomeActivty.HopeActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.adapter.DiscoverPagerAdapter;
import com.example.Shuaicai.ui.fragment.homefragment.ExpectFragment;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView,View.OnClickListener {

    private static final String TAG = "HomeFragment";

    @BindView(R.id.tv_soldier)
    TextView tvSoldier;
    @BindView(R.id.z_tab)
    XTabLayout zTab;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.home_vp)
    ViewPager homeVp;
    /**
     * Pages and titles line up by index; only getC_HomeReturn fills them, one of each per
     * expectation entry.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    private String token;

    @Override
    protected void initData() {
        token= SpUtils.getInstance().getString("token");
        Log.d(TAG, "initData");
        // The same token and "1" are sent again in onActivityResult, so a reload repeats this
        // request.
        mpresenter.getC_HomeData(token,"1");
    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View inflate) {
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.lvse));
        // All three views share this fragment as their listener, and onClick routes each tap by
        // view id.
        ivAdd.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSoldier.setOnClickListener(this);
    }

    @Override
    public void errcode(int code) {
        if (code==300){
            ToastUtils.show("taoken值错误,请重新登陆");
            startActivity(new Intent(context, RegisterActivity.class));
        }else if (code==308){
            ToastUtils.show("请求身份不为军人");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_soldier:
                startActivity(new Intent(context, HertListActivity.class));
                break;
            case R.id.iv_add:
                // The limit counts the tabs shown right now. With three expectation entries a tap
                // shows a toast and HopeActivity is not opened; with two it opens with request
                // code 200.
                if (zTab.getTabCount()>=3){
                    ToastUtils.show("最多添加三个");
                }else{
                    startActivityForResult(new Intent(context, HopeActivity.class),200);
                }

                break;
            case R.id.iv_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }

    @Override
    public void getC_HomeReturn(OneNavigation bean) {
        // Clearing first makes each reply replace the tabs rather than add to them. Two entries
        // followed by a reload with three give three tabs, not five.
        fragments.clear();
        tabs.clear();
        for (int i = 0; i < bean.getData().getExpect().size(); i++) {
            // Each page gets the entry's own id and its region's id.
            fragments.add(new ExpectFragment(bean.getData().getExpect().get(i).getId(),bean.getData().getExpect().get(i).getRegion().getId()));
            String title = bean.getData().getExpect().get(i).getTitle();
            tabs.add(title);
        }
        // A new adapter is made for every reply, and setupWithViewPager then rebuilds the tabs
        // from that adapter's titles.
        DiscoverPagerAdapter adapter = new DiscoverPagerAdapter(getChildFragmentManager(), fragments, tabs);
        homeVp.setAdapter(adapter);
        zTab.setupWithViewPager(homeVp);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with result 300 triggers the reload. The new reply then rebuilds the
        // tabs through getC_HomeReturn.
        if (requestCode==200&&resultCode==300){
            fragments.clear();
            tabs.clear();
            mpresenter.getC_HomeData(token,"1");
        }
    }


    @Override
    public void getchertlistReturn(C_hertBean bean) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean bean) {

    }

    @Override
    public void getJoblistReturn(JoblistBean bean) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getRecommendReturn(RecommendBean bean) {

    }

    @Override
    public void gethertlistReturn(HertListBean bean) {
        bean.getCode();
    }

    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean bean) {

    }
}
