/*
 * Edits the signed-in user's profile. initData loads the current values from the server with the
 * stored token, and getPerfectReturn fills the form with them. Text rows are edited in place.
 * Birth date, political status and work-start date come from bottom wheel popups built through
 * CommonPopWindow, whose content getChildView wires up by layout id. Each popup's close handler
 * writes its pick into a split display and into the birth or work_tm field. The submit button
 * reads these fields back and sends everything through getModifyData. The year, gradeMonth and
 * gradeDay lists and the timeyear, month and day selections are shared by both date popups and
 * reset each time either opens.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Context;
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
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The activity is the presenter's view, receiving every AdvantageView callback, and it is also the
 * click and popup-content listener for each builder, so one onClick and one getChildView serve
 * every row and popup.
 */
public class Modify_personalActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "Modify_personalActivity";
    private ImageView iv_flush;
    private TextView tv_save;
    private EditText et_name;
    private ImageView iv_selete;
    private RelativeLayout rl_name;
    private TextView tv_birth;
    private ImageView iv_selete_a;
    private RelativeLayout rl_birth;
    private TextView tv_join;
    private ImageView iv_selete_b;
    private RelativeLayout rl_join;
    private TextView et_phone;
    /**
     * Year labels for whichever date popup opened last; the two popups fill it differently, so
     * index 0 is the current year in one and the no-experience label in the other.
     */
    private ArrayList<String> year;
    private EditText tv_site;
    /**
     * Month labels: "1" to "12" in the birth popup, with "--" placed before them in the work
     * popup.
     */
    private ArrayList<String> gradeMonth;
    private ImageView iv_selete_c;
    private RelativeLayout rl_site;
    private TextView tv_face;
    private ImageView iv_selete_d;
    private RelativeLayout rl_face;
    private EditText et_registered;
    private ImageView iv_selete_e;
    private RelativeLayout rl_registered;
    private View xian_e;
    private ImageView iv_selete_f;
    private RelativeLayout rl_phone;
    private EditText et_emile;
    private ImageView iv_selete_g;
    private RelativeLayout rl_emile;
    private EditText et_wx;
    private ImageView iv_selete_h;
    private RelativeLayout rl_wx;
    private Button bt_next_step;
    /**
     * Political status picked on the wheel; it is not cleared when the popup is rebuilt, so an
     * earlier pick is applied again if the wheel isn't moved.
     */
    private String s;
    private int currentYear;
    private DateUtils dateUtils;
    /**
     * Selected year label, reset to null whenever a date popup opens; null means the year wheel
     * hasn't fired, so the close handler falls back to index 0.
     */
    private String timeyear;
    /**
     * 1 when the last handled year counts as a leap year, else 0; leapyear reads it only to size
     * February.
     */
    private int floatnian = 0;
    /**
     * Day labels for the birth popup: unpadded "1" to "31" on opening, then rebuilt zero-padded by
     * leapyear each time the month wheel moves.
     */
    private ArrayList<String> gradeDay;
    private String month;
    private String day;
    /**
     * Work-start value sent on submit: "0" when work_tm is the no-experience label, otherwise
     * dataTwo applied to work_tm.
     */
    private String join1="";
    /**
     * Birth text as loaded from the server, later replaced by the birth popup with text such as
     * "2024-3-05".
     */
    private String birth="";
    /**
     * Work-start text as loaded from the server, later replaced by the join popup's year text plus
     * month text.
     */
    private String work_tm="";
    private String join;
    /**
     * These bound views are the split displays that take the place of tv_birth and tv_join once a
     * popup is closed; they are injected by annotation, while the rest are looked up in initView.
     */
    @BindView(R.id.ll_chu)
    LinearLayout llChu;
    @BindView(R.id.tv_chunain)
    TextView tvChunain;
    @BindView(R.id.tv_chuyue)
    TextView tvChuyue;
    @BindView(R.id.tv_churi)
    TextView tvChuri;
    @BindView(R.id.ll_gou)
    LinearLayout llGou;
    @BindView(R.id.tv_gongnain)
    TextView tvGongnain;
    @BindView(R.id.tv_gongyue)
    TextView tvGongyue;

    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        // Asks for the saved profile so the form starts filled; the PerfectBean reply is handled
        // by getPerfectReturn.
        mpresenter.getPerfectData(token);
    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        // Presenter reached through mpresenter for both loading and saving the profile.
        return  new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        iv_flush = (ImageView) findViewById(R.id.iv_flush);
        tv_save = (TextView) findViewById(R.id.tv_save);
        et_name = (EditText) findViewById(R.id.et_name);
        iv_selete = (ImageView) findViewById(R.id.iv_selete);
        rl_name = (RelativeLayout) findViewById(R.id.rl_name);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        iv_selete_a = (ImageView) findViewById(R.id.iv_selete_a);
        rl_birth = (RelativeLayout) findViewById(R.id.rl_birth);
        tv_join = (TextView) findViewById(R.id.tv_join);
        iv_selete_b = (ImageView) findViewById(R.id.iv_selete_b);
        rl_join = (RelativeLayout) findViewById(R.id.rl_join);
        tv_site = (EditText) findViewById(R.id.tv_site);
        iv_selete_c = (ImageView) findViewById(R.id.iv_selete_c);
        rl_site = (RelativeLayout) findViewById(R.id.rl_site);
        tv_face = (TextView) findViewById(R.id.tv_face);
        iv_selete_d = (ImageView) findViewById(R.id.iv_selete_d);
        rl_face = (RelativeLayout) findViewById(R.id.rl_face);
        et_registered = (EditText) findViewById(R.id.et_registered);
        iv_selete_e = (ImageView) findViewById(R.id.iv_selete_e);
        rl_registered = (RelativeLayout) findViewById(R.id.rl_registered);
        xian_e = (View) findViewById(R.id.xian_e);
        et_phone =  findViewById(R.id.et_phone);
        iv_selete_f = (ImageView) findViewById(R.id.iv_selete_f);
        rl_phone = (RelativeLayout) findViewById(R.id.rl_phone);
        et_emile = (EditText) findViewById(R.id.et_emile);
        iv_selete_g = (ImageView) findViewById(R.id.iv_selete_g);
        rl_emile = (RelativeLayout) findViewById(R.id.rl_emile);
        et_wx = (EditText) findViewById(R.id.et_wx);
        iv_selete_h = (ImageView) findViewById(R.id.iv_selete_h);
        rl_wx = (RelativeLayout) findViewById(R.id.rl_wx);
        bt_next_step = (Button) findViewById(R.id.bt_next_step);
        // Only these rows and buttons get a listener; the name, post, residence, phone, email and
        // WeChat rows are edited directly in their fields.
        rl_birth.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        rl_join.setOnClickListener(this);
        rl_face.setOnClickListener(this);
        iv_flush.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_next_step:
                String token = SpUtils.getInstance().getString("token");
                String name = et_name.getText().toString();//姓名
                String email = et_emile.getText().toString();//emile
                String phone=et_phone.getText().toString();//手机号
                String s1 = tv_site.getText().toString();//现任职务
                String s2 = tv_face.getText().toString();//政治面貌
                String s3 = et_registered.getText().toString();//户籍
                String s4 = et_wx.getText().toString();//微信号

                // Writes the field back into tv_birth before reading it, so the text sent is the
                // field's value even after a pick, when tv_birth itself is hidden behind llChu.
                tv_birth.setText(birth);//生日

                // This local shadows the birth field; the text sent to the server is whatever
                // dataOne returns for it.
                String birth = tv_birth.getText().toString();//生日
                dateUtils = new DateUtils();
                String birthdata = dateUtils.dataOne(birth);
                // The match is exact text, so a profile loaded with this label also sends "0"
                // unless the join popup is used.
                if (work_tm.equals("暂无工作经验")){
                    join1="0";
                }else {
                    // Same write-back as for birth; e.g. work_tm "2015-6" is shown, read back and
                    // passed through dataTwo.
                    tv_join.setText(work_tm);//参加工作时间
                     join = tv_join.getText().toString();
                     join1 = dateUtils.dataTwo(join);
                }

                // Values go in the order getModifyData takes them: token, name, phone, s2, s4,
                // join1, s3, s1, birthdata, email.
                mpresenter.getModifyData(token,name,phone,s2,s4,join1,s3,s1,birthdata,email);
                break;
            case R.id.iv_flush:
                // Asks before leaving; the confirm button in that popup finishes the screen
                // without submitting.
                skippop(v);
                break;
            case R.id.rl_birth:
                time(v);
                // The keyboard is hidden after opening the popup so an open text field's keyboard
                // doesn't stay over the wheel.
                hideInput();
                break;
            case R.id.rl_face:
                setAddressSelectorPopup(v);
                hideInput();
                break;
            case R.id.rl_join:
                join(v);
                hideInput();
                break;
        }
    }


    /**
     * Centered dialog from pop_flush_selector_bottom; its two buttons are wired in getChildView
     * because this activity is passed as the view listener.
     */
    private void skippop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_flush_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this).showAsCenter(v);
    }

    /**
     * Political status wheel shown at the bottom; its items and close handler are set in
     * getChildView under pop_picker_selector_bottom.
     */
    private void setAddressSelectorPopup(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_picker_selector_bottom)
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
     * Birth date picker with year, month and day wheels, wired in getChildView under
     * pop_time_selector_bottom.
     */
    private void time(View v){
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
    /**
     * Work-start picker with year and month wheels, wired in getChildView under
     * pop_sofar_selector_bottom.
     */
    private void join(View v){
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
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
     * Receives the popup and its content view for the layout given to the builder. Each case finds
     * that layout's widgets, fills the wheels and sets the close handlers. Lists and selections
     * are rebuilt on every opening, so only s and floatnian carry over from an earlier one.
     */
    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        int i;
        switch (layoutResId){
            case R.layout.pop_time_selector_bottom:
                TextView guanbi = (TextView) view.findViewById(R.id.img_guanbi);
                WheelPicker wl = (WheelPicker) view.findViewById(R.id.wl);
                WheelPicker w2 = (WheelPicker) view.findViewById(R.id.w2);
                WheelPicker w3 = (WheelPicker) view.findViewById(R.id.w3);
                // New lists are made on every opening, so the clear calls that follow act on lists
                // that are already empty.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                gradeDay = new ArrayList<>();
                year.clear();
                gradeMonth.clear();
                year.clear();
                // Reset so the close handler can tell which wheels were moved during this opening.
                timeyear=null;
                month=null;
                day=null;
                //获取系统时间的年份
                Calendar calendar=Calendar.getInstance();
                // The year is read in GMT+8, so around New Year the top entry follows that zone
                // rather than the device's.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = calendar.get(Calendar.YEAR);
                // Newest first: in 2024 this gives 45 entries from "2024" down to "1980", so index
                // 0 is always the current year.
                for(i =currentYear;i>=1980;i--){
                    year.add(i+"");
                }
                for(i=1;i<=12;i++){
                    gradeMonth.add(i+"");
                }
                // Starts with 31 unpadded days whatever the month; the list is resized only when
                // the month wheel fires.
                for (i=1;i<=31;i++){
                    gradeDay.add(i+"");
                }
                wl.setData(year);
                w2.setData(gradeMonth);
                w3.setData(gradeDay);
                wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Leap test on the picked year: 2000 and 2024 give 1, 2023 gives 0. It
                        // affects the day list only when the month wheel next changes, so picking
                        // the year after the month leaves February's length as it was.
                        int selectedYear = Integer.parseInt(year.get(position));
                        if( (selectedYear % 4 == 0 && selectedYear % 100 != 0) || selectedYear % 400 == 0){
                            floatnian=1;
                        }else{
                            floatnian = 0;
                        }
                        timeyear = year.get(wl.getCurrentItemPosition());

                    }
                });
                w2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Rebuilds gradeDay for the chosen month index, where 0 is January, and
                        // hands it to w3 again so the day wheel redraws and keeps its position in range.
                        leapyear(position);
                        w3.setData(gradeDay);
                        // day is read again because the rebuilt list uses padded labels; e.g. "5"
                        // becomes "05" at the same position.
                        day = gradeDay.get(w3.getCurrentItemPosition());
                        month = gradeMonth.get(w2.getCurrentItemPosition());

                    }
                });
                w3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Reads from the wheel's current item after a day pick.
                        day = gradeDay.get(w3.getCurrentItemPosition());
                    }
                });
                guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            mPopupWindow.dismiss();

                        // Swaps the single label for the three-part display. Each part falls back
                        // to index 0 of its list when its wheel never fired, so an untouched
                        // picker gives the current year, "1" and "1".
                        tv_birth.setVisibility(View.INVISIBLE);
                        llChu.setVisibility(View.VISIBLE);
                        if (timeyear==null){
                            String one = year.get(0);
                            tvChunain.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChunain.setText(one + "-");
                        }else {
                            tvChunain.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChunain.setText(timeyear + "-");
                        }
                        if (month==null){
                            String month1 = gradeMonth.get(0);
                            tvChuyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChuyue.setText(month1 + "-");
                        }else {
                            tvChuyue.setText(month + "-");
                        }
                        if (day==null){
                            String day2 = gradeDay.get(0);
                            tvChuri.setTextColor(getResources().getColor(R.color.textcolor));
                            tvChuri.setText(day2);
                        }else {
                            tvChuri.setText(day);

                        }

                        String chunain = tvChunain.getText().toString();
                        String chuyue = tvChuyue.getText().toString();
                        String churi = tvChuri.getText().toString();
                        // The parts join into e.g. "2024-" + "3-" + "05" = "2024-3-05". tv_birth
                        // itself stays unchanged until submit writes this back into it.
                        birth=chunain+chuyue+churi;
                    }
                });
                break;
            case R.layout.pop_picker_selector_bottom:
                TextView guanbi1 = (TextView) view.findViewById(R.id.img_guanbi);
                WheelPicker wheelPicker = (WheelPicker) view.findViewById(R.id.wl);
                final ArrayList<String> strings = new ArrayList<>();
                // Index 0 "--" is the fallback when no pick has been made.
                strings.add("--");
                strings.add("党员");
                strings.add("预备党员");
                strings.add("团员");

                wheelPicker.setData(strings);
                wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        s = strings.get(position);
                    }
                });
                guanbi1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // s is null only until the first pick in any opening of this popup.
                        if (s==null){
                            String s1 = strings.get(0);
                            tv_face.setText(s1);
                        }else {
                            tv_face.setText(s);
                        }

                    }
                });
                break;

            case R.layout.pop_flush_selector_bottom:
                Button confirm = (Button) view.findViewById(R.id.bt_confirm);
                Button no = (Button) view.findViewById(R.id.bt_no);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaves the screen without calling getModifyData, discarding any unsaved
                        // edits.
                        finish();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes only the dialog and keeps the screen and its edits.
                        mPopupWindow.dismiss();

                    }
                });
                break;
            case R.layout.pop_sofar_selector_bottom:
                TextView sword = (TextView) view.findViewById(R.id.img_guanbi);
                WheelPicker wl_join = (WheelPicker) view.findViewById(R.id.wl);
                WheelPicker w2_join = (WheelPicker) view.findViewById(R.id.w2);
                TextView tv1 = (TextView) view.findViewById(R.id.tv);
                // The birth popup's ids wl, w2 and img_guanbi are reused here; the title text is
                // set here.
                tv1.setText("参加工作时间");
                year = new ArrayList<>();
                year.clear();
                timeyear=null;
                // Index 0 is the no-experience label, so years start at index 1; e.g. in 2024
                // "2024" sits at index 1.
                year.add("暂无工作经验");
                gradeMonth = new ArrayList<>();
                gradeMonth.clear();
                month=null;
                // "--" sits at index 0, so month "1" is at index 1.
                gradeMonth.add("--");
                //获取系统时间的年份
                Calendar calendar1=Calendar.getInstance();
                calendar1.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = calendar1.get(Calendar.YEAR);
                for(i =currentYear;i>=1980;i--){
                    year.add(i+"");
                }
                for(i=1;i<=12;i++){
                    gradeMonth.add(i+"");
                }

                wl_join.setData(year);
                w2_join.setData(gradeMonth);

                wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        if( (position % 4 == 0 && position % 100 != 0) || position % 400 == 0){
                            floatnian=1;
                        }else{
                            floatnian = 0;
                        }
                        // Picking the top entry sets timeyear to the no-experience label, which
                        // the close handler treats like no year at all.
                        timeyear = year.get(wl_join.getCurrentItemPosition());

                    }
                });
                w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // May be "--" when the first entry is picked.
                        month = gradeMonth.get(w2_join.getCurrentItemPosition());
                    }
                });
                sword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        tv_join.setVisibility(View.INVISIBLE);
                        llGou.setVisibility(View.VISIBLE);
                        // With no year or the placeholder picked, the placeholder text is shown without
                        // a trailing "-". Because work_tm then equals "暂无工作经验", the submit step sends "0".
                        if (timeyear==null || timeyear.equals(year.get(0))){
                            String one = year.get(0);
                            tvGongnain.setTextColor(getResources().getColor(R.color.textcolor));
                            tvGongnain.setText(one);
                        }else {
                            tvGongnain.setTextColor(getResources().getColor(R.color.textcolor));
                            tvGongnain.setText(timeyear + "-");
                        }
                        // With no month picked, or with the placeholder year, the month stays empty,
                        // so work_tm can be just "2015-". Picking the "--" entry gives "2015---".
                        if (month==null || timeyear==null || timeyear.equals(year.get(0))){
                            tvGongyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvGongyue.setText("");
                        }else {
                            tvGongyue.setTextColor(getResources().getColor(R.color.textcolor));
                            tvGongyue.setText(month);
                        }
                        String gongnian = tvGongnain.getText().toString();
                        String gongyue = tvGongyue.getText().toString();
                        // Gives e.g. "2015-" + "6" = "2015-6", or the no-experience label on its
                        // own, which onClick turns into "0".
                        work_tm=gongnian+gongyue;
                    }
                });
                break;

        }

    }
    /**
     * Rebuilds gradeDay for a month index (0 is January) with two-digit labels. The loop bound is
     * one past the last day: 32 gives 31 days for indexes 0, 2, 4, 6, 7, 9 and 11, and 31 gives 30
     * days for 3, 5, 8 and 10. The default branch, which only index 1 reaches, gives 29 days when
     * floatnian is 1 and 28 otherwise.
     */
    private void leapyear(int position){
        int day =0;
        switch (position){
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                day = 32;
                gradeDay.clear();
                for(int i = 1; i < day; i++){
                    // Pads single digits so labels run "01" to "09" before "10".
                    if(i < 10){
                        gradeDay.add("0"+i);
                    }else{
                        gradeDay.add(""+i);
                    }
                }
                break;
            case 3:
            case 5:
            case 8:
            case 10:
                day = 31;
                gradeDay.clear();
                for(int i = 1; i < day; i++){
                    if(i < 10){
                        gradeDay.add("0"+i);
                    }else{
                        gradeDay.add(""+i);
                    }
                }
                break;
            default:
                if(floatnian == 1){
                    day = 30;
                    gradeDay.clear();
                    for(int i = 1; i < day; i++){
                        if(i < 10){
                            gradeDay.add("0"+i);
                        }else{
                            gradeDay.add(""+i);
                        }
                    }
                }else{
                    day = 29;
                    gradeDay.clear();
                    for(int i = 1; i < day; i++){
                        if(i < 10){
                            gradeDay.add("0"+i);
                        }else{
                            gradeDay.add(""+i);
                        }
                    }
                }
                break;
        }

    }

    /**
     * AdvantageView declares this and the other empty callbacks below; this screen has no use for
     * their results.
     */
    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void getAdvantageReturn(AdvantageBean bean) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }



    /**
     * Logs the server code and closes the screen whatever that code is.
     */
    @Override
    public void getModifyReturn(ModifyBean bean) {
        Log.d(TAG, "getModifyReturn: "+bean.getCode());
        finish();

    }

    @Override
    public void getPerfectReturn(PerfectBean bean) {
        // Copies each member value into its field. The birth and work_tm fields are set as well,
        // so a submit without using the pickers sends the server's own values through dataOne and
        // dataTwo.
        String name = bean.getData().getMember().getName();
        et_name.setText(name);
        PerfectBean.DataBean data = bean.getData();
        birth = data.getMember().getBirth();
        tv_birth.setTextColor(getResources().getColor(R.color.textcolor));
        tv_birth.setText(birth);
        work_tm = data.getMember().getWork_tm();
        tv_join.setTextColor(getResources().getColor(R.color.textcolor));
        tv_join.setText(work_tm);
        String now_in = data.getMember().getNow_in();
        tv_site.setText(now_in);
        String landscape = data.getMember().getLandscape();
        tv_face.setText(landscape);
        String residence = data.getMember().getResidence();
        et_registered.setText(residence);
        String mobile = data.getMember().getMobile();
        et_phone.setText(mobile);
        String email = data.getMember().getEmail();
        et_emile.setText(email);
        String wechat_id = data.getMember().getWechat_id();
        et_wx.setText(wechat_id);
    }

    @Override
    public void getLabeladdReturn(LabeladdBean bean) {

    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet; with nothing shown, there
        // is no keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected int getlayout() {
        // Content layout holding every id looked up in initView or bound by annotation.
        return R.layout.activity_modify_personal;
    }
}
