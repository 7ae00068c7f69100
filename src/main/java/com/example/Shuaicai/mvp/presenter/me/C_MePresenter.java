/*
 * Sends each request of the company user's profile area to the app's own API and hands each parsed
 * reply to one matching IC_me.CMeView callback. A method builds a fresh HashMap of string fields,
 * switches threads with RxUtils.rxScheduler and subscribes a CommonSubscriber tied to mView, so
 * the view must be attached while replies are pending. Every subscription except the vacancy
 * listing goes to addSubscribe. getUserVacancyData keeps its Disposable in userVacancies and
 * routes it through replace. Several methods share an endpoint and differ only in the callback
 * they notify, which is how the view tells their replies apart.
 */
package com.example.Shuaicai.mvp.presenter.me;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;


import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class C_MePresenter extends BasePresenter<IC_me.CMeView> implements IC_me.CMePresenter {

    /**
     * Handle for the most recent vacancy-listing request. It stays null until getUserVacancyData
     * first runs, then holds the value replace returned for the last call.
     */
    private Disposable userVacancies;

    /**
     * Sends only the token to C_welfaerdata and passes the C_welfaerBean reply to
     * getC_welfaerReturn.
     */
    @Override
    public void getC_welfaerdata(String token) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().C_welfaerdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<C_welfaerBean>(mView) {
                    @Override
                    public void onNext(C_welfaerBean c_welfaerBean) {
                        mView.getC_welfaerReturn(c_welfaerBean);
                    }
                })
        );
    }
    /**
     * Posts welfare, id and log_status together with the token, each under the key named like its
     * parameter. The AddWelfareBean reply is reported through getaddwelfaerReturn.
     */
    @Override
    public void getaddwelfaerdata(String token, String welfare, String id, String log_status) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("welfare",welfare);
        map.put("id",id);
        map.put("log_status",log_status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().AddWelfaredata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AddWelfareBean>(mView) {
                    @Override
                    public void onNext(AddWelfareBean addWelfareBean) {
                        mView.getaddwelfaerReturn(addWelfareBean);
                    }
                })
        );
    }

    /**
     * getHeadData, getHeadData2 and getHeadData3 send the same file, type and suffix map to the
     * head endpoint. Only the callback differs (getHeadReturn, getHeadReturn2 or getHeadReturn3),
     * which lets the view match each HeadBean to the call that asked for it.
     */
    @Override
    public void getHeadData(String file, String type, String suffix) {
        Map<String,String> map = new HashMap<String, String>();
        // file goes into the same String map as the other fields, so whatever the caller passes
        // must already be in text form.
        map.put("file",file);
        map.put("type",type);
        map.put("suffix",suffix);
        addSubscribe(HttpUtil.getInstance().getOwnApi().head(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean headBean) {
                        mView.getHeadReturn(headBean);
                    }
                })
        );
    }

    /**
     * Same request as getHeadData; the HeadBean reply goes to getHeadReturn2 instead.
     */
    @Override
    public void getHeadData2(String file, String type, String suffix) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("file",file);
        map.put("type",type);
        map.put("suffix",suffix);
        addSubscribe(HttpUtil.getInstance().getOwnApi().head(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean headBean) {
                        mView.getHeadReturn2(headBean);
                    }
                })
        );
    }

    /**
     * Same request once more, answered through getHeadReturn3, the third distinct callback for the
     * head endpoint.
     */
    @Override
    public void getHeadData3(String file, String type, String suffix) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("file",file);
        map.put("type",type);
        map.put("suffix",suffix);
        addSubscribe(HttpUtil.getInstance().getOwnApi().head(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean headBean) {
                        mView.getHeadReturn3(headBean);
                    }
                })
        );
    }

    /**
     * 公司简介
     * @param token
     * @param status
     */
    @Override
    public void getStateData(String token, String status) {
        // This method and getState2Data send the same two fields to gather. Only the status value
        // the caller passes and the callback used, getStateReturn here, separate the two requests.
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("status",status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getStateReturn(gatherBean);
                    }
                })
        );
    }

    /**
     * 招聘福利
     * @param token
     * @param status
     */
    @Override
    public void getState2Data(String token, String status) {
        // Identical map to getStateData; the reply is routed to getState2Return so the view can
        // handle it separately.
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("status",status);
        addSubscribe(HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean gatherBean) {
                        mView.getState2Return(gatherBean);
                    }
                })
        );
    }

    /**
     * Saves edited company details: thirteen fields go out under keys equal to their parameter
     * names, among them logo, image and video as plain strings. The ModifyMessageBean reply
     * reaches getModifyMessagesReturn.
     */
    @Override
    public void getModifyMessagesData(String token, String id, String logo, String title, String establish_time, String scale, String financing, String location, String industry, String abstracts, String welfare, String image, String video) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("id",id);
        map.put("logo",logo);
        map.put("title",title);
        map.put("establish_time",establish_time);
        map.put("scale",scale);
        map.put("financing",financing);
        map.put("location",location);
        map.put("industry",industry);
        map.put("abstracts",abstracts);
        map.put("welfare",welfare);
        map.put("image",image);
        map.put("video",video);
        addSubscribe(HttpUtil.getInstance().getOwnApi().ModifyMessagedata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyMessageBean>(mView) {
                    @Override
                    public void onNext(ModifyMessageBean modifyMessageBean) {
                        mView.getModifyMessagesReturn(modifyMessageBean);
                    }
                })
        );
    }






    /**
     * 获取公司认证信息
     * @param token
     * @param company_id
     */
    @Override
    public void getGetCompanyAuthData(String token, String company_id) {
        // The GetCompanyAuthBean reply is handed unchanged to getGetCompanyAuthReturn. The view
        // decides what to show from it.
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("company_id",company_id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().GetCompanyAuthdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GetCompanyAuthBean>(mView) {
                    @Override
                    public void onNext(GetCompanyAuthBean GetCompanyAuthBean) {
                        mView.getGetCompanyAuthReturn(GetCompanyAuthBean);
                    }
                })
        );
    }

    /**
     * 添加公司认证信息
     * @param token
     * @param company_id
     * @param phone
     */
    @Override
    public void getadd_comAuthData(String token, String company_id, String phone) {
        // Submits company_id and phone with the token. The AddComAuthBean reply goes to
        // getadd_comAuthReturn.
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("company_id",company_id);
        map.put("phone",phone);
        addSubscribe(HttpUtil.getInstance().getOwnApi().add_comAuthdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AddComAuthBean>(mView) {
                    @Override
                    public void onNext(AddComAuthBean addComAuthBean) {
                        mView.getadd_comAuthReturn(addComAuthBean);
                    }
                })
        );
    }

    /**
     * 公司主页信息
     * @param token
     * @param category
     */
    @Override
    public void getCompanyPagesData(String token, String category) {
        // Mirrors getCompanyPagesData in ReleasePresenter: the category argument is put under the
        // key type, and the reply goes to getCompanyPagesReturn.
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("type",category);
        addSubscribe(HttpUtil.getInstance().getOwnApi().CompanyPagesdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CompanyPagesBean>(mView) {
                    @Override
                    public void onNext(CompanyPagesBean companyPagesBean) {
                        mView.getCompanyPagesReturn(companyPagesBean);
                    }
                })
        );
    }


    /**
     * 招聘管理
     * @param token
     * @param category
     */
    @Override
    public void getUserVacancyData(String token, String category) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        // As in getCompanyPagesData, the category parameter is sent under the key type.
        map.put("type",category);
        // The previous listing Disposable and the new one both go to replace, and its result is
        // kept in userVacancies for the next call. This is the only request in this class not
        // handed to addSubscribe directly.
        userVacancies = replace(userVacancies, HttpUtil.getInstance().getOwnApi().UserVacancydata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserVacancyBean>(mView) {
                    @Override
                    public void onNext(UserVacancyBean userVacancyBean) {
                        mView.getUserVacancyReturn(userVacancyBean);
                    }
                })
        );
    }

    /**
     * 职位上下岗
     * @param token
     * @param id
     */
    @Override
    public void getVacancyOnlieData(String token, String id) {
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        // The id parameter is sent under the key vacancy_id rather than id, the same key
        // getDelVacancyData uses.
        map.put("vacancy_id",id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().VacancyOnliedata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<VacancyOnlieBean>(mView) {
                    @Override
                    public void onNext(VacancyOnlieBean vacancyOnlieBean) {
                        mView.getVacancyOnlieReturn(vacancyOnlieBean);
                    }
                })
        );
    }

    /**
     * 删除职位
     * @param token
     * @param id
     */
    @Override
    public void getDelVacancyData(String token, String id) {
        // Builds the same token and vacancy_id map as getVacancyOnlieData but targets
        // DelVacancydata. The DelVacancyBean reply goes to getDelVacancyReturn.
        Map<String,String> map = new HashMap<String, String>();
        map.put("token",token);
        map.put("vacancy_id",id);
        addSubscribe(HttpUtil.getInstance().getOwnApi().DelVacancydata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DelVacancyBean>(mView) {
                    @Override
                    public void onNext(DelVacancyBean delVacancyBean) {
                        mView.getDelVacancyReturn(delVacancyBean);
                    }
                })
        );
    }

    /**
     * 退出登录
     * @param token
     */
    @Override
    public void getSignoutData(String token) {
        // Only the token is sent, and nothing local is cleared here, so whatever should follow
        // sign-out happens in the view's getSignoutReturn.
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Signoutdata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SignoutBean>(mView) {
                    @Override
                    public void onNext(SignoutBean signoutBean) {
                        mView.getSignoutReturn(signoutBean);
                    }
                })
        );
    }




}
