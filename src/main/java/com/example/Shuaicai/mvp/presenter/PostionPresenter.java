/*
 * Runs two picker requests and forwards their replies to Iwon.PositionView. getSousuData keeps its
 * Disposable in search and hands the previous one to replace from BasePresenter, while
 * getPositionData registers with addSubscribe like the other presenters.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the position and industry pickers. The two calls take their arguments in a
 * different order: getPositionData(type, token, title), getSousuData(token, title, type).
 */
public class PostionPresenter extends BasePresenter<Iwon.PositionView> implements Iwon.PositionPresenter {

    /**
     * The latest search subscription: null until the first getSousuData call; each call passes the
     * current value to replace and stores what it returns.
     */
    private Disposable search;

    //相关搜索 type "1" 地区 "2" 行业 "3" 职位
    @Override
    public void getSousuData(String token, String title, String type) {
        // Each call builds its own map, so two searches in a row share nothing but the search
        // field.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("title", title);
        map.put("type", type);
        search = replace(search, HttpUtil.getInstance().getOwnApi().Sousudata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SousuBean>(mView) {
                    @Override
                    public void onNext(SousuBean sousuBean) {
                        mView.getSousuReturn(sousuBean);
                    }
                }));
    }

    //职位 type "1" 行业 "2" 职位
    @Override
    public void getPositionData(String type, String token, String title) {
        // Unlike the search, this result is not kept in a field, so overlapping calls each deliver
        // their own reply to getPositionReturn.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("token", token);
        map.put("title", title);
        addSubscribe(HttpUtil.getInstance().getOwnApi().postion(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PostionBean>(mView) {
                    @Override
                    public void onNext(PostionBean postionBean) {
                        mView.getPositionReturn(postionBean);
                    }
                }));
    }
}
