/*
 * Serves the Ime.shouview view with six list and detail requests, all built the same way. The
 * caller's token, plus one more value in most of them, goes into a string map, and one own-API
 * endpoint is called through RxUtils.rxScheduler(). A CommonSubscriber tied to mView then forwards
 * the parsed bean to the view callback that matches the method. The class declares no fields of
 * its own, so no call depends on another having run first. Failures reaching onError are handled
 * only in CommonSubscriber.
 */
package com.example.Shuaicai.mvp.presenter.me;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.me.CommunicateBean;
import com.example.Shuaicai.bean.me.CpmmunicateBean;
import com.example.Shuaicai.bean.me.ShoujianliBean;
import com.example.Shuaicai.bean.me.VotedBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class ShouPresenter extends BasePresenter<Ime.shouview> implements Ime.shouperesenter{
    /**
     * Sends token and type to Cpmmunicatedata. The similarly named getgcommunicateData below sends
     * the same two keys to Communicatedata and returns a different bean type, so the two methods
     * are not interchangeable.
     */
    @Override
    public void getcommunicateData(String token, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Cpmmunicatedata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CpmmunicateBean>(mView) {
                    @Override
                    public void onNext(CpmmunicateBean cpmmunicateBean) {
                        mView.getcommunicateReturn(cpmmunicateBean);
                    }
                }));
    }

    @Override
    public void getgcommunicateData(String token, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Communicatedata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CommunicateBean>(mView) {
                    @Override
                    public void onNext(CommunicateBean communicateBean) {
                        mView.getgcommunicateReturn(communicateBean);
                    }
                }));
    }

    /**
     * Uses the same two-key map as the communicate requests, sent to Voteddata and answered
     * through getVotedReturn.
     */
    @Override
    public void getvotedData(String token, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Voteddata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<VotedBean>(mView) {
                    @Override
                    public void onNext(VotedBean votedBean) {
                        mView.getVotedReturn(votedBean);
                    }
                }));
    }

    /**
     * Token and type go to Shoujianlidata, and the ShoujianliBean is forwarded to
     * getshoujianReturn.
     */
    @Override
    public void getshoujianData(String token, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Shoujianlidata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ShoujianliBean>(mView) {
                    @Override
                    public void onNext(ShoujianliBean shoujianliBean) {
                        mView.getshoujianReturn(shoujianliBean);
                    }
                }));
    }

    /**
     * This is the only request in this class without a second value: the map holds just the token.
     */
    @Override
    public void getInterviewListData(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().InterviewListdata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<InterviewListBean>(mView) {
                    @Override
                    public void onNext(InterviewListBean interviewListBean) {
                        mView.getInterviewListReturn(interviewListBean);
                    }
                }));
    }

    /**
     * The parameter interviewId is stored under the key "interview_id", so that snake_case string
     * is what the request carries. For example, interviewId "42" gives the map {token=...,
     * interview_id=42}.
     */
    @Override
    public void getUserInterviewData(String token, String interviewId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("interview_id", interviewId);
        addSubscribe(HttpUtil.getInstance().getOwnApi().UserInterviewdata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInterviewBean>(mView) {
                    @Override
                    public void onNext(UserInterviewBean userInterviewBean) {
                        mView.getUserInterviewReturn(userInterviewBean);
                    }
                }));
    }
}
