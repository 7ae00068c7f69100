/*
 * Holds code, msg and untyped data, with only getCode exposed.
 */
package com.example.Shuaicai.bean;

public class LabeDeleteBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
