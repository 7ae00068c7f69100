/*
 * Models a search-history response with two parallel lists, searchRecords and search, whose
 * entries both hold an int id and a title.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class SearchrecordsBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SearchRecordsBean> searchRecords;
        private List<SearchBean> search;

        public List<SearchRecordsBean> getSearchRecords() {
            return searchRecords;
        }

        public List<SearchBean> getSearch() {
            return search;
        }

        /**
         * SearchRecordsBean and SearchBean have identical fields but are separate nested classes,
         * so entries from one list cannot be stored in the other's list without copying.
         */
        public static class SearchRecordsBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SearchBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
