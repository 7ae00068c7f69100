/*
 * Holds the phrase list as DataBean entries, read through getData().
 */
package com.example.Shuaicai.bean.newsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 常用语列表（uid 为 0 的是系统自带的）
 */
public class CyuBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so that one entry can be handed over as an object. uid 0 marks a built-in
     * entry, and an absent uid also reads as the int default 0.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int uid;
        private String contont;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getContont() {
            return contont;
        }
    }
}
