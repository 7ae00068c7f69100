/*
 * Reply to the company-info edit; callers read only its status code.
 */
package com.example.Shuaicai.bean.me;

/**
 * 编辑公司信息
 */
public class ModifyMessageBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
