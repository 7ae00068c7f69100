/*
 * Scans a QR code with the camera and returns its text plus a small greyscale image of the frame
 * it came from. onResume opens the camera, and the preview starts once both the camera and the
 * surface exist, whichever of onResume or surfaceCreated comes last. Each preview frame is
 * requested with a one-shot callback and decoded in onPreviewFrame. A failed frame asks for the
 * next one, and a success sets the result and finishes. onPause detaches the callback and releases
 * the camera, and nulling the field stops any later re-arm.
 */
package com.example.Shuaicai.zxing.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/*
 * 扫一扫：相机预览帧（NV21）交给 zxing 解码，扫出二维码后带着
 * "codedContent"（文字）和 "codedBitmap"（这一帧的小图）返回 RESULT_OK
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    private ImageView iv_flush;
    private SurfaceView sv_preview;
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Created in initData with the QR-only hints; decodeWithState reuses the hints set here, so
     * setHints must run before the first frame arrives.
     */
    private MultiFormatReader reader;
    /**
     * Preview size read in onResume; onPreviewFrame uses it to read the frame bytes, so it must
     * match the size the camera actually delivers.
     */
    private int previewWidth;
    private int previewHeight;

    @Override
    protected int getlayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        iv_flush = findViewById(R.id.iv_flush);
        sv_preview = findViewById(R.id.sv_preview);
        iv_flush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                finish();
            }
        });
        // Lets surfaceCreated and surfaceDestroyed keep the holder field current.
        sv_preview.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {
        reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are tried, so other barcode formats in view never decode.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //打开相机，没有相机就提示并关闭
        try {
            // Camera.open() with no argument also returns null when the device has only a front
            // camera, and the null check below covers that case as well as the caught exception
            // (camera busy or unavailable).
            if (Camera.getNumberOfCameras() > 0) {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ToastUtils.show("无法打开相机");
            finish();
            // Returning here skips reading parameters from a null camera.
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        // This turns only what the user sees; the bytes handed to onPreviewFrame keep the sensor's
        // orientation.
        camera.setDisplayOrientation(90);
        // If the surface outlived the pause, surfaceCreated won't fire again, so the preview has
        // to start here.
        if (holder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is detached before release so no frame is delivered for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        // If this runs before onResume has opened a camera, startPreview does nothing and onResume
        // starts the preview later.
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the holder keeps a later onResume from starting a preview on a destroyed
        // surface.
        holder = null;
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // One-shot: only the next frame is delivered, so frames are decoded one at a time and
        // onPreviewFrame must re-arm after each failure.
        camera.setOneShotPreviewCallback(this);
        camera.startPreview();
    }

    /**
     * 一帧预览（NV21，前 宽x高 个字节是亮度）：解出二维码就返回，解不出就等下一帧
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // In NV21 the first width×height bytes are the luminance plane; the crop covers the whole
        // frame and is not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewWidth, previewHeight, 0, 0, previewWidth, previewHeight, false);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            result = null;
        } finally {
            // Runs on success and on failure, so no reader state carries over into the next frame.
            reader.reset();
        }
        if (result == null) {
            // The camera is null if onPause has already released it, and then no new frame is
            // requested.
            if (camera != null) {
                camera.setOneShotPreviewCallback(this);
            }
            return;
        }
        //这一帧的缩略图（灰度，宽高各为预览的四分之一）
        int[] pixels = source.renderThumbnail();
        Bitmap thumbnail = Bitmap.createBitmap(pixels, 0, source.getThumbnailWidth(), source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        // Halves the thumbnail with filtering, using integer division; for example, a 640×360
        // thumbnail becomes 320×180.
        Bitmap bitmap = Bitmap.createScaledBitmap(thumbnail, source.getThumbnailWidth() / 2, source.getThumbnailHeight() / 2, true);
        Intent intent = new Intent();
        intent.putExtra(DECODED_CONTENT_KEY, result.getText());
        intent.putExtra(DECODED_BITMAP_KEY, bitmap);
        setResult(RESULT_OK, intent);
        // setResult comes before finish, so the caller gets RESULT_OK with both extras; onPause
        // then releases the camera.
        finish();
    }
}
