/*
 * Lists QueryvideoBean.DataBean.FileBean entries in nothing_layout rows with title and creation
 * time, and marks a row as picked when it is tapped. The tap changes the row's views directly,
 * hiding v_selete and showing iv_selete, then reports the file to the OnClickListener. No
 * selection state is stored in the item or the adapter.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class NothingAdapter extends BaseAdapter {
    public NothingAdapter(Context context, List datas) {
        super(context, datas);
    }

    /**
     * Optional; read on each tap.
     */
    OnClickListener onClickListener;

    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView time = (TextView) holder.getviewbyid(R.id.tv_time);
        TextView title = (TextView) holder.getviewbyid(R.id.tv_title);
        ImageView iv_selete = (ImageView) holder.getviewbyid(R.id.iv_selete);
        // Kept as a plain View because only its visibility is changed.
        View v_selete = holder.getviewbyid(R.id.v_selete);
        QueryvideoBean.DataBean.FileBean videoBean = (QueryvideoBean.DataBean.FileBean) o;
        TVUtils.setText(title, videoBean.getTitle());
        time.setText(videoBean.getCreate_tm());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views are switched before the listener runs, even when no listener is set.
                v_selete.setVisibility(View.GONE);
                iv_selete.setVisibility(View.VISIBLE);
                if (onClickListener != null) {
                    onClickListener.onClick((QueryvideoBean.DataBean.FileBean) o);
                }
            }
        });
    }


    @Override
    protected int getlayout() {
        return R.layout.nothing_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(QueryvideoBean.DataBean.FileBean fileBean);
    }
}
