package com.example.Shuaicai.bean.newsBean;

/**
 * 创建聊天（工作人员）
 */
public class Create_workmanBean {

    private int code;
    private String msg;
    private Object data;
}
