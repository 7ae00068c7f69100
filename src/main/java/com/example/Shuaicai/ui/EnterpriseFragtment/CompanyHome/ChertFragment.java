/*
 * Shows one list of vacancies on a company home page and opens a vacancy's details when a row is
 * tapped. The id given at construction is stored in the arguments. initData reads it back,
 * together with the saved token and login_ide, and asks the presenter for the list. The answer
 * arrives in getchertlistReturn, which refills the list built in initView or shows the empty-state
 * panel instead. Of the view callbacks, only that one does anything here.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.adapter.HertCListAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

//C_home  子fragment

public class ChertFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView{
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private HertCListAdapter hertCListAdapter;
    @BindView(R.id.iv_lack)
    ImageView ivLack;
    @BindView(R.id.tv_lack)
    TextView tvLack;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    private static final String TAG = "ChertFragment";
    private int id;
    /**
     * Backing list for hertCListAdapter. It is created once in initView and later refilled in
     * place, never replaced.
     */
    private ArrayList<C_hertBean.DataBean.VacancyListsBean> vacancyBeans;
    private String login_ide;

    public ChertFragment() {
    }

    /**
     * The id is kept in the arguments, so a fragment that the system recreates still has it.
     */
    public ChertFragment(int id){
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    @Override
    protected int getlayout() {

        return R.layout.fragment_chert;
    }

    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
         login_ide = SpUtils.getInstance().getString("login_ide");
        // Reads back the id that the int constructor put in the arguments. It is then sent to the
        // presenter as a string, so 12 becomes "12".
        id = getArguments().getInt("id");
        String id1 = String.valueOf(this.id);
        Log.d(TAG, "initData: "+id);
        // getchertlistReturn uses vacancyBeans and hertCListAdapter, which initView creates, so
        // this reply must not be handled before initView has run.
        mpresenter.getchertlistData(token,login_ide,"0",id1);
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(context));
        vacancyBeans = new ArrayList<>();
        hertCListAdapter = new HertCListAdapter(context, vacancyBeans);
        rvList.setAdapter(hertCListAdapter);
        hertCListAdapter.setOnClickListener(new HertCListAdapter.OnClickListener() {
            @Override
            public void onClick(C_hertBean.DataBean.VacancyListsBean vacancyBean) {
                Intent intent = new Intent(context, C_DetailsActivity.class);
                // The detail screen receives the vacancy id as a string extra under "id", the same
                // text form this fragment sends to the presenter.
                intent.putExtra("id", String.valueOf(vacancyBean.getId()));
                startActivity(intent);
            }
        });

    }
    /**
     * These callbacks come from the shared company home view interface and are left empty, as this
     * fragment only requests the vacancy list.
     */
    @Override
    public void getJoblistReturn(JoblistBean joblistBean) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean deletejobListBean) {

    }

    @Override
    public void getC_HomeReturn(OneNavigation oneNavigation) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean recommendBean) {

    }

    @Override
    public void getchertlistReturn(C_hertBean hertBean) {
        // Clearing first makes each reply replace the previous rows instead of adding to them.
        vacancyBeans.clear();
        // A non-empty list shows the RecyclerView and hides clLack. An empty one hides the list
        // and shows clLack, so only one of the two is visible after each reply.
        if (!hertBean.getData().getVacancyLists().isEmpty()) {
            vacancyBeans.addAll(hertBean.getData().getVacancyLists());
            hertCListAdapter.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void gethertlistReturn(HertListBean hertListBean) {

    }

    @Override
    public void getRecommendReturn(RecommendBean recommendBean) {

    }

    @Override
    public void errcode(int code) {

    }

}
