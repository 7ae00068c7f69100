/*
 * Holds code, msg, data and message; only message has a getter.
 */
package com.example.Shuaicai.bean;

public class AddorderBean {

    private int code;
    private String msg;
    private Object data;
    private String message;

    public String getMessage() {
        return message;
    }
}
