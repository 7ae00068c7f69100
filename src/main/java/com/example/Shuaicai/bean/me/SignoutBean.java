/*
 * Reply to the sign-out request; only the status code is exposed.
 */
package com.example.Shuaicai.bean.me;

/**
 * 退出登录
 */
public class SignoutBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
