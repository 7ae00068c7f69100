/*
 * Covers publishing from the community page. Its floating button starts ReleasenewsActivity for a
 * result; the test builds that screen from the requested intent, fills the image grid through
 * pick, and sends with bt_release. The first test posts a topic with three images into the column
 * chosen with tv_tabs, hands result 300 back to the stopped main screen, and expects the new post
 * at the top of the list. The second checks that empty text is refused, that the grid stops at
 * nine images, and that a post made from tab 1 is stored as type "2".
 */
package com.example.Shuaicai.ui.communityActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ReleasenewsActivityTest extends CommunityBase {

    /** Taps the publish button of the community page and opens the screen it asks for. */
    private ShadowActivity.IntentForResult publish(View community) {
        click(community.findViewById(R.id.floatingActionButton));
        return shadowOf(main.get()).getNextStartedActivityForResult();
    }

    /** Taps the add cell, then ticks n new PNG files in the picker; answers the count the picker allowed. */
    private int pick(ReleasenewsActivity screen, int n) throws IOException {
        RecyclerView grid = screen.findViewById(R.id.rv_img);
        int before = count(grid);
        click(row(grid, before - 1));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Naming each file by the row count before the call keeps batches apart: a first call
            // writes 1_0.png to 1_2.png, and a second one starts at 4_0.png.
            File file = new File(screen.getCacheDir(), before + "_" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            // The red channel steps by 30 per file (0, 30, 60, and so on), so the files in one
            // batch differ in content.
            bitmap.eraseColor(Color.rgb(30 * i, 120, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths));
        waitFor("the uploads", () -> count(grid) == before + n);
        return picker.intent.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 0);
    }

    @Test
    public void aTopicWithThreeImagesInThePickedColumnHeadsTheList() throws IOException {
        seeker("13800000001", "张三");
        post(author("13800000002", "李四"), "1", "2", "", "旧帖");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View community = openCommunity();
        RecyclerView list = community.findViewById(R.id.rv_hot);
        waitFor("the topics", () -> count(list) == 1);
        // The column picked here is the one the post later carries as column_id "2".
        click(community.findViewById(R.id.tv_tabs));
        ShadowActivity.IntentForResult started = publish(community);
        assertEquals(ReleasenewsActivity.class.getName(), started.intent.getComponent().getClassName());
        // The main screen is stopped while the publish screen is in front. Further down it is
        // started, given the result, and resumed, which is the order in which a returning result
        // reaches an activity.
        main.pause().stop();

        ActivityController<ReleasenewsActivity> controller = Robolectric.buildActivity(ReleasenewsActivity.class, started.intent).setup();
        ReleasenewsActivity screen = controller.get();
        assertEquals(9, pick(screen, 3));
        ((EditText) screen.findViewById(R.id.et_content)).setText("新帖子");
        click(screen.findViewById(R.id.bt_release));
        waitFor("the post", screen::isFinishing);
        assertEquals(300, shadowOf(screen).getResultCode());
        Map<String, Object> p = api.store.where("community", "content", "新帖子").get(0);
        assertEquals("1", p.get("type"));
        assertEquals("2", p.get("column_id"));
        String[] images = ((String) p.get("image")).split(",");
        assertEquals(3, images.length);
        for (String image : images) {
            // Only the part after the last '/' is looked up, so each stored URL must name a file
            // that api.store actually received.
            assertTrue(api.store.files.containsKey(image.substring(image.lastIndexOf('/') + 1)));
        }

        main.start();
        shadowOf(main.get()).receiveResult(started.intent, 300, null);
        main.resume();
        waitFor("the new post on top", () -> count(list) == 2 && "新帖子".equals(text(row(list, 0), R.id.tv_problem)));
        assertEquals(3, count(row(list, 0).findViewById(R.id.rv_img)));
    }

    @Test
    public void noTextIsRefusedAndTheNinthImageHidesTheAddCell() throws IOException {
        seeker("13800000001", "张三");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View community = openCommunity();
        // Tab 1 is the Q&A section, which is why the post made from it is stored with type "2".
        tab(community, 1);
        ShadowActivity.IntentForResult started = publish(community);
        ReleasenewsActivity screen = Robolectric.buildActivity(ReleasenewsActivity.class, started.intent).setup().get();

        click(screen.findViewById(R.id.bt_release));
        waitFor("the refusal", () -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(api.store.table("community").isEmpty());

        assertEquals(9, pick(screen, 3));
        assertEquals(6, pick(screen, 6));
        RecyclerView grid = screen.findViewById(R.id.rv_img);
        // After nine images the grid holds ten rows. Row 9 is the add cell, whose image is hidden
        // and whose tap starts no picker.
        View add = row(grid, 9);
        assertEquals(View.GONE, add.findViewById(R.id.imageview2).getVisibility());
        click(add);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        ((EditText) screen.findViewById(R.id.et_content)).setText("应届生怎么找工作？");
        click(screen.findViewById(R.id.bt_release));
        waitFor("the question", screen::isFinishing);
        Map<String, Object> q = api.store.where("community", "content", "应届生怎么找工作？").get(0);
        assertEquals("2", q.get("type"));
        assertEquals(9, ((String) q.get("image")).split(",").length);
    }
}
