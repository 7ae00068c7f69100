/*
 * Shows a list of vacancies for the numeric id passed in this fragment's arguments, or an
 * empty-state layout when the list is empty. initData reads the saved token and login identity
 * from SpUtils and asks the HomePresenter for the list. gethertlistReturn refills the list that
 * the HertListAdapter was built with in initView, then shows either the RecyclerView or clLack. Of
 * the many C_HomeView callbacks, only gethertlistReturn and errcode do anything. Tapping a row
 * opens DetailsActivity for that vacancy.
 */
package com.example.Shuaicai.ui.fragment.homefragment;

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

import com.example.Shuaicai.MainActivity;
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
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.adapter.HertListAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

public class HertFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView {

    private static final String TAG = "HertFragment";
    /**
     * Read from the arguments under "id" and sent to the presenter as a decimal string.
     */
    private int id;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private String login_ide;
    /**
     * The adapter is built on this list, so gethertlistReturn clears and refills this same
     * instance instead of assigning a new one.
     */
    private ArrayList<HertListBean.DataBean.VacancyListsBean> vacancyBeans;
    private HertListAdapter hertListAdapter;
    private int region_id;
    @BindView(R.id.iv_lack)
    ImageView ivLack;
    @BindView(R.id.tv_lack)
    TextView tvLack;
    /**
     * Empty-state container that replaces rvList when a response has no vacancies.
     */
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;

    /**
     * The system uses the no-argument constructor when it recreates the fragment, and then the id
     * comes from the restored arguments.
     */
    public HertFragment() {
    }

    /**
     * The id is kept in the arguments, so a fragment that the system recreates still has it.
     */
    public HertFragment(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }


    @Override
    protected int getlayout() {
        return R.layout.fragment_hert;
    }

    @Override
    protected void initData() {
        // Both values are read again from SpUtils each time initData runs, so they follow the
        // current login.
        String login_token = SpUtils.getInstance().getString("token");
        login_ide = SpUtils.getInstance().getString("login_ide");
        // Needs arguments set through HertFragment(int) or setArguments; with none, getArguments()
        // returns null and this line throws.
        id = getArguments().getInt("id");
        String oneid = String.valueOf(id);
        Log.d(TAG, "oneid: "+oneid);
        // The vacancies for this request are rendered by gethertlistReturn.
        mpresenter.gethertlistData(login_token, login_ide, "0", oneid);
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(context));
        vacancyBeans = new ArrayList<>();
        hertListAdapter = new HertListAdapter(context, vacancyBeans);
        rvList.setAdapter(hertListAdapter);
        // The click passes the row's bean, and its id travels to DetailsActivity as the string
        // extra "id".
        hertListAdapter.setOnClickListener(new HertListAdapter.OnClickListener() {
            @Override
            public void onClick(HertListBean.DataBean.VacancyListsBean bean) {
                Intent intent = new Intent(context, DetailsActivity.class);
                intent.putExtra("id", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getC_HomeReturn(OneNavigation oneNavigation) {

    }

    @Override
    public void getJoblistReturn(JoblistBean joblistBean) {

    }

    @Override
    public void errcode(int code) {
        // Only code 308 is handled; it shows a toast and starts MainActivity, and every other code
        // is ignored.
        if (code == 308) {
            ToastUtils.show("此身份不为军人,抱歉不能浏览军人列表");
            Intent i = new Intent(getActivity(), MainActivity.class);
            context.startActivity(i);
        }
    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {

    }

    @Override
    public void getRecommendReturn(RecommendBean recommendBean) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean deletejobListBean) {

    }

    @Override
    public void getchertlistReturn(C_hertBean c_hertBean) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean c_recommendBean) {

    }

    @Override
    public void gethertlistReturn(HertListBean hertListBean) {
        // Clearing first makes each response replace the shown rows instead of adding to them.
        vacancyBeans.clear();
        // getData() and getVacancyLists() must be non-null; for example, 3 vacancies show rvList
        // and hide clLack, and 0 vacancies do the reverse.
        if (!hertListBean.getData().getVacancyLists().isEmpty()){
            vacancyBeans.addAll(hertListBean.getData().getVacancyLists());
            hertListAdapter.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);
        }else {
            rvList.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }
    }
}
