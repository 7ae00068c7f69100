/*
 * Sends the account requests (login by code or password, the SMS code, the password reset and the
 * password change) and forwards each parsed reply to its Iwon.View callback. The two logins build
 * a HashMap; the other three pass their arguments positionally to OwnApi. Nothing is stored
 * between calls, so a code obtained with getRegisterData reaches getLoginData or getForgetPassData
 * only through the caller.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for login, the SMS code and the password screens. The parameter names follow what
 * the callers pass, not the names in Iwon.Presenter.
 */
public class OwnPresenter extends BasePresenter<Iwon.View> implements Iwon.Presenter {

    //验证码登录 getLoginData("1", login_ide, phone, "1", code)
    @Override
    public void getLoginData(String type, String login_ide, String phone, String ver_type, String code) {
        // type and ver_type pick the login mode: going by the call shown above, a code login sends
        // "1" for both, while the password login below sends type "2" and no ver_type.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("login_ide", login_ide);
        map.put("phone", phone);
        map.put("ver_type", ver_type);
        map.put("code", code);
        addSubscribe(HttpUtil.getInstance().getOwnApi().login(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.getLoginReturn(loginBean);
                    }
                }));
    }

    //获取验证码 type "1" 登录 "3" 找回密码
    @Override
    public void getRegisterData(String phone, String type) {
        // No map: phone and type go positionally to OwnApi.getRegisterData, so their order must
        // match its parameters.
        addSubscribe(HttpUtil.getInstance().getOwnApi().getRegisterData(phone, type)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<VerifyBean>(mView) {
                    @Override
                    public void onNext(VerifyBean verifyBean) {
                        mView.getRegisterReturn(verifyBean);
                    }
                }));
    }

    @Override
    public void getForgetPassData(String phone, String password, String again_pass, int ver_type, String code) {
        // ver_type is an int here, unlike the String ver_type of getLoginData, so callers pass a
        // number; password and again_pass are both sent, and nothing here compares them.
        addSubscribe(HttpUtil.getInstance().getOwnApi().forget(phone, password, again_pass, ver_type, code)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ForgetBean>(mView) {
                    @Override
                    public void onNext(ForgetBean forgetBean) {
                        mView.getForgetPassReturn(forgetBean);
                    }
                }));
    }

    @Override
    public void getpassData(String token, String password, String again_pass) {
        // Changing the password needs the token and both entries; nothing here checks that
        // password equals again_pass.
        addSubscribe(HttpUtil.getInstance().getOwnApi().getPassdata(token, password, again_pass)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PassBean>(mView) {
                    @Override
                    public void onNext(PassBean passBean) {
                        mView.getpassReturn(passBean);
                    }
                }));
    }

    //密码登录 getAccoutData("2", login_ide, phone, password)
    @Override
    public void getAccoutData(String type, String login_ide, String phone, String password) {
        // Only four keys, with no ver_type and no code; that is how the map this login sends
        // differs from getLoginData's.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("login_ide", login_ide);
        map.put("phone", phone);
        map.put("password", password);
        addSubscribe(HttpUtil.getInstance().getOwnApi().accout(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AccountBean>(mView) {
                    @Override
                    public void onNext(AccountBean accountBean) {
                        mView.getAccoutReturn(accountBean);
                    }
                }));
    }
}
