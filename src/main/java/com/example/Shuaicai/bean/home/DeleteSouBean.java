/*
 * Models a delete response; data is an untyped Object, with no getters.
 */
package com.example.Shuaicai.bean.home;

public class DeleteSouBean {

    private int code;
    private String msg;
    private Object data;
}
