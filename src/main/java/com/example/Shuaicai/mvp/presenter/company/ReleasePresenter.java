/*
 * Turns job-posting screen actions into requests on the app's own API and hands each parsed reply
 * back to the attached Icompany.releaseView. Each method packs its string arguments into a fresh
 * HashMap keyed by server field names and switches threads with RxUtils.rxScheduler. It then
 * subscribes a CommonSubscriber built with mView, whose onNext calls exactly one view callback.
 * The resulting Disposable goes to addSubscribe from BasePresenter, so mView has to be attached
 * before a request is made and while replies can still arrive. Three methods call the same gather
 * endpoint and differ only in which callback receives the reply.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.ExperienceBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.ReleaseBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ReleasePresenter extends BasePresenter<Icompany.releaseView> implements Icompany.releasePresenter{
    /**
     * Publishes a job posting with thirteen fields, each stored under a key spelled exactly like
     * its parameter, contont included. The ReleaseBean reply is delivered to getreleaseReturn.
     */
    @Override
    public void getreleaseData(String token, String com_id, String title, String identity, String work_year, String wage, String education, String post_seo, String post_seo_id, String contont, String require, String status, String location) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("com_id",com_id);
        map.put("title",title);
        map.put("identity",identity);
        map.put("work_year",work_year);
        map.put("wage",wage);
        map.put("education",education);
        map.put("post_seo",post_seo);
        map.put("post_seo_id",post_seo_id);
        map.put("contont",contont);
        map.put("require",require);
        map.put("status",status);
        map.put("location",location);
        // subscribeWith starts the request at once, and addSubscribe only receives the Disposable
        // for it, so the call is already under way when this method returns.
        addSubscribe(HttpUtil.getInstance().getOwnApi().release(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseBean>(mView) {
                    @Override
                    public void onNext(ReleaseBean releaseBean) {
                        mView.getreleaseReturn(releaseBean);
                    }
                })
        );
    }
    /**
     * Sends token and status to gather and reports the reply through getStateReturn. getState2Data
     * and getState3Data send an identical two-field map, so the callback used is the only thing
     * that tells the view which of its three requests a GatherBean answers.
     */
    @Override
    public void getStateData(String token, String status) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("status",status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getStateReturn(gatherBean);
                    }
                })
        );
    }

    @Override
    public void getState2Data(String token, String status) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("status",status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getState2Return(gatherBean);
                    }
                })
        );
    }

    @Override
    public void getState3Data(String token, String status) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("status",status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getState3Return(gatherBean);
                    }
                })
        );
    }

    /**
     * Uses the same token and status pair as the gather calls but asks the experiencedata endpoint
     * instead. The reply is an ExperienceBean delivered to getState4Return.
     */
    @Override
    public void getState4Data(String token, String status) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("status",status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().experiencedata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExperienceBean>(mView) {
                    @Override
                    public void onNext(ExperienceBean experienceBean) {
                        mView.getState4Return(experienceBean);
                    }
                })
        );
    }

    @Override
    public void getCompanyPagesData(String token, String category) {
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        // The category argument travels under the key type, not category, so callers pass the
        // value the server expects for type.
        map.put("type",category);
        addSubscribe(HttpUtil.getInstance().getOwnApi().CompanyPagesdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CompanyPagesBean>(mView) {
                    @Override
                    public void onNext(CompanyPagesBean companyPagesBean) {
                        mView.getCompanyPagesReturn(companyPagesBean);
                    }
                })
        );
    }


}
