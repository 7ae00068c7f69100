/*
 * Binds city entries from a CityBean list into single-title rows of the porovince layout and
 * forwards taps to an optional listener. It relies on the project's BaseAdapter calling bindData
 * for each item and using getlayout as the row layout.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseAdapter {
    public CityAdapter(Context context, List list) {
        super(context, list);
    }
    @Override
    protected void bindData(BaseViewHolder holder, Object item, int i) {
        TextView tv_porovice_title = (TextView)holder.getviewbyid(R.id.tv_porovice_title);
        // The cast is unchecked, so the list must hold only DataBean items or binding throws
        // ClassCastException.
        CityBean.DataBeanX.DataBean dataBean = (CityBean.DataBeanX.DataBean)item;
        tv_porovice_title.setText(dataBean.getTitle());
        tv_porovice_title.setBackgroundResource(R.drawable.province);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored; otherwise the listener gets the bean and
                // its adapter position.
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
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(CityBean.DataBeanX.DataBean dataBean, int i);
    }
}
