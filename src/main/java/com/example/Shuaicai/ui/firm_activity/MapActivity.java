/*
 * Lets the user pick a place and returns its latitude, longitude and name to the calling activity
 * as a result. A one-shot location fix centres a 2D map on the device. Each time the camera stops,
 * the centre gets a marker and a nearby POI search fills map_list. Typing in the search box
 * instead swaps the map for lv_desc, which fills with input tips for DEFAULT_CITY. A tapped POI,
 * or a tapped tip that has a point, ends the activity with RESULT_OK and the KEY_LAT, KEY_LNG and
 * KEY_DES extras; latlng, city and query are shared by the location, camera and search callbacks.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.adapter.PoiSearch_adapter;
import com.example.Shuaicai.ui.adapter.SearchAdapter;
import com.example.Shuaicai.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the map's LocationSource and every listener it registers itself for, so location,
 * camera, POI-search, query-text and input-tip callbacks all arrive on this one activity.
 */
public class MapActivity extends Activity implements
        LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, SearchView.OnQueryTextListener, Inputtips.InputtipsListener {

    //声明地图
    private MapView map_local;
    /**
     * Taken from map_local once in init; the null check there keeps the listeners from being
     * registered twice when init runs again from onCreate.
     */
    private AMap aMap;
    //声明地图定位相关对象
    private OnLocationChangedListener mListener;
    /**
     * Built and started in setUpMap, destroyed and set to null in deactivate; both setUpMap and
     * activate rebuild it when it is null.
     */
    private AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private static final String TAG = "MapActivity";
    //地点列表
    private ListView map_list;
    /**
     * Empty until init sets the comma-separated POI categories that each doSearchQuery filters by.
     */
    private String deepType = "";
    //当前位置的数据
    private String city;
    /**
     * Centre of the POI search and the marker: set by each location fix and by each camera stop,
     * so whichever came last is the one searched.
     */
    private LatLng latlng;
    //适配器
    private PoiSearch_adapter adapter;
    //POI检索
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    /**
     * The item click handler indexes this list by the tapped position to read the point and title
     * it returns.
     */
    private ArrayList<PoiItem> poiItems;// poi数据
    /**
     * City that limits the input tips; it is a mutable static, so a change is seen by every
     * instance.
     */
    public static String DEFAULT_CITY = "北京";//默认城市

    /**
     * Set by ButterKnife.bind in onCreate, so it stays null until then and initSearchView has to
     * run after the bind.
     */
    @BindView(R.id.et_search)
    SearchView searchView;
    @BindView(R.id.lv_desc)
    ListView lvDesc;
    private SearchAdapter mAdapter;
    private SearchAdapter mIntipAdapter;
    private List<Tip> mCurrentTipList;

    public static final int REQUEST_SUC=1000;
    //纬度
    public static final String KEY_LAT="lat";
    //经度
    public static final String KEY_LNG="lng";
    /**
     * With KEY_LAT and KEY_LNG, the keys of the result Intent: latitude and longitude as doubles,
     * and the POI title or tip name as a String.
     */
    public static final String KEY_DES="des";

    public  static  final int RESULT_CODE_INPUTTIPS=101;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Fires when any camera move ends, including the animated move to a location fix, so a fix is
     * followed by a second search around where the camera settles; clear drops the old marker so
     * only the new one stays.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        latlng = cameraPosition.target;
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latlng));
        //镜头移动结束后，搜索地图中心附近的POI
        doSearchQuery();
    }

    /**
     * Order matters: ButterKnife.bind fills searchView before initView uses it, and initView finds
     * map_local before map_local.onCreate and init use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        initView();
        map_local.onCreate(savedInstanceState);//此方法必须重写
        init();
        // 检测是否开启定位权限
        if (ContextCompat.checkSelfPermission(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 200 is the one checked in onRequestPermissionsResult, which starts
            // location on a grant.
            ActivityCompat.requestPermissions(MapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            // Already granted: init runs a second time, but its aMap null check keeps it from
            // registering the map again.
            init();
            Toast.makeText(MapActivity.this, "已开启定位权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 初始化地图
     */
    private void init() {
        if (aMap == null) {
            aMap = map_local.getMap();
            //监听
            aMap.setOnCameraChangeListener(this);
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            // 初始化定位
            setUpMap();
        }
        //POI搜索类型
        deepType = "餐饮服务,商务住宅,生活服务";
    }

    /**
     * 初始化定位客户端并开始定位
     *
     */
    private void setUpMap() {
        // Guard so the several callers (init, activate, a permission grant) start one client
        // rather than several; one-shot mode below means each startLocation gives a single fix.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //打印定位参数
            Log.d(TAG, "setUpMap: " + mLocationOption);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }


    /**
     * 开始进行poi搜索,搜索你附近的地区
     */
    protected void doSearchQuery() {
        aMap.setOnMapClickListener(null);// 进行poi搜索时清除掉地图点击事件
        // Needs latlng set. Each call builds a new query and stores it in query, which
        // onPoiSearched compares results against; with an empty keyword, only the type, the city
        // and the bound narrow it.
        query = new PoiSearch.Query("", deepType, city);
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型
        // cityCode表示POI搜索区域，这里可以传空字符串，空字符串代表全国在全国范围内进行搜索
        query.setPageSize(20);// setPageSize设置每页最多返回多少条poiitem
        // Only page 0 is fetched, so map_list shows at most the 20 items set by setPageSize.
        query.setPageNum(0);//设置查第一页
        LatLonPoint lp = new LatLonPoint(latlng.latitude, latlng.longitude);

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
        // 设置搜索区域为以lp点为圆心，其周围5000米范围
        poiSearch.searchPOIAsyn();// 异步搜索
    }


    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive while deactivated (mListener null) are ignored, and failed fixes are
        // only logged.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //显示系统小蓝点
                mListener.onLocationChanged(amapLocation);
                // The fix moves the camera to zoom 14 over 1000 ms; onCameraChangeFinish later
                // overwrites latlng with the settled camera centre.
                latlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                //然后可以移动到定位点,使用animateCamera就有动画效果
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14), 1000L, null);
                //打印获取到的经纬度
                Log.d(TAG, "onLocationChanged: " + latlng);
                //获得当前的省份
                city = amapLocation.getProvince();
                // Searches at once around the fix, without waiting for the animation to end.
                doSearchQuery();
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位,调用定位sdk
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // When mLocationClient is null, as before setUpMap first runs or after deactivate,
        // setUpMap creates and starts it.
        if (mLocationClient == null) {
            setUpMap();
        } else {
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位定位
     */
    @Override
    public void deactivate() {
        // Destroys the client rather than only stopping it, so the next activate goes through
        // setUpMap and builds a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 27 and 32 are the network and key errors named in the logs.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // query holds the most recent doSearchQuery's query; a result whose query doesn't
                // equal it is only logged.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字相关的城市信息
                    // Each non-empty result gets a new adapter over its items; an empty one leaves
                    // the list as it was.
                    if (poiItems != null && poiItems.size() > 0) {
                        adapter = new PoiSearch_adapter(this, poiItems);
                        map_list.setAdapter(adapter);
                        map_list.setOnItemClickListener(new mOnItemClickListener());
                    }
                } else {
                    LogUtil.d("无结果");
                }
            }
        }else if(rCode==27){
            LogUtil.e("error_network");
        }else if(rCode==32){
            LogUtil.e("error_key");
        }else{
            LogUtil.e("error_other："+rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 matches the request made in onCreate; on a grant, setUpMap starts the client unless
        // one already exists.
        if (requestCode == 200) {
            // 0 is PackageManager.PERMISSION_GRANTED; an empty grantResults, as happens when the
            // request is cancelled, is treated as not granted.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                setUpMap();
            } else {
                Toast.makeText(MapActivity.this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Ends the activity with the tapped POI; position indexes poiItems as it stands when the tap
     * happens.
     */
    private class mOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent=new Intent();
            intent.putExtra(KEY_LAT,poiItems.get(position).getLatLonPoint().getLatitude());
            intent.putExtra(KEY_LNG,poiItems.get(position).getLatLonPoint().getLongitude());
            intent.putExtra(KEY_DES,poiItems.get(position).getTitle());
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map_local.onSaveInstanceState(outState);
    }

    private void initView()
    {
        map_local = findViewById(R.id.map_local);
        map_list = findViewById(R.id.map_list);
        initSearchView();
    }

    private void initSearchView()
    {
        //设置搜索文字监听
        searchView.setOnQueryTextListener(this);
        //设置该SearchView一直处于展开状态
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        //设置默认为true,在搜索框中显示一个放大镜，false图标显示在外面
        searchView.setIconifiedByDefault(true);
        //设置是否显示搜索框展开时的提交按钮
        searchView.setSubmitButtonEnabled(false);

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Each successful response replaces the tip list and its adapter, so lvDesc shows only the
        // newest tips.
        if(rCode==AMapException.CODE_AMAP_SUCCESS){
            mCurrentTipList=tipList;
            mIntipAdapter=new SearchAdapter(getApplicationContext(),mCurrentTipList);
            lvDesc.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();
            //提示项的点击，返回所选地点
            mIntipAdapter.setOnClickListener(new SearchAdapter.OnClickListener()
            {
                @Override
                public void onClick(List<Tip> tipList, int position)
                {
                    // A tip can have no point, and getPoint then returns null, so such a tip
                    // is ignored.
                    LatLonPoint llp=tipList.get(position).getPoint();
                    if (llp == null) {
                        return;
                    }
                    double lat=llp.getLatitude();
                    double lng=llp.getLongitude();
                    String des=tipList.get(position).getName();
                    // Same three extras and RESULT_OK as a POI tap, so the caller handles both
                    // alike.
                    Intent intent=new Intent();
                    intent.putExtra(KEY_LAT,lat);
                    intent.putExtra(KEY_LNG,lng);
                    intent.putExtra(KEY_DES,des);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }else{
            Toast.makeText(this,"错误码 :"+rCode,Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onQueryTextSubmit(String keyWord)
    {
        // Returning false leaves submission to SearchView's default handling; this listener reacts
        // only to text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        // Every change, even to empty text, first shows the tip list and hides the map and POI
        // list; the empty branch below switches back.
        map_local.setVisibility(View.GONE);
        lvDesc.setVisibility(View.VISIBLE);
        map_list.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(newText))
        {//当搜索框不为空时
            /**
             * 删选并生成新的数据
             */
            InputtipsQuery inputtipsQuery=new InputtipsQuery(newText,DEFAULT_CITY);
            // Each keystroke starts its own async request limited to DEFAULT_CITY; answers arrive
            // in onGetInputtips.
            Inputtips inputtips=new Inputtips(MapActivity.this,inputtipsQuery);
            inputtips.setInputtipsListener(this);
            inputtips.requestInputtipsAsyn();//开始查找

        }
        else
        {//当搜索框为空时
            map_local.setVisibility(View.VISIBLE);
            lvDesc.setVisibility(View.GONE);
            map_list.setVisibility(View.VISIBLE);
            // Before the first tip response there is no adapter or list, so there is nothing to
            // clear.
            if(null!=mIntipAdapter&&mCurrentTipList!=null){
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    /**
     * 定位
     */

    @Override
    protected void onResume() {
        super.onResume();
        map_local.onResume();
        // Each resume starts location again; in one-shot mode that yields one new fix, which
        // recentres the map and reruns the search while mListener is set.
        mLocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map_local.onPause();
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map_local.onDestroy();
        // 销毁定位客户端
        mLocationClient.onDestroy();
    }
}
