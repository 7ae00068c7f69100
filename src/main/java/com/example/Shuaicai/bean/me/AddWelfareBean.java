/*
 * Exposes only code; msg and the untyped data have no accessors.
 */
package com.example.Shuaicai.bean.me;

/**
 * 添加福利
 */
public class AddWelfareBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
