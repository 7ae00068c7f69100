/*
 * Outgoing update to an interview invitation, built with setters only. Every field is a String,
 * including interview_id, status, toid and uid, so int values taken from UserInterviewBean must be
 * converted first. Unset fields stay null.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天长连接发送的面试邀请处理消息（type = updateInvite）
 */
public class ViewnowBean {

    private String type;
    private String interview_id;
    private String status;
    private String toid;
    private String uid;
    private String token;
    private String interview_time;

    public void setType(String type) {
        this.type = type;
    }

    public void setInterview_id(String interview_id) {
        this.interview_id = interview_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }
}
