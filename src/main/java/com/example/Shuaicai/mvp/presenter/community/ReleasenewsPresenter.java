/*
 * Serves a view that sends a post through rekeasenewsdata, loads company details and calls head
 * with a file field, one request per method. Each method fills a string map, calls the matching
 * API method, applies RxUtils.rxScheduler and subscribes with a CommonSubscriber on mView. The
 * subscription is registered through addSubscribe, and each response comes back only through the
 * view's Return callback.
 */
package com.example.Shuaicai.mvp.presenter.community;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.community.ReleasenewsBean;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class ReleasenewsPresenter extends BasePresenter<Icommunity.releasenewsView> implements Icommunity.releasenewsPresenter {
    @Override
    public void getgetreleasenewsData(String token, String type, String column_id, String image, String data) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("column_id", column_id);
        maps.put("image", image);
        maps.put("content", data);
        addSubscribe(HttpUtil.getInstance().getOwnApi().rekeasenewsdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleasenewsBean>(mView) {
                    @Override
                    public void onNext(ReleasenewsBean releasenewsBean) {
                        mView.getreleasenewsReturn(releasenewsBean);
                    }
                })
        );
    }

    @Override
    public void getCompanydetailsData(String token, String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Companydetailsdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CompanydetailsBean>(mView) {
                    @Override
                    public void onNext(CompanydetailsBean companydetailsBean) {
                        mView.getCompanydetailsReturn(companydetailsBean);
                    }
                })
        );
    }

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
}
