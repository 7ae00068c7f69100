/*
 * Shows a job-posting form for a company account and submits the filled-in post through the
 * presenter. initData sends five presenter requests with the stored token, and their callbacks
 * fill parallel name and id lists that the bottom wheel pickers display later. Wheel choices store
 * ids in ids, ids2, ids3 and ids4. Place, description, requirements and keywords come back from
 * child screens through onActivityResult, matched on request and result codes. The next-step
 * button turns every field and stored id into a string and calls getreleaseData, and a reply with
 * code 200 opens the company main screen.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.example.Shuaicai.bean.ExperienceBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.KeyWordTextBean;
import com.example.Shuaicai.bean.ReleaseBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.ReleasePresenter;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.ZhiweiActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;

/**
 * Acts as the view the presenter calls back into, as the click handler for the form rows, and as
 * the popup callback that fills each popup's layout in getChildView.
 */
public class ReleaseActivity extends BaseActivity<Icompany.releasePresenter> implements Icompany.releaseView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "ReleaseActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.et_Jobtitle)
    EditText etJobtitle;
    @BindView(R.id.rl_Jobtitle)
    RelativeLayout rlJobtitle;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.rl_requirement)
    RelativeLayout rlRequirement;
    @BindView(R.id.rl_experience)
    RelativeLayout rlExperience;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.rl_salary)
    RelativeLayout rlSalary;
    @BindView(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    @BindView(R.id.rl_require)
    RelativeLayout rlRequire;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.et_describe)
    TextView etDescribe;
    @BindView(R.id.et_require)
    EditText etRequire;
    @BindView(R.id.et_place)
    TextView etPlace;
    @BindView(R.id.et_education)
    TextView etEducation;
    @BindView(R.id.et_keyword)
    TextView etKeyword;
    @BindView(R.id.tv_keyword_t)
    TextView tvKeywordT;
    @BindView(R.id.tv_Jobtitle_t)
    TextView tvJobtitleT;
    @BindView(R.id.tv_place_t)
    TextView tvPlaceT;
    @BindView(R.id.tv_requirement_t)
    TextView tvRequirementT;
    @BindView(R.id.tv_experience_t)
    TextView tvExperienceT;
    @BindView(R.id.tv_status_t)
    TextView tvStatusT;
    @BindView(R.id.tv_education_t)
    TextView tvEducationT;
    @BindView(R.id.tv_salary_t)
    TextView tvSalaryT;
    @BindView(R.id.tv_require_t)
    TextView tvRequireT;
    @BindView(R.id.tv_describe_t)
    TextView tvDescribeT;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.iv_seleteq)
    ImageView ivSeleteq;
    @BindView(R.id.tv_qianzhu)
    TextView tvQianzhu;
    @BindView(R.id.tv_qingfu)
    TextView tvQingfu;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.tv_Jobtitle)
    TextView tvJobtitle;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    /**
     * Set in initView and used only to inflate the keyword tag views in the flow layout.
     */
    private LayoutInflater minflater;
    /**
     * lat and lng hold the map result as strings. They stay null until a place is picked.
     */
    private String lat;
    private String lng;
    /**
     * Selects what the shared picker popup shows: 1 for the identity requirement, 2 for
     * experience, 3 for position status. onClick sets it before the popup opens, and getChildView
     * and the confirm listener read it.
     */
    private int num;
    /**
     * Last names picked on the wheels. They stay null until the wheel is scrolled and are kept
     * between popup openings.
     */
    private String state;
    private String requirement;
    private ArrayList<String> strings;
    private ArrayList<String> experiencelist;
    private ArrayList<String> statelist;
    @BindView(R.id.id_flowlayout)
    FlowLayout idFlowlayout;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.iv_selete_g)
    ImageView ivSeleteG;
    @BindView(R.id.iv_selete_f)
    ImageView ivSeleteF;
    @BindView(R.id.ll_gou)
    LinearLayout llGou;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.iv_selete_h)
    ImageView ivSeleteH;
    @BindView(R.id.iv_selete_w)
    ImageView ivSeleteW;

    @Override
    protected void initData() {
        // The token comes from SpUtils under the key "token" and goes with every request.
        String token = SpUtils.getInstance().getString("token");
        // The replies arrive asynchronously through the get...Return callbacks. A popup opened
        // before its reply lands shows an empty list, which is why the confirm handlers return
        // early when a list is empty.
        mpresenter.getState3Data(token,"1");
        mpresenter.getState4Data(token,"2");
        mpresenter.getStateData(token,"6");
        mpresenter.getState2Data(token,"7");
        // The company-pages reply sets comid. Until it arrives, comid is null when the form is
        // submitted.
        mpresenter.getCompanyPagesData(token,"1");

    }

    @Override
    protected Icompany.releasePresenter initPresenter() {
        return new ReleasePresenter();
    }

    /**
     * Comma-joined keyword ids. It stays "" until keywords are picked and is posted as it is.
     */
    private String id = "";       //关键字id
    private String education;
    private String experience;
    /**
     * Chosen ids for education (ids2), identity requirement (ids3), experience (ids4) and position
     * status (ids). Each stays null until chosen, and String.valueOf then posts it as "null".
     */
    private Integer ids2;
    private Integer ids3;
    private Integer ids4;
    private Integer ids;
    /**
     * Lower and upper salary choices as text. The salary popup resets both to null each time it is
     * built.
     */
    private String payzhus = "0";
    private String payfus = "0";
    /**
     * payzhu holds "面议" followed by 1 to 160. payfu holds the upper-bound options that follow from
     * the current lower choice. Both lists are rebuilt whenever the salary popup opens.
     */
    private ArrayList<String> payzhu = null;
    private ArrayList<String> payfu = null;
    @Override
    protected void initView() {
        minflater = LayoutInflater.from(this);
        // Every row and the two buttons route into onClick, which dispatches on the view id.
        rlRequirement.setOnClickListener(this);
        rlExperience.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        rlEducation.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        rlSalary.setOnClickListener(this);
        rlPlace.setOnClickListener(this);
        rlDescribe.setOnClickListener(this);
        rlRequire.setOnClickListener(this);
        rlKeyword.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_release;
    }

    @Override
    public void errcode(int code) {

    }

    private String comid;          //公司id

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {
        // The numeric company id is stored as a string because getreleaseData takes strings.
        int bean_id = bean.getData().getId();
        comid = String.valueOf(bean_id);
        Log.d(TAG, "onClick: " + bean_id);
    }

    @Override
    public void getreleaseReturn(ReleaseBean bean) {
        // Only code 200 navigates. This activity is not finished, and other codes leave the form
        // as it is.
        if (bean.getCode()==200){
                startActivity(new Intent(this, Company_MainActivity.class));
        }

    }

    /**
     * names and id1 are parallel lists: index i of names is the label for id1[i]. They feed the
     * status picker (num 3).
     */
    private ArrayList<String> names=new ArrayList<>();
    private ArrayList<Integer> id1=new ArrayList<>();
    @Override
    public void getStateReturn(GatherBean bean) {
        // Entries are appended and the lists are never cleared, so a second reply would add
        // duplicate rows.
        for (GatherBean.DataBean data : bean.getData()) {
            if (bean!=null){
                names.add(data.getName());
                id1.add(data.getId());
            }
            Log.d(TAG, "getStateReturn: "+names);
        }
    }

    /**
     * Education labels and ids, fed to the education popup.
     */
    private ArrayList<String> names2=new ArrayList<>();
    private ArrayList<Integer> id2=new ArrayList<>();
    @Override
    public void getState2Return(GatherBean bean) {
        for (GatherBean.DataBean data : bean.getData()) {
            if (bean!=null){
                names2.add(data.getName());
                id2.add(data.getId());
            }
        }
        Log.d(TAG, "getState2Return: "+names2+"");
    }

    /**
     * Identity-requirement labels and ids, fed to the picker when num is 1.
     */
    private ArrayList<String> names3=new ArrayList<>();
    private ArrayList<Integer> id3=new ArrayList<>();
    @Override
    public void getState3Return(GatherBean bean) {
        for (GatherBean.DataBean data : bean.getData()) {
            if (bean!=null){
                names3.add(data.getName());
                id3.add(data.getId());
            }
        }
        Log.d(TAG, "getState2Return: "+names2+"");
    }

    /**
     * Experience labels built from each row's min and max, with ids at the same index.
     */
    private ArrayList<String> names4=new ArrayList<>();
    private ArrayList<Integer> id4=new ArrayList<>();
    @Override
    public void getState4Return(ExperienceBean bean) {
        String data2="";
        for (ExperienceBean.DataBean data : bean.getData()) {
            if (bean!=null){
                // Worked cases: id 0 gives "不限"; min 0 and max 0 gives "无工作经验"; min 0 and max 1
                // gives "1年以内"; max 0 with a nonzero min gives "10年以上"; min 3 and max 5 gives
                // "3-5年". The max==0 test must come after the 0/0 test, or a 0/0 row would get the
                // open-ended label.
                if (data.getId()==0){
                    data2="不限";
                }else {
                    if (data.getMin()==0&&data.getMax()==0) {
                        data2="无工作经验";
                    }else if (data.getMin()==0&&data.getMax()==1){
                        data2="1年以内";
                    }else if (data.getMax()==0){
                        data2="10年以上";
                    }else {
                        data2=data.getMin()+"-"+data.getMax()+"年";
                    }
                }
                names4.add(data2);
                id4.add(data.getId());
            }

        }
        // Only the last label built is logged.
        Log.d(TAG, "getState4Return: "+data2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_place:
                hideInput();
                // Request codes 200, 300, 400 and 500 are matched in onActivityResult. The map,
                // description, requirements and keyword screens are expected to answer with
                // RESULT_OK, 400, 500 and 600 respectively.
                startActivityForResult(new Intent(this, MapActivity.class), 200);
                break;
            case R.id.rl_describe:
                hideInput();
                startActivityForResult(new Intent(this, ZhiweiActivity.class), 300);
                break;
            case R.id.rl_require:
                hideInput();
                startActivityForResult(new Intent(this, RequirementsActivity.class), 400);
                break;
            case R.id.rl_keyword:
                hideInput();
                startActivityForResult(new Intent(this, KeywordActivity.class), 500);
                break;
            case R.id.rl_education:
                hideInput();
                educationpop(view);
                break;
            case R.id.rl_experience:
                // num must be set before the popup is built, because getChildView reads it to
                // choose the list and the title.
                num=2;
                hideInput();
                setAddressSelectorPopup(view);
                break;
            case R.id.rl_status:
                num=3;
                hideInput();
                setAddressSelectorPopup(view);
                break;
            case R.id.rl_requirement:
                num=1;
                hideInput();
                setAddressSelectorPopup(view);
                break;
            case R.id.rl_salary:
                hideInput();
                paypop(view);
                break;
            case R.id.bt_next_step://发布信息
                // Submits the post. Every value is read from the views or the stored fields at
                // this moment, and nothing is validated first.
                String token = SpUtils.getInstance().getString("token");
                Log.d(TAG, "onClick: " + comid);
                String name = etJobtitle.getText().toString();
                String tvQianzhu2 = tvQianzhu.getText().toString();
                String tvQingfu2 = tvQingfu.getText().toString();
                // tvJobtitle holds the joined salary text. For "面议" the wage sent is "0".
                // Otherwise, with lower "5" and upper "8", the view reads "5-" + "8k" = "5-8k",
                // and splitting on "k" sends "5-8".
                if (tvQianzhu2.equals("面议")){
                    tvJobtitle.setText("0");
                    wages = tvJobtitle.getText().toString();
                }else {
                    tvJobtitle.setText(tvQianzhu2+tvQingfu2);
                    wages = tvJobtitle.getText().toString().split("k")[0];
                }
                String desc = etDescribe.getText().toString();
                String desc2 = etRequire.getText().toString();
                // This sends "lng,lat". Before a place is picked both are null and the string is
                // "null,null".
                String position =lng+","+lat;
                // Ids never chosen become "null".
                String ss2 = String.valueOf(ids2);
                String d = String.valueOf(ids);
                String d3 = String.valueOf(ids3);
                String d4 = String.valueOf(ids4);
                // Argument order: token, company id, title, identity id, experience id, wage,
                // education id, keyword texts, keyword ids, description, requirements, status id,
                // position. The keyword strings are "" if none were picked.
                mpresenter.getreleaseData(token,comid, name, d3, d4, wages, ss2, tt, id, desc, desc2,d, position);
                Log.d(TAG, "onClick: "+token + " " +comid+ " " + name + " " + d3 + " " + d4 + " " + wages + ss2 + tt + " " + id + desc + desc2+"+"+d+ position);
                break;
            case R.id.iv_flush:
                // The back arrow hands result code 300 to the caller and closes the form without
                // posting.
                setResult(300,new Intent());
                finish();
                break;
        }
    }

    String tt = "";
    public boolean isuser = true;
    public boolean isusers = true;
    public boolean isusers2 = true;
    public boolean isusers3 = true;
    private String wages = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branches are separate ifs. Each request code is distinct, so at most one of them
        // runs.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Missing extras fall back to 0.0, which would then be posted as the coordinate.
            double lat = data.getDoubleExtra("lat", 0.0);
            double lng = data.getDoubleExtra("lng", 0.0);
            String des = data.getStringExtra("des");
            this.lat = String.valueOf(lat);
            this.lng = String.valueOf(lng);
            etPlace.setText(des);
            etPlace.setTextColor(getResources().getColor(R.color.textcolorb));
            Log.d(TAG, "onActivityResult: "+this.lat+"---"+this.lng);
        } if (requestCode == 300 && resultCode == 400) {
            String des = data.getStringExtra("desc");
            etDescribe.setText(des);
            etDescribe.setTextColor(getResources().getColor(R.color.textcolorb));

        } if (requestCode == 400 && resultCode == 500) {
            String des = data.getStringExtra("desc");
            etRequire.setText(des);
            etRequire.setTextColor(getResources().getColor(R.color.textcolorb));

        } if (requestCode == 500 && resultCode == 600) {
            idFlowlayout.setVisibility(View.VISIBLE);
            etKeyword.setVisibility(View.GONE);
            // Old tags are removed first, so picking keywords again replaces the set instead of
            // adding to it.
            idFlowlayout.removeAllViews();
            String subs = "";
            String idsss = "";
            ArrayList<KeyWordTextBean> title = (ArrayList<KeyWordTextBean>) data.getSerializableExtra("title");
            for (int i = 0; i < title.size(); i++) {
                // Builds strings such as "Java,Android," with a trailing comma that is trimmed
                // after the loop.
                subs = subs+title.get(i).getText()+",";
                idsss = idsss+title.get(i).getId()+",";

                // The tag is inflated without attaching, then added explicitly, so it takes the
                // flow layout's layout params.
                final TextView tv = (TextView) minflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                final KeyWordTextBean keyword = title.get(i);
                tv.setText(title.get(i).getText());
                tv.setBackgroundResource(R.drawable.search);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                idFlowlayout.addView(tv);
                // Each tag's listener captures the shared title list and its own keyword. Tapping
                // a tag removes the view and rebuilds both strings from whatever remains.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idFlowlayout.removeView(tv);
                        // The removed keyword is taken out of both posted strings.
                        title.remove(keyword);
                        tt = "";
                        id = "";
                        for (int k = 0; k < title.size(); k++) {
                            // The separator goes before every item except the first, so [Java,
                            // Android] gives "Java,Android" and an empty list gives "".
                            tt = tt + (k == 0 ? "" : ",") + title.get(k).getText();
                            id = id + (k == 0 ? "" : ",") + title.get(k).getId();
                        }
                    }
                });
            }
            // Drops the final comma: "Java,Android," becomes "Java,Android".
            tt = subs.substring(0, subs.length() - 1);
            // The ids are joined in the same order as the texts, so tt and id pair up by position.
            id = idsss.substring(0, idsss.length() - 1);
            Log.d(TAG, "subs: " + tt+"  "+id);
        }
    }

    //隐藏软键盘
    protected void hideInput() {
        // peekDecorView returns null before the window has a decor view, so the keyboard is hidden
        // only once one exists.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * This layout serves all three single-wheel choices. The activity is passed as the view
     * listener, and getChildView fills in the title and list according to num.
     */
    private void setAddressSelectorPopup(View view) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_picker_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }
    /**
     * Opens the education picker, whose content getChildView fills under pop_selector_bottom.
     */
    private void educationpop(View view) {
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
                .showAsBottom(view);
    }

    /**
     * Opens the two-wheel salary picker, filled under pop_pay_selector_bottom.
     */
    private void paypop(View view) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_pay_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_picker_selector_bottom:
                TextView img_guanbi = (TextView) view.findViewById(R.id.img_guanbi);
                final WheelPicker address_selector = (WheelPicker) view.findViewById(R.id.wl);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                if (num == 1) {
                    tv.setText("身份要求");
                    address_selector.setData(names3);
                    address_selector.setCyclic(false);//取消循环
                    address_selector.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            // The name comes from the wheel's current position and the id from the
                            // callback position. Both index the same parallel pair, so they stay
                            // in step.
                            requirement = names3.get(address_selector.getCurrentItemPosition());
                            ids3 = id3.get(position);
                        }
                    });
                } else if (num == 2){
                    tv.setText("工作经验要求");
                    address_selector.setData(names4);
                    address_selector.setCyclic(false);//取消循环
                    address_selector.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            experience = names4.get(address_selector.getCurrentItemPosition());
                            ids4 = id4.get(position);
                        }
                    });
                }else if (num==3){
                    tv.setText("职位状态");
                    address_selector.setData(names);
                    address_selector.setCyclic(false);//取消循环
                    address_selector.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            state = names.get(address_selector.getCurrentItemPosition());
                            ids = id1.get(position);
                        }
                    });
                }
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // requirement, experience and state are not reset between openings, so
                        // confirming without scrolling shows the previous choice rather than the
                        // first entry.
                        if (num==1){
                            // If the wheel was never scrolled, the first entry and its id are
                            // taken as the choice. With an empty list, nothing is set.
                            if (requirement==null){
                                if (names3.isEmpty()) return;
                                String s = names3.get(0);
                                ids3 = id3.get(0);
                                tvRequirement.setTextColor(getResources().getColor(R.color.textcolor));
                                tvRequirement.setText(s);
                            }else {
                                tvRequirement.setTextColor(getResources().getColor(R.color.textcolor));
                                tvRequirement.setText(requirement);
                            }
                        }else if (num==2){

                            // The empty-list and first-entry fallback here matches the one for num
                            // 1, but works on the experience lists and TextView.
                            if (experience==null){
                                if (names4.isEmpty()) return;
                                String s = names4.get(0);
                                ids4 = id4.get(0);
                                tvExperience.setTextColor(getResources().getColor(R.color.textcolor));
                                tvExperience.setText(s);
                            }else {
                                tvExperience.setTextColor(getResources().getColor(R.color.textcolor));
                                tvExperience.setText(experience);
                            }
                        }else if (num==3) {
                            // The same fallback, for the status lists and names[0].
                            if (state == null) {
                                if (names.isEmpty()) return;
                                String s = names.get(0);
                                ids = id1.get(0);
                                tvStatus.setTextColor(getResources().getColor(R.color.textcolor));
                                tvStatus.setText(s);
                            } else {
                                tvStatus.setTextColor(getResources().getColor(R.color.textcolor));
                                tvStatus.setText(state);
                            }
                        }
                    }
                });
                break;
            case R.layout.pop_selector_bottom:
                TextView yiqxuan = (TextView) view.findViewById(R.id.img_guanbi);
                TextView tv2 = (TextView) view.findViewById(R.id.tv);
                tv2.setText("学历");
                final WheelPicker address_selector2 = (WheelPicker) view.findViewById(R.id.wl);
                // Education uses the same name and id pairing as the single-wheel picker, through
                // names2 and id2.
                address_selector2.setData(names2);
                address_selector2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        education = names2.get(address_selector2.getCurrentItemPosition());
                        ids2 = id2.get(position);
                    }
                });

                yiqxuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // When the wheel was never scrolled, names2[0] and id2[0] are taken. When
                        // the list is empty, nothing is set.
                        if (education==null){
                            if (names2.isEmpty()) return;
                            String s = names2.get(0);
                            ids2 = id2.get(0);
                            etEducation.setText(s);
                        }else {
                            etEducation.setText(education);
                        }
                    }
                });
                break;
            case R.layout.pop_pay_selector_bottom:
                TextView ok = (TextView) view.findViewById(R.id.img_guanbi);
                final WheelPicker address_selector3 = (WheelPicker) view.findViewById(R.id.wl);
                final WheelPicker w2_join = (WheelPicker) view.findViewById(R.id.w2);
                // Resetting payzhus and payfus to null means confirming without scrolling shows
                // payzhu[0], "面议", as the lower value and payfu[0], "", as the upper value.
                payzhu = new ArrayList<>();
                payzhu.clear();
                payzhus=null;
                payfus=null;
                payzhu.add("面议");
                payfu = new ArrayList<>();payfu.add("");
                // Gives 161 entries, and for positions 1 to 160 the position equals the number
                // shown.
                for (int i = 1; i <= 160; i++) {
                    payzhu.add(i+"");
                }
                address_selector3.setData(payzhu);
                w2_join.setData(payfu);
                address_selector3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        payfu.clear();
                        if (position>=1) {
                            // The upper options are the values strictly above the lower one.
                            // Picking 5 gives "6" to "160". Picking 160 adds nothing in the loop,
                            // so the list ends up holding only "170k".
                            for (int i = position + 1; i < payzhu.size(); i++) {
                                payfu.add(payzhu.get(i));
                            }
                            w2_join.setData(payfu);
                            if (position==payzhu.size()-1) {
                                payfu.add("170k");
                                w2_join.setData(payfu);
                            }
                            // Until the upper wheel is scrolled, the upper value defaults to the
                            // smallest option offered.
                            payzhus = payzhu.get(address_selector3.getCurrentItemPosition());
                            payfus = payfu.get(0);
                        }else if (position==0){
                            // "0" shows as "面议" on confirm; the upper wheel shows a single empty entry.
                            payzhus = "0";
                            payfus = null;
                            payfu.add("");
                            w2_join.setData(payfu);
                        }
                }
                });
                w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Records the upper choice from the wheel's current position in payfu.
                        payfus = payfu.get(w2_join.getCurrentItemPosition());
                        Log.d(TAG, "payfus: "+payfu.get(0));
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        tvJobtitle.setVisibility(View.GONE);
                        llGou.setVisibility(View.VISIBLE);
                        // Reached when the lower wheel was never scrolled. It shows payzhu[0],
                        // "面议".
                        if (payzhus==null){
                            String s = payzhu.get(0);
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(s);
                        }else if (payzhus.equals("0")){
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText("面议");
                        }else {
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            // Shows, for example, "5-". On submit it is joined with the upper text
                            // "8k" to form "5-8k".
                            tvQianzhu.setText(payzhus + "-");
                        }
                        // When the upper value was never chosen, payfu[0] is shown. An empty entry
                        // shows nothing, and any other entry gets "k" appended.
                        if (payfus==null){
                            String s = payfu.get(0);
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            if (!s.equals("")) {
                                tvQingfu.setText(s + "k");
                            }else {
                                tvQingfu.setText(s);
                            }
                        }else {
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(payfus + "k");
                        }
                    }
                });
                break;
        }
    }

}
