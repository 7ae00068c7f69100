/*
 * Declares the contract between the video and attachment screens and their presenter:
 * VideoPresenter has four request methods and VideoView four callbacks, each taking the bean of
 * one reply. getHeadData is the only request with no token, sending file, type and suffix; the
 * other three take the token first, and both writes end with type.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.DeletefujianBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;

/**
 * Contract for the video and attachment screens: upload a file, record it, list and delete.
 */
public interface IVideo {

    interface VideoPresenter extends IBasePresenter<VideoView>{
        public abstract void getHeadData(String file, String type, String suffix);//上传文件
        public abstract void getQueryvideoData(String token);//查看视频
        public abstract void getUploadvideoData(String token, String url, String type);//上传视频
        public abstract void getDeletefujianData(String token, String id, String url, String type);//删除附件
    }
    interface VideoView extends IBaseView{
        public abstract void getHeadReturn(HeadBean headBean);
        public abstract void getQueryvideoReturn(QueryvideoBean queryvideoBean);
        public abstract void getUploadvideoReturn(UploadvideoBean uploadvideoBean);
        public abstract void getDeletefujianReturn(DeletefujianBean deletefujianBean);
    }
}
