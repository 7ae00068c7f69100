/*
 * Shows the title of the item passed in the "yuanying" extra, lets the user attach images and
 * submits the typed text with the uploaded image paths through the presenter. Picking images
 * starts in pickImage, which first secures storage-read permission and re-runs itself from
 * onRequestPermissionsResult once it is granted. Picker results reach onActivityResult, where each
 * file is decoded, compressed by Bitmap2StrByBase64 and sent with getHeadData. Each getHeadReturn
 * reply adds one server path to imgPath, which backs the image grid. On submit, imgPath is joined
 * with commas and sent with getjubaoinfoData, and a code 200 reply closes the screen.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.JubaoinfoBean;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.JubaoBean;
import com.example.Shuaicai.bean.home.JuBaoJIluBena;
import com.example.Shuaicai.insertfaces.ljubao;
import com.example.Shuaicai.mvp.presenter.JubaoPresenter;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.adapter.communityAdapter.ImageAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.SystemUtlis;
import com.example.Shuaicai.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class JbxiangActivity extends BaseActivity<ljubao.Presenter> implements ljubao.View {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_yuanxinT)
    TextView tvYuanxinT;
    @BindView(R.id.tv_yuanying)
    TextView tvYuanying;
    @BindView(R.id.tv_juti)
    TextView tvJuti;
    @BindView(R.id.et_wenti)
    EditText etWenti;
    @BindView(R.id.tv_tupian)
    TextView tvTupian;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.tv_zhengce)
    TextView tvZhengce;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final String TAG = "JbxiangActivity";
    /**
     * Extension of the file being uploaded, overwritten for each picked file.
     */
    private String prefix;
    /**
     * Emptied before each pick so the picker opens with nothing preselected; getHeadReturn later
     * reuses it as a one-item buffer for the returned path.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Comma-terminated accumulator, reset and rebuilt on every submit tap.
     */
    private String image = "";
    /**
     * Server paths of uploaded images in reply order; the grid adapter shares this list and submit
     * reads it. Paths are only ever appended, so it grows across several picks.
     */
    private ArrayList<String> imgPath = new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches before calling pickImage again.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    @Override
    protected int getlayout() {
        return R.layout.activity_jbxiang;
    }

    @Override
    protected JubaoPresenter initPresenter() {
        return new JubaoPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //用户协议
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Characters 0–11 are the lead-in, so 《 sits at index 12 and 》 at index 22. The span range
        // 12 to 23 covers exactly the bracketed agreement title and nothing else.
        builder.append("点击提交即表示你愿意遵守《用户协议及隐私政策》并同意：");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(JbxiangActivity.this, PolicyActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline, so the link is marked only by the colour span
                // added below.
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 12, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again below, after the colour span is added, so that the final text
        // carries both spans.
        tvZhengce.setText(builder);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0278ae")),
                12, 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvZhengce.setMovementMethod(LinkMovementMethod.getInstance());
        tvZhengce.setClickable(true);
        tvZhengce.setHighlightColor(Color.parseColor("#0278ae"));
        tvZhengce.setText(builder);
        //接收
        Intent intent = getIntent();
        // JubaoActivity puts the tapped list item under this same key; the item must be
        // Serializable.
        JubaoBean.DataBean dataBean = (JubaoBean.DataBean) intent.getSerializableExtra("yuanying");
        String reson_id = String.valueOf(dataBean.getId());
        // The reported id and token are read once here and captured by the submit listener, so
        // later changes to the stored values are not picked up.
        String uid_reported = SpUtils.getInstance().getString("Gid");
        String token = SpUtils.getInstance().getString("token");
        tvYuanying.setText(dataBean.getTitle());
        if (mSelectPath != null) {
            // The grid shows three images per row.
            rvImg.setLayoutManager(new GridLayoutManager(this, 3));
            imageAdapter = new ImageAdapter(imgPath, this);
            rvImg.setAdapter(imageAdapter);
            // Tapping any cell opens the picker; the position is not used.
            imageAdapter.setOnClickListener(new ImageAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    pickImage();
                }
            });
        }
        btTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etWenti.getText().toString();
                image = "";
                for (int i = 0; i < imgPath.size(); i++) {
                    image = image + imgPath.get(i) + ",";
                }
                // Drops the trailing comma. For example, ["a.jpg","b.jpg"] builds "a.jpg,b.jpg,"
                // and becomes "a.jpg,b.jpg", while no images gives "".
                String images = image.isEmpty() ? "" : image.substring(0, image.length() - 1);
                Log.d(TAG, "onClick: " + images);
                // The server's reply arrives in getjubaoinfoReturn.
                mpresenter.getjubaoinfoData(token, uid_reported, reson_id, content, images);

            }
        });


    }

    /**
     * If the permission is missing, it asks for it and returns without opening the picker; the
     * picker opens later only if the grant comes back through onRequestPermissionsResult.
     */
    private void pickImage() {
        //先判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //先检查是否获取该权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale)
                        , REQUEST_STORAGE_READ_ACCESS_PERMISSION);
                return;
            }
        }

        mSelectPath.clear();
        MultiImageSelector selector = MultiImageSelector.create(this);
        // Caps one pick at six images. imgPath still grows across repeated picks.
        selector.count(6);//设置可以选择的最大图片数
        selector.showCamera(false);//不显示相机
        selector.multi();//多个图片
        selector.origin(mSelectPath);//默认选中的图片

        selector.start(JbxiangActivity.this, REQUEST_IMAGE);//启动选择图片的功能
    }

    /**
     * Shows a rationale dialog whose OK button makes the request when the system says an
     * explanation is due; Cancel closes it without asking. Otherwise it requests at once.
     */
    private void requestPermission(final String permission, String rationale,
                                   final int requestCode) {

        //1.判断是否该权限需要给用户解释
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)//标题
                    .setMessage(rationale)//信息
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(JbxiangActivity.this, new
                                    String[]{permission}, requestCode);
                        }//给用户提示
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create()
                    .show();
        } else {
            //不需要提示
            ActivityCompat.requestPermissions(this, new
                    String[]{permission}, requestCode);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are passed to the superclass. A denied or empty result does nothing,
        // so the picker stays closed.
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //首先判断requestCode解决冲突
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            if (SystemUtlis.isMIUI()) {
                setPhotoForMiuiSystem(data);
            } else {

                //确保适配大多数手机
                ArrayList<String> path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                for (int i = 0; i < path.size(); i++) {
                    String data1 = path.get(i);
                    // Text after the last dot; for example "/sdcard/p/x.png" gives "png", and a
                    // name with no dot gives the whole path.
                    prefix = data1.substring(data1.lastIndexOf(".") + 1);//提取后缀名
                    //解析图片文件
                    Bitmap bitmap = BitmapFactory.decodeFile(data1);
                    Log.d(TAG, "onActivityResult: " + data1 + "  " + bitmap);
                    String s = Bitmap2StrByBase64(bitmap);
                    // One upload call per picked file, so three files produce three getHeadReturn
                    // replies.
                    mpresenter.getHeadData(s, "img",prefix);
                }


            }
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 40 and then as Base64. The DEFAULT flag inserts line
     * breaks into the encoded text.
     */
    public String Bitmap2StrByBase64(Bitmap bit){
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//压缩质量40
        byte[] bytes=bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void getjubaoReturn(JubaoBean bean) {

    }

    /**
     * Only code 200 shows the toast and closes the screen; any other code leaves it open with no
     * message.
     */
    @Override
    public void getjubaoinfoReturn(JubaoinfoBean bean) {
        if (bean.getCode() == 200){
            ToastUtils.show("提交成功");
            finish();
        }
    }

    /**
     * The interface requires this callback; this screen does nothing with it.
     */
    @Override
    public void getjubaojiluReturn(JuBaoJIluBena bena) {

    }

    /**
     * Each reply carries one uploaded path. The path is appended to imgPath and the grid is
     * redrawn, so images appear in the order the replies arrive.
     */
    @Override
    public void getHeadReturn(HeadBean bean) {
        String img = bean.getData().getPath();
        mSelectPath.clear();
        Log.d(TAG, "getHeadReturn: " + img);
        mSelectPath.add(img);
        imgPath.addAll(mSelectPath);
        Log.d(TAG, "imgPath: " + imgPath.size());
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void errcode(int code) {

    }

    /**
     * Repeats the per-file decode, encode and upload loop used in onActivityResult's non-MIUI
     * branch.
     */
    private void setPhotoForMiuiSystem(Intent data) {
        //确保适配大多数手机
        ArrayList<String> path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
        for (int i = 0; i < path.size(); i++) {
            String data1 = path.get(i);
            prefix = data1.substring(data1.lastIndexOf(".") + 1);//提取后缀名
            //解析图片文件
            Bitmap bitmap = BitmapFactory.decodeFile(data1);
            Log.d(TAG, "onActivityResult: " + data1 + "  " + bitmap);
            String s = Bitmap2StrByBase64(bitmap);
            mpresenter.getHeadData(s, "img",prefix);
        }

    }

}
