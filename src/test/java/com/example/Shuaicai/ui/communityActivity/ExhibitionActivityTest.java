/*
 * Exercises the fair detail screen against rows in api.store. The fair is looked up by its title
 * and opened by its id, and its time, place, description and two contact lines are checked.
 * Joining through bt_next_step writes one signup row and swaps the join button for bt_no. A screen
 * opened before the join still offers joining, and the server's refusal leaves it that way. A
 * screen opened after the join starts on bt_no, and cancelling there swaps the buttons back and
 * removes the row.
 */
package com.example.Shuaicai.ui.communityActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class ExhibitionActivityTest extends CommunityBase {

    /**
     * The id travels as a String extra whatever type the row holds it in. Waiting for a non-empty
     * tv_title means every later check sees the loaded fair, not the bare layout.
     */
    private View open(Object id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitionActivity.class).putExtra("id", String.valueOf(id));
        View root = Robolectric.buildActivity(ExhibitionActivity.class, intent).setup().get().findViewById(android.R.id.content);
        waitFor("the fair", () -> !text(root, R.id.tv_title).isEmpty());
        return root;
    }

    @Test
    public void theFairsDetailsThenJoinAndCancelSwapTheButtons() {
        Store.User me = seeker("13800000001", "张三");
        Map<String, Object> fair = api.store.where("meeting", "title", "退役军人专场招聘会").get(0);
        View root = open(fair.get("id"));
        // Opened while nothing is joined, so this second screen keeps its join button and later
        // exercises the server's duplicate check.
        View before = open(fair.get("id"));
        assertEquals(fair.get("datetime"), text(root, R.id.tv_time));
        assertEquals("上海市浦东新区世纪大道100号会展中心", text(root, R.id.tv_place));
        assertTrue(text(root, R.id.tv_background_desc).startsWith("面向退役军人的专场招聘"));
        assertEquals("王老师    010-62345678", text(root, R.id.tv_contacts_desc));
        assertEquals("李老师    010-62345679", text(root, R.id.tv_contactstwo_desc));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_next_step).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.bt_no).getVisibility());

        click(root.findViewById(R.id.bt_next_step));
        waitFor("the sign-up", () -> root.findViewById(R.id.bt_no).getVisibility() == View.VISIBLE);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Exactly one signup row must exist, tying the seeker to this fair with status "1".
        assertEquals(1, api.store.where("signup", "meeting_id", fair.get("id")).size());
        Map<String, Object> signup = api.store.where("signup", "meeting_id", fair.get("id")).get(0);
        assertEquals(me.id, signup.get("uid"));
        assertEquals("1", signup.get("status"));
        // a screen opened before the sign-up: the server refuses a second one, and it stays unjoined
        click(before.findViewById(R.id.bt_next_step));
        waitFor("the refusal", () -> "您已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, before.findViewById(R.id.bt_next_step).getVisibility());

        View again = open(fair.get("id"));
        assertEquals(View.GONE, again.findViewById(R.id.bt_next_step).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.bt_no).getVisibility());
        click(again.findViewById(R.id.bt_no));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, again.findViewById(R.id.bt_next_step).getVisibility());
        // The buttons swap as soon as cancel is tapped, but the signup row's removal is only
        // awaited here, so a check on the table without waiting could run ahead of the delete.
        waitFor("the cancel", () -> api.store.table("signup").isEmpty());
    }
}
