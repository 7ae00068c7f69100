package com.example.Shuaicai.bean.home;

public class JobdetailsBean {

    private int code;
    private String msg;
    private Object data;
}
