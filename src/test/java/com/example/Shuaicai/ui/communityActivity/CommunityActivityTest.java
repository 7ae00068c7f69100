/*
 * Tests the community post detail screen against posts, comments and likes seeded through
 * CommunityBase helpers. open loads a post by id and waits until its text shows. The tests then
 * check the image layouts (a grid for several, a single view for one) and the two-level comment
 * tree, where a type "4" comment's pid is another comment. They also check the report entry that
 * stores the target user under Gid, posting comments and replies, and like toggles on the post, a
 * comment and a reply.
 */
package com.example.Shuaicai.ui.communityActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.JubaoActivity;
import com.example.Shuaicai.ui.chatActivity.C_imgActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class CommunityActivityTest extends CommunityBase {

    /**
     * The id always goes as a String extra; the wait treats a non-empty tv_problem as the post
     * having loaded.
     */
    private CommunityActivity open(Object id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class).putExtra("id", String.valueOf(id));
        CommunityActivity screen = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        waitFor("the post", () -> !text(screen.findViewById(android.R.id.content), R.id.tv_problem).isEmpty());
        return screen;
    }

    private static View root(CommunityActivity screen) {
        return screen.findViewById(android.R.id.content);
    }

    @Test
    public void thePostItsImagesItsCommentsWithRepliesAndTheReport() {
        Store.User me = seeker("13800000001", "张三");
        Store.User li = author("13800000002", "李四");
        String a = api.baseUrl() + "files/strategy_1.png";
        String b = api.baseUrl() + "files/strategy_2.png";
        String c = api.baseUrl() + "files/strategy_3.png";
        // The images are one comma-separated field; three URLs must give three grid cells.
        Map<String, Object> three = post(li, "1", "1", a + "," + b + "," + c, "三张图的帖子");
        Map<String, Object> first = comment(li, three.get("id"), "1", "第一条评论");
        // A type "4" comment whose pid is first's id is a reply under that comment.
        comment(me, first.get("id"), "4", "一条回复");
        Map<String, Object> one = post(li, "1", "1", a, "一张图的帖子");

        CommunityActivity screen = open(three.get("id"));
        View root = root(screen);
        assertEquals("三张图的帖子", text(root, R.id.tv_problem));
        assertEquals("李四", text(root, R.id.tv_name));
        // The count includes replies: one comment plus one reply gives 2.
        assertEquals("全部2条评论", text(root, R.id.tv_number));
        // With several images the single iv_img is hidden and the rv_img grid is used.
        assertEquals(View.GONE, root.findViewById(R.id.iv_img).getVisibility());
        RecyclerView images = root.findViewById(R.id.rv_img);
        assertEquals(3, count(images));
        click(row(images, 1));
        assertEquals(C_imgActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The viewer is built without the started intent, yet after the click on cell index 1 it
        // must show 2/3.
        C_imgActivity viewer = Robolectric.buildActivity(C_imgActivity.class).setup().get();
        assertEquals("2/3", text(viewer.findViewById(android.R.id.content), R.id.tv));

        RecyclerView comments = root.findViewById(R.id.rv_community);
        View comment = row(comments, 0);
        assertEquals("第一条评论", text(comment, R.id.tv_problem));
        assertEquals("李四", text(comment, R.id.tv_name));
        View reply = row(comment.findViewById(R.id.rv_message), 0);
        assertEquals("一条回复", text(reply, R.id.tv_problem));
        assertEquals("张三", text(reply, R.id.tv_name));

        // The report icon stores the post author's id under Gid before starting JubaoActivity; the
        // reply's icon then overwrites it with the reply author's id.
        click(root.findViewById(R.id.iv_chat));
        assertEquals(JubaoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(String.valueOf(li.id), SpUtils.getInstance().getString("Gid"));
        click(reply.findViewById(R.id.iv_chat));
        assertEquals(String.valueOf(me.id), SpUtils.getInstance().getString("Gid"));

        CommunityActivity single = open(one.get("id"));
        // With one image the single view shows and the grid hides; tapping it passes the URL as
        // the img extra.
        assertEquals(View.VISIBLE, root(single).findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.GONE, root(single).findViewById(R.id.rv_img).getVisibility());
        click(root(single).findViewById(R.id.iv_img));
        Intent big = shadowOf(single).getNextStartedActivity();
        assertEquals(DanimgActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(a, big.getStringExtra("img"));
        DanimgActivity photo = Robolectric.buildActivity(DanimgActivity.class, big).setup().get();
        // For one image DanimgActivity puts exactly one child in ll.
        assertEquals(1, ((ViewGroup) photo.findViewById(R.id.ll)).getChildCount());
    }

    @Test
    public void aCommentOnThePostAndAReplyToAComment() {
        seeker("13800000001", "张三");
        // An empty image field gives a post with no pictures.
        Map<String, Object> p = post(author("13800000002", "李四"), "1", "1", "", "职场帖");
        CommunityActivity screen = open(p.get("id"));
        View root = root(screen);
        EditText input = root.findViewById(R.id.et_comment);
        RecyclerView comments = root.findViewById(R.id.rv_community);

        // With empty input the click only shows a toast and adds no comment row.
        click(root.findViewById(R.id.bt_next_step));
        waitFor("the refusal", () -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.store.table("comment").isEmpty());

        input.setText("写得很好");
        click(root.findViewById(R.id.bt_next_step));
        waitFor("the comment", () -> count(comments) == 1);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("写得很好", text(row(comments, 0), R.id.tv_problem));
        assertEquals("全部1条评论", text(root, R.id.tv_number));
        Map<String, Object> comment = api.store.where("comment", "title", "写得很好").get(0);
        // A comment on the post has type "1" and the post's id as pid.
        assertEquals("1", comment.get("type"));
        assertEquals(p.get("id"), comment.get("pid"));

        // Tapping a comment switches to reply mode: bt_next_step hides and bt_two shows until the
        // reply is sent.
        click(row(comments, 0));
        assertEquals(View.GONE, root.findViewById(R.id.bt_next_step).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_two).getVisibility());
        input.setText("谢谢");
        click(root.findViewById(R.id.bt_two));
        waitFor("the reply", () -> count(row(comments, 0).findViewById(R.id.rv_message)) == 1);
        assertEquals("谢谢", text(row(row(comments, 0).findViewById(R.id.rv_message), 0), R.id.tv_problem));
        // The count now covers the comment and its reply: 2.
        assertEquals("全部2条评论", text(root, R.id.tv_number));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_next_step).getVisibility());
        Map<String, Object> reply = api.store.where("comment", "title", "谢谢").get(0);
        assertEquals("4", reply.get("type"));
        assertEquals(comment.get("id"), reply.get("pid"));
    }

    @Test
    public void likeAndUnlikeThePostACommentAndAReply() {
        Store.User me = seeker("13800000001", "张三");
        Store.User li = author("13800000002", "李四");
        Map<String, Object> p = post(li, "1", "1", "", "职场帖");
        Map<String, Object> c = comment(li, p.get("id"), "1", "评论");
        Map<String, Object> r = comment(li, c.get("id"), "4", "回复");
        // A seeded like of type "4" on the post makes tv_love start at 1.
        like(me, p.get("id"), "4");
        CommunityActivity screen = open(p.get("id"));
        View root = root(screen);
        assertEquals("1", text(root, R.id.tv_love));

        // The toast is checked without waiting, so it must show on the click itself, while the
        // counter changes only after the round trip.
        click(root.findViewById(R.id.iv_love));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        waitFor("the post's unlike", () -> "0".equals(text(root, R.id.tv_love)));
        // Unliking removes the like row rather than flagging it.
        assertTrue(api.store.where("like", "like_id", p.get("id")).isEmpty());
        click(root.findViewById(R.id.iv_love));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        waitFor("the post's like", () -> "1".equals(text(root, R.id.tv_love)));
        // Liking again stores a row whose uid is the seeker's.
        assertEquals(me.id, api.store.where("like", "like_id", p.get("id")).get(0).get("uid"));

        RecyclerView comments = root.findViewById(R.id.rv_community);
        click(row(comments, 0).findViewById(R.id.iv_love));
        waitFor("the comment's like", () -> api.store.where("like", "like_id", c.get("id")).size() == 1);
        click(row(row(comments, 0).findViewById(R.id.rv_message), 0).findViewById(R.id.iv_love));
        waitFor("the reply's like", () -> api.store.where("like", "like_id", r.get("id")).size() == 1);
        // Once liked, the reply's heart must be drawn from R.mipmap.loves, checked through the
        // drawable's source resource id.
        waitFor("the hearts", () -> shadowOf(((android.widget.ImageView) row(row(comments, 0).findViewById(R.id.rv_message), 0)
                .findViewById(R.id.iv_love)).getDrawable()).getCreatedFromResId() == R.mipmap.loves);
        // A second click on the comment's heart removes its like row.
        click(row(comments, 0).findViewById(R.id.iv_love));
        waitFor("the comment's unlike", () -> api.store.where("like", "like_id", c.get("id")).isEmpty());
    }
}
