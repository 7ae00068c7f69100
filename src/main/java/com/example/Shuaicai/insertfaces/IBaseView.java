/*
 * Callbacks that every view offers, for a tip message and for an error code.
 */
package com.example.Shuaicai.insertfaces;

public interface IBaseView {
    //提示信息
    void showTips(String msg);
    //错误码
    void errcode(int code);
}
