package com.example.Shuaicai.bean;

public class InformationBean {

    private int code;
    private String msg;
    private Object data;
}
