/*
 * Reuses MainActivity's tab host for recruiters by overriding only its two factory methods, which
 * supply the company fragments and their tab titles.
 */
package com.example.Shuaicai.ui.activity;

import androidx.fragment.app.Fragment;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.ui.EnterpriseFragtment.C_ExhibitionFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHomeFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyMeFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyNewsFragment;

/**
 * 招聘者主页: the same four-tab host over the company's fragments.
 */
public class Company_MainActivity extends MainActivity {

    @Override
    protected Fragment[] createFragments() {
        // Keep this order in step with getTitles: index i here is meant to sit under title i
        // (home, job fair, messages, me).
        return new Fragment[]{new CompanyHomeFragment(), new C_ExhibitionFragment(), new CompanyNewsFragment(), new CompanyMeFragment()};
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"首页", "双选会", "消息", "我的"};
    }
}
