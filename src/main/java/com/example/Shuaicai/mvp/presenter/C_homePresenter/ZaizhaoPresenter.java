/*
 * Loads two kinds of data for the screen behind IZai_zhao.View: a FabuShaiBean for a token and id,
 * and a RecommendBean from the company vacancy call, sent with region, page, min, max, experience
 * and seo_one_id fields. Each method builds a string map of request fields, sends it through the
 * own API, applies the RxUtils transformer and passes the result to the matching view callback.
 * Only the vacancy request keeps its subscription in a field, so each new call can be paired with
 * the one before it.
 */
package com.example.Shuaicai.mvp.presenter.C_homePresenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.FabuShaiBean;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.IZai_zhao;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ZaizhaoPresenter extends BasePresenter<IZai_zhao.View> implements IZai_zhao.Presenter {

    /**
     * Handle of the latest vacancy request; it is null until the first call, then holds whatever
     * replace returned.
     */
    private Disposable vacancies;

    @Override
    public void getFabuShaiData(String token, String id) {
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);

        addSubscribe(HttpUtil.getInstance().getOwnApi().FabuShaidata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<FabuShaiBean>(mView) {
                    @Override
                    public void onNext(FabuShaiBean fabuShaiBean) {
                        mView.getFabuShaiReturn(fabuShaiBean);
                    }
                }));
    }

    @Override
    public void getcompanyVacancyData(String token, String id, String regionId, String page,String min,String max,String experienceId,String seoOneId) {
        // Parameters arrive as strings and go under snake_case keys, e.g. regionId "3" becomes
        // region_id=3; page, min and max are neither checked nor converted here.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);
        map.put("region_id",regionId);
        map.put("page",page);
        map.put("min",min);
        map.put("max",max);
        map.put("experience_id",experienceId);
        map.put("seo_one_id",seoOneId);

        // Unlike getFabuShaiData, this request goes through replace together with the previous
        // handle instead of addSubscribe, so each change of page or fields feeds the new
        // subscription in against the last one.
        vacancies = replace(vacancies, HttpUtil.getInstance().getOwnApi().companyVacancydata(map)
        .compose(RxUtils.rxScheduler())
        .subscribeWith(new CommonSubscriber<RecommendBean>(mView) {
            @Override
            public void onNext(RecommendBean recommendBean) {
                mView.getcompanyVacancyReturn(recommendBean);
            }
        }));
    }
}
