/*
 * Feeds a ListView with search results. Each row shows the result's title in the large text and
 * its parent name in the small text, reusing the item_mylist layout. A ViewHolder kept in the
 * row's tag saves the view lookups on recycled rows. A tap passes that row's result to the
 * listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.SousuBean;

import java.util.List;

public class ShouHangyeAdapter extends BaseAdapter {
    private List<SousuBean.DataBean> list;

    private Context context;
    private final static String TAG = "MyAdapter";

    public ShouHangyeAdapter(List<SousuBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is used directly, so it must not be null; a null list throws
        // NullPointerException here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    OnClickListener onClickListener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View item = convertView;
        // Only a newly inflated row gets a holder; a recycled convertView already carries one from
        // its first pass.
        if (item == null) {
            item = LayoutInflater.from(context).inflate(R.layout.item_mylist, null);
            ViewHolder holder = new ViewHolder();
            holder.tv_ss = (TextView) item.findViewById(R.id.tv_big);
            holder.small = (TextView) item.findViewById(R.id.tv_Small);
            item.setTag(holder);
        }

        // Read back from the tag for both new and recycled rows, so the binding below is the same
        // either way.
        ViewHolder tag = (ViewHolder) item.getTag();
        tag.tv_ss.setText(list.get(position).getTitle());
        tag.small.setText(list.get(position).getParent_name());

        // A new listener replaces the old one on every bind, so a recycled row reports the result
        // now at its position.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(list.get(position));
                }
            }
        });
        return item;
    }

    public interface OnClickListener {
        void onClick(SousuBean.DataBean item);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class ViewHolder {
        TextView tv_ss;
        TextView small;
    }
}
