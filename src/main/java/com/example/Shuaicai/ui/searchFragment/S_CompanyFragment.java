/*
 * Shows three child pages behind a tab strip whose tabs each carry a custom label and icon view.
 * initView builds the pages, gives them to a DiscoverPagerAdapter on the child fragment manager,
 * and then adds one tab per page in the same order, so tab index and page index match. Two library
 * listeners keep the tab strip and the pager in step in both directions. The listener from
 * initClick recolours each tab's text through updateTabView as the selection moves.
 */
package com.example.Shuaicai.ui.searchFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.ui.adapter.DiscoverPagerAdapter;
import com.example.Shuaicai.ui.searchFragment.company.C_NatureFragment;
import com.example.Shuaicai.ui.searchFragment.company.C_PlaceFragment;
import com.example.Shuaicai.ui.searchFragment.company.C_ScaleFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class S_CompanyFragment extends BaseFragment {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private ArrayList<String> title;

    @Override
    protected void initView(View view) {
        //界面
        ArrayList<Fragment> list = new ArrayList<>();
        // List order fixes which page each tab opens: place is 0, scale is 1 and nature is 2,
        // matching the three addTab calls below.
        C_PlaceFragment place = new C_PlaceFragment();
        C_ScaleFragment scale= new C_ScaleFragment();
        C_NatureFragment nature= new C_NatureFragment();
        list.add(place);
        list.add(scale);
        list.add(nature);
        title=new ArrayList<>();
        //点击监听
        initClick();
        //适配器
        DiscoverPagerAdapter adapter = new DiscoverPagerAdapter(getChildFragmentManager(),list,null);
        vp.setAdapter(adapter);

        // The first addTab on an empty TabLayout selects that tab and fires the listener from
        // initClick. That listener is therefore registered first, so tab 0 starts in the selected
        // colour.
        tab.addTab(tab.newTab().setCustomView(tab_icon("北京",R.drawable.screen_sel)));
        tab.addTab(tab.newTab().setCustomView(tab_icon("公司规模",R.drawable.screen_sel)));
        tab.addTab(tab.newTab().setCustomView(tab_icon("公司性质",R.drawable.screen_sel)));

        // Swiping the pager updates the tab selection, and tapping a tab scrolls the pager. Either
        // way the change reaches updateTabView.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vp));

    }
    /**
     * 点击事件
     */
    private void initClick() {
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {

                updateTabView(tabs,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {
                updateTabView(tabs,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {

            }
        });
    }

    /**
     * Assumes the tab's custom view has a tabtext child. This holds because every tab here is
     * built by tab_icon; a tab without a custom view would throw a NullPointerException.
     */
    private void updateTabView(TabLayout.Tab tabs, boolean isSelect) {

        View vv = tabs.getCustomView();
        TextView textView = vv.findViewById(R.id.tabtext);
        if (isSelect){
            textView.setSelected(true);
            textView.setTextColor(getResources().getColor(R.color.lvse));
        }else {
            textView.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.textcolorb));
        }
    }
    private View tab_icon(String s, int drawable) {

        // With no parent passed, the root's layout_ attributes in tab_layout are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView textView = view.findViewById(R.id.tabtext);
        textView.setText(s);
        ImageView imageView = view.findViewById(R.id.tabicon);
        imageView.setImageResource(drawable);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_s__company;
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void errcode(int code) {

    }
}
