/*
 * Backs a ListView of nearby places with one row per PoiItem, showing its title and snippet. The
 * constructor keeps the caller's list itself, so a caller that changes that list must call
 * notifyDataSetChanged to redraw the rows.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.example.Shuaicai.R;

import java.util.ArrayList;

/**
 * 地图选点页附近地点列表：每行是地点名和地址。
 */
public class PoiSearch_adapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<PoiItem> mPoiItems;

    public PoiSearch_adapter(Context context, ArrayList<PoiItem> poiItems) {
        mContext = context;
        mPoiItems = poiItems;
    }

    @Override
    public int getCount() {
        return mPoiItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mPoiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the two findViewById lookups happen only for a new row. A recycled row
        // reuses the holder saved in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poi_search, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.tv_poi_title);
            holder.snippet = convertView.findViewById(R.id.tv_poi_snippet);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row is filled on every call, new or recycled, so no text from a previous item is
        // left behind.
        PoiItem item = mPoiItems.get(position);
        holder.title.setText(item.getTitle());
        holder.snippet.setText(item.getSnippet());
        return convertView;
    }

    private class ViewHolder {
        TextView title;
        TextView snippet;
    }
}
