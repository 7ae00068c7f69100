/*
 * Drives the chat page against the test API and a peer connection for the other party. Each test
 * seeds a conversation with chatAboutAJob and opens the page as the seeker toward the boss. It
 * acts on the page's views, then waits for a frame of the matching type to reach the peer and for
 * the bubble to appear in lv_desc. Texts with emoji codes, picked images and the phone and résumé
 * cards are each checked on the wire, in the stored rows and on screen.
 */
package com.example.Shuaicai.ui.chatActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ChatpageActivityTest extends ChatTest {

    @Test
    public void aTextWithAnEmojiReachesTheOtherSideAndTheReplyShows() throws Exception {
        // Seeds the users, job and chat that later assertions read through seeker, boss, job and
        // chat; it runs before peer and open, which use those users.
        chatAboutAJob();
        Peer other = peer(boss);
        ChatpageActivity page = open(boss.id);
        // The job card fills in asynchronously, so the test waits for the occupation before
        // reading the company from the same card.
        waitFor("the job card", () -> text(page.findViewById(R.id.tv_occupation)).equals("Java开发"));
        assertEquals("星火科技", text(page.findViewById(R.id.tv_company)));
        EditText input = page.findViewById(R.id.et_news);
        input.setText("你好");
        // The cursor sits after both characters (index 2), so the chosen emoji code is inserted at
        // the end, giving 你好[微笑].
        input.setSelection(2);
        click(page, R.id.iv_expression);
        RecyclerView emojis = page.findViewById(R.id.rv_emotio);
        assertEquals(View.VISIBLE, emojis.getVisibility());
        // Clicking the first emoji cell inserts its bracketed code text into the input, not a
        // picture.
        emojis.getChildAt(0).performClick();
        assertEquals("你好[微笑]", input.getText().toString());
        click(page, R.id.btn_send);
        waitFor("the text on the other side", () -> other.last("say_text") != null);
        // The wire carries the code form, in the field spelled contont, and user_id must be the
        // sender's, the seeker's.
        assertEquals("你好[微笑]", other.last("say_text").get("contont").getAsString());
        assertEquals(seeker.id, other.last("say_text").get("user_id").getAsInt());
        // A successful send clears the input.
        assertEquals("", input.getText().toString());
        // the sender's page shows it as its own, emoji drawn
        waitFor("the own bubble", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 1);
        // The bubble renders the code as the emoji character, so the list shows 你好😊 while the peer
        // received 你好[微笑].
        assertEquals("你好😊", text(row(page, 0).findViewById(R.id.tv_content)));
        // The row's type must be 2 for the own text; the reply below must be 1.
        assertEquals(2, side(page, 0));
        // the reply shows on the other side's bubble and is read at once
        other.send(frame(boss, "type", "say_text", "chat_id", String.valueOf(chat.get("id")), "contont", "收到[强]"));
        waitFor("the reply", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 2);
        assertEquals("收到👍", text(row(page, 1).findViewById(R.id.tv_content)));
        assertEquals(1, side(page, 1));
        // Index 1 of the chat's stored messages is the reply; while the page is open it is
        // expected to be marked read with value 1.
        waitFor("the reply read", () -> Integer.valueOf(1).equals(api.store.where("message", "chat_id", chat.get("id")).get(1).get("read")));
        // an empty text is not sent
        click(page, R.id.btn_send);
        // The input is empty after the send above, so a second click must leave the stored count
        // at 2.
        assertEquals(2, api.store.where("message", "chat_id", chat.get("id")).size());
        // back: result 300 for the list to reload
        click(page, R.id.iv_flush);
        assertEquals(300, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPickedImageIsUploadedSentAndOpensFullScreen() throws Exception {
        chatAboutAJob();
        Peer other = peer(boss);
        ChatpageActivity page = open(boss.id);
        // Granted before the click so that the image button leads straight to the picker activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(page, R.id.iv_img);
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals("me.nereo.multi_image_selector.MultiImageSelectorActivity", picker.getComponent().getClassName());
        File photo = File.createTempFile("photo", ".jpg");
        // Eight arbitrary bytes; the test only needs them to come back byte for byte from the
        // upload store.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Delivers the picker result as if one file were chosen; its path is the only entry under
        // EXTRA_RESULT.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, picked));
        waitFor("the image on the other side", () -> other.last("say_img") != null);
        String url = other.last("say_img").get("contont").getAsString();
        // The uploaded file is keyed by the last path segment of the sent URL: a URL ending in
        // /abc.jpg gives the key abc.jpg.
        assertArrayEquals(bytes, api.store.files.get(url.substring(url.lastIndexOf('/') + 1)));
        waitFor("the image bubble", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 1);
        // Image bubbles are expected to have row type 6.
        assertEquals(6, side(page, 0));
        row(page, 0).findViewById(R.id.iv_img).performClick();
        Intent full = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen viewer is expected to read the static Constants.imgdata at
        // Constants.pos, so the entry there must hold this URL.
        assertEquals(url, Constants.imgdata.get(Constants.pos).getContont());
    }

    @Test
    public void thePhoneAndAResumeGoAsTheirBubbles() throws Exception {
        chatAboutAJob();
        Peer other = peer(boss);
        ChatpageActivity page = open(boss.id);
        // Tapping the phone entry is enough to send a say_phone frame carrying the number.
        click(page, R.id.cl_phone);
        waitFor("the phone on the other side", () -> other.last("say_phone") != null);
        assertEquals("13700000002", other.last("say_phone").get("contont").getAsString());
        waitFor("the phone bubble", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 1);
        View phone = row(page, 0);
        // The card title is the name 张三 followed by a fixed escaped suffix.
        assertEquals("张三" + "\u7684\u624b\u673a\u53f7\u7801", text(phone.findViewById(R.id.tv_name)));
        phone.findViewById(R.id.tv_collphone).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        // Joining the action and the data into one string lets a single assertion cover both;
        // ACTION_DIAL opens the dialer with the tel: URI rather than placing a call.
        assertEquals(Intent.ACTION_DIAL + " tel:13700000002", dial.getAction() + " " + dial.getData());
        phone.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the bare number on the system clipboard as the first item of the primary clip.
        assertEquals("13700000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the résumé picked in AnnexActivity (result 400: an attachment)
        click(page, R.id.cl_resume);
        Intent annex = shadowOf(page).getNextStartedActivity();
        assertEquals("com.example.Shuaicai.ui.meActivity.AnnexActivity", annex.getComponent().getClassName());
        // The url extra of the result is expected to become the say_fileResume content unchanged.
        shadowOf(page).receiveResult(annex, 400, new Intent().putExtra("url", "http://files.example/cv.pdf"));
        waitFor("the résumé on the other side", () -> other.last("say_fileResume") != null);
        assertEquals("http://files.example/cv.pdf", other.last("say_fileResume").get("contont").getAsString());
        waitFor("the résumé bubble", () -> ((ListView) page.findViewById(R.id.lv_desc)).getCount() == 2);
        // The résumé card is the second row, after the phone card, and its title carries a
        // different escaped suffix after the name.
        assertEquals("张三" + "\u7684\u7b80\u5386", text(row(page, 1).findViewById(R.id.tv_name)));
    }
}
