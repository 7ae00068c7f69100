/*
 * Fills the first-login profile form and checks what is saved to the member and which screens
 * follow. Several helpers are public static and serve other tests too: turn() sets a popup wheel,
 * choose() retries a single-wheel pick until its choices have loaded, and photo() answers the
 * album pick and crop intents with a 300x300 JPEG. The veteran identity starts a certificate
 * screen, whose result the test hands back to the form. The second test shows the refusals for a
 * missing name and a missing certificate.
 */
package com.example.Shuaicai.ui.activity;

import static com.example.Shuaicai.ui.fragment.YanzhengFragmentTest.nextStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import standin.Store;

public class GatherActivityTest extends AppTest {

    /** Turns the popup's wheel to the item; false while the wheel doesn't list it. */
    public static boolean turn(View pop, int wheel, String item) {
        // The wheel's view is a container whose first child is the NumberPicker. The index in the
        // displayed values is used as the value, so this relies on the picker's values starting at
        // 0.
        NumberPicker picker = (NumberPicker) ((ViewGroup) pop.findViewById(wheel)).getChildAt(0);
        int i = Arrays.asList(picker.getDisplayedValues()).indexOf(item);
        if (i >= 0) {
            picker.setValue(i);
        }
        return i >= 0;
    }

    /** Opens the row's picker (again, until the choices have arrived), picks the item and closes it. */
    public static void choose(Activity a, int row, String item) {
        // The popup is reopened on each attempt because the choices load asynchronously. It is
        // closed every time, even when the item was not listed yet.
        waitFor("the choice " + item, () -> {
            click(a.getWindow().getDecorView(), row);
            View pop = popup();
            boolean listed = turn(pop, R.id.wl, item);
            click(pop, R.id.img_guanbi);
            return listed;
        });
    }

    private static void date(Activity a, int row, String y, String m, String d) {
        click(a.getWindow().getDecorView(), row);
        View pop = popup();
        // && stops at the first wheel that does not list its item, and the assertion then fails
        // with that popup still open.
        assertTrue(turn(pop, R.id.wl, y) && turn(pop, R.id.w2, m) && turn(pop, R.id.w3, d));
        click(pop, R.id.img_guanbi);
    }

