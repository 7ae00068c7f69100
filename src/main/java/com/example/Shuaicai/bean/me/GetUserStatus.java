/*
 * Models a status response: getCode and getData expose the envelope, and DataBean holds an int
 * status and a string com_status.
 */
package com.example.Shuaicai.bean.me;

/**
 * 企业与个人身份切换时的认证状态
 */
public class GetUserStatus {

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
        /**
         * status reads 0 when absent, while com_status reads null.
         */
        private int status;
        private String com_status;

        public int getStatus() {
            return status;
        }

        public String getCom_status() {
            return com_status;
        }
    }
}
