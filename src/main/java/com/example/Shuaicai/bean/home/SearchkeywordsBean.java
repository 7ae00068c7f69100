/*
 * Models a keyword response whose data is a top-level list, each entry holding an int id, a title
 * and an int status that reads 0 when absent.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class SearchkeywordsBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }
    }
}
