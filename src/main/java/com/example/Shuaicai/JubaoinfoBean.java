/*
 * Holds a status code, message and untyped data, exposing only the code.
 */
package com.example.Shuaicai;

public class JubaoinfoBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }
}
