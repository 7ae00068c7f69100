/*
 * Lets the user fill in a project entry (name, role, start and end month, description,
 * performance) and submits it through the presenter. A click on the start or end field sets num
 * and opens one shared bottom popup with a year wheel and a month wheel. getChildView fills the
 * wheels from gettime, and when the popup's close button is pressed it copies the chosen values
 * into the start or end labels, depending on num. The description and performance texts are edited
 * in separate activities and come back through onActivityResult. The next-step button joins the
 * labels into year-month strings, converts them with DateUtils and calls getProjectData;
 * getProjectReturn closes the screen on code 200.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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
import com.example.Shuaicai.bean.ProjectBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.ProjectPresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Serves as its own click listener and as the popup's ViewClickListener, so all of the popup's
 * wiring is done in getChildView.
 */
public class EducationActivity extends BaseActivity<Iwon.ProjectPresenter> implements Iwon.ProjectView, View.OnClickListener,CommonPopWindow.ViewClickListener {


    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_project_name)
    RelativeLayout rlProjectName;
    @BindView(R.id.et_role)
    EditText etRole;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_role)
    RelativeLayout rlRole;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_over_sofar)
    TextView tvOverSofar;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_quantum)
    RelativeLayout rlQuantum;
    @BindView(R.id.et_describe)
    TextView etDescribe;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.et_performance)
    TextView etPerformance;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_performance)
    RelativeLayout rlPerformance;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    /**
     * Year strings for the first wheel, newest first; rebuilt each time the popup is shown.
     */
    private ArrayList<String> year;
    /**
     * Month strings "1" to "12" for the second wheel; rebuilt each time the popup is shown.
     */
    private ArrayList<String> gradeMonth;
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
    /**
     * Year last scrolled to in the open popup; null means the wheel was not moved, and the close
     * handler then falls back to year.get(0), the current year.
     */
    private String timeyear;
    /**
     * Month last scrolled to in the open popup; null makes the close handler fall back to
     * gradeMonth.get(0), which is "1".
     */
    private String month;
    private int floatnian=0;
    // 1: picking the start time, 2: picking the end time
    private int num=1;
    @BindView(R.id.xian_b)
    View xianB;
    @BindView(R.id.xian_c)
    View xianC;
    @BindView(R.id.xian_d)
    View xianD;
    /**
     * Year read in gettime; it becomes the top entry of the year wheel.
     */
    private int currentYear;
    private String education;

    @Override
    protected Iwon.ProjectPresenter initPresenter() {
        return new ProjectPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_education;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both the plain time labels and the ll_gou/ll_jie rows open the picker, because after a first
     * pick the label is hidden and the row is shown in its place.
     */
    @Override
    protected void initView() {
        btNextStep.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvOverSofar.setOnClickListener(this);
        rlDescribe.setOnClickListener(this);
        rlPerformance.setOnClickListener(this);
        ivFlush.setOnClickListener(this);

        llGou.setOnClickListener(this);
        llJie.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_jie:
                // ll_jie and tv_over_sofar both target the end time, and ll_gou and tv_start_time
                // the start time; num must be set before the popup opens because its close handler
                // reads it.
                num=2;
                hideInput();
                starttimepop(view);

                break;
            case R.id.ll_gou:
                num=1;
                hideInput();
                starttimepop(view);
                break;
            case R.id.iv_flush:
                finish();

                break;

            case R.id.rl_describe:
            hideInput();
                String s4 = etDescribe.getText().toString();
                // The current text is sent as "desc" so DescribeActivity can start from it;
                // request code 300 is paired with result code 400 in onActivityResult.
                Intent intent1 = new Intent(EducationActivity.this, DescribeActivity.class);
                intent1.putExtra("desc",s4);
                startActivityForResult(intent1,300);
                break;

            case R.id.rl_performance:
            hideInput();
                String stringExtra1 = etPerformance.getText().toString();
                // Request code 200 is paired with result code 300 when the performance text comes
                // back.
                Intent intent = new Intent(EducationActivity.this, PerformanceActivity.class);
                intent.putExtra("desc",stringExtra1);
                startActivityForResult(intent,200);
                break;
            case R.id.tv_over_sofar:
                num=2;
                hideInput();
                starttimepop(view);

                break;
            case R.id.tv_start_time:
                num=1;
                hideInput();
                starttimepop(view);


                break;
            case R.id.bt_next_step:
                String token = SpUtils.getInstance().getString("token");
                String projectName = etProjectName.getText().toString();
                String role = etRole.getText().toString();

                // The start label is rebuilt from the year and month views, for example "2020" and
                // "5" give "2020-5", and is then read back as sttime; the end label is built the
                // same way from tvJienian and tvJieyue.
                String qianZhu = tvQianzhu.getText().toString();
                String qingFu = tvQingfu.getText().toString();
                tvStartTime.setText(qianZhu+"-"+qingFu);
                String jienian = tvJienian.getText().toString();
                String jieyue = tvJieyue.getText().toString();
                tvOverSofar.setText(jienian+"-"+jieyue);

                String s1 = etDescribe.getText().toString();

                String sttime = tvStartTime.getText().toString();
                String endtime = tvOverSofar.getText().toString();
                String s3 = etPerformance.getText().toString();
                DateUtils dateUtils = new DateUtils();
                // Both time strings go through DateUtils.dataTwo before sending, and the last
                // argument of getProjectData is passed as an empty string.
                String s2 = dateUtils.dataTwo(sttime);
                String s5 = dateUtils.dataTwo(endtime);
                // The screen closes once the server has saved the project (getProjectReturn).
                mpresenter.getProjectData(token, projectName, role, s2, s5, s1, s3,"");


                break;


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks the request code and the result code together, so a child activity
        // that returns any other result code leaves the text unchanged.
        if (requestCode==200&&resultCode==300){
            String desc = data.getStringExtra("desc");
            etPerformance.setText(desc);
        }

        if (requestCode==300&&resultCode==400){
            String desc = data.getStringExtra("desc");
            etDescribe.setText(desc);
        }

    }

    /**
     * Builds a new popup on each call and shows it at the bottom relative to the clicked view; the
     * activity is passed as the ViewClickListener, so the popup's content is set up in
     * getChildView.
     */
    private void starttimepop(View view) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(EducationActivity.this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(EducationActivity.this)
                .showAsBottom(view);

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Only the time selector layout is handled; any other layout id is left alone.
        if (layoutResId == R.layout.pop_sofar_selector_bottom) {
            TextView img_guanbi = view.findViewById(R.id.img_guanbi);
            TextView center = view.findViewById(R.id.tv);
                center.setText("项目时间");
            WheelPicker wl=view.findViewById(R.id.wl);
            WheelPicker w2=view.findViewById(R.id.w2);


            // The lists and both selections are reset each time the popup is shown, so a value
            // picked for the start time does not carry over into the end-time popup.
            year = new ArrayList<>();
            gradeMonth = new ArrayList<>();
            year.clear();
            timeyear=null;
            gradeMonth.clear();
            month=null;
            // gettime must run before setData because it fills the lists the wheels display.
            gettime();
            wl.setData(year);
            w2.setData(gradeMonth);


            wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {


                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {

                    if ((position%4==0&&position%100!=0)||(position%400==0)) {
                        floatnian = 1;
                    } else {
                        floatnian = 0;
                    }

                    // The year is read back by the wheel's current position, which indexes the
                    // same list that setData received.
                    timeyear =year.get(wl.getCurrentItemPosition());


                }

            });

            w2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {

                    month=gradeMonth.get(w2.getCurrentItemPosition());

                }
            });


            img_guanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Closing the popup is the step that commits the choice: num 1 reveals the
                    // start row and hides its placeholder label, num 2 does the same for the end
                    // row.
                    mPopupWindow.dismiss();
                    if (num==1){

                        llGou.setVisibility(View.VISIBLE);
                        tvStartTime.setVisibility(View.INVISIBLE);
                        // If the year wheel was never scrolled, timeyear is still null, so the
                        // first entry, the current year, is shown.
                        if (timeyear==null){

                            String qianzhu = year.get(0);
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(qianzhu);

                        }else {
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(timeyear);
                        }



                        // If the month wheel was never scrolled, the label falls back to the first
                        // month, "1".
                        if (month==null){

                            String  qingfu = gradeMonth.get(0);
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(qingfu);


                        }else {
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(month);
                        }
                    }else if (num==2){
                        llJie.setVisibility(View.VISIBLE);
                        tvOverSofar.setVisibility(View.INVISIBLE);

                        // The end row uses the same fallbacks: the current year and month "1" when
                        // a wheel was not moved.
                        if (timeyear==null){

                            String jienian = year.get(0);
                            tvJienian.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJienian.setText(jienian);

                        }else {
                            tvJienian.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJienian.setText(timeyear);

                        }
                        if (month==null){

                            String jieyue = gradeMonth.get(0);
                            tvJieyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJieyue.setText(jieyue);


                        }else {
                            tvJieyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJieyue.setText(month);
                        }


                    }


                }
            });
        }
    }

    @Override
    public void errcode(int code) {

    }

    /**
     * Any code other than 200 leaves the screen open with the entered data, and errcode does
     * nothing.
     */
    @Override
    public void getProjectReturn(ProjectBean projectBean) {
        if (projectBean.getCode() == 200) {
            finish();
        }

    }
    /**
     * peekDecorView returns null when the window has no decor yet, and then there is no keyboard
     * to hide.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * Fills year with the years from the current year down to 1980, and gradeMonth with "1" to
     * "12"; in 2024, for example, the year list has 45 entries, with "2024" first and "1980" last.
     * The year is read in GMT+8, so around New Year it can differ from the device's local year.
     */
    private void gettime(){
        //第一步：获取Calendar对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        //第二步：获取年份
        int year1 = calendar.get(Calendar.YEAR);
        int before = 1980;
        currentYear = year1;
        for(int i=currentYear ; i>=before; i--){
            year.add(i+"");

        }

        for(int i=1 ; i<=12; i++){
            gradeMonth.add(i+"");
        }
    }

}
