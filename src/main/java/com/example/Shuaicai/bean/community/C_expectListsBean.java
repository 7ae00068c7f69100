/*
 * Declares code, msg and an untyped data field with no accessors.
 */
package com.example.Shuaicai.bean.community;

/**
 * 招聘粗略信息
 */
public class C_expectListsBean {

    private int code;
    private String msg;
    private Object data;
}
