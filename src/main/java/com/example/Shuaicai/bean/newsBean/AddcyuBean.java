/*
 * Reply shared by adding, editing and deleting a phrase; only its code is read.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 新增、修改、删除常用语
 */
public class AddcyuBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
