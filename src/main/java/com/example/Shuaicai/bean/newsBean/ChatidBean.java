/*
 * Serializable pair of the other user's id and the chat id, both Strings, set only through the
 * constructor and read through the two getters.
 */
package com.example.Shuaicai.bean.newsBean;

import java.io.Serializable;

/**
 * 打开聊天页时带过去的对方id和聊天id
 */
public class ChatidBean implements Serializable {

    private String user_id;
    private String id;

    public ChatidBean(String user_id, String id) {
        this.user_id = user_id;
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getId() {
        return id;
    }
}
