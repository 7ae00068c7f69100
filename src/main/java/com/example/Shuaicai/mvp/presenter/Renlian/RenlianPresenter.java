/*
 * Sends two requests through the shared API client and hands each parsed response to the attached
 * view. Each method copies its arguments into a new map, calls one API method, composes
 * RxUtils.rxScheduler onto the stream and subscribes with a CommonSubscriber bound to mView. The
 * subscription is registered through addSubscribe, and results come back only through the view's
 * getsignReturn and getyanzhengReturn callbacks.
 */
package com.example.Shuaicai.mvp.presenter.Renlian;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.Renlian.ShimingBean;
import com.example.Shuaicai.bean.Renlian.SignBean;
import com.example.Shuaicai.insertfaces.IRenLian;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class RenlianPresenter extends BasePresenter<IRenLian.RenlianView>implements IRenLian.Renlianpresenter{

    @Override
    public void getsignData(String wbappid, String userId, String nonceStr, String version, String ticket) {
        // The API method receives these key strings, not the Java parameter names. A HashMap
        // accepts null values, so a null argument stays in the map as a null entry rather than
        // failing here.
        Map<String, String> maps = new HashMap<>();
        maps.put("wbappid", wbappid);
        maps.put("userId", userId);
        maps.put("nonceStr", nonceStr);
        maps.put("version", version);
        maps.put("ticket", ticket);
        addSubscribe(HttpUtil.getInstance().getOwnApi().signdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SignBean>(mView) {
                    @Override
                    public void onNext(SignBean Bean) {
                        mView.getsignReturn(Bean);
                    }
                })
        );
    }

    @Override
    public void getyanzhengData(String token,String status) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().shimingdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ShimingBean>(mView) {
                    @Override
                    public void onNext(ShimingBean shimingBean) {
                        mView.getyanzhengReturn(shimingBean);
                    }
                })
        );
    }
}
