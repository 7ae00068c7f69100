/*
 * Robolectric tests for the candidate résumé screen that a company user opens. The first test
 * seeds one seeker's expectation, experience, education and project rows plus a company with two
 * vacancies. It then reaches the screen by clicking the seeker in the company home list and
 * compares each text view and list with the seeded values, before pressing chat and checking the
 * stored chat row and the intent it starts. The second test builds the screen directly for an id
 * that matches no user. waitFor holds each test until the asynchronous loads have landed before
 * anything is asserted.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ChatidBean;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHomeFragment;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

public class C_DetailsActivityTest extends AppTest {

    /**
     * Builds a record whose uid is the user's id, then reads keyValues as alternating key and
     * value pairs. An odd count throws ArrayIndexOutOfBoundsException on the last key, and a later
     * "uid" key would overwrite the first one. The returned map is whatever the store's insert
     * hands back.
     */
    private Map<String, Object> row(String table, Store.User u, Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.id);
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return api.store.insert(table, m);
    }

    /** The texts of the views of that id on the list's rows, scrolled through. */
    private static String texts(Activity a, int list, int id) {
        RecyclerView rv = a.findViewById(list);
        RecyclerView.Adapter adapter = rv.getAdapter();
        StringBuilder sb = new StringBuilder();
        // Creates and binds a fresh holder for each position instead of reading laid-out children,
        // so rows outside the visible area are counted too. Each text is followed by ';', so two
        // rows "a" and "b" give "a;b;" and an empty adapter gives "".
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Passing each item's view type lets adapters with several row layouts build the
            // matching holder.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            sb.append(((TextView) row.itemView.findViewById(id)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void theCandidatesResumeAndAChatWithThem() {
        Store.User zhang = seeker("13700000001", "张三");
        zhang.member.put("advantage", "五年安卓经验");
        // industry holds two codes separated by a comma, and the tv_C_industry assertion below
        // expects both labels joined by a comma.
        row("expect", zhang, "job_type", "1", "position", "421", "industry", "11,12", "region", "101", "salary_big", "15K", "salary_small", "8K");
        // over_tm of "0" is expected to show as the open-ended end in the experience time line.
        row("experience", zhang, "company_name", "蓝海科技", "position", "421", "start_tm", "1421280000", "over_tm", "0", "content", "负责客户端");
        row("education", zhang, "name", "复旦大学", "background", "3", "professional", "计算机", "start_tm", "1284508800", "over_tm", "1410739200");
        row("project", zhang, "project_name", "商城App", "role", "主程", "start_tm", "1421280000", "over_tm", "1452816000",
                "describe", "电商客户端", "performance", "日活十万");
        Map<String, Object> company = company("13900000001", "星辰科技");
        // The chat row is later expected to point at the second vacancy, the one whose position
        // code matches the candidate's expectation.
        vacancy(company, "产品经理", "511", "0");
        Map<String, Object> android = vacancy(company, "Android开发", "421", "8-15");
        // from the home tab of the position (the first of two), as the company user does
        Company_MainActivity main = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        CompanyHomeFragment home = (CompanyHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Exactly one child means the only seeded seeker is listed. Clicking it must start the
        // résumé screen, which is built from that same intent so that it receives the id the list
        // passed.
        waitFor("the candidate", () -> {
            RecyclerView rv = home.getView().findViewById(R.id.rv_home);
            return rv != null && rv.getChildCount() == 1;
        });
        ((RecyclerView) home.getView().findViewById(R.id.rv_home)).getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        C_DetailsActivity details = Robolectric.buildActivity(C_DetailsActivity.class, started).setup().get();

        waitFor("the résumé", () -> text(details, R.id.tv_name).equals("张三"));
        // Age and years of experience depend on the current date, so only the shape of the line is
        // matched, not its numbers.
        assertTrue(text(details, R.id.tv_information), text(details, R.id.tv_information).matches("男 \\| \\d+岁 \\| \\d+年经验"));
        assertEquals("离职-随时到岗", text(details, R.id.tv_state));
        assertEquals("五年安卓经验", text(details, R.id.tv_advantage));
        assertEquals("Android;", texts(details, R.id.rv_expect, R.id.tv_C_position));
        assertEquals("全职.北京市;", texts(details, R.id.rv_expect, R.id.tv_C_place));
        assertEquals("8-15k;", texts(details, R.id.rv_expect, R.id.tv_C_salary));
        assertEquals("互联网/IT,通信;", texts(details, R.id.rv_expect, R.id.tv_C_industry));
        assertEquals("蓝海科技;", texts(details, R.id.rv_experience, R.id.tv_C_companyname));
        assertEquals("2015.01—至今;", texts(details, R.id.rv_experience, R.id.tv_C_expertime));
        assertEquals("复旦大学;", texts(details, R.id.rv_education, R.id.tv_C_school));
        assertEquals("本科.计算机;", texts(details, R.id.rv_education, R.id.tv_C_major));
        assertEquals("商城App;", texts(details, R.id.rv_project, R.id.tv_title_b));
        assertEquals("日活十万;", texts(details, R.id.rv_project, R.id.tv_C_aproject));

        details.findViewById(R.id.bt_chat).performClick();
        // The chat button works asynchronously, so the looper is idled and the test waits for a
        // queued start. peek leaves the intent in place for getNextStartedActivity to take.
        shadowOf(getMainLooper()).idle();
        waitFor("the chat page", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(ChatpageActivity.class.getName(), chat.getComponent().getClassName());
        // A single chat row with another_id set to the candidate shows that one click created one
        // conversation, tied to the matching vacancy.
        List<Map<String, Object>> chats = api.store.where("chat", "another_id", zhang.id);
        assertEquals(1, chats.size());
        assertEquals(android.get("id"), chats.get(0).get("vaca_id"));
        @SuppressWarnings("unchecked")
        ArrayList<ChatidBean> ids = (ArrayList<ChatidBean>) chat.getSerializableExtra("chatid");
        assertEquals(String.valueOf(zhang.id), ids.get(0).getUser_id());
        assertEquals(String.valueOf(chats.get(0).get("id")), ids.get(0).getId());
    }

    @Test
    public void anUnknownCandidateIsToldAndShowsNothing() {
        company("13900000001", "星辰科技");
        // Only a company is seeded, so id "999" matches no user. The screen must show the error
        // toast and leave the name view empty.
        Intent intent = new Intent().putExtra("id", "999");
        C_DetailsActivity details = Robolectric.buildActivity(C_DetailsActivity.class, intent).setup().get();
        waitFor("the error", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(details, R.id.tv_name));
    }
}
