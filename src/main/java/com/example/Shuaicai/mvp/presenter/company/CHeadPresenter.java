/*
 * Sends the company-side profile requests: the head call with a file field, a company lookup, a
 * long information form and two gather queries. Each method copies its arguments into a new map,
 * calls one API method and composes RxUtils.rxScheduler. It then subscribes a CommonSubscriber
 * bound to mView and passes the subscription to addSubscribe. The bean from onNext goes straight
 * to a view callback without change.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.CompanyData;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.InformationBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class CHeadPresenter extends BasePresenter<Icompany.headView> implements Icompany.headPresenter {

    @Override
    public void getHeadData(String file, String type, String suffix) {
        Map<String, String> maps = new HashMap<>();
        maps.put("file", file);
        maps.put("type", type);
        maps.put("suffix", suffix);
        addSubscribe(HttpUtil.getInstance().getOwnApi().head(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean headBean) {
                        mView.getHeadReturn(headBean);
                    }
                })
        );
    }

    @Override
    public void getcompanyData(String token,String social) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("social", social);
        addSubscribe(HttpUtil.getInstance().getOwnApi().companydata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CompanyData>(mView) {
                    @Override
                    public void onNext(CompanyData companyData) {
                        mView.getcompanyReturn(companyData);
                    }
                })
        );
    }

    @Override
    public void getInformationData(String token, String headimg, String truename, String sex,String position_status, String email, String scale,String financing, String title, String social, String certificate,String industry, String abbreviation, String orgcode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token",token);
        maps.put("headimg",headimg);
        maps.put("truename",truename);
        maps.put("sex",sex);
        maps.put("position_status",position_status);
        maps.put("email",email);
        maps.put("scale",scale);
        maps.put("financing",financing);
        maps.put("title",title);
        maps.put("social",social);
        maps.put("certificate",certificate);
        maps.put("industry",industry);
        maps.put("abbreviation",abbreviation);
        maps.put("orgcode",orgcode);
        addSubscribe(HttpUtil.getInstance().getOwnApi().information(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<InformationBean>(mView) {
                    @Override
                    public void onNext(InformationBean informationBean) {
                        mView.getInformationReturn(informationBean);
                    }
                })
        );
    }

    @Override
    public void getStateData(String token,String status) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token",token);
        maps.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(maps)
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
    public void getState2Data(String token,String status) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token",token);
        maps.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getState2Return(gatherBean);
                    }
                })
        );
    }
}
