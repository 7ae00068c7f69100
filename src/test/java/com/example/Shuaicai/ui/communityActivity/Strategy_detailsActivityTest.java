/*
 * Checks the strategy article screen, opened by a row id from api.store and awaited through its
 * title. The first test seeds a type "3" comment on the article and a type "4" reply to that
 * comment. It then reads the header fields, the comment with its nested reply, and the list of
 * other articles. The second test posts a comment and a reply through the screen, likes the
 * article and the reply, and finally unlikes the article.
 */
package com.example.Shuaicai.ui.communityActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class Strategy_detailsActivityTest extends CommunityBase {

    private View open(Object id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Strategy_detailsActivity.class).putExtra("id", String.valueOf(id));
        View root = Robolectric.buildActivity(Strategy_detailsActivity.class, intent).setup().get().findViewById(android.R.id.content);
        waitFor("the article", () -> !text(root, R.id.tv_title).isEmpty());
        return root;
    }

    @Test
    public void theArticleItsCommentsWithRepliesAndTheOtherArticles() {
        Store.User me = seeker("13800000001", "张三");
        Store.User li = author("13800000002", "李四");
        Map<String, Object> article = api.store.where("strategy", "title", "面试前要做哪些准备").get(0);
        Map<String, Object> c = comment(li, article.get("id"), "3", "很实用");
        // A type "4" row hangs under the comment whose id is its pid, not under the article.
        comment(me, c.get("id"), "4", "同意");
        View root = open(article.get("id"));
        assertEquals("2024-03-08", text(root, R.id.tv_time));
        assertTrue(text(root, R.id.tv_content).startsWith("了解公司业务和岗位要求"));
        // The count adds replies to comments, so one comment plus one reply gives 2.
        assertEquals("全部2条评论", text(root, R.id.tv_number));
        assertEquals("1", text(root, R.id.tv_browse));
        RecyclerView comments = root.findViewById(R.id.rv_strategy);
        assertEquals("很实用", text(row(comments, 0), R.id.tv_problem));
        assertEquals("李四", text(row(comments, 0), R.id.tv_name));
        // Replies are drawn by the nested rv_message list inside the comment's row, read here at
        // position 0.
        assertEquals("同意", text(row(row(comments, 0).findViewById(R.id.rv_message), 0), R.id.tv_problem));
        RecyclerView others = root.findViewById(R.id.rv_method);
        // rv_method lists two articles other than the open one, in the order asserted below.
        assertEquals(2, count(others));
        assertEquals("如何谈一份合适的薪资", text(row(others, 0), R.id.tv_desc));
        assertEquals("简历怎么写才能被HR看中", text(row(others, 1), R.id.tv_desc));
    }

    @Test
    public void commentReplyAndLikeTheArticleAndAReply() {
        Store.User me = seeker("13800000001", "张三");
        Map<String, Object> article = api.store.where("strategy", "title", "简历怎么写才能被HR看中").get(0);
        View root = open(article.get("id"));
        EditText input = root.findViewById(R.id.et_comment);
        RecyclerView comments = root.findViewById(R.id.rv_strategy);

        input.setText("学到了");
        click(root.findViewById(R.id.bt_next_step));
        waitFor("the comment", () -> count(comments) == 1);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> comment = api.store.where("comment", "title", "学到了").get(0);
        assertEquals("3", comment.get("type"));
        assertEquals(article.get("id"), comment.get("pid"));

        // Selecting a comment row reveals bt_two and makes that comment the parent of the next
        // reply.
        click(row(comments, 0));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_two).getVisibility());
        input.setText("我也是");
        click(root.findViewById(R.id.bt_two));
        waitFor("the reply", () -> count(row(comments, 0).findViewById(R.id.rv_message)) == 1);
        Map<String, Object> reply = api.store.where("comment", "title", "我也是").get(0);
        assertEquals(comment.get("id"), reply.get("pid"));
        assertEquals("全部2条评论", text(root, R.id.tv_number));

        click(root.findViewById(R.id.iv_love));
        waitFor("the article's like", () -> "1".equals(text(root, R.id.tv_love)));
        // Status "3" marks a like on a strategy, the same code the comments on articles use as
        // their type.
        assertEquals("3", api.store.where("like", "like_id", article.get("id")).get(0).get("status"));
        click(row(row(comments, 0).findViewById(R.id.rv_message), 0).findViewById(R.id.iv_love));
        // A reply shows no like counter, so the only sign of its like is the heart switching to
        // R.mipmap.loves.
        waitFor("the reply's heart", () -> shadowOf(((ImageView) row(row(comments, 0).findViewById(R.id.rv_message), 0)
                .findViewById(R.id.iv_love)).getDrawable()).getCreatedFromResId() == R.mipmap.loves);
        assertEquals(me.id, api.store.where("like", "like_id", reply.get("id")).get(0).get("uid"));
        // A second tap on the article's heart removes its like, and the counter falls back to 0.
        click(root.findViewById(R.id.iv_love));
        waitFor("the article's unlike", () -> "0".equals(text(root, R.id.tv_love)));
    }
}
