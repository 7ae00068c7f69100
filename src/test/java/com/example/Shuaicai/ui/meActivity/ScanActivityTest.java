/*
 * Tests logging in on a web page by scanning a QR code. frame draws a code into a synthetic camera
 * preview, and scan runs CaptureActivity on it for the host's request and feeds the result back.
 * scan also checks that the host then opens ScanActivity with the decoded text. waitForState polls
 * the chat API's qrLogin record for a client id. The tests cover a seeker cancelling, a company
 * confirming, the upload-from-computer path with the camera permission first denied and then
 * granted, and the scanner closing when no camera exists.
 */
package com.example.Shuaicai.ui.meActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;
import com.example.Shuaicai.zxing.android.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import standin.Store;

/** Logging in on a web page by scanning its QR code: both "me" tabs and the upload-from-computer page. */
public class ScanActivityTest extends AppTest {

    /** The camera's preview frame (NV21, 640x480) showing a QR code of the text. */
    private static byte[] frame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // NV21 holds a 640x480 luminance plane followed by interleaved chroma of half that size,
        // so 307200 + 153600 = 460800 bytes. Filling with 128 makes the chroma neutral, so only
        // luminance carries the code.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Offsets 170 and 90 centre the 300x300 code: (640-300)/2 = 170 and (480-300)/2 =
                // 90.
                int cx = x - 170;
                int cy = y - 90;
                boolean dark = cx >= 0 && cy >= 0 && cx < 300 && cy < 300 && code.get(cx, cy);
                // Dark modules get luminance 10 and everything else 240, which leaves a light
                // quiet zone around the code. Only the first 307200 bytes are written, so the
                // chroma keeps 128.
                nv21[y * 640 + x] = (byte) (dark ? 10 : 240);
            }
        }
        return nv21;
    }

    /** Starts the scanner the host asked for, shows it the code and hands its result back; answers the next screen. */
    private static Intent scan(Activity host, String text) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        // Registers camera 0 so CaptureActivity can open a camera; without one it toasts and
        // closes, as the last test shows.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        // The frame is handed straight to the preview callback with no camera object. Decoding
        // finishes within the call, since the activity is already finishing right after it.
        capture.onPreviewFrame(frame(text), null);
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals(text, result.getStringExtra("codedContent"));
        assertTrue(result.getParcelableExtra("codedBitmap") instanceof Bitmap);
        // Passing the original request intent routes the result to the host's onActivityResult
        // under the same request code.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(text, next.getStringExtra("content"));
        return next;
    }

    private Map<String, Object> waitForState(String clientId, String status) {
        // qrLogin can be null until the scan registers, so it is null-checked before the status is
        // compared.
        waitFor("the login state " + status, () -> api.chat.qrLogin(clientId) != null && status.equals(api.chat.qrLogin(clientId).get("status")));
        return api.chat.qrLogin(clientId);
    }

    private void scanOnTheMeTab(Class<? extends MainActivity> host, int button, String clientId, String status) throws Exception {
        // Granting the camera up front lets the tab's scan button start capture directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = MeFragmentTest.meTab(host).getActivity();
        main.findViewById(R.id.iv_scan).performClick();
        shadowOf(getMainLooper()).idle();
        Intent page = scan(main, clientId);
        // The signed-in user is found from the stored token. Status "0" is the
        // scanned-but-unanswered state, and its uid must be that user.
        Store.User me = api.store.userByToken(com.example.Shuaicai.util.SpUtils.getInstance().getString("token"));
        assertEquals(me.id, waitForState(clientId, "0").get("uid"));
        ScanActivity scanPage = Robolectric.buildActivity(ScanActivity.class, page).setup().get();
        // tv_qu (cancel) leads to status "2" and bt_que (confirm) to "1", as the two tests pass
        // them.
        scanPage.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(scanPage.isFinishing());
        waitForState(clientId, status);
    }

    @Test
    public void theSeekerScansAWebPagesCodeThenCancels() throws Exception {
        seeker("13800000001", "张三");
        scanOnTheMeTab(MainActivity.class, R.id.tv_qu, "web-client-7", "2");
    }

    @Test
    public void theCompanyScansAWebPagesCodeThenConfirms() throws Exception {
        company("13800000002", "北京科技");
        scanOnTheMeTab(Company_MainActivity.class, R.id.bt_que, "web-client-8", "1");
    }

    @Test
    public void uploadingFromAComputerAsksForTheCameraThenScans() throws Exception {
        seeker("13800000001", "张三");
        Activity fujian = CommunicateActivityTest.open(R.id.rl_resume, FujianActivity.class);
        fujian.findViewById(R.id.bt_upload).performClick();
        Intent next = shadowOf(fujian).getNextStartedActivity();
        Activity enclosure = Robolectric.buildActivity(Upload_enclosureActivity.class, next).setup().get();
        enclosure.findViewById(R.id.rl_computer).performClick();
        next = shadowOf(enclosure).getNextStartedActivity();
        assertEquals(ComputerActivity.class.getName(), next.getComponent().getClassName());
        ComputerActivity computer = Robolectric.buildActivity(ComputerActivity.class, next).setup().get();

        computer.findViewById(R.id.bt_sean).performClick();
        // Tapping bt_sean requests the camera permission, which the test then answers by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(computer).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Discards whatever the tap may have started, so the null check after the denial only sees
        // activities started by the denial itself.
        shadowOf(computer).getNextStartedActivity();
        // A denial toasts and starts nothing.
        computer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("你拒绝了权限申请，可能无法打开相机扫码哟！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(computer).getNextStartedActivity());

        // The grant is set in the shadow application before the granted result, so any permission
        // check the screen makes agrees with the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        computer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        scan(computer, "web-client-9");
        assertNotNull(waitForState("web-client-9", "0"));
    }

    @Test
    public void withoutACameraTheScannerSaysSoAndCloses() {
        // No camera info is registered here, so the scanner cannot open a camera.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        assertEquals("无法打开相机", ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isFinishing());
    }
}
