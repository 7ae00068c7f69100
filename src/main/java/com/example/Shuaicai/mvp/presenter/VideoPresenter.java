/*
 * Backs the video screen: sending a file with its type and suffix, querying video data for a
 * token, sending a url with a type to the upload endpoint, and deleting an attachment by id, url
 * and type. Each method builds a string map from its arguments, sends it through one own-API call,
 * applies the RxUtils transformer and forwards the resulting bean to the matching view callback.
 * Every subscription goes to addSubscribe, and the methods share no fields and need no fixed call
 * order; any url they send is supplied by the caller.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.DeletefujianBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.insertfaces.IVideo;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter extends BasePresenter<IVideo.VideoView> implements IVideo.VideoPresenter {

    @Override
    public void getHeadData(String file, String type, String suffix) {
        // file, type and suffix are put in the map as given; nothing here checks that suffix
        // matches the file.
        Map<String,String> map=new HashMap<>();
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
                }));
    }

    @Override
    public void getQueryvideoData(String token) {
        // The token is the only field, so the query carries nothing else to narrow what comes
        // back.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);

        addSubscribe(HttpUtil.getInstance().getOwnApi().queryvideodata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<QueryvideoBean>(mView) {
                    @Override
                    public void onNext(QueryvideoBean queryvideoBean) {
                        mView.getQueryvideoReturn(queryvideoBean);
                    }
                }));
    }

    @Override
    public void getUploadvideoData(String token, String url,String type) {
        // url and type are sent unchanged; deleting the same item later through
        // getDeletefujianData also needs its id, so a caller must keep the id as well as the url.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("url",url);
        map.put("type",type);

        addSubscribe(HttpUtil.getInstance().getOwnApi().Upload_videodata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UploadvideoBean>(mView) {
                    @Override
                    public void onNext(UploadvideoBean uploadvideoBean) {
                        mView.getUploadvideoReturn(uploadvideoBean);
                    }
                }));
    }

    @Override
    public void getDeletefujianData(String token, String id, String url, String type) {
        // All four fields go into one map; a null id or url is kept as a null entry since HashMap
        // permits null values.
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);
        map.put("url",url);
        map.put("type",type);

        addSubscribe(HttpUtil.getInstance().getOwnApi().Deletefujiandata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DeletefujianBean>(mView) {
                    @Override
                    public void onNext(DeletefujianBean bean) {
                        mView.getDeletefujianReturn(bean);
                    }
                }));
    }
}
