/*
 * Holds a list of entries, each an id with integer min and max bounds.
 */
package com.example.Shuaicai.bean;

import java.util.List;

public class ExperienceBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Nothing here checks that min does not exceed max.
         */
        private int min;
        private int max;

        public int getId() {
            return id;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
