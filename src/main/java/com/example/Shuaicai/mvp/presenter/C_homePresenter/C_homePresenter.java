/*
 * Fetches one person's details: the token and id go into a string map, the map is sent through the
 * own API's Personaldetailsdata call, and the single PersonaldetailsBean reply is handed to the
 * view.
 */
package com.example.Shuaicai.mvp.presenter.C_homePresenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.insertfaces.IC_home;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class C_homePresenter extends BasePresenter<IC_home.PersonaldetailsView> implements IC_home.PersonaldetailsPresenter {


    @Override
    public void getPersonaldetailsData(String token, String id) {
        // HashMap permits null values, so a null token or id is sent as a null entry rather than
        // being dropped here.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);

        // The subscription is handed to addSubscribe from the base presenter; only onNext is
        // overridden, so error and completion handling are left to CommonSubscriber, which is
        // built with the same view.
        addSubscribe(HttpUtil.getInstance().getOwnApi().Personaldetailsdata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<PersonaldetailsBean>(mView) {
            @Override
            public void onNext(PersonaldetailsBean personaldetailsBean) {
                mView.getPersonaldetailsReturn(personaldetailsBean);
            }
        }));
    }
}
