/*
 * Shows a company's profile, lets the user edit it, and sends the edited fields back through the
 * presenter. On start, initData asks the presenter for the company page and for two option lists;
 * the callbacks fill the views and the shared fields (ids, path, intid, ids2, location, didianid,
 * wid, dataBeans, videopath). Each field is edited through a popup that getChildView wires, or
 * through a child screen whose answer onActivityResult reads. Pictures and video are uploaded as
 * Base64, and the returned paths replace the held ones. The submit button sends every held field,
 * and the screen closes on code 200. The num and imgnum fields must be set before a popup or
 * picker opens, because the later callbacks branch on them.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.bean.me.VideoBean;
import com.example.Shuaicai.bean.me.WelfareBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.ui.adapter.meadapter.ImageAdapter;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.firm_activity.MapActivity;
import com.example.Shuaicai.ui.meActivity.C_WelfareActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.SystemUtlis;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.Uri2PathUtil;
import com.itheima.wheelpicker.WheelPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 功能：C端我模块：编辑我的资料
 */
public class C_MepersonalActivity extends BaseActivity<IC_me.CMePresenter> implements IC_me.CMeView, CommonPopWindow.ViewClickListener {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_upload_logo)
    ImageView ivUploadLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.tv_establish)
    TextView tvEstablish;
    @BindView(R.id.xian_a)
    View xianA;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.xian_b)
    View xianB;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.xian_d)
    View xianD;
    @BindView(R.id.tv_industry_t)
    TextView tvIndustryT;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.xian_e)
    View xianE;
    @BindView(R.id.tv_synopsis)
    TextView tvSynopsis;
    @BindView(R.id.iv_amend)
    ImageView ivAmend;
    @BindView(R.id.xian_f)
    View xianF;
    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    @BindView(R.id.iv_selete_f)
    ImageView ivSeleteF;
    @BindView(R.id.xian_g)
    View xianG;
    @BindView(R.id.tv_ambient)
    TextView tvAmbient;
    @BindView(R.id.iv_selete_e)
    ImageView ivSeleteE;
    @BindView(R.id.xian_h)
    View xianH;
    @BindView(R.id.tv_trailer)
    TextView tvTrailer;
    @BindView(R.id.iv_selete_g)
    ImageView ivSeleteG;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.xian_u)
    View xianU;
    @BindView(R.id.iv_selete_x)
    ImageView ivSeleteX;
    @BindView(R.id.tv_name_t)
    TextView tvNameT;
    @BindView(R.id.tv_establish_t)
    TextView tvEstablishT;
    @BindView(R.id.tv_scale_t)
    TextView tvScaleT;
    @BindView(R.id.tv_nature_t)
    TextView tvNatureT;
    @BindView(R.id.tv_address_t)
    TextView tvAddressT;
    @BindView(R.id.xian_v)
    View xianV;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.tv_welfare_t)
    TextView tvWelfareT;
    @BindView(R.id.iv_selete_h)
    ImageView ivSeleteH;
    @BindView(R.id.tv_ambient_t)
    TextView tvAmbientT;
    @BindView(R.id.rv_ambient)
    RecyclerView rvAmbient;
    @BindView(R.id.xian_q)
    View xianQ;
    @BindView(R.id.iv_selete_z)
    ImageView ivSeleteZ;
    @BindView(R.id.iv_selete_u)
    ImageView ivSeleteU;
    @BindView(R.id.tv_trailer_t)
    TextView tvTrailerT;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.tv_upload_logo)
    TextView tvUploadLogo;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_chu)
    LinearLayout llChu;
    @BindView(R.id.tv_chunain)
    TextView tvChunain;
    @BindView(R.id.tv_chuyue)
    TextView tvChuyue;
    @BindView(R.id.tv_churi)
    TextView tvChuri;
    @BindView(R.id.tv_synopsis_t)
    TextView tvSynopsisT;

    /**
     * Longitude and latitude as text, taken from the map screen's answer and used to build
     * location.
     */
    private String lng;
    private String lat;
    /**
     * The logo URL. It comes from the loaded page, is replaced by getHeadReturn after an upload,
     * and is sent as the logo on submit.
     */
    private String path;
    /**
     * 1 selects the scale list and 2 the nature list. It is set before scalepop so that
     * getChildView fills the matching wheel.
     */
    private int num;
    /**
     * The file the camera writes to. The camera branch of onActivityResult reads it again to start
     * the crop.
     */
    private File tempFile;
    /**
     * The camera (2), album (1) and crop (3) request codes serve both the logo flow and the
     * environment-picture flow; imgnum tells the two apart.
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CROP_REQUEST_CODE = 3;
    private ArrayList<WelfareBean> title;
    /**
     * The adapter for the environment-picture row, backed by the dataBeans list.
     */
    private ImageAdapter videoAdapter;
    /**
     * Year, month and day picked on the wheels. Null means that wheel was not scrolled, and the
     * confirm button then falls back to the first entry of its list.
     */
    private String timeyear, month, day;
    /**
     * The file extension sent with each picture upload. It is set by the album path, the MIUI path
     * or the camera path.
     */
    private String prefix;
    private String s = "";
    /**
     * The scale name and the nature name picked on the wheels. Each stays null until its wheel is
     * scrolled.
     */
    private String nums;
    private String numss;
    /**
     * Parallel lists: names.get(i) is the label for the scale id id1.get(i), and names2/id2 pair
     * the same way for nature. Entries are appended as the option responses arrive.
     */
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<Integer> id1 = new ArrayList<>();
    private ArrayList<String> names2 = new ArrayList<>();
    private ArrayList<Integer> id2 = new ArrayList<>();
    /**
     * The year, month and day lists for the date wheels, rebuilt each time the date popup opens.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeMonth;
    private ArrayList<String> gradeDay;
    /**
     * Industry ids joined with commas, sent on submit.
     */
    private String didianid = "";
    /**
     * The video URL from the loaded page or from an upload, sent on submit.
     */
    private String videopath;
    private Uri uri;
    private ArrayList<VideoBean> videoBeans = new ArrayList<>();  //添加图片返回数据
    private String imgpath = "";
    /**
     * The environment-picture URLs the adapter shows. They are joined into imgpath on submit.
     */
    private ArrayList<String> dataBeans = new ArrayList<>();
    /**
     * The picture list from the loaded page. getHeadReturn3 appends to it, so it must be set by
     * getCompanyPagesReturn before an upload answer arrives.
     */
    private List<String> image;
    /**
     * 1 routes picker results to the logo upload and 2 to the environment-picture upload.
     */
    private int imgnum;
    /**
     * The request code for the video pick; its result is uploaded whole as Base64.
     */
    private static final int REQUEST_CODE_ALBUM = 100;
    private static final int REQUEST_CODE_CAMERA = 101;
    private static final String TAG = "C_MepersonalActivity";
    private int currentYear;
    /**
     * 1 when the chosen year is a leap year, otherwise 0. leapyear reads it to size February.
     */
    private int floatnian = 0;
    private String wt = "";
    /**
     * Welfare ids joined with commas, sent on submit.
     */
    private String wid = "";
    /**
     * Either the address id from the loaded page or "lng,lat" from the map screen.
     */
    private String location = "";

    /**
     * The founding-date text that submit sends. The page load or the date popup's confirm button
     * sets it.
     */
    private String establish_time = "";
    private String abstractX = "";
    /**
     * The file the crop screen writes to. The crop branch decodes it.
     */
    private Uri uritempFile;
    /**
     * The nature id and the scale id sent on submit. They come from the page, then from the
     * wheels.
     */
    private Integer ids2;
    private Integer intid;
    /**
     * The company id as text. It is passed to the welfare screen and sent on submit.
     */
    private String ids;
    private String token;
    /**
     * Inflates the welfare tag views added to flowlayout.
     */
    private LayoutInflater mInflater;


    @Override
    protected void initData() {
        // The session token is read from SpUtils under "token" and passed to every presenter call.
        token = SpUtils.getInstance().getString("token");

        // Three requests go out together. Their answers come back separately through
        // getCompanyPagesReturn, getState2Return and getStateReturn, and this method does not set
        // the order in which they arrive.
        mpresenter.getCompanyPagesData(token, "1");
        mpresenter.getState2Data(token, "5");
        mpresenter.getStateData(token, "4");
    }


    @Override
    protected IC_me.CMePresenter initPresenter() {
        // The presenter made here is the mpresenter used by every call in this activity.
        return new C_MePresenter();
    }

    @Override
    protected int getlayout() {
        // The layout whose views the @BindView fields refer to.
        return R.layout.activity_c__mepersonal;
    }


    @Override
    protected void initView() {
        // Kept so the welfare tags can be inflated later in onActivityResult and
        // getCompanyPagesReturn.
        mInflater = LayoutInflater.from(this);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes the screen without saving anything.
                finish();
            }
        });

        //福利待遇
        ivSeleteG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // Opens the welfare screen with the company id. Its answer is matched as request
                // 500 with result 600 in onActivityResult.
                Intent intent = new Intent(C_MepersonalActivity.this, C_WelfareActivity.class);
                intent.putExtra("ids",ids);
                startActivityForResult(intent, 500);
            }
        });
        //福利待遇编辑
        ivSeleteX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // Same action as the add button above; page load shows one button and hides the
                // other, depending on whether welfare exists.
                Intent intent = new Intent(C_MepersonalActivity.this, C_WelfareActivity.class);
                intent.putExtra("ids",ids);
                startActivityForResult(intent, 500);
            }
        });
        tvScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num must be set before the popup opens, because getChildView reads it when it
                // builds the wheel.
                num = 1;
                hideInput();
                scalepop(view);
            }
        });
        tvNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num = 2 makes the shared popup layout show the nature list instead of the scale
                // list.
                num = 2;
                hideInput();
                scalepop(view);
            }
        });

        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                Intent intent = new Intent(C_MepersonalActivity.this, MapActivity.class);
                // Request 200 is answered by the map screen with lat, lng and des extras.
                startActivityForResult(intent, 200);
            }
        });
        tvIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                Intent intent = new Intent(C_MepersonalActivity.this, IndustryActivity.class);
                // Request 400 is read only when the industry screen answers with result code 500.
                startActivityForResult(intent, 400);
            }
        });
        //公司成立时间
        tvEstablish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the single date field and the three-part date row open the same date popup.
                hideInput();
                companytime(view);
            }
        });

        llChu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                companytime(view);
            }
        });
        //编辑上传图片
        ivAmend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the following picker and crop results as a logo upload.
                imgnum = 1;
                hideInput();
                imgpop(v);
            }
        });
        //上传视频
        ivSeleteU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // Asks for confirmation first; the confirm button in getChildView then opens the
                // video picker.
                popvideo(v);
            }
        });
        //播放视频
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // No extras are passed; the player gets the URL from Constants.video, which the
                // page load and the video upload set.
                Intent intent = new Intent(C_MepersonalActivity.this, PlayVideoActivity.class);
                startActivity(intent);
            }
        });
        //上传环境图
        ivSeleteH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the following picker and crop results as an environment-picture upload.
                imgnum = 2;
                hideInput();
                imgpop(view);

            }
        });
        //编辑环境图
        ivSeleteZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit button starts the same flow as the add button.
                imgnum = 2;
                hideInput();
                imgpop(view);

            }
        });
        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers every held field and sends them all in one call. Fields the user never
                // touched keep the values from the page load.
                String name = tvName.getText().toString();
                Log.d(TAG, "onClickaa: " + name);
                // The date sent comes from establish_time and not from what the user typed,
                // because the field's text is replaced first.
                tvEstablish.setText(establish_time);
                String time = tvEstablish.getText().toString();
                Log.d(TAG, "onClick: " + time);
                abstractX = tvSynopsis.getText().toString();
                // String.valueOf on an Integer: a null id becomes the text "null".
                String scale = String.valueOf(intid);
                String financing = String.valueOf(ids2);
                // The formatted date from DateUtils.dataOne is what goes out as the founding date.
                String s = DateUtils.dataOne(time);
                Log.d(TAG, "onClick: " + s);
                // Rebuilt on each press so that pictures are not joined twice. Each URL is
                // followed by a comma, so ["a","b"] gives "a,b," with the trailing comma kept.
                imgpath = "";
                for (int i = 0; i < dataBeans.size(); i++) {
                    imgpath += dataBeans.get(i) + ",";
                }
                // An empty picture list sends "" for the images.
                if (imgpath.equals("")) {
                    mpresenter.getModifyMessagesData(token, ids, path, name, s,
                            scale, financing, location, didianid, abstractX, wid, "", videopath);
                } else {
                    mpresenter.getModifyMessagesData(token, ids, path, name, s,
                            scale, financing, location, didianid, abstractX, wid, imgpath, videopath);
                }
                Log.d(TAG, "onClick: " + ids + path + name + s + scale + financing + location + didianid + abstractX + wid + imgpath + videopath);
            }
        });

        // A single horizontal row for the environment pictures.
        rvAmbient.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // The adapter keeps the dataBeans list itself, so the later addAll calls followed by
        // notifyDataSetChanged refresh the row.
        videoAdapter = new ImageAdapter(this, dataBeans);
        rvAmbient.setAdapter(videoAdapter);
    }

    /**
     * 添加视频
     */
    private void popvideo(View v) {
        // Shows the video confirmation popup centred on the view. Because this activity is the
        // click listener, getChildView wires its buttons by layout id.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_flush_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5F)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsCenter(v);
    }

    /**
     * 添加图片
     */
    private void imgpop(View v) {
        // Shows the camera/album/cancel popup from the bottom. Which upload follows depends on the
        // imgnum value set before this call.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_license_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5F)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every branch below is tested on each callback, and the imgnum switch runs whatever the
        // earlier branches did. Request codes 1 to 3 are handled only there.
        super.onActivityResult(requestCode, resultCode, data);
        // Only this branch, request 200 with RESULT_OK, handles the map screen; location is built
        // as lng + "," + lat, so the longitude comes first. Example: lat 30.5, lng 114.3 gives
        // location "114.3,30.5".
        if (requestCode == 200 && resultCode == RESULT_OK) {//地图返回
            // A missing coordinate reads as 0.
            double lat = data.getDoubleExtra("lat", 0d);
            double lng = data.getDoubleExtra("lng", 0d);
            String title = data.getStringExtra("des");
            this.lat = String.valueOf(lat);
            this.lng = String.valueOf(lng);
            tvAddress.setText(title);
            tvAddress.setTextColor(getResources().getColor(R.color.textcolorb));
            location = this.lng + "," + this.lat;
            Log.d(TAG, "onActivityResult: " + this.lat + "---" + this.lng);
        }
        // The industry screen answers with result code 500 rather than RESULT_OK, so a RESULT_OK
        // return is ignored here. The names are joined with "|" and the ids with ","; the trailing
        // separator is then cut off. Example: two beans with ids 3 and 7 give didianid "3,7". An
        // empty list leaves both empty.
        if (requestCode == 400 && resultCode == 500) { //行业领域返回
            // The industry list from the child screen. Its names are shown in tvIndustry and its
            // ids replace didianid.
            List<TextBean> bean = (List<TextBean>) data.getSerializableExtra("title");
            String text = "";
            String test = "";
            for (int i = 0; i < bean.size(); i++) {
                text += bean.get(i).getText() + "|";
                test += bean.get(i).getId() + ",";
            }
            String subs = text.isEmpty() ? "" : text.substring(0, text.length() - 1);
            didianid = test.isEmpty() ? "" : test.substring(0, test.length() - 1);
            Log.d(TAG, "subs: " + subs + "  " + didianid);
            tvIndustry.setText(subs);//TextBean
        }
        // The welfare screen answers with result code 500 -> 600. The ids are joined with commas
        // and the last comma is dropped; an empty list gives an empty wid. Example: ids 2, 5 and
        // 9 give wid "2,5,9".
        if (requestCode == 500 && resultCode == 600) {//福利待遇返回
            // The welfare list from the child screen. Its ids replace wid and its titles are
            // redrawn as tags.
            List<WelfareBean> bean = (List<WelfareBean>) data.getSerializableExtra("welfare");
            String text = "";
            String test = "";
            for (int i = 0; i < bean.size(); i++) {
                text += bean.get(i).getTitle() + ",";
                test += bean.get(i).getId() + ",";
            }
            wid = test.isEmpty() ? "" : test.substring(0, test.length() - 1);
            Log.d(TAG, "onActivityResult: " + wid);
            // Splits the joined titles back apart. String.split drops trailing empty strings, so
            // "A,B," gives ["A","B"].
            String[] split = text.split(",");
            // Removes the old tags first, so the new list replaces them.
            flowlayout.removeAllViews();
            if (bean != null) { //判断是否有福利
                tvWelfare.setVisibility(View.GONE);
                flowlayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < split.length; i++) {
                    // Inflated with attachToRoot false and then added by addView, so each tag
                    // takes flowlayout's layout parameters.
                    TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, flowlayout, false);
                    Log.d(TAG, "onActivityResult: " + split[i]);
                    tv.setText(split[i]);
                    tv.setBackgroundResource(R.drawable.search);
                    // Puts the delete icon at the right end of each tag.
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                    flowlayout.addView(tv);
                }

            } else {
                tvWelfare.setVisibility(View.VISIBLE);
                flowlayout.setVisibility(View.GONE);
            }
        }
        // A picked video is resolved to a path only to read its extension. For example, "clip.mp4"
        // gives "mp4", and a name with no dot gives the whole name, because lastIndexOf returns -1
        // and substring starts at 0.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = getRealPathFromURI(this, uri);
            Log.d(TAG, "onActivityResulta: " + path);
            File file = new File(path);
            String substring = file.getName();
            String suffix = substring.substring(substring.lastIndexOf(".") + 1);
            Log.d(TAG, "onActivityResultb: " + file);
            // The whole video is Base64-encoded and uploaded with type "file". The answer comes
            // back in getHeadReturn2.
            String s = fileBase64String(uri);
            mpresenter.getHeadData2(s, "file", suffix);
            Log.d(TAG, "onActivityResult: " + s);
        }

        // Logo flow: an album pick or a camera shot goes to the crop screen, and the crop result
        // is decoded, compressed and uploaded through getHeadData. The answer comes back in
        // getHeadReturn.
        if (imgnum == 1) {  //上传logo
            switch (requestCode) {
                case ALBUM_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        // On MIUI, setPhotoForMiuiSystem repeats the same path, extension and crop
                        // steps.
                        if (SystemUtlis.isMIUI()) {
                            setPhotoForMiuiSystem(data);
                        } else {
                            uri = data.getData();
                            String realPathFromUri = Uri2PathUtil.getRealPathFromUri(this, uri);
                            File fileCapture = new File(realPathFromUri);
                            String substring = fileCapture.getName();
                            prefix = substring.substring(substring.lastIndexOf(".") + 1);
                            Log.d(TAG, "onActivityResult: " + uri);
                            cropPhoto(uri);
                        }
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        // From API 24 the crop screen gets a content URI from FileProvider; older
                        // versions get a plain file URI.
                        if (Build.VERSION.SDK_INT >= 24) {
                            cropPhoto(FileProvider.getUriForFile(this, "com.example.Shuaicai.fileProvider", tempFile));
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));
                        }
                    }
                    break;
                case CROP_REQUEST_CODE: //结果
                    if (resultCode != RESULT_OK) break;
                    try {
                        // Reads the file the crop screen wrote to uritempFile. If it cannot be
                        // opened, the trace is printed and nothing is uploaded.
                        Bitmap bit = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                        //base64转换哇
                        String base64FileTemp = Bitmap2StrByBase64(bit);
                        //然后这里调接口，把参数传进去
                        mpresenter.getHeadData(base64FileTemp, "img", prefix);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else if (imgnum == 2) {  //上传环境图
            // Environment flow: the same steps as the logo flow, but the upload goes through
            // getHeadData3 and its answer comes back in getHeadReturn3.
            switch (requestCode) {
                case ALBUM_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        if (SystemUtlis.isMIUI()) {
                            setPhotoForMiuiSystem(data);
                        } else {
                            uri = data.getData();
                            String realPathFromUri = Uri2PathUtil.getRealPathFromUri(this, uri);
                            File fileCapture = new File(realPathFromUri);
                            String substring = fileCapture.getName();
                            prefix = substring.substring(substring.lastIndexOf(".") + 1);
                            Log.d(TAG, "onActivityResult: " + uri);
                            cropPhoto(uri);
                        }
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            cropPhoto(FileProvider.getUriForFile(this, "com.example.Shuaicai.fileProvider", tempFile));
                        } else {
                            cropPhoto(Uri.fromFile(tempFile));
                        }
                    }
                    break;
                case CROP_REQUEST_CODE: //结果
                    if (resultCode != RESULT_OK) break;
                    try {
                        Bitmap bit = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                        //base64转换哇
                        String base64FileTemp = Bitmap2StrByBase64(bit);
                        //然后这里调接口，把参数传进去
                        mpresenter.getHeadData3(base64FileTemp, "img", prefix);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    //将bitmap转换为base64格式
    public String Bitmap2StrByBase64(Bitmap bit) {
        // Compresses as JPEG at quality 40 and returns Base64 with the DEFAULT flag, which wraps
        // the output with line breaks every 76 characters.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//压缩质量40
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 选择公司规模/性质
     */
    private void scalepop(View v) {
        // Both the scale and the nature pickers use this layout; getChildView picks the list from
        // num.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_face_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5F)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    /**
     * 选择公司成立时间
     */
    private void companytime(View v) {
        // The date popup; getChildView rebuilds its wheels each time it opens.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_time_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5F)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    /**
     * 编辑微页获取数据消息
     */
    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {
        // Copies the company id, logo, scale id, nature id, address id and video into fields, so a
        // submit without edits sends the loaded values back.
        CompanyPagesBean.DataBean data = bean.getData();
        videopath = data.getVideo();
        int id = data.getId();
        Log.d(TAG, "getCompanyPagesReturn: " + id);
        ids = String.valueOf(id);
        path = data.getLogo();
        intid = data.getScale().getId();
        ids2 = data.getFinancing().getId();
        location = data.getAddress().getId();
        Log.d(TAG, "location: " + location);
        // Rounded corners of radius 20 for the logo, with the cuowu image shown while it loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20))
                .override(0, 0);
        Glide.with(this)
                .load(path)
                .placeholder(R.mipmap.cuowu)
                .apply(options)
                .into(ivUploadLogo);
        TVUtils.setText(tvName, data.getTitle());
        // Kept in a field because submit reads establish_time rather than the view.
        String establish_time = data.getEstablish_time();
        this.establish_time = establish_time;
        TVUtils.setText(tvEstablish, establish_time);
        TVUtils.setText(tvScale, data.getScale().getName());
        TVUtils.setText(tvNature, data.getFinancing().getName());
        TVUtils.setText(tvAddress, data.getAddress().getName());
        TVUtils.setText(tvSynopsis, data.getAbstractX());


        // Titles are joined with spaces for display, and ids are appended to didianid with a
        // trailing comma each. For example, ids 3 and 7 add "3,7,".
        String text = "";
        for (int i = 0; i < data.getIndustry().size(); i++) {
            text += data.getIndustry().get(i).getTitle() + " ";
            didianid += data.getIndustry().get(i).getId() + ",";
        }

        TVUtils.setText(tvIndustry, text);
        abstractX = data.getAbstractX();
        TVUtils.setText(tvSynopsis, abstractX);

        // Clears the old tags before redrawing them from the loaded welfare list.
        flowlayout.removeAllViews();

        // wid collects the loaded welfare ids, comma separated; the welfare screen replaces it.
        if (!bean.getData().getWelfare().isEmpty()) {  //判断是否有福利
            tvWelfare.setVisibility(View.GONE);

            flowlayout.setVisibility(View.VISIBLE);
            ivSeleteX.setVisibility(View.VISIBLE);
            ivSeleteG.setVisibility(View.GONE);
            for (int i = 0; i < bean.getData().getWelfare().size(); i++) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, flowlayout, false);
                String ss = bean.getData().getWelfare().get(i).getTitle();
                // The first item resets wid and later items add ",id". For example, ids 2 and 5
                // give "2" and then "2,5".
                wid = (i == 0 ? "" : wid + ",") + bean.getData().getWelfare().get(i).getId();
                tv.setText(ss);
                tv.setBackgroundResource(R.drawable.search);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                flowlayout.addView(tv);
            }

        } else {
            tvWelfare.setVisibility(View.VISIBLE);
            flowlayout.setVisibility(View.GONE);
            ivSeleteX.setVisibility(View.GONE);
            ivSeleteG.setVisibility(View.VISIBLE);

        }
        // An empty video string means no video. Otherwise the URL is shared through
        // Constants.video for the player screen.
        if (!videopath.equals("")) {  //判断是否有视频
            Constants.video = videopath;
            tvTrailer.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            RequestOptions options2 = RequestOptions.bitmapTransform(new RoundedCorners(20))
                    .override(0, 0);
            // Glide's frame option takes microseconds, so 4 * 1000 * 1000 shows the frame at 4
            // seconds as the thumbnail.
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(4 * 1000 * 1000)
                            .centerCrop())
                    .load(videopath)
                    .apply(options2)
                    .into(ivVideo);
        } else {
            tvTrailer.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.GONE);
            play.setVisibility(View.GONE);
        }

        // Loaded pictures are appended to dataBeans and the adapter is told to redraw.
        image = data.getImage();  //判断是否有图
        if (!image.isEmpty()) {
            tvAmbient.setVisibility(View.GONE);
            rvAmbient.setVisibility(View.VISIBLE);
            ivSeleteH.setVisibility(View.GONE);
            ivSeleteZ.setVisibility(View.VISIBLE);
            dataBeans.addAll(image);
            Log.d(TAG, "getCompanyPagesReturn: " + dataBeans.size());
            videoAdapter.notifyDataSetChanged();
        } else {
            tvAmbient.setVisibility(View.VISIBLE);
            rvAmbient.setVisibility(View.GONE);
            ivSeleteH.setVisibility(View.VISIBLE);
            ivSeleteZ.setVisibility(View.GONE);
        }

    }

    @Override
    public void getHeadReturn(HeadBean bean) {
        // The uploaded logo's server path replaces path, so the next submit sends it.
        path = bean.getData().getPath();
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20))
                .override(0, 0);
        Glide.with(this)
                .load(path)
                .placeholder(R.mipmap.cuowu)
                .apply(options)
                .into(ivUploadLogo);
    }

    /**
     * 获取视频返回消息
     */
    @Override
    public void getHeadReturn2(HeadBean bean) {
        // The uploaded video path replaces videopath and Constants.video. A null path hides the
        // thumbnail and play button.
        videopath = bean.getData().getPath();
        Constants.video = videopath;
        Log.d(TAG, "getHeadReturn: " + videopath);
        if (videopath != null) {  //判断是否有视频
            tvTrailer.setVisibility(View.INVISIBLE);
            ivVideo.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20))
                    .override(0, 0);
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(4 * 1000 * 1000)
                            .centerCrop())
                    .load(videopath)
                    .apply(options)
                    .into(ivVideo);
        } else {
            tvTrailer.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.GONE);
            play.setVisibility(View.GONE);
        }
    }

    /**
     * 获取图片返回消息
     */
    @Override
    public void getHeadReturn3(HeadBean bean) {
        // Wraps the returned path in one VideoBean and appends it to image. dataBeans is then
        // cleared and refilled from image, so the two match. For example, image ["a","b"] plus "c"
        // gives dataBeans ["a","b","c"].
        videoBeans.clear();
        VideoBean videoBean = new VideoBean();
        videoBean.setPath(bean.getData().getPath());
        videoBeans.add(videoBean);
        dataBeans.clear();
        if (videoBeans != null) {  //判断是否有图
            tvAmbient.setVisibility(View.GONE);
            rvAmbient.setVisibility(View.VISIBLE);
            ivSeleteH.setVisibility(View.VISIBLE);
            ivSeleteZ.setVisibility(View.GONE);
            for (int i = 0; i < videoBeans.size(); i++) {
                image.add(videoBeans.get(i).getPath());
            }
            dataBeans.addAll(image);
            videoAdapter.notifyDataSetChanged();
        } else {
            tvAmbient.setVisibility(View.VISIBLE);
            rvAmbient.setVisibility(View.GONE);
            ivSeleteH.setVisibility(View.GONE);
            ivSeleteZ.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "getHead: " + dataBeans.size());
    }

    /**
     * 获取规模信息
     */
    @Override
    public void getStateReturn(GatherBean bean) {
        // Appends each scale name and id at the same index, which keeps names and id1 aligned for
        // the wheel's position lookup.
        List<GatherBean.DataBean> data = bean.getData();
        for (GatherBean.DataBean dataBean : data) {
            //设置数据源
            if (bean != null) {
                names.add(dataBean.getName());
                id1.add(dataBean.getId());
            }

        }
    }

    /**
     * 获取性质信息
     */
    @Override
    public void getState2Return(GatherBean bean) {
        // Same as getStateReturn, for the nature list paired with names2 and id2.
        List<GatherBean.DataBean> data = bean.getData();
        for (GatherBean.DataBean dataBean : data) {
            if (bean != null) {
                names2.add(dataBean.getName());
                id2.add(dataBean.getId());
            }
        }
    }

    /**
     * 编辑返回数据
     */
    @Override
    public void getModifyMessagesReturn(ModifyMessageBean bean) {
        // Only code 200 closes the screen; any other code is only logged.
        int code = bean.getCode();
        if (code == 200) {
            finish();
        }
        Log.d(TAG, "getModifyMessagesReturn: " + code);
    }

    @Override
    public void errcode(int err) {

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // CommonPopWindow calls this with each popup's inflated view. The layout id decides which
        // controls are wired.
        switch (layoutResId) {
            case R.layout.pop_time_selector_bottom:
                TextView img_guanbi = (TextView) view.findViewById(R.id.img_guanbi);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText("公司成立时间");

                WheelPicker wl = (WheelPicker) view.findViewById(R.id.wl);
                WheelPicker w2 = (WheelPicker) view.findViewById(R.id.w2);
                WheelPicker w3 = (WheelPicker) view.findViewById(R.id.w3);
                // New lists and null picks on every open, so a pick from an earlier popup does not
                // carry over.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                gradeDay = new ArrayList<>();
                year.clear();
                timeyear = null;
                gradeMonth.clear();
                month = null;
                gradeDay.clear();
                day = null;
                Calendar cd = Calendar.getInstance();
                // The current year is read in the GMT+8 time zone. The year list runs from it down
                // to 1980, newest first, so it has current year minus 1979 entries.
                cd.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = cd.get(Calendar.YEAR);
                for (int j = currentYear; j >= 1980; j--) {
                    year.add(j + "");
                }
                for (int j = 1; j <= 12; j++) {
                    gradeMonth.add("" + j);
                }
                // The first day list is 1 to 31 without padding. After a month is chosen, leapyear
                // replaces it with padded values.
                for (int j = 1; j <= 31; j++) {
                    gradeDay.add("" + j);
                }
                wl.setData(year);
                w2.setData(gradeMonth);
                w3.setData(gradeDay);  //31天
                //选项卡滑动监听
                wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Leap-year rule: divisible by 4 and not by 100, or divisible by 400. It
                        // only sets floatnian; the day list is rebuilt on the next month change.
                        int selectedYear = Integer.parseInt(year.get(position));
                        if (((selectedYear % 4 == 0 && selectedYear % 100 != 0) || (selectedYear % 400 == 0))) {//闰年
                            floatnian = 1;
                        } else {
                            floatnian = 0;
                        }
                        timeyear = year.get(wl.getCurrentItemPosition());
                    }
                });
                w2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Rebuilds gradeDay for the chosen month, with zero-padded values such as
                        // "01", and gives the new list to the day wheel. A year change
                        // does not recompute the days.
                        leapyear(position);
                        w3.setData(gradeDay);
                        day = gradeDay.get(w3.getCurrentItemPosition());
                        // Months stay unpadded, from "1" to "12".
                        month = gradeMonth.get(w2.getCurrentItemPosition());
                    }
                });
                w3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Reads from gradeDay, so it follows whichever day list the month listener
                        // last set.
                        day = gradeDay.get(w3.getCurrentItemPosition());
                    }
                });
                // Confirm joins the three parts into establish_time. For example, month "3" and
                // day "05" show as year "-", "3-" and "05", and are stored as "year-3-05".
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // Hides the single date field and shows the three-part row instead.
                        tvEstablish.setVisibility(View.INVISIBLE);
                        llChu.setVisibility(View.VISIBLE);
                        if (timeyear == null) {
                            String timeyear1 = year.get(0);
                            tvChunain.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChunain.setText(timeyear1 + "-");
                        } else {
                            tvChunain.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChunain.setText(timeyear + "-");
                        }
                        if (month == null) {
                            String month1 = gradeMonth.get(0);
                            tvChuyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChuyue.setText(month1 + "-");
                        } else {
                            tvChuyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChuyue.setText(month + "-");
                        }
                        if (day == null) {
                            String day1 = gradeDay.get(0);
                            tvChuri.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChuri.setText(day1);
                        } else {
                            tvChuri.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChuri.setText(day);
                        }
                        String i = tvChunain.getText().toString();
                        String i1 = tvChuyue.getText().toString();
                        String i2 = tvChuri.getText().toString();
                        establish_time = i + i1 + i2;

                    }
                });
                break;
            case R.layout.pop_face_selector_bottom:
                // Only num 1 and num 2 wire this layout; another value leaves its buttons without
                // listeners.
                if (num == 1) {
                    TextView img_guanbi1 = (TextView) view.findViewById(R.id.img_guanbi);
                    TextView tv1 = (TextView) view.findViewById(R.id.tv);

                    tv1.setText("公司规模");
                    WheelPicker wl1 = (WheelPicker) view.findViewById(R.id.wl);
                    // The wheel shows names by position, so id1.get(position) is the matching id.
                    wl1.setData(names);
                    wl1.setCyclic(false);
                    wl1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            nums = names.get(wl1.getCurrentItemPosition());
                            intid = id1.get(position);
                            Log.d(TAG, "onItemSelected: " + String.valueOf(intid));
                        }
                    });

                    img_guanbi1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            // If the user never scrolls, the first name and its id are taken.
                            if (nums == null) {
                                // With an empty list the popup just closes, and the held scale id
                                // and text stay as they were.
                                if (names.isEmpty()) return;
                                String s = names.get(0);
                                intid = id1.get(0);
                                tvScale.setTextColor(getResources().getColor(R.color.textcolor));
                                tvScale.setText(s);
                            } else {
                                tvScale.setTextColor(getResources().getColor(R.color.textcolor));
                                tvScale.setText(nums);
                            }

                        }
                    });
                } else if (num == 2) {

                    TextView img_guanbi12 = (TextView) view.findViewById(R.id.img_guanbi);
                    TextView tv12 = (TextView) view.findViewById(R.id.tv);
                    tv12.setText("公司性质");

                    WheelPicker wl12 = (WheelPicker) view.findViewById(R.id.wl);
                    wl12.setData(names2);
                    wl12.setCyclic(false);
                    wl12.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            numss = names2.get(wl12.getCurrentItemPosition());
                            ids2 = id2.get(position);
                        }
                    });

                    img_guanbi12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            // If the wheel was not scrolled, the first nature and its id are
                            // taken; an empty list leaves them unchanged.
                            if (numss == null) {
                                if (names2.isEmpty()) return;
                                String ss = names2.get(0);
                                ids2 = id2.get(0);
                                tvNature.setTextColor(getResources().getColor(R.color.textcolor));
                                tvNature.setText(ss);
                            } else {
                                tvNature.setTextColor(getResources().getColor(R.color.textcolor));
                                tvNature.setText(numss);
                            }

                        }
                    });

                }
                break;
            case R.layout.pop_flush_selector_bottom:
                // The confirmation popup for a video upload: confirm opens the video picker and
                // the other button only closes.
                TextView mtvt = (TextView) view.findViewById(R.id.tv_title);
                TextView mtvtt = (TextView) view.findViewById(R.id.tv_title_a);
                Button mbttt = (Button) view.findViewById(R.id.bt_confirm);
                Button mbttttt = (Button) view.findViewById(R.id.bt_no);
                mtvt.setText("您即将上传企业宣传片");
                mtvtt.setText("确定上传吗？");
                mbttt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        openAlbum();
                    }
                });
                mbttttt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
            case R.layout.pop_license_selector_bottom:
                // The same layout serves the logo and environment flows. Both branches attach the
                // same actions, and imgnum takes effect later in onActivityResult.
                TextView mbtnCamera = (TextView) view.findViewById(R.id.tv_photograph);
                // The view named tv_album starts the album and tv_photograph starts the camera.
                TextView m_btnAlbum = (TextView) view.findViewById(R.id.tv_album);
                TextView mbtnCance = (TextView) view.findViewById(R.id.tv_cancel);
                if (imgnum == 1) {  //企业logo
                    mbtnCamera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            getPicFromCamera();
                        }
                    });
                    m_btnAlbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            getPicFromAlbm();
                        }
                    });
                    mbtnCance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                        }
                    });
                } else if (imgnum == 2) {  //企业环境图
                    mbtnCamera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            getPicFromCamera();
                        }
                    });
                    m_btnAlbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                            getPicFromAlbm();
                        }
                    });
                    mbtnCance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupWindow.dismiss();
                        }
                    });
                }

                break;


        }

    }


    /**
     * 选择相册
     */
    private void openAlbum() {
        // Picks from the video media store under request 100, which onActivityResult uploads
        // whole.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }


    /**
     * 调用相机
     */
    private void getPicFromCamera() {
        // The cache file is named ".jpg". lastIndexOf(".") is 0, so prefix becomes "jpg".
        tempFile = new File(getCacheDir(), ".jpg");
        String fileaat = tempFile.getName();

        prefix = fileaat.substring(fileaat.lastIndexOf(".") + 1);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            // Lets the camera app write through the content URI that FileProvider gives for the
            // cache file.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(C_MepersonalActivity.this, "com.example.Shuaicai.fileProvider", tempFile));
        } else {//7.0以下
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }


    /**
     * 打开相册
     */
    private void getPicFromAlbm() {
        // Picks any image type under ALBUM_REQUEST_CODE; imgnum decides where the crop result
        // goes.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 裁剪
     */
    private void cropPhoto(Uri uri) {
        // Starts the system crop screen at a 1:1 ratio with a 300x300 output. The result goes to
        // small.jpg at the external storage root, and the crop branch reads it through
        // uritempFile.
        Intent intent = new Intent("com.android.camera.action.CROP");
        //授权读和写
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300); //正方形
        // Every crop writes to the same file, so each crop replaces the last one.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * <p>
     * 通过Uri传递多媒体资源的内容提供者（如：相册、视频等）提供的数据（如：图片数据、视频数据等）
     *
     * @param mContext    上下文对象
     * @param contentUri  内容提供者的数据的标识
     */

    public static String getRealPathFromURI(Context mContext, Uri contentUri) {
        // Asks the content provider for the DATA column of the URI. If the query gives no cursor,
        // the URI's own path is returned instead.
        String res = null;
        // 将要获取的字段做一个数组
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
        if (null == cursor) {
            res = contentUri.getPath();
        } else {
            // Reads only the first row, the one the picked URI stands for.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            res = cursor.getString(columnIndex);
            cursor.close();
        }
        return res;
    }

    /**
     * 使用Base64格式上传视频
     */
    private String fileBase64String(Uri uri) {
        // Copies the stream into memory in 1 KB chunks until read returns -1, then Base64-encodes
        // it with the DEFAULT flag. Any exception is logged and null is returned.
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            inputStream.close();
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.e(TAG, "错误--> " + e);
        }
        return null;
    }


    protected void hideInput() {
        // Hides the keyboard before a popup or child screen opens. If the window has no decor view
        // yet, nothing is done.
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 判断大月小月闰年多少天
     */
    private void leapyear(int s) {
        // s is the month wheel position counted from 0. Positions 0, 2, 4, 6, 7, 9 and 11 get 31
        // days, and 3, 5, 8 and 10 get 30. Position 1 gets 29 days when floatnian is 1 and 28
        // otherwise, so s = 1 in a leap year gives "01" to "29". Days under 10 are zero-padded.
        if (s == 0 || s == 2 || s == 4 || s == 6 || s == 7 || s == 9 || s == 11) {//大月
            if (floatnian == 1) {//闰年
                gradeDay.clear();
                for (int j = 1; j < 32; j++) {
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            } else {
                gradeDay.clear();
                for (int j = 1; j < 32; j++) {
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            }

        } else if (s == 3 || s == 5 || s == 8 || s == 10) {//小月
            if (floatnian == 1) {//闰年
                gradeDay.clear();
                for (int j = 1; j < 31; j++) {
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            } else {
                gradeDay.clear();
                for (int j = 1; j < 31; j++) {
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            }
        } else {
            if (floatnian == 1) {//闰年
                gradeDay.clear();
                for (int j = 1; j < 30; j++) {  //29
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            } else {
                gradeDay.clear();
                for (int j = 1; j < 29; j++) {  //28
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            }
        }
    }

    //适应miui系统的拍照bug
    private void setPhotoForMiuiSystem(Intent data) {
        // Takes the same steps as the non-MIUI album branch, except that the held uri field is not
        // updated.
        Uri uri = data.getData();
        String realPathFromUri = Uri2PathUtil.getRealPathFromUri(this, uri);
        File fileCapture = new File(realPathFromUri);
        String substring = fileCapture.getName();
        prefix = substring.substring(substring.lastIndexOf(".") + 1);
        Log.d(TAG, "onmiuiResult: " + realPathFromUri);
        cropPhoto(uri);
    }

    /**
     * This and the remaining callbacks below belong to the IC_me.CMeView interface and do nothing
     * on this screen.
     */
    @Override
    public void getSignoutReturn(SignoutBean bean) {

    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean bean) {

    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean bean) {

    }

    @Override
    public void getDelVacancyReturn(DelVacancyBean bean) {

    }

    @Override
    public void getadd_comAuthReturn(AddComAuthBean bean) {

    }

    @Override
    public void getGetCompanyAuthReturn(GetCompanyAuthBean bean) {

    }

    @Override
    public void getaddwelfaerReturn(AddWelfareBean bean) {

    }

    @Override
    public void getC_welfaerReturn(C_welfaerBean bean) {

    }
}
