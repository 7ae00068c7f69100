/*
 * Runs four independent requests for the first-login screens and forwards each reply to the
 * matching headView callback. Three of them build a HashMap of String fields; getAmendData instead
 * passes its ten arguments straight to OwnApi.amend. Each subscription goes to addSubscribe, and
 * onNext is the only handler written here.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the first-login information screens: option lists, the picture upload and the
 * personal information submit.
 */
public class HeadPresenter extends BasePresenter<Iwon.headView> implements Iwon.headPresenter {

    /**
     * gather is the same endpoint EducationPresenter.getState2Data calls; besides the token, the
     * status value is the only selector this code sends.
     */
    @Override
    public void getGatherData(String token, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getGatherReturn(gatherBean);
                    }
                }));
    }

    /**
     * The int and String positions line up with OwnApi.amend, which takes each field by name.
     */
    @Override
    public void getAmendData(String token, int identity_choice, String work_tm, int job_status, String name, String headimg, String birth, int sex, String army_img, String orgcode) {
        // No map here: identity_choice, job_status and sex stay ints, so callers convert any text
        // first, and since several neighbouring parameters share a type, a swapped pair still
        // compiles but sends the wrong values.
        addSubscribe(HttpUtil.getInstance().getOwnApi().amend(token, identity_choice, work_tm, job_status, name, headimg, birth, sex, army_img, orgcode)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AmendBean>(mView) {
                    @Override
                    public void onNext(AmendBean amendBean) {
                        mView.getAmendReturn(amendBean);
                    }
                }));
    }

    @Override
    public void getHeadData(String file, String type, String suffix) {
        // The upload sends no token, only file, type and suffix; the same three-key map appears in
        // JubaoPresenter.getHeadData.
        Map<String, String> map = new HashMap<>();
        map.put("file", file);
        map.put("type", type);
        map.put("suffix", suffix);
        addSubscribe(HttpUtil.getInstance().getOwnApi().head(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean headBean) {
                        mView.getHeadReturn(headBean);
                    }
                }));
    }

    @Override
    public void getStateData(String token, String status) {
        // Identical to AdvantagePresenter.getStateData, except that the reply goes to this view's
        // getStateReturn.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("status", status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().state(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StateBean>(mView) {
                    @Override
                    public void onNext(StateBean stateBean) {
                        mView.getStateReturn(stateBean);
                    }
                }));
    }
}
