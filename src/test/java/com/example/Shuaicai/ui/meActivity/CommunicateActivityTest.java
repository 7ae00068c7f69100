/*
 * Checks two lists reached from the seeker's "me" tab: jobs talked about (CommunicateActivity) and
 * jobs a résumé went to (MyjianliActivity). open is also used by AboutActivityTest and
 * FujianActivityTest. It taps a "me" row on a freshly built MainActivity and sets up the screen it
 * starts. talk opens a job's details and taps the chat button, which creates the chat in
 * api.store. One test builds a single chat covering two jobs; the other checks that a different
 * seeker's chat leaves both lists empty.
 */
package com.example.Shuaicai.ui.meActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.chatActivity.ChatTest;
import com.example.Shuaicai.ui.fragment.HomeFragmentTest;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import standin.Store;

/** The jobs the seeker chatted about (ll_communicate) and applied to (ll_Voted). */
public class CommunicateActivityTest extends AppTest {

    /** Taps the row of the seeker's "me" tab and opens the screen it starts, which must be that one. */
    public static <T extends Activity> T open(int row, Class<T> screen) {
        // Each call builds a new MainActivity through meTab, so earlier screens and their pending
        // Intents do not interfere.
        View me = MeFragmentTest.meTab(MainActivity.class).getView();
        me.findViewById(row).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf((Activity) me.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The started Intent itself is passed to buildActivity, so the new screen gets the same
        // extras the tap put in it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps 沟通 on the job's details, which opens the chat about it. */
    private static void talk(Map<String, Object> job) {
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("id", String.valueOf(job.get("id")))).setup().get();
        // The chat button is tapped only after tv_position shows the job's title, meaning the
        // details have loaded.
        waitFor("the details", () -> job.get("title").equals(((TextView) d.findViewById(R.id.tv_position)).getText().toString()));
        d.findViewById(R.id.bt_chat).performClick();
        shadowOf(getMainLooper()).idle();
        // Returns once a started activity is pending, without taking it.
        waitFor("the chat", () -> shadowOf(d).peekNextStartedActivity() != null);
    }

    @Test
    public void chattedAndAppliedJobsListTheirCardsAndOpenTheJob() throws InterruptedException {
        Map<String, Object> acme = company("13800000002", "北京科技");
        Map<String, Object> java = vacancy(acme, "Java开发", "411", "10-20");
        Map<String, Object> pm = vacancy(acme, "产品经理", "511", "8-12");
        Store.User me = seeker("13800000001", "张三");
        // one chat with the company: about Java开发 with the résumé sent in it, then about 产品经理
        talk(java);
        Map<String, Object> chat = api.store.where("chat", "uid", me.id).get(0);
        ChatTest.Peer app = new ChatTest.Peer(me.token);
        // The résumé message names the chat id read from the store. Waiting for a message row
        // under that chat id confirms it was saved before the peer closes.
        app.send("{\"type\":\"say_fileResume\",\"chat_id\":\"" + chat.get("id") + "\",\"contont\":\"http://x/cv.pdf\"}");
        waitFor("the résumé", () -> !api.store.where("message", "chat_id", chat.get("id")).isEmpty());
        app.close();
        talk(pm);
        // Talking about a second job of the same company reuses the chat: the seeker still has
        // exactly one chat row.
        assertEquals(1, api.store.where("chat", "uid", me.id).size());

        Activity chatted = open(R.id.ll_communicate, CommunicateActivity.class);
        RecyclerView list = chatted.findViewById(R.id.rv_list);
        waitFor("the chatted jobs", () -> list.getAdapter().getItemCount() == 2);
        // Both jobs are listed, the one talked about last first. HomeFragmentTest.rows joins each
        // row's texts with spaces, one line per row.
        assertEquals("产品经理 8-12K 北京科技 20-99人 五险一金 年终奖 李经理 北京市\n"
                + "Java开发 10-20K 北京科技 20-99人 五险一金 年终奖 李经理 北京市\n", HomeFragmentTest.rows(list));
        assertEquals(View.GONE, chatted.findViewById(R.id.cl_lack).getVisibility());

        Activity applied = open(R.id.ll_Voted, MyjianliActivity.class);
        RecyclerView sent = applied.findViewById(R.id.rv_list);
        waitFor("the applied jobs", () -> sent.getAdapter().getItemCount() == 1);
        // Only Java开发, the job the résumé was sent about, is listed; just the first field, the
        // title, is compared.
        assertEquals("Java开发", HomeFragmentTest.rows(sent).split(" ")[0]);
        sent.getChildAt(0).performClick();
        Intent details = shadowOf(applied).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(java.get("id")), details.getStringExtra("id"));
    }

    @Test
    public void withoutChatsBothListsShowTheEmptyPage() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        Map<String, Object> java = vacancy(acme, "Java开发", "411", "10-20");
        // Another seeker's chat about the job exists before this seeker logs in, so the empty
        // pages show that both lists are per user.
        MeFragmentTest.chat(api.store, seeker("13800000003", "李四"), java, true);
        seeker("13800000001", "张三");
        // Both screens are opened before the loop. Each shows the empty page, hides its list, and
        // finishes when iv_flush is tapped.
        for (Activity screen : new Activity[]{open(R.id.ll_communicate, CommunicateActivity.class), open(R.id.ll_Voted, MyjianliActivity.class)}) {
            waitFor("the empty page", () -> screen.findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, screen.findViewById(R.id.rv_list).getVisibility());
            assertEquals("暂无记录", ((TextView) ((ViewGroup) screen.findViewById(R.id.cl_lack)).getChildAt(0)).getText());
            click(screen, R.id.iv_flush);
            assertTrue(screen.isFinishing());
        }
    }
}
