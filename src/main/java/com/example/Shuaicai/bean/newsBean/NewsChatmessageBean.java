package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天消息记录
 */
public class NewsChatmessageBean {

    private int code;
    private String msg;
    private Object data;
}
