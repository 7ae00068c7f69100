/*
 * Checks the seeker's side of an invitation. The boss peer sends a crateInvite frame and the page
 * shows it as the other side's bubble. ViewnowActivity, opened from that bubble, lets the seeker
 * accept and then cancel, each change reaching the boss as an updateInvite frame and showing as
 * the new status.
 */
package com.example.Shuaicai.ui.chatActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class ViewnowActivityTest extends ChatTest {

    @Test
    public void theSeekerSeesTheInvitationAcceptsAndCancels() throws Exception {
        chatAboutAJob();
        Peer other = peer(boss);
        ChatpageActivity page = open(boss.id);
        // All fields travel as strings; the interview row read below is created from this frame.
        other.send(frame(boss, "type", "crateInvite", "chat_id", String.valueOf(chat.get("id")), "vaca_id", String.valueOf(job.get("id")),
                "interview_time", "1767232800", "linkman", "李经理", "phone", "13700000001", "remake", "请带上简历"));
        waitFor("the invitation bubble", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 1);
        Map<String, Object> interview = api.store.table("interview").get(0);
        // An invitation from the other side has row type 7.
        assertEquals(7, side(page, 0));
        View bubble = row(page, 0);
        assertEquals("星火科技" + "\u5411\u6211\u53d1\u51fa\u9762\u8bd5\u9080\u7ea6\u8bf7\u70b9\u51fb\u8fdb\u884c\u67e5\u770b", text(bubble.findViewById(R.id.tv_name)));
        bubble.findViewById(R.id.tv_see).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        ViewnowActivity shown = Robolectric.buildActivity(ViewnowActivity.class, started).setup().get();
        waitFor("the invitation", () -> text(shown.findViewById(R.id.tv_zhuangtai)).equals("待面试"));
        assertEquals("星火科技的面试邀请", text(shown.findViewById(R.id.tv_title)));
        assertEquals("Java开发", text(shown.findViewById(R.id.tv_option)));
        assertEquals("李经理|13700000001|请带上简历", text(shown.findViewById(R.id.tv_name)) + "|" + text(shown.findViewById(R.id.tv_phone)) + "|" + text(shown.findViewById(R.id.tv_remarks)));
        // The seeker is never offered the company's abolish button.
        assertEquals(View.GONE, shown.findViewById(R.id.bt_abolish).getVisibility());
        // accepted: the company gets it
        click(shown, R.id.bt_next_step);
        waitFor("the acceptance on the other side", () -> other.last("updateInvite") != null);
        assertEquals(1, other.last("updateInvite").get("status").getAsInt());
        // Accepting sets the stored status to 1 as well as the sent one.
        assertEquals(1, interview.get("status"));
        waitFor("accepted", () -> text(shown.findViewById(R.id.tv_zhuangtai)).equals("已接受"));
        assertEquals(View.GONE, shown.findViewById(R.id.bt_next_step).getVisibility());
        // then cancelled
        click(shown, R.id.bt_cancel);
        waitFor("the cancel on the other side", () -> other.last("updateInvite").get("status").getAsInt() == 3);
        waitFor("cancelled", () -> text(shown.findViewById(R.id.tv_zhuangtai)).equals("已取消"));
        assertEquals(View.GONE, shown.findViewById(R.id.bt_cancel).getVisibility());
    }
}
