package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Store;

public class ExpectActivityTest extends ResumeScreens {

    private static ExpectActivity withJobTypes(ExpectActivity e) {
        waitFor("the job types", () -> !((List<?>) ReflectionHelpers.getField(e, "names")).isEmpty());
        return e;
    }

    @Test
    public void anExpectationBuiltWithThePickersShowsInTheOverviewAndTheHomeTabs() {
        Store.User user = seeker("13800000031", "王五");
        ActivityController<MypersonalActivity> overview = Robolectric.buildActivity(MypersonalActivity.class).setup();
        MypersonalActivity o = overview.get();
        click(o, R.id.rl_expect);
        ExpectActivity e = withJobTypes(follow(o));

        click(e, R.id.rl_type);
        pick(popup(), R.id.wl, "兼职");
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("兼职", text(e, R.id.et_type));

        click(e, R.id.rl_position);
        Intent request = started(e);
        PositionActivity p = ResumeScreens.<PositionActivity>launch(request).get();
        waitFor("the positions", () -> rows(p.findViewById(R.id.rv_title_position)).size() == 3);
        click(row(p.findViewById(R.id.rv_title_position), 1));
        click(row(row(p.findViewById(R.id.rv_position), 0).findViewById(R.id.rv_position), 1));
        handBack(e, request, p);
        assertEquals("产品助理", text(e, R.id.et_position));

        click(e, R.id.rl_industry);
        request = started(e);
        IndustryActivity i = ResumeScreens.<IndustryActivity>launch(request).get();
        waitFor("the industries", () -> rows(i.findViewById(R.id.rv_industy)).size() == 2);
        click(row(i.findViewById(R.id.rv_industy), 0));
        click(row(i.findViewById(R.id.rv_title_industy), 1));
        click(row(i.findViewById(R.id.rv_industy), 0));
        click(i, R.id.tv_save);
        handBack(e, request, i);
        assertEquals("互联网/IT|机械制造", text(e, R.id.et_industry));

        click(e, R.id.rl_pay);
        pick(popup(), R.id.wl, "5K");
        pick(popup(), R.id.w2, "10K");
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("5K-10K", text(e, R.id.tv_qianzhu) + text(e, R.id.tv_qingfu));

        click(e, R.id.rl_city);
        request = started(e);
        RegionActivity r = ResumeScreens.<RegionActivity>launch(request).get();
        waitFor("the provinces", () -> rows(r.findViewById(R.id.rv_title_region)).size() == 6);
        click(row(r.findViewById(R.id.rv_title_region), 4));
        waitFor("the cities", () -> rows(r.findViewById(R.id.rv_region)).size() == 2);
        click(row(r.findViewById(R.id.rv_region), 0));
        handBack(e, request, r);
        assertEquals("杭州市", text(e, R.id.et_city));

        click(e, R.id.bt_next_step);
        waitFor("the expectation to be saved", e::isFinishing);
        assertEquals(Collections.singletonList("2|512|11,21|401|5K|10K"),
                stored(user, "expect", "job_type", "position", "industry", "region", "salary_small", "salary_big"));
        comeBack(overview);
        waitFor("the expectation row", () -> rows(o.findViewById(R.id.rv_expect)).size() == 1);
        assertEquals("产品助理 5-10k 杭州市 兼职 互联网/IT|机械制造", rows(o.findViewById(R.id.rv_expect)).get(0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.z_tab);
        waitFor("the home tab", () -> tabs.getTabCount() == 1);
        assertEquals("产品助理", String.valueOf(tabs.getTabAt(0).getText()));
    }

    @Test
    public void aNegotiablePayIsSavedAsZeroAndAFourthExpectationIsRefused() {
        Store.User user = seeker("13800000032", "赵六");
        for (String position : new String[]{"411", "412", "413"}) {
            row(user, "expect", "job_type", "1", "position", position, "industry", "", "region", "101", "salary_small", "0", "salary_big", "0");
        }
        ExpectActivity e = withJobTypes(Robolectric.buildActivity(ExpectActivity.class).setup().get());
        click(e, R.id.bt_next_step);
        waitFor("the refusal", () -> "请选择求职类型".equals(toast()));
        assertFalse(e.isFinishing());

        // the first type, a position found by search, a hot city, no industry, the pay left at 面议
        click(e, R.id.rl_type);
        click(popup().findViewById(R.id.img_guanbi));
        click(e, R.id.rl_position);
        Intent request = started(e);
        PositionActivity p = ResumeScreens.<PositionActivity>launch(request).get();
        type(p, R.id.et_search, "iOS");
        waitFor("the hit", () -> rows(p.findViewById(R.id.lv_region)).size() == 1);
        click(row(p.findViewById(R.id.lv_region), 0));
        handBack(e, request, p);
        click(e, R.id.rl_city);
        request = started(e);
        RegionActivity r = ResumeScreens.<RegionActivity>launch(request).get();
        waitFor("the hot cities", () -> rows(r.findViewById(R.id.rv_hot)).size() == 4);
        click(row(r.findViewById(R.id.rv_hot), 2));
        handBack(e, request, r);
        click(e, R.id.rl_industry);
        request = started(e);
        IndustryActivity none = ResumeScreens.<IndustryActivity>launch(request).get();
        click(none, R.id.tv_save);
        handBack(e, request, none);
        click(e, R.id.rl_pay);
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("全职 iOS 深圳市 面议", text(e, R.id.et_type) + " " + text(e, R.id.et_position) + " " + text(e, R.id.et_city) + " " + text(e, R.id.tv_qianzhu));
        assertEquals(View.GONE, e.findViewById(R.id.et_pay).getVisibility());

        click(e, R.id.bt_next_step);
        waitFor("the refusal", () -> "最多添加三个".equals(toast()));
        assertEquals(3, api.store.where("expect", "uid", user.id).size());

        // once one of the three is gone the same form is taken
        api.store.delete("expect", (Integer) api.store.where("expect", "uid", user.id).get(0).get("id"));
        click(e, R.id.bt_next_step);
        waitFor("the expectation to be saved", e::isFinishing);
        assertTrue(stored(user, "expect", "job_type", "position", "industry", "region", "salary_small", "salary_big").contains("1|422||302|0|0"));
    }
}
