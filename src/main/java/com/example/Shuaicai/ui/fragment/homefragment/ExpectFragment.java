/*
 * Shows a list of job vacancies for the id and region_id given to the constructor, fetched through
 * the presenter's getRecommendData and redrawn whenever getRecommendReturn answers. Each user
 * action sends that same call with different arguments: the default list, the list near the last
 * device position, a new region picked on RegionActivity, or filters picked on ScreenActivity.
 * Picked filters also appear as removable labels in the flow layout. An AMap location client runs
 * from initView until onDestroy and keeps only latitude and longitude for the nearby query. The
 * string fields id1 and region_id1 carry the ids into every request, so a region picked once stays
 * in effect for later taps.
 */
package com.example.Shuaicai.ui.fragment.homefragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.HotsBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.bean.home.ScreenBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.ScreenActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.activity.RegionActivity;
import com.example.Shuaicai.ui.adapter.homeAdapter.HomeAdater;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExpectFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView, AMapLocationListener {
    /**
     * Built in initView over vacancyListsBeans; its row click opens DetailsActivity for that
     * vacancy.
     */
    private HomeAdater homeAdater;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.iv_place)
    ImageView ivPlace;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.cl_rv)
    ConstraintLayout clRv;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.iv_lack)
    ImageView ivLack;
    @BindView(R.id.tv_lack)
    TextView tvLack;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    @BindView(R.id.bt_go)
    Button btGo;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.rl_fl)
    RelativeLayout rlFl;
    /**
     * Set in initView; used in onActivityResult to inflate one label view per filter title.
     */
    private LayoutInflater mInflater;


    private int id;
    private int region_id;
    private String token;
    /**
     * String form of the region sent with every request. It starts as region_id and is replaced by
     * any region picked in onActivityResult, while the int region_id keeps the argument value.
     */
    private String region_id1;
    private String id1;
    private String wid = "";
    /**
     * Created once in initView and handed to HomeAdater there, then cleared and refilled in place
     * by getRecommendReturn; it is null until initView runs.
     */
    private ArrayList<RecommendBean.DataBean.VacancyListsBean> vacancyListsBeans;
    private static final String TAG = "ExpectFragment";
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    /**
     * Set by each successful fix in onLocationChanged. Both stay 0.0 until then, so a nearby tap
     * before any fix sends "0.0" for each.
     */
    private double latitude, longitude;

    public AMapLocationClientOption mLocationOption = null;
    private boolean isFirstLoc = true; // 是否首次定位

    /**
     * Leaves the arguments unset, so initData, which reads getArguments(), needs a Bundle holding
     * "id" and "region_id" supplied some other way.
     */
    public ExpectFragment() {
    }

    /**
     * The ids are kept in the arguments, so a fragment that the platform recreates still has them.
     */
    public ExpectFragment(int id, int region_id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("region_id", region_id);
        setArguments(args);
    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_blank;
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData() {
        // Reads the saved token and the two ids, then asks for the default list with blank filter
        // and coordinate slots; the literal "1" and "0" slots are the same in every call in this
        // class.
        token = SpUtils.getInstance().getString("token");
        id = getArguments().getInt("id");
        region_id = getArguments().getInt("region_id");
        id1 = String.valueOf(id);
        region_id1 = String.valueOf(region_id);
        Log.d(TAG, "initData: " + id1 + "---" + region_id1);
        mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", "", "", "");

    }

    @Override
    public void getRecommendReturn(RecommendBean recommendBean) {
        vacancyListsBeans.clear();
        if (recommendBean.getData().getVacancyLists() != null) {
            vacancyListsBeans.addAll(recommendBean.getData().getVacancyLists());
            homeAdater.notifyDataSetChanged();
            clRv.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);

        } else {
            clRv.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getExapectReturn(ExpectBean exapectBean) {

    }

    @Override
    protected void initView(View v) {
        mInflater = LayoutInflater.from(context);
        rvHome.setLayoutManager(new LinearLayoutManager(context));
        vacancyListsBeans = new ArrayList<>();
        // The adapter and its list must exist before any getRecommendReturn arrives, since that
        // callback fills and notifies them.
        homeAdater = new HomeAdater(context, vacancyListsBeans);
        rvHome.setAdapter(homeAdater);
        homeAdater.setOnClickListener(new HomeAdater.OnClickListener() {
            @Override
            public void onClick(RecommendBean.DataBean.VacancyListsBean vacancyListsBean) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // The vacancy id goes to DetailsActivity as a String extra under "id".
                String das = String.valueOf(vacancyListsBean.getId());
                Log.d(TAG, "das: " + das);
                intent.putExtra("id", das);
                startActivity(intent);
            }
        });
        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScreenActivity.class);
                // Request code 500 is matched with result code 600 in onActivityResult to read the
                // chosen filters.
                startActivityForResult(intent, 500);

            }
        });
        btGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });
        tvPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RegionActivity.class);
                // Request code 200 is answered in onActivityResult by result code 400, 800 or 600,
                // each giving the region in a different form.
                startActivityForResult(intent, 200);
            }
        });
        tvNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights this tab and sends the current coordinates in the last two slots. The
                // filter slots are blank, so filters picked on the screen page are not part of
                // this request.
                tvNearby.setTextColor(context.getResources().getColor(R.color.textcolor));
                tvRecommend.setTextColor(context.getResources().getColor(R.color.textcolorc));
                String latitude1 = String.valueOf(latitude);
                String longtudu = String.valueOf(longitude);
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", "", latitude1, longtudu);

            }
        });
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request as initData, but with the current region_id1 and no coordinates,
                // and with the tab colours swapped back.
                tvNearby.setTextColor(context.getResources().getColor(R.color.textcolorc));
                tvRecommend.setTextColor(context.getResources().getColor(R.color.textcolor));
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", "", "", "");

            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the labels are removed; no new request is made, so the list keeps the
                // filtered results until another query.
                flowlayout.removeAllViews();
                rlFl.setVisibility(View.GONE);
            }
        });

        // Starts the continuous location updates that feed latitude and longitude.
        location();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 400) {
            // Result 400 carries a single city object under "desc"; its title is shown and its id
            // becomes the region.
            CityBean.DataBeanX.DataBean car = (CityBean.DataBeanX.DataBean) data.getSerializableExtra("desc");
            String title = car.getTitle();
            region_id1 = String.valueOf(car.getId());
            Log.d(TAG, "onActivityResult: " + title);
            tvPlace.setText(title);
            tvPlace.setTextColor(context.getResources().getColor(R.color.lvse));
            Log.d(TAG, "onActivityResult: " + region_id);
            mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", "", "", "");

        }
        if ((requestCode == 200) && (resultCode == 800)) {
            // Result 800 puts nothing in the Intent that is read; the region title and id come
            // from the static Constants fields.
            String regiontitle = Constants.regiontitle;
            region_id1 = Constants.regionid;
            Log.d(TAG, "onActivityResult: " + regiontitle);
            tvPlace.setText(regiontitle);
            tvPlace.setTextColor(context.getResources().getColor(R.color.lvse));
            mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", "", "", "");
        }
        // Result 600 is the located city row: the last entry of the "desc" list.
        if ((requestCode == 200) && (resultCode == 600)) {
            ArrayList<HotsBean> citylist = (ArrayList<HotsBean>) data.getSerializableExtra("desc");
            // With entries A (id 3) then B (id 7), the text ends as B and region_id1 as "7". An
            // empty list leaves both unchanged but still reloads.
            for (int i = 0; i < citylist.size(); i++) {
                tvPlace.setText(citylist.get(i).getText());
                region_id1 = String.valueOf(citylist.get(i).getId());
            }
            tvPlace.setTextColor(context.getResources().getColor(R.color.lvse));
            mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", "", "", "");
        }
        String jingid;
        String xueid;
        String min;
        String max;
        ArrayList<ScreenBean> huilist;
        String hui1 = "";

        // The filter titles are joined with a trailing comma and split back, and split drops the
        // final empty piece: titles X and Y give "X,Y," and then {X, Y}.
        if (requestCode == 500 && resultCode == 600) {

            huilist = (ArrayList<ScreenBean>) data.getSerializableExtra("screen");
            Log.d(TAG, "size: " + huilist.size());
            for (int i = 0; i < huilist.size(); i++) {
                hui1 = hui1 + huilist.get(i).getTitle() + ",";
            }
            Log.d(TAG, "onActivityResult: " + hui1);

            String[] s = hui1.split(",");
            flowlayout.removeAllViews();
            if (huilist != null) {

                rlFl.setVisibility(View.VISIBLE);
                for (int i = 0; i < s.length; i++) {    //遍历标签数组，通过动态加载标签依次加载布局，
                    // Inflated with attachToRoot false, so the addView call below adds each label
                    // exactly once.
                    TextView textView = (TextView) mInflater.inflate(R.layout.search_label_tv, flowlayout, false);
                    Log.d(TAG, "onActivityResult: " + s[i]);
                    textView.setText(s[i]);
                    // Removing a label only changes the display. The request sent below already
                    // carries every filter, and no new one is made.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //移除子TextView
                            flowlayout.removeView(textView);
                        }
                    });

                    Log.d(TAG, "title: " + textView.getText().toString());
                    textView.setTextColor(getResources().getColor(R.color.lvse));
                    textView.setBackgroundResource(R.drawable.industry);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.biaobelete), null);
                    flowlayout.addView(textView);

                }
            } else {
                rlFl.setVisibility(View.GONE);
            }
            // The filter values are read from shared static fields of Constants. Every branch
            // below resets all four to empty before its request, so the values apply to this
            // request only.
            jingid = Constants.jingid;
            xueid = Constants.xueid;
            min = Constants.xinmin;
            max = Constants.xinmax;
            Log.d(TAG, "shaixuan: " + jingid + "   " + xueid + "   " + min + "  " + max);
            // Each branch puts min, max, xueid and jingid in the sixth to ninth slots and writes a
            // literal blank only where that value is already empty, so the request carries the
            // values as read. Trace: min "3", max "", xueid "", jingid "2" fails the first five
            // tests and matches the xueid test, sending "3", "", "", "2".
            if ((min.equals("")) && (max.equals("")) && (xueid.equals("")) && (jingid.equals(""))) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", "", "", "");
            } else if (min.equals("") && max.equals("") && xueid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", "", jingid, "", "");
            } else if (min.equals("") && max.equals("") && jingid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", xueid, "", "", "");
            } else if (jingid.equals("") && xueid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", min, max, "", "", "", "");
            } else if (jingid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", min, max, xueid, "", "", "");

            } else if (xueid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", min, max, "", jingid, "", "");
            } else if (min.equals("") && max.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", "", "", xueid, jingid, "", "");
            } else {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getRecommendData(token, "1", id1, region_id1, "0", min, max, xueid, jingid, "", "");
            }


        }
    }

    /**
     * These Icompany.C_HomeView callbacks have empty bodies here; only getRecommendReturn changes
     * this screen.
     */
    @Override
    public void getC_HomeReturn(OneNavigation oneNavigation) {

    }

    @Override
    public void getJoblistReturn(JoblistBean joblistBean) {

    }

    @Override
    public void gethertlistReturn(HertListBean hertlistBean) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean c_recommendBean) {

    }

    @Override
    public void getchertlistReturn(C_hertBean c_hertBean) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean deletejobListBean) {

    }

    /**
     * The body is empty, so an error code changes neither the rows nor which container is visible.
     */
    @Override
    public void errcode(int code) {

    }

    /**
     * Creates the client on the application context and registers this fragment as its listener.
     * It then starts repeating high-accuracy fixes, each passed to onLocationChanged until
     * onDestroy stops them.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
//设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。AMapLocationMode.Battery_Saving，低功耗模式。AMapLocationMode.Device_Sensors，仅设备模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mLocationOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mLocationOption.setWifiActiveScan(true);//可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mLocationOption.setMockEnable(false);//可选，设置是否使用模拟位置，默认是true
        mLocationOption.setInterval(2000);//设置连续定位的间隔，单位毫秒
        mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        mLocationClient.startLocation();//启动定位
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
//定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表

                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                Log.d(TAG, "onLocationChanged: " + latitude+longitude);
            } else {
                //按错误码输出错误信息，详见错误码表。
                switch (amapLocation.getErrorCode()) {
                    case 1:
                        Log.e("--->定位失败", "重要参数为空");
                        break;
                    case 2:
                        Log.e("--->定位失败", "WIFI信息不足");
                        break;
                    case 3:
                        Log.e("--->定位失败", "请求参数获取出现异常");
                        break;
                    case 4:
                        Log.e("--->定位失败", "网络连接异常");
                        break;
                    case 5:
                        Log.e("--->定位失败", "解析XML出错");
                        break;
                    case 6:
                        Log.e("--->定位失败", "定位结果错误");
                        break;
                    case 7:
                        Log.e("--->定位失败", "KEY错误");
                        break;
                    case 8:
                        Log.e("--->定位失败", "其他错误");
                        break;
                    case 9:
                        Log.e("--->定位失败", "初始化异常");
                        break;
                    case 10:
                        Log.e("--->定位失败", "定位服务启动失败");
                        break;
                    case 11:
                        Log.e("--->定位失败", "错误的基站信息，请检查是否插入SIM卡");
                        break;
                    case 12:
                        Log.e("--->定位失败", "您未开启定位权限");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
//销毁定位客户端
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
