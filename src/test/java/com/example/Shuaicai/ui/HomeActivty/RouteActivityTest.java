/*
 * Robolectric tests of the route screen, which plans trips from the device to a company address.
 * route sets a GPS last known location, puts the destination in the static Constants fields and
 * builds RouteActivity, then waits until its bus plans list fills. The first test repeats the same
 * four searches through its own RouteSearch and compares each tab's text with the results it
 * collects. The second test installs one map app package and checks the navigation popup and the
 * intents it starts.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.texts;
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

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.AMapUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteActivityTest extends AppTest {

    /** The route screen for the address "lng,lat" (as the company and job pages leave it), the device at lat,lng. */
    private RouteActivity route(String address, double lat, double lng) {
        // The device fix becomes the GPS provider's last known location, the start point the
        // searches are expected to use. Setting the time keeps the fix current.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Constants.location is in "lng,lat" order while the device is given as lat and lng, so
        // route("116.41,39.91", 40.00, 116.41) puts the device due north of the destination.
        Constants.location = address;
        Constants.site = "北京市";
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class).setup().get();
        ListView plans = route.findViewById(R.id.lv_information);
        waitFor("the bus plans", () -> plans.getAdapter() != null && plans.getAdapter().getCount() > 0);
        return route;
    }

    private static String tab(RouteActivity route, int tab, int time) {
        // Clicks a mode tab and waits until that mode's time label fills. It returns that label
        // plus tv_time, the detail line, in the same form shown builds.
        route.findViewById(tab).performClick();
        waitFor("the route", () -> text(route, time).length() > 0);
        return text(route, time) + " " + text(route, R.id.tv_time);
    }

    /** What the tab and the detail line show of a path: its time, then time(length). */
    private static String shown(Path path) {
        // Duration and distance are truncated to int and passed through the same AMapUtil
        // formatters the screen is expected to use, so the expected text follows whatever units
        // they choose.
        String time = AMapUtil.getFriendlyTime((int) path.getDuration());
        return time + " " + time + "(" + AMapUtil.getFriendlyLength((int) path.getDistance()) + ")";
    }

    @Test
    public void eachModeShowsThePathTheSearchHandsBack() {
        seeker("13800000001", "张三");
        RouteActivity route = route("116.41,39.91", 40.00, 116.41);
        // the same search for the same two points, to read what it hands the screen
        Map<String, Object> found = new HashMap<>();
        // A dynamic proxy implements the listener: each callback stores its first argument under
        // its method name, so found gets one entry per search kind, for example
        // "onBusRouteSearched".
        RouteSearch search = new RouteSearch(route);
        search.setRouteSearchListener((RouteSearch.OnRouteSearchListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RouteSearch.OnRouteSearchListener.class}, (proxy, method, args) -> found.put(method.getName(), args[0])));
        // These are the same two points as the screen's search, from the device fix to the
        // destination, each given in lat, lng order.
        RouteSearch.FromAndTo points = new RouteSearch.FromAndTo(new LatLonPoint(40.00, 116.41), new LatLonPoint(39.91, 116.41));
        search.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(points, 3, "北京", 1));
        search.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(points, 0, null, null, ""));
        search.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(points));
        search.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(points));
        // Idling the main looper lets the four asynchronous callbacks reach the proxy before found
        // is read.
        shadowOf(getMainLooper()).idle();
        List<BusPath> bus = ((BusRouteResult) found.get("onBusRouteSearched")).getPaths();
        ListView plans = route.findViewById(R.id.lv_information);
        // The bus tab's time must be the first bus path's formatted duration, with the site shown
        // beside it.
        assertEquals("北京市|" + AMapUtil.getFriendlyTime((int) bus.get(0).getDuration()), text(route, R.id.tv_place) + "|" + text(route, R.id.route_bus_t));
        // The plans list has one row per bus path, and row 1's texts join the path title and
        // description, each followed by a space.
        assertEquals(bus.size(), plans.getAdapter().getCount());
        assertEquals(AMapUtil.getBusPathTitle(bus.get(1)) + " " + AMapUtil.getBusPathDes(bus.get(1)) + " ", texts(plans.getAdapter().getView(1, null, plans)));
        // Each mode tab must show its first path as time, then time(length), as shown formats it.
        assertEquals(shown(((DriveRouteResult) found.get("onDriveRouteSearched")).getPaths().get(0)), tab(route, R.id.ll_drive, R.id.route_drive_t));
        assertEquals(shown(((WalkRouteResult) found.get("onWalkRouteSearched")).getPaths().get(0)), tab(route, R.id.ll_walk, R.id.route_walk_t));
        assertEquals(shown(((RideRouteResult) found.get("onRideRouteSearched")).getPaths().get(0)), tab(route, R.id.ll_riding, R.id.route_riding_t));
    }

    @Test
    public void navigationGoesToAnInstalledMapAppWithTheAddress() {
        seeker("13800000001", "张三");
        // Only a package name is registered, so one map app counts as installed and the other does
        // not.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        RouteActivity route = route("116.41,39.91", 40.00, 116.41);
        route.findViewById(R.id.bt_navigation).performClick();
        shadowOf(getMainLooper()).idle();
        // The popup reuses its two option views for the two map choices.
        assertEquals("高德地图|百度地图", ((TextView) popup().findViewById(R.id.tv_photograph)).getText() + "|" + ((TextView) popup().findViewById(R.id.tv_album)).getText());
        popup().findViewById(R.id.tv_album).performClick();
        // Picking the missing app only shows a toast and starts nothing, so the next started
        // activity is the installed app's.
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        popup().findViewById(R.id.tv_photograph).performClick();
        Intent navi = shadowOf(route).getNextStartedActivity();
        Uri uri = navi.getData();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The navigation URI carries the latitude and longitude split out of Constants.location in
        // reverse order, plus the site name.
        assertEquals("39.91,116.41,北京市", uri.getQueryParameter("dlat") + "," + uri.getQueryParameter("dlon") + "," + uri.getQueryParameter("dname"));
        // 公交方案一行也交给高德
        ListView plans = route.findViewById(R.id.lv_information);
        // Clicking the first bus plan row also starts the installed app, with the same destination
        // coordinates.
        plans.getAdapter().getView(0, null, plans).performClick();
        uri = shadowOf(route).getNextStartedActivity().getData();
        assertEquals("39.91,116.41", uri.getQueryParameter("dlat") + "," + uri.getQueryParameter("dlon"));
    }
}
