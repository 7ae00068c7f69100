/*
 * Fills a flat list of sub-items, each row showing the item's title in tv_desc. PositionAdapter
 * uses it as the nested grid inside each group row and registers its listener. A row tap passes
 * the bound item and its index in this list to the listener, if one is set.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PostionBean;

import java.util.List;

public class PositiontitleBAdapter extends BaseAdapter<PostionBean.DataBeanXX.DataBeanX.DataBean>{


    OnClickListener onClickListener;
    public PositiontitleBAdapter(Context context, List<PostionBean.DataBeanXX.DataBeanX.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, PostionBean.DataBeanXX.DataBeanX.DataBean data, int position) {
        TextView tv_desc = (TextView) holder.getviewbyid(R.id.tv_desc);
        tv_desc.setText(datas.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    // data is the element bound for this position, so the callback gets the same
                    // item whose title the row shows.
                    onClickListener.onClick(data,position);
                }
            }
        });

    }

    @Override
    protected int getlayout() {
        return R.layout.position_title_b;
    }


    public interface OnClickListener {
        void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean item,int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }



}
