/*
 * Fixes a screen's setup order: set the layout, bind views with ButterKnife, create and attach the
 * presenter, then run initView and initData; onDestroy detaches the presenter.
 */
package com.example.Shuaicai.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.insertfaces.IBaseView;

import butterknife.ButterKnife;

public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    protected P mpresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getlayout());
        ButterKnife.bind(this);
        // initPresenter may return null; the presenter is attached before initView and initData so
        // requests made there have a view to answer.
        mpresenter = initPresenter();
        if (mpresenter != null) {
            mpresenter.attachView(this);
        }
        initView();
        initData();
    }

    protected abstract int getlayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract P initPresenter();

    /**
     * Empty defaults, which subclasses override to handle tips and error codes.
     */
    @Override
    public void showTips(String msg) {
    }

    @Override
    public void errcode(int code) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mpresenter != null) {
            mpresenter.detachView();
        }
        // the views stay bound: a countdown the screen started may tick after it is gone
    }
}