    /** Picks a photo from the album for the row's upload and hands back the 300x300 crop. */
    public static void photo(Activity a, int row) throws IOException {
        click(a.getWindow().getDecorView(), row);
        click(popup(), R.id.tv_album);
        ShadowActivity shadow = shadowOf(a);
        // The same 300x300 bitmap is written to album.jpg in the cache and to small.jpg in
        // external storage. The crop result below carries no data, so the screen has to find the
        // image on disk.
        File album = new File(a.getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (File f : new File[]{album, new File(Environment.getExternalStorageDirectory(), "small.jpg")}) {
            // The parent folders may not exist yet on a fresh test file system.
            f.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The album pick intent is started first; the crop intent is started only after the pick
        // result has been delivered.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
    }

    private GatherActivity form(String phone) {
        // Status "0" marks the account as not yet through this form; a successful save changes it
        // to "1".
        signIn(phone, "1");
        SpUtils.getInstance().setValue("status", "0");
        return Robolectric.buildActivity(GatherActivity.class).setup().get();
    }

    @Test
    public void aVeteranFillsTheFirstLoginProfileAndGoesOnToTheResume() throws IOException {
        GatherActivity gather = form("13900000041");
        photo(gather, R.id.rl_head);
        // The head image appears only after the upload has finished.
        waitFor("the head upload", () -> ((ImageView) gather.findViewById(R.id.iv_head)).getDrawable() != null);
        ((EditText) gather.findViewById(R.id.et_name)).setText("王五");
        click(gather.getWindow().getDecorView(), R.id.man);
        date(gather, R.id.rl_birth, "1995", "7", "3");
        assertEquals("1995-7-3", text(gather, R.id.tv_chunain) + text(gather, R.id.tv_chuyue) + text(gather, R.id.tv_churi));
        date(gather, R.id.rl_join, "2018", "9", "1");
        choose(gather, R.id.rl_identity, "退役军人");
        // Choosing 退役军人 shows the certificate row and also starts VeteranActivity.
        assertEquals(View.VISIBLE, gather.findViewById(R.id.rl_army).getVisibility());

        Intent veteran = shadowOf(gather).getNextStartedActivity();
        assertEquals(VeteranActivity.class.getName(), veteran.getComponent().getClassName());
        VeteranActivity certificate = Robolectric.buildActivity(VeteranActivity.class, veteran).setup().get();
        photo(certificate, R.id.rl_License);
        // The certificate screen ends with result code 300 and a "path" extra. The text after the
        // last '/' in that path is a key in store.files.
        waitFor("the certificate upload", () -> shadowOf(certificate).getResultCode() == 300);
        String path = shadowOf(certificate).getResultIntent().getStringExtra("path");
        assertTrue(api.store.files.containsKey(path.substring(path.lastIndexOf('/') + 1)));
        // The test delivers the certificate screen's result back to the form itself.
        shadowOf(gather).receiveResult(veteran, 300, shadowOf(certificate).getResultIntent());
        assertEquals("已上传", text(gather, R.id.tv_army));

        choose(gather, R.id.rl_state, "在职-考虑机会");
        ((EditText) gather.findViewById(R.id.tv_bianma)).setText("ORG001");
        click(gather.getWindow().getDecorView(), R.id.bt_next_step);
        // Saving goes through the store, so the test polls until the next screen is started.
        waitFor("the profile to be saved", () -> shadowOf(gather).peekNextStartedActivity() != null);

        assertEquals(PerfectActivity.class.getName(), shadowOf(gather).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gather.isFinishing());
        assertEquals("1", SpUtils.getInstance().getString("status"));
        Store.User user = api.store.userByPhone("13900000041");
        assertEquals("王五", user.member.get("name"));
        assertEquals("1", user.member.get("sex"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
        // birth is stored as a string of epoch seconds. Multiplied by 1000 and formatted as
        // yyyy-M-d in the default zone, it gives "1995-7-3".
        assertEquals("1995-7-3", day.format(new Date(Long.parseLong((String) user.member.get("birth")) * 1000)));
        assertEquals("2018-9-1", day.format(new Date(Long.parseLong((String) user.member.get("work_tm")) * 1000)));
        // The picks are stored as codes: sex "1" for man, identity_choice "3" for 退役军人, job_status
        // "3" for 在职-考虑机会.
        assertEquals("3", user.member.get("identity_choice"));
        assertEquals(path, user.member.get("army_img"));
        assertEquals("3", user.member.get("job_status"));
        assertEquals("ORG001", user.member.get("orgcode"));
        assertTrue(((String) user.member.get("headimg")).startsWith(api.baseUrl() + "files/"));
        // After the profile, a further start of MainActivity is also recorded.
        assertEquals(MainActivity.class.getName(), nextStart());
    }

    @Test
    public void anIncompleteProfileIsRefused() {
        GatherActivity gather = form("13900000042");
        click(gather.getWindow().getDecorView(), R.id.bt_next_step);
        // Name is the first field checked on an empty form.
        waitFor("the refusal", () -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) gather.findViewById(R.id.et_name)).setText("赵六");
        click(gather.getWindow().getDecorView(), R.id.girl);
        date(gather, R.id.rl_birth, "1990", "1", "1");
        choose(gather, R.id.rl_identity, "退役军人");
        // The VeteranActivity start is consumed but never answered, so the form has no
        // certificate.
        shadowOf(gather).getNextStartedActivity();
        choose(gather, R.id.rl_state, "在职-考虑机会");
        click(gather.getWindow().getDecorView(), R.id.bt_next_step);
        waitFor("the refusal", () -> "请上传退役军人证".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(gather).getNextStartedActivity());
        // The refusal keeps status at "0" and starts nothing.
        assertEquals("0", SpUtils.getInstance().getString("status"));
    }
}
