/*
 * Shows a non-interactive 2D AMap centred on a location passed in the arguments, with one marker
 * on that point. onCreateView parses the "location" argument into longitude and latitude.
 * onViewCreated then finds the MapView, forwards onCreate to it and runs init, which moves the
 * camera, draws the marker and turns off the UI controls. The resume, pause, save and destroy
 * callbacks are passed on to the MapView so that the map follows the fragment's lifecycle.
 */
package com.example.Shuaicai.ui.fragment.homefragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.example.Shuaicai.R;

public class MapFragment extends Fragment {

    private MapView map_local;
    private AMap aMap;
    /**
     * Must arrive as the "location" argument; if it stays null, the split in onCreateView throws.
     */
    String location =null;
    private static final String TAG = "MapFragment";
    /**
     * The first comma-separated value of location, while latitude is the second.
     */
    private Double longitude;
    private Double latitude;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, null);
        Bundle arguments = getArguments();
        if (arguments != null){
            location = arguments.getString("location");
        }
        // For example, "116.4,39.9" gives longitude 116.4 and latitude 39.9; fewer than two parts
        // throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        String[] split = location.split(",");
        String s = split[0];
        String s1 = split[1];
        longitude = Double.valueOf(s);
        latitude = Double.valueOf(s1);
        Log.d(TAG, "onCreateView: "+longitude+"  "+latitude);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The MapView gets onCreate with the saved state before init calls getMap on it.
        map_local.onCreate(savedInstanceState);
        init();

    }


    private void init() {
        // aMap is kept in a field because drawMarkers uses it, so init must run before
        // drawMarkers.
        aMap = map_local.getMap();

        // LatLng takes latitude first, the opposite of the order in the location string.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude),//设置新的可视区域的中心点
                15,// 设置缩放级别
                0,// 设置新的可视区域的倾斜度
                30// 设置新的可视区域的方向角
        ));
        aMap.moveCamera(cameraUpdate);// 移动可视区域到新的位置
        // This second move keeps the centre and replaces zoom level 15 with 18.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        // 绘制地图上要显示的标点
        drawMarkers();
        final UiSettings uiSettings = aMap.getUiSettings();

        // 设置所有Gestures
        uiSettings.setAllGesturesEnabled(false);
        // 设置放大缩小按钮
        uiSettings.setZoomControlsEnabled(false);

        // 设置定位按钮可见性
        uiSettings.setMyLocationButtonEnabled(false);

    }

    /**
     * 绘制地图上要标识的点
     * 如果需要绘制自己的大头针，修改BitmapDescriptorFactory.fromResource(id)  id对应你的资源文件
     */
    public void drawMarkers() {
        final MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude,longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei)).draggable(true);
        // Adds the marker at the same latitude and longitude as the camera centre and opens its
        // info window at once.
        aMap.addMarker(markerOptions).showInfoWindow();
    }

    private void initView() {
        // The MapView is looked up through the activity, not the fragment's view, so
        // R.id.map_local must be findable from the activity when onViewCreated runs.
        map_local = (MapView) getActivity().findViewById(R.id.map_local);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        map_local.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行map_local.onResume ()，实现地图生命周期管理
        map_local.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行map_local.onPause ()，实现地图生命周期管理
        map_local.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行map_local.onSaveInstanceState (outState)，实现地图生命周期管理
        map_local.onSaveInstanceState(outState);
    }
}
