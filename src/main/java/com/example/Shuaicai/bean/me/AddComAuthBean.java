/*
 * Envelope with code, msg and untyped data; it exposes no getters.
 */
package com.example.Shuaicai.bean.me;

/**
 * 添加公司认证
 */
public class AddComAuthBean {

    private int code;
    private String msg;
    private Object data;
}
