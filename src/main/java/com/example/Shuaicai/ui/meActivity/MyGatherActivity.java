/*
 * Edits the user's profile against the server through MePresenter. initData reads the saved token
 * and sends two requests, one for the profile and one for the identity list; their replies land in
 * getmeReturn and getGatherReturn in either order, which is why both call showIdentity. Rows open
 * bottom pop-ups built by CommonPopWindow, which calls back getChildView to fill wheel pickers
 * whose choices go into the shared fields sex, identity_choice, birth, work_tm and army_img. A new
 * avatar goes through camera or album, then crop, then a Base64 upload whose reply sets headimg.
 * Saving sends every field in one request.
 */
package com.example.Shuaicai.ui.meActivity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.mvp.presenter.me.MePresenter;
import com.example.Shuaicai.ui.activity.VeteranActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.Uri2PathUtil;
import com.itheima.wheelpicker.WheelPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/*
 * 修改个人信息：头像、姓名、性别、身份、出生日期、参加工作时间、现居住地、政治面貌、户口所在地、
 * 手机号码、邮箱、微信号。打开时用"我的"数据填好，保存成功后 setResult(300) 返回，"我的"页面刷新。
 */
public class MyGatherActivity extends BaseActivity<Ime.MePresenter> implements Ime.MeView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.girl)
    TextView girl;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_identity_t)
    TextView tvIdentityT;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_birth_t)
    TextView tvBirthT;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.tv_work_t)
    TextView tvWorkT;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.tv_place_t)
    TextView tvPlaceT;
    @BindView(R.id.tv_place)
    EditText tvPlace;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.tv_Politics_t)
    TextView tvPoliticsT;
    @BindView(R.id.tv_Politics)
    TextView tvPolitics;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_Politics)
    RelativeLayout rlPolitics;
    @BindView(R.id.tv_household_t)
    TextView tvHouseholdT;
    @BindView(R.id.tv_household)
    EditText tvHousehold;
    @BindView(R.id.iv_selete_e)
    ImageView ivSeleteE;
    @BindView(R.id.rl_household)
    RelativeLayout rlHousehold;
    @BindView(R.id.tv_number_t)
    TextView tvNumberT;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.iv_selete_f)
    ImageView ivSeleteF;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_mailbox_t)
    TextView tvMailboxT;
    @BindView(R.id.tv_mailbox)
    EditText tvMailbox;
    @BindView(R.id.iv_selete_g)
    ImageView ivSeleteG;
    @BindView(R.id.rl_mailbox)
    RelativeLayout rlMailbox;
    @BindView(R.id.tv_wx_t)
    TextView tvWxT;
    @BindView(R.id.tv_wx)
    EditText tvWx;
    @BindView(R.id.iv_selete_h)
    ImageView ivSeleteH;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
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
    @BindView(R.id.xiand)
    View xiand;
    @BindView(R.id.xiane)
    View xiane;
    @BindView(R.id.xian_f)
    View xianF;
    @BindView(R.id.xian_g)
    View xianG;
    @BindView(R.id.xian_h)
    View xianH;
    @BindView(R.id.xian_i)
    View xianI;
    @BindView(R.id.xian_j)
    View xianJ;

    /**
     * Request codes tell the results apart in onActivityResult; each activity started for a result
     * uses a distinct one.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    //退役军人证
    private static final int VETERAN_REQUEST_CODE = 4;
    /**
     * Shown as the first entry of the work-date picker and stored in work_tm; it travels to and
     * from the server as "0".
     */
    private static final String NO_WORK = "暂无工作经验";
    /**
     * openCamera sets tempFile and prefix, and the album result can also set prefix; both must
     * still hold when the camera result comes back. cropPhoto sets uritempFile, which is read when
     * the crop result arrives.
     */
    private File tempFile;
    private Uri uritempFile;
    private String prefix;

    private String token;
    /**
     * These fields start as empty strings rather than null, so the equals and isEmpty calls on
     * them work before any reply has arrived.
     */
    private String headimg = "";
    //1 男 2 女
    private String sex = "";
    /**
     * After showIdentity finds a match, this holds the identity id as a string, even if the server
     * sent the identity name.
     */
    private String identity_choice = "";
    //出生日期 "yyyy-M-d"，参加工作时间 "yyyy-M" 或 "暂无工作经验"
    private String birth = "";
    private String work_tm = "";
    /**
     * Path of the uploaded veteran card, filled from VeteranActivity's result and cleared when a
     * different identity is picked.
     */
    private String army_img = "";

    /**
     * Parallel lists filled together by getGatherReturn: index i in identityNames names the id at
     * index i in identityIds, and the identity wheel's position indexes both.
     */
    private ArrayList<String> identityNames = new ArrayList<>();
    private ArrayList<Integer> identityIds = new ArrayList<>();
    /**
     * These lists are rebuilt each time a date pop-up opens, and the picker callbacks read them to
     * map wheel positions back to text.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeMonth;
    private ArrayList<String> gradeDay;

    @Override
    protected int getlayout() {
        return R.layout.activity_my_gather;
    }

    @Override
    protected Ime.MePresenter initPresenter() {
        return new MePresenter();
    }

    @Override
    protected void initView() {
        // Only these views take clicks; the address, household, mobile, email and WeChat fields
        // are EditTexts typed into directly and read only at save time.
        ivFlush.setOnClickListener(this);
        tvPreservation.setOnClickListener(this);
        rlHead.setOnClickListener(this);
        man.setOnClickListener(this);
        girl.setOnClickListener(this);
        rlIdentity.setOnClickListener(this);
        rlBirth.setOnClickListener(this);
        rlWork.setOnClickListener(this);
        rlPolitics.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The token saved at login is needed by both loading requests and by the save call.
        token = SpUtils.getInstance().getString("token");
        // The two requests are independent and nothing here waits for them, so the reply handlers
        // must cope with either one arriving first.
        mpresenter.getmeData(token);
        //身份
        mpresenter.getGatherData(token, "1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.rl_head:
                // The keyboard is hidden first so it does not cover the bottom pop-up.
                hideInput();
                popup(v, R.layout.pop_license_selector_bottom);
                break;
            case R.id.man:
                setSex("1");
                break;
            case R.id.girl:
                setSex("2");
                break;
            case R.id.rl_identity:
                hideInput();
                popup(v, R.layout.pop_face_selector_bottom);
                break;
            case R.id.rl_birth:
                hideInput();
                popup(v, R.layout.pop_time_selector_bottom);
                break;
            case R.id.rl_work:
                hideInput();
                popup(v, R.layout.pop_sofar_selector_bottom);
                break;
            case R.id.rl_Politics:
                hideInput();
                popup(v, R.layout.pop_picker_selector_bottom);
                break;
            case R.id.tv_preservation:
                // Typed values are read from the views at save time, while head image, sex,
                // identity, dates and veteran card come from fields set earlier by pickers and
                // replies.
                String name = etName.getText().toString();
                String mobile = tvNumber.getText().toString();
                String landscape = tvPolitics.getText().toString();
                String wechat_id = tvWx.getText().toString();
                String residence = tvHousehold.getText().toString();
                String now_in = tvPlace.getText().toString();
                String email = tvMailbox.getText().toString();
                // birth holds "yyyy-M-d" text and is converted by DateUtils.dataOne before
                // sending; a null result is sent as an empty string.
                String birthdata = DateUtils.dataOne(birth);
                // "暂无工作经验"按 "0" 传
                String join = work_tm.equals(NO_WORK) ? "0" : DateUtils.dataTwo(work_tm);
                // For example, the no-experience entry sends "0", while year 2015 and month 7
                // sends DateUtils.dataTwo("2015-7"). The screen stays open until the reply reaches
                // getModifyindividualReturn.
                mpresenter.getModifyindividualData(token, name, headimg, sex, identity_choice, mobile, landscape, wechat_id,
                        join == null ? "" : join, residence, now_in, birthdata == null ? "" : birthdata, email, army_img);
                break;
        }
    }

    private void setSex(String s) {
        // Stores "1" or "2" and gives the chosen option the colour lvse and the other the normal
        // text colour.
        sex = s;
        man.setTextColor(getResources().getColor(s.equals("1") ? R.color.lvse : R.color.textcolor));
        girl.setTextColor(getResources().getColor(s.equals("2") ? R.color.lvse : R.color.textcolor));
    }

    /**
     * 底部弹窗：头像来源、身份、出生日期、参加工作时间、政治面貌
     */
    private void popup(View v, int layout) {
        // Passing this activity as the view-click listener makes CommonPopWindow hand the inflated
        // layout back through getChildView, where the layout id decides which controls get wired.
        CommonPopWindow.newBuilder()
                .setView(layout)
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
        // The current year, read in the GMT+8 zone, becomes the first entry of both year wheels.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int currentYear = calendar.get(Calendar.YEAR);
        switch (layoutResId) {
            case R.layout.pop_license_selector_bottom:
                TextView tvPhotograph = view.findViewById(R.id.tv_photograph);
                TextView tvAlbum = view.findViewById(R.id.tv_album);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                tvPhotograph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each pop-up is dismissed before its action runs, so it is gone by the
                        // time a started activity returns.
                        mPopupWindow.dismiss();
                        openCamera();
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
                tv.setText("我的身份");
                wl.setData(identityNames);
                wl.setCyclic(false);
                guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // If the identity list reply has not arrived, the list is empty and the
                        // pick is ignored instead of indexing into it.
                        if (identityNames.isEmpty()) {
                            return;
                        }
                        int position = wl.getCurrentItemPosition();
                        String name = identityNames.get(position);
                        identity_choice = String.valueOf(identityIds.get(position));
                        tvIdentity.setText(name);
                        // 退役军人要上传退役军人证
                        if (name.equals("退役军人")) {
                            // A veteran must supply a card photo: VeteranActivity opens only when
                            // no card path is held yet, and its answer comes back under
                            // VETERAN_REQUEST_CODE.
                            if (army_img.isEmpty()) {
                                startActivityForResult(new Intent(MyGatherActivity.this, VeteranActivity.class), VETERAN_REQUEST_CODE);
                            }
                        } else {
                            // Picking any other identity drops the card path, so it is not sent
                            // with the save.
                            army_img = "";
                        }
                    }
                });
                break;
            case R.layout.pop_time_selector_bottom:
                TextView guanbi1 = view.findViewById(R.id.img_guanbi);
                TextView tv1 = view.findViewById(R.id.tv);
                final WheelPicker w1 = view.findViewById(R.id.wl);
                final WheelPicker w2 = view.findViewById(R.id.w2);
                final WheelPicker w3 = view.findViewById(R.id.w3);
                tv1.setText("出生日期");
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                gradeDay = new ArrayList<>();
                // Birth years run from the current year down to 1950, so wheel position 0 is the
                // current year.
                for (int i = currentYear; i >= 1950; i--) {
                    year.add(i + "");
                }
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add(i + "");
                }
                // The starting day list matches the wheels' first positions, the current year and
                // month 1, so it holds 31 entries.
                days(gradeDay, currentYear, 1);
                w1.setData(year);
                w2.setData(gradeMonth);
                w3.setData(gradeDay);
                WheelPicker.OnItemSelectedListener listener = new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // 年或月变了，重算这个月的天数
                        int y = Integer.parseInt(year.get(w1.getCurrentItemPosition()));
                        // Wheel position plus one gives the month number, because gradeMonth holds
                        // "1" to "12" in order; the day list is refilled and handed back to the
                        // day wheel.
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
                        // A month change can shorten the day list below the day wheel's position,
                        // so the index is clamped to the last day. For example, day 31 followed by
                        // a switch to February 2023 leaves 28 entries, and position 30 becomes 27,
                        // giving "28".
                        String d = gradeDay.get(Math.min(w3.getCurrentItemPosition(), gradeDay.size() - 1));
                        // The single date label is hidden and the year, month and day labels are
                        // shown in its place.
                        tvBirth.setVisibility(View.INVISIBLE);
                        llChu.setVisibility(View.VISIBLE);
                        tvChunain.setText(y + "-");
                        tvChuyue.setText(m + "-");
                        tvChuri.setText(d);
                        // The date is stored without zero padding, e.g. "1990-5-1", the same
                        // format date() produces with "yyyy-M-d".
                        birth = y + "-" + m + "-" + d;
                    }
                });
                break;
            case R.layout.pop_sofar_selector_bottom:
                TextView sword = view.findViewById(R.id.img_guanbi);
                TextView tv2 = view.findViewById(R.id.tv);
                final WheelPicker wl_join = view.findViewById(R.id.wl);
                final WheelPicker w2_join = view.findViewById(R.id.w2);
                tv2.setText("参加工作时间");
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                // Index 0 is the no-experience entry, followed by the current year down to 1980.
                year.add(NO_WORK);
                for (int i = currentYear; i >= 1980; i--) {
                    year.add(i + "");
                }
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add(i + "");
                }
                wl_join.setData(year);
                w2_join.setData(gradeMonth);
                sword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        String y = year.get(wl_join.getCurrentItemPosition());
                        String m = gradeMonth.get(w2_join.getCurrentItemPosition());
                        tvWork.setVisibility(View.INVISIBLE);
                        llGou.setVisibility(View.VISIBLE);
                        // For the no-experience entry the month wheel is ignored and work_tm holds
                        // NO_WORK; otherwise it becomes "yyyy-M", e.g. "2018-3".
                        if (y.equals(NO_WORK)) {
                            tvGongnain.setText(y);
                            tvGongyue.setText("");
                            work_tm = NO_WORK;
                        } else {
                            tvGongnain.setText(y + "-");
                            tvGongyue.setText(m);
                            work_tm = y + "-" + m;
                        }
                    }
                });
                break;
            case R.layout.pop_picker_selector_bottom:
                TextView guanbi2 = view.findViewById(R.id.img_guanbi);
                TextView tv3 = view.findViewById(R.id.tv);
                final WheelPicker wheelPicker = view.findViewById(R.id.wl);
                tv3.setText("政治面貌");
                final ArrayList<String> strings = new ArrayList<>();
                // "--" at position 0 lets the user pick no political status; the picked text goes
                // straight into tvPolitics and is sent as shown.
                strings.add("--");
                strings.add("党员");
                strings.add("预备党员");
                strings.add("团员");
                wheelPicker.setData(strings);
                guanbi2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        tvPolitics.setText(strings.get(wheelPicker.getCurrentItemPosition()));
                    }
                });
                break;
        }
    }

    /**
     * 把某年某月的天数填进 list，如 2024 年 2 月是 29 天
     */
    private void days(List<String> list, int y, int m) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field so leftover time values do not shift the date, and Calendar
        // months start at 0, hence m - 1. Example: y 2023 and m 2 set 1 February 2023, and
        // getActualMaximum gives 28.
        calendar.clear();
        calendar.set(y, m - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The list is cleared and refilled in place, so the caller's reference, such as gradeDay,
        // sees the new days.
        list.clear();
        for (int i = 1; i <= max; i++) {
            list.add(i + "");
        }
    }

    /**
     * 服务器的日期是秒级时间戳，按 pattern 显示；不是时间戳的原样返回
     */
    private String date(String time, String pattern) {
        // Only whole numbers, optionally negative, are treated as timestamps; other text such as
        // "1990-5-1" comes back unchanged, and null becomes an empty string.
        if (time == null || !time.matches("-?\\d+")) {
            return time == null ? "" : time;
        }
        // Seconds are multiplied by 1000 because Date takes milliseconds, so "86400" is one day
        // after the epoch; the result is formatted in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(time) * 1000));
    }

    @Override
    public void getmeReturn(MeBean bean) {
        MeBean.DataBean.MemberBean member = bean.getData().getMember();
        // A null head image becomes an empty string before it is stored and loaded.
        headimg = member.getHeadImg() == null ? "" : member.getHeadImg();
        GildeUtils.loadRoundImg(this, headimg, ivHead);
        TVUtils.setText(etName, member.getTrueName());
        // The server may send sex as a code or as a word; any other value leaves sex empty and
        // neither option highlighted.
        if ("1".equals(member.getSex()) || "男".equals(member.getSex())) {
            setSex("1");
        } else if ("2".equals(member.getSex()) || "女".equals(member.getSex())) {
            setSex("2");
        }
        // identity_choice may arrive as an id or a name; showIdentity turns a match into the id,
        // and it only matches once the identity list has also arrived.
        identity_choice = member.getIdentity_choice() == null ? "" : member.getIdentity_choice();
        showIdentity();
        // Keeping the stored card path means picking veteran again does not ask for the card a
        // second time.
        army_img = member.getArmy_img() == null ? "" : member.getArmy_img();
        birth = date(member.getBirth(), "yyyy-M-d");
        TVUtils.setText(tvBirth, birth);
        // A work time of "0" maps back to NO_WORK, mirroring the save path; other timestamps are
        // shown as "yyyy-M".
        work_tm = "0".equals(member.getWork_tm()) ? NO_WORK : date(member.getWork_tm(), "yyyy-M");
        TVUtils.setText(tvWork, work_tm);
        TVUtils.setText(tvPlace, member.getNow_in());
        TVUtils.setText(tvPolitics, member.getLandscape());
        TVUtils.setText(tvHousehold, member.getResidence());
        TVUtils.setText(tvNumber, member.getMobile());
        TVUtils.setText(tvMailbox, member.getEmail());
        TVUtils.setText(tvWx, member.getWechat_id());
    }

    @Override
    public void getGatherReturn(GatherBean bean) {
        // Names and ids are appended in pairs, which keeps the two lists aligned by index;
        // showIdentity then resolves any identity already loaded from the profile.
        for (GatherBean.DataBean dataBean : bean.getData()) {
            identityNames.add(dataBean.getName());
            identityIds.add(dataBean.getId());
        }
        showIdentity();
    }

    /**
     * 身份列表和个人信息都到了才能显示身份名（服务器给的是身份 id 或名字）
     */
    private void showIdentity() {
        // Does nothing until both the lists and identity_choice are filled; a later match in the
        // loop overrides an earlier one. For example, if identity_choice equals the name at index
        // 2, it becomes the id at index 2.
        for (int i = 0; i < identityIds.size(); i++) {
            if (identity_choice.equals(String.valueOf(identityIds.get(i))) || identity_choice.equals(identityNames.get(i))) {
                identity_choice = String.valueOf(identityIds.get(i));
                tvIdentity.setText(identityNames.get(i));
            }
        }
    }

    @Override
    public void getHeadReturn(HeadBean bean) {
        // The server's path for the uploaded image replaces headimg and is what the save request
        // sends.
        headimg = bean.getData().getPath();
        GildeUtils.loadRoundImg(this, headimg, ivHead);
    }

    @Override
    public void getModifyindividualReturn(ModifyindividualBean bean) {
        // The reply body is not inspected here; reaching this callback sets the result and closes
        // the screen.
        setResult(300);
        finish();
    }

    /**
     * These callbacks are required by the shared Ime.MeView interface, but this screen never sends
     * the sign-out or user-status requests.
     */
    @Override
    public void getSignoutReturn(SignoutBean bean) {

    }

    @Override
    public void getGetUserStatusReturn(GetUserStatus status) {

    }

    /**
     * 请求相册
     */
    private void openAlbum() {
        // ACTION_PICK with an image type lets the user choose from a gallery app, and the chosen
        // content URI comes back in the result data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 调用系统相机
     */
    private void openCamera() {
        // The photo goes to a fixed file in the cache directory, which is overwritten on each
        // capture.
        tempFile = new File(getCacheDir(), "head.jpg");
        prefix = "jpg";
        Intent textureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file URI passed to another app throws, so a FileProvider content URI with
        // write permission is used; the authority string must match a provider declared in the
        // manifest.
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
                    if (Build.VERSION.SDK_INT >= 24) {
                        // The URI is rebuilt from tempFile the same way openCamera built it, so
                        // tempFile must still be set.
                        cropPhoto(FileProvider.getUriForFile(this, "com.example.Shuaicai.fileProvider", tempFile));
                    } else {
                        cropPhoto(Uri.fromFile(tempFile));
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The real path is used only to take the file extension as the upload prefix:
                    // "IMG_1.png" gives "png", while a name with no dot, such as "photo", gives
                    // the whole name.
                    Uri uri = data.getData();
                    String path = Uri2PathUtil.getRealPathFromUri(this, uri);
                    String name = new File(path).getName();
                    prefix = name.substring(name.lastIndexOf(".") + 1);
                    cropPhoto(uri);
                }
                break;
            case CROP_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    try {
                        // The cropper wrote to uritempFile, which is read back and decoded here;
                        // if the file is missing, the exception is printed and nothing is
                        // uploaded.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                        //开始上传头像
                        mpresenter.getHeadData(Bitmap2StrByBase64(bitmap), "img", prefix);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case VETERAN_REQUEST_CODE:
                // VeteranActivity reports success with 300 and returns the card path in the "path"
                // extra; any other result code leaves army_img unchanged.
                if (resultCode == 300) {
                    army_img = data.getStringExtra("path");
                }
                break;
        }
    }

    /**
     * 裁剪成 300x300，存到 small.jpg
     */
    private void cropPhoto(Uri uri) {
        // Uses the camera app's crop action with read and write grants on the source URI, a 1:1
        // aspect ratio and a 300 by 300 pixel output.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // The output goes to a fixed file on external storage and is remembered in uritempFile, so
        // the crop result can read it back.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compressing to JPEG at quality 40 keeps the upload small; Base64.DEFAULT inserts line
        // breaks into the encoded text.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and in that case there
        // is nothing to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
