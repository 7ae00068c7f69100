/*
 * Serves the region picker. getRegionData and getSousuData each keep their Disposable in a field
 * and pass the previous one to replace, while getCityData and getFilterData register with
 * addSubscribe. Each reply goes to its own Iwon.RegionView callback. The two fields are separate,
 * so a region request and a search never touch each other's subscription.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.FilterBean;
import com.example.Shuaicai.bean.RegionBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the region picker: provinces, the cities of one province and the region search.
 */
public class RegionPresenter extends BasePresenter<Iwon.RegionView> implements Iwon.RegionPresenter {

    /**
     * The latest getRegionData subscription, null before the first call.
     */
    private Disposable regions;
    /**
     * The latest getSousuData subscription, kept apart from regions.
     */
    private Disposable search;

    //省份 location 为 "经度,纬度"
    @Override
    public void getRegionData(String type, String location, String token) {
        // location is put as the caller formats it, longitude then latitude joined by a comma, for
        // example "116.4,39.9"; a null location is stored as a null value, which HashMap allows.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("location", location);
        map.put("token", token);
        // The device fix's request drops the reply of the fixed place's, which may arrive later.
        regions = replace(regions, HttpUtil.getInstance().getOwnApi().Region(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RegionBean>(mView) {
                    @Override
                    public void onNext(RegionBean regionBean) {
                        mView.getRegionReturn(regionBean);
                    }
                }));
    }

    //城市 type_id 为省份id
    @Override
    public void getCityData(int type_id, String token) {
        // type_id is an int passed positionally with the token to OwnApi.city; city replies are
        // not tracked in a field, so picking provinces quickly can leave several requests in
        // flight.
        addSubscribe(HttpUtil.getInstance().getOwnApi().city(type_id, token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CityBean>(mView) {
                    @Override
                    public void onNext(CityBean cityBean) {
                        mView.getCityReturn(cityBean);
                    }
                }));
    }

    @Override
    public void getSousuData(String token, String title, String type) {
        // The same three keys and replace pattern as PostionPresenter.getSousuData, but with this
        // class's own search field and view.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("title", title);
        map.put("type", type);
        search = replace(search, HttpUtil.getInstance().getOwnApi().Sousudata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SousuBean>(mView) {
                    @Override
                    public void onNext(SousuBean sousuBean) {
                        mView.getSousuReturn(sousuBean);
                    }
                }));
    }

    /**
     * Same endpoint as getSousuData, read into FilterBean, so it takes the same keys in the same
     * order.
     */
    @Override
    public void getFilterData(String token, String title, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("title", title);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().filter(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<FilterBean>(mView) {
                    @Override
                    public void onNext(FilterBean filterBean) {
                        mView.getFilterReturn(filterBean);
                    }
                }));
    }
}
