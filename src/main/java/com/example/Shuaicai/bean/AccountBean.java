/*
 * Holds a reply code and a data part with status, is_real and token, exposed through getCode and
 * getData.
 */
package com.example.Shuaicai.bean;

public class AccountBean {

    /**
     * code : 200
     * msg : 登录成功
     * data : {"status":1,"is_real":1,"token":"..."}
     */

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * getData may return null, so check it before reading the token.
     */
    public static class DataBean {
        private int status;
        private int is_real;
        private String token;

        public int getStatus() {
            return status;
        }

        public int getIs_real() {
            return is_real;
        }

        public String getToken() {
            return token;
        }
    }
}
