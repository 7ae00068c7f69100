/*
 * Holds the interview invitations. getCode() lets a caller check the reply before reading the list
 * from getData(), which can be null.
 */
package com.example.Shuaicai.bean.newsBean;

import java.util.List;

/**
 * 面试邀请列表
 */
public class InterviewListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        /**
         * date, system and time arrive as separate strings, so combining them for display is left
         * to the caller.
         */
        private String date;
        private String system;
        private String time;
        private String vacancy_title;
        private String wage_title;
        /**
         * status is an int, so an absent value reads 0 and cannot be told apart from a 0 that was
         * sent.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getSystem() {
            return system;
        }

        public String getTime() {
            return time;
        }

        public String getVacancy_title() {
            return vacancy_title;
        }

        public String getWage_title() {
            return wage_title;
        }

        public int getStatus() {
            return status;
        }
    }
}
