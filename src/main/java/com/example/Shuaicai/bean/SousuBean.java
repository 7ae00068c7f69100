/*
 * Response holding a list of entries with id, title and parent_name, all read-only, plus an iselse
 * flag that can only be set.
 */
package com.example.Shuaicai.bean;

import java.util.List;

public class SousuBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String parent_name;
        /**
         * setIselse writes this flag, but this class has no getter that reads it back.
         */
        private boolean iselse;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setIselse(boolean iselse) {
            this.iselse = iselse;
        }
    }
}
