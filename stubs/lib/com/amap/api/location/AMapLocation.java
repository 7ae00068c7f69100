/*
 * Stands in for AMap's location SDK (its client needs AMap's servers and a key): a fix taken from
 * Android's LocationManager, with the address parts that android.location.Geocoder gave for it
 * ("" where it gave none), or, when there is no fix, a non-zero error code and its info.
 * Geocoder has no city code or area code, so those two stay "".
 */
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String aoiName = "";
    private String poiName = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 把 Geocoder 给出的第一个地址填进来 */
    void setAddress(Address a) {
        address = text(a.getAddressLine(0));
        country = text(a.getCountryName());
        province = text(a.getAdminArea());
        city = text(a.getLocality());
        district = text(a.getSubLocality());
        street = text(a.getThoroughfare());
        streetNum = text(a.getSubThoroughfare());
        aoiName = text(a.getPremises());
        poiName = text(a.getFeatureName());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** 0 为成功 */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 为 GPS 定位，5 为网络定位 */
    public int getLocationType() {
        // Only 1 or 5 here: any fix not from GPS reports 5, while AMap's own SDK has further
        // types, such as cell positioning.
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 5;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getPoiName() {
        return poiName;
    }
}
