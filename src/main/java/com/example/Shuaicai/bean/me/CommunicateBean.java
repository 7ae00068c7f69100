/*
 * Models a list response where data is a top-level list of person entries, each with an int id,
 * headImg, information, experience, education, title, trueName and a list of certificate strings.
 */
package com.example.Shuaicai.bean.me;

import java.util.List;

/**
 * 企业：沟通过的求职者
 */
public class CommunicateBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String headImg;
        private String information;
        private String experience;
        private String education;
        private String title;
        private String trueName;
        /**
         * certificate is a list of strings; the getter returns the list itself, so edits by
         * callers change the bean.
         */
        private List<String> certificate;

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
