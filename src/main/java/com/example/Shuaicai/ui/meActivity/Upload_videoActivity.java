/*
 * Lets the user pick a video from the device's media store and uploads it in two presenter calls.
 * The picked item is read through the ContentResolver, Base64-encoded, and sent with "file" and
 * the file extension to getHeadData. getHeadReturn then takes the returned path and sends it with
 * the stored "token" and "2" to getUploadvideoData. The screen closes only when that second
 * response has code 200. The handset row only shows a toast, and the remaining view callbacks do
 * nothing.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.DeletefujianBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.insertfaces.IVideo;
import com.example.Shuaicai.mvp.presenter.VideoPresenter;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/*
 * 上传视频
 */
public class Upload_videoActivity extends BaseActivity<IVideo.VideoPresenter> implements IVideo.VideoView {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.rl_computer)
    RelativeLayout rlComputer;
    @BindView(R.id.rl_handset)
    RelativeLayout rlHandset;

    /**
     * Identifies the album pick in onActivityResult; any other request code is ignored there.
     */
    private static final int REQUEST_CODE_ALBUM = 100;
    private static final int REQUEST_CODE_CAMERA = 101;
    private static final String TAG = "Upload_videoActivity";

    @Override
    protected int getlayout() {
        return R.layout.activity_upload_video;
    }

    @Override
    protected void initData() {
        rlComputer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });
        rlHandset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera1();
            }
        });
    }

    @Override
    protected IVideo.VideoPresenter initPresenter() {
        return new VideoPresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void openCamera1() {
        ToastUtils.show("暂时还未有这功能");
    }

    /**
     * Starts the system picker on the external video collection; the chosen item returns to
     * onActivityResult as a content Uri.
     */
    private void openAlbum() {
        //打开相册
        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        //设置请求码，方便回调数据的处理
        startActivityForResult(getAlbum, REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri selectedVideo = data.getData();

                    // The file-system path is used only to name the file, because the upload
                    // itself reads the Uri; a null path just falls back to the Uri's own path for
                    // naming.
                    String path = Upload_videoActivity.getRealPathFromURI(this, selectedVideo);
                    Log.d(TAG, "onActivityResulta: " + path);
                    File file = new File(path != null ? path : selectedVideo.getPath());
                    String name = file.getName();
                    // The text after the last dot becomes the type, e.g. "clip.mp4" gives "mp4";
                    // with no dot, lastIndexOf returns -1, so the whole name is used.
                    String type = name.substring(name.lastIndexOf(".") + 1);
                    Log.d(TAG, "onActivityResultb: " +file);
                    // Null if reading failed.
                    String videoBase64 = fileBase64String(selectedVideo);
                    mpresenter.getHeadData(videoBase64,"file",type);
                    Log.d(TAG, "onActivityResult: "+videoBase64);

                }

            }

        }


    }

    // 文件转base64字符串
    private String fileBase64String(Uri videoUri) {
        // The whole video is read into memory and then encoded; Base64 output is about 4/3 the
        // input size (e.g. 3 bytes become 4 characters), and Base64.DEFAULT also inserts line
        // breaks.
        String videoBase64 = null;
        try {
            InputStream videoStream = getContentResolver().openInputStream(videoUri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = videoStream.read(buffer))>=0){
                outputStream.write(buffer,0,len);
            }
            videoStream.close();
            byte[] videoBytes = outputStream.toByteArray();

                videoBase64 = Base64.encodeToString(videoBytes,Base64.DEFAULT);



        } catch (Exception e) {
            // Exceptions from opening, reading or encoding all end up here and are only logged.
            Log.e(TAG, "错误--> " + e);
        }
        return videoBase64;
    }

    @Override
    public void getHeadReturn(HeadBean headBean) {
        // Second step of the upload: the server path from the first response is registered with
        // getUploadvideoData.
        String path = headBean.getData().getPath();
        Log.d(TAG, "getHeadReturn: "+path);
        SpUtils instance = SpUtils.getInstance();
        String token = instance.getString("token");
        mpresenter.getUploadvideoData(token,path,"2");

    }

    @Override
    public void getUploadvideoReturn(UploadvideoBean uploadvideoBean) {
        // Any other code leaves the screen open with no message.
        if (uploadvideoBean.getCode()==200){
            finish();
        }
    }

    @Override
    public void getQueryvideoReturn(QueryvideoBean queryvideoBean) {

    }

    @Override
    public void getDeletefujianReturn(DeletefujianBean deletefujianBean) {

    }

    @Override
    public void errcode(int code) {

    }

    /**
     * 由URI获得绝对路径
     *
     * @param context 上下文
     * @param uri     内容标示符Uri
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String filePath;
        // Asks only for the DATA column, which holds a file-system path for media-store items.
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor == null) {
            // Without a cursor, the Uri's own path is used as is.
            filePath = uri.getPath();
        } else {
            // An empty cursor or a missing column gives a null path.
            int index = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
            cursor.close();
        }
        return filePath;
    }

}
