package com.example.Shuaicai.base;

import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.insertfaces.IBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the requests made for it; their replies are dropped with the view, while the
 * requests themselves run to their end (RxUtils.rxScheduler).
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    /**
     * Null after detachView; code running after that must check it.
     */
    protected V mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // clear, not dispose: the container stays usable if a view is attached again.
        disposables.clear();
        mView = null;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Holds the newest request of one kind: the one before it is disposed, so its late reply is dropped. */
    protected Disposable replace(Disposable previous, Disposable newest) {
        // previous is null on the first request of a kind. remove also disposes it.
        if (previous != null) {
            disposables.remove(previous);
        }
        addSubscribe(newest);
        return newest;
    }
}
