package com.example.Shuaicai.ui.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ChatidBean;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class NewsFragmentTest extends AppTest {

    /**
     * uid is the side that opened the chat and anotherId the other side; the fixed creation time
     * keeps the order and times predictable.
     */
    private static Map<String, Object> chat(Store store, Object uid, Object anotherId, Object vacaId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", uid);
        row.put("another_id", anotherId);
        row.put("vaca_id", vacaId);
        row.put("create_tm", "2025-03-01 09:00");
        return store.insert("chat", row);
    }

    private static Map<String, Object> message(Store store, Map<String, Object> chat, Object uid, Object toid, String contont) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("chat_id", chat.get("id"));
        row.put("uid", uid);
        row.put("toid", toid);
        row.put("type", "say_text");
        row.put("contont", contont);
        row.put("create_tm", "2025-03-02 10:30");
        // Messages are inserted unread, so each adds to the row's unread count until its read flag
        // is set to 1.
        row.put("read", 0);
        return store.insert("message", row);
    }

    private static String text(RecyclerView list, int row, int id) {
        // row is a child index, not an adapter position, so only rows currently attached can be
        // read.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private MainActivity newsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_c).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void theSeekerSeesItsChatsInThreeListsAndOpensOne() {
        Map<String, Object> company = company("13900000001", "星火科技");
        Map<String, Object> job = vacancy(company, "Java开发", "5", "10-15");
        Store.User seeker = seeker("13900000002", "张三");
        // The company opens the chat to the seeker, so on the seeker's side it belongs to the
        // intention list, not the launched one.
        Map<String, Object> byCompany = chat(api.store, company.get("uid"), seeker.id, job.get("id"));
        message(api.store, byCompany, company.get("uid"), seeker.id, "你好，方便聊聊吗");
        message(api.store, byCompany, company.get("uid"), seeker.id, "看到了你的简历");
        MainActivity main = newsTab();
        RecyclerView news = main.findViewById(R.id.rv_newslist);
        waitFor("the chats", () -> news.getChildCount() == 1);
        // The name is the poster's contact seeded by the company helper; description and time come
        // from the later message, and the count 2 covers both unread messages.
        assertEquals("李经理", text(news, 0, R.id.tv_name));
        assertEquals("看到了你的简历", text(news, 0, R.id.tv_desc));
        assertEquals("2025-03-02 10:30", text(news, 0, R.id.tv_time));
        assertEquals("2", text(news, 0, R.id.tv_num));
        // the company opened it: 意向, none of the seeker's own
        main.findViewById(R.id.tv_intention).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView intention = main.findViewById(R.id.rv_yixianglist);
        assertEquals(View.VISIBLE, intention.getVisibility());
        assertEquals("李经理", text(intention, 0, R.id.tv_name));
        main.findViewById(R.id.tv_launch).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.rv_faqilist).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_wu).getVisibility());
        // a row opens the chat page with the other side and the chat
        intention.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatpageActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<ChatidBean> ids = (ArrayList<ChatidBean>) started.getSerializableExtra("chatid");
        // The chat page gets a list of ChatidBean in the "chatid" extra; its last entry carries
        // the other side's uid and the chat id, both as strings.
        assertEquals(String.valueOf(company.get("uid")), ids.get(ids.size() - 1).getUser_id());
        assertEquals(String.valueOf(byCompany.get("id")), ids.get(ids.size() - 1).getId());
        // The other side's name is saved in SpUtils for the chat page to use.
        assertEquals("李经理", SpUtils.getInstance().getString("name"));
        // back from the chat (result 300): the list is reloaded, the messages now read
        api.store.where("message", "chat_id", byCompany.get("id")).forEach(m -> m.put("read", 1));
        // The store is marked read before the result is sent, so the reload fetches no unread
        // messages; switching back to the all tab lets the first list show it.
        main.findViewById(R.id.tv_news).performClick();
        shadowOf(main).receiveResult(started, 300, null);
        // An unread count of zero hides the badge rather than showing a number.
        waitFor("the reload", () -> news.getChildAt(0).findViewById(R.id.tv_num).getVisibility() == View.GONE);
    }

    @Test
    public void anUnknownTokenLeadsToTheLogin() {
        // Changing the signed-in account's token in the store leaves the app holding a token the
        // server no longer knows.
        signIn("13900000003", "1").token = "gone";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab is refused first; the messages tab then sends to the login on its own
        waitFor("the home page's login", () -> loginOpened(main));
        main.findViewById(R.id.tv_tab_c).performClick();
        waitFor("the messages page's login", () -> loginOpened(main));
    }

    private static boolean loginOpened(MainActivity main) {
        // Removes the intent it returns, so each poll in a wait consumes one started activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next != null && RegisterActivity.class.getName().equals(next.getComponent().getClassName());
    }
}
