/*
 * Hands a driving route to an installed navigation app. Each open method builds that app's URI
 * from start and destination coordinates and names, then starts an intent restricted to that app's
 * package. The open methods do not check installation, so the matching installed check should come
 * first. With setPackage set to a missing app, startActivity throws ActivityNotFoundException.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.example.Shuaicai.app.Myapp;

/**
 * 交给手机上的高德地图或百度地图导航：查是否安装，按各自的 URI 打开路线规划。
 * 起点经纬度为 0 时不传起点，由导航应用用当前位置。
 */
public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false; the application context means no caller context is needed.
            Myapp.app.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 高德地图驾车路线规划（坐标为国测局坐标） */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Uri.Builder encodes each query value, including Chinese place names.
        Uri.Builder builder = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sourceApplication", context.getPackageName());
        // The start is left out only when both coordinates are 0; a single zero coordinate still
        // sends a start.
        if (slat != 0 || slon != 0) {
            builder.appendQueryParameter("slat", String.valueOf(slat))
                    .appendQueryParameter("slon", String.valueOf(slon));
            if (sname != null) {
                builder.appendQueryParameter("sname", sname);
            }
        }
        builder.appendQueryParameter("dlat", String.valueOf(dlat))
                .appendQueryParameter("dlon", String.valueOf(dlon))
                .appendQueryParameter("dname", dname)
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", "0");
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(PN_GAODE_MAP);
        context.startActivity(intent);
    }

    /** 百度地图驾车路线规划（坐标按国测局坐标传） */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        Uri.Builder builder = Uri.parse("baidumap://map/direction").buildUpon();
        if (slat != 0 || slon != 0) {
            // Baidu takes the start as one value, e.g. "name:家|latlng:39.9,116.4", or just
            // "latlng:39.9,116.4" when sname is null.
            builder.appendQueryParameter("origin", (sname != null ? "name:" + sname + "|" : "") + "latlng:" + slat + "," + slon);
        }
        builder.appendQueryParameter("destination", "name:" + dname + "|latlng:" + dlat + "," + dlon)
                .appendQueryParameter("coord_type", "gcj02")
                .appendQueryParameter("mode", "driving")
                .appendQueryParameter("src", context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(PN_BAIDU_MAP);
        context.startActivity(intent);
    }
}
