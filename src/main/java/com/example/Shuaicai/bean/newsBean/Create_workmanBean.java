/*
 * Reply whose data reuses NewsChatmessageBean.DataBean, so creating a chat and reading its record
 * yield the same session shape.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 创建聊天（工作人员）：回复新建的或已有的会话，与聊天消息记录的会话相同
 */
public class Create_workmanBean {

    private int code;
    private String msg;
    private NewsChatmessageBean.DataBean data;

    public NewsChatmessageBean.DataBean getData() {
        return data;
    }
}
