/*
 * Lists strategy entries fetched through a HotPresenter, opens Strategy_detailsActivity for a
 * tapped entry, and sends like and unlike requests. initView must run first, since it creates the
 * list, the adapter and the listeners that the replies use; initData then stores the token and
 * requests the entries. getcommunityReturn replaces the list with each reply, and getlikeReturn
 * refetches the whole list after a code of 200, so a like shows only after that reload.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.HotPresenter;
import com.example.Shuaicai.ui.adapter.communityAdapter.StrategyAdapter;
import com.example.Shuaicai.ui.communityActivity.Strategy_detailsActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class StrategyFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {
    private static final String TAG = "StrategyFragment";

    @BindView(R.id.rv_strategy)
    RecyclerView rvStrategy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private StrategyAdapter strategyAdapter;
    private ArrayList<StrategysBean.DataBean.StrategyBean> strategyBeans;
    /**
     * Set in initData and read later by both like listeners and getlikeReturn.
     */
    private String token;


    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // Sends the token with "3", "0" and "0", and getlikeReturn repeats this same call to
        // reload.
        mpresenter.getcommunityData(token, "3", "0", "0");
    }


    @Override
    protected int getlayout() {
        return R.layout.fragment_strategy;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView(View view) {
        strategyBeans = new ArrayList<>();
        rvStrategy.setLayoutManager(new LinearLayoutManager(context));
        strategyAdapter = new StrategyAdapter(context, strategyBeans);
        rvStrategy.setAdapter(strategyAdapter);
        strategyAdapter.setOnClickListener(new StrategyAdapter.OnClickListener() {
            @Override
            public void onClick(StrategysBean.DataBean.StrategyBean bean) {
                Intent intent = new Intent(context, Strategy_detailsActivity.class);
                // The entry id goes as a string extra under "id".
                intent.putExtra("id", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });

        strategyAdapter.setOnlikeListener(new StrategyAdapter.OnLikeListener() {
            @Override
            public void onClick(StrategysBean.DataBean.StrategyBean bean) {
                String id = String.valueOf(bean.getId());
                // Like and unlike send the same id and "3" and differ only in the last argument:
                // "1" here and "2" in the unlike listener.
                mpresenter.getlikeData(token, id, "3", "1");
                // The toast and refresh happen as soon as the request is sent, not when it
                // succeeds, so notifyDataSetChanged here redraws the unchanged list.
                ToastUtils.show("点赞成功");
                strategyAdapter.notifyDataSetChanged();
            }
        });

        strategyAdapter.setOnNoListener(new StrategyAdapter.OnNoListener() {
            @Override
            public void onClick(StrategysBean.DataBean.StrategyBean bean) {
                String id = String.valueOf(bean.getId());
                mpresenter.getlikeData(token, id, "3", "2");
                ToastUtils.show("取消成功");
                strategyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getcommunityReturn(StrategysBean bean) {
        // Clearing first keeps repeated reloads from stacking duplicate entries.
        strategyBeans.clear();
        strategyBeans.addAll(bean.getData().getStrategy());
        strategyAdapter.notifyDataSetChanged();
    }

    @Override
    public void getlikeReturn(LikeBean bean) {
        int code = bean.getCode();
        // Only 200 triggers a reload; other codes are just logged below.
        if (code == 200) {
            mpresenter.getcommunityData(token, "3", "0", "0");

        }

        // The code is logged for every reply, success or not.
        Log.d(TAG, "getlikeReturn: " + code);
    }

    @Override
    public void gethotReturn(HotBean bean) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean bean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean bean) {

    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean bean) {

    }


    @Override
    public void getaddmesggageReturn(AddmessageBean bean) {

    }

    @Override
    public void getaddorderdReturn(AddorderBean bean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean bean) {

    }

    /**
     * Errors are dropped, so a failed fetch leaves the previous list on screen.
     */
    @Override
    public void errcode(int code) {

    }
}
