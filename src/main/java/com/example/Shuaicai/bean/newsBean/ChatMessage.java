/*
 * Holds a chat history as a list of DataBean messages, read through getData(). Each message
 * carries a type string, its contont and img, the sender's name and id, and create_tm.
 */
package com.example.Shuaicai.bean.newsBean;

import java.util.List;

/**
 * 聊天消息：一条消息的类型（say_text、say_phone、say_img、crateInvite、say_videoResume、
 * say_fileResume）、内容、发送人和时间
 */
public class ChatMessage {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * type is compared by its string value against names such as those listed above. A new
         * message kind needs no new field here, only a new value.
         */
        private String type;
        private String contont;
        private String img;
        private String create_tm;
        private String user_name;
        /**
         * user_id is an int here, while ChatidBean and SayBean carry ids as Strings, so comparing
         * across them needs conversion.
         */
        private int user_id;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContont() {
            return contont;
        }

        public String getImg() {
            return img;
        }

        public String getCreate_tm() {
            return create_tm;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
