/*
 * Outgoing scan-login message built with setters only. With no getters, its fields are read only
 * by whatever serialises the object, and any field left unset stays null.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天长连接发送的扫码登录消息（type = qr_login / qr_login_status）
 */
public class ComputerBean {

    private String type;
    private String client_id;
    private String token;
    private String status;

    public void setType(String type) {
        this.type = type;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
