/*
 * Response holder with code, msg and data; only code has a getter.
 */
package com.example.Shuaicai.bean.community;

/**
 * 评论、回复
 */
public class AddmessageBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
