/*
 * Turns calls from the profile screen's view into requests on the own-API client and hands each
 * parsed reply back to the matching view callback. All six methods follow the same path: copy the
 * arguments into a string map, call one endpoint from HttpUtil.getInstance().getOwnApi(), apply
 * RxUtils.rxScheduler(), and subscribe with a CommonSubscriber bound to mView. Its onNext forwards
 * the bean unchanged, and CommonSubscriber.onError reports ApiException failures. The subscriber
 * returned by subscribeWith is a Disposable and goes to addSubscribe.
 */
package com.example.Shuaicai.mvp.presenter.me;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class MePresenter extends BasePresenter<Ime.MeView> implements Ime.MePresenter{
    /**
     * Builds a one-entry map keyed "token". The MeBean that comes back reaches getmeReturn with no
     * null check or change here.
     */
    @Override
    public void getmeData(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().medata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MeBean>(mView) {
                    @Override
                    public void onNext(MeBean meBean) {
                        mView.getmeReturn(meBean);
                    }
                }));
    }

    /**
     * Copies all fourteen arguments into the map under keys that match the parameter names.
     * HashMap accepts null values, so a null argument still adds its key with a null value instead
     * of being dropped.
     */
    @Override
    public void getModifyindividualData(String token, String name, String headimg, String sex, String identity_choice, String mobile, String landscape, String wechat_id, String work_tm, String residence, String now_in, String birth, String email, String army_img) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        map.put("headimg", headimg);
        map.put("sex", sex);
        map.put("identity_choice", identity_choice);
        map.put("mobile", mobile);
        map.put("landscape", landscape);
        map.put("wechat_id", wechat_id);
        map.put("work_tm", work_tm);
        map.put("residence", residence);
        map.put("now_in", now_in);
        map.put("birth", birth);
        map.put("email", email);
        map.put("army_img", army_img);

        // Nothing is cached here, so the updated profile exists only in the bean handed to
        // getModifyindividualReturn.
        addSubscribe(HttpUtil.getInstance().getOwnApi().Modifyindividualdata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyindividualBean>(mView) {
                    @Override
                    public void onNext(ModifyindividualBean modifyindividualBean) {
                        mView.getModifyindividualReturn(modifyindividualBean);
                    }
                }));
    }

    /**
     * This is the only request here that sends no token. The map holds just file, type and suffix,
     * all as strings, so file is whatever string form the caller prepared, not raw bytes.
     */
    @Override
    public void getHeadData(String file, String type, String suffix) {
        Map<String, String> map = new HashMap<>();
        map.put("file", file);
        map.put("type", type);
        map.put("suffix", suffix);
        addSubscribe(HttpUtil.getInstance().getOwnApi().head(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean headBean) {
                        mView.getHeadReturn(headBean);
                    }
                }));
    }

    /**
     * Sends the token plus a status string exactly as given. The values status may take are not
     * checked here.
     */
    @Override
    public void getGatherData(String token, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getGatherReturn(gatherBean);
                    }
                }));
    }

    /**
     * Clears no local state itself, because onNext only forwards the SignoutBean to
     * getSignoutReturn.
     */
    @Override
    public void getSignoutData(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Signoutdata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SignoutBean>(mView) {
                    @Override
                    public void onNext(SignoutBean signoutBean) {
                        mView.getSignoutReturn(signoutBean);
                    }
                }));
    }

    /**
     * Same token-and-type shape as getGatherData, but sent to GetUserStatusdata and answered
     * through getGetUserStatusReturn.
     */
    @Override
    public void getGetUserStatusData(String token, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().GetUserStatusdata(map).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GetUserStatus>(mView) {
                    @Override
                    public void onNext(GetUserStatus getUserStatus) {
                        mView.getGetUserStatusReturn(getUserStatus);
                    }
                }));
    }
}
