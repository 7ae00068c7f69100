/*
 * Tests the résumé preview reached by tapping tv_skip on the overview. The seeker has only a
 * label, an expectation and one work row, so the preview should show those sections and hide
 * advantage, project, education, certificate and contacts. The test also checks the header lines,
 * that iv_flush closes the preview, and computes age and experience from today so the expected
 * text does not drift.
 */
package com.example.Shuaicai.ui.meActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.ResumeScreens;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.Collections;

import standin.Store;

public class YulanActivityTest extends ResumeScreens {

    @Test
    public void thePreviewShowsTheFilledSectionsAndHidesTheEmptyOnes() {
        Store.User user = seeker("13800000101", "陈三");
        user.member.put("landscape", "党员");
        row(user, "label", "title", "Java", "type", "3");
        // Zero for both salary bounds is shown as "面议" in the expected row.
        row(user, "expect", "job_type", "1", "position", "421", "industry", "11", "region", "101", "salary_small", "0", "salary_big", "0");
        row(user, "experience", "company_name", "甲公司", "industry", "11", "position", "411", "start_tm", "1420070400", "over_tm", "0", "content", "写接口");
        MypersonalActivity o = Robolectric.buildActivity(MypersonalActivity.class).setup().get();
        click(o, R.id.tv_skip);
        // follow gives the screen that the tap started, typed as the preview.
        YulanActivity y = follow(o);
        waitFor("the preview", () -> !text(y, R.id.c_name).isEmpty());

        int age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears();
        int years = Period.between(LocalDate.of(2015, 1, 1), LocalDate.now()).getYears();
        assertEquals("陈三", text(y, R.id.c_name));
        assertEquals("男 " + age + "岁 " + years + "年经验 职场人", text(y, R.id.c_information));
        assertEquals("党员", text(y, R.id.c_informationa));
        // There is no education row, so c_school shows "暂无信息".
        assertEquals("互联网/IT 暂无信息", text(y, R.id.c_occupation) + " " + text(y, R.id.c_school));
        assertEquals(Collections.singletonList("Java"), chips(y.findViewById(R.id.mflowlayout)));
        assertEquals(Collections.singletonList("Android 面议 北京市 全职 互联网/IT"), rows(y.findViewById(R.id.rv_duty)));
        assertEquals(Collections.singletonList("甲公司 2015.01-至今 Java 写接口"), rows(y.findViewById(R.id.rv_experience)));
        for (int id : new int[]{R.id.cl_keyword, R.id.cl_duty_t, R.id.cl_experience}) {
            assertEquals(View.VISIBLE, y.findViewById(id).getVisibility());
        }
        // These stay hidden because no advantage, project, education, certificate-type label,
        // email or wechat is set.
        for (int id : new int[]{R.id.cl_advantage, R.id.cl_project, R.id.cl_education, R.id.cl_certificate, R.id.cl_ontacts}) {
            assertEquals(View.GONE, y.findViewById(id).getVisibility());
        }
        // iv_flush closes the preview.
        click(y, R.id.iv_flush);
        assertTrue(y.isFinishing());
    }
}
