/*
 * A list adapter built on android.widget.BaseAdapter rather than the project base class, showing
 * search keywords: each row has the keyword title and a small tag taken from its status. It keeps
 * the caller's list reference as given and reads it on every getCount, getView and tap. Rows are
 * reused through the convertView and ViewHolder tag pattern, and taps go to an optional
 * OnClickListener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;

import java.util.List;

public class MylistAdapter extends BaseAdapter {
    private static final String TAG = "MyAdapter";
    private List<SearchkeywordsBean.DataBean> list;
    private Context context;
    class ViewHolder {
        TextView tv_ss, small;


    }

    public MylistAdapter(List<SearchkeywordsBean.DataBean> lists, Context context) {
        this.list = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // A new row is inflated and its two TextViews are cached in a ViewHolder stored as the
        // view's tag; a reused convertView already carries that tag, so the lookup below works on
        // both paths.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mylist, null);
            ViewHolder holder = new ViewHolder();
            holder.tv_ss = view.findViewById(R.id.tv_big);
            holder.small = view.findViewById(R.id.tv_Small);
            view.setTag(holder);
        } else {
            view = convertView;
        }
        final ViewHolder holder = (ViewHolder) view.getTag();
        int data = list.get(position).getStatus();
        // Status 1 tags the row "职位" and status 2 tags it "公司".
        if (data == 1) {
            holder.small.setText("职位");
        } else if (data == 2) {
            holder.small.setText("公司");
        }
        holder.tv_ss.setText(list.get(position).getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    //接口回调传数据
                    onClickListener.onClick(list.get(position));
                }
            }
        });
        return view;
    }
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener {
        public void onClick(SearchkeywordsBean.DataBean data);
    }
}
