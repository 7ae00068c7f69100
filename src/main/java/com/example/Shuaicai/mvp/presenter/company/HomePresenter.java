/*
 * Serves the C_HomeView with navigation, two paged recommendation loaders, job list upkeep, state,
 * expectation and hert list requests. Every method builds a new string map, calls one API method,
 * composes RxUtils.rxScheduler and subscribes a CommonSubscriber tied to mView. Its onNext
 * forwards the bean to one view callback. The two recommendation loaders go through replace, each
 * with its own Disposable field holding the previous handle, while every other request goes
 * through addSubscribe. The pairs getRecommendData/getC_RecommendData and
 * gethertlistData/getchertlistData share parameter sets and differ only in endpoint, bean and
 * callback.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends BasePresenter<Icompany.C_HomeView> implements Icompany.C_HomePresenter {

    /**
     * Latest handle for getRecommendData, passed to replace on the next call. It is null before
     * the first call.
     */
    private Disposable recommend;
    /**
     * Kept apart from recommend, so the two recommendation loaders never pass each other's handle
     * to replace.
     */
    private Disposable c_recommend;

    @Override
    public void getC_HomeData(String token, String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().OneNavigationdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<OneNavigation>(mView) {
                    @Override
                    public void onNext(OneNavigation oneNavigation) {
                        mView.getC_HomeReturn(oneNavigation);
                    }
                })
        );
    }
    @Override
    public void getRecommendData(String token, String type, String id, String region_id, String page, String min, String max, String educationId, String experienceId, String lat, String lng) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("id", id);
        maps.put("region_id", region_id);
        maps.put("page", page);
        maps.put("min", min);
        maps.put("max", max);
        maps.put("education_id", educationId);
        maps.put("experience_id", experienceId);
        maps.put("lat", lat);
        maps.put("lng", lng);
        // Routed through replace with the recommend field rather than addSubscribe. The value
        // replace returns is what the next call hands back.
        recommend = replace(recommend, HttpUtil.getInstance().getOwnApi().recommenddata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RecommendBean>(mView) {
                    @Override
                    public void onNext(RecommendBean recommendBean) {
                        mView.getRecommendReturn(recommendBean);
                    }
                })
        );
    }

    @Override
    public void getJoblistData(String token,String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Joblistdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JoblistBean>(mView) {
                    @Override
                    public void onNext(JoblistBean joblistBean) {
                        mView.getJoblistReturn(joblistBean);
                    }
                })
        );
    }

    @Override
    public void getStateData(String token,String status) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token",token);
        maps.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().state(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StateBean>(mView) {
                    @Override
                    public void onNext(StateBean stateBean) {
                        mView.getStateReturn(stateBean);
                    }
                })
        );
    }

    @Override
    public void getExapectData(String token,String jobType,String position,String industry,String region,String salaryBig,String salarySmall,String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token",token);
        maps.put("job_type",jobType);
        maps.put("position",position);
        maps.put("industry",industry);
        maps.put("region",region);
        maps.put("salary_big",salaryBig);
        maps.put("salary_small",salarySmall);
        maps.put("id",id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().expect(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExpectBean>(mView) {
                    @Override
                    public void onNext(ExpectBean expectBean) {
                        mView.getExapectReturn(expectBean);
                    }
                })
        );
    }

    @Override
    public void getDeletejobListData(String token,String id,String template) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token",token);
        maps.put("id",id);
        maps.put("template",template);
        addSubscribe(HttpUtil.getInstance().getOwnApi().DeleteJoblistdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DeletejobListBean>(mView) {
                    @Override
                    public void onNext(DeletejobListBean deletejobListBean) {
                        mView.getDeletejoblist(deletejobListBean);
                    }
                })
        );
    }
    @Override
    public void getC_RecommendData(String token, String type, String id, String region_id, String page, String min, String max, String educationId, String experienceId, String lat, String lng) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("id", id);
        maps.put("region_id", region_id);
        maps.put("page", page);
        maps.put("min", min);
        maps.put("max", max);
        maps.put("education_id", educationId);
        maps.put("experience_id", experienceId);
        maps.put("lat", lat);
        maps.put("lng", lng);
        c_recommend = replace(c_recommend, HttpUtil.getInstance().getOwnApi().C_recommenddata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<C_RecommendBean>(mView) {
                    @Override
                    public void onNext(C_RecommendBean c_recommendBean) {
                        mView.getC_RecommendReturn(c_recommendBean);
                    }
                })
        );
    }
    @Override
    public void gethertlistData(String token, String type, String page, String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("page", page);
        maps.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().HertListdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HertListBean>(mView) {
                    @Override
                    public void onNext(HertListBean hertListBean) {
                        mView.gethertlistReturn(hertListBean);
                    }
                })
        );
    }
    @Override
    public void getchertlistData(String token, String type, String page, String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("type", type);
        maps.put("page", page);
        maps.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().CHertListdata(maps)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<C_hertBean>(mView) {
                    @Override
                    public void onNext(C_hertBean c_hertBean) {
                        mView.getchertlistReturn(c_hertBean);
                    }
                })
        );
    }
}
