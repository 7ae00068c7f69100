/*
 * Checks the community screen's questions tab (index 1). Of the author's two posts, only the one
 * whose first two arguments are "2" is listed. Its row shows the comment count and the comment
 * itself in a RecyclerView nested inside the row. Tapping the row starts QadetailsActivity with
 * the post's id as a String extra.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.communityActivity.CommunityBase;
import com.example.Shuaicai.ui.communityActivity.QadetailsActivity;

import org.junit.Test;

import java.util.Map;

import standin.Store;

public class QaAFragmentTest extends CommunityBase {

    @Test
    public void theQuestionsTabListsQuestionsOnlyAndOpensOne() {
        seeker("13800000001", "张三");
        Store.User li = author("13800000002", "李四");
        post(li, "1", "1", "", "职场帖");
        Map<String, Object> q = post(li, "2", "2", "", "应届生怎么找工作？");
        comment(li, q.get("id"), "2", "多投简历");
        View community = openCommunity();
        tab(community, 1);
        RecyclerView list = community.findViewById(R.id.rv_qa);
        waitFor("the questions", () -> count(list) == 1);
        View question = row(list, 0);
        assertEquals("应届生怎么找工作？", text(question, R.id.tv_problem));
        assertEquals("1", text(question, R.id.tv_news));
        // Comments are drawn in a RecyclerView inside the question row, so row() is applied to
        // that inner list.
        assertEquals("多投简历", text(row(question.findViewById(R.id.rv_comment), 0), R.id.tv_title));

        click(question);
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(QadetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(q.get("id")), opened.getStringExtra("id"));
    }
}
