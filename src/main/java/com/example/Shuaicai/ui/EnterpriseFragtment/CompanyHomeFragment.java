/*
 * Builds the employer home screen as swipeable tabs, one per entry the presenter returns from
 * getC_HomeData. getC_HomeReturn rebuilds fragments and tabs, two parallel lists, then attaches a
 * new pager adapter and links the tab layout to it. The add button opens ReleaseActivity only
 * while fewer than three tabs exist. A return with result 300 requests the data again, which
 * rebuilds the tabs. The other buttons open the search screen or C_hertActivity, and error code
 * 300 opens RegisterActivity.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.content.Intent;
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
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHome.C_ExpectFragment;
import com.example.Shuaicai.ui.HomeActivty.C_hertActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.adapter.DiscoverPagerAdapter;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

/**
 * Of the view callbacks overridden here, only getC_HomeReturn and errcode do any work; the rest
 * have empty bodies.
 */
public class CompanyHomeFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView, View.OnClickListener {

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
     * Kept in step with tabs: index i in both lists belongs to the same entry, since
     * getC_HomeReturn adds to both in one loop.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Read in initData and reused for the reload in onActivityResult.
     */
    private String token;

    @Override
    protected int getlayout() {
        return R.layout.fragment_company_home;
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        mpresenter.getC_HomeData(token, "2");
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        // Sets the host activity's status bar colour from R.color.lvse each time this view is set
        // up.
        StatusBarCompat.setStatusBarColor(getActivity(),getResources().getColor(R.color.lvse));
        ivAdd.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSoldier.setOnClickListener(this);
    }

    @Override
    public void getDeletejoblist(DeletejobListBean msg) {

    }

    @Override
    public void getC_HomeReturn(OneNavigation msg) {
        // Clearing first makes a reload replace the tabs; with 2 entries shown and a reply of 3,
        // the pager ends with 3 pages, not 5.
        fragments.clear();
        tabs.clear();
//        1、招聘Tab
        for (int i = 0; i < msg.getData().getExpect().size(); i++) {
            // Each page gets the entry's own id and its region's id, read from the same index as
            // its title.
            fragments.add(new C_ExpectFragment(msg.getData().getExpect().get(i).getId(), msg.getData().getExpect().get(i).getRegion().getId()));
            tabs.add(msg.getData().getExpect().get(i).getTitle());
        }
//      添加数据
        DiscoverPagerAdapter adapter = new DiscoverPagerAdapter(getChildFragmentManager(), fragments, tabs);
        homeVp.setAdapter(adapter);
        zTab.setupWithViewPager(homeVp);
    }


    @Override
    public void getchertlistReturn(C_hertBean msg) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean msg) {

    }

    @Override
    public void errcode(int errcod) {
        if (errcod == 300) {
            startActivity(new Intent(context, RegisterActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in initView send clicks here.
        switch (v.getId()) {
            case R.id.tv_soldier:
                startActivity(new Intent(context, C_hertActivity.class));
                break;

            case R.id.iv_search:
                startActivity(new Intent(context, SearchActivity.class));

                break;

            case R.id.iv_add:
                // at most three job tabs may exist
                if (zTab.getTabCount() >= 3) {
                    ToastUtils.show("最多添加三个");
                } else {
                    // Request code 200 is the one onActivityResult checks before reloading.
                    startActivityForResult(new Intent(context, ReleaseActivity.class), 200);
                }
                break;

        }
    }

    @Override
    public void getStateReturn(StateBean msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair (200, 300) triggers a reload; the lists are emptied here and again at the
        // start of getC_HomeReturn.
        if (requestCode == 200 && resultCode == 300) {
            fragments.clear();
            tabs.clear();
            mpresenter.getC_HomeData(token,"2");
        }

    }

    @Override
    public void gethertlistReturn(HertListBean msg) {

    }

    @Override
    public void getJoblistReturn(JoblistBean msg) {

    }

    @Override
    public void getRecommendReturn(RecommendBean msg) {

    }

    @Override
    public void getExapectReturn(ExpectBean msg) {

    }
}
