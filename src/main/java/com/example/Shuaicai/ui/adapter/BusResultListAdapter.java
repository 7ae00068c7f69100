/*
 * Adapts an AMap bus route result to a ListView, showing up to three of its paths as title and
 * description rows. getView reuses rows through a ViewHolder kept in the view tag. On every bind
 * it re-reads the shared destination from Constants into the latitude, longitude and site fields.
 * Tapping any row starts navigation to that one destination, not to the tapped path, when
 * MapUtil.isGdMapInstalled returns true, and shows a short toast otherwise.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.AMapUtil;
import com.example.Shuaicai.util.MapUtil;

import java.util.List;

public class BusResultListAdapter extends BaseAdapter {
	private Context mContext;
	private BusRouteResult mBusRouteResult;
	private List<BusPath> mBusPathList;

	public BusResultListAdapter(Context context, BusRouteResult busRouteResult) {
		mContext = context;
		mBusRouteResult = busRouteResult;
		mBusPathList = mBusRouteResult.getPaths();
	}

	@Override
	public int getCount() {
		// show at most three routes
		return mBusPathList == null ? 0 : Math.min(3, mBusPathList.size());
	}

	@Override
	public Object getItem(int position) {
		return mBusPathList.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	/**
	 * These are fields, not locals, so the click listener reads the values stored by the latest
	 * getView call; every row shares them.
	 */
	private Double latitude;
	private Double longitude;
	private String site;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated with a null parent, so the row root gets no layout params from the
			// ListView.
			convertView = View.inflate(mContext, R.layout.item_bus_result, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.bus_path_title);
			holder.des = (TextView) convertView.findViewById(R.id.bus_path_des);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// destination stored as "lng,lat"
		String location = Constants.location;
		site = Constants.site;
		// Expects exactly "lng,lat"; a value without a comma makes split[1] throw, and a
		// non-number makes Double.valueOf throw.
		String[] split = location.split(",");
		// Index 1 is latitude and index 0 is longitude, e.g. "116.4,39.9" gives latitude 39.9 and
		// longitude 116.4.
		String latitude1 = split[1];
		String longitude1 = split[0];
		latitude = Double.valueOf(latitude1);
		longitude = Double.valueOf(longitude1);

		BusPath busPath = mBusPathList.get(position);

        holder.title.setText(AMapUtil.getBusPathTitle(busPath));
		holder.des.setText(AMapUtil.getBusPathDes(busPath));

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
		if(MapUtil.isGdMapInstalled()){
				MapUtil.openGaoDeNavi(mContext,0,0,null, latitude, longitude, site);
			}else {
				Toast.makeText(mContext,"尚未安装高德地图",Toast.LENGTH_SHORT).show();
		}
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView title;
		TextView des;
	}
}
