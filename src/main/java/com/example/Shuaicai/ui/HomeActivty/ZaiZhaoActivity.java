/*
 * Shows a filtered list of vacancies for one item whose id arrives in the launching Intent's "id"
 * extra. On start it asks the presenter for two things: the filter options (positions, regions,
 * experience ranges, salary ranges) and the vacancy list with no filters. Each of four header rows
 * opens the same popup, and the row tapped sets num so that getChildView shows the matching option
 * list. Picking an option stores its value in one of the string filter fields and re-requests the
 * list with every stored filter, so filters chosen earlier stay in force. Tapping a vacancy opens
 * its details screen.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.FabuShaiBean;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.IZai_zhao;
import com.example.Shuaicai.mvp.presenter.C_homePresenter.ZaizhaoPresenter;
import com.example.Shuaicai.ui.adapter.homeAdapter.ChengshiAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.FabuShaiAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.HomeAdater;
import com.example.Shuaicai.ui.adapter.homeAdapter.JingYanAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.QianAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.ZhiyeAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

/**
 * Serves as the presenter's view, as click listener for the four header rows, and as the popup's
 * ViewClickListener, which is how getChildView gets called for each popup.
 */
public class ZaiZhaoActivity extends BaseActivity<IZai_zhao.Presenter> implements IZai_zhao.View, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "ZaiZhaoActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    /**
     * Read from SpUtils in initData and passed as the first argument to every presenter request.
     */
    private String token;
    private FabuShaiAdapter fabuShaiAdapter;
    /**
     * Built in initView and given both to the top strip adapter and to each new ZhiyeAdapter, so a
     * selection flag set from either place lands on the same objects. getFabuShaiReturn appends to
     * it, so it must exist before that response arrives.
     */
    private ArrayList<FabuShaiBean.DataBean.PositionBean> positionBeans;
    /**
     * These three are filled by getFabuShaiReturn and handed to the city, experience and salary
     * popup adapters; each popup opening builds a new adapter over the same list, so the selected
     * flag survives between openings.
     */
    private ArrayList<FabuShaiBean.DataBean.RegionBean> regionBeans = new ArrayList<>();
    private ArrayList<FabuShaiBean.DataBean.ExperienceBean> experienceBeans = new ArrayList<>();
    private ArrayList<FabuShaiBean.DataBean.SalaryBean> salaryBeans = new ArrayList<>();
    /**
     * Taken from the Intent extra "id" (null if the extra is absent) and sent unchanged with both
     * kinds of request.
     */
    private String id;
    @BindView(R.id.rv_dao)
    RecyclerView rvDao;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.iv_jingyan)
    ImageView ivJingyan;
    @BindView(R.id.tv_jingyan)
    TextView tvJingyan;
    @BindView(R.id.rl_jingyan)
    RelativeLayout rlJingyan;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private HomeAdater homeAdater;
    /**
     * Backs homeAdater; getcompanyVacancyReturn clears and refills it on each response.
     */
    private ArrayList<RecommendBean.DataBean.VacancyListsBean> vacancyListsBeans;
    /**
     * Selects which option list the popup shows: 1 position, 2 city, 3 experience, 4 salary.
     * onClick sets it just before pop and getChildView reads it; any other value leaves all four
     * lists as the layout defines them.
     */
    private int num;
    private ZhiyeAdapter zhiyeAdapter;
    private ChengshiAdapter chengshiAdapter;
    private JingYanAdapter jingYanAdapter;
    private QianAdapter qianAdapter;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    /**
     * Current filter values sent with each vacancy request: cs is the region id, zs the position
     * id, ps the experience id, min and max the salary bounds. They start empty, so the first
     * request carries no filter, and each keeps its last value until another option of the same
     * kind is picked.
     */
    private  String cs = "";
    private String max = "";
    private String min = "";
    private String ps = "";
    private String zs = "";

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        id = getIntent().getStringExtra("id");
        Log.d(TAG, "faid: " + id);
        mpresenter.getFabuShaiData(token, id);  //已发布平铺获取
        // Initial list request; every filter field is still an empty string here.
        mpresenter.getcompanyVacancyData(token,id ,cs,"0",min,max,ps,zs);
    }

    @Override
    protected IZai_zhao.Presenter initPresenter() {
        return new ZaizhaoPresenter();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.lvse));
        // One span laid out horizontally, so the published positions form a single scrolling row.
        rvDao.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        //已发布顶部平铺布局
        positionBeans = new ArrayList<>();
        fabuShaiAdapter = new FabuShaiAdapter(this, positionBeans);
        rvDao.setAdapter(fabuShaiAdapter);
        // Tapping a chip makes it the only selected one by clearing every flag first, then
        // relabels the position header; unlike the popup, it does not change zs or re-request the
        // list.
        fabuShaiAdapter.setOnClickListener(new FabuShaiAdapter.OnClickListener() {
            @Override
            public void onClick(FabuShaiBean.DataBean.PositionBean positionBean, int position) {
                for (int i = 0; i < positionBeans.size(); i++) {
                    ZaiZhaoActivity.this.positionBeans.get(i).setIscilck(false);
                }
                ZaiZhaoActivity.this.positionBeans.get(position).setIscilck(true);
                fabuShaiAdapter.notifyDataSetChanged();
                tvPosition.setText(positionBean.getTitle());
            }
        });
        //推荐职位列表
        rvList.setLayoutManager(new LinearLayoutManager(this));
        vacancyListsBeans = new ArrayList<>();
        homeAdater = new HomeAdater(this, vacancyListsBeans);
        rvList.setAdapter(homeAdater);
        rlPosition.setOnClickListener(this);   //职位
        rlCity.setOnClickListener(this);    //城市
        rlJingyan.setOnClickListener(this);     //经验
        rlMoney.setOnClickListener(this);   //工资
        // The vacancy id is converted with String.valueOf and passed under the "id" extra, the
        // same key this screen itself reads.
        homeAdater.setOnClickListener(new HomeAdater.OnClickListener() {
            @Override
            public void onClick(RecommendBean.DataBean.VacancyListsBean vacancyListsBean) {
                Intent intent = new Intent(ZaiZhaoActivity.this, DetailsActivity.class);
                String vacancy_id = String.valueOf(vacancyListsBean.getId());
                Log.d(TAG, "onClick: " + vacancy_id);
                intent.putExtra("id", vacancy_id);
                startActivity(intent);
            }
        });
        // The flush icon only closes this screen.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //获取已发布
    @Override
    public void getFabuShaiReturn(FabuShaiBean fabuShaiBean) {
        // positionBeans, regionBeans, experienceBeans and salaryBeans are the same lists handed to
        // the adapters, so they are filled in place rather than replaced. Index 0 is marked
        // selected when the response has at least one position.
        positionBeans.addAll(fabuShaiBean.getData().getPosition());
        // Because addAll appends, a second response would add its entries after the first set
        // instead of replacing them.
        if (!positionBeans.isEmpty()) {
            positionBeans.get(0).setIscilck(true);
        }
        regionBeans.addAll(fabuShaiBean.getData().getRegion());
        experienceBeans.addAll(fabuShaiBean.getData().getExperience());
        salaryBeans.addAll(fabuShaiBean.getData().getSalary());

        // Only the top strip is refreshed here; popup adapters are created when a popup opens, so
        // they read the lists as they stand then.
        fabuShaiAdapter.notifyDataSetChanged();
    }

    @Override
    public void getcompanyVacancyReturn(RecommendBean recommendBean) {
        // The old list is dropped before the new one is checked, so stale vacancies never mix with
        // fresh ones.
        vacancyListsBeans.clear();
        // Only a null list shows the empty placeholder; an empty non-null list still takes this
        // branch and shows an empty RecyclerView.
        if (recommendBean.getData().getVacancyLists()!=null){
            vacancyListsBeans.addAll(recommendBean.getData().getVacancyLists());
            homeAdater.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);
        }else {
            clLack.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_zai_zhao;
    }

    @Override
    public void errcode(int code) {
    }

    @Override
    public void onClick(View view) {
        // Ids other than the four header rows fall through the switch and open nothing.
        switch (view.getId()) {
            case R.id.rl_position:  //职位
                num = 1;
                pop(view);

                break;
            case R.id.rl_city:    //城市
                num = 2;
                pop(view);

                break;
            case R.id.rl_jingyan:      //经验
                num = 3;
                pop(view);

                break;
            case R.id.rl_money:             //工资
                num = 4;
                pop(view);

                break;

        }

    }

    private void pop(View view) {
        // The popup always inflates pop_rv, spans the full width with wrapped height, and is
        // anchored below vXian; passing this as view click listener is what routes the inflated
        // view to getChildView.
        CommonPopWindow.newBuilder().setView(R.layout.pop_rv).setBackgroundDrawable(new BitmapDrawable()).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this).setBackgroundDarkEnable(true)  //消失后是否变成原来的屏幕（非暗色的）
                .setAnimationStyle(R.style.AppTheme) //动画
                .setBackgroundDrawable(new ColorDrawable(999999)).build(this).showAsDown(vXian);//在给定的视图下方显示
    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_rv) {
            // Every branch sets the visibility of all four lists, so all four ids must exist in
            // pop_rv whichever branch runs.
            RecyclerView rvPosition = view.findViewById(R.id.rv_position);
            RecyclerView rvCity = view.findViewById(R.id.rv_city);
            RecyclerView rvJingyan = view.findViewById(R.id.rv_jingyan);
            RecyclerView rvMoney = view.findViewById(R.id.rv_money);
            if (num == 1) {
                rvPosition.setVisibility(View.VISIBLE);
                rvCity.setVisibility(View.GONE);
                rvJingyan.setVisibility(View.GONE);
                rvMoney.setVisibility(View.GONE);
                //职位
                rvPosition.setLayoutManager(new LinearLayoutManager(this));
                // A new adapter is made per opening, but over the same positionBeans the top strip
                // uses.
                zhiyeAdapter = new ZhiyeAdapter(this, positionBeans);
                rvPosition.setAdapter(zhiyeAdapter);
                zhiyeAdapter.notifyDataSetChanged();
                zhiyeAdapter.setOnClickListener(new ZhiyeAdapter.OnClickListener() {
                    @Override
                    public void onClick(FabuShaiBean.DataBean.PositionBean positionBean, int position) {
                        for (int i = 0; i < positionBeans.size(); i++) {
                            positionBeans.get(i).setIscilck(false);
                        }
                        positionBeans.get(position).setIscilck(true);
                        zhiyeAdapter.notifyDataSetChanged();
                        tvPosition.setTextColor(getResources().getColor(R.color.lvse));
                        ivPosition.setImageDrawable(getResources().getDrawable(R.mipmap.polygons));
                        tvPosition.setText(positionBean.getTitle());
                        int idzhiwei = positionBean.getId();
                        // zs holds the position id as a string, so id 12 is sent as "12".
                        zs = String.valueOf(idzhiwei);
                        mpresenter.getcompanyVacancyData(token,id ,cs,"0",min,max,ps,zs);
                        mPopupWindow.dismiss();
                    }
                });
            } else if (num == 2) {
                rvPosition.setVisibility(View.GONE);
                rvCity.setVisibility(View.VISIBLE);
                rvJingyan.setVisibility(View.GONE);
                rvMoney.setVisibility(View.GONE);
                //城市
                rvCity.setLayoutManager(new LinearLayoutManager(this));
                chengshiAdapter = new ChengshiAdapter(this, regionBeans);
                rvCity.setAdapter(chengshiAdapter);
                chengshiAdapter.notifyDataSetChanged();
                chengshiAdapter.setOnClickListener(new ChengshiAdapter.OnClickListener() {
                    @Override
                    public void onClick(FabuShaiBean.DataBean.RegionBean regionBean, int position) {
                        for (int i = 0; i < regionBeans.size(); i++) {
                            regionBeans.get(i).setIscilck(false);
                        }
                        regionBeans.get(position).setIscilck(true);
                        chengshiAdapter.notifyDataSetChanged();
                        tvCity.setText(regionBean.getTitle());
                        tvCity.setTextColor(getResources().getColor(R.color.lvse));
                        ivCity.setImageDrawable(getResources().getDrawable(R.mipmap.polygons));
                        int cityId = regionBean.getId();
                        // cs holds the region id as a string and is combined with any position,
                        // experience and salary filters already chosen.
                        cs = String.valueOf(cityId);
                        mpresenter.getcompanyVacancyData(token,id ,cs,"0",min,max,ps,zs);
                        mPopupWindow.dismiss();
                    }
                });
            } else if (num == 3) {
                rvPosition.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                rvJingyan.setVisibility(View.VISIBLE);
                rvMoney.setVisibility(View.GONE);
                //经验
                rvJingyan.setLayoutManager(new LinearLayoutManager(this));
                jingYanAdapter = new JingYanAdapter(this, experienceBeans);
                rvJingyan.setAdapter(jingYanAdapter);
                jingYanAdapter.notifyDataSetChanged();
                jingYanAdapter.setOnClickListener(new JingYanAdapter.OnClickListener() {
                    @Override
                    public void onClick(FabuShaiBean.DataBean.ExperienceBean experienceBean, int position) {
                        for (int i = 0; i < experienceBeans.size(); i++) {
                            experienceBeans.get(i).setIscilck(false);
                        }
                        experienceBeans.get(position).setIscilck(true);
                        jingYanAdapter.notifyDataSetChanged();
                        // The checks run in order, so id 0 wins over any range. For example min 0,
                        // max 0 gives the no-experience label; min 0, max 1 the under-one-year
                        // label; min 10, max 0 the over-ten-years label; min 3, max 5 gives
                        // "3-5年".
                        if (experienceBean.getId() == 0) {
                            tvJingyan.setText("不限");
                        } else if (experienceBean.getMin() == 0 && experienceBean.getMax() == 0) {
                            tvJingyan.setText("无工作经验");
                        } else if (experienceBean.getMin() == 0 && experienceBean.getMax() == 1) {
                            tvJingyan.setText("1年以内");
                        } else if (experienceBean.getMax() == 0) {
                            tvJingyan.setText("10年以上");
                        } else {
                            tvJingyan.setText(experienceBean.getMin() + "-" + experienceBean.getMax() + "年");
                        }
                        tvJingyan.setTextColor(getResources().getColor(R.color.lvse));
                        ivJingyan.setImageDrawable(getResources().getDrawable(R.mipmap.polygons));
                        int experienceId = experienceBean.getId();
                        // Only the experience id is sent as ps; its min and max serve just to
                        // build the label.
                        ps = String.valueOf(experienceId);
                        mpresenter.getcompanyVacancyData(token,id ,cs,"0",min,max,ps,zs);
                        mPopupWindow.dismiss();
                    }
                });
            } else if (num == 4) {
                rvPosition.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                rvJingyan.setVisibility(View.GONE);
                rvMoney.setVisibility(View.VISIBLE);
                rvMoney.setLayoutManager(new LinearLayoutManager(this));
                qianAdapter = new QianAdapter(this, salaryBeans);
                rvMoney.setAdapter(qianAdapter);
                qianAdapter.notifyDataSetChanged();
                qianAdapter.setOnClickListener(new QianAdapter.OnClickListener() {
                    @Override
                    public void onClick(FabuShaiBean.DataBean.SalaryBean salaryBean, int position) {
                        for (int i = 0; i < salaryBeans.size(); i++) {
                            salaryBeans.get(i).setIscilck(false);
                        }
                        salaryBeans.get(position).setIscilck(true);
                        qianAdapter.notifyDataSetChanged();
                        // Checked in order: id 0 gives the no-limit label, then a zero min the
                        // under-3k label even when max is also 0, then a zero max the over-50k
                        // label. Otherwise min 5, max 10 shows "5-10k".
                        if (salaryBean.getId() == 0) {
                            tvMoney.setText("不限");
                        } else if (salaryBean.getMin() == 0) {
                            tvMoney.setText("3k以下");
                        } else if (salaryBean.getMax() == 0) {
                            tvMoney.setText("50k以上");
                        } else {
                            tvMoney.setText(salaryBean.getMin() + "-" + salaryBean.getMax() + "k");
                        }
                        tvMoney.setTextColor(getResources().getColor(R.color.lvse));
                        ivMoney.setImageDrawable(getResources().getDrawable(R.mipmap.polygons));
                        // Salary is filtered by range rather than id: min 5, max 10 sends min "5"
                        // and max "10", and the salary id itself is never sent.
                        int max1 = salaryBean.getMax();
                        max = String.valueOf(max1);
                        int min1 = salaryBean.getMin();
                        min = String.valueOf(min1);
                        mpresenter.getcompanyVacancyData(token,id ,cs,"0",min,max,ps,zs);
                        mPopupWindow.dismiss();
                    }
                });
            }

        }

    }
}
