package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.texts;
import static com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RouteActivityTest extends AppTest {

    /** The route screen for the address "lng,lat" (as the company and job pages leave it), the device at lat,lng. */
    private RouteActivity route(String address, double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Constants.location = address;
        Constants.site = "北京市";
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class).setup().get();
        ListView plans = route.findViewById(R.id.lv_information);
        waitFor("the bus plans", () -> plans.getAdapter() != null && plans.getAdapter().getCount() > 0);
        return route;
    }

    private static String tab(RouteActivity route, int tab, int time) {
        route.findViewById(tab).performClick();
        waitFor("the route", () -> text(route, time).length() > 0);
        return text(route, time) + " " + text(route, R.id.tv_time);
    }

    @Test
    public void eachModeShowsTimeAndDistanceFromTheFixToTheAddress() {
        seeker("13800000001", "张三");
        // 定位在地址以北 10 公里
        RouteActivity route = route("116.41,39.91", 40.00, 116.41);
        ListView plans = route.findViewById(R.id.lv_information);
        assertEquals("北京市|50分钟", text(route, R.id.tv_place) + "|" + text(route, R.id.route_bus_t));
        assertEquals(2, plans.getAdapter().getCount());
        assertEquals("公交6站 > 公交6站 50分钟 | 10.0公里 | 步行950米 ", texts(plans.getAdapter().getView(0, null, plans)));
        assertEquals("19分钟 19分钟(10.0公里)", tab(route, R.id.ll_drive, R.id.route_drive_t));
        assertEquals("2小时18分钟 2小时18分钟(10.0公里)", tab(route, R.id.ll_walk, R.id.route_walk_t));
        assertEquals("39分钟 39分钟(10.0公里)", tab(route, R.id.ll_riding, R.id.route_riding_t));
        // 第二个地址，南边 33 公里
        RouteActivity second = route("116.41,39.70", 40.00, 116.41);
        assertEquals("2小时4分钟", text(second, R.id.route_bus_t));
        assertEquals("1小时6分钟 1小时6分钟(33公里)", tab(second, R.id.ll_drive, R.id.route_drive_t));
    }

    @Test
    public void navigationGoesToAnInstalledMapAppWithTheAddress() {
        seeker("13800000001", "张三");
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        RouteActivity route = route("116.41,39.91", 40.00, 116.41);
        route.findViewById(R.id.bt_navigation).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("高德地图|百度地图", ((TextView) popup().findViewById(R.id.tv_photograph)).getText() + "|" + ((TextView) popup().findViewById(R.id.tv_album)).getText());
        popup().findViewById(R.id.tv_album).performClick();
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        popup().findViewById(R.id.tv_photograph).performClick();
        Intent navi = shadowOf(route).getNextStartedActivity();
        Uri uri = navi.getData();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertEquals("39.91,116.41,北京市", uri.getQueryParameter("dlat") + "," + uri.getQueryParameter("dlon") + "," + uri.getQueryParameter("dname"));
        // 公交方案一行也交给高德
        ListView plans = route.findViewById(R.id.lv_information);
        plans.getAdapter().getView(0, null, plans).performClick();
        uri = shadowOf(route).getNextStartedActivity().getData();
        assertEquals("39.91,116.41", uri.getQueryParameter("dlat") + "," + uri.getQueryParameter("dlon"));
    }
}
