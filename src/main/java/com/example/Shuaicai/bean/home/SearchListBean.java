/*
 * Models a company search response: DataBean.lists holds ListsBean entries with logo, title,
 * financing, scale, region, an int heat and string lists for industry and welfare. Getters return
 * the stored lists themselves.
 */
package com.example.Shuaicai.bean.home;

import java.util.List;

public class SearchListBean {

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
            private int id;
            private String logo;
            private String title;
            /**
             * heat is an int and defaults to 0 when absent.
             */
            private int heat;
            private String financing;
            private String scale;
            private String region;
            /**
             * industry is a list of plain strings here, whereas CompanyPagesBean models industry
             * as id/title objects.
             */
            private List<String> industry;
            private List<String> welfare;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getTitle() {
                return title;
            }

            public int getHeat() {
                return heat;
            }

            public String getFinancing() {
                return financing;
            }

            public String getScale() {
                return scale;
            }

            public String getRegion() {
                return region;
            }

            public List<String> getIndustry() {
                return industry;
            }

            public List<String> getWelfare() {
                return welfare;
            }
        }
    }
}
