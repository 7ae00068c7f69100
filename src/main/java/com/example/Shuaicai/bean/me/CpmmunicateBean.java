/*
 * Models a list response whose data is a top-level list of flattened job entries with an int id,
 * headImg, positionName, salary, region, companyName, scale, trueName and welfare strings. It has
 * the same fields as RecommendBean.VacancyListsBean and SearchlPositionBean.ListsBean, yet is a
 * separate type, so converting between them means copying fields.
 */
package com.example.Shuaicai.bean.me;

import java.util.List;

/**
 * 求职者：沟通过的职位
 */
public class CpmmunicateBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id reads 0 when absent.
         */
        private int id;
        private String headImg;
        private String positionName;
        private String salary;
        private String region;
        private String companyName;
        private String scale;
        private String trueName;
        private List<String> welfare;

        public int getId() {
            return id;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getSalary() {
            return salary;
        }

        public String getRegion() {
            return region;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getScale() {
            return scale;
        }

        public String getTrueName() {
            return trueName;
        }

        public List<String> getWelfare() {
            return welfare;
        }
    }
}
