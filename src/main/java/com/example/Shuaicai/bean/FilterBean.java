/*
 * Holds a flat list of entries, each with a title and its parent's name and id.
 */
package com.example.Shuaicai.bean;

import java.util.List;

public class FilterBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String parent_name;
        /**
         * Entries sharing a parent_id can be grouped under the one parent_name they share.
         */
        private int parent_id;

        public String getTitle() {
            return title;
        }

        public String getParent_name() {
            return parent_name;
        }

        public int getParent_id() {
            return parent_id;
        }
    }
}
