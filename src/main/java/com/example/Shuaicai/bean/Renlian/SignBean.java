/*
 * Response fields code, msg and data, declared with no accessors or constructor.
 */
package com.example.Shuaicai.bean.Renlian;

public class SignBean {

    private int code;
    private String msg;
    private Object data;
}
