/*
 * Holds a code, message and untyped data; none has a getter.
 */
package com.example.Shuaicai.bean;

public class AmendBean {

    private int code;
    private String msg;
    private Object data;
}
