/*
 * Checks the two seeker lists a company opens from its me tab: GcommunicateActivity under
 * ll_communicate and ShoujianliActivity under ll_Voted. MeFragmentTest.chat links seekers to the
 * company's vacancy; only the seeker chatted with a true last argument shows on the ll_Voted list,
 * while both show on the ll_communicate list. Tapping a row on either list starts a screen with
 * that seeker's id. The second test shows both pages with cl_lack and no list when the only chat
 * belongs to another company's vacancy, and checks that iv_flush closes each page. names reduces
 * each row's text to its first space-separated word.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.fragment.HomeFragmentTest;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;
import com.example.Shuaicai.ui.meActivity.ShoujianliActivity;

import org.junit.Test;

import java.util.Map;

import standin.Store;

/** The seekers who chatted with the company (ll_communicate) and who sent it a résumé (ll_Voted). */
public class GcommunicateActivityTest extends AppTest {

    /**
     * Example: rows "A b c" and "D e" give "A;D;".
     */
    private static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // An empty rows string splits to one empty element, so an empty list yields ";".
        for (String row : HomeFragmentTest.rows(list).split("\n")) {
            sb.append(row.split(" ")[0]).append(';');
        }
        return sb.toString();
    }

    @Test
    public void chattedAndApplyingSeekersOpenTheirResumes() {
        Store.User zhang = seeker("13700000001", "张三");
        Store.User li = seeker("13700000002", "李四");
        Map<String, Object> company = company("13900000001", "星辰科技");
        Map<String, Object> android = vacancy(company, "Android开发", "421", "8-15");
        MeFragmentTest.chat(api.store, zhang, android, true);
        MeFragmentTest.chat(api.store, li, android, false);

        Activity chatted = C_PostreleaseActivityTest.open(R.id.ll_communicate, GcommunicateActivity.class);
        RecyclerView list = chatted.findViewById(R.id.rv_list);
        waitFor("the chatted seekers", () -> list.getAdapter().getItemCount() == 2);
        // The seeker chatted second is listed first, so the first seeker sits at child index 1.
        assertEquals("李四;张三;", names(list));
        list.getChildAt(1).performClick();
        Intent details = shadowOf(chatted).getNextStartedActivity();
        assertEquals(C_DetailsActivity.class.getName(), details.getComponent().getClassName());
        // C_DetailsActivity receives the seeker's user id as the String extra "id".
        assertEquals(String.valueOf(zhang.id), details.getStringExtra("id"));

        Activity applied = C_PostreleaseActivityTest.open(R.id.ll_Voted, ShoujianliActivity.class);
        RecyclerView sent = applied.findViewById(R.id.rv_list);
        waitFor("the résumés received", () -> sent.getAdapter().getItemCount() == 1);
        assertEquals("张三;", names(sent));
        sent.getChildAt(0).performClick();
        // A row on the résumé list passes the same seeker id as its "id" extra.
        assertEquals(String.valueOf(zhang.id), shadowOf(applied).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aCompanyNobodyTalkedToSeesTheEmptyPages() {
        Store.User zhang = seeker("13700000001", "张三");
        Map<String, Object> other = company("13900000002", "月亮科技");
        // The chat is about the other company's vacancy, so the company created next has neither
        // chats nor résumés.
        MeFragmentTest.chat(api.store, zhang, vacancy(other, "Java开发", "411", "10-20"), true);
        company("13900000001", "星辰科技");
        // Both screens are opened before either is checked, and the same assertions then run on
        // each.
        for (Activity screen : new Activity[]{C_PostreleaseActivityTest.open(R.id.ll_communicate, GcommunicateActivity.class),
                C_PostreleaseActivityTest.open(R.id.ll_Voted, ShoujianliActivity.class)}) {
            waitFor("the empty page", () -> screen.findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, screen.findViewById(R.id.rv_list).getVisibility());
            // iv_flush finishes the screen, which isFinishing confirms.
            click(screen, R.id.iv_flush);
            assertTrue(screen.isFinishing());
        }
    }
}
