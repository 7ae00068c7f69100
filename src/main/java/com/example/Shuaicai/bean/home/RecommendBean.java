/*
 * Models a recommended-jobs response: getData yields a DataBean whose vacancyLists holds
 * VacancyListsBean entries, each flattening job fields (id, positionName, salary, region, welfare)
 * with company fields (companyName, scale) and a person's headImg and trueName into one record.
 * The fields match SearchlPositionBean.ListsBean and CpmmunicateBean.DataBean, but they are
 * distinct types, so a list of one cannot be passed where another is expected.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class RecommendBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VacancyListsBean> vacancyLists;

        public List<VacancyListsBean> getVacancyLists() {
            return vacancyLists;
        }

        public static class VacancyListsBean {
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
}
