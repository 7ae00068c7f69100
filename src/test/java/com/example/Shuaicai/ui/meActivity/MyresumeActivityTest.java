/*
 * Checks the seeker's interview-invitation list. After a chat about a job creates an invitation,
 * the first row shows its pending state, and tapping it opens a popup about the offer with a link
 * to the job details. Refusing sends status 2 to the company's peer and stores it, so a freshly
 * built list shows the refused state. state reads the first row's tv_state, or "" while the list
 * is still empty, so the wait can poll without failing.
 */
package com.example.Shuaicai.ui.meActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.chatActivity.ChatTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class MyresumeActivityTest extends ChatTest {

    private static String state(MyresumeActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        return list.getChildCount() == 0 ? "" : text(list.getChildAt(0).findViewById(R.id.tv_state));
    }

    @Test
    public void theSeekerRefusesAnInvitationFromItsList() throws Exception {
        chatAboutAJob();
        Map<String, Object> interview = invitation();
        Peer other = peer(boss);
        MyresumeActivity screen = Robolectric.buildActivity(MyresumeActivity.class).setup().get();
        waitFor("the invitation", () -> state(screen).equals("待面试"));
        ((RecyclerView) screen.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        waitFor("the popup", () -> popup() != null);
        assertEquals("星火科技的面试邀请", text(popup().findViewById(R.id.tv_title)));
        assertEquals(View.VISIBLE, popup().findViewById(R.id.bt_next_step).getVisibility());
        // For a pending invitation, the popup offers the next-step button and hides the abolish
        // button.
        assertEquals(View.GONE, popup().findViewById(R.id.bt_abolish).getVisibility());
        popup().findViewById(R.id.tv_zhiwei).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the job id as the string extra "id".
        assertEquals(String.valueOf(job.get("id")), details.getStringExtra("id"));
        // refused: the company gets it, and the list shows it
        popup().findViewById(R.id.bt_refuse).performClick();
        waitFor("the refusal on the other side", () -> other.last("updateInvite") != null);
        // Status 2 marks the refusal both in the peer's updateInvite message and in the stored
        // invitation.
        assertEquals(2, other.last("updateInvite").get("status").getAsInt());
        assertEquals(2, interview.get("status"));
        // A new instance is built so the refused state is shown from reloaded data, not from the
        // old screen.
        MyresumeActivity again = Robolectric.buildActivity(MyresumeActivity.class).setup().get();
        waitFor("the list", () -> state(again).equals("已拒绝"));
        click(again, R.id.iv_flush);
        assertTrue(again.isFinishing());
    }
}
