/*
 * Shows a list of vacancies for one category and region, fetched through the presenter's
 * getC_RecommendData, and lets the user change what is requested. The constructor stores the
 * category and region in the arguments. initData reads them with the saved token and sends the
 * first request. Every later request (the Recommend and Nearby tabs, and the region and filter
 * results handled in onActivityResult) reuses id1 and region_id1, and region results replace
 * region_id1. getC_RecommendReturn refills the adapter's list or switches to the empty layout,
 * while a location client keeps latitude and longitude current for the Nearby request until
 * onDestroy stops it.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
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
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.ScreenActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.activity.RegionActivity;
import com.example.Shuaicai.ui.adapter.C_home.C_HomeAdater;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Serves as both the presenter's view callback and the location listener; of the callbacks
 * implemented here, only getC_RecommendReturn and onLocationChanged do any work, and the rest are
 * empty.
 */
public class C_ExpectFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView, AMapLocationListener {
    private static final String TAG = "C_ExpectFragment";
    private String[] tabs = new String[]{"推荐", "附近", "最新发布"};
    private ArrayList<Fragment> fragments;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    private C_HomeAdater homeAdater;
    /**
     * Passed to homeAdater in initView and afterwards changed only in place (clear, then addAll),
     * never reassigned, so the adapter's notifyDataSetChanged refers to this same list.
     */
    private ArrayList<C_RecommendBean.DataBean.VacancyListsBean> vacancyListsBeans;
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.cl_rv)
    ConstraintLayout clRv;
    @BindView(R.id.tv_lack)
    TextView tvLack;
    @BindView(R.id.iv_lack)
    ImageView ivLack;
    @BindView(R.id.bt_go)
    Button btGo;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    /**
     * Created by location() at the end of initView, so onDestroy, which stops and destroys it,
     * depends on initView having run.
     */
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Both stay 0.0 until the first successful fix; a Nearby click before that sends "0.0" for
     * each.
     */
    private double longitude;
    private double latitude;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.iv_place)
    ImageView ivPlace;
    /**
     * Read once in initData from SpUtils under "token" and sent as the first argument of every
     * request.
     */
    private String token;
    private int id;
    private int region_id;
    /**
     * String forms of id and region_id, sent with every request; region results in
     * onActivityResult overwrite region_id1, while region_id keeps the value from the arguments.
     */
    private String id1;
    private String region_id1;

    public C_ExpectFragment() {
    }

    /**
     * id and region_id are kept in the arguments, so a fragment that the system recreates still has
     * them; initData turns them into the strings id1 and region_id1 used by every request.
     */
    public C_ExpectFragment(int id, int region_id) {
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
    protected void initView(View view) {
        // onActivityResult inflates the filter labels with mInflater, so it relies on initView
        // having set it.
        mInflater = LayoutInflater.from(context);
        rvHome.setLayoutManager(new LinearLayoutManager(context));
        vacancyListsBeans = new ArrayList<>();
        homeAdater = new C_HomeAdater(context, vacancyListsBeans);
        rvHome.setAdapter(homeAdater);
        homeAdater.setOnClickListener(new C_HomeAdater.OnClickListener() {
            @Override
            public void onClick(C_RecommendBean.DataBean.VacancyListsBean bean) {
                Intent intent = new Intent(context, C_DetailsActivity.class);
                // The vacancy id goes to the detail screen as a string extra under "id".
                intent.putExtra("id", String.valueOf(bean.getId()));
                // Saves the category id under "daoid" so other screens can read it: the detail
                // screen's chat is for the position of the page the candidate is opened from.
                SpUtils.getInstance().setValue("daoid", id1);
                startActivity(intent);
            }
        });

        //筛选监听器
        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入筛选页面
                Intent intent = new Intent(context, ScreenActivity.class);
                // Request code 500 marks the filter screen; onActivityResult acts on it only
                // together with result code 600.
                startActivityForResult(intent, 500);
            }
        });

        btGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });

        //选择区域监听器
        tvPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入选择区域界面
                Intent intent = new Intent(context, RegionActivity.class);
                // Request code 200 marks the region picker; onActivityResult handles its result
                // codes 400, 800 and 600 separately.
                startActivityForResult(intent, 200);
            }
        });

        //点击附近显示附近信息
        tvNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights Nearby and dims Recommend; the Recommend click does the reverse, so
                // the colors mark the tab tapped last.
                tvNearby.setTextColor(context.getResources().getColor(R.color.textcolor));
                tvRecommend.setTextColor(context.getResources().getColor(R.color.textcolorc));

                // Uses the latest coordinates from onLocationChanged. This is the only request
                // here that fills the last two arguments.
                String lat = String.valueOf(latitude);
                String lng = String.valueOf(longitude);
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", "", lat, lng);
            }
        });

        //点击推荐显示推荐职位
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvNearby.setTextColor(context.getResources().getColor(R.color.textcolorc));
                tvRecommend.setTextColor(context.getResources().getColor(R.color.textcolor));

                // Same request as initData: no filter values and both location slots empty.
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", "", "", "");
            }
        });
        //定位
        location();
    }

    @Override
    protected void initData() {
        // Both getInt calls expect the arguments set by the two-argument constructor; a key that
        // is missing reads as 0.
        token = SpUtils.getInstance().getString("token");
        id = getArguments().getInt("id");
        region_id = getArguments().getInt("region_id");
        // For example, id 12 and region_id 3 become "12" and "3".
        id1 = String.valueOf(id);
        region_id1 = String.valueOf(region_id);
        Log.d(TAG, "initData: " + id1 + " " + region_id1);
        // First load: the category and region come from the arguments, with no filters and no
        // location.
        mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", "", "", "");
    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean bean) {
        // The list is cleared before the null check, so a response without vacancies also drops
        // the old rows.
        vacancyListsBeans.clear();
        // Only a null vacancy list selects the empty-state layout cl_lack; an empty but non-null
        // list keeps cl_rv visible with no rows.
        if (bean.getData().getVacancyLists() != null) {
            vacancyListsBeans.addAll(bean.getData().getVacancyLists());
            homeAdater.notifyDataSetChanged();
            clRv.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);

        } else {
            clRv.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void gethertlistReturn(HertListBean bean) {

    }

    private LayoutInflater mInflater;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 400 carries one CityBean entry under "desc". Its title is shown on tvPlace, and
        // its id becomes region_id1 for this request and later ones.
        if (requestCode == 200 && resultCode == 400) {
            CityBean.DataBeanX.DataBean serializableExtra = (CityBean.DataBeanX.DataBean) data.getSerializableExtra("desc");
            String title = serializableExtra.getTitle();
            region_id1 = String.valueOf(serializableExtra.getId());
            Log.d(TAG, "onActivityResult: " + region_id1);
            tvPlace.setText(title);
            tvPlace.setTextColor(context.getResources().getColor(R.color.lvse));
            mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", "", "", "");
        }

        // Result 800 reads no extras; the title and id come from the shared fields
        // Constants.regiontitle and Constants.regionid, which must already hold the picked region.
        if (requestCode == 200 && resultCode == 800) {
            String regiontitle = Constants.regiontitle;
            region_id1 = Constants.regionid;
            Log.d(TAG, "onActivityResult: " + region_id1);
            tvPlace.setText(regiontitle);
            tvPlace.setTextColor(context.getResources().getColor(R.color.lvse));
            mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", "", "", "");


        }

        // Result 600 is the located city row: the last entry of the "desc" list.
        if (requestCode == 200 && resultCode == 600) {
            // With an empty list the loop runs zero times, so tvPlace and region_id1 keep their
            // earlier values, but the color still changes and the request is still sent.
            ArrayList<HotsBean> citylist = (ArrayList<HotsBean>) data.getSerializableExtra("desc");
            for (int i = 0; i < citylist.size(); i++) {
                tvPlace.setText(citylist.get(i).getText());
                region_id1 = String.valueOf(citylist.get(i).getId());
            }
            tvPlace.setTextColor(context.getResources().getColor(R.color.lvse));
            mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", "", "", "");
        }

        //返回筛选
        if (requestCode == 500 && resultCode == 600) {
            ArrayList<ScreenBean> screenlist = (ArrayList<ScreenBean>) data.getSerializableExtra("screen");
            Log.d(TAG, "size: " + screenlist.size());

            //展示标签布局
            String s = "";
            // Titles are joined with trailing commas and then split. For example, "A" and "B" give
            // "A,B," and then ["A", "B"], because split drops trailing empty strings. An empty
            // list gives "" and a single blank label, and a title that contains a comma becomes
            // two labels.
            for (int i = 0; i < screenlist.size(); i++) {
                s = s + screenlist.get(i).getTitle() + ",";
            }
            Log.d(TAG, "onActivityResult: " + s);
            String[] split = s.split(",");
            // Old labels are removed first, so the layout shows only the latest filter.
            flowlayout.removeAllViews();
            //布局添加数据
            if (screenlist != null) {
                for (int i = 0; i < split.length; i++) {
                    // Inflated with attachToRoot false, so the flow layout's layout params are
                    // applied and addView does the attaching.
                    TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, flowlayout, false);
                    Log.d(TAG, "onActivityResult: " + split[i]);
                    tv.setText(split[i]);
                    String title = tv.getText().toString();
                    Log.d(TAG, "title: " + title);
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.biaobelete), null);
                    flowlayout.addView(tv);
                }
            }

            //筛选
            String jingid = Constants.jingid;
            String xueid = Constants.xueid;
            String xinmax = Constants.xinmax;
            String xinmin = Constants.xinmin;

            Log.d(TAG, "shaixuan: " + jingid + "   " + xueid + "   " + xinmin + "  " + xinmax);

            // The four Constants fields read above must be non-null, because each is compared with
            // equals. The first matching branch wins, and each branch puts a field in its slot
            // (xinmin 6th, xinmax 7th, xueid 8th, jingid 9th) or "". For example, with only xinmin
            // "3", the first three branches fail on xinmin, and the fourth matches and sends "3",
            // "", "", "".
            if (xinmin.equals("") && xinmax.equals("") && xueid.equals("") && jingid.equals("")) {
                // Every branch resets all four shared fields to "" so a later filter result starts
                // empty; the locals read above keep their values, so this request is unaffected.
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", "", "", "");
            } else if (xinmax.equals("") && xinmin.equals("") && xueid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", "", jingid, "", "");
            } else if (xinmax.equals("") && xinmin.equals("") && jingid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", xueid, "", "", "");
            } else if (jingid.equals("") && xueid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", xinmin, xinmax, "", "", "", "");
            } else if (jingid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", xinmin, xinmax, xueid, "", "", "");
            } else if (xueid.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", xinmin, xinmax, "", jingid, "", "");
            } else if (xinmax.equals("") && xinmin.equals("")) {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", "", "", xueid, jingid, "", "");
            } else {
                Constants.jingid = "";
                Constants.xueid = "";
                Constants.xinmax = "";
                Constants.xinmin = "";
                mpresenter.getC_RecommendData(token, "2", id1, region_id1, "0", xinmin, xinmax, xueid, jingid, "", "");
            }
        }
    }

    /**
     * Configures continuous high-accuracy updates every 2000 ms with this fragment as the
     * listener; because once-location is off, fixes keep arriving until onDestroy stops the
     * client.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息

        mLocationOption.setNeedAddress(true);

        //设置是否只定位一次

        mLocationOption.setOnceLocation(false);

        //设置是否强制刷新WIFI

        mLocationOption.setWifiActiveScan(true);

        //设置是否允许模拟位置

        mLocationOption.setMockEnable(false);

        //设置定位间隔,单位毫秒

        mLocationOption.setInterval(2000);

//给定位客户端对象设置定位参数

        mLocationClient.setLocationOption(mLocationOption);

//启动定位

        mLocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 updates latitude and longitude, and a failed fix leaves the previous
        // coordinates for the Nearby request. Failure codes outside 1 to 12 match no case and log
        // nothing.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
//定位成功回调信息，设置相关消息

                aMapLocation.getLocationType();//获取当前定位结果来源

                latitude = aMapLocation.getLatitude();//获取纬度

                longitude = aMapLocation.getLongitude();//获取经度

                aMapLocation.getAccuracy();//获取精度信息

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间

                Date date = new Date(aMapLocation.getTime());

                df.format(date);

                aMapLocation.getAddress();//地址

                aMapLocation.getCountry();//国家信息

                aMapLocation.getProvince();//省信息

                aMapLocation.getCity();//城市信息

                aMapLocation.getDistrict();//城区信息

                aMapLocation.getStreet();//街道信息

                aMapLocation.getStreetNum();//街道门牌号信息

                aMapLocation.getCityCode();//城市编码

                aMapLocation.getAdCode();//地区编码

                Log.d(TAG, "onLocationChanged: " + latitude + longitude);

            } else {
//按错误码输出定位失败原因

                switch (aMapLocation.getErrorCode()) {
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
                }

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates before destroying the client; mLocationClient is non-null only after
        // location() has run in initView.
        mLocationClient.stopLocation();//停止定位

        mLocationClient.onDestroy();//销毁客户端
    }


    @Override
    public void getchertlistReturn(C_hertBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getRecommendReturn(RecommendBean bean) {

    }

    @Override
    public void getJoblistReturn(JoblistBean bean) {

    }

    @Override
    public void getC_HomeReturn(OneNavigation navigation) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean bean) {

    }

}
