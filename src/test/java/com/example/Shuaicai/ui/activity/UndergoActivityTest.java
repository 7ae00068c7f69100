package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import standin.Store;

public class UndergoActivityTest extends ResumeScreens {

    /**
     * Gives the epoch seconds of midnight on the first day of that month in the JVM's default
     * zone, the form in which start_tm and over_tm are stored; seconds(2019, 7) is the start of 1
     * July 2019 local time.
     */
    private static String seconds(int year, int month) {
        return String.valueOf(LocalDate.of(year, month, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    /**
     * Opens the date popup of that row and turns the year wheel wl and the month wheel w2 only
     * when they are given, then closes the popup; null for both closes it with the wheels
     * untouched.
     */
    private static void period(UndergoActivity u, int row, String year, String month) {
        click(u, row);
        if (year != null) {
            pick(popup(), R.id.wl, year);
        }
        if (month != null) {
            pick(popup(), R.id.w2, month);
        }
        click(popup().findViewById(R.id.img_guanbi));
    }

    /**
     * Picks the first position of the first group, which shows as Java and is stored as 411, and
     * returns it to the form with handBack.
     */
    private static void position(UndergoActivity u) {
        click(u, R.id.rl_type);
        Intent request = started(u);
        PositionActivity p = ResumeScreens.<PositionActivity>launch(request).get();
        waitFor("the positions", () -> rows(p.findViewById(R.id.rv_position)).size() == 2);
        click(row(row(p.findViewById(R.id.rv_position), 0).findViewById(R.id.rv_position), 0));
        handBack(u, request, p);
    }

    @Test
    public void twoWorkEntriesAreSavedOneUpToNowAndTheOverviewListsThem() {
        Store.User user = seeker("13800000071", "孙十");
        ActivityController<MypersonalActivity> overview = Robolectric.buildActivity(MypersonalActivity.class).setup();
        MypersonalActivity o = overview.get();
        click(o, R.id.rl_work);
        UndergoActivity u = follow(o);
        period(u, R.id.tv_company_time, "2019", "7");
        // Turning only the end year leaves the end month at 1.
        period(u, R.id.tv_company_sofar, "2020", null);
        assertEquals("2020 1", text(u, R.id.tv_jienian) + " " + text(u, R.id.tv_jieyue));
        // Opening the end popup again replaces both values.
        period(u, R.id.tv_company_sofar, "2021", "3");
        assertEquals("2019 7 2021 3", text(u, R.id.tv_qianzhu) + " " + text(u, R.id.tv_qingfu) + " " + text(u, R.id.tv_jienian) + " " + text(u, R.id.tv_jieyue));
        position(u);
        assertEquals("Java", text(u, R.id.tv_type));
        // Without a company name the save is refused and the form stays open.
        click(u, R.id.bt_next_step);
        waitFor("the refusal", () -> "请填写公司名称".equals(toast()));
        assertFalse(u.isFinishing());

        type(u, R.id.et_company_name, "丙公司");
        type(u, R.id.tv_section, "研发部");
        click(u, R.id.rl_company_industry);
        Intent request = started(u);
        IndustryActivity i = ResumeScreens.<IndustryActivity>launch(request).get();
        waitFor("the industries", () -> rows(i.findViewById(R.id.rv_industy)).size() == 2);
        // Industry row 1 is 通信, which is stored as 12.
        click(row(i.findViewById(R.id.rv_industy), 1));
        click(i, R.id.tv_save);
        handBack(u, request, i);
        assertEquals("通信", text(u, R.id.tv_company_industry));
        // The content and the achievement each come from their own editor screen and land in the
        // form's two text fields.
        click(u, R.id.rl_content);
        request = started(u);
        JobcontentActivity c = ResumeScreens.<JobcontentActivity>launch(request).get();
        type(c, R.id.et_describe, "负责后端");
        click(c, R.id.tv_save);
        handBack(u, request, c);
        click(u, R.id.rl_performance);
        request = started(u);
        AchievementActivity r = ResumeScreens.<AchievementActivity>launch(request).get();
        type(r, R.id.et_achievement, "性能提升");
        click(r, R.id.tv_save);
        handBack(u, request, r);
        assertEquals("负责后端 性能提升", text(u, R.id.et_content) + " " + text(u, R.id.et_performance));
        click(u, R.id.bt_next_step);
        // The form closes only once the entry is saved.
        waitFor("the entry to be saved", u::isFinishing);

        // the second one: no industry chosen, the end left at 至今
        click(o, R.id.rl_work);
        // follow takes the intent queued by the click on the overview and builds that screen.
        UndergoActivity u2 = follow(o);
        type(u2, R.id.et_company_name, "丁公司");
        click(u2, R.id.rl_company_industry);
        request = started(u2);
        IndustryActivity none = ResumeScreens.<IndustryActivity>launch(request).get();
        // Saving the industry screen with nothing chosen leaves the field blank, and the stored
        // industry is empty.
        click(none, R.id.tv_save);
        handBack(u2, request, none);
        assertEquals("", text(u2, R.id.tv_company_industry));
        period(u2, R.id.tv_company_time, "2022", "1");
        // Closing the end popup without turning any wheel gives 至今, which is stored as over_tm 0.
        period(u2, R.id.tv_company_sofar, null, null);
        assertEquals("至今", text(u2, R.id.tv_jienian));
        // a position found by the search (result 1000)
        click(u2, R.id.rl_type);
        request = started(u2);
        PositionActivity p = ResumeScreens.<PositionActivity>launch(request).get();
        type(p, R.id.et_search, "Android");
        waitFor("the hit", () -> rows(p.findViewById(R.id.lv_region)).size() == 1);
        click(row(p.findViewById(R.id.lv_region), 0));
        // The search hit (code 1000) fills the type field and is stored as position 421.
        handBack(u2, request, p);
        assertEquals("Android", text(u2, R.id.tv_type));
        click(u2, R.id.bt_next_step);
        waitFor("the entry to be saved", u2::isFinishing);

        // stored reads every experience row of the user; the unset fields come back as empty text,
        // since a missing key would print null.
        assertEquals(Arrays.asList("丙公司|12|411|" + seconds(2019, 7) + "|" + seconds(2021, 3) + "|研发部|负责后端|性能提升",
                "丁公司||421|" + seconds(2022, 1) + "|0|||"),
                stored(user, "experience", "company_name", "industry", "position", "start_tm", "over_tm", "department", "content", "results"));
        // comeBack runs onRestart, which reloads the overview; its rows show dates as year.month
        // with two-digit months.
        comeBack(overview);
        waitFor("the work rows", () -> rows(o.findViewById(R.id.rv_work)).size() == 2);
        assertEquals(Arrays.asList("丙公司 2019.07-2021.03 Java 负责后端", "丁公司 2022.01-至今 Android"), rows(o.findViewById(R.id.rv_work)));
    }
}
