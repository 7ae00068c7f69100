/*
 * Each method builds a fresh HashMap of request fields, calls the matching OwnApi endpoint,
 * applies RxUtils.rxScheduler, and subscribes a CommonSubscriber whose onNext hands the parsed
 * bean to one Iwon.AdvantageView callback. The resulting Disposable is passed to addSubscribe from
 * BasePresenter. No call waits for another or shares state with it, so replies come back in
 * whatever order they are answered. Only onNext is overridden here; errors and completion are left
 * to CommonSubscriber, which is given the view.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the resume overview and its editors: resume, job expectation, labels, personal
 * information, advantage and the job-type list.
 */
public class AdvantagePresenter extends BasePresenter<Iwon.AdvantageView> implements Iwon.AdvantagePresenter {

    /**
     * Sends the token alone and passes the PerfectBean on unchanged; nothing here reads or checks
     * it.
     */
    @Override
    public void getPerfectData(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().perfect(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PerfectBean>(mView) {
                    @Override
                    public void onNext(PerfectBean perfectBean) {
                        mView.getPerfectReturn(perfectBean);
                    }
                }));
    }

    //求职意向 与 HomePresenter.getExapectData 同一个接口
    @Override
    public void getExapectData(String token, String jobType, String position, String industry, String region, String salaryBig, String salarySmall, String id) {
        // The map is built anew on each call, so two calls never share keys; HashMap accepts null
        // values, so a null argument is stored as null under its key.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // Parameters are camelCase but keys are snake_case, e.g. jobType goes under job_type and
        // salaryBig under salary_big; the keys are what OwnApi receives, so renaming a parameter
        // changes nothing sent while renaming a key does.
        map.put("job_type", jobType);
        map.put("position", position);
        map.put("industry", industry);
        map.put("region", region);
        map.put("salary_big", salaryBig);
        map.put("salary_small", salarySmall);
        // id is put like every other field, with no check for empty or null.
        map.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().expect(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExpectBean>(mView) {
                    @Override
                    public void onNext(ExpectBean expectBean) {
                        mView.getExapectReturn(expectBean);
                    }
                }));
    }

    /**
     * Saves the advantage text: the token plus the text under the key advantage, with no length or
     * empty check here.
     */
    @Override
    public void getAdvantageData(String token, String advantage) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("advantage", advantage);
        addSubscribe(HttpUtil.getInstance().getOwnApi().advantage(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AdvantageBean>(mView) {
                    @Override
                    public void onNext(AdvantageBean advantageBean) {
                        mView.getAdvantageReturn(advantageBean);
                    }
                }));
    }

    //标签 删除 type "3" 职业 "1" 证书 "2" 社会
    @Override
    public void getlabedeleteData(String token, String id, String type) {
        // The id alone names the label and type its group; the reply is delivered to
        // getLabedeteleReturn, spelled as the view declares it, while the request reads
        // labedelete.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().labedelete(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LabeDeleteBean>(mView) {
                    @Override
                    public void onNext(LabeDeleteBean labeDeleteBean) {
                        mView.getLabedeteleReturn(labeDeleteBean);
                    }
                }));
    }

    //标签 添加
    @Override
    public void getlabeladdData(String token, String title, String type) {
        // Adding sends the label text under title and no id; type is passed through as given.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("title", title);
        map.put("type", type);
        addSubscribe(HttpUtil.getInstance().getOwnApi().labeladd(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LabeladdBean>(mView) {
                    @Override
                    public void onNext(LabeladdBean labeladdBean) {
                        mView.getLabeladdReturn(labeladdBean);
                    }
                }));
    }

    /**
     * Keys as MePresenter.getModifyindividualData sends them; work_tm and birth arrive already
     * converted by DateUtils.
     */
    @Override
    public void getModifyData(String token, String name, String mobile, String landscape, String wechat_id, String work_tm, String residence, String now_in, String birth, String email) {
        // Ten fields go out under their own keys; a HashMap does not keep the order they are put
        // in, so only the keys matter. wechat_id and now_in keep their underscores both as
        // parameter and key.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("landscape", landscape);
        map.put("wechat_id", wechat_id);
        map.put("work_tm", work_tm);
        map.put("residence", residence);
        map.put("now_in", now_in);
        map.put("birth", birth);
        map.put("email", email);
        addSubscribe(HttpUtil.getInstance().getOwnApi().modify(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyBean>(mView) {
                    @Override
                    public void onNext(ModifyBean modifyBean) {
                        mView.getModifyReturn(modifyBean);
                    }
                }));
    }

    /**
     * Sends token and status and passes the StateBean to getStateReturn;
     * HeadPresenter.getStateData builds the same two-key map.
     */
    @Override
    public void getStateData(String token, String status) {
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
