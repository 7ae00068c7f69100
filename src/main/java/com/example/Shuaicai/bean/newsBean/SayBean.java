/*
 * Outgoing chat message assembled through setters only. type picks the message kind, chat_id and
 * toid address it, and contont carries the body. Any field not set stays null, since there is no
 * constructor that fills them.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天长连接发送的一条消息（type = say_text / say_img / say_phone / say_videoResume / say_fileResume）
 */
public class SayBean {

    private String type;
    private String token;
    private String chat_id;
    private String toid;
    private String contont;

    public void setType(String type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setContont(String contont) {
        this.contont = contont;
    }
}
