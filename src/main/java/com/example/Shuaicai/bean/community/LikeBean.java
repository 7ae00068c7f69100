/*
 * Response holder with code, msg and data; only code has a getter.
 */
package com.example.Shuaicai.bean.community;

/**
 * 点赞 / 取消点赞
 */
public class LikeBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
