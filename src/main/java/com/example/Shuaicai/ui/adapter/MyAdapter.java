/*
 * A plain ListView adapter over FilterBean entries. Each row shows an entry's title in the big
 * text view and its parent name in the small one. Rows are reused through a ViewHolder stored as
 * the view tag, and count, items and ids map directly onto list positions.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.FilterBean;

import java.util.List;

public class MyAdapter extends BaseAdapter {
private List<FilterBean.DataBean> list;
private Context context;
    private static final String TAG = "MyAdapter";
    public MyAdapter(List<FilterBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // The list passed to the constructor must not be null.
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
         // Inflated with a null parent, so the row root gets no layout params from the ListView.
         convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_ss, null);
            ViewHolder holder = new ViewHolder();
            holder.tv_ss=(TextView) convertView.findViewById(R.id.tv_big);
            holder.small=(TextView) convertView.findViewById(R.id.tv_Small);
            convertView.setTag(holder);
        }
        // The holder is fetched from the tag on both paths, so freshly inflated rows and recycled
        // rows bind the same way.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        String  big = list.get(position).getParent_name();
        int  bigid = list.get(position).getParent_id();
        String small = list.get(position).getTitle();
        holder.tv_ss.setText(list.get(position).getTitle());
        holder.small.setText(list.get(position).getParent_name());
        Log.d(TAG, "getView: "+big+bigid+small);
        return convertView;
    }
    class ViewHolder{
        TextView tv_ss;
        TextView small;
    }
}
