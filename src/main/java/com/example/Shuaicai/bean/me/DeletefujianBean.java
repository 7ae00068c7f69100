/*
 * Same envelope as the other delete beans; only getCode is exposed.
 */
package com.example.Shuaicai.bean.me;

/**
 * 删除附件
 */
public class DeletefujianBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
