/*
 * Holds a data object with one com_status value, read as getData().getCom_status().
 */
package com.example.Shuaicai.bean;

public class InformationBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** "1" under review, "2" approved, "3" failed (as GetUserStatus) */
        private String com_status;

        /**
         * A String, so compare it with equals rather than ==.
         */
        public String getCom_status() {
            return com_status;
        }
    }
}
