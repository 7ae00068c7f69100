/*
 * Response holder exposing code and an untyped data object; msg has no getter.
 */
package com.example.Shuaicai.bean;

public class VerifyBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
