/*
 * A login screen with two tabbed pages, one with a YanzhengFragment and one with a PassFragment,
 * in a ViewPager. The tab strip takes its titles from the pager adapter. The llflush row opens
 * SeleteActivity. The view callbacks and this class's own click handler have empty bodies, so all
 * the work here is in initView.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.ui.adapter.DiscoverPagerAdapter;
import com.example.Shuaicai.ui.fragment.PassFragment;
import com.example.Shuaicai.ui.fragment.YanzhengFragment;

import java.util.ArrayList;

public class RegisterActivity extends BaseActivity<Iwon.Presenter> implements Iwon.View, View.OnClickListener {


    @BindView(R.id.tab_deng)
    XTabLayout tabDeng;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.llflush)
    LinearLayout llflush;

    @Override
    protected int getlayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

        //页面列表
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new YanzhengFragment());
        fragments.add(new PassFragment());

        //页面标题
        ArrayList<String> strings = new ArrayList<>();
        strings.add("短信登录");
        strings.add("账号登录");

        //适配器
        DiscoverPagerAdapter adapter=new DiscoverPagerAdapter(getSupportFragmentManager(),fragments,strings);
        //设置适配器
        vp.setAdapter(adapter);
        //设置tab关联vp
        tabDeng.setupWithViewPager(vp);

        // Opens SeleteActivity on top without finishing, so Back returns here.
        llflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, SeleteActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected Iwon.Presenter initPresenter() {
        return null;
    }

    @Override
    public void getLoginReturn(LoginBean loginBean) {

    }

    @Override
    public void getAccoutReturn(AccountBean accountBean) {

    }

    @Override
    public void getpassReturn(PassBean passBean) {

    }

    @Override
    public void getForgetPassReturn(ForgetBean forgetBean) {

    }

    @Override
    public void getRegisterReturn(VerifyBean verifyBean) {

    }

    @Override
    public void errcode(int error) {

    }

    /**
     * Empty; llflush uses its own anonymous listener instead of this one.
     */
    @Override
    public void onClick(View v) {

    }



}
