/*
 * Response holder for code, msg and access_token; only the token is readable.
 */
package com.example.Shuaicai.bean.Renlian;

public class Access_tokenBean {

    private int code;
    private String msg;
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
