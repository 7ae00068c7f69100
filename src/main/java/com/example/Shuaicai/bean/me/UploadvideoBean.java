/*
 * Reply to a video upload; only its status code is read.
 */
package com.example.Shuaicai.bean.me;

/**
 * 上传视频
 */
public class UploadvideoBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
