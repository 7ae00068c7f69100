/*
 * Only code is exposed; msg and the untyped data have no getters.
 */
package com.example.Shuaicai.bean.me;

/**
 * 删除职位
 */
public class DelVacancyBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
