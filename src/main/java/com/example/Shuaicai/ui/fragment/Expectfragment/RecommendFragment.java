/*
 * Fragment shell that inflates fragment_recommend and gets a list and a refresh layout bound
 * through ButterKnife. It builds no presenter, and its view, data and error hooks do nothing, so
 * the bound views stay empty.
 */
package com.example.Shuaicai.ui.fragment.Expectfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment extends BaseFragment {


    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Override
    protected int getlayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // Returning null means this fragment has no presenter.
        return null;
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    protected void initData() {

    }
}
