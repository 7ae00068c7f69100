/*
 * Binds the new entries from RegionBean into title rows of the porovince layout, the same row used
 * for cities. Each tap is forwarded with the bean and its position to an optional listener. The
 * project's BaseAdapter calls bindData for each item.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.RegionBean;

import java.util.List;

public class HotAdapter extends BaseAdapter {
    public HotAdapter(Context context, List list) {
        super(context, list);
    }
    @Override
    protected void bindData(BaseViewHolder holder, Object item, int i) {
        TextView tv_porovice_title = (TextView)holder.getviewbyid(R.id.tv_porovice_title);
        // Unchecked cast: the list must hold only NewBean items.
        RegionBean.DataBeanX.NewBean dataBean = (RegionBean.DataBeanX.NewBean)item;
        tv_porovice_title.setText(dataBean.getTitle());
        tv_porovice_title.setBackgroundResource(R.drawable.province);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onClickListener!=null){
                    onClickListener.onClick(dataBean,i);
                }
            }
        });
    }
    @Override
    protected int getlayout() {
        return R.layout.porovince;
    }
    /**
     * Null until set; each setOnClickListener call replaces it.
     */
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(RegionBean.DataBeanX.NewBean dataBean, int i);
    }
}
