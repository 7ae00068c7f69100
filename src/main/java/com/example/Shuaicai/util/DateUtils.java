/*
 * Parses the text with a new SimpleDateFormat on each call, in the device's default time zone, and
 * divides the milliseconds by 1000. For example, "2019-07" becomes midnight on 1 July 2019.
 */
package com.example.Shuaicai.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 把选择器拼出的日期文字转成秒级时间戳字符串（10 位），发给服务器。
 * 解析不了的文字返回 null。
 */
public class DateUtils {

    /** "yyyy-M-d"（如 "1995-7-03"）→ 秒级时间戳 */
    public static String dataOne(String time) {
        return toSeconds(time, "yyyy-M-d");
    }

    /** "yyyy-M"（如 "2019-07"）→ 秒级时间戳 */
    public static String dataTwo(String time) {
        return toSeconds(time, "yyyy-M");
    }

    private static String toSeconds(String time, String pattern) {
        // Returns null before parsing, because parse would throw on null.
        if (time == null) {
            return null;
        }
        try {
            long millis = new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            return String.valueOf(millis / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
