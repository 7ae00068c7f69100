/*
 * Builds a tabbed pager whose pages come from a server response. initData reads the stored token
 * and asks the presenter for home data. The presenter later calls getC_HomeReturn, which makes one
 * ChertFragment and one tab title per entry in the response's expect list. It then wraps both
 * lists in a DiscoverPagerAdapter and links the tab strip to the pager. The other view callbacks
 * belong to the Icompany.C_HomeView contract and do nothing here.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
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
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHome.ChertFragment;
import com.example.Shuaicai.ui.adapter.DiscoverPagerAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

public class C_hertActivity extends BaseActivity<Icompany.C_HomePresenter> implements Icompany.C_HomeView {

    private static final String TAG = "C_hertActivity";
    @BindView(R.id.z_tab)
    XTabLayout zTab;
    @BindView(R.id.home_vp)
    ViewPager homeVp;

    /**
     * The adapter reads the page list and the title list together, so index i in each list
     * describes the same page.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();

    @Override
    protected void initData() {
        // The token comes from shared preferences through SpUtils and is passed unchanged,
        // together with the fixed second argument "2".
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getC_HomeData(token,"2");
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_c_hert;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.lvse));
    }

    @Override
    public void getC_HomeReturn(OneNavigation oneNavigation) {
        fragments.clear();
        // Each expect entry becomes one page. With three entries the pager gets three
        // ChertFragments, each built with that entry's id, plus three titles taken from the same
        // entries.
        for (int i = 0; i < oneNavigation.getData().getExpect().size(); i++) {
            fragments.add(new ChertFragment(oneNavigation.getData().getExpect().get(i).getId()));
            Log.d(TAG, "getC_HomeReturn: "+oneNavigation.getData().getExpect().get(i).getTitle());
            tabs.add(oneNavigation.getData().getExpect().get(i).getTitle());
        }

        DiscoverPagerAdapter discoverPagerAdapter = new DiscoverPagerAdapter(getSupportFragmentManager(),fragments, tabs);
        homeVp.setAdapter(discoverPagerAdapter);
        // This runs after setAdapter, so the tab strip is linked to a pager that already has its
        // pages.
        zTab.setupWithViewPager(homeVp);

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean c_recommendBean) {

    }

    @Override
    public void getJoblistReturn(JoblistBean joblistBean) {

    }

    @Override
    public void getRecommendReturn(RecommendBean recommendBean) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean deletejobListBean) {

    }

    @Override
    public void getchertlistReturn(C_hertBean c_hertBean) {

    }

    @Override
    public void gethertlistReturn(HertListBean hertListBean) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {

    }

    /**
     * Error codes from the presenter arrive here, and no action is taken.
     */
    @Override
    public void errcode(int code) {

    }
}
