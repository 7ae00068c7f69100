/*
 * Reply to the personal-info edit; it exposes no getters, so its fields stay inside the class.
 */
package com.example.Shuaicai.bean.me;

/**
 * 修改个人信息
 */
public class ModifyindividualBean {

    private int code;
    private String msg;
    private Object data;
}
