/*
 * Turns AMap route-search numbers into short Chinese labels for route screens. Seconds and metres
 * become readable time and distance, and a bus plan becomes a title of ride legs plus a one-line
 * summary. getBusPathDes builds its summary from the two formatters, so any wording change in them
 * also shows up there.
 */
package com.example.Shuaicai.util;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;

import java.text.DecimalFormat;

/**
 * 路线结果的文字：时间、距离，公交方案的标题和说明。
 */
public class AMapUtil {

    /** 秒 → "1小时5分钟" / "12分钟" / "40秒" */
    public static String getFriendlyTime(int second) {
        // Hours keep only the whole minutes of the rest and drop the seconds, e.g. 3900 → "1小时5分钟"
        // and 3600 → "1小时0分钟".
        if (second >= 3600) {
            return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
        }
        // Leftover seconds are dropped, e.g. 125 → "2分钟".
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /** 米 → "12公里" / "3.5公里" / "450米" */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter > 10000) {
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter > 1000) {
            // DecimalFormat keeps one decimal, e.g. 3456 → "3.5公里"; exactly 10000 still lands here
            // as "10.0公里".
            return new DecimalFormat("##0.0").format(lenMeter / 1000f) + "公里";
        }
        if (lenMeter > 100) {
            // Integer division rounds down to a multiple of 50, e.g. 473 → "450米"; exactly 1000
            // lands here as "1000米".
            return lenMeter / 50 * 50 + "米";
        }
        return lenMeter + "米";
    }

    /** 每段乘车坐几站，如 "公交8站 > 公交5站"；不乘车为 "步行" */
    public static String getBusPathTitle(BusPath busPath) {
        StringBuilder title = new StringBuilder();
        for (BusStep step : busPath.getSteps()) {
            // A step with an empty bus polyline adds no leg to the title.
            if (step.getBusPolyline().isEmpty()) {
                continue;
            }
            if (title.length() > 0) {
                title.append(" > ");
            }
            title.append("公交").append(step.getPassStationNum()).append("站");
        }
        return title.length() == 0 ? "步行" : title.toString();
    }

    /** "35分钟 | 8.2公里 | 步行600米" */
    public static String getBusPathDes(BusPath busPath) {
        return getFriendlyTime((int) busPath.getDuration()) + " | "
                + getFriendlyLength((int) busPath.getDistance()) + " | 步行"
                + getFriendlyLength((int) busPath.getWalkDistance());
    }
}
