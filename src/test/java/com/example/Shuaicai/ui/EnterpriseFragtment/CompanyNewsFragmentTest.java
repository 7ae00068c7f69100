/*
 * Tests the messages tab (tv_tab_c) of Company_MainActivity, using the chat, boss, seeker and job
 * set up by ChatTest. The first test covers three things: the received chat list, the rv_faqilist
 * list under tv_launch for chats the company started, and the ChatidBean list passed when a row is
 * opened. It then returns result code 300 and checks that the lists reload while the launched list
 * stays shown. The second test opens the interview list under tv_appoint and holds back one
 * reload's main-thread work so it lands after newer ones. It checks the popup's job link, the
 * cancel button, the status sent to the seeker's side and the row text after the held reply runs.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ChatidBean;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.chatActivity.ChatTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import standin.Store;

public class CompanyNewsFragmentTest extends ChatTest {

    private Company_MainActivity newsTab() {
        Company_MainActivity main = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        click(main, R.id.tv_tab_c);
        return main;
    }

    /**
     * Reads the text of view id in the child at that row index, so the row must already be laid
     * out.
     */
    private static String cell(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row).findViewById(id));
    }

    /**
     * The row click starts a screen whose "chatid" extra is a serializable ArrayList of
     * ChatidBean, with the tapped chat as its last element. peek leaves the Intent queued so it
     * can later be handed back through receiveResult.
     */
    private static ChatidBean opened(Company_MainActivity main, RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(main).peekNextStartedActivity();
        ArrayList<ChatidBean> ids = (ArrayList<ChatidBean>) started.getSerializableExtra("chatid");
        // An empty list here would throw IndexOutOfBoundsException.
        return ids.get(ids.size() - 1);
    }

    @Test
    public void theCompanyOpensTheTappedChatFromEachList() {
        chatAboutAJob();
        api.store.insert("message", message(seeker.id, boss.id, "你好，我对这个职位感兴趣"));
        Store.User second = seeker("13700000005", "王五");
        // A chat whose uid is the company's user and whose another_id is the second seeker; it
        // appears under tv_launch rather than on the received list.
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("uid", boss.id);
        mine.put("another_id", second.id);
        mine.put("vaca_id", job.get("id"));
        mine.put("create_tm", "2025-03-03 08:00");
        mine = api.store.insert("chat", mine);
        device(boss);
        Company_MainActivity main = newsTab();
        RecyclerView news = main.findViewById(R.id.rv_newslist);
        waitFor("the chats", () -> news.getChildCount() == 1);
        // tv_num is 1 because the one message inserted into the chat has read 0.
        assertEquals("张三|你好，我对这个职位感兴趣|1", cell(news, 0, R.id.tv_name) + "|" + cell(news, 0, R.id.tv_desc) + "|" + cell(news, 0, R.id.tv_num));
        ChatidBean first = opened(main, news, 0);
        assertEquals(String.valueOf(chat.get("id")), first.getId());
        assertEquals(String.valueOf(seeker.id), first.getUser_id());
        // the chat the company opened, under 我发起的: the page gets that one last
        click(main, R.id.tv_launch);
        RecyclerView launched = main.findViewById(R.id.rv_faqilist);
        assertEquals("王五", cell(launched, 0, R.id.tv_name));
        ChatidBean next = opened(main, launched, 0);
        assertEquals(String.valueOf(mine.get("id")), next.getId());
        assertEquals(String.valueOf(second.id), next.getUser_id());
        // back with 300: reloaded, and the chosen list stays the one shown
        Map<String, Object> reply = message(second.id, boss.id, "在吗");
        reply.put("chat_id", mine.get("id"));
        api.store.insert("message", reply);
        // Code 300 is returned with the Intent that opened the launched chat, which consumes that
        // queued Intent.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), 300, null);
        waitFor("the reload", () -> cell(launched, 0, R.id.tv_desc).equals("在吗"));
        // After the reload the launched list is still the visible one and rv_newslist stays GONE.
        assertEquals(View.VISIBLE, launched.getVisibility());
        assertEquals(View.GONE, news.getVisibility());
    }

    /**
     * Builds an unread say_text message in the ChatTest chat; callers change chat_id to aim it at
     * another chat.
     */
    private Map<String, Object> message(Object uid, Object toid, String contont) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("chat_id", chat.get("id"));
        row.put("uid", uid);
        row.put("toid", toid);
        row.put("type", "say_text");
        row.put("contont", contont);
        row.put("create_tm", "2025-03-02 10:30");
        row.put("read", 0);
        return row;
    }

    @Test
    public void theInterviewListShowsItsPopupWhoseButtonsChangeTheStatus() throws Exception {
        chatAboutAJob();
        Map<String, Object> interview = invitation();
        // other.last("updateInvite") is read as a Gson JsonObject; the cancel must put status 3
        // into it.
        Peer other = peer(seeker);
        device(boss);
        Company_MainActivity main = newsTab();
        click(main, R.id.tv_appoint);
        RecyclerView list = main.findViewById(R.id.rv_interviewlist);
        waitFor("the interviews", () -> list.getChildCount() == 1);
        assertEquals("星火科技|待面试", cell(list, 0, R.id.tv_company) + "|" + cell(list, 0, R.id.tv_state));
        // this reload's reply (待面试) comes last, after the newer ones
        List<Runnable> late = new CopyOnWriteArrayList<>();
        // AndroidSchedulers.mainThread() goes through this handler each time it is called, so only
        // work scheduled during this click lands in late instead of running. Resetting the handler
        // right after keeps later reloads on the normal main thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.from(late::add));
        click(main, R.id.tv_appoint);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        // Continuing only once something is held ensures the stale reply exists before the newer
        // reloads happen.
        waitFor("the late reply", () -> !late.isEmpty());
        list.getChildAt(0).performClick();
        waitFor("the popup", () -> popup() != null);
        assertEquals("星火科技的面试邀请", text(popup().findViewById(R.id.tv_title)));
        // For this invitation the popup hides bt_next_step.
        assertEquals(View.GONE, popup().findViewById(R.id.bt_next_step).getVisibility());
        // the job link opens the vacancy
        popup().findViewById(R.id.tv_zhiwei).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(job.get("id")), details.getStringExtra("id"));
        // cancelled: the seeker gets it, and the list shows it
        popup().findViewById(R.id.bt_abolish).performClick();
        waitFor("the cancel on the other side", () -> other.last("updateInvite") != null);
        assertEquals(3, other.last("updateInvite").get("status").getAsInt());
        // The cancel also sets the store row's status to 3, which the reloaded list shows as 已取消.
        assertEquals(3, interview.get("status"));
        click(main, R.id.tv_appoint);
        waitFor("the list reloaded", () -> cell(list, 0, R.id.tv_state).equals("已取消"));
        // The held reply from before the cancel is run only now; the row must still read 已取消
        // afterwards, so the stale result may not overwrite the newer one.
        late.forEach(Runnable::run);
        // Idling runs anything those held runnables posted to the main looper before the row is
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals("已取消", cell(list, 0, R.id.tv_state));
    }
}
