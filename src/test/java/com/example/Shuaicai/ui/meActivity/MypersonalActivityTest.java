/*
 * Tests the résumé overview screen opened from the "me" tab. fullResume fills every section for a
 * seeker through row, and openFromMeTab clicks the tab and the personal row, launches the started
 * screen and waits until the name shows. The first test checks each section's rendered text, then
 * inserts a work row while the work editor is open and expects it after comeBack. The second adds
 * labels in three groups through the popup, checks the duplicate and empty refusals, and deletes
 * one label by tapping its chip. Helpers such as row, chips, rows, stored, click, started, launch
 * and comeBack are inherited.
 */
package com.example.Shuaicai.ui.meActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.ResumeScreens;
import com.example.Shuaicai.ui.activity.UndergoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.Collections;

import standin.Store;

public class MypersonalActivityTest extends ResumeScreens {

    /** A seeker with every part of the résumé filled in the stand-in. */
    private Store.User fullResume() {
        // Label types 3, 1 and 2 put the chips in the occupation, certificate and social groups
        // respectively, as the assertions below show.
        Store.User user = seeker("13800000011", "张三");
        user.member.put("landscape", "党员");
        user.member.put("wechat_id", "zs_wx");
        user.member.put("email", "zs@example.com");
        user.member.put("advantage", "吃苦耐劳");
        row(user, "label", "title", "Java", "type", "3");
        row(user, "label", "title", "教师资格证", "type", "1");
        row(user, "label", "title", "github.com/zs", "type", "2");
        // The coded position, industry and region come out as names, and salary_small/salary_big
        // "5K"/"10K" show as "5-10k" in the expected row text.
        row(user, "expect", "job_type", "1", "position", "421", "industry", "11,12", "region", "101", "salary_small", "5K", "salary_big", "10K");
        // over_tm "0" renders as "至今" in the expected work row, meaning the job is still current.
        row(user, "experience", "company_name", "甲公司", "industry", "11", "position", "411", "start_tm", "1420070400", "over_tm", "0", "department", "研发部", "content", "写接口", "results", "上线");
        row(user, "project", "project_name", "商城", "role", "组长", "start_tm", "1420070400", "over_tm", "1451606400", "describe", "做商城", "performance", "");
        row(user, "education", "name", "某大学", "background", "3", "professional", "计算机", "start_tm", "1283299200", "over_tm", "1404172800", "content", "");
        return user;
    }

