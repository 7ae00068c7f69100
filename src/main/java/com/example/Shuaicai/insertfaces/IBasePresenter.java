/*
 * Presenter contract: attachView binds a view of type V, and detachView unbinds it.
 */
package com.example.Shuaicai.insertfaces;

public interface IBasePresenter<V extends IBaseView> {
    void attachView(V view);
    void detachView();
}
