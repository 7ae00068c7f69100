/*
 * Holds a code, message and untyped data, none readable here.
 */
package com.example.Shuaicai.bean;

public class CompanyData {

    private int code;
    private String msg;
    private Object data;
}
