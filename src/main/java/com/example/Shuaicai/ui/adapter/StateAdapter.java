/*
 * Lists status options by name, one TextView per row, and passes the tapped row's entry to the
 * listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.StateBean;

import java.util.List;

public class StateAdapter extends BaseAdapter {



    OnClickListener onClickListener;
    public StateAdapter(Context context, List list) {
        super(context, list);

    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tv_dimission = (TextView) holder.getviewbyid(R.id.tv_dimission);
        // The list is untyped, so each element must be a StateBean.DataBean; any other element
        // type throws ClassCastException here.
        StateBean.DataBean dataBean= (StateBean.DataBean) data;
        // An empty name skips setText, leaving whatever text the TextView already holds.
        if (!TextUtils.isEmpty( dataBean.getName())){
            tv_dimission.setText(dataBean.getName());
        }

        // The entry captured at bind time is what the callback receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onClick(dataBean);
                }
            }
        });

    }

    @Override
    protected int getlayout() {
        return R.layout.state_rv;
    }

    public interface OnClickListener {
        void onClick(StateBean.DataBean item);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
