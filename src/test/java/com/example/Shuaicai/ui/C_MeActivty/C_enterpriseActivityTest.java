/*
 * Walks the company's attachments page. An attachment row of type "1" is put straight into
 * api.store, the page is opened from the rl_resume row of the company me tab, and its name, file
 * list and buttons are checked. A promo video is then picked in Upload_videoActivity, which stores
 * a type "2" attachment. Once the page is restarted, its play view shows and opens
 * PlayVideoActivity with that attachment's URL. Last, the file row's delete button removes the
 * type "1" attachment. The helper next idles the main looper, takes the next started Intent and
 * asserts its target class.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.CompanyActivity;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.fragment.HomeFragmentTest;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;
import com.example.Shuaicai.ui.meActivity.Upload_enclosureActivity;
import com.example.Shuaicai.ui.meActivity.Upload_videoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** rl_resume: the company's attachments page. */
public class C_enterpriseActivityTest extends AppTest {

    /**
     * Each call consumes one recorded Intent, so it must be called once for every screen started,
     * in the order they were started.
     */
    private static Intent next(Activity a, Class<?> screen) {
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theCompanysFilesAndAnAddedPromoVideo() throws Exception {
        Map<String, Object> company = company("13900000001", "星辰科技");
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("uid", company.get("uid"));
        file.put("url", api.baseUrl() + "files/intro.pdf");
        // The deletion count at the end uses type "1", while the uploaded video is later found
        // under type "2".
        file.put("type", "1");
        file.put("title", "intro.pdf");
        file.put("create_tm", "2026-01-02 10:00");
        api.store.insert("attachment", file);

        View me = MeFragmentTest.meTab(Company_MainActivity.class).getView();
        me.findViewById(R.id.rl_resume).performClick();
        Intent started = next((Activity) me.getContext(), C_enterpriseActivity.class);
        ActivityController<C_enterpriseActivity> controller = Robolectric.buildActivity(C_enterpriseActivity.class, started).setup();
        C_enterpriseActivity page = controller.get();
        RecyclerView files = page.findViewById(R.id.rv_fu);
        waitFor("the attachments", () -> files.getAdapter().getItemCount() == 1);
        assertEquals("星辰科技", text(page, R.id.tv_name));
        // Same call made before reading children in the other list tests; its returned text is not
        // used here.
        HomeFragmentTest.rows(files);
        assertEquals("intro.pdf 2026-01-02 10:00", text(files.getChildAt(0), R.id.tv_title) + " "
                + text(files.getChildAt(0), R.id.tv_time));
        // The play view stays GONE while the company has no video attachment.
        assertEquals(View.GONE, page.findViewById(R.id.play).getVisibility());

        page.findViewById(R.id.cl_zhu).performClick();
        // cl_zhu opens CompanyActivity with the company's store id as a String extra named "id".
        assertEquals(String.valueOf(company.get("id")), next(page, CompanyActivity.class).getStringExtra("id"));
        page.findViewById(R.id.iv_add).performClick();
        next(page, Upload_enclosureActivity.class);

        // the promo video from the phone's album
        page.findViewById(R.id.iv_addvideo).performClick();
        // The page is paused and stopped while the upload screen is on top. The play view is only
        // checked after controller.restart().resume(), so the new video must be picked up during
        // those lifecycle callbacks.
        controller.pause().stop();
        Upload_videoActivity upload = Robolectric.buildActivity(Upload_videoActivity.class, next(page, Upload_videoActivity.class)).setup().get();
        upload.findViewById(R.id.rl_computer).performClick();
        // rl_computer starts an ACTION_PICK Intent. Its result is delivered by hand through
        // receiveResult with the Uri of the file written below.
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File clip = new File(upload.getCacheDir(), "promo.mp4");
        // A small non-empty file is written under the cache dir so that the returned Uri points at
        // an existing file.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // The upload screen finishes itself once the pick has been handled and the upload is done.
        waitFor("the upload", upload::isFinishing);
        controller.restart().resume();
        waitFor("the video", () -> page.findViewById(R.id.play).getVisibility() == View.VISIBLE);
        // The first type "2" attachment is the uploaded video, and its stored URL must end in
        // ".mp4".
        String url = (String) api.store.where("attachment", "type", "2").get(0).get("url");
        assertTrue(url, url.endsWith(".mp4"));
        page.findViewById(R.id.play).performClick();
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, next(page, PlayVideoActivity.class)).setup().get();
        // The player's VideoView must receive exactly the URL stored for the video.
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.vv_video)).getVideoURIString());

        // bg_delete on the only file row; the list then empties and no type "1" attachment
        // remains.
        files.getChildAt(0).findViewById(R.id.bg_delete).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && files.getAdapter().getItemCount() == 0);
        assertEquals(0, api.store.where("attachment", "type", "1").size());
    }
}
