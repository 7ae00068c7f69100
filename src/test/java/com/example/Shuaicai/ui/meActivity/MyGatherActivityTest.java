/*
 * Drives the profile editor end to end under Robolectric. A seeker with extra member fields is
 * signed in, the edit button on the "me" tab is clicked, and the editor is built from the recorded
 * intent so its prefilled fields can be read. The test then checks that an empty name is refused
 * and feeds a generated JPEG through the album-pick and crop results to trigger a head upload.
 * After saving, it checks the member record and that handing result code 300 back to the main
 * screen reloads the header. photo writes the images those results point at, day formats epoch
 * seconds for comparison, and headimg reads the editor's private field by reflection.
 */
package com.example.Shuaicai.ui.meActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import standin.Store;

/** The basic profile editor (iv_modify on the "me" tab). */
public class MyGatherActivityTest extends AppTest {

    /**
     * Writes a 60x60 solid blue bitmap as a JPEG at quality 90, so the album and crop results
     * point at a file that really decodes; try-with-resources closes the stream even if compress
     * throws.
     */
    private static void photo(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Accepts any object whose string form is a whole number of seconds, so both an int literal
     * and a stored string work. It multiplies by 1000 for Date's milliseconds and formats in the
     * default time zone without zero padding. Non-numeric input throws NumberFormatException.
     */
    private static String day(Object seconds) {
        return new SimpleDateFormat("yyyy-M-d").format(new Date(Long.parseLong(String.valueOf(seconds)) * 1000));
    }

    @Test
    public void theEditorIsPrefilledAndSavesANewPhoneAndHeadThenTheHeaderReloads() throws Exception {
        // The extra member fields are put before any screen opens, so the editor sees them on its
        // first load.
        Store.User me = seeker("13800000001", "张三");
        me.member.put("landscape", "团员");
        me.member.put("residence", "河北省保定市");
        me.member.put("now_in", "北京市朝阳区");
        me.member.put("email", "zs@example.com");
        me.member.put("wechat_id", "zs_wx");
        View tab = MeFragmentTest.meTab(MainActivity.class).getView();
        Activity main = (Activity) tab.getContext();
        // Waiting for the header name ensures the tab's profile load has finished before the edit
        // button is tapped.
        waitFor("the header", () -> text(tab, R.id.tv_name).equals("张三"));
        main.findViewById(R.id.iv_modify).performClick();
        // Idling the main looper runs any posted click work, so the started-for-result intent is
        // recorded before it is read.
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyGatherActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Building the editor from the exact intent the main activity started passes on any extras
        // it carries.
        MyGatherActivity gather = Robolectric.buildActivity(MyGatherActivity.class, edit.intent).setup().get();
        View page = gather.getWindow().getDecorView();
        waitFor("the prefill", () -> text(page, R.id.tv_identity).equals("职场人")
                && text(page, R.id.et_name).equals("张三"));
        // Birth goes through day() so the expected date is formatted the same way, in the test's
        // default time zone.
        assertEquals(day(631152000) + " 2015-1 北京市朝阳区 团员 河北省保定市 13800000001 zs@example.com zs_wx",
                String.join(" ", text(page, R.id.tv_birth), text(page, R.id.tv_work),
                        text(page, R.id.tv_place), text(page, R.id.tv_Politics),
                        text(page, R.id.tv_household), text(page, R.id.tv_number),
                        text(page, R.id.tv_mailbox), text(page, R.id.tv_wx)));

        // a name is required
        EditText name = gather.findViewById(R.id.et_name);
        // An empty name must give the toast and leave the editor open; isFinishing being false
        // shows the save stopped before closing.
        name.setText("");
        gather.findViewById(R.id.tv_preservation).performClick();
        waitFor("the refusal", () -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gather.isFinishing());

        // a new head from the album, cropped
        gather.findViewById(R.id.rl_head).performClick();
        // The click shows a popup, and idling lets it appear before popup() looks it up.
        shadowOf(getMainLooper()).idle();
        popup().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(gather).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The picked file lives in the cache dir, and the result's data URI points at it so the
        // editor can start the crop from it.
        File picked = new File(gather.getCacheDir(), "me.jpg");
        photo(picked);
        shadowOf(gather).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(gather).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result carries no data, so the editor is expected to read its output from
        // small.jpg in external storage; the file must exist before the result is delivered.
        photo(new File(Environment.getExternalStorageDirectory(), "small.jpg"));
        shadowOf(gather).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Snapshots the file count and current head so the wait can require exactly one new upload
        // and a changed head path.
        int files = api.store.files.size();
        String before = headimg(gather);
        waitFor("the head upload", () -> api.store.files.size() == files + 1 && !headimg(gather).equals(before));

        // The phone field has the id tv_number but is an EditText, hence the cast.
        name.setText("张三丰");
        ((EditText) gather.findViewById(R.id.tv_number)).setText("13912345678");
        gather.findViewById(R.id.tv_preservation).performClick();
        waitFor("the save", gather::isFinishing);
        assertEquals(300, shadowOf(gather).getResultCode());
        // sex and identity_choice are not put by this test, so their expected "1" and "2" come
        // from the seeker setup or the editor's own values.
        assertEquals("张三丰 13912345678 1 2 团员 河北省保定市 北京市朝阳区 zs@example.com zs_wx",
                String.join(" ", (String) me.member.get("name"), (String) me.member.get("mobile"), (String) me.member.get("sex"),
                        (String) me.member.get("identity_choice"), (String) me.member.get("landscape"), (String) me.member.get("residence"),
                        (String) me.member.get("now_in"), (String) me.member.get("email"), (String) me.member.get("wechat_id")));
        assertEquals(day(631152000), day(me.member.get("birth")));
        String head = (String) me.member.get("headimg");
        // The last path segment of the saved head must be a key in the uploaded files, tying the
        // member record to the stored file.
        assertTrue(head, api.store.files.containsKey(head.substring(head.lastIndexOf('/') + 1)));

        // Delivers code 300 for the original edit request to the main activity, which is what
        // makes the tab reload its header.
        shadowOf(main).receiveResult(edit.intent, 300, null);
        waitFor("the header to reload", () -> text(tab, R.id.tv_name).equals("张三丰"));
    }

    /** The head path the screen got back from the upload (what the user sees as the new head). */
    private static String headimg(MyGatherActivity gather) {
        // A null field becomes "" so the polling comparison never throws; a missing field becomes
        // an AssertionError carrying the cause.
        try {
            java.lang.reflect.Field field = MyGatherActivity.class.getDeclaredField("headimg");
            field.setAccessible(true);
            Object value = field.get(gather);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
