/*
 * Loads and posts community content for one view: list pages, detail pages, an order, a message
 * and a like. Every method builds a new string map from its arguments and calls one API method. It
 * then composes RxUtils.rxScheduler and subscribes with a CommonSubscriber tied to mView, whose
 * onNext forwards the bean to the matching view callback. Most subscriptions go to addSubscribe.
 * The hot list and the community details request instead pass through replace along with the
 * handle from their previous call, and keep the returned handle in a field.
 */
package com.example.Shuaicai.mvp.presenter.community;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class HotPresenter extends BasePresenter<Icommunity.hotView> implements Icommunity.hotPresenter {

    /**
     * Handle for the latest hot-list subscription. It is null until getHotData first runs, and
     * each later call passes it to replace as the previous value.
     */
    private Disposable hot;
    /**
     * Plays the same role as hot, but for getdetailsCommunityData. The two fields are independent,
     * so a details request never touches the hot-list handle.
     */
    private Disposable details;

    @Override
    public void getHotData(String token, String type, String column_id, String page) {
        // type, column_id and page all travel as strings. page is not parsed or checked here, so a
        // value such as "2" goes through untouched.
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("column_id", column_id);
        maps.put("page", page);
        // Unlike most loaders here, this request is tracked by the result of replace, not by
        // addSubscribe. The old handle in hot goes in, and whatever replace returns becomes the
        // new hot, so the field holds the return from the most recent call.
        hot = replace(hot, HttpUtil.getInstance().getOwnApi().hotdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HotBean>(mView) {
                    @Override
                    public void onNext(HotBean hotBean) {
                        // mView is read when the response arrives, not when the request starts, so
                        // the bean goes to whichever view is attached at that moment.
                        mView.gethotReturn(hotBean);
                    }
                })
        );
    }
    @Override
    public void getcommunityData(String token, String type, String column_id, String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("column_id", column_id);
        maps.put("page", page);
        addSubscribe(HttpUtil.getInstance().getOwnApi().communitydata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StrategysBean>(mView) {
                    @Override
                    public void onNext(StrategysBean strategysBean) {
                        mView.getcommunityReturn(strategysBean);
                    }
                })
        );
    }
    @Override
    public void getexhibitionData(String token, String type, String column_id,String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("column_id", column_id);
        maps.put("page", page);
        addSubscribe(HttpUtil.getInstance().getOwnApi().exhibitiondata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExhibitionBean>(mView) {
                    @Override
                    public void onNext(ExhibitionBean exhibitionBean) {
                        mView.getexhibitionReturn(exhibitionBean);
                    }
                })
        );
    }
    @Override
    public void getdetailsCommunityData(String token, String id, String type, String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("id", id);
        maps.put("type", type);
        maps.put("page", page);
        // Tracked through replace with the details field, the same way getHotData uses hot.
        details = replace(details, HttpUtil.getInstance().getOwnApi().detailsCommunitydata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DetailsCommunityBean>(mView) {
                    @Override
                    public void onNext(DetailsCommunityBean detailsCommunityBean) {
                        mView.getdetailsCommunityReturn(detailsCommunityBean);
                    }
                })
        );
    }
    @Override
    public void getstrategydetailsData(String token, String id, String type, String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("id", id);
        maps.put("type", type);
        maps.put("page", page);
        addSubscribe(HttpUtil.getInstance().getOwnApi().strategydetailsdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StrategydetailsBean>(mView) {
                    @Override
                    public void onNext(StrategydetailsBean strategydetailsBean) {
                        mView.getstrategydetailsReturn(strategydetailsBean);
                    }
                })
        );
    }
    @Override
    public void getexhibition_detailsData(String token, String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().exhibition_detailsdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Exhibition_detailsBean>(mView) {
                    @Override
                    public void onNext(Exhibition_detailsBean exhibition_detailsBean) {
                        mView.getexhibition_detailsReturn(exhibition_detailsBean);
                    }
                })
        );
    }
    @Override
    public void getaddorderdData(String token, String meeting_id, String status,String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("meeting_id", meeting_id);
        maps.put("status", status);
        maps.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().addorderdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AddorderBean>(mView) {
                    @Override
                    public void onNext(AddorderBean addorderBean) {
                        mView.getaddorderdReturn(addorderBean);
                    }
                })
        );
    }
    @Override
    public void getaddmessageData(String token, String title, String id, String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("title", title);
        maps.put("id", id);
        maps.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Addmessagedata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AddmessageBean>(mView) {
                    @Override
                    public void onNext(AddmessageBean addmessageBean) {
                        mView.getaddmesggageReturn(addmessageBean);
                    }
                })
        );
    }
    @Override
    public void getlikeData(String token, String like_id, String status, String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("like_id", like_id);
        maps.put("status", status);
        maps.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().likedata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LikeBean>(mView) {
                    @Override
                    public void onNext(LikeBean likeBean) {
                        mView.getlikeReturn(likeBean);
                    }
                })
        );
    }
}
