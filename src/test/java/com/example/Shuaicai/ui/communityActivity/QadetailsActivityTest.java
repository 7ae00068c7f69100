/*
 * Walks one question thread on the Q&A detail screen. Another user's post of type "2" is opened by
 * its id, then the signed-in seeker answers it, replies to the answer, and likes and unlikes the
 * question. Each step is checked both on screen and in the row it leaves in api.store.
 */
package com.example.Shuaicai.ui.communityActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class QadetailsActivityTest extends CommunityBase {

    @Test
    public void aQuestionGetsAnAnswerAReplyAndALike() {
        Store.User me = seeker("13800000001", "张三");
        Map<String, Object> q = post(author("13800000002", "李四"), "2", "1", "", "应届生怎么找工作？");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QadetailsActivity.class).putExtra("id", String.valueOf(q.get("id")));
        View root = Robolectric.buildActivity(QadetailsActivity.class, intent).setup().get().findViewById(android.R.id.content);
        waitFor("the question", () -> "应届生怎么找工作？".equals(text(root, R.id.tv_problem)));
        assertEquals("李四", text(root, R.id.tv_name));
        // tv_number counts answers and their replies together: 0 here, and 2 after one answer plus
        // one reply.
        assertEquals("全部0条回答", text(root, R.id.tv_number));
        EditText input = root.findViewById(R.id.et_comment);
        RecyclerView answers = root.findViewById(R.id.rv_community);

        input.setText("多投简历");
        click(root.findViewById(R.id.bt_next_step));
        waitFor("the answer", () -> count(answers) == 1);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("多投简历", text(row(answers, 0), R.id.tv_problem));
        Map<String, Object> answer = api.store.where("comment", "title", "多投简历").get(0);
        assertEquals("2", answer.get("type"));
        assertEquals(q.get("id"), answer.get("pid"));

        // Tapping the answer row makes it the target of bt_two, so the reply is stored with the
        // answer's id as its pid.
        click(row(answers, 0));
        input.setText("有道理");
        click(root.findViewById(R.id.bt_two));
        waitFor("the reply", () -> count(row(answers, 0).findViewById(R.id.rv_message)) == 1);
        assertEquals("全部2条回答", text(root, R.id.tv_number));
        assertEquals(answer.get("id"), api.store.where("comment", "title", "有道理").get(0).get("pid"));

        click(root.findViewById(R.id.iv_love));
        waitFor("the like", () -> "1".equals(text(root, R.id.tv_love)));
        Map<String, Object> like = api.store.where("like", "like_id", q.get("id")).get(0);
        assertEquals(me.id, like.get("uid"));
        // The like's status "2" is the question's section. The second tap deletes this row, which
        // leaves the like table empty.
        assertEquals("2", like.get("status"));
        click(root.findViewById(R.id.iv_love));
        waitFor("the unlike", () -> "0".equals(text(root, R.id.tv_love)));
        assertTrue(api.store.table("like").isEmpty());
    }
}
