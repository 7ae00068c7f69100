/*
 * Collects the first-login profile and submits it in one request. initData loads the identity and
 * job-status options into parallel name and id lists. Three bottom popups share CommonPopWindow
 * and are filled in getChildView by layout id, with num and timenum telling them which row opened
 * them. The avatar goes from camera or album to the system cropper and then to a JPEG Base64
 * upload, whose returned path is kept in headimg. The next-step button sends every collected value
 * through getAmendData, and getAmendReturn marks the profile done and moves on.
 */
package com.example.Shuaicai.ui.activity;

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
import android.widget.LinearLayout;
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
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.Uri2PathUtil;
import com.itheima.wheelpicker.WheelPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 首次登录填写个人信息：头像、姓名、性别、出生日期、参加工作时间、身份（退役军人另传退役军人证）、
 * 求职状态、机构编码。保存成功后进入简历完善页（PerfectActivity）。
 */
public class GatherActivity extends BaseActivity<Iwon.headPresenter> implements Iwon.headView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    /**
     * Injected by ButterKnife rather than looked up in initView; the date popup writes the chosen
     * birth and work dates into these split text views.
     */
    @BindView(R.id.tv_chunain)
    TextView tvChunain;
    @BindView(R.id.tv_chuyue)
    TextView tvChuyue;
    @BindView(R.id.tv_churi)
    TextView tvChuri;
    @BindView(R.id.ll_chu)
    LinearLayout llChu;
    @BindView(R.id.tv_gongnain)
    TextView tvGongnain;
    @BindView(R.id.tv_gongyue)
    TextView tvGongyue;
    @BindView(R.id.tv_gongri)
    TextView tvGongri;
    @BindView(R.id.ll_gou)
    LinearLayout llGou;
    /**
     * Its text is sent as the organisation code on submit.
     */
    @BindView(R.id.tv_bianma)
    TextView tvBianma;

    private ImageView iv_flush;
    private RelativeLayout rl_head;
    private ImageView iv_head;
    private EditText et_name;
    private TextView man;
    private TextView girl;
    private RelativeLayout rl_birth;
    private TextView tv_birth;
    private RelativeLayout rl_join;
    private TextView tv_join;
    private RelativeLayout rl_identity;
    private TextView tv_identity;
    private RelativeLayout rl_army;
    private TextView tv_army;
    private RelativeLayout rl_state;
    private TextView tv_state;
    private Button bt_next_step;

    /**
     * Request codes that tell the results apart in onActivityResult; each one must be distinct.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    //退役军人证
    private static final int VETERAN_REQUEST_CODE = 4;
    /**
     * Camera output file in the app cache, rewritten on every capture and read again when the
     * camera returns, to build the crop source.
     */
    private File tempFile;
    /**
     * Where the cropper writes its result; set in cropPhoto and decoded when CROP_REQUEST_CODE
     * returns.
     */
    private Uri uritempFile;
    /**
     * Image extension sent with the upload: fixed to jpg for the camera, taken from the picked
     * file's name for the album.
     */
    private String prefix;

    private String token;
    /**
     * Server path of the uploaded avatar; it stays empty, and is submitted empty, until
     * getHeadReturn runs.
     */
    private String headimg = "";
    /**
     * 0 until a gender is tapped, then 1 for man and 2 for girl.
     */
    private int sex;
    /**
     * Dates are stored as year-month-day without zero padding, e.g. 1998-3-7; an empty work_tm
     * means no work date was chosen.
     */
    private String birth = "";
    private String work_tm = "";
    /**
     * Ids picked from the server lists; both stay 0 until a choice is confirmed.
     */
    private int identity_choice;
    private int job_status;
    /**
     * Certificate path returned by VeteranActivity; cleared when another identity is chosen so it
     * is not submitted.
     */
    private String army_img = "";
    //1 出生日期 2 参加工作时间
    private int timenum;
    //1 身份 2 求职状态
    private int num;

    /**
     * Parallel lists: the name at index i belongs to the id at index i. They are only ever
     * appended to, so each reply adds its entries after any already present.
     */
    private ArrayList<String> identityNames = new ArrayList<>();
    private ArrayList<Integer> identityIds = new ArrayList<>();
    private ArrayList<String> stateNames = new ArrayList<>();
    private ArrayList<Integer> stateIds = new ArrayList<>();
    /**
     * Rebuilt each time the date popup opens; the wheel listeners read these fields, not a copy.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeMonth;
    private ArrayList<String> gradeDay;

    @Override
    protected int getlayout() {
        return R.layout.activity_gather;
    }

    @Override
    protected Iwon.headPresenter initPresenter() {
        return new HeadPresenter();
    }

    @Override
    protected void initView() {
        iv_flush = findViewById(R.id.iv_flush);
        rl_head = findViewById(R.id.rl_head);
        iv_head = findViewById(R.id.iv_head);
        et_name = findViewById(R.id.et_name);
        man = findViewById(R.id.man);
        girl = findViewById(R.id.girl);
        rl_birth = findViewById(R.id.rl_birth);
        tv_birth = findViewById(R.id.tv_birth);
        rl_join = findViewById(R.id.rl_join);
        tv_join = findViewById(R.id.tv_join);
        rl_identity = findViewById(R.id.rl_identity);
        tv_identity = findViewById(R.id.tv_identity);
        rl_army = findViewById(R.id.rl_army);
        tv_army = findViewById(R.id.tv_army);
        rl_state = findViewById(R.id.rl_state);
        tv_state = findViewById(R.id.tv_state);
        bt_next_step = findViewById(R.id.bt_next_step);
        iv_flush.setOnClickListener(this);
        rl_head.setOnClickListener(this);
        man.setOnClickListener(this);
        girl.setOnClickListener(this);
        rl_birth.setOnClickListener(this);
        rl_join.setOnClickListener(this);
        rl_identity.setOnClickListener(this);
        rl_army.setOnClickListener(this);
        rl_state.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both replies arrive later; until they do, the option lists are empty and the picker's
        // confirm does nothing.
        token = SpUtils.getInstance().getString("token");
        //身份
        mpresenter.getGatherData(token, "1");
        //求职状态
        mpresenter.getStateData(token, "3");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.rl_head:
                // Closes the keyboard from the name field so it does not sit over the bottom
                // popup.
                hideInput();
                imgpop(v);
                break;
            case R.id.man:
                sex = 1;
                man.setTextColor(getResources().getColor(R.color.lvse));
                girl.setTextColor(getResources().getColor(R.color.textcolor));
                break;
            case R.id.girl:
                sex = 2;
                girl.setTextColor(getResources().getColor(R.color.lvse));
                man.setTextColor(getResources().getColor(R.color.textcolor));
                break;
            case R.id.rl_birth:
                // Must be set before the popup opens: getChildView and the confirm click read it
                // to decide which date to fill.
                timenum = 1;
                hideInput();
                time(v);
                break;
            case R.id.rl_join:
                timenum = 2;
                hideInput();
                time(v);
                break;
            case R.id.rl_identity:
                // Picks which list the shared popup shows and which field its confirm writes.
                num = 1;
                hideInput();
                statepop(v);
                break;
            case R.id.rl_state:
                num = 2;
                hideInput();
                statepop(v);
                break;
            case R.id.rl_army:
                // Lets the user upload the certificate again; the result lands in the
                // VETERAN_REQUEST_CODE branch.
                startActivityForResult(new Intent(this, VeteranActivity.class), VETERAN_REQUEST_CODE);
                break;
            case R.id.bt_next_step:
                String name = et_name.getText().toString();
                String orgcode = tvBianma.getText().toString();
                String birthdata = DateUtils.dataOne(birth);
                // 没选参加工作时间按"暂无工作经验"传 "0"
                String join = work_tm.equals("") ? "0" : DateUtils.dataOne(work_tm);
                // The arguments are positional and must stay in the order the presenter declares.
                mpresenter.getAmendData(token, identity_choice, join, job_status, name, headimg, birthdata, sex, army_img, orgcode);
                break;
        }
    }

    /**
     * 图像选择弹窗
     */
    private void imgpop(View v) {
        // The popup's buttons are wired in getChildView under this same layout id.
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
     * 身份 / 求职状态选择
     */
    private void statepop(View v) {
        // Shared by identity and job status; num, set by the caller, decides the content.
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

    /**
     * 日期选择（出生日期 / 参加工作时间）
     */
    private void time(View v) {
        // Shared by both date rows; timenum, set by the caller, decides where the result goes.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_time_selector_bottom)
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
        switch (layoutResId) {
            case R.layout.pop_license_selector_bottom:
                TextView tvPhotograph = view.findViewById(R.id.tv_photograph);
                TextView tvAlbum = view.findViewById(R.id.tv_album);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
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
                // Chosen once as the popup opens, so the confirm click keeps using the list that
                // was shown even if num changes later.
                final ArrayList<String> names = num == 1 ? identityNames : stateNames;
                final ArrayList<Integer> ids = num == 1 ? identityIds : stateIds;
                tv.setText(num == 1 ? "我的身份" : "求职状态");
                wl.setData(names);
                wl.setCyclic(false);
                guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // Covers the case where the options have not arrived yet; indexing an
                        // empty list would throw.
                        if (names.isEmpty()) {
                            return;
                        }
                        int position = wl.getCurrentItemPosition();
                        // The same index goes into both lists, e.g. position 2 gives the third
                        // name and the third id.
                        String name = names.get(position);
                        if (num == 1) {
                            identity_choice = ids.get(position);
                            tv_identity.setText(name);
                            // 退役军人要上传退役军人证
                            if (name.equals("退役军人")) {
                                // Shows the certificate row and asks for the upload straight away;
                                // the match is on the displayed name, not on its id.
                                rl_army.setVisibility(View.VISIBLE);
                                startActivityForResult(new Intent(GatherActivity.this, VeteranActivity.class), VETERAN_REQUEST_CODE);
                            } else {
                                rl_army.setVisibility(View.GONE);
                                army_img = "";
                                tv_army.setText("");
                            }
                        } else {
                            job_status = ids.get(position);
                            tv_state.setText(name);
                        }
                    }
                });
                break;
            case R.layout.pop_time_selector_bottom:
                TextView guanbi1 = view.findViewById(R.id.img_guanbi);
                final WheelPicker w1 = view.findViewById(R.id.wl);
                final WheelPicker w2 = view.findViewById(R.id.w2);
                final WheelPicker w3 = view.findViewById(R.id.w3);
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                gradeDay = new ArrayList<>();
                //获取系统时间的年份
                Calendar calendar = Calendar.getInstance();
                // The year is taken in GMT+8, so around midnight on New Year's Eve it can differ
                // from the device's local year.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                int currentYear = calendar.get(Calendar.YEAR);
                // Newest year first, down to 1950 inclusive; in 2024 that is 75 entries, with 2024
                // at index 0.
                for (int i = currentYear; i >= 1950; i--) {
                    year.add(i + "");
                }
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add(i + "");
                }
                // Starts with January's day count, matching month index 0.
                days(gradeDay, currentYear, 1);
                w1.setData(year);
                w2.setData(gradeMonth);
                w3.setData(gradeDay);
                WheelPicker.OnItemSelectedListener listener = new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // 年或月变了，重算这个月的天数
                        int y = Integer.parseInt(year.get(w1.getCurrentItemPosition()));
                        int m = w2.getCurrentItemPosition() + 1;
                        days(gradeDay, y, m);
                        w3.setData(gradeDay);
                    }
                };
                w1.setOnItemSelectedListener(listener);
                w2.setOnItemSelectedListener(listener);
                guanbi1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        String y = year.get(w1.getCurrentItemPosition());
                        String m = gradeMonth.get(w2.getCurrentItemPosition());
                        // Clamps the day index in case the wheel still points past the end of a
                        // shorter month; e.g. index 30 (day 31) after switching to a 28-day
                        // February picks index 27, day 28.
                        String d = gradeDay.get(Math.min(w3.getCurrentItemPosition(), gradeDay.size() - 1));
                        if (timenum == 1) {
                            // Hides the placeholder text and shows the split year, month and day
                            // views instead.
                            tv_birth.setVisibility(View.INVISIBLE);
                            llChu.setVisibility(View.VISIBLE);
                            tvChunain.setText(y + "-");
                            tvChuyue.setText(m + "-");
                            tvChuri.setText(d);
                            birth = y + "-" + m + "-" + d;
                        } else {
                            tv_join.setVisibility(View.INVISIBLE);
                            llGou.setVisibility(View.VISIBLE);
                            tvGongnain.setText(y + "-");
                            tvGongyue.setText(m + "-");
                            tvGongri.setText(d);
                            work_tm = y + "-" + m + "-" + d;
                        }
                    }
                });
                break;
        }
    }

    /**
     * 把某年某月的天数填进 list，如 2024 年 2 月是 29 天
     */
    private void days(List<String> list, int y, int m) {
        // clear() drops the current time so only y and m matter; months are 0-based, hence m - 1,
        // and day 1 keeps the date valid before getActualMaximum runs, e.g. y 2023 and m 4 give
        // 30.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The list is refilled in place; callers pass gradeDay and then hand it to the wheel
        // again.
        list.clear();
        for (int i = 1; i <= max; i++) {
            list.add(i + "");
        }
    }

    @Override
    public void getGatherReturn(GatherBean gatherBean) {
        // Fills the identity picker's lists from the server reply, in the order received.
        for (GatherBean.DataBean dataBean : gatherBean.getData()) {
            identityNames.add(dataBean.getName());
            identityIds.add(dataBean.getId());
        }
    }

    @Override
    public void getStateReturn(StateBean stateBean) {
        for (StateBean.DataBean dataBean : stateBean.getData()) {
            stateNames.add(dataBean.getName());
            stateIds.add(dataBean.getId());
        }
    }

    @Override
    public void getHeadReturn(HeadBean headBean) {
        // Kept for submission; Glide shows the placeholder until the image loads.
        headimg = headBean.getData().getPath();
        Glide.with(this).load(headimg).placeholder(R.mipmap.cuowu).into(iv_head);
    }

    @Override
    public void getAmendReturn(AmendBean amendBean) {
        // 资料已填写
        SpUtils.getInstance().setValue("status", "1");
        startActivity(new Intent(this, PerfectActivity.class));
        // Closes the form so that going back from PerfectActivity does not return to it.
        finish();
    }

    /**
     * 请求相册
     */
    private void openAlbum() {
        // Lets the user pick any image; the result arrives under ALBUM_REQUEST_CODE with its URI
        // in data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 调用系统相机
     */
    private void openCamera1() {
        // The file name is the same every time, so a new photo replaces the previous one.
        tempFile = new File(getCacheDir(), "head.jpg");
        prefix = "jpg";
        Intent textureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            textureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.example.Shuaicai.fileProvider", tempFile);
            textureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            textureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(textureIntent, CAMERA_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Rebuilds the URI for the file the camera just wrote, using the same scheme
                    // choice as openCamera1.
                    if (Build.VERSION.SDK_INT >= 24) {
                        cropPhoto(FileProvider.getUriForFile(this, "com.example.Shuaicai.fileProvider", tempFile));
                    } else {
                        cropPhoto(Uri.fromFile(tempFile));
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // Only the extension is taken from the real path, e.g. IMG_1.png gives png; a
                    // name with no dot yields the whole name, because lastIndexOf returns -1.
                    String path = Uri2PathUtil.getRealPathFromUri(this, uri);
                    String name = new File(path).getName();
                    prefix = name.substring(name.lastIndexOf(".") + 1);
                    cropPhoto(uri);
                }
                break;
            case CROP_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    try {
                        // Decodes the cropped image from uritempFile; a missing file lands in the
                        // catch and nothing is uploaded.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                        //开始上传头像
                        mpresenter.getHeadData(Bitmap2StrByBase64(bitmap), "img", prefix);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case VETERAN_REQUEST_CODE:
                // VeteranActivity signals success with 300 and a path extra; any other code, such
                // as backing out, keeps the previous army_img.
                if (resultCode == 300) {
                    army_img = data.getStringExtra("path");
                    tv_army.setText("已上传");
                }
                break;
        }
    }

    /**
     * 裁剪成 300x300，存到 small.jpg
     */
    private void cropPhoto(Uri uri) {
        // The read and write grants let the crop app use a FileProvider URI, and the 1:1 aspect
        // extras keep the crop square.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // Kept in a field because the crop result is read back from this URI in onActivityResult.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 trades detail for a smaller upload; Base64.DEFAULT also wraps the output with
        // line breaks.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, and then there is no
        // keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
