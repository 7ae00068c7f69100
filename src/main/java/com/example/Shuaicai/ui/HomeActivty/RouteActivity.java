/*
 * Shows a map route from the device's current position to one destination read from shared
 * constants, and lets the user compare bus, driving, walking and riding routes. Startup parses the
 * destination and starts a single high-accuracy location fix. The first successful fix centres the
 * map, feeds the blue dot and starts a bus search. Each transport tab clears the map and sends one
 * asynchronous query from the fix to the destination; the matching callback closes the shared
 * progress dialog, draws the first path and fills in its duration. The navigation button opens a
 * bottom popup that hands the destination to an external map app.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.BusResultListAdapter;
import com.example.Shuaicai.util.AMapUtil;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.MapUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RouteActivity extends AppCompatActivity implements LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "RouteActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.bt_navigation)
    Button btNavigation;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_Start)
    TextView tvStart;
    @BindView(R.id.tv_End)
    TextView tvEnd;
    @BindView(R.id.ll_bus)
    LinearLayout llBus;
    @BindView(R.id.route_bus)
    TextView routeBus;
    @BindView(R.id.route_bus_t)
    TextView routeBusT;
    @BindView(R.id.ll_drive)
    LinearLayout llDrive;
    @BindView(R.id.route_drive)
    TextView routeDrive;
    @BindView(R.id.route_drive_t)
    TextView routeDriveT;
    @BindView(R.id.ll_walk)
    LinearLayout llWalk;
    @BindView(R.id.route_walk)
    TextView routeWalk;
    @BindView(R.id.route_walk_t)
    TextView routeWalkT;
    @BindView(R.id.ll_riding)
    LinearLayout llRiding;
    @BindView(R.id.route_riding)
    TextView routeRiding;
    @BindView(R.id.route_riding_t)
    TextView routeRidingT;
    @BindView(R.id.tv_optimal)
    TextView tvOptimal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lv_information)
    ListView lvInformation;
    /**
     * Destination name from Constants.site, shown in tvPlace and passed to the external navigation
     * apps as the target label.
     */
    private String site;
    /**
     * City sent with bus queries; it stays "北京" until a location fix reports a non-empty city.
     */
    private String city = "北京";
    /**
     * Guards the camera move, the blue-dot update, the address toast and the first bus search so
     * they run once, on the first successful fix.
     */
    private boolean isFirstLoc = true;
    /**
     * Coordinates of the latest successful fix; they are only read back to build latLonPoint.
     */
    private double latitude;
    private double longitude;
    /**
     * Route origin, rebuilt on every successful fix; it stays null until the first fix arrives.
     */
    private LatLonPoint latLonPoint;
    /**
     * Route destination, built once in onCreate from the parsed constant; it stays null when no
     * location constant was set.
     */
    private LatLonPoint latLonPoint1;
    private AMap aMap;
    private boolean iscilck = true;
    /**
     * Boxed destination coordinates, passed to both external navigation launchers; they remain
     * null when Constants.location is null.
     */
    private Double destLongitude;
    private Double destLatitude;
    /**
     * Latest successful bus result, kept whole so the step list adapter can show every path, not
     * only the one that is drawn.
     */
    private BusRouteResult mBusRouteResult;
    /**
     * One progress dialog shared by all four route modes: created lazily on the first search and
     * dismissed by each search callback.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        ButterKnife.bind(this);
        String location1 = Constants.location;
        Log.d(TAG, "onCreate: " + location1);
        // Read before the null check, so site is set even when no destination coordinates exist.
        site = Constants.site;
        if (location1 != null) {
            // The constant is expected as "longitude,latitude": for "116.40,39.90", split[0] gives
            // destLongitude 116.40 and split[1] gives destLatitude 39.90.
            String[] split = location1.split(",");
            String lon = split[0];
            String lat = split[1];
            double lon1 = Double.valueOf(lon);
            double lat1 = Double.valueOf(lat);
            destLongitude = lon1;
            destLatitude = lat1;
            Log.d(TAG, "onCreateView: " + lon + "  " + lat + " " + location1);
            Log.d(TAG, "onCreate: " + site);
            tvPlace.setText(site);
            // LatLonPoint takes latitude first, so the parsed pair is swapped here: the example
            // above becomes LatLonPoint(39.90, 116.40).
            latLonPoint1 = new LatLonPoint(destLatitude, destLongitude);
        }
        initview();
        mvMap.onCreate(savedInstanceState);
    }

    private void initview() {

        aMap = mvMap.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        // Registering this activity as the location source makes the map call activate(), which
        // stores the listener that onLocationChanged later feeds.
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Starts the one-shot fix whose first result triggers the initial bus search.
        location();
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All four tabs and the navigation button share onClick, which dispatches on the view id.
        llBus.setOnClickListener(this);
        llDrive.setOnClickListener(this);
        llWalk.setOnClickListener(this);
        llRiding.setOnClickListener(this);
        btNavigation.setOnClickListener(this);
    }

    /**
     * 自己设置显示当前位置
     */
    private void location() {

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的填充颜色的方法。


        Resources resource = this.getResources();
        // Replaces the default blue-dot icon with an app image; the accuracy circle is already
        // made transparent above.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resource, R.mipmap.dingwei)));


        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style


        aMap.setMyLocationEnabled(true);//启动定位蓝点，1.在AMap中设置地图中的我的位置

        //自己设置定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode combined with setOnceLocation below yields one fix, delivered to
        // onLocationChanged.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address data is requested so the first fix can supply the city for bus queries and the
        // text for the address toast.
        mLocationOption.setNeedAddress(true);
        //单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        // Rejects mock locations, so a fake fix is never used as the route origin.
        mLocationOption.setMockEnable(false);

        mLocationClient.setLocationOption(mLocationOption);

        //开始定位
        mLocationClient.startLocation();

    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view and the location client are both released here; the client was created in
        // location(), which always runs from onCreate.
        mvMap.onDestroy();
        mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
    }

    /**
     * 恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvMap.onResume();
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        mvMap.onPause();

    }

    /**
     * 保存
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvMap.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            // Error code 0 marks success; any other code only logs and shows a failure toast,
            // leaving the origin and the first-fix flag unchanged so a later fix can still start
            // the bus search.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = amapLocation.getLatitude();//获取纬度
                longitude = amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                // The default or last known city is kept whenever a fix carries no city name.
                if (amapLocation.getCity() != null && !amapLocation.getCity().isEmpty()) {
                    city = amapLocation.getCity();//城市信息
                }
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // The origin is refreshed on every successful fix, so a search started later uses
                // the newest position.
                latLonPoint = new LatLonPoint(latitude, longitude);
                Log.d(TAG, "onLocationChanged: " + latitude + "---" + longitude);

                if (isFirstLoc) {
                    // Zoom is set first and the centre second, as two separate camera updates.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    //设置希望展示的地图缩放级别
                    CameraUpdate mCameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));

                    aMap.moveCamera(mCameraUpdate);
                    //将地图移动到定位点
                    mListener.onLocationChanged(amapLocation);

                    // Joins the fix's address fields into one string for a long toast.
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry() + amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getProvince()
                            + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                    Toast.makeText(getApplicationContext(), buffer.toString(), Toast.LENGTH_LONG).show();
                    isFirstLoc = false;
                    // The first bus search waits for this start point.
                    setRouteCarListener(1);

                }


            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map hands over its listener here; it is kept until deactivate() clears it.
        mListener = listener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set only between activate() and deactivate(); onLocationChanged calls it on the first fix.
     */
    private OnLocationChangedListener mListener = null;

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        // The dialog is dismissed before the result is checked, so the spinner closes on failure
        // as well.
        dialog.dismiss();
        // A non-success code, a null result or an empty path list only logs; the previous list and
        // duration text stay unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && busRouteResult != null
                && busRouteResult.getPaths() != null && !busRouteResult.getPaths().isEmpty()) {
            List<BusPath> paths = busRouteResult.getPaths();
            // Only the first path is drawn.
            BusPath busPath = paths.get(0);
            mBusRouteResult = busRouteResult;
            setBusRoute(busPath, latLonPoint, latLonPoint1);
            // The adapter receives the full result, so the list can show every bus path even
            // though only the first is drawn.
            BusResultListAdapter adapter = new BusResultListAdapter(this, mBusRouteResult);
            lvInformation.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Duration is truncated to int before it is formatted.
            String time = AMapUtil.getFriendlyTime((int) busPath.getDuration());
            routeBusT.setText(time);

        } else {
            Log.e(TAG, "onBusRouteSearched: 路线规划失败");
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        dialog.dismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null
                && driveRouteResult.getPaths() != null && !driveRouteResult.getPaths().isEmpty()) {
            List<DrivePath> paths = driveRouteResult.getPaths();
            // As in the bus case, only the first driving path is drawn and measured.
            DrivePath drivePath = paths.get(0);
            setDrivingRoute(drivePath, latLonPoint, latLonPoint1);

            // Distance and duration are cast to int, dropping any fraction, before they are
            // formatted.
            int distance = (int) drivePath.getDistance();
            int duration = (int) drivePath.getDuration();
            // des joins time and length, as "time(length)", for the shared tvTime label; the tab
            // label gets the time alone.
            String des = AMapUtil.getFriendlyTime(duration) + "(" + AMapUtil.getFriendlyLength(distance) + ")";
            String dri = AMapUtil.getFriendlyTime(duration);
            routeDriveT.setText(dri);
            // tvTime is shared by the drive, walk and ride callbacks, so it shows the result of
            // whichever search finished last.
            tvTime.setText(des);

        } else {
            Log.e(TAG, "onDriveRouteSearched: 路线规划失败");
        }

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        dialog.dismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS && walkRouteResult != null
                && walkRouteResult.getPaths() != null && !walkRouteResult.getPaths().isEmpty()) {
            List<WalkPath> paths = walkRouteResult.getPaths();
            // Only the first walking path is used.
            WalkPath walkPath = paths.get(0);
            setWalkRoute(walkPath, latLonPoint, latLonPoint1);

            int distance = (int) walkPath.getDistance();
            int duration = (int) walkPath.getDuration();
            // Same "time(length)" format as the driving callback.
            String des = AMapUtil.getFriendlyTime(duration) + "(" + AMapUtil.getFriendlyLength(distance) + ")";
            String walk = AMapUtil.getFriendlyTime(duration);
            routeWalkT.setText(walk);
            tvTime.setText(des);
        } else {
            Log.e(TAG, "onWalkRouteSearched: 路线规划失败");
        }


    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
        dialog.dismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS && rideRouteResult != null
                && rideRouteResult.getPaths() != null && !rideRouteResult.getPaths().isEmpty()) {
            List<RidePath> paths = rideRouteResult.getPaths();
            // Only the first riding path is used.
            RidePath ridePath = paths.get(0);

            setRideRoute(ridePath, latLonPoint, latLonPoint1);

            int distance = (int) ridePath.getDistance();
            int duration = (int) ridePath.getDuration();
            String des = AMapUtil.getFriendlyTime(duration) + "(" + AMapUtil.getFriendlyLength(distance) + ")";
            String rid = AMapUtil.getFriendlyTime(duration);
            routeRidingT.setText(rid);
            tvTime.setText(des);

        } else {
            Log.e(TAG, "onRideRouteSearched: 路线规划失败");
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab case colours its own label pair with lvse and the other three pairs with
        // textcolorb, then starts its search. The bus tab shows the step list and hides the time
        // views; the other three do the opposite.
        switch (view.getId()) {
            case R.id.ll_bus:
                routeRidingT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeRiding.setTextColor(getResources().getColor(R.color.textcolorb));
                routeDriveT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeDrive.setTextColor(getResources().getColor(R.color.textcolorb));
                routeBus.setTextColor(getResources().getColor(R.color.lvse));
                routeBusT.setTextColor(getResources().getColor(R.color.lvse));
                routeWalkT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeWalk.setTextColor(getResources().getColor(R.color.textcolorb));

                // Index 1 is the bus query in setRouteCarListener.
                setRouteCarListener(1);
                lvInformation.setVisibility(View.VISIBLE);
                tvOptimal.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                break;
            case R.id.ll_drive:
                routeRidingT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeRiding.setTextColor(getResources().getColor(R.color.textcolorb));
                routeDriveT.setTextColor(getResources().getColor(R.color.lvse));
                routeDrive.setTextColor(getResources().getColor(R.color.lvse));
                routeBus.setTextColor(getResources().getColor(R.color.textcolorb));
                routeBusT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeWalkT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeWalk.setTextColor(getResources().getColor(R.color.textcolorb));
                // Index 0 is the driving query.
                setRouteCarListener(0);
                lvInformation.setVisibility(View.GONE);
                tvOptimal.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_walk:
                routeRidingT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeRiding.setTextColor(getResources().getColor(R.color.textcolorb));
                routeDriveT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeDrive.setTextColor(getResources().getColor(R.color.textcolorb));
                routeBus.setTextColor(getResources().getColor(R.color.textcolorb));
                routeBusT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeWalkT.setTextColor(getResources().getColor(R.color.lvse));
                routeWalk.setTextColor(getResources().getColor(R.color.lvse));
                // Index 2 is the walking query.
                setRouteCarListener(2);
                lvInformation.setVisibility(View.GONE);
                tvOptimal.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_riding:
                routeRidingT.setTextColor(getResources().getColor(R.color.lvse));
                routeRiding.setTextColor(getResources().getColor(R.color.lvse));
                routeDriveT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeDrive.setTextColor(getResources().getColor(R.color.textcolorb));
                routeBus.setTextColor(getResources().getColor(R.color.textcolorb));
                routeBusT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeWalkT.setTextColor(getResources().getColor(R.color.textcolorb));
                routeWalk.setTextColor(getResources().getColor(R.color.textcolorb));
                // Index 3 is the riding query.
                setRouteCarListener(3);
                lvInformation.setVisibility(View.GONE);
                tvOptimal.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_navigation:
                // Last case in the switch, so no break is needed.
                pop(view);
        }
    }

    private void pop(View view) {
        // Because this activity is the builder's view click listener, the popup calls getChildView
        // with the inflated layout, where the rows get their text and click handlers.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_license_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }

    /**
     * index selects the query: 0 drive, 1 bus, 2 walk, 3 ride. Any other value still clears the
     * map and shows the dialog but sends no query.
     */
    private void setRouteCarListener(int index) {
        // Clearing first removes the previous mode's overlay before the new route is drawn.
        aMap.clear();// 清理地图上的所有覆盖物
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage("正在规划路线，请稍后...");
        // The dialog stays up until one of the four search callbacks dismisses it.
        dialog.show();
        // A new RouteSearch is created on every call; results come back through this activity's
        // onXxxRouteSearched methods.
        RouteSearch routeSearch = new RouteSearch(this);
        //起始点
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPoint, latLonPoint1);

        if (index == 0) {
            // Driving query with mode 0 and no waypoints or avoid areas.
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
        } else if (index == 1) {
            // Bus query with mode 3 and night-bus flag 1. The city is the one reported by the
            // latest location fix, "北京" until a fix reports one.
            RouteSearch.BusRouteQuery routeQuery = new RouteSearch.BusRouteQuery(fromAndTo, 3, city, 1);
            routeSearch.calculateBusRouteAsyn(routeQuery);
        } else if (index == 2) {
            RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo);
            routeSearch.calculateWalkRouteAsyn(walkRouteQuery);
        } else if (index == 3) {
            RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
            routeSearch.calculateRideRouteAsyn(rideRouteQuery);
        }

        // The listener is set on the same instance that sent the query, and the result arrives on
        // it asynchronously.
        routeSearch.setRouteSearchListener(this);

    }

    /**
     * Draws one driving path with congestion colouring and node markers, then fits the camera to
     * the route.
     */
    private void setDrivingRoute(DrivePath drivePath, LatLonPoint latLonPoint, LatLonPoint latLonPoint1) {
        //设置路线图标
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                this, aMap, drivePath, latLonPoint, latLonPoint1);
        drivingRouteOverlay.setNodeIconVisibility(true);//设置节点marker是可见
        drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();
        drivingRouteOverlay.setRouteWidth(1);
    }

    /**
     * Draws one bus path with node markers and fits the camera; it is called only for the first
     * path of a successful result.
     */
    private void setBusRoute(BusPath busPath, LatLonPoint latLonPoint, LatLonPoint latLonPoint1) {
        BusRouteOverlay busRouteOverlay = new BusRouteOverlay(this, aMap,
                busPath, latLonPoint, latLonPoint1);
        busRouteOverlay.removeFromMap();
        busRouteOverlay.addToMap();
        busRouteOverlay.zoomToSpan();
        busRouteOverlay.setNodeIconVisibility(true);//设置节点marker是可见

    }

    /**
     * Draws the walking path and fits the camera to it.
     */
    private void setWalkRoute(WalkPath walkPath, LatLonPoint latLonPoint, LatLonPoint latLonPoint1) {
        WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath, latLonPoint, latLonPoint1);
        walkRouteOverlay.removeFromMap();
        walkRouteOverlay.addToMap();
        walkRouteOverlay.zoomToSpan();
    }

    /**
     * Draws the riding path and fits the camera to it.
     */
    private void setRideRoute(RidePath ridePath, LatLonPoint latLonPoint, LatLonPoint latLonPoint1) {
        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(this, aMap, ridePath, latLonPoint, latLonPoint1);
        rideRouteOverlay.removeFromMap();
        rideRouteOverlay.addToMap();
        rideRouteOverlay.zoomToSpan();
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

        // Only the bottom selector layout is wired; the popup's other callbacks are ignored.
        if (layoutResId == R.layout.pop_license_selector_bottom) {
            TextView tv_photograph = (TextView) view.findViewById(R.id.tv_photograph);
            TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

            // The layout's two row views are reused and relabelled as the two map apps offered for
            // navigation.
            tv_photograph.setText("高德地图");
            tv_album.setText("百度地图");

            tv_photograph.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The app is launched only when it is installed; otherwise a short toast
                    // reports that it is missing.
                    if (MapUtil.isGdMapInstalled()) {
                        // Only the destination coordinates and name are passed; the origin
                        // arguments are 0, 0 and null.
                        MapUtil.openGaoDeNavi(RouteActivity.this, 0, 0, null, destLatitude, destLongitude, site);
                    } else {
                        Toast.makeText(RouteActivity.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MapUtil.isBaiduMapInstalled()) {
                        // Uses the same arguments as the first app, so both apps receive the same
                        // destination.
                        MapUtil.openBaiDuNavi(RouteActivity.this, 0, 0, null, destLatitude, destLongitude, site);
                    } else {
                        Toast.makeText(RouteActivity.this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup without launching anything.
                    popupWindow.dismiss();
                }
            });

        }

    }

    /**
     * Checks whether a package is installed by scanning the installed-package list for an exact
     * name match.
     */
    public static boolean isInstallApk(Context context, String packageName) {
        boolean isInstallApk = false;

        PackageManager packageManager = context.getPackageManager();

        // Flags 0 request only basic package info, which includes packageName.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        // The loop stops at the first match; an empty list, or a list with no match, leaves the
        // result false.
        for (int i = 0; i < packageInfoList.size(); i++) {
            if (packageInfoList.get(i).packageName.equals(packageName)) {
                isInstallApk = true;
                break;
            }
        }
        return isInstallApk;
    }
}
