/*
 * Holds a reply code and a data object with one path string, read as getData().getPath() after
 * checking that data is not null.
 */
package com.example.Shuaicai.bean;

public class HeadBean {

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
        private String path;

        public String getPath() {
            return path;
        }
    }
}
