/*
 * Sends one project entry to OwnApi.project and forwards the ProjectBean reply to
 * getProjectReturn; the subscription is registered with addSubscribe, and only onNext is handled
 * here.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.ProjectBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the project form: a single call that sends every field at once.
 */
public class ProjectPresenter extends BasePresenter<Iwon.ProjectView> implements Iwon.ProjectPresenter {

    @Override
    public void getProjectData(String token, String projectName, String role, String startTm, String overTm, String describe, String performance, String id) {
        // camelCase parameters map to snake_case keys, e.g. projectName to project_name and
        // startTm to start_tm; describe, performance and id keep their names, and none is checked
        // for empty or null before it is put.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("project_name", projectName);
        map.put("role", role);
        map.put("start_tm", startTm);
        map.put("over_tm", overTm);
        map.put("describe", describe);
        map.put("performance", performance);
        map.put("id", id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().project(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ProjectBean>(mView) {
                    @Override
                    public void onNext(ProjectBean projectBean) {
                        mView.getProjectReturn(projectBean);
                    }
                }));
    }
}
