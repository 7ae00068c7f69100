/*
 * Holds the details of one interview invitation. Check getCode() before reading getData(), which
 * can be null. Unlike the list entries, it also carries both party ids, the job id, address and
 * location, the contact linkman and phone, and the remake note.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 一条面试邀请的详情
 */
public class UserInterviewBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * toid and uid are the two party ids as ints. ViewnowBean takes the same names as Strings,
         * so updating an invitation from these details means converting them.
         */
        private int toid;
        private int uid;
        private int vaca_id;
        private String title;
        private String img;
        private String date;
        private String system;
        private String time;
        private String vacancy_title;
        private String wage_title;
        private String address;
        private String location;
        /**
         * status is an int code, and 0 is also what an absent key gives, so a missing status reads
         * like a status of 0.
         */
        private int status;
        private String linkman;
        private String phone;
        private String remake;

        public int getId() {
            return id;
        }

        public int getToid() {
            return toid;
        }

        public int getUid() {
            return uid;
        }

        public int getVaca_id() {
            return vaca_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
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

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public int getStatus() {
            return status;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemake() {
            return remake;
        }
    }
}
