/*
 * Reply to taking a job online or offline; only the code is exposed.
 */
package com.example.Shuaicai.bean.me;

/**
 * 上下架职位
 */
public class VacancyOnlieBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
