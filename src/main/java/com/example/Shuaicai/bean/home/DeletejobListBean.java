/*
 * Same envelope shape: int code, String msg, untyped data, no getters.
 */
package com.example.Shuaicai.bean.home;

public class DeletejobListBean {

    private int code;
    private String msg;
    private Object data;
}
