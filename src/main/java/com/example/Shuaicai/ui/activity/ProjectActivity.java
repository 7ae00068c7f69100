/*
 * Lets the user fill in one education entry: school, major, a degree from a server-supplied list,
 * start and end year-month from wheels, and an experience text edited on another screen. initData
 * requests the degree list, which getState2Return stores as two parallel lists. The bottom popups
 * call back into getChildView, which wires the wheels and writes each confirmed choice into
 * labels. The num field is set just before the time popup opens and tells its confirm handler
 * whether to fill the start or the end labels. The next-step button reads the labels and sends
 * everything through the presenter, and getEducationReturn closes the screen on code 200.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.EducationBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.EducationPresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as its own click listener for the form rows and as the popup view callback, so one onClick
 * and one getChildView serve every target; the generic type makes mpresenter an
 * Iwon.EducationPresenter.
 */
public class ProjectActivity extends BaseActivity<Iwon.EducationPresenter> implements Iwon.EducationView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "ProjectActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_school)
    RelativeLayout rlSchool;
    @BindView(R.id.et_education)
    TextView etEducation;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.et_major)
    EditText etMajor;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_major)
    RelativeLayout rlMajor;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_over_sofar)
    TextView tvOverSofar;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_quantum)
    RelativeLayout rlQuantum;
    @BindView(R.id.et_undergo)
    TextView etUndergo;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_undergo)
    RelativeLayout rlUndergo;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.tv_qianzhu)
    TextView tvQianzhu;
    @BindView(R.id.tv_qingfu)
    TextView tvQingfu;
    @BindView(R.id.ll_gou)
    LinearLayout llGou;
    @BindView(R.id.tv_jienian)
    TextView tvJienian;
    @BindView(R.id.tv_jieyue)
    TextView tvJieyue;
    @BindView(R.id.ll_jie)
    LinearLayout llJie;
    @BindView(R.id.xian_c)
    View xianC;
    @BindView(R.id.xian_d)
    View xianD;
    /**
     * Degree names and their ids, appended in the same order by getState2Return so that one wheel
     * position indexes both; nothing here clears them, so a repeated callback would append the
     * entries again.
     */
    private ArrayList<String> names2 = new ArrayList<>();
    /**
     * Last degree name the wheel reported; it stays null until the wheel is scrolled and keeps its
     * value when the popup is reopened.
     */
    private String education;
    private ArrayList<Integer> id2 = new ArrayList<>();
    /**
     * Id for the chosen degree, sent as text with the save request; it is set either by the wheel
     * or by the confirm fallback to the first entry.
     */
    private Integer ids;
    /**
     * Year and month choices for the time popup; they are rebuilt and reset to null each time that
     * popup is shown, so an untouched wheel falls back to its first entry.
     */
    private ArrayList<String> year;
    private String timeyear;
    private String month;
    private ArrayList<String> gradeMonth;
    /**
     * Top of the year list, read from a calendar set to the GMT+8 zone when the time popup opens.
     */
    private int currentYear;
    private int floatnian = 0;
    /**
     * Selects which pair of labels the time popup fills: 1 for start, 2 for end. onClick sets it
     * before the popup opens, and it is read only when the confirm view is clicked.
     */
    private int num = 1;


    @Override
    protected void initData() {
        // The token saved in preferences goes with the degree-list request; the reply arrives in
        // getState2Return.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getState2Data(token, "7");
    }

    @Override
    protected Iwon.EducationPresenter initPresenter() {
        return new EducationPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_project;
    }

    @Override
    protected void initView() {
        // The back icon closes the screen without sending anything.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each of these views is routed to onClick below, which switches on the view id.
        rlEducation.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvOverSofar.setOnClickListener(this);
        rlUndergo.setOnClickListener(this);
        llGou.setOnClickListener(this);
        llJie.setOnClickListener(this);

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_education:
                // Hides any keyboard left open by the school or major fields before the bottom
                // popup appears.
                hideInput();
                educationpop(v);
                break;

            case R.id.bt_next_step:
                String token = SpUtils.getInstance().getString("token");
                String school = etSchool.getText().toString();
                String major = etMajor.getText().toString();
                // The start and end texts are rebuilt from the year and month labels before they
                // are read, so the request reflects the popup choices; for example, year label Y
                // and month label 9 give "Y-9".
                String startYear = tvQianzhu.getText().toString();
                String startMonth = tvQingfu.getText().toString();
                tvStartTime.setText(startYear + "-" + startMonth);
                String endYear = tvJienian.getText().toString();
                String endMonth = tvJieyue.getText().toString();
                tvOverSofar.setText(endYear + "-" + endMonth);
                String startTime = tvStartTime.getText().toString();
                String endTime = tvOverSofar.getText().toString();
                String undergo = etUndergo.getText().toString();

                // Both year-month texts pass through DateUtils.dataTwo before sending, and the end
                // time takes the same path as the start.
                DateUtils dateUtils = new DateUtils();
                String time1 = dateUtils.dataTwo(startTime);
                String time2 = dateUtils.dataTwo(endTime);
                String id = String.valueOf(ids);
                // The screen closes once the server has saved the education (getEducationReturn).
                mpresenter.getEducationData(token, school, id, major, time1, time2, undergo, "");
                break;

            case R.id.rl_undergo:
                hideInput();
                String desc = etUndergo.getText().toString();
                // The experience text is edited in SchoollifeActivity, which starts with the
                // current text; onActivityResult takes the edited text back.
                Intent intent = new Intent(ProjectActivity.this, SchoollifeActivity.class);
                intent.putExtra("desc", desc);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_start_time://开始时间
                // num must be set before starttimepop so the confirm handler in getChildView knows
                // which labels to fill; the plain label and its year-month row open the same
                // popup.
                num = 1;
                hideInput();
                starttimepop(v);
                break;
            case R.id.ll_gou:
                num = 1;
                hideInput();
                starttimepop(v);
                break;
            case R.id.tv_over_sofar: //结束时间
                num = 2;
                hideInput();
                starttimepop(v);
                break;
            case R.id.ll_jie:
                num = 2;
                hideInput();
                starttimepop(v);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 200 that carries result 300 replaces the text; any other result,
        // such as a cancel, leaves the text as it was.
        if (requestCode == 200 && resultCode == 300) {
            String desc = data.getStringExtra("desc");
            etUndergo.setText(desc);
        }
    }

    /**
     * Shows the year-and-month popup at the bottom of v; the wheels and the confirm action are
     * wired in getChildView, which the builder calls back for this layout.
     */
    private void starttimepop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    /**
     * Shows the degree wheel popup with the same builder settings as starttimepop but a different
     * layout, which getChildView tells apart by resource id.
     */
    private void educationpop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, final int layoutResId) {

        //根据ID区分，做不同业务逻辑
        switch (layoutResId) {
            //底部弹框
            case R.layout.pop_selector_bottom:
                TextView t1 = view.findViewById(R.id.img_guanbi);
                TextView tv1 = view.findViewById(R.id.tv);
                tv1.setText("学历");
                WheelPicker wl_join1 = view.findViewById(R.id.wl);
                // The wheel shows whatever degrees have arrived by the time the popup opens; if
                // the list reply has not come back yet, the wheel is empty.
                wl_join1.setData(names2);
                // names2 and id2 share indexes, so one position yields both the label and the id.
                wl_join1.setOnItemSelectedListener((picker, data, position) -> {
                    education = names2.get(position);
                    ids = id2.get(position);
                });

                // The confirm view closes the popup and applies the choice; if the wheel was never
                // scrolled, the first degree and its id are used, which matches what the wheel
                // shows.
                t1.setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                    if (education == null) {
                        // Nothing to pick until the degree list has arrived.
                        if (names2.isEmpty()) return;
                        String edu = names2.get(0);
                        ids = id2.get(0);
                        etEducation.setText(edu);
                    } else {
                        etEducation.setText(education);
                    }
                });
                break;


            case R.layout.pop_sofar_selector_bottom:

                TextView tv = view.findViewById(R.id.img_guanbi);
                TextView tv2 = view.findViewById(R.id.tv);
                tv2.setText("在校时间");
                WheelPicker wl_join = view.findViewById(R.id.wl);
                WheelPicker w2_join = view.findViewById(R.id.w2);

                // The lists and choices are rebuilt on every opening, so a start choice does not
                // carry over into the end choice.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                year.clear();
                timeyear = null;
                gradeMonth.clear();
                month = null;

                /**
                 * 计算时间
                 */
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = cal.get(Calendar.YEAR);// 获取当前年份
                // Years run from the current year down to 1980, newest first, so position 0 is the
                // current year; the months run from 1 to 12.
                for (int i = currentYear; i >= 1980; i--) {
                    year.add(i + "");
                }
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add(i + "");
                }

                wl_join.setData(year);
                w2_join.setData(gradeMonth);

                //变化监听
                wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {

                        if (position % 4 == 0 && position % 100 != 0 || position % 400 == 0) {
                            floatnian = 1;
                        } else {
                            floatnian = 0;
                        }
                        // timeyear is looked up through the wheel's current position in the year
                        // list, not taken from the data argument.
                        timeyear = year.get(wl_join.getCurrentItemPosition());
                    }
                });

                w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        month = gradeMonth.get(w2_join.getCurrentItemPosition());
                    }
                });

                // On confirm, the labels take the chosen values, or the first entries when a wheel
                // was not moved; the plain start or end text is hidden and its year-month row is
                // shown in its place.
                tv.setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                    // num picks the target: the start year and month labels for 1, the end labels
                    // for 2; any other value changes no label.
                    if (num == 1) {
                        llGou.setVisibility(View.VISIBLE);
                        tvStartTime.setVisibility(View.INVISIBLE);
                        if (timeyear == null) {
                            String time = year.get(0);
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(time);
                        } else {
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(timeyear);
                        }
                        if (month == null) {
                            String startMonth = gradeMonth.get(0);
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(startMonth);

                        } else {
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(month);
                        }
                    } else if (num == 2) {

                        llJie.setVisibility(View.VISIBLE);
                        tvOverSofar.setVisibility(View.INVISIBLE);
                        if (timeyear == null) {
                            String time = year.get(0);
                            tvJienian.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJienian.setText(time);
                        } else {
                            tvJienian.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJienian.setText(timeyear);
                        }
                        if (month == null) {
                            String endMonth = gradeMonth.get(0);
                            tvJieyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJieyue.setText(endMonth);
                        } else {
                            tvJieyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJieyue.setText(month);
                        }
                    }
                });


                break;
        }

    }

    @Override
    public void getEducationReturn(EducationBean bean) {
        // Only code 200 closes the screen; any other code leaves the form open with its entries.
        Log.d(TAG, "getEducationReturn: " + bean.getCode());
        if (bean.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void getState2Return(GatherBean bean) {
        // Appends each returned degree to both parallel lists in the same order, which keeps their
        // indexes aligned.
        List<GatherBean.DataBean> data = bean.getData();
        for (GatherBean.DataBean datum : data) {
            if (bean != null) {
                names2.add(datum.getName());
                id2.add(datum.getId());
            }

        }
    }

    /**
     * peekDecorView returns null before the window has a decor view, and in that case there is no
     * window token to hide the keyboard from.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
