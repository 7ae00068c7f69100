/*
 * Robolectric test of reporting a community post. One seeker's post is opened by another seeker,
 * and the report entry leads to a reasons list. Choosing a reason opens the form, which takes text
 * and one picked photo, and submitting writes an inform row. The test then opens the report
 * records from the reasons screen and checks the new entry. next takes and checks the last started
 * activity, and photo writes a small JPEG into app storage to serve as the image picker's result.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.clickRow;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.communityActivity.CommunityActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;
import standin.Store;

public class JubaoActivityTest extends AppTest {

    private static Intent next(Activity a, Class<?> screen) {
        // Each call consumes one queued start from that activity's shadow.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A photo in the device's storage. */
    private static String photo() throws Exception {
        // A 40x30 bitmap compressed as JPEG at quality 90 gives a real file the upload can read,
        // and its path is what the picker answer carries.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void aPostIsReportedWithAReasonTextAndAPhotoAndListedInTheRecords() throws Exception {
        Store.User poster = seeker("13800000002", "李四");
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("type", "1");
        post.put("column_id", "1");
        post.put("image", "");
        post.put("content", "高薪招聘，先交押金");
        post.put("uid", poster.id);
        // create_tm is stored as seconds since the epoch, in string form.
        post.put("create_tm", String.valueOf(System.currentTimeMillis() / 1000));
        post = api.store.insert("community", post);
        Store.User me = seeker("13800000001", "张三");
        CommunityActivity details = Robolectric.buildActivity(CommunityActivity.class,
                new Intent().putExtra("id", String.valueOf(post.get("id")))).setup().get();
        waitFor("the post", () -> ((TextView) details.findViewById(R.id.tv_name)).getText().length() > 0);
        details.findViewById(R.id.iv_chat).performClick();
        shadowOf(getMainLooper()).idle();
        // The report entry leaves the poster's id under "Gid", and the same id is later expected
        // as uid_reported in the inform row.
        assertEquals(String.valueOf(poster.id), SpUtils.getInstance().getString("Gid"));

        JubaoActivity reasons = Robolectric.buildActivity(JubaoActivity.class, next(details, JubaoActivity.class)).setup().get();
        RecyclerView list = reasons.findViewById(R.id.rv_jubao);
        // The list holds three reasons, and the first is the false-information one followed by its
        // description.
        waitFor("the reasons", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(rows(list).startsWith("虚假信息 发布的信息与事实不符\n"));
        clickRow(list, "虚假信息");
        JbxiangActivity report = Robolectric.buildActivity(JbxiangActivity.class, next(reasons, JbxiangActivity.class)).setup().get();
        assertEquals("虚假信息", ((TextView) report.findViewById(R.id.tv_yuanying)).getText().toString());
        ((EditText) report.findViewById(R.id.et_wenti)).setText("要求先交押金");
        // Read storage access is granted before the add cell is clicked, because the next lines
        // expect that click to start a picker for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = report.findViewById(R.id.rv_img);
        rows(photos);
        // Binding the rows first makes child 0 exist so it can be clicked.
        photos.getChildAt(0).performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo());
        // The picker's answer is delivered by hand: RESULT_OK with the file path in the selector's
        // result list.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, picked));
        // The test waits until the photo list holds two cells, which marks the upload as done.
        waitFor("the upload", () -> photos.getAdapter().getItemCount() == 2);
        report.findViewById(R.id.bt_tijiao).performClick();
        waitFor("the report", () -> report.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = api.store.where("inform", "uid", me.id).get(0);
        // The row links the reporter, the reported poster, the reason id and the typed text.
        assertEquals(poster.id + "|1|要求先交押金", row.get("uid_reported") + "|" + row.get("reson_id") + "|" + row.get("content"));
        String image = String.valueOf(row.get("images"));
        // images holds a path or URL, and the segment after its last '/' must be a key of the
        // stored files, which shows the photo reached the store.
        assertTrue(image, api.store.files.containsKey(image.substring(image.lastIndexOf('/') + 1)));

        reasons.findViewById(R.id.tv_jilu).performClick();
        JubaoJIluActivity records = Robolectric.buildActivity(JubaoJIluActivity.class, next(reasons, JubaoJIluActivity.class)).setup().get();
        RecyclerView mine = records.findViewById(R.id.rv_jubao);
        waitFor("my report", () -> mine.getAdapter().getItemCount() == 1);
        // The report time varies, so only its date and time format is matched.
        assertTrue(rows(mine), rows(mine).matches("虚假信息 等待回复 举报时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\n"));
    }
}
