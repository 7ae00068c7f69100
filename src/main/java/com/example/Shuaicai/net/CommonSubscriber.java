/*
 * Base subscriber for the presenters' network calls: subclasses supply onNext, and this class
 * supplies shared error handling and an empty onComplete. On an ApiException it shows the message
 * through the view's showTips and as a toast, then passes the error code to the view's errcode.
 * Any other Throwable produces no feedback.
 */
package com.example.Shuaicai.net;

import com.example.Shuaicai.insertfaces.IBaseView;
import com.example.Shuaicai.util.ApiException;
import com.example.Shuaicai.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T>
{
    private static final String TAG = "CommonSubscriber";

    /**
     * View that receives the error feedback. Every constructor sets it.
     */
    private IBaseView mView;
    private String errorMsg = null;
    private boolean isShowErrorState = false;

    protected CommonSubscriber(IBaseView mView)
    {
        this.mView = mView;
    }

    protected CommonSubscriber(IBaseView mView, String errorMsg)
    {
        this.mView = mView;
        this.errorMsg = errorMsg;
    }

    protected CommonSubscriber(IBaseView mView, String errorMsg, boolean isShowErrorState)
    {
        this.mView = mView;
        this.errorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(IBaseView mView, boolean isShowErrorState)
    {
        this.mView = mView;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public void onError(Throwable e)
    {
        // 只处理接口返回的业务错误,其它异常不做提示
        if (e instanceof ApiException)
        {
            ApiException apiException = (ApiException) e;

            mView.showTips(apiException.getMessage());
            ToastUtils.show(apiException.getMessage());
            mView.errcode(apiException.getCode());
        }

        if(mView==null){

        }
    }


    /**
     * Does nothing on completion, because results are delivered only through onNext.
     */
    @Override
    public void onComplete()
    {

    }
}
