/*
 * Fixes a fragment's setup order inside onCreateView: inflate getlayout(), take the host activity
 * as context, bind views, create and attach the presenter, then run initView and initData and
 * return the view. The presenter is detached in onDestroyView, so its lifetime follows the view,
 * not the fragment.
 */
package com.example.Shuaicai.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.insertfaces.IBaseView;

import butterknife.ButterKnife;

public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseView {

    protected P mpresenter;
    protected Context context;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(getlayout(), container, false);
        // Set before initView and initData so both can use it.
        context = getActivity();
        ButterKnife.bind(this, inflate);
        // Created anew each time the view is, since onDestroyView detaches the old one; it may be
        // null.
        mpresenter = initPresenter();
        if (mpresenter != null) {
            mpresenter.attachView(this);
        }
        initView(inflate);
        initData();
        return inflate;
    }

    protected abstract int getlayout();

    protected abstract P initPresenter();

    protected abstract void initView(View inflate);

    protected abstract void initData();

    @Override
    public void showTips(String msg) {
    }

    @Override
    public void errcode(int code) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mpresenter != null) {
            mpresenter.detachView();
        }
        // the views stay bound: a countdown the screen started may tick after it is gone
    }
}
