/*
 * Models a position search response: DataBean.lists holds ListsBean entries that flatten a job
 * (id, positionName, salary, region, welfare) with its company's name and scale and a person's
 * headImg and trueName. RecommendBean.VacancyListsBean has the same field set, differing only in
 * where region sits, yet the two are separate types.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class SearchlPositionBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * id is an int, so an absent value reads as 0.
             */
            private int id;
            private String headImg;
            private String positionName;
            private String salary;
            private String companyName;
            private String scale;
            private String trueName;
            private String region;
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

            public String getCompanyName() {
                return companyName;
            }

            public String getScale() {
                return scale;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getRegion() {
                return region;
            }

            public List<String> getWelfare() {
                return welfare;
            }
        }
    }
}
