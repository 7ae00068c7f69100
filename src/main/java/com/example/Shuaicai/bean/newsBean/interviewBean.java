/*
 * Outgoing interview invitation assembled with setters only. It carries both sides as user_id and
 * toid, the chat_id and vaca_id, the interview_time, the contact phone and linkman, and the remake
 * note, all as Strings. There are no getters, and any field not set stays null, so each value has
 * to be set before the object is sent.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天长连接发送的面试邀请（type = crateInvite）
 */
public class interviewBean {

    private String type;
    private String user_id;
    private String chat_id;
    private String interview_time;
    private String phone;
    private String linkman;
    private String remake;
    private String toid;
    private String token;
    private String vaca_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVaca_id(String vaca_id) {
        this.vaca_id = vaca_id;
    }
}
