/*
 * Declares a fragment that inflates the fragment_c__recommend layout and binds its RecyclerView as
 * rvRecommend, but fills in nothing: view setup, data loading and error handling are all empty.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment.C_Expect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.insertfaces.IBasePresenter;

public class C_RecommendFragment extends BaseFragment {

    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;

    @Override
    protected int getlayout() {
        return R.layout.fragment_c__recommend;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // Returning null means this screen has no presenter to send requests through.
        return null;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void errcode(int code) {

    }
}