    /**
     * Builds a fresh MainActivity, so the overview loads from whatever rows were stored before
     * this call.
     */
    private ActivityController<MypersonalActivity> openFromMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_d);
        click(main, R.id.ll_personal);
        ActivityController<MypersonalActivity> screen = launch(started(main));
        // The load is asynchronous, so the name field (id tv_naem as named) being non-empty marks
        // the résumé as shown.
        waitFor("the résumé", () -> !text(screen.get(), R.id.tv_naem).isEmpty());
        return screen;
    }

    @Test
    public void theMeTabOpensTheWholeResumeWhichReloadsWhenAnEditorCloses() {
        Store.User user = fullResume();
        ActivityController<MypersonalActivity> screen = openFromMeTab();
        MypersonalActivity a = screen.get();
        // Age and experience are computed from today, so the expectations do not drift over time:
        // age counts from 1990-01-01 and experience from 2015-01-01.
        int age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears();
        int years = Period.between(LocalDate.of(2015, 1, 1), LocalDate.now()).getYears();
        assertEquals("男·" + age + "岁·" + years + "年经验", text(a, R.id.tv_sex));
        assertEquals("职场人·党员·离职-随时到岗", text(a, R.id.tv_state));
        assertEquals("13800000011", text(a, R.id.tv_phone));
        assertEquals("zs@example.com", text(a, R.id.tv_emaily));
        assertEquals("zs_wx", text(a, R.id.tv_wx));
        assertEquals(Arrays.asList("Java"), chips(a.findViewById(R.id.id_flowlayout)));
        assertEquals(Arrays.asList("教师资格证"), chips(a.findViewById(R.id.id_flowlayout_a)));
        assertEquals(Arrays.asList("github.com/zs"), chips(a.findViewById(R.id.id_ll)));
        assertEquals("吃苦耐劳", text(a, R.id.tv_advantage));
        assertEquals(Arrays.asList("Android 5-10k 北京市 全职 互联网/IT|通信"), rows(a.findViewById(R.id.rv_expect)));
        assertEquals(Arrays.asList("甲公司 2015.01-至今 Java 写接口"), rows(a.findViewById(R.id.rv_work)));
        assertEquals(Arrays.asList("商城 2015.01-2016.01 组长 做商城"), rows(a.findViewById(R.id.rv_project)));
        // The education row's empty content leaves a double space between the degree and the major
        // in the expected text.
        assertEquals(Arrays.asList("某大学 2010.09-2014.07 本科  计算机"), rows(a.findViewById(R.id.rv_education)));

        // the work row opens the work editor; what it saved shows once the overview is back
        click(a, R.id.rl_work);
        // The work editor is not run. The test stores the second experience row itself, as if the
        // editor had saved it, and comeBack resumes the overview, which must reload.
        assertEquals(UndergoActivity.class.getName(), started(a).getComponent().getClassName());
        row(user, "experience", "company_name", "乙公司", "industry", "", "position", "412", "start_tm", "1262304000", "over_tm", "1388534400", "content", "");
        comeBack(screen);
        waitFor("the second work entry", () -> rows(a.findViewById(R.id.rv_work)).size() == 2);
        // With empty content, the second row's text ends after the position name.
        assertEquals("乙公司 2010.01-2014.01 Python", rows(a.findViewById(R.id.rv_work)).get(1));
    }

    @Test
    public void labelsAreAddedThroughThePopupAndDeletedByATap() {
        Store.User user = seeker("13800000012", "李四");
        ActivityController<MypersonalActivity> screen = openFromMeTab();
        MypersonalActivity a = screen.get();
        // The tv_occupation placeholder shows while the occupation group has no chips, and is
        // hidden once the first one is added.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_occupation).getVisibility());

        addLabel(a, R.id.rl_occupation, "Java");
        waitFor("the occupation chip", () -> chips(a.findViewById(R.id.id_flowlayout)).equals(Collections.singletonList("Java")));
        assertEquals(View.GONE, a.findViewById(R.id.tv_occupation).getVisibility());
        addLabel(a, R.id.rl_certificate, "教师资格证");
        waitFor("the certificate chip", () -> chips(a.findViewById(R.id.id_flowlayout_a)).size() == 1);
        addLabel(a, R.id.rl_social, "github.com/ls");
        waitFor("the social chip", () -> chips(a.findViewById(R.id.id_ll)).size() == 1);
        // stored reads the user's label rows back as title|type, which checks that each popup
        // saved to the right group.
        assertEquals(Arrays.asList("Java|3", "教师资格证|1", "github.com/ls|2"), stored(user, "label", "title", "type"));

        // the same certificate twice is refused; an empty one too
        addLabel(a, R.id.rl_certificate, "教师资格证");
        // A duplicate certificate is refused with a toast, as is an empty title. The row count
        // staying at 3 proves neither was inserted.
        waitFor("the refusal", () -> "标签已存在".equals(toast()));
        addLabel(a, R.id.rl_occupation, "");
        waitFor("the refusal", () -> "请输入标签内容".equals(toast()));
        assertEquals(3, api.store.where("label", "uid", user.id).size());

        // a tap on a chip deletes that label only
        click(((android.view.ViewGroup) a.findViewById(R.id.id_flowlayout)).getChildAt(0));
        waitFor("the occupation group to empty", () -> a.findViewById(R.id.id_flowlayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_occupation).getVisibility());
        assertEquals(Arrays.asList("教师资格证|1", "github.com/ls|2"), stored(user, "label", "title", "type"));
        assertEquals(Arrays.asList("教师资格证"), chips(a.findViewById(R.id.id_flowlayout_a)));
    }

    /**
     * Clicks the group's row, types into the popup's et_add and taps bt_add. The popup must close
     * even when the input is refused, because the refusal cases also go through here.
     */
    private static void addLabel(MypersonalActivity a, int row, String title) {
        click(a, row);
        View pop = popup();
        ((android.widget.EditText) pop.findViewById(R.id.et_add)).setText(title);
        click(pop.findViewById(R.id.bt_add));
        assertTrue(popup() == null);
    }
}
