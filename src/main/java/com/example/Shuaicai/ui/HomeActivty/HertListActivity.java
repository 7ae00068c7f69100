/*
 * Shows a tab strip over a pager of HertFragment pages built from data the presenter returns.
 * initData reads the saved token and calls getC_HomeData on the presenter held in mpresenter. The
 * presenter answers through getC_HomeReturn, which makes one page and one tab title for each
 * expect entry. It then binds a new pager adapter to homeVp and links zTab to it. The other
 * C_HomeView callbacks are left empty, so this screen reacts only to that one reply.
 */
package com.example.Shuaicai.ui.HomeActivty;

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
import com.example.Shuaicai.ui.adapter.DiscoverPagerAdapter;
import com.example.Shuaicai.ui.fragment.homefragment.HertFragment;
import com.example.Shuaicai.util.SpUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

public class HertListActivity extends BaseActivity<Icompany.C_HomePresenter> implements Icompany.C_HomeView{

    private static final String TAG = "HertListActivity";

    //意向数据的集合
    private ArrayList<Fragment> fragments = new ArrayList<>();
    //意向标签
    private ArrayList<String> tabs = new ArrayList<>();
    @BindView(R.id.z_tab)
    XTabLayout zTab;
    @BindView(R.id.home_vp)
    ViewPager homeVp;

    @Override
    protected void initData() {
        // The token is read from SpUtils under the key "token"; the reply to this request arrives
        // later in getC_HomeReturn, not as a return value.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getC_HomeData(token,"1");
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.lvse));
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_hert_list;
    }

    /**
     * Errors and every reply except getC_HomeReturn are ignored here; if that reply never comes,
     * no adapter is set and the pager stays empty.
     */
    @Override
    public void errcode(int errorCode) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void getJoblistReturn(JoblistBean bean) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean bean) {

    }

    @Override
    public void gethertlistReturn(HertListBean bean) {

    }

    @Override
    public void getRecommendReturn(RecommendBean bean) {

    }

    @Override
    public void getC_HomeReturn(OneNavigation navigation) {

        // Emptying the page list first means a repeated reply replaces the pages rather than
        // adding to them.
        fragments.clear();
        // Pages and titles are added at the same index, so two expect entries give pages 0 and 1,
        // titled by entries 0 and 1.
        for (int i = 0; i < navigation.getData().getExpect().size(); i++) {
            // Each page gets the id of its expect entry, which is all it is given to know which
            // data it shows.
            fragments.add(new HertFragment(navigation.getData().getExpect().get(i).getId()));
            tabs.add(navigation.getData().getExpect().get(i).getTitle());
        }


        //给tablayout设置适配器
        DiscoverPagerAdapter mpagerdapter = new DiscoverPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        homeVp.setAdapter(mpagerdapter);
        //将ViewRager绑定到TabLayout上
        zTab.setupWithViewPager(homeVp);

    }

    @Override
    public void getchertlistReturn(C_hertBean bean) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean bean) {

    }
}
