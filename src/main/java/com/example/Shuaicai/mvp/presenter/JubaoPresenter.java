/*
 * Sends the report requests to OwnApi and forwards each parsed reply to the ljubao view, one
 * callback per request. The caller gathers the reason id and the uploaded image paths; nothing
 * here links the four requests or checks the order they are made in. JubaoinfoBean comes from the
 * app's root package rather than from bean.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.JubaoinfoBean;
import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.JubaoBean;
import com.example.Shuaicai.bean.home.JuBaoJIluBena;
import com.example.Shuaicai.insertfaces.ljubao;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the report screens: the reason list, the picture upload, the report submit and
 * the report history.
 */
public class JubaoPresenter extends BasePresenter<ljubao.View> implements ljubao.Presenter {

    //举报原因
    @Override
    public void getjubaoData(String token) {
        // Only the token is sent; the reasons come back in a JubaoBean that is passed on
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().jubaodata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JubaoBean>(mView) {
                    @Override
                    public void onNext(JubaoBean jubaoBean) {
                        mView.getjubaoReturn(jubaoBean);
                    }
                }));
    }

    /**
     * images is the uploaded paths joined with ",", or "" when none were picked.
     */
    @Override
    public void getjubaoinfoData(String token, String uid_reported, String reson_id, String content, String images) {
        // reson_id is the key spelling sent to OwnApi; content and images are put as given, so an
        // empty images string is stored in the map rather than left out.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("uid_reported", uid_reported);
        map.put("reson_id", reson_id);
        map.put("content", content);
        map.put("images", images);
        addSubscribe(HttpUtil.getInstance().getOwnApi().Jubaoinfodata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JubaoinfoBean>(mView) {
                    @Override
                    public void onNext(JubaoinfoBean jubaoinfoBean) {
                        mView.getjubaoinfoReturn(jubaoinfoBean);
                    }
                }));
    }

    //上传图片
    @Override
    public void getHeadData(String file, String type, String suffix) {
        // The same three-key upload as HeadPresenter.getHeadData, with no token and one file per
        // call, so several uploads can be in flight at once and their replies may return in any
        // order.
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

    //举报记录
    @Override
    public void getjubaojiluData(String token) {
        // The history request carries only the token and hands the JuBaoJIluBena, spelled as
        // imported, to getjubaojiluReturn.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        addSubscribe(HttpUtil.getInstance().getOwnApi().JuBaoJIludata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JuBaoJIluBena>(mView) {
                    @Override
                    public void onNext(JuBaoJIluBena juBaoJIluBena) {
                        mView.getjubaojiluReturn(juBaoJIluBena);
                    }
                }));
    }
}
