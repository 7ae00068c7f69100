/*
 * Edits one saved job expectation passed as the Serializable "databean" extra. initData copies its
 * type, position, city, industries and salary into string fields and shows them, then asks for the
 * job-type list that the type popup needs. Each row changes one field: type and pay through bottom
 * popups built by pop and wired in getChildView, and position, city and industry through picker
 * screens whose answers onActivityResult matches by request and result code. Save sends the
 * current fields with the expectation's id, delete sends its ids, and a successful reply closes
 * the screen.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.HotsBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.ui.activity.PositionActivity;
import com.example.Shuaicai.ui.activity.RegionActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;

/**
 * 编辑求职期望：从 HopeActivity 带来 "databean"，表单同 ExpectActivity，保存带上期望 id，也可删除
 */
public class EditActivity extends BaseActivity<Icompany.C_HomePresenter> implements Icompany.C_HomeView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private ImageView iv_flush;
    private TextView et_type;
    private RelativeLayout rl_type;
    private TextView et_position;
    private RelativeLayout rl_position;
    private TextView et_industry;
    private RelativeLayout rl_industry;
    private TextView et_pay;
    private RelativeLayout rl_pay;
    private TextView et_city;
    private RelativeLayout rl_city;
    private Button bt_next_step;
    private TextView tv_delete;
    /**
     * The expectation being edited; it must come in the intent, since initData and both save and
     * delete read it.
     */
    private JoblistBean.DataBean.ExpectBean databean;
    private String token;
    //求职类型
    private ArrayList<String> names = new ArrayList<>();
    /**
     * Parallel to names: the same index gives a type's id and its name, and getStateReturn fills
     * both.
     */
    private ArrayList<Integer> idtype = new ArrayList<>();
    //表单当前的值
    private String jobType;
    /**
     * Like jobType, these are kept as strings exactly as they go to getExapectData; industryid may
     * hold several ids joined by commas.
     */
    private String positionid;
    private String industryid;
    private String cityid;
    /**
     * "0" for both salarySmall and salaryBig means negotiable, and showPay and the pay popup treat
     * it that way.
     */
    private String salarySmall;
    private String salaryBig;
    /**
     * Contents of the lower and upper salary wheels; they are rebuilt each time the pay popup
     * opens.
     */
    private ArrayList<String> payzhu = new ArrayList<>();
    private ArrayList<String> payfu = new ArrayList<>();

    @Override
    protected int getlayout() {
        return R.layout.activity_edit;
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        iv_flush = (ImageView) findViewById(R.id.iv_flush);
        et_type = (TextView) findViewById(R.id.et_type);
        rl_type = (RelativeLayout) findViewById(R.id.rl_type);
        et_position = (TextView) findViewById(R.id.et_position);
        rl_position = (RelativeLayout) findViewById(R.id.rl_position);
        et_industry = (TextView) findViewById(R.id.et_industry);
        rl_industry = (RelativeLayout) findViewById(R.id.rl_industry);
        et_pay = (TextView) findViewById(R.id.et_pay);
        rl_pay = (RelativeLayout) findViewById(R.id.rl_pay);
        et_city = (TextView) findViewById(R.id.et_city);
        rl_city = (RelativeLayout) findViewById(R.id.rl_city);
        bt_next_step = (Button) findViewById(R.id.bt_next_step);
        tv_delete = (TextView) findViewById(R.id.tv_delete);

        iv_flush.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_position.setOnClickListener(this);
        rl_industry.setOnClickListener(this);
        rl_pay.setOnClickListener(this);
        rl_city.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        databean = (JoblistBean.DataBean.ExpectBean) getIntent().getSerializableExtra("databean");
        //回显原来的期望
        jobType = String.valueOf(databean.getJob_type().getId());
        et_type.setText(databean.getJob_type().getName());
        positionid = String.valueOf(databean.getPosition().getId());
        et_position.setText(databean.getPosition().getTitle());
        cityid = String.valueOf(databean.getRegion().getId());
        et_city.setText(databean.getRegion().getTitle());
        // Joins the industries into ids with commas and titles with bars; for example, (3, "IT")
        // and (7, "Finance") give "3,7," and "IT|Finance|" before the trailing separator is cut.
        String ids = "";
        String titles = "";
        for (int i = 0; i < databean.getIndustry().size(); i++) {
            ids += databean.getIndustry().get(i).getId() + ",";
            titles += databean.getIndustry().get(i).getTitle() + "|";
        }
        // An empty industry list leaves both strings as "", and this check keeps substring from
        // being called with -1.
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
            titles = titles.substring(0, titles.length() - 1);
        }
        industryid = ids;
        et_industry.setText(titles);
        // Stored as text so showPay can test for "0" and the save call can send them as they are.
        salarySmall = String.valueOf(databean.getSalary_small());
        salaryBig = String.valueOf(databean.getSalary_big());
        showPay();
        //求职类型列表
        mpresenter.getStateData(token, "2");
    }

    /**
     * When both are "0" it shows the negotiable label; otherwise "5" and "20", for example, show
     * "5-20k".
     */
    private void showPay() {
        if (salarySmall.equals("0") && salaryBig.equals("0")) {
            et_pay.setText("面议");
        } else {
            et_pay.setText(salarySmall + "-" + salaryBig + "k");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.rl_type:
                pop(view, R.layout.pop_type_selector_bottom);
                break;
            case R.id.rl_position:
                // The request codes pick the field in onActivityResult: 200 for position, 300 for
                // city and 400 for industry.
                startActivityForResult(new Intent(this, PositionActivity.class), 200);
                break;
            case R.id.rl_industry:
                startActivityForResult(new Intent(this, IndustryActivity.class), 400);
                break;
            case R.id.rl_pay:
                pop(view, R.layout.pop_pay_selector_bottom);
                break;
            case R.id.rl_city:
                startActivityForResult(new Intent(this, RegionActivity.class), 300);
                break;
            case R.id.bt_next_step:
                // The upper salary is passed before the lower one, followed by the expectation's
                // id.
                mpresenter.getExapectData(token, jobType, positionid, industryid, cityid, salaryBig, salarySmall, String.valueOf(databean.getId()));
                break;
            case R.id.tv_delete:
                // Delete needs two ids: the expectation's own and the one in its delete
                // sub-object.
                mpresenter.getDeletejobListData(token, String.valueOf(databean.getId()), String.valueOf(databean.getDelete().getId()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs both a request code and the picker's result code; any other pair, such
        // as a cancelled picker, changes nothing and never touches data.
        super.onActivityResult(requestCode, resultCode, data);
        //职位
        if (requestCode == 200 && resultCode == 300) {
            // Result 300 carries the chosen position in the "desc" extra.
            PostionBean.DataBeanXX.DataBeanX.DataBean bean = (PostionBean.DataBeanXX.DataBeanX.DataBean) data.getSerializableExtra("desc");
            positionid = String.valueOf(bean.getId());
            et_position.setText(bean.getTitle());
        }
        if (requestCode == 200 && resultCode == 1000) {
            // Result 1000 carries no bean, so the id and title are taken from the shared Constants
            // fields instead.
            positionid = Constants.regionid;
            et_position.setText(Constants.regiontitle);
        }
        //城市
        if (requestCode == 300 && resultCode == 400) {
            CityBean.DataBeanX.DataBean bean = (CityBean.DataBeanX.DataBean) data.getSerializableExtra("desc");
            cityid = String.valueOf(bean.getId());
            et_city.setText(bean.getTitle());
        }
        if (requestCode == 300 && resultCode == 800) {
            // Result 800 reads the same Constants fields that result 1000 uses for position.
            cityid = Constants.regionid;
            et_city.setText(Constants.regiontitle);
        }
        if (requestCode == 300 && resultCode == 600) {
            // Result 600 returns a list of hot cities and only the last entry counts; with three
            // entries, index 2 is used, and an empty list keeps the old city.
            ArrayList<HotsBean> citylist = (ArrayList<HotsBean>) data.getSerializableExtra("desc");
            if (!citylist.isEmpty()) {
                cityid = String.valueOf(citylist.get(citylist.size() - 1).getId());
                et_city.setText(citylist.get(citylist.size() - 1).getText());
            }
        }
        //行业
        if (requestCode == 400 && resultCode == 500) {
            // Result 500 returns the chosen industries under "title", joined the same way as in
            // initData; an empty list keeps the previous industries.
            ArrayList<TextBean> list = (ArrayList<TextBean>) data.getSerializableExtra("title");
            if (!list.isEmpty()) {
                String titles = "";
                String ids = "";
                for (int i = 0; i < list.size(); i++) {
                    titles += list.get(i).getText() + "|";
                    ids += list.get(i).getId() + ",";
                }
                industryid = ids.substring(0, ids.length() - 1);
                et_industry.setText(titles.substring(0, titles.length() - 1));
            }
        }
    }

    /**
     * Builds a bottom popup for the given layout; passing this as the view listener lets
     * getChildView wire the inflated content.
     */
    private void pop(View view, int layout) {
        CommonPopWindow.newBuilder()
                .setView(layout)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .build(this)
                .showAsBottom(view);
    }

    @Override
    public void getChildView(final PopupWindow popupWindow, View view, int layoutResId) {
        // The layout id tells the two popups apart.
        switch (layoutResId) {
            case R.layout.pop_type_selector_bottom:
                TextView img_guanbi = (TextView) view.findViewById(R.id.img_guanbi);
                final WheelPicker wl = (WheelPicker) view.findViewById(R.id.wl);
                // names may still be empty if the type list has not arrived; the guard in the
                // close handler then skips the read.
                wl.setData(names);
                wl.setCyclic(false);
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        if (!names.isEmpty()) {
                            // One wheel position indexes both parallel lists, so the name and the
                            // id stay matched.
                            int position = wl.getCurrentItemPosition();
                            jobType = String.valueOf(idtype.get(position));
                            et_type.setText(names.get(position));
                        }
                    }
                });
                break;
            case R.layout.pop_pay_selector_bottom:
                TextView img_guanbi1 = (TextView) view.findViewById(R.id.img_guanbi);
                final WheelPicker wl1 = (WheelPicker) view.findViewById(R.id.wl);
                final WheelPicker w2 = (WheelPicker) view.findViewById(R.id.w2);
                //下限：面议、1K…160K；上限：比下限大的值
                payzhu.clear();
                payzhu.add("面议");
                // Index 0 is the negotiable label and index i is "iK", so a wheel position equals
                // its salary in K.
                for (int i = 1; i <= 160; i++) {
                    payzhu.add(i + "K");
                }
                payfu.clear();
                // Until the lower wheel moves, the upper wheel shows a single blank item.
                payfu.add("");
                wl1.setData(payzhu);
                w2.setData(payfu);
                wl1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Rebuilds the upper choices from the lower pick; for example, position 5
                        // gives 6K through 160K, position 160 leaves the loop empty so only 170K
                        // is offered, and position 0 gives one blank item.
                        payfu.clear();
                        if (position == 0) {
                            payfu.add("");
                        } else {
                            for (int i = position + 1; i <= 160; i++) {
                                payfu.add(i + "K");
                            }
                            if (payfu.isEmpty()) {
                                payfu.add("170K");
                            }
                        }
                        w2.setData(payfu);
                    }
                });
                img_guanbi1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // small is both the wheel position and the lower salary value, because of
                        // the index mapping above.
                        int small = wl1.getCurrentItemPosition();
                        if (small == 0) {
                            salarySmall = "0";
                            salaryBig = "0";
                        } else {
                            // The upper value is read from payfu's current contents and its
                            // trailing K is cut; for example, "20K" becomes "20".
                            String big = payfu.get(w2.getCurrentItemPosition());
                            salarySmall = String.valueOf(small);
                            salaryBig = big.substring(0, big.length() - 1);
                        }
                        showPay();
                    }
                });
                break;
        }
    }

    @Override
    public void getStateReturn(StateBean bean) {
        // Cleared first so repeated responses do not duplicate the types.
        names.clear();
        idtype.clear();
        for (StateBean.DataBean s : bean.getData()) {
            names.add(s.getName());
            idtype.add(s.getId());
        }
    }

    @Override
    public void getExapectReturn(ExpectBean bean) {
        // Only code 200 confirms and closes; any other code keeps the form open with its values.
        if (bean.getCode() == 200) {
            ToastUtils.show("保存成功");
            finish();
        }
    }

    @Override
    public void getDeletejoblist(DeletejobListBean bean) {
        // Any returned bean shows the toast and closes the screen.
        ToastUtils.show("删除成功");
        finish();
    }

    /**
     * The other C_HomeView callbacks answer requests this screen never sends, so they are empty.
     */
    @Override
    public void gethertlistReturn(HertListBean bean) {

    }

    @Override
    public void getchertlistReturn(C_hertBean bean) {

    }

    @Override
    public void getRecommendReturn(RecommendBean bean) {

    }

    @Override
    public void getC_HomeReturn(OneNavigation navigation) {

    }

    @Override
    public void getJoblistReturn(JoblistBean bean) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean bean) {

    }

    /**
     * Does nothing, so a reported code leaves the form as it is.
     */
    @Override
    public void errcode(int code) {

    }
}
