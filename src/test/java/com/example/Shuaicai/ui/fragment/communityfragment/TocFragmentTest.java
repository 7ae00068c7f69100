/*
 * Checks the community screen's default topics list, rv_hot. With no column picked, it lists the
 * posts whose first argument is "1", newest first, with author, comment count and nested comments.
 * Tapping tv_tabs or tv_tab narrows the list to that column and sets Constants.tabtwoid. The
 * second test toggles a row's heart and checks the toast, the icon, the count and the like row in
 * api.store.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.communityActivity.CommunityActivity;
import com.example.Shuaicai.ui.communityActivity.CommunityBase;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class TocFragmentTest extends CommunityBase {

    /**
     * Reads, through Robolectric's shadow, the resource id the ImageView's drawable was created
     * from. This lets the filled and empty heart icons be compared as strings.
     */
    private static String heart(View row) {
        return String.valueOf(shadowOf(((ImageView) row.findViewById(R.id.iv_love)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void topicsOfEveryColumnThenOfThePickedColumn() {
        Store.User me = seeker("13800000001", "张三");
        Store.User li = author("13800000002", "李四");
        post(li, "1", "1", "", "职场帖");
        Map<String, Object> second = post(li, "1", "2", "", "面试帖");
        post(li, "2", "1", "", "问答帖");
        comment(me, second.get("id"), "1", "说得好");
        View community = openCommunity();
        RecyclerView list = community.findViewById(R.id.rv_hot);
        // The post whose first argument is "2" never shows here, so the list settles at two rows.
        waitFor("the topics", () -> count(list) == 2);
        View newest = row(list, 0);
        assertEquals("面试帖", text(newest, R.id.tv_problem));
        assertEquals("李四", text(newest, R.id.tv_name));
        assertEquals("1", text(newest, R.id.tv_news));
        assertEquals("说得好", text(row(newest.findViewById(R.id.rv_comment), 0), R.id.tv_title));
        assertEquals("职场帖", text(row(list, 1), R.id.tv_problem));
        assertEquals("职场", text(community, R.id.tv_tab));
        assertEquals("面试", text(community, R.id.tv_tabs));

        click(community.findViewById(R.id.tv_tabs));
        waitFor("column 面试", () -> count(list) == 1);
        assertEquals("面试帖", text(row(list, 0), R.id.tv_problem));
        // tabtwoid is a static field, so the picked column can be read outside the fragment right
        // after each pick.
        assertEquals("2", Constants.tabtwoid);
        click(community.findViewById(R.id.tv_tab));
        waitFor("column 职场", () -> count(list) == 1 && "职场帖".equals(text(row(list, 0), R.id.tv_problem)));
        assertEquals("1", Constants.tabtwoid);

        click(row(list, 0));
        // peek leaves the Intent in place, so the class checked here and the extra read on the
        // next line come from the same started Intent.
        assertEquals(CommunityActivity.class.getName(), shadowOf(main.get()).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(String.valueOf(api.store.where("community", "content", "职场帖").get(0).get("id")),
                shadowOf(main.get()).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aRowsHeartLikesThenUnlikesAndTheCountFollows() {
        Store.User me = seeker("13800000001", "张三");
        Store.User li = author("13800000002", "李四");
        Map<String, Object> p = post(li, "1", "1", "", "职场帖");
        post(li, "1", "2", "", "面试帖");
        View community = openCommunity();
        RecyclerView list = community.findViewById(R.id.rv_hot);
        waitFor("the topics", () -> count(list) == 2);
        // in the first column's list, the like reloads that column
        click(community.findViewById(R.id.tv_tab));
        waitFor("the first column", () -> count(list) == 1);
        assertEquals(String.valueOf(R.mipmap.love), heart(row(list, 0)));

        click(row(list, 0).findViewById(R.id.iv_love));
        // The toast is checked before any waiting, so it is already shown when the click returns.
        // The count text only changes after the reload.
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        waitFor("the like", () -> "1".equals(text(row(list, 0), R.id.tv_love)));
        assertEquals(String.valueOf(R.mipmap.loves), heart(row(list, 0)));
        Map<String, Object> like = api.store.where("like", "like_id", p.get("id")).get(0);
        // The like row links the current user to the post with status "1".
        assertEquals(me.id, like.get("uid"));
        assertEquals("1", like.get("status"));
        // Still one row after the like: the reload kept the first column's filter rather than
        // going back to every topic.
        assertEquals(1, count(list));

        click(row(list, 0).findViewById(R.id.iv_love));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        waitFor("the unlike", () -> "0".equals(text(row(list, 0), R.id.tv_love)));
        assertEquals(String.valueOf(R.mipmap.love), heart(row(list, 0)));
        // Unliking deletes the like row rather than changing its status.
        assertTrue(api.store.where("like", "like_id", p.get("id")).isEmpty());
    }
}
