/*
 * Collects one work-experience entry and submits it through the presenter. The entry holds company
 * name, industries, position type, start and end month, department, job content and achievements.
 * Tapping a row either opens a child screen with startActivityForResult, or opens a bottom popup
 * whose two wheels fill the start or end month labels. onActivityResult copies each child screen's
 * reply into the form and into the id fields id1 and typeid. The shared field num tells
 * getChildView which picker to build. The next-step button reads every field and calls
 * getWorkData, and getWorkReturn closes the screen when the server answers code 200.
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
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.bean.WorkBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.WorkPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Implements CommonPopWindow.ViewClickListener so the popup built in companysofar can hand its
 * inflated view to getChildView.
 */
public class UndergoActivity extends BaseActivity<Iwon.WorkPresenter> implements Iwon.WorkView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private ImageView iv_flush;
    private TextView tv_save;
    private EditText et_company_name;
    private ImageView iv_selete;
    private RelativeLayout rl_company_name;
    private TextView tv_company_industry;
    private ImageView iv_selete_a;
    private RelativeLayout rl_company_industry;
    private TextView tv_company_time;
    private TextView tv_company_sofar;
    private RelativeLayout rl_company_time;
    private TextView tv_type;
    private ImageView iv_selete_c;
    private RelativeLayout rl_type;
    private EditText tv_section;
    private ImageView iv_selete_d;
    private RelativeLayout rl_section;
    private TextView et_content;
    private ImageView iv_selete_e;
    private RelativeLayout rl_content;
    private TextView et_performance;
    private ImageView iv_selete_f;
    private RelativeLayout rl_performance;
    private Button bt_next_step;
    private String TAG = "UndergoActivity";
    /**
     * End year and month last turned to on the end-date wheels. The end picker resets both to null
     * each time it opens, and null then means the wheel never moved, so the close button falls
     * back to the first list entries.
     */
    private String sofaryear = "0",sofarmonth="0";//时间选择完成后确定点击的值
    /**
     * id1 holds the comma-joined ids of the chosen industries and is sent as is. over_tm is the
     * end time sent to the server, "0" for an open-ended job.
     */
    private String id1="",over_tm="";
    /**
     * Start year and month labels inside llGou, and end year and month labels inside llJie. They
     * are assigned by UndergoActivity_ViewBinding. llGou and llJie become visible only after a
     * choice is confirmed in the popup.
     */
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

    @Override
    protected int getlayout() {
        return R.layout.activity_undergo;
    }

    @Override
    protected Iwon.WorkPresenter initPresenter() {
        return new WorkPresenter();
    }

    @Override
    protected void initView() {
        // Only views without @BindView are looked up here. llGou and llJie must already be bound
        // when initView runs, or the listener calls at the end would throw.
        iv_flush = findViewById(R.id.iv_flush);
        tv_save = findViewById(R.id.tv_save);
        et_company_name = findViewById(R.id.et_company_name);
        iv_selete = findViewById(R.id.iv_selete);
        rl_company_name = findViewById(R.id.rl_company_name);
        tv_company_industry = findViewById(R.id.tv_company_industry);
        iv_selete_a = findViewById(R.id.iv_selete_a);
        rl_company_industry = findViewById(R.id.rl_company_industry);
        tv_company_time = findViewById(R.id.tv_company_time);
        tv_company_sofar = findViewById(R.id.tv_company_sofar);
        rl_company_time = findViewById(R.id.rl_company_time);
        tv_type = findViewById(R.id.tv_type);
        iv_selete_c = findViewById(R.id.iv_selete_c);
        rl_type = findViewById(R.id.rl_type);
        tv_section = findViewById(R.id.tv_section);
        iv_selete_d = findViewById(R.id.iv_selete_d);
        rl_section = findViewById(R.id.rl_section);
        et_content = findViewById(R.id.et_content);
        iv_selete_e = findViewById(R.id.iv_selete_e);
        rl_content = findViewById(R.id.rl_content);
        et_performance = findViewById(R.id.et_performance);
        iv_selete_f = findViewById(R.id.iv_selete_f);
        rl_performance = findViewById(R.id.rl_performance);
        bt_next_step = findViewById(R.id.bt_next_step);
        //点击事件
        tv_company_time.setOnClickListener(this);
        tv_company_sofar.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        rl_company_industry.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_content.setOnClickListener(this);
        rl_performance.setOnClickListener(this);
        iv_flush.setOnClickListener(this);
        llGou.setOnClickListener(this);
        llJie.setOnClickListener(this);
    }

    /**
     * Lists behind the two popup wheels, rebuilt each time the popup opens: year and gradeMonth
     * for the start picker, yearsofar and sofarMonth for the end picker. num is 1 for the start
     * picker and 2 for the end picker. It is set before companysofar is called so getChildView can
     * read it.
     */
    private ArrayList<String> yearsofar,gradeMonth;
    private ArrayList<String> sofarMonth,year;
    private int num;
    @Override
    public void onClick(View v) {
        // Each branch that opens a popup or child screen hides the soft keyboard first, so the
        // keyboard does not stay over the form.
        switch (v.getId()) {
            // The text view and its llGou replacement both open the start picker. The text view is
            // hidden once a start date is confirmed, so later taps arrive through llGou.
            case R.id.tv_company_time://选择时间
                num =1;
                hideInput();
                companysofar(v);
                break;
            case R.id.tv_company_sofar:
                num=2;
                hideInput();
                companysofar(v);
                break;
            case R.id.rl_company_industry:
                hideInput();
                // Request 400 is shared with the achievement screen. onActivityResult tells them
                // apart by result code: 500 for industries, 600 for achievements.
                startActivityForResult(new Intent(UndergoActivity.this,IndustryActivity.class),400);
                break;
            case R.id.ll_gou:
                num =1;
                hideInput();
                companysofar(v);
                break;
            case R.id.ll_jie:
                num=2;
                hideInput();
                companysofar(v);
                break;
            case R.id.rl_type:
                hideInput();
                // The position screen answers with result 300 for a list pick or 1000 for a search
                // hit.
                startActivityForResult(new Intent(UndergoActivity.this,PositionActivity.class),200);
                break;
            case R.id.rl_content:
                hideInput();
                // The current text goes along as "desc" so the editor opens with it, and the
                // edited text returns with result 400.
                String s = et_content.getText().toString();
                Intent intent = new Intent(this,JobcontentActivity.class);
                intent.putExtra("desc",s);
                startActivityForResult(intent,300);
                break;
            case R.id.rl_performance:
                hideInput();
                String s1 = et_performance.getText().toString();
                Intent intent1 = new Intent(this,AchievementActivity.class);
                intent1.putExtra("desc",s1);
                startActivityForResult(intent1,400);
                break;
            // The back icon closes the form without sending anything.
            case R.id.iv_flush:
                finish();
                break;
            case R.id.bt_next_step:
                // The start and end labels are first written back into tv_company_time and
                // tv_company_sofar as "year-month". For example, year Y and month M give "Y-M",
                // and that string is what DateUtils.dataTwo converts.
                String token = SpUtils.getInstance().getString("token");
                String company_name = et_company_name.getText().toString();
                String qianzhu = tvQianzhu.getText().toString();
                String qingfu = tvQingfu.getText().toString();
                tv_company_time.setText(qianzhu+"-"+qingfu);
                String jienian = tvJienian.getText().toString();
                String jieyue = tvJieyue.getText().toString();
                tv_company_sofar.setText(jienian+"-"+jieyue);
                String dateTime = tv_company_time.getText().toString();
                String sofar = tv_company_sofar.getText().toString();
                // typeid, the id of the chosen position, is sent in string form after company name
                // and id1.
                String industry = String.valueOf(typeid);
                String section = tv_section.getText().toString();
                String content = et_content.getText().toString();
                String performance = et_performance.getText().toString();
                DateUtils dateUtils = new DateUtils();
                String start = dateUtils.dataTwo(dateTime);
                Log.d(TAG,"start_tm: "+start);
                // An end year of "至今" marks an open-ended job, so over_tm is sent as "0" instead
                // of a converted date. The month label is blank in that case, which makes the end
                // string "至今-", and that string is never converted.
                if (jienian.equals("至今")){
                    over_tm = "0";
                    mpresenter.getWorkData(token,company_name,id1,industry,start,over_tm,section,content,performance,"");
                }else {
                    over_tm = dateUtils.dataTwo(sofar);
                    mpresenter.getWorkData(token,company_name,id1,industry,start,over_tm,section,content,performance,"");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Joins the chosen titles with "|" and the ids with ",", e.g. texts A,B and ids 3,5 give
        // "A|B" and "3,5". The trailing separator is cut off; an empty list gives "" for both.
        if (requestCode ==400&&resultCode ==500){
            ArrayList<TextBean>  list = (ArrayList<TextBean>) data.getSerializableExtra("title");
            String s = "";
            String s1= "";
            for (int i = 0; i < list.size(); i++) {
                s+=list.get(i).getText()+"|";
                s1+=list.get(i).getId()+",";
            }
            String substring = s.isEmpty() ? s : s.substring(0, s.length() - 1);
            // id1 is kept for getWorkData, while the joined titles only fill the label.
            id1 = s1.isEmpty() ? s1 : s1.substring(0,s1.length()-1);
            Log.d(TAG,"substr: "+substring+" "+id1);
            tv_company_industry.setText(substring);
            tv_company_industry.setTextColor(getResources().getColor(R.color.textcolor));
        }
        if (requestCode==200&&resultCode==300){
            // typeid takes the picked item's id, and the title only fills the label.
            PostionBean.DataBeanXX.DataBeanX.DataBean desc = (PostionBean.DataBeanXX.DataBeanX.DataBean) data.getSerializableExtra("desc");
            typeid = desc.getId();
            tv_type.setText(desc.getTitle());
            tv_type.setTextColor(getResources().getColor(R.color.textcolor));
        }
        // A position found by the search comes back as result 1000, in the region fields of
        // Constants.
        if (requestCode==200&&resultCode==1000){
            typeid = Integer.valueOf(Constants.regionid);
            tv_type.setText(Constants.regiontitle);
            tv_type.setTextColor(getResources().getColor(R.color.textcolor));
        }
        // Edited job content replaces the label text and switches the label to textcolor.
        if (requestCode==300&&resultCode==400){
            String desc = data.getStringExtra("desc");
            et_content.setText(desc);
            et_content.setTextColor(getResources().getColor(R.color.textcolor));
        }
        // Result 600 on request 400 carries the edited achievements back under the same "desc"
        // key.
        if (requestCode==400&&resultCode==600){
            String desc = data.getStringExtra("desc");
            et_performance.setText(desc);
            et_performance.setTextColor(getResources().getColor(R.color.textcolor));
        }
    }

    //设置弹框属性(历任公司)
    private void companysofar(View v) {
        // Shows the two-wheel layout as a bottom popup anchored to the tapped view. This activity
        // is registered as the view listener, and getChildView is where the wheels are filled
        // according to num.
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
     * currentYear is the top entry of both year wheels. timeyear and month are the start year and
     * month last turned to, and stay null until that wheel moves.
     */
    private int currentYear;
    private String timeyear,month;
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Both pickers share this layout, and num set in onClick selects the start (1) or end (2)
        // variant.
        if (layoutResId==R.layout.pop_sofar_selector_bottom){
            TextView img_guanbi = view.findViewById(R.id.img_guanbi);
            WheelPicker wl_sofar = view.findViewById(R.id.wl);
            WheelPicker w2_sofar = view.findViewById(R.id.w2);
            if (num ==1){
                // Fresh lists and null selections on every opening, so a choice from an earlier
                // opening is not reused.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                year.clear();
                timeyear =null;
                gradeMonth.clear();
                month =null;
                // The year is read in GMT+8, so around New Year the top entry follows that zone
                // rather than the device's.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                int year1 = calendar.get(Calendar.YEAR);
                currentYear =year1;
                // Years run newest first from the current year down to 1980. A current year Y
                // gives Y−1979 entries with Y at index 0, which is what the close button falls
                // back to.
                for (int i = currentYear;i>=1980; i--) {
                    year.add(i + "");
                }
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add(i + "");
                }
                wl_sofar.setData(year);
                w2_sofar.setData(gradeMonth);
                wl_sofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Reads the wheel's current position and indexes the same list the wheel
                        // was given.
                        timeyear = year.get(wl_sofar.getCurrentItemPosition());
                    }
                });
                w2_sofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        month = gradeMonth.get(w2_sofar.getCurrentItemPosition());
                    }
                });
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming swaps the placeholder text view for the llGou pair and fills
                        // it. An untouched wheel yields its first entry: the current year and
                        // month "1".
                        mPopupWindow.dismiss();
                        llGou.setVisibility(View.VISIBLE);
                        tv_company_time.setVisibility(View.INVISIBLE);
                        if (timeyear ==null){
                            String s = year.get(0);
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(s);
                        }else {
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(timeyear);
                        }
                        if (month ==null){
                            String s1 = gradeMonth.get(0);
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(s1);
                        }else {
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(month);
                        }
                    }
                });
            }else if (num==2){
                // The end picker prepends "至今" to the years and "--" to the months. Index 0 of
                // each wheel therefore means no end date, and the real years and months 1 to 12
                // start at index 1.
                yearsofar = new ArrayList<>();
                yearsofar.clear();
                sofaryear=null;
                yearsofar.add("至今");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = calendar.get(Calendar.YEAR);
                for (int i=currentYear;i>=1980;i--){
                    yearsofar.add(i+"");
                }
                sofarMonth = new ArrayList<>();
                sofarMonth.clear();
                sofarmonth=null;
                sofarMonth.add("--");
                for (int i=1;i<=12;i++){
                    sofarMonth.add(i+"");
                }
                wl_sofar.setData(yearsofar);
                w2_sofar.setData(sofarMonth);
                wl_sofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                            sofaryear = yearsofar.get(wl_sofar.getCurrentItemPosition());
                    }
                });
                w2_sofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                                 sofarmonth = sofarMonth.get(w2_sofar.getCurrentItemPosition());
                    }
                });
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming swaps tv_company_sofar for the llJie pair. An untouched year
                        // wheel gives "至今".
                        mPopupWindow.dismiss();
                        llJie.setVisibility(View.VISIBLE);
                        tv_company_sofar.setVisibility(View.INVISIBLE);
                        if (sofaryear==null){
                            String s = yearsofar.get(0);
                            tvJienian.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJienian.setText(s);
                        }else {
                            tvJienian.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJienian.setText(sofaryear);
                        }

                        if (sofarmonth==null){
                            // A concrete end year with an untouched month wheel falls back to the
                            // first real month, as the start picker does.
                            String s1 = tvJienian.getText().toString().equals("至今") ? sofarMonth.get(0) : sofarMonth.get(1);
                            tvJieyue.setTextColor(getResources().getColor(R.color.textcolor));
                            // The "--" placeholder is shown as an empty month, so the end label
                            // reads only "至今".
                            if (s1.equals("--")){
                                tvJieyue.setText("");
                            }else {
                                tvJieyue.setText(s1);
                            }
                        }else {
                            tvJieyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJieyue.setText(sofarmonth);
                        }
                        }

                });
            }

        }
    }

    /**
     * Position id set in onActivityResult from result 300 or 1000. It stays 0 until a position is
     * chosen.
     */
    private int typeid;
    @Override
    public void getWorkReturn(WorkBean workBean) {
        // Only code 200 closes the form. Any other code is just logged, and the entered values
        // stay in place.
        int code = workBean.getCode();
        Log.d(TAG,"getWorkReturn: "+code);
        if (code==200){
            finish();
        }

    }

    @Override
    public void errcode(int code) {

    }
    /**
     * peekDecorView returns null before the window has a decor view. In that case there is no
     * window token and nothing to hide.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void initData() {

    }
}
