/*
 * Holds a company user's posted jobs as a list of DataBean, read through getData(); the list is
 * null when absent.
 */
package com.example.Shuaicai.bean.me;

import java.util.List;

/**
 * 企业用户发布的职位（上线 / 下线）
 */
public class UserVacancyBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String wage;
        /**
         * city_id and experience_id are Strings despite the id suffix, so comparing them with int
         * ids needs parsing. wage and education are text too.
         */
        private String city_id;
        private String experience_id;
        private String education;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getWage() {
            return wage;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getExperience_id() {
            return experience_id;
        }

        public String getEducation() {
            return education;
        }
    }
}
