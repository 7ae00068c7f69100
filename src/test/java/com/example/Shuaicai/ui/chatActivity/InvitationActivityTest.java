/*
 * Tests interview invitations from the company side: device(boss) puts the boss on this device and
 * the peer is the seeker, so the chat page shows the candidate block and the invite entry. The
 * first test fills InvitationActivity, whose date wheel recomputes the day count from the chosen
 * year and month, and sends it. It checks the crateInvite frame and the interview row, then
 * follows the bubble into ViewnowActivity, where the seeker's acceptance and the company's cancel
 * update the shown status. The second test checks that nothing is stored without a date.
 */
package com.example.Shuaicai.ui.chatActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest;
import com.example.Shuaicai.util.DateUtils;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

public class InvitationActivityTest extends ChatTest {

    @Test
    public void theCompanyInvitesTheSeekerAcceptsAndTheCompanyCancels() throws Exception {
        chatAboutAJob();
        device(boss);
        Peer other = peer(seeker);
        // Opened as the boss toward seeker.id, the page shows the candidate block with the
        // seeker's name.
        ChatpageActivity page = open(seeker.id);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_C_information).getVisibility());
        assertEquals("张三", text(page.findViewById(R.id.tv_cname)));
        click(page, R.id.cl_about);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(InvitationActivity.class.getName(), started.getComponent().getClassName());
        InvitationActivity invite = Robolectric.buildActivity(InvitationActivity.class, started).setup().get();
        assertEquals("向张三发起面试邀约", text(invite.findViewById(R.id.tv_title)));
        assertEquals("Java开发", text(invite.findViewById(R.id.tv_option)));
        click(invite, R.id.tv_time);
        // February of the next leap year on the wheel, of this year, then of the leap year again
        View pop = popup();
        WheelPicker years = pop.findViewById(R.id.wl);
        WheelPicker days = pop.findViewById(R.id.w3);
        // Index 0 of the year wheel is this year in GMT+8, so turning by leap - thisYear lands on
        // the leap year; the offset is 0 when this year is already leap.
        int thisYear = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.YEAR);
        int leap = thisYear;
        while (!Year.isLeap(leap)) {
            leap++;
        }
        ReleaseActivityTest.turn(years, leap - thisYear);
        // Month index 1 is February; in a leap year it must offer 29 days.
        ReleaseActivityTest.turn(pop.findViewById(R.id.w2), 1);
        assertEquals(29, ReleaseActivityTest.shown(days).length);
        ReleaseActivityTest.turn(years, 0);
        // Back on this year, February has 28 days unless this year is leap.
        assertEquals(Year.isLeap(thisYear) ? 29 : 28, ReleaseActivityTest.shown(days).length);
        ReleaseActivityTest.turn(years, leap - thisYear);
        // Day index 28 is the 29th, valid only because the leap year is selected again first.
        ReleaseActivityTest.turn(days, 28);
        pop.findViewById(R.id.img_guanbi).performClick();
        // Idling runs the work posted by closing the popup before the three date views are read.
        shadowOf(getMainLooper()).idle();
        String day = text(invite.findViewById(R.id.tv_chunain)) + text(invite.findViewById(R.id.tv_chuyue)) + text(invite.findViewById(R.id.tv_churi));
        // The parts join as year-2-29, with no zero padding on month or day.
        assertEquals(leap + "-2-29", day);
        ((EditText) invite.findViewById(R.id.tv_name)).setText("李经理");
        ((EditText) invite.findViewById(R.id.tv_phone)).setText("13700000001");
        ((EditText) invite.findViewById(R.id.tv_remarks)).setText("请带上简历");
        click(invite, R.id.bt_next_step);
        // Sending finishes the invitation screen at once, before the frame reaches the peer.
        assertEquals(true, invite.isFinishing());
        waitFor("the invitation on the other side", () -> other.last("crateInvite") != null);
        Map<String, Object> interview = api.store.table("interview").get(0);
        // The frame's contont is the new interview's id as a string.
        assertEquals(other.last("crateInvite").get("contont").getAsString(), String.valueOf(interview.get("id")));
        // interview_time must equal DateUtils.dataOne applied to the shown date string.
        assertEquals(DateUtils.dataOne(day), interview.get("interview_time"));
        // A new invitation has status 0 and vaca_id set to the chat's job.
        assertEquals("李经理|13700000001|请带上简历|0|" + job.get("id"),
                interview.get("linkman") + "|" + interview.get("phone") + "|" + interview.get("remake") + "|" + interview.get("status") + "|" + interview.get("vaca_id"));
        // the own bubble, whose 查看 opens the invitation
        waitFor("the bubble", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 1);
        // Own invitation bubbles have row type 8; the seeker's side sees type 7.
        assertEquals(8, side(page, 0));
        View bubble = row(page, 0);
        assertEquals("\u6211\u5411" + "张三" + "\u53d1\u51fa\u9762\u8bd5\u9080\u7ea6\u8bf7\u70b9\u51fb\u8fdb\u884c\u67e5\u770b", text(bubble.findViewById(R.id.tv_name)));
        bubble.findViewById(R.id.tv_see).performClick();
        Intent view = shadowOf(page).getNextStartedActivity();
        // 查看 passes the interview id to the viewer as a string extra.
        assertEquals(String.valueOf(interview.get("id")), view.getStringExtra("id"));
        ViewnowActivity shown = Robolectric.buildActivity(ViewnowActivity.class, view).setup().get();
        waitFor("the invitation", () -> text(shown.findViewById(R.id.tv_zhuangtai)).equals("待面试"));
        assertEquals("李经理", text(shown.findViewById(R.id.tv_name)));
        // the seeker accepts: the open page follows
        other.send(frame(seeker, "type", "updateInvite", "interview_id", String.valueOf(interview.get("id")), "status", "1"));
        waitFor("accepted", () -> text(shown.findViewById(R.id.tv_zhuangtai)).equals("已接受"));
        // Once accepted, the company can cancel but the next-step button is hidden.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.bt_abolish).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.bt_next_step).getVisibility());
        // the company cancels: the seeker gets it
        click(shown, R.id.bt_abolish);
        waitFor("the cancel on the other side", () -> other.last("updateInvite") != null && other.last("updateInvite").get("status").getAsInt() == 3);
        // The interview map was read before the cancel, so this checks that the store's row itself
        // changed to 3.
        assertEquals(3, interview.get("status"));
        waitFor("cancelled", () -> text(shown.findViewById(R.id.tv_zhuangtai)).equals("已取消"));
        assertEquals(View.GONE, shown.findViewById(R.id.bt_abolish).getVisibility());
    }

    @Test
    public void anInvitationWithoutADateIsRefused() throws Exception {
        chatAboutAJob();
        device(boss);
        ChatpageActivity page = open(seeker.id);
        click(page, R.id.cl_about);
        InvitationActivity invite = Robolectric.buildActivity(InvitationActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        click(invite, R.id.bt_next_step);
        // Without a date the click only shows a toast and stores no interview.
        waitFor("the refusal", () -> "请选择面试时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, api.store.table("interview").size());
    }
}
