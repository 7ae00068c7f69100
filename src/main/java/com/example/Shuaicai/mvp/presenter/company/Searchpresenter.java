/*
 * Sends the search screen's requests to the app's own API: search records, keyword lookups, two
 * filtered result lists and a delete call. Each parsed reply is routed to a matching
 * Icompany.searchView callback. Every method builds a fresh HashMap of string fields, applies
 * RxUtils.rxScheduler and subscribes a CommonSubscriber bound to mView. Most subscriptions are
 * handed to addSubscribe. The keyword request is instead kept in the keywords field and passed
 * through replace together with the previous one, so it is the only request type whose handle
 * survives between calls.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.home.DeleteSouBean;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;


import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class Searchpresenter extends BasePresenter<Icompany.searchView> implements Icompany.searchPresenter {

    /**
     * Holds the Disposable for the latest keyword request. It starts null, and each
     * getSearchkeywordsData call hands the stored value to replace and stores whatever replace
     * returns.
     */
    private Disposable keywords;

    @Override
    public void getSearchrecordsData(String token, String type) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("type",type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Searchrecordsdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchrecordsBean>(mView) {
                    @Override
                    public void onNext(SearchrecordsBean searchrecordsBean) {
                        mView.getSearchrecordsReturn(searchrecordsBean);
                    }
                })
        );
    }

    @Override
    public void getSearchkeywordsData(String token, String title) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("title",title);
        // Unlike the other requests, this one is not given to addSubscribe directly. The prior
        // keyword Disposable and the new one both go to replace, and its result becomes the handle
        // the next call will pass in.
        keywords = replace(keywords, HttpUtil.getInstance().getOwnApi().Searchkeywordsdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchkeywordsBean>(mView) {
                    @Override
                    public void onNext(SearchkeywordsBean searchkeywordsBean) {
                        mView.getSearchkeywordsReturn(searchkeywordsBean);
                    }
                })
        );
    }

    /**
     * Requests the list search with thirteen fields, each put into the map under its parameter
     * name. Page, min, max and the filter ids therefore reach the server as strings exactly as the
     * caller formats them. The reply goes to getSearchListReturn.
     */
    @Override
    public void getSearchListData(String token, String type, String status, String title, String page, String id, String region_id, String min, String max, String education_id, String scale, String financing, String industry) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("type",type);
        map.put("status",status);
        map.put("title",title);
        map.put("page",page);
        map.put("id",id);
        map.put("region_id",region_id);
        map.put("min",min);
        map.put("max",max);
        map.put("education_id",education_id);
        map.put("scale",scale);
        map.put("financing",financing);
        map.put("industry",industry);
        addSubscribe(HttpUtil.getInstance().getOwnApi().SearchListdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchListBean>(mView) {
                    @Override
                    public void onNext(SearchListBean searchListBean) {
                        mView.getSearchListReturn(searchListBean);
                    }
                })
        );
    }

    /**
     * Builds the same thirteen-field map as getSearchListData but sends it to SearchlPositiondata
     * and answers through getSearchlPositionReturn. A change to the filter keys has to be made in
     * both methods to keep the two searches in step.
     */
    @Override
    public void getSearchlPositionData(String token, String type, String status, String title, String page, String id, String region_id, String min, String max, String education_id, String scale, String financing, String industry) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("type",type);
        map.put("status",status);
        map.put("title",title);
        map.put("page",page);
        map.put("id",id);
        map.put("region_id",region_id);
        map.put("min",min);
        map.put("max",max);
        map.put("education_id",education_id);
        map.put("scale",scale);
        map.put("financing",financing);
        map.put("industry",industry);
        addSubscribe(HttpUtil.getInstance().getOwnApi().SearchlPositiondata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchlPositionBean>(mView) {
                    @Override
                    public void onNext(SearchlPositionBean searchlPositionBean) {
                        mView.getSearchlPositionReturn(searchlPositionBean);
                    }
                })
        );
    }

    /**
     * Sends only the token to DeleteSoudata and passes the DeleteSouBean to getDeleteSouReturn.
     */
    @Override
    public void getDeleteSouData(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().DeleteSoudata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DeleteSouBean>(mView) {
                    @Override
                    public void onNext(DeleteSouBean deleteSouBean) {
                        mView.getDeleteSouReturn(deleteSouBean);
                    }
                })
        );
    }
}
