/*
 * Lets the user pick one benefit in each of four groups and hands the picks back to the caller.
 * initData sends the stored token to the presenter, and getC_welfaerReturn fills four lists that
 * are shown in wrapping flexbox grids. A tap in a group clears that group's highlight flags, marks
 * the tapped item and swaps the group's entry in welfareBeans. The save text returns welfareBeans
 * under "welfare" with result code 600. getaddwelfaerReturn closes the screen on code 200, and the
 * remaining presenter callbacks are empty.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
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
import com.example.Shuaicai.bean.me.WelfareBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.ui.adapter.meadapter.InsuranceAdapter;
import com.example.Shuaicai.ui.adapter.meadapter.LifeAdapter;
import com.example.Shuaicai.ui.adapter.meadapter.SalaryAdapter;
import com.example.Shuaicai.ui.adapter.meadapter.VacationAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public class C_WelfareActivity extends BaseActivity<IC_me.CMePresenter> implements IC_me.CMeView {
    private static final String TAG = "C_WelfareActivity";
    @BindView(R.id.iv_insurance)
    ImageView ivInsurance;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.rv_insurance)
    RecyclerView rvInsurance;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.iv_salary)
    ImageView ivSalary;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.rv_salary)
    RecyclerView rvSalary;
    @BindView(R.id.iv_vacation)
    ImageView ivVacation;
    @BindView(R.id.tv_vacation)
    TextView tvVacation;
    @BindView(R.id.rv_vacation)
    RecyclerView rvVacation;
    @BindView(R.id.iv_life)
    ImageView ivLife;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.rv_life)
    RecyclerView rvLife;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    private String welfare = "";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // The result comes back through getC_welfaerReturn, which fills the lists and notifies the
        // adapters created in initView.
        mpresenter.getC_welfaerdata(token);
    }

    @Override
    protected IC_me.CMePresenter initPresenter() {
        return new C_MePresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        welfareid = getIntent().getStringExtra("ids");
        Log.d(TAG, "welfareid: " + welfareid);
        // Row direction with wrap lays items out left to right and starts a new line when one
        // fills. Vertical scrolling is turned off so each group's list does not scroll inside
        // itself; the three managers below are configured the same way.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager flexboxLayoutManager4 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvInsurance.setLayoutManager(flexboxLayoutManager);
        rvSalary.setLayoutManager(flexboxLayoutManager2);
        rvVacation.setLayoutManager(flexboxLayoutManager3);
        rvLife.setLayoutManager(flexboxLayoutManager4);

        // These are the lists that getC_welfaerReturn fills and that the click handlers index by
        // position, so they must exist before any response or tap arrives.
        dataBean_$1 = new ArrayList<>();
        dataBean_$2 = new ArrayList<>();
        dataBean_$3 = new ArrayList<>();
        dataBean_$4 = new ArrayList<>();
        insuranceAdapter = new InsuranceAdapter(this, dataBean_$1);
        salaryAdapter = new SalaryAdapter(this, dataBean_$2);
        vacationAdapter = new VacationAdapter(this, dataBean_$3);
        lifeAdapter = new LifeAdapter(this, dataBean_$4);
        rvInsurance.setAdapter(insuranceAdapter);
        rvSalary.setAdapter(salaryAdapter);
        rvVacation.setAdapter(vacationAdapter);
        rvLife.setAdapter(lifeAdapter);
        insuranceAdapter.setOnClickListener(new InsuranceAdapter.OnClickListener() {
            @Override
            public void onClick(C_welfaerBean.DataBean._$1Bean bean, int position) {
                Log.d(TAG, "onClick: 点击成功");
                // Clearing every flag before setting one keeps a single highlighted item per
                // group. notifyDataSetChanged redraws the whole group so the old highlight
                // disappears.
                for (int i = 0; i < dataBean_$1.size(); i++) {
                    dataBean_$1.get(i).setIscilck(false);
                }
                // position comes from the adapter and indexes the same list the adapter shows.
                dataBean_$1.get(position).setIscilck(true);
                insuranceAdapter.notifyDataSetChanged();

                int id = bean.getId();
                String title = bean.getTitle();
                String s = String.valueOf(id);
                // Each tap replaces the group's earlier pick in welfareBeans, so the result holds
                // the highlighted item of each group.
                welfareBeans.remove(insurance);
                // The int id is stored as text, so id 7 becomes "7".
                insurance = new WelfareBean(title, s);
                welfareBeans.add(insurance);
            }

        });
        // The salary, vacation and life handlers repeat the insurance steps, each against its own
        // list, adapter and field.
        salaryAdapter.setOnClickListener(new SalaryAdapter.OnClickListener() {
            @Override
            public void onClick(C_welfaerBean.DataBean._$2Bean bean, int position) {
                for (int i = 0; i < dataBean_$2.size(); i++) {
                    dataBean_$2.get(i).setIscilck(false);
                }
                dataBean_$2.get(position).setIscilck(true);
                salaryAdapter.notifyDataSetChanged();
                String id = String.valueOf(bean.getId());
                String title = bean.getTitle();
                // On a group's first tap the field is still null. Removing null finds nothing in
                // the list, so only the add takes effect.
                welfareBeans.remove(salary);
                salary = new WelfareBean(title, id);
                welfareBeans.add(salary);
            }
        });
        vacationAdapter.setOnClickListener(new VacationAdapter.OnClickListener() {
            @Override
            public void onClick(C_welfaerBean.DataBean._$3Bean bean, int position) {
                for (int i = 0; i < dataBean_$3.size(); i++) {
                    dataBean_$3.get(i).setIscilck(false);
                }
                dataBean_$3.get(position).setIscilck(true);
                vacationAdapter.notifyDataSetChanged();
                String id = String.valueOf(bean.getId());
                String title = bean.getTitle();
                welfareBeans.remove(vacation);
                vacation = new WelfareBean(title, id);
                welfareBeans.add(vacation);
            }
        });
        lifeAdapter.setOnClickListener(new LifeAdapter.OnClickListener() {
            @Override
            public void onClick(C_welfaerBean.DataBean._$4Bean bean, int position) {
                for (int i = 0; i < dataBean_$4.size(); i++) {
                    dataBean_$4.get(i).setIscilck(false);
                }
                dataBean_$4.get(position).setIscilck(true);
                lifeAdapter.notifyDataSetChanged();
                String id = String.valueOf(bean.getId());
                String title = bean.getTitle();
                welfareBeans.remove(life);
                life = new WelfareBean(title, id);
                welfareBeans.add(life);
            }
        });
        //退出且保存页面
        tvPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Intent has no plain ArrayList overload, so the list goes in as a Serializable
                // extra and each WelfareBean is serialized with it. If nothing was tapped, the
                // caller receives an empty list.
                intent.putExtra("welfare", welfareBeans);
                setResult(600, intent);
                finish();
            }
        });
    }

    private SalaryAdapter salaryAdapter;
    private InsuranceAdapter insuranceAdapter;
    private VacationAdapter vacationAdapter;
    private LifeAdapter lifeAdapter;
    private String welfareid;
    /**
     * Holds at most one WelfareBean per group, so at most four. Each swap appends at the end, so
     * the order follows each group's latest tap: insurance, salary, then insurance again leaves
     * [salary, insurance]. Groups never tapped add nothing.
     */
    private ArrayList<WelfareBean> welfareBeans = new ArrayList<>();
    /**
     * The entry each group currently has in welfareBeans, kept so the next tap in that group can
     * remove it; null until that group's first tap.
     */
    private WelfareBean insurance, salary, vacation, life;

    @Override
    protected int getlayout() {
        return R.layout.activity_c__welfare;
    }


    /**
     * Item lists for the four groups in the order insurance, salary, vacation, life. They match
     * the adapters and RecyclerViews set up in initView.
     */
    private ArrayList<C_welfaerBean.DataBean._$1Bean> dataBean_$1;
    private ArrayList<C_welfaerBean.DataBean._$2Bean> dataBean_$2;
    private ArrayList<C_welfaerBean.DataBean._$3Bean> dataBean_$3;
    private ArrayList<C_welfaerBean.DataBean._$4Bean> dataBean_$4;
    private String token;

    @Override
    public void getC_welfaerReturn(C_welfaerBean bean) {
        // Items are appended to the existing lists, and then every adapter is told to redraw all
        // of its rows.
        dataBean_$1.addAll(bean.getData().get_$1());//五险一金
        dataBean_$2.addAll(bean.getData().get_$2());//薪酬/奖金
        dataBean_$3.addAll(bean.getData().get_$3());//带薪假期
        dataBean_$4.addAll(bean.getData().get_$4());//生活福利
        insuranceAdapter.notifyDataSetChanged();
        salaryAdapter.notifyDataSetChanged();
        vacationAdapter.notifyDataSetChanged();
        lifeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getaddwelfaerReturn(AddWelfareBean bean) {
        // Any code other than 200 leaves the screen open and shows no message.
        int code = bean.getCode();
        if (code == 200) {
            finish();
        }
    }

    @Override
    public void getDelVacancyReturn(DelVacancyBean bean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {

    }

    @Override
    public void getState2Return(GatherBean bean) {

    }

    @Override
    public void errcode(int errcode) {

    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean bean) {

    }

    @Override
    public void getModifyMessagesReturn(ModifyMessageBean bean) {

    }

    @Override
    public void getadd_comAuthReturn(AddComAuthBean bean) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean bean) {

    }

    @Override
    public void getStateReturn(GatherBean bean) {

    }

    @Override
    public void getHeadReturn2(HeadBean bean) {

    }

    @Override
    public void getSignoutReturn(SignoutBean bean) {

    }

    @Override
    public void getGetCompanyAuthReturn(GetCompanyAuthBean bean) {

    }

    @Override
    public void getHeadReturn3(HeadBean bean) {

    }
}
