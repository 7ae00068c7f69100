/*
 * Collects a company's registration details and submits them in two presenter round trips: the
 * next-step button sends only the social credit code to getcompanyData, and its callback
 * getcompanyReturn then reads every field and calls getInformationData. Images for the avatar or
 * the licence (chosen by imgnum) go from camera or album to the system crop action, are
 * JPEG-compressed, Base64-encoded and uploaded, and the returned path lands in headimg or
 * certificate. Scale and financing options are loaded into parallel name and id lists in initData
 * and shown in one wheel popup whose target is chosen by num. Industry ids come back from
 * IndustryActivity under request 400.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.content.Context;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.CompanyData;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.InformationBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.CHeadPresenter;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.example.Shuaicai.util.Uri2PathUtil;
import com.itheima.wheelpicker.WheelPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * 企业注册基本信息：头像、姓名、性别、职位、邮箱、公司全称/简称、统一社会信用代码、组织机构代码、
 * 营业执照、规模、融资阶段、行业。提交后审核通过就进入企业首页。
 */
public class F_BasicActivity extends BaseActivity<Icompany.headPresenter> implements Icompany.headView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.girl)
    TextView girl;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_position_t)
    TextView tvPositionT;
    @BindView(R.id.ev_position)
    EditText evPosition;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.tv_mailbox_t)
    TextView tvMailboxT;
    @BindView(R.id.tv_mailbox)
    EditText tvMailbox;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_mailbox)
    RelativeLayout rlMailbox;
    @BindView(R.id.tv_scale_t)
    TextView tvScaleT;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_scale)
    RelativeLayout rlScale;
    @BindView(R.id.tv_identity_t)
    TextView tvIdentityT;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.tv_name_t)
    TextView tvNameT;
    @BindView(R.id.tv_scale_e)
    TextView tvScaleE;
    @BindView(R.id.tv_financing)
    TextView tvFinancing;
    @BindView(R.id.tv_industry_t)
    TextView tvIndustryT;
    @BindView(R.id.tv_industry_e)
    TextView tvIndustryE;
    @BindView(R.id.iv_selete_h)
    ImageView ivSeleteH;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.xiane)
    View xiane;
    @BindView(R.id.ev_jiancheng)
    EditText evJiancheng;

    /**
     * Not annotated with BindView, so initView looks them up by hand; their text is read only when
     * submitting.
     */
    private EditText et_title;
    private EditText et_social;
    private EditText et_orgcode;

    /**
     * Request codes for the camera, album and crop steps; the industry screen uses the literal 400
     * instead.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * Camera output file in the cache directory, with a fixed name, read again when the camera
     * returns.
     */
    private File tempFile;
    /**
     * Crop output location, set in cropPhoto and decoded when the crop returns.
     */
    private Uri uritempFile;
    /**
     * Extension sent with the upload: "jpg" for camera shots, otherwise taken from the picked
     * album file's name.
     */
    private String prefix;
    //1 头像 2 营业执照
    private int imgnum;
    //1 规模 2 融资阶段
    private int num;

    /**
     * Read once in initData and passed to every presenter request.
     */
    private String token;
    /**
     * Form values submitted by getcompanyReturn; each stays an empty string and is sent as such if
     * the user never sets it.
     */
    private String headimg = "";
    private String certificate = "";
    private String sex = "";
    private String scale = "";
    private String financing = "";
    private String industry = "";
    /**
     * Parallel lists: names.get(i) is what the wheel shows and id1.get(i) is the value submitted
     * for it; names2 and id2 do the same for financing. They are appended to by the callbacks and
     * never cleared here.
     */
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<Integer> id1 = new ArrayList<>();
    private ArrayList<String> names2 = new ArrayList<>();
    private ArrayList<Integer> id2 = new ArrayList<>();

    @Override
    protected int getlayout() {
        return R.layout.activity_f_basic;
    }

    @Override
    protected Icompany.headPresenter initPresenter() {
        return new CHeadPresenter();
    }

    @Override
    protected void initView() {
        // These three views must be found here before onClick or getcompanyReturn reads them.
        et_title = findViewById(R.id.et_title);
        et_social = findViewById(R.id.et_social);
        et_orgcode = findViewById(R.id.et_orgcode);
        // Only these nine views send clicks to onClick; the edit fields take no click listener.
        ivFlush.setOnClickListener(this);
        rlHead.setOnClickListener(this);
        man.setOnClickListener(this);
        girl.setOnClickListener(this);
        rlScale.setOnClickListener(this);
        tvFinancing.setOnClickListener(this);
        rlIdentity.setOnClickListener(this);
        rlIndustry.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The token must be read before the two option requests below, which send it.
        token = SpUtils.getInstance().getString("token");
        //公司规模
        mpresenter.getStateData(token, "4");
        //融资阶段
        mpresenter.getState2Data(token, "5");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.rl_head:
                // imgnum must be set before the popup opens, because getHeadReturn, which arrives
                // only after capture or pick, crop and upload, reads it to decide where the path
                // goes.
                imgnum = 1;
                hideInput();
                imgpop(v);
                break;
            case R.id.rl_identity:
                imgnum = 2;
                hideInput();
                imgpop(v);
                break;
            case R.id.man:
                // sex becomes "1" or "2" and stays empty if neither label is tapped; the tapped
                // label gets the lvse colour and the other is reset to textcolor.
                sex = "1";
                man.setTextColor(getResources().getColor(R.color.lvse));
                girl.setTextColor(getResources().getColor(R.color.textcolor));
                break;
            case R.id.girl:
                sex = "2";
                girl.setTextColor(getResources().getColor(R.color.lvse));
                man.setTextColor(getResources().getColor(R.color.textcolor));
                break;
            case R.id.rl_scale:
                // num tells getChildView which name and id pair to load into the wheel when the
                // popup inflates.
                num = 1;
                hideInput();
                scalepop(v);
                break;
            case R.id.tv_financing:
                num = 2;
                hideInput();
                scalepop(v);
                break;
            case R.id.rl_industry:
                hideInput();
                // The result is handled in onActivityResult only when it comes back with result
                // code 500.
                startActivityForResult(new Intent(this, IndustryActivity.class), 400);
                break;
            case R.id.bt_next_step:
                //先校验统一社会信用代码，通过后再提交
                mpresenter.getcompanyData(token, et_social.getText().toString());
                break;
        }
    }

    /**
     * 图像选择弹窗
     */
    private void imgpop(View v) {
        // setViewOnClickListener(this) makes the popup hand its inflated layout to getChildView,
        // where the three choices are wired.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_license_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this).showAsBottom(v);
    }

    /**
     * 选择公司规模/融资阶段
     */
    private void scalepop(View v) {
        // Same popup setup as imgpop but with the wheel layout; the data it shows depends on num
        // when getChildView runs.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_face_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this).showAsBottom(v);
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        // Dispatches on the inflated layout id, so each popup layout gets its own listeners.
        switch (layoutResId) {
            case R.layout.pop_license_selector_bottom:
                TextView tvPhotograph = view.findViewById(R.id.tv_photograph);
                TextView tvAlbum = view.findViewById(R.id.tv_album);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                // Each choice dismisses the popup before starting the camera or album activity.
                tvPhotograph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        openCamera1();
                    }
                });
                tvAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        openAlbum();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
            case R.layout.pop_face_selector_bottom:
                TextView guanbi = view.findViewById(R.id.img_guanbi);
                TextView tv = view.findViewById(R.id.tv);
                final WheelPicker wl = view.findViewById(R.id.wl);
                // The list pair is captured once when the popup is built, so the confirm handler
                // indexes the same names and ids the wheel was filled with.
                final ArrayList<String> list = num == 1 ? names : names2;
                final ArrayList<Integer> ids = num == 1 ? id1 : id2;
                tv.setText(num == 1 ? "公司规模" : "融资阶段");
                wl.setData(list);
                wl.setCyclic(false);
                guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // If the options response has not arrived and the list is empty,
                        // confirming just closes the popup and nothing is set.
                        if (list.isEmpty()) {
                            return;
                        }
                        // The wheel position indexes both lists: position 2 submits ids.get(2) as
                        // a string and displays list.get(2).
                        int position = wl.getCurrentItemPosition();
                        if (num == 1) {
                            scale = String.valueOf(ids.get(position));
                            tvScale.setText(list.get(position));
                        } else {
                            financing = String.valueOf(ids.get(position));
                            tvFinancing.setText(list.get(position));
                        }
                    }
                });
                break;
        }
    }

    /**
     * 获取规模信息
     */
    @Override
    public void getStateReturn(GatherBean gatherBean) {
        // names and id1 stay index-aligned because both are appended in the same iteration.
        for (GatherBean.DataBean dataBean : gatherBean.getData()) {
            names.add(dataBean.getName());
            id1.add(dataBean.getId());
        }
    }

    /**
     * 获取融资阶段信息
     */
    @Override
    public void getState2Return(GatherBean gatherBean) {
        // Same alignment rule for the financing pair names2 and id2.
        for (GatherBean.DataBean dataBean : gatherBean.getData()) {
            names2.add(dataBean.getName());
            id2.add(dataBean.getId());
        }
    }

    /**
     * 统一社会信用代码校验通过，提交基本信息
     */
    @Override
    public void getcompanyReturn(CompanyData companyData) {
        // All text is read at this moment, after the credit code check has returned, not when the
        // button was pressed.
        String truename = tvName.getText().toString();
        String position_status = evPosition.getText().toString();
        String email = tvMailbox.getText().toString();
        String title = et_title.getText().toString();
        String social = et_social.getText().toString();
        String abbreviation = evJiancheng.getText().toString();
        String orgcode = et_orgcode.getText().toString();
        // Argument order must match the presenter's getInformationData; any unchosen value goes
        // out as an empty string.
        mpresenter.getInformationData(token, headimg, truename, sex, position_status, email, scale,
                financing, title, social, certificate, industry, abbreviation, orgcode);
    }

    @Override
    public void getHeadReturn(HeadBean headBean) {
        // One upload callback serves both images; imgnum, set when the popup opened, picks the
        // target field.
        String path = headBean.getData().getPath();
        if (imgnum == 1) {
            headimg = path;
            // Glide shows the cuowu placeholder while the uploaded image is loading.
            Glide.with(this).load(path).placeholder(R.mipmap.cuowu).into(ivHead);
        } else {
            certificate = path;
            tvIdentity.setText("已上传");
        }
    }

    /**
     * 提交返回：审核通过进入企业首页，否则等待审核
     */
    @Override
    public void getInformationReturn(InformationBean informationBean) {
        // Only com_status "2" counts as approved: status "1" is stored and the company home opens;
        // any other value shows the waiting toast. Both paths finish this screen.
        if ("2".equals(informationBean.getData().getCom_status())) {
            SpUtils.getInstance().setValue("status", "1");
            startActivity(new Intent(this, Company_MainActivity.class));
        } else {
            ToastUtils.show("您的信息还在审核中，请耐心等待");
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera wrote into tempFile, so the crop input is built from that file: a
            // FileProvider content uri on API 24 and later, a file uri before that.
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        cropPhoto(FileProvider.getUriForFile(this, "com.example.Shuaicai.fileProvider", tempFile));
                    } else {
                        cropPhoto(Uri.fromFile(tempFile));
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The picked image's real path is used only to take its extension; the crop
                    // still receives the original uri. For example "IMG_1.png" gives prefix "png".
                    Uri uri = data.getData();
                    String path = Uri2PathUtil.getRealPathFromUri(this, uri);
                    String name = new File(path).getName();
                    // With no dot in the name, lastIndexOf returns -1, so prefix becomes the whole
                    // file name.
                    prefix = name.substring(name.lastIndexOf(".") + 1);
                    cropPhoto(uri);
                }
                break;
            case CROP_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    try {
                        // The cropped image is read from uritempFile rather than the result
                        // intent, because cropPhoto told the crop activity to write there.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                        // The Base64 text, the "img" tag and prefix go to the upload; its result
                        // arrives in getHeadReturn.
                        mpresenter.getHeadData(Bitmap2StrByBase64(bitmap), "img", prefix);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // 行业返回
            case 400:
                // Any result code other than 500 leaves industry and its label unchanged.
                if (resultCode == 500) {
                    ArrayList<TextBean> list = (ArrayList<TextBean>) data.getSerializableExtra("title");
                    String text = "";
                    String ids = "";
                    // Display text is joined with "|" and ids with ","; items (3,"A") and (8,"B")
                    // give "A|B" and "3,8". An empty list yields two empty strings.
                    for (int i = 0; i < list.size(); i++) {
                        text += (i == 0 ? "" : "|") + list.get(i).getText();
                        ids += (i == 0 ? "" : ",") + list.get(i).getId();
                    }
                    industry = ids;
                    tvIndustryE.setText(text);
                }
                break;
        }
    }

    /**
     * 请求相册
     */
    private void openAlbum() {
        // prefix is not set here; onActivityResult derives it from the picked file.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 调用系统相机
     */
    private void openCamera1() {
        // The fixed file name means each capture overwrites the previous one, and prefix is fixed
        // to "jpg" to match.
        tempFile = new File(getCacheDir(), "company.jpg");
        prefix = "jpg";
        Intent textureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file uri cannot be passed to another app, so a FileProvider uri with a
        // write grant is used; older versions pass the file uri directly.
        if (Build.VERSION.SDK_INT >= 24) {
            textureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.example.Shuaicai.fileProvider", tempFile);
            textureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            textureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(textureIntent, CAMERA_REQUEST_CODE);
    }

    /**
     * 裁剪成 300x300，存到 small.jpg
     */
    private void cropPhoto(Uri uri) {
        // Asks the crop action for a 1:1 aspect and 300 by 300 output; the read and write grants
        // let the crop app open a content uri from the camera or album.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // Must be assigned before the crop starts, since the CROP_REQUEST_CODE branch decodes from
        // this field.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * Always compresses as JPEG at quality 40 whatever prefix says, then Base64-encodes with
     * DEFAULT flags, which put line breaks into the output.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet, and then nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
