/*
 * Lists QueryvideoBean.DataBean.VideoBean entries in shiping_layout rows, filling the time view
 * from the item's creation time. A tap on the bg_delete view passes that row's video to the
 * OnClickListener; the adapter itself removes nothing.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.QueryvideoBean;

import java.util.List;

public class ShipingAdapter extends BaseAdapter {
    public ShipingAdapter(Context context, List datas) {
        super(context, datas);
    }
    /**
     * Read when bg_delete is tapped; while it is null, taps are ignored.
     */
    OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView time = (TextView) holder.getviewbyid(R.id.tv_time);
        TextView title = (TextView) holder.getviewbyid(R.id.tv_title);
        TextView bg_delete = (TextView) holder.getviewbyid(R.id.bg_delete);
        // Unchecked cast: the data list must hold VideoBean elements, not the FileBean type used
        // by JianliAdapter.
        QueryvideoBean.DataBean.VideoBean videoBean = (QueryvideoBean.DataBean.VideoBean) o;
        time.setText(videoBean.getCreate_tm());
        bg_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick((QueryvideoBean.DataBean.VideoBean) o);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.shiping_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(QueryvideoBean.DataBean.VideoBean fileBean);
    }
}
