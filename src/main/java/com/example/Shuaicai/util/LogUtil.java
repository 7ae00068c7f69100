/*
 * Sends debug and error messages to Logcat under one fixed tag, so they can be filtered together.
 */
package com.example.Shuaicai.util;

import android.util.Log;

/**
 * 统一 tag 的日志输出。
 */
public class LogUtil {
    private static final String TAG = "Shuaicai";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
