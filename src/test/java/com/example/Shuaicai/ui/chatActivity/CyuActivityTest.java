/*
 * Covers the common-phrase feature across four screens: the chat page's phrase panel, the
 * CyuActivity list, AddcyuActivity for new phrases and XiugaiActivity for edits. One long test
 * walks one phrase through add, edit, send and delete. It follows each started intent with next
 * and brings earlier screens back with back so they show the store's new state. The other test
 * checks the add screen's empty-input refusal and its length cap.
 */
package com.example.Shuaicai.ui.chatActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class CyuActivityTest extends ChatTest {

    /**
     * Pops the next intent the given activity started, asserts that it targets the expected class,
     * and builds and sets up that class from the same intent so any extras pass through.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String title(RecyclerView list, int row) {
        return text(list.getChildAt(row).findViewById(R.id.tv_title));
    }

    /**
     * Runs the lifecycle from pause through resume, as when the user returns to a screen, so work
     * done on restart, start or resume happens before the next wait.
     */
    private static void back(ActivityController<?> screen) {
        screen.pause().stop().restart().start().resume();
    }

    /**
     * Only rows stored for the seeker: after the add it holds one row while the list shows six, so
     * the five built-in phrases are not in it.
     */
    private List<Map<String, Object>> mine() {
        return api.store.where("chatword", "uid", seeker.id);
    }

    @Test
    public void aPhraseIsAddedEditedSentAndDeleted() {
        chatAboutAJob();
        ActivityController<ChatpageActivity> chatScreen = Robolectric.buildActivity(ChatpageActivity.class, chatIntent(boss.id)).setup();
        ChatpageActivity page = chatScreen.get();
        click(page, R.id.cl_commonwords);
        RecyclerView phrases = page.findViewById(R.id.rv_commonwords);
        // Five phrases show before any are added.
        waitFor("the built-in phrases", () -> phrases.getChildCount() == 5);
        click(page, R.id.tv_administration);
        ActivityController<CyuActivity> manage = next(page, CyuActivity.class);
        RecyclerView list = manage.get().findViewById(R.id.rv_chang);
        waitFor("the phrase list", () -> list.getChildCount() == 5);
        // The first, built-in row hides its edit icon; the added phrase at index 5 is later edited
        // through its own icon.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_edit).getVisibility());
        // add
        click(manage.get(), R.id.bt_next_step);
        AddcyuActivity add = next(manage.get(), AddcyuActivity.class).get();
        ((EditText) add.findViewById(R.id.et_describe)).setText("我下周可以面试");
        // tv_num counts characters: 我下周可以面试 has 7.
        assertEquals("7", text(add.findViewById(R.id.tv_num)));
        click(add, R.id.tv_save);
        waitFor("the phrase added", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After resuming, the list must reach six rows with the new phrase last, at index 5.
        back(manage);
        waitFor("the list with it", () -> list.getChildCount() == 6);
        assertEquals("我下周可以面试", title(list, 5));
        // edit
        list.getChildAt(5).findViewById(R.id.iv_edit).performClick();
        XiugaiActivity edit = next(manage.get(), XiugaiActivity.class).get();
        assertEquals("我下周可以面试", text(edit.findViewById(R.id.et_describe)));
        ((EditText) edit.findViewById(R.id.et_describe)).setText("我下周三可以面试");
        click(edit, R.id.tv_save);
        waitFor("the phrase edited", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The edit changes the seeker's single row in place rather than adding one.
        assertEquals("我下周三可以面试", mine().get(0).get("contont"));
        back(manage);
        waitFor("the list with the edit", () -> list.getChildCount() == 6 && title(list, 5).equals("我下周三可以面试"));
        // the edit screen's back arrow leaves it
        list.getChildAt(5).findViewById(R.id.iv_edit).performClick();
        XiugaiActivity left = next(manage.get(), XiugaiActivity.class).get();
        click(left, R.id.iv_flush);
        assertTrue(left.isFinishing());
        // sent from the chat page's panel
        manage.get().findViewById(R.id.iv_flush).performClick();
        back(chatScreen);
        waitFor("the panel with it", () -> phrases.getChildCount() == 6);
        // Tapping a panel entry sends it at once, as the chat's first stored message, and the
        // panel (cl_cyu) closes.
        phrases.getChildAt(5).performClick();
        waitFor("the phrase sent", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 1);
        assertEquals("我下周三可以面试", api.store.where("message", "chat_id", chat.get("id")).get(0).get("contont"));
        assertEquals(View.GONE, page.findViewById(R.id.cl_cyu).getVisibility());
        // delete, after the confirm
        list.getChildAt(5).findViewById(R.id.iv_delete).performClick();
        // "No" in the confirm popup must not delete; idling the main looper runs any posted work
        // before the count.
        popup().findViewById(R.id.bt_no).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, mine().size());
        list.getChildAt(5).findViewById(R.id.iv_delete).performClick();
        // Confirming deletes: the list drops back to the five built-in rows and the seeker has no
        // phrases left.
        popup().findViewById(R.id.bt_confirm).performClick();
        waitFor("the phrase deleted", () -> list.getChildCount() == 5);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(mine().isEmpty());
    }

    @Test
    public void anEmptyPhraseIsRefusedAndALongOneCut() {
        // Only a logged-in seeker is needed; the add screen is built without an intent.
        seeker("13700000003", "李四");
        AddcyuActivity add = Robolectric.buildActivity(AddcyuActivity.class).setup().get();
        click(add, R.id.tv_save);
        // Saving empty text shows the toast and keeps the screen open.
        waitFor("the refusal", () -> "请输入常用语".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        EditText input = add.findViewById(R.id.et_describe);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 150; i++) {
            sb.append('字');
        }
        input.setText(sb);
        input.setSelection(150);
        // 150 characters fill the input; the appended 151st is dropped, so the text still equals
        // sb and the counter reads 150.
        input.getText().append('多');
        assertEquals(sb.toString(), input.getText().toString());
        assertEquals("150", text(add.findViewById(R.id.tv_num)));
        click(add, R.id.iv_flush);
        assertTrue(add.isFinishing());
    }
}
