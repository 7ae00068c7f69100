/*
 * Declares code, msg and data with no accessors or constructor.
 */
package com.example.Shuaicai.bean.community;

/**
 * 发布帖子
 */
public class ReleasenewsBean {

    private int code;
    private String msg;
    private Object data;
}
