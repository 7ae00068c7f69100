/*
 * A region picker screen that asks for region data with the stored token and a fixed coordinate
 * pair, then starts a one-shot AMap location whose fix repeats the request with the device's own
 * coordinates. Each region reply refills a province list, a three-column hot grid and the location
 * row. Tapping a province loads its cities into a grid that replaces the hot grid. Typing in the
 * search box swaps the browse area for a result list. Every pick finishes with a result code: hot
 * and search picks write the id and title to static fields on Constants and return 800, a city
 * pick returns the city bean with 400, and the location row returns the collected location entries
 * with 600. The adapters hold the list fields, so each presenter callback changes those lists in
 * place and then notifies the adapter; the replies assume initView has already built the lists and
 * adapters.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.FilterBean;
import com.example.Shuaicai.bean.HotsBean;
import com.example.Shuaicai.bean.RegionBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.RegionPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.CityAdapter;
import com.example.Shuaicai.ui.adapter.HotAdapter;
import com.example.Shuaicai.ui.adapter.MyAdapter;
import com.example.Shuaicai.ui.adapter.ProvinceAdapter;
import com.example.Shuaicai.ui.adapter.ShouHangyeAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegionActivity extends BaseActivity<Iwon.RegionPresenter> implements Iwon.RegionView,AMapLocationListener {

    private static final String TAG = "RegionActivity";

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.iv_region)
    ImageView ivRegion;
    @BindView(R.id.lv_region)
    ListView lvRegion;
    @BindView(R.id.rv_title_region)
    RecyclerView rvTitleRegion;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_Hot)
    TextView tvHot;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;
    @BindView(R.id.rv_region)
    RecyclerView rvRegion;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.v_xian)
    View vXian;

    /**
     * Read from SpUtils under "token" in initData and sent with the region and search requests;
     * province taps read it again into a local.
     */
    private String token;

    /**
     * Backing list of provinceAdapter; each item's click flag marks the highlighted province, and
     * at most one is set at a time.
     */
    private ArrayList<RegionBean.DataBeanX.DataBean> dataBeans;
    private ProvinceAdapter provinceAdapter;
    private HotAdapter hotAdapter;
    /**
     * Backing list of the hot grid, refilled from the reply's new-entries list.
     */
    private ArrayList<RegionBean.DataBeanX.NewBean> newBeans;
    /**
     * Backing list of the city grid; a province tap replaces it and its adapter, and getCityReturn
     * appends to whichever list it holds when the reply arrives.
     */
    private ArrayList<CityBean.DataBeanX.DataBean> beans;
    private CityAdapter cityAdapter;
    /**
     * Filled only by getFilterReturn.
     */
    private ArrayList<FilterBean.DataBean> filterbenas;
    private MyAdapter adapter;
    /**
     * Location entries (title and id) taken from the region reply and returned under "desc" when
     * the location row is tapped; it is created here so it is never null before a reply.
     */
    private ArrayList<HotsBean> textBeans = new ArrayList<>();
    /**
     * Search results shown by lvRegion; each keystroke clears it, and getSousuReturn replaces its
     * contents.
     */
    private ArrayList<SousuBean.DataBean> dataBean;
    private ShouHangyeAdapter shouHangyeAdapter;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Raw device coordinates from the last fix; the two String fields hold their Double.toString
     * forms.
     */
    private double latitude;
    private String longitudea;
    private String latitudea;
    private double longitude;
    /**
     * Guards the address toast, which clears it after showing it once.
     */
    private boolean isFirstLoc;
    /**
     * Longitude first, then latitude, joined by a comma; for example a fix at latitude 39.92 and
     * longitude 116.46 gives "116.46,39.92".
     */
    private String Longitudeandlatitude;

    @Override
    protected void initData() {
        // Fixed longitude-then-latitude pair sent with the first region request; the device fix,
        // once location() gets one, asks again (onLocationChanged).
        Longitudeandlatitude = "116.46,39.92";
        Log.d(TAG, "onLocationChanged: "+Longitudeandlatitude);
        token = SpUtils.getInstance().getString("token");
        // The reply arrives in getRegionReturn.
        mpresenter.getRegionData("1",Longitudeandlatitude, token);
        // Starts the single fix; its callback sends this request again with the device
        // coordinates.
        location();

    }

    @Override
    protected Iwon.RegionPresenter initPresenter() {
        return new RegionPresenter();
    }

    @Override
    protected void initView() {
        //获取分类数据
        dataBeans = new ArrayList<>();
        // The adapter keeps a reference to dataBeans, so later changes to that list only show
        // after notifyDataSetChanged.
        rvTitleRegion.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new ProvinceAdapter(this, dataBeans);
        rvTitleRegion.setAdapter(provinceAdapter);

        //热门
        newBeans = new ArrayList<>();
        rvHot.setLayoutManager(new GridLayoutManager(this,3));
        hotAdapter = new HotAdapter(this,newBeans);
        rvHot.setAdapter(hotAdapter);

        // A hot pick puts no data in the Intent: the id (as a string) and the title go into the
        // static Constants fields, so the caller must read them from there after result code 800.
        hotAdapter.setOnClickListener(new HotAdapter.OnClickListener() {
            @Override
            public void onClick(RegionBean.DataBeanX.NewBean newBean,int position) {
                String title = newBean.getTitle();
                Constants.regionid = String.valueOf(newBean.getId());
                Constants.regiontitle=title;
                Intent intent = new Intent();
                setResult(800,intent);
                finish();
            }
        });

        //筛选数据
        filterbenas = new ArrayList<>();

        // Returns the whole textBeans list under "desc" with code 600; the ArrayList goes in as a
        // Serializable extra, so HotsBean must be serializable for the Intent to be delivered.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("desc", textBeans);
                setResult(600,intent);
                finish();
            }
        });

        // Clears every flag before setting the tapped one, so exactly one province is highlighted;
        // for example tapping position 2 after position 0 leaves only item 2 flagged.
        provinceAdapter.setOnClickListener(new ProvinceAdapter.OnClickListener() {
            @Override
            public void onClick(RegionBean.DataBeanX.DataBean dataBean, int position) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setIscilck(false);
                }
                dataBeans.get(position).setIscilck(true);

                provinceAdapter.notifyDataSetChanged();

                //相应城市数据
                int id = dataBean.getId();
                String token = SpUtils.getInstance().getString("token");
                // The city reply is asynchronous and appends to beans, which the lines below
                // replace with a fresh list.
                mpresenter.getCityData(id, token);

                // Hides the hot panel and shows the city grid in the same spot.
                rlHot.setVisibility(View.GONE);
                rvRegion.setVisibility(View.VISIBLE);
                rvRegion.setLayoutManager(new GridLayoutManager(RegionActivity.this, 3));
                // A new list and adapter on every tap, so cities from the previously tapped
                // province never carry over.
                beans = new ArrayList<>();
                cityAdapter = new CityAdapter(RegionActivity.this, beans);
                rvRegion.setAdapter(cityAdapter);

                // A city pick returns the bean itself under "desc" with code 400, unlike hot and
                // search picks, which use Constants.
                cityAdapter.setOnClickListener(new CityAdapter.OnClickListener() {
                    @Override
                    public void onClick(CityBean.DataBeanX.DataBean dataBean, int position) {
                      Intent intent = new Intent();
                      intent.putExtra("desc",dataBean);
                      setResult(400,intent);
                      finish();
                    }
                });

            }
        });

        // The second province callback clears every flag, so no province is highlighted, and
        // brings the hot panel back in place of the city grid.
        provinceAdapter.setOnClickner(new ProvinceAdapter.OnClickner() {
            @Override
            public void onClick(int position) {
                //将全部设置设为false
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setIscilck(false);
                }
                provinceAdapter.notifyDataSetChanged();

                rlHot.setVisibility(View.VISIBLE);
                rvRegion.setVisibility(View.GONE);
            }
        });

        // The search list reads from dataBean, which the text watcher and getSousuReturn change in
        // place.
        dataBean = new ArrayList<>();
        shouHangyeAdapter = new ShouHangyeAdapter(dataBean,this);
        lvRegion.setAdapter(shouHangyeAdapter);

        // Must run after the search list and its adapter exist, because the watcher clears
        // dataBean and notifies shouHangyeAdapter.
        setListeners();

        // Closes the screen without setting a result.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the box shows the result list and hides the browse panel even before any text is
        // typed.
        etRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDesc.setVisibility(View.GONE);
                lvRegion.setVisibility(View.VISIBLE);
                vXian.setVisibility(View.GONE);
            }
        });

        // setText("") runs the watcher at once, which shows the list and sends a search with empty
        // text; the lines after it then hide the list again and restore the browse panel.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etRegion.setText("");
                lvRegion.setVisibility(View.GONE);
                vXian.setVisibility(View.VISIBLE);
                llDesc.setVisibility(View.VISIBLE);
            }
        });

        // A search pick works like a hot pick: the id and title go into Constants, and the result
        // code is 800.
        shouHangyeAdapter.setOnClickListener(new ShouHangyeAdapter.OnClickListener() {
            @Override
            public void onClick(SousuBean.DataBean dataBean) {

                String title = dataBean.getTitle();
                Constants.regionid = String.valueOf(dataBean.getId());
                Constants.regiontitle=title;
                Intent intent = new Intent();
                setResult(800,intent);
                finish();
            }
        });
    }

    private void setListeners() {
        // Every text change sends one search request. Old results are cleared and redrawn first,
        // so stale rows vanish while the reply is pending.
        etRegion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvRegion.setVisibility(View.VISIBLE);
                llDesc.setVisibility(View.GONE);
                vXian.setVisibility(View.GONE);

                dataBean.clear();

                if (shouHangyeAdapter != null) {
                    shouHangyeAdapter.notifyDataSetChanged();
                    // Sends the whole field text, not just the changed part in s.
                    String worth = etRegion.getText().toString();
                    mpresenter.getSousuData(token, worth, "1");

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_region;
    }

    /**
     * Fills the province and hot lists and collects the located entries; a later reply (the one for
     * the device fix) replaces them.
     */
    @Override
    public void getRegionReturn(RegionBean regionBean) {
        // Clears all three lists before refilling, so the second reply, the one for the device
        // fix, replaces the first instead of appending to it.
        RegionBean.DataBeanX data = regionBean.getData();
        List<RegionBean.DataBeanX.DataBean> dataBeanXData = data.getData();
        dataBeans.clear();
        textBeans.clear();
        newBeans.clear();
        dataBeans.addAll(dataBeanXData);


            // The row text is overwritten on each pass, so it ends up showing the last entry's
            // title; for example entries A then B show B while textBeans holds both. An empty
            // location list leaves the row's earlier text.
            for (int j = 0; j < regionBean.getData().getLocation().size(); j++) {
                String location = regionBean.getData().getLocation().get(j).getTitle();
                int id = regionBean.getData().getLocation().get(j).getId();
                textBeans.add(new HotsBean(location, id));
                this.location.setText(location);

            }
        // The hot entries come from the reply's getNewX list.
        List<RegionBean.DataBeanX.NewBean> aNew = data.getNewX();
        newBeans.addAll(aNew);
        //更新数据
        hotAdapter.notifyDataSetChanged();

        provinceAdapter.notifyDataSetChanged();

}

    @Override
    public void getCityReturn(CityBean cityBean) {
        CityBean.DataBeanX data = cityBean.getData();
        List<CityBean.DataBeanX.DataBean> dataBeans = data.getData();
        // Appends without clearing; the list is emptied only when a province tap replaces it.
        beans.addAll(dataBeans);
        //更新数据
        cityAdapter.notifyDataSetChanged();

    }

    @Override
    public void getFilterReturn(FilterBean filterBean) {
        // A null data list is skipped and leaves the current items.
        List<FilterBean.DataBean> data = filterBean.getData();
        if (data != null) {
            filterbenas.addAll(data);
            //更新数据
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSousuReturn(SousuBean sousuBean) {
        // A null list keeps the previous results shown; otherwise the results are replaced as a
        // whole.
        List<SousuBean.DataBean> data = sousuBean.getData();
        if (data != null) {
            dataBean.clear();
            dataBean.addAll(data);
            //更新数据
            shouHangyeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Errors are ignored, so the lists keep whatever they last held.
     */
    @Override
    public void errcode(int error) {

    }

    //获取当前定位
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy,高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /**
         * 返回地址信息
         */
        mLocationOption.setNeedAddress(true);
        /**
         * 只定位一次
         */
        mLocationOption.setOnceLocation(true);
        /**
         * 主动扫描WiFi
         */
        mLocationOption.setWifiActiveScan(true);
        /**
         * 不允许模拟位置
         */
        mLocationOption.setMockEnable(false);

        /**
         * 设置定位间隔,单位毫秒
         */
        mLocationOption.setInterval(2000);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * Called by the location client. A nonzero error code is only logged; a fix asks for the
     * regions again with its place, so the location row shows the city nearest to it.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result or a nonzero error code leaves the screen as it is.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                // Only the latitude and longitude are kept; the other getter calls here discard
                // their values.
                latitude = amapLocation.getLatitude();//获取纬度
                longitude = amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getAddress();//国家-省-市-区 地址
                amapLocation.getCountry();
                amapLocation.getProvince();
                amapLocation.getCity();
                amapLocation.getDistrict();
                amapLocation.getStreet();
                amapLocation.getStreetNum();
                amapLocation.getCityCode();
                amapLocation.getAdCode();
                amapLocation.getAoiName();
                amapLocation.getPoiName();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                df.format(new Date(amapLocation.getTime()));
                Log.d(TAG, "onLocationChanged: "+latitudea+"------"+longitudea);


                // Shows the assembled address once, then clears the flag.
                if (isFirstLoc) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(amapLocation.getCountry() + amapLocation.getProvince() + amapLocation.getCity()+amapLocation.getProvince()+amapLocation.getDistrict()+amapLocation.getStreet()+amapLocation.getStreetNum());
                    Toast.makeText(getApplicationContext(), sb.toString(), Toast.LENGTH_LONG).show();
                    isFirstLoc = false;
                }

                // Double.toString gives the plain decimal form, for example 39.92 becomes "39.92".
                latitudea = Double.toString(latitude);
                longitudea = Double.toString(longitude);
                Longitudeandlatitude = longitudea + "," + latitudea;
                // If a pick has already finished the screen before the fix arrives, no second
                // request is sent.
                if (!isFinishing()) {
                    mpresenter.getRegionData("1",Longitudeandlatitude, token);
                }


            } else {
                //定位失败
                Log.e("地图错误", "定位失败, 错误码:" + amapLocation.getErrorCode() + ", 错误信息:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


}
