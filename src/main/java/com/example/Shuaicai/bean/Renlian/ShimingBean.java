/*
 * Declares code, msg and data with no accessors or constructor.
 */
package com.example.Shuaicai.bean.Renlian;

public class ShimingBean {

    private int code;
    private String msg;
    private Object data;
}
