/*
 * Fetches details for an id: getjobdetailsData puts the token and id into a map, calls
 * Jobdetailsdata and composes RxUtils.rxScheduler. It subscribes with a CommonSubscriber bound to
 * mView and registers it through addSubscribe. Each JobdetailsBean received is passed unchanged to
 * getjobdetailsReturn, so the view sees nothing until the response arrives.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class DetailsPresenter extends BasePresenter<Icompany.detailsView> implements Icompany.detailsPresenter
{
    @Override
    public void getjobdetailsData(String token, String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Jobdetailsdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JobdetailsBean>(mView) {
                    @Override
                    public void onNext(JobdetailsBean jobdetailsBean) {
                        mView.getjobdetailsReturn(jobdetailsBean);
                    }
                })
        );
    }
}
