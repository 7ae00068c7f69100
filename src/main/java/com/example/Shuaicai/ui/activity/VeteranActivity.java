/*
 * Lets the user choose a license image from the camera or the gallery, crops it to a 300 by 300
 * square, and uploads the cropped JPEG as a Base64 string through the presenter. Control passes
 * from a click on the license row to a bottom popup, then to openCamera1 or openAlbum, then back
 * through onActivityResult to cropPhoto, and finally back to onActivityResult's crop branch, which
 * calls getHeadData. The fields tempFile, uritempFile and prefix carry state between these steps,
 * so each must be set by an earlier step before a later one reads it. When the upload succeeds,
 * getHeadReturn shows the returned image and stores its path as the result for the calling screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.HeadPresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SystemUtlis;
import com.example.Shuaicai.util.Uri2PathUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * The presenter type comes from BaseActivity's generic parameter and is created by initPresenter.
 * The presenter answers through the headView callbacks, and popup wiring comes through
 * getChildView.
 */
public class VeteranActivity extends BaseActivity<Iwon.headPresenter> implements Iwon.headView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.rl_License)
    RelativeLayout rlLicense;
    @BindView(R.id.iv_License)
    ImageView ivLicense;
    @BindView(R.id.bt_company)
    Button btCompany;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    /**
     * These request codes route results in onActivityResult.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * Holds the file the camera writes into. It is set in openCamera1 and read again in the camera
     * result branch to build the crop source URI.
     */
    private File tempFile;
    /**
     * Holds the crop output URI. It is set by cropPhoto and read in the crop result branch; if no
     * crop was started, it is still null.
     */
    private Uri uritempFile;
    /**
     * Holds the file extension sent with the upload. Each image source overwrites it before
     * cropping starts, so the value from the latest pick is the one that gets uploaded.
     */
    private String prefix;
    private static final String TAG = "VeteranActivity";
    @Override
    protected void initData() {
    }

    @Override
    protected int getlayout() {
        return  R.layout.activity_veteran;
    }

    @Override
    protected Iwon.headPresenter initPresenter() {
        return new HeadPresenter();
    }

    @Override
    protected void initView() {
        // Both the back icon and the company button only finish the screen. The license row opens
        // the image-source popup.
        rlLicense.setOnClickListener(this);
        btCompany.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_flush:
                finish();
                break;
            case R.id.rl_License:
                imgpop(v);
                break;
            case R.id.bt_company:
                finish();
                break;


        }
    }
    /**
     *图像选择弹窗
     */
    private void imgpop(View v) {
        // Passing this as the view click listener makes the popup call getChildView below, which
        // wires the popup's photo, album and cancel buttons.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_license_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置大小，自适配请使用WRAP_CONTENT
                .setViewOnClickListener(this)//设置控件事件监听
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)//背景阴影
                .setAnimationStyle(R.style.AppTheme)//设置动画
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this).showAsBottom(v);
    }

    @Override
    public void getHeadReturn(HeadBean headBean) {
        // Only code 200 changes the screen; any other code leaves the upload row visible.
        if(headBean.getCode() == 200){
            // Hides the empty upload row and shows the uploaded image and the company button in
            // its place.
            rlLicense.setVisibility(View.GONE);
            ivLicense.setVisibility(View.VISIBLE);
            btCompany.setVisibility(View.VISIBLE);

            Log.d(TAG, "getHeadReturn: "+headBean.getData().getPath());
            String path = headBean.getData().getPath();
            Glide.with(this).load(path).placeholder(R.mipmap.cuowu).into(ivLicense);
            /**
             * 图像上传成功后，把返回的图片路径返回给前一页面。
             **/
            Intent intent = new Intent();
            intent.putExtra("path",path);
            // Sets the result without finishing, so the caller receives the path only when the
            // user later leaves through the back icon or the company button.
            setResult(300,intent);

        }
    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getGatherReturn(GatherBean gatherBean) {

    }

    @Override
    public void getAmendReturn(AmendBean amendBean) {

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Buttons are looked up only for the license selector layout; any other layout id is
        // ignored.
        if (layoutResId == R.layout.pop_license_selector_bottom){
            TextView tvPhotograph = view.findViewById(R.id.tv_photograph);
            TextView tvAlbum = view.findViewById(R.id.tv_album);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvPhotograph.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each choice dismisses the popup before it starts the next activity.
                    mPopupWindow.dismiss();
                    VeteranActivity.this.openCamera1();
                }
            });
            tvAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    VeteranActivity.this.openAlbum();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void errcode(int code) {

    }
    /**
     * 请求相册
     */
    private void openAlbum() {
        // ACTION_PICK with an image MIME type opens a gallery picker; the chosen content URI comes
        // back in the album result branch.
        Intent intent=new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent,ALBUM_REQUEST_CODE);//请求调用系统相册
    }
    /**
     * 调用系统相机
     */
    private void openCamera1(){
        //创建File对象，用于存储拍照后的图片
        tempFile = new File(getCacheDir(),".jpg");//在应用缓存目录创建的

        // The file is named ".jpg", so lastIndexOf returns 0 and substring(1) gives "jpg" as the
        // prefix.
        String name = tempFile.getName();
        prefix = name.substring(name.lastIndexOf(".") + 1);

        Log.d(TAG, "getPicFromCamera: "+Uri.fromFile(tempFile).toString());

        Intent textureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24){
            textureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this,"com.example.Shuaicai.fileProvider", tempFile);
            textureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }else{
            textureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(textureIntent, CAMERA_REQUEST_CODE);//2是打开相机的请求码
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and album branches only start a crop; the crop branch is the only one that
        // uploads.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Rebuilds the same kind of URI that was handed to the camera, so the cropper
                    // reads the file the camera just wrote.
                    if (Build.VERSION.SDK_INT >= 24){
                        Uri imageUri = FileProvider.getUriForFile(this,"com.example.Shuaicai.fileProvider", tempFile);
                        cropPhoto(imageUri);
                    }else {
                        Uri uri = Uri.fromFile(tempFile);
                        cropPhoto(uri);
                    }
                }

                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode==RESULT_OK){ //RESULT_CANCELED 是选择了取消
                    // On MIUI the same path lookup, prefix update and crop happen inside
                    // setPhotoForMiuiSystem.
                    if ((SystemUtlis.isMIUI())){
                        setPhotoForMiuiSystem(data);
                    }else{
                        Uri uri1=data.getData(); //这里获取到的是uri类型的关键字
                        String path  = Uri2PathUtil.getRealPathFromUri(this, uri1);

                        File file =new File(path);
                        String name = file.getName();
                        // For example, "IMG_1.png" gives "png". A name with no dot gives -1 + 1 =
                        // 0, so the whole name becomes the prefix.
                        prefix = name.substring(name.lastIndexOf(".") + 1);
                        Log.d(TAG, "onActivityResult: "+uri1);
                        cropPhoto(uri1);
                    }
                }
                break;

            // Only a successful crop is read back from small.jpg; a cancelled crop uploads nothing.
            case CROP_REQUEST_CODE:
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {
                    // Reads the cropped image from the fixed small.jpg URI that cropPhoto chose.
                    // If decoding fails and returns null, nothing is uploaded.
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver()
                            .openInputStream(uritempFile));
                    if (bitmap == null) {
                        break;
                    }
                    // The cropped bitmap is compressed again at quality 40 before encoding, so the
                    // uploaded bytes are JPEG whatever the source format was.
                    String base64FileTemp =Bitmap2StrByBase64(bitmap);
                    //开始上传头像
                    mpresenter.getHeadData(base64FileTemp,"img",prefix);

                } catch (FileNotFoundException e) {
                    // A missing crop file is only logged, and no upload is made.
                    e.printStackTrace();
                }
                break;
        }
    }
    private void cropPhoto(Uri uri) {
        // The crop intent asks for a 1:1 aspect ratio and a 300 by 300 output, written to the
        // EXTRA_OUTPUT URI instead of being returned inline.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read grant lets the cropper open a FileProvider source URI; the write grant covers
        // its output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例，这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置要裁剪的宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //统一一下路径来保持一致，取名为small.jpg方便后续操作
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() +"/small.jpg");
        intent.putExtra( MediaStore.EXTRA_OUTPUT,uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Compresses at JPEG quality 40 into memory and returns the bytes as Base64. The DEFAULT flag
     * wraps the output with line breaks.
     */
    public String Bitmap2StrByBase64(Bitmap bit){
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG,40,bos);//参数如果为100那么就不压缩
        byte[] bytes=bos.toByteArray();
        return Base64.encodeToString(bytes,Base64.DEFAULT);
    }
    /**
     * 处理小米系统相册返回的图片
     */
    private void setPhotoForMiuiSystem(Intent data) {
        // Does the same as the non-MIUI album branch: it resolves the real path for the prefix,
        // then crops the original content URI.
        Uri uri = data.getData();
        String path  = Uri2PathUtil.getRealPathFromUri(this, uri);
        File file =new File(path);
        String name = file.getName();
        prefix = name.substring(name.lastIndexOf(".") + 1);
        Log.d(TAG, "onmiuiResult: "+path);
        cropPhoto(uri);
    }
}
