/*
 * Fills the company me tab's header and checks it: the recruiter's name, the position-and-company
 * line and three counters. Worked example for "2 1 1": two chats about the vacancy give
 * tv_communicate 2, the one chat made with a true last argument gives tv_Voted 1, and the one
 * interview row gives tv_interview 1.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class CompanyMeFragmentTest extends AppTest {

    @Test
    public void theHeaderShowsTheRecruiterAndTheCounters() {
        Store.User zhang = seeker("13700000001", "张三");
        Store.User li = seeker("13700000002", "李四");
        // This third seeker has no chat, so none of the counters may include it.
        seeker("13700000003", "王五");
        Map<String, Object> company = company("13900000001", "星辰科技");
        Map<String, Object> android = vacancy(company, "Android开发", "421", "8-15");
        MeFragmentTest.chat(api.store, zhang, android, true);
        MeFragmentTest.chat(api.store, li, android, false);
        Map<String, Object> interview = new LinkedHashMap<>();
        interview.put("uid", company.get("uid"));
        interview.put("toid", li.id);
        // An interview row from the company's user to the second seeker, with status "0".
        interview.put("status", "0");
        api.store.insert("interview", interview);

        View me = MeFragmentTest.meTab(Company_MainActivity.class).getView();
        waitFor("the header", () -> text(me, R.id.tv_name).equals("李经理"));
        // tv_sex holds the position and the company name joined by a dot.
        assertEquals("人事经理.星辰科技", text(me, R.id.tv_sex));
        assertEquals("2 1 1", text(me, R.id.tv_communicate) + " " + text(me, R.id.tv_Voted)
                + " " + text(me, R.id.tv_interview));
    }
}
