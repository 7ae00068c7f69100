/*
 * Shows three filter pages behind a tab strip whose tabs are built from custom text-and-icon
 * views. In initView, the pages are added to the adapter in the same order as the tabs, so tab i
 * opens page i. Library listeners link swiping and tapping both ways. The listener from initClick
 * sets each tab's text to the selected or unselected colour through updateTabView.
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
import com.example.Shuaicai.ui.searchFragment.sposition.S_PlaceFragment;
import com.example.Shuaicai.ui.searchFragment.sposition.S_ScaleFragment;
import com.example.Shuaicai.ui.searchFragment.sposition.S_ScreenFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class S_PositionFragment extends BaseFragment {
    private boolean iscilck=false;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private ArrayList<String> title;

    @Override
    protected void initView(View view) {
    //界面
        ArrayList<Fragment> list = new ArrayList<>();
        // These pages must stay in the same order as the tab labels below: place, scale, then
        // screen.
        S_PlaceFragment place = new S_PlaceFragment();
        S_ScaleFragment scale= new S_ScaleFragment();
        S_ScreenFragment screen= new S_ScreenFragment();
        list.add(place);
        list.add(scale);
        list.add(screen);
        title=new ArrayList<>();
        //点击监听
        initClick();
        //适配器
        DiscoverPagerAdapter adapter = new DiscoverPagerAdapter(getChildFragmentManager(),list,null);
        vp.setAdapter(adapter);

        // Adding the first tab selects it, which triggers the listener from initClick. Registering
        // that listener earlier is what colours tab 0 as selected at startup.
        tab.addTab(tab.newTab().setCustomView(tab_icon("北京",R.drawable.screen_sel)));
        tab.addTab(tab.newTab().setCustomView(tab_icon("公司规模",R.drawable.screen_sel)));
        tab.addTab(tab.newTab().setCustomView(tab_icon("更多筛选",R.drawable.screen_sel)));

        // This pair keeps the selected tab and the current page equal whichever one the user
        // moves.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vp));

    }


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
     * getCustomView is non-null only because each tab gets its view from tab_icon. Any tab added
     * another way would throw a NullPointerException here.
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

        // Inflating without a parent drops the root's layout_ attributes from tab_layout.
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
        return R.layout.fragment_s__position;
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void errcode(int code) {

    }

}
