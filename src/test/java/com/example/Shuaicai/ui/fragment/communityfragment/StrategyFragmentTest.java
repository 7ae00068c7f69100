/*
 * Checks the community screen's strategies tab (index 2). It shows the three articles api.store
 * holds, newest first, each with its date and comment count. The heart toggles a like, and the
 * displayed count follows it. Tapping a row starts Strategy_detailsActivity with that article's
 * id. The articles are not inserted here; they are looked up by title.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.communityActivity.CommunityBase;
import com.example.Shuaicai.ui.communityActivity.Strategy_detailsActivity;

import org.junit.Test;

import java.util.Map;

import standin.Store;

public class StrategyFragmentTest extends CommunityBase {

    @Test
    public void theStrategiesTabListsTheArticlesNewestFirstWithTheirCountsAndLikes() {
        Store.User me = seeker("13800000001", "张三");
        Map<String, Object> newest = api.store.where("strategy", "title", "如何谈一份合适的薪资").get(0);
        // A comment on the article and a reply on that comment are both added. The count shown for
        // the article is "2", so the reply counts too.
        Map<String, Object> c = comment(author("13800000002", "李四"), newest.get("id"), "3", "很实用");
        comment(me, c.get("id"), "4", "同意");
        View community = openCommunity();
        tab(community, 2);
        RecyclerView list = community.findViewById(R.id.rv_strategy);
        waitFor("the articles", () -> count(list) == 3);
        assertEquals("如何谈一份合适的薪资", text(row(list, 0), R.id.tv_desc));
        assertEquals("2024-03-15", text(row(list, 0), R.id.tv_time));
        assertEquals("2", text(row(list, 0), R.id.tv_news));
        assertEquals("简历怎么写才能被HR看中", text(row(list, 2), R.id.tv_desc));

        click(row(list, 0).findViewById(R.id.iv_love));
        waitFor("the like", () -> "1".equals(text(row(list, 0), R.id.tv_love)));
        // A like on an article is stored with like_id set to the article's id and status "3",
        // while a topic like in TocFragmentTest has status "1".
        assertEquals("3", api.store.where("like", "like_id", newest.get("id")).get(0).get("status"));
        click(row(list, 0).findViewById(R.id.iv_love));
        // A second tap on the same heart removes the like, and the count goes back to "0".
        waitFor("the unlike", () -> "0".equals(text(row(list, 0), R.id.tv_love)));

        // The middle row is the second newest article, so the id is looked up by its title.
        click(row(list, 1));
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Strategy_detailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(api.store.where("strategy", "title", "面试前要做哪些准备").get(0).get("id")), opened.getStringExtra("id"));
    }
}
