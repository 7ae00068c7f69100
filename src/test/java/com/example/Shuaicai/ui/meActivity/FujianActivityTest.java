/*
 * Covers the seeker's attachments. FujianActivity lists type "1" files in rv_nothing with their
 * count in tv_num and deletes them one by one with bg_delete; its video count sits in
 * tv_num_video. Upload_videoActivity picks a video through ACTION_PICK and uploads it, after which
 * api.store holds a type "2" row and the file's bytes. AnnexActivity, the chat's picker, finishes
 * with a result code and the url of the tapped row. The attachment helper inserts rows with a
 * fixed timestamp, so the row texts can be compared exactly.
 */
package com.example.Shuaicai.ui.meActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.fragment.HomeFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

/** The seeker's attachments (rl_resume): the lists, deleting, uploading a video, the chat's picker. */
public class FujianActivityTest extends AppTest {

    /**
     * The url is built from api.baseUrl() plus "files/" and the name, so it points at the test
     * server the app talks to.
     */
    private Map<String, Object> attachment(Store.User user, String type, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.id);
        row.put("url", api.baseUrl() + "files/" + name);
        row.put("type", type);
        row.put("title", name);
        row.put("create_tm", "2024-05-01 10:00");
        return api.store.insert("attachment", row);
    }

    @Test
    public void twoFilesAreListedWithTheirCountAndDeletedOneByOne() {
        Store.User me = seeker("13800000001", "张三");
        attachment(me, "1", "a.pdf");
        attachment(me, "1", "b.docx");
        Activity fujian = CommunicateActivityTest.open(R.id.rl_resume, FujianActivity.class);
        RecyclerView files = fujian.findViewById(R.id.rv_nothing);
        waitFor("the files", () -> text(fujian, R.id.tv_num).equals("2"));
        // b.docx was inserted last and is listed first.
        assertEquals("b.docx 2024-05-01 10:00 删除\na.pdf 2024-05-01 10:00 删除\n", HomeFragmentTest.rows(files));
        assertEquals("0", text(fujian, R.id.tv_num_video));
        assertEquals(View.VISIBLE, fujian.findViewById(R.id.tv_nothing_video).getVisibility());

        // The first row is b.docx, so a.pdf is left. tv_num is waited on because the delete goes
        // through the server.
        files.getChildAt(0).findViewById(R.id.bg_delete).performClick();
        waitFor("the first delete", () -> text(fujian, R.id.tv_num).equals("1"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("a.pdf 2024-05-01 10:00 删除\n", HomeFragmentTest.rows(files));
        files.getChildAt(0).findViewById(R.id.bg_delete).performClick();
        // After the last delete, tv_nothing shows, the count is "0" and the store holds no
        // attachments for the user.
        waitFor("the last delete", () -> fujian.findViewById(R.id.tv_nothing).getVisibility() == View.VISIBLE);
        assertEquals("0", text(fujian, R.id.tv_num));
        assertTrue(api.store.where("attachment", "uid", me.id).isEmpty());
        click(fujian, R.id.iv_flush);
        assertTrue(fujian.isFinishing());
    }

    @Test
    public void aVideoPickedFromTheGalleryIsUploadedAndListed() throws Exception {
        Store.User me = seeker("13800000001", "张三");
        // Built directly rather than through the "me" tab, keeping the controller so the screen
        // can be stopped and restarted around the upload.
        ActivityController<FujianActivity> controller = Robolectric.buildActivity(FujianActivity.class).setup();
        FujianActivity fujian = controller.get();
        waitFor("the empty lists", () -> text(fujian, R.id.tv_num_video).equals("0"));
        fujian.findViewById(R.id.bt_video).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(fujian).getNextStartedActivity();
        assertEquals(Upload_videoActivity.class.getName(), next.getComponent().getClassName());
        // Stops the list screen while the upload screen is in front. The later restart().resume()
        // then brings it back, and the test waits for the new video count.
        controller.pause().stop();

        Upload_videoActivity upload = Robolectric.buildActivity(Upload_videoActivity.class, next).setup().get();
        upload.findViewById(R.id.rl_computer).performClick();
        shadowOf(getMainLooper()).idle();
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The clip is written to the cache dir, and receiveResult delivers its file Uri as the
        // picker's answer.
        File clip = new File(upload.getCacheDir(), "clip.mp4");
        byte[] bytes = "ftypmp42 a short clip".getBytes("UTF-8");
        Files.write(clip.toPath(), bytes);
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // The upload screen finishes once the upload is done, so isFinishing marks completion.
        waitFor("the upload", upload::isFinishing);

        List<Map<String, Object>> rows = api.store.where("attachment", "uid", me.id);
        assertEquals(1, rows.size());
        assertEquals("2", rows.get(0).get("type"));
        String url = (String) rows.get(0).get("url");
        assertTrue(url, url.endsWith(".mp4"));
        // The bytes are stored under the url's last path segment and must match the written clip
        // exactly.
        assertArrayEquals(bytes, api.store.files.get(url.substring(url.lastIndexOf('/') + 1)));
        controller.restart().resume();
        waitFor("the video row", () -> text(fujian, R.id.tv_num_video).equals("1"));
        assertEquals(View.GONE, fujian.findViewById(R.id.tv_nothing_video).getVisibility());
    }

    @Test
    public void theChatsPickerReturnsTheTappedVideoOrFile() {
        Store.User me = seeker("13800000001", "张三");
        Map<String, Object> video = attachment(me, "2", "v.mp4");
        Map<String, Object> file = attachment(me, "1", "cv.pdf");
        // A fresh AnnexActivity for each list, since tapping a row finishes the screen.
        for (int list : new int[]{R.id.rv_video, R.id.rv_nothing}) {
            AnnexActivity annex = Robolectric.buildActivity(AnnexActivity.class).setup().get();
            RecyclerView rv = annex.findViewById(list);
            waitFor("the attachments", () -> rv.getAdapter().getItemCount() == 1);
            HomeFragmentTest.rows(rv);
            rv.getChildAt(0).performClick();
            assertTrue(annex.isFinishing());
            // Tapping in rv_video returns result code 300 and the video's url; tapping in
            // rv_nothing returns 400 and the file's url.
            assertEquals(list == R.id.rv_video ? 300 : 400, shadowOf(annex).getResultCode());
            assertEquals((list == R.id.rv_video ? video : file).get("url"), shadowOf(annex).getResultIntent().getStringExtra("url"));
        }
    }
}
