/*
 * Lists videos, showing each one's creation time in tv_time. Tapping a row hides that row's
 * v_selete view, shows its iv_selete image, and then passes the video to the listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.QueryvideoBean;

import java.util.List;

public class QuanyVideoAdapter extends BaseAdapter {

    public QuanyVideoAdapter(Context context, List list) {
        super(context, list);

    }
    OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tv_time = (TextView) holder.getviewbyid(R.id.tv_time);
        TextView tv_title = (TextView) holder.getviewbyid(R.id.tv_title);
        ImageView iv_selete = (ImageView) holder.getviewbyid(R.id.iv_selete);
        View v_selete = holder.getviewbyid(R.id.v_selete);
        // The list is untyped, so each element must be a VideoBean; any other element type throws
        // ClassCastException here.
        QueryvideoBean.DataBean.VideoBean dataBean = (QueryvideoBean.DataBean.VideoBean) data;
        tv_time.setText(dataBean.getCreate_tm());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own views are switched even when no listener is set. The marks on
                // other rows are not touched here.
                v_selete.setVisibility(View.GONE);
                iv_selete.setVisibility(View.VISIBLE);
                if (onClickListener!=null){
                    // The video captured at bind time is passed on, so the callback gets the row's
                    // current item.
                    onClickListener.onClick(dataBean);
                }

            }
        });

    }

    @Override
    protected int getlayout() {
        return R.layout.quanyvideo_layout;
    }

    public interface OnClickListener {
        void onClick(QueryvideoBean.DataBean.VideoBean video);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
