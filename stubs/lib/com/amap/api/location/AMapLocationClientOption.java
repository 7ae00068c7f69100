/*
 * Stands in for AMap's location SDK (its client needs AMap's servers and a key): the options that
 * AMapLocationClient reads when it asks Android's LocationManager for fixes. Hight_Accuracy means
 * the GPS and network providers together, which the client always uses, and there is no Wi-Fi
 * scanning of its own, so setLocationMode and setWifiActiveScan are accepted and ignored.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean needAddress = true;
    boolean onceLocation = false;
    boolean mockEnable = true;
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /** 为 true 时用 android.location.Geocoder 取地址 */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** 为 true 时拿到一次定位后就停止 */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    /** 为 false 时模拟位置给出错误码 15 */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** 连续定位时向 LocationManager 请求更新的最小间隔，毫秒 */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
