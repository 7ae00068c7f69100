/*
 * Holds a list of entries under data, each an id, title and content.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;
import java.util.List;

public class JubaoBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a chosen entry can be put in an Intent or Bundle; JubaoBean itself is not.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
