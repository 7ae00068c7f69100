/*
 * Holds a list of vacancy entries under data, each with an id, headImg, text fields and a
 * certificate list, reached as getData().getVacancyLists().
 */
package com.example.Shuaicai.bean.C_home;

import java.util.List;

public class C_RecommendBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * getData and getVacancyLists can each return null, so a caller walking the chain should check
     * both before iterating.
     */
    public static class DataBean {
        private List<VacancyListsBean> vacancyLists;

        public List<VacancyListsBean> getVacancyLists() {
            return vacancyLists;
        }

        public static class VacancyListsBean {
            private int id;
            private String headImg;
            private String information;
            private String experience;
            private String education;
            private String title;
            private String trueName;
            /**
             * Certificates are plain strings, and the list may be null rather than empty.
             */
            private List<String> certificate;

            /**
             * id is the only numeric field; every other field is text.
             */
            public int getId() {
                return id;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getInformation() {
                return information;
            }

            public String getExperience() {
                return experience;
            }

            public String getEducation() {
                return education;
            }

            public String getTitle() {
                return title;
            }

            public String getTrueName() {
                return trueName;
            }

            public List<String> getCertificate() {
                return certificate;
            }
        }
    }
}
