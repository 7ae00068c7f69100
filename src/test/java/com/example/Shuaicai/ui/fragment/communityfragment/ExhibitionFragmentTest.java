/*
 * Checks the community screen's fairs tab (index 3). It lists the two meeting rows from api.store
 * in order, shows tv_state on the first row but not the second, and tapping a row starts
 * ExhibitionActivity. The meetings are not inserted here, so they come from data api.store already
 * holds.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.communityActivity.CommunityBase;
import com.example.Shuaicai.ui.communityActivity.ExhibitionActivity;

import org.junit.Test;

public class ExhibitionFragmentTest extends CommunityBase {

    @Test
    public void theFairsTabListsTheFairsMarksTheStartedOneAndOpensOne() {
        seeker("13800000001", "张三");
        View community = openCommunity();
        tab(community, 3);
        RecyclerView list = community.findViewById(R.id.rv_exhibition);
        // The list fills asynchronously, so the test waits for exactly two rows.
        waitFor("the fairs", () -> count(list) == 2);
        assertEquals("春季校园双选会", text(row(list, 0), R.id.tv_title));
        assertEquals("北京市海淀区中关村大街1号体育馆", text(row(list, 0), R.id.tv_place));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_state).getVisibility());
        assertEquals("退役军人专场招聘会", text(row(list, 1), R.id.tv_title));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_state).getVisibility());

        click(row(list, 1));
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ExhibitionActivity.class.getName(), opened.getComponent().getClassName());
        // The id extra is a String while the store's value is an Object, hence String.valueOf on
        // both sides of the comparison.
        assertEquals(String.valueOf(api.store.where("meeting", "title", "退役军人专场招聘会").get(0).get("id")), opened.getStringExtra("id"));
    }
}
