/*
 * Checks Build.MANUFACTURER against "Xiaomi", ignoring case, to detect Xiaomi devices.
 */
package com.example.Shuaicai.util;

import android.os.Build;

/**
 * 系统判断：小米手机（MIUI）相册返回的数据需要单独处理。
 */
public class SystemUtlis {

    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
