/*
 * Submits one entry of company, industry, position, start and end times, department, content and
 * results: getWorkData copies its ten arguments into a string map under snake_case keys, sends it
 * through the work call of the own API, applies the RxUtils transformer and hands the WorkBean
 * reply to the view.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.WorkBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class WorkPresenter extends BasePresenter<Iwon.WorkView> implements Iwon.WorkPresenter {


    @Override
    public void getWorkData(String token, String companyName, String industry, String position, String startTm, String overTm, String department, String content,String results,String id) {
        // Keys differ from parameter names, e.g. companyName goes under company_name and startTm
        // under start_tm; id is sent too, and a null id still enters the map as a null value.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("company_name",companyName);
        map.put("industry",industry);
        map.put("position",position);
        map.put("start_tm",startTm);
        map.put("over_tm",overTm);
        map.put("department",department);
        map.put("content",content);
        map.put("results",results);
        map.put("id",id);

        // The subscription goes to addSubscribe, so unlike the vacancy and interview requests it
        // is not routed through replace; onNext is the only event handled here, the rest are left
        // to CommonSubscriber.
        addSubscribe(HttpUtil.getInstance().getOwnApi().work(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WorkBean>(mView) {
                    @Override
                    public void onNext(WorkBean workBean) {
                        mView.getWorkReturn(workBean);
                    }
                }));
    }
}
