/*
 * Edits the seeker's personal data from the overview screen and checks the member fields the form
 * saves. Birth and work start are saved as epoch seconds of local midnight, and seconds() computes
 * the expected values. The second test covers the refusal of an empty name and a work start left
 * unpicked, which is saved as 0.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import standin.Store;

public class Modify_personalActivityTest extends ResumeScreens {

    private static long seconds(int year, int month, int day) {
        // Epoch seconds at the start of the given day in the JVM's default zone.
        return LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static Modify_personalActivity prefilled(Modify_personalActivity m) {
        // The form is only edited after the stored data has arrived. Otherwise the arriving data
        // could overwrite what the test types.
        waitFor("the form to be filled", () -> !text(m, R.id.et_name).isEmpty());
        return m;
    }

    @Test
    public void theEditedPersonalDataIsSavedAndShownInTheOverview() {
        Store.User user = seeker("13800000041", "张三");
        ActivityController<MypersonalActivity> overview = Robolectric.buildActivity(MypersonalActivity.class).setup();
        MypersonalActivity o = overview.get();
        click(o, R.id.iv_amend);
        Modify_personalActivity m = prefilled(follow(o));
        assertEquals("1990-1-1 2015-1 13800000041", text(m, R.id.tv_birth) + " " + text(m, R.id.tv_join) + " " + text(m, R.id.et_phone));

        type(m, R.id.et_name, "张三丰");
        click(m, R.id.rl_birth);
        pick(popup(), R.id.wl, "1995");
        pick(popup(), R.id.w2, "7");
        // The day wheel lists zero-padded days such as "03", while the month wheel shows "7". The
        // save still gives the same epoch seconds as day 3.
        pick(popup(), R.id.w3, "03");
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("1995-7-03", text(m, R.id.tv_chunain) + text(m, R.id.tv_chuyue) + text(m, R.id.tv_churi));
        click(m, R.id.rl_join);
        pick(popup(), R.id.wl, "2018");
        pick(popup(), R.id.w2, "6");
        click(popup().findViewById(R.id.img_guanbi));
        // Work start has only a year and a month and is saved as the first of that month.
        assertEquals("2018-6", text(m, R.id.tv_gongnain) + text(m, R.id.tv_gongyue));
        click(m, R.id.rl_face);
        pick(popup(), R.id.wl, "团员");
        click(popup().findViewById(R.id.img_guanbi));
        type(m, R.id.tv_site, "工程师");
        type(m, R.id.et_registered, "上海");
        type(m, R.id.et_phone, "13900000000");
        type(m, R.id.et_emile, "zsf@example.com");
        type(m, R.id.et_wx, "zsf_wx");
        click(m, R.id.bt_next_step);
        waitFor("the data to be saved", m::isFinishing);
        assertEquals("张三丰 13900000000 团员 zsf_wx 上海 工程师 zsf@example.com " + seconds(1995, 7, 3) + " " + seconds(2018, 6, 1),
                String.join(" ", user.member.get("name") + "", user.member.get("mobile") + "", user.member.get("landscape") + "",
                        user.member.get("wechat_id") + "", user.member.get("residence") + "", user.member.get("now_in") + "",
                        user.member.get("email") + "", user.member.get("birth") + "", user.member.get("work_tm") + ""));

        comeBack(overview);
        waitFor("the new name", () -> "张三丰".equals(text(o, R.id.tv_naem)));
        // Age and years of experience are computed from today's date, so the expected text stays
        // right whatever day the test runs.
        int age = Period.between(LocalDate.of(1995, 7, 3), LocalDate.now()).getYears();
        int years = Period.between(LocalDate.of(2018, 6, 1), LocalDate.now()).getYears();
        assertEquals("男·" + age + "岁·" + years + "年经验", text(o, R.id.tv_sex));
        assertEquals("职场人·团员·离职-随时到岗", text(o, R.id.tv_state));
        assertEquals("13900000000 zsf@example.com zsf_wx", text(o, R.id.tv_phone) + " " + text(o, R.id.tv_emaily) + " " + text(o, R.id.tv_wx));
    }

    @Test
    public void anEmptyNameIsRefusedAndNoWorkExperienceIsSentAsZero() {
        Store.User user = seeker("13800000042", "李四");
        Modify_personalActivity m = prefilled(Robolectric.buildActivity(Modify_personalActivity.class).setup().get());
        type(m, R.id.et_name, "");
        click(m, R.id.bt_next_step);
        waitFor("the refusal", () -> "请填写姓名".equals(toast()));
        assertFalse(m.isFinishing());

        type(m, R.id.et_name, "李四");
        click(m, R.id.rl_join);
        click(popup().findViewById(R.id.img_guanbi));
        // Closing the work-start popup without turning it shows 暂无工作经验, which is saved as work_tm
        // 0.
        assertEquals("暂无工作经验", text(m, R.id.tv_gongnain));
        click(m, R.id.bt_next_step);
        waitFor("the data to be saved", m::isFinishing);
        // the birth date shown as it came is sent back unchanged
        assertEquals("0 631152000", user.member.get("work_tm") + " " + user.member.get("birth"));
    }
}
