/*
 * Sends the education form to OwnApi and delivers each reply to Iwon.EducationView in the same
 * pattern as the other presenters: a fresh HashMap, RxUtils.rxScheduler, and a CommonSubscriber
 * whose onNext forwards the bean, registered with addSubscribe. getState2Data reaches the gather
 * endpoint that HeadPresenter.getGatherData also calls, but reports to getState2Return.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.EducationBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the education form: the degree list and the submit of one education entry.
 */
public class EducationPresenter extends BasePresenter<Iwon.EducationView> implements Iwon.EducationPresenter {

    //学历列表 status "7"
    @Override
    public void getState2Data(String token, String status) {
        // status is passed through unchecked, so the caller alone picks which list gather returns.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getState2Return(gatherBean);
                    }
                }));
    }

    /**
     * "name" is the school, "background" the degree id, "professional" the major and "content"
     * the school life text; the dates come already converted by DateUtils.dataTwo.
     */
    @Override
    public void getEducationData(String token, String name, String background, String professional, String startTm, String overTm, String content, String id) {
        // startTm and overTm go under start_tm and over_tm; id is put last like every other field,
        // with no check whether it is empty.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        map.put("background", background);
        map.put("professional", professional);
        map.put("start_tm", startTm);
        map.put("over_tm", overTm);
        map.put("content", content);
        map.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().education(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<EducationBean>(mView) {
                    @Override
                    public void onNext(EducationBean educationBean) {
                        mView.getEducationReturn(educationBean);
                    }
                }));
    }
}
