/*
 * Holds a code, message and untyped data, with no getters.
 */
package com.example.Shuaicai.bean;

public class AdvantageBean {

    private int code;
    private String msg;
    private Object data;
}
