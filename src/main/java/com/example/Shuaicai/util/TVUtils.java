/*
 * The int overload turns the number into text first, because TextView.setText(int) would treat the
 * number as a string resource id.
 */
package com.example.Shuaicai.util;

import android.widget.TextView;

/**
 * 给 TextView 设置文字：null 显示为空串，int 显示为数字本身（不是资源 id）。
 */
public class TVUtils {

    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }

    public static void setText(TextView textView, int number) {
        textView.setText(String.valueOf(number));
    }
}
