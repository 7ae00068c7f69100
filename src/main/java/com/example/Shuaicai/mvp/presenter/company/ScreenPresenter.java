/*
 * Fetches screening data, sending only the token, and passes the parsed ScreeningBean to
 * Icompany.screenView through getscreenReturn. The subscription goes to addSubscribe. Both the
 * CommonSubscriber and onNext use mView, so the view must be attached before and during the
 * request.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;


import java.util.HashMap;
import java.util.Map;

public class ScreenPresenter extends BasePresenter<Icompany.screenView> implements Icompany.screenPresenter{
    /**
     * 筛选（matter）
     * @param token
     */
    @Override
    public void getscreenData(String token) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().screendatadata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ScreeningBean>(mView) {
                    @Override
                    public void onNext(ScreeningBean screeningBean) {
                        mView.getscreenReturn(screeningBean);
                    }
                })
        );
    }
}
