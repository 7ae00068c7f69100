/*
 * Lists QueryvideoBean.DataBean.FileBean entries in jianli_layout rows with their creation time
 * and title. Only the bg_delete view is clickable through this adapter: tapping it hands that
 * row's file to the OnClickListener set through setOnClickListener. Nothing is removed from the
 * list here.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.QueryvideoBean;

import java.util.List;

public class JianliAdapter extends BaseAdapter {
    public JianliAdapter(Context context, List datas) {
        super(context, datas);
    }
/**
 * Read at tap time, so it can be set after binding. While it is null, delete taps are ignored.
 */
OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView time = (TextView) holder.getviewbyid(R.id.tv_time);
        TextView title = (TextView) holder.getviewbyid(R.id.tv_title);
        TextView bg_delete = (TextView) holder.getviewbyid(R.id.bg_delete);
        QueryvideoBean.DataBean.FileBean fileBean = (QueryvideoBean.DataBean.FileBean) o;
        time.setText(fileBean.getCreate_tm());
        title.setText(fileBean.getTitle());
        // The listener goes on bg_delete rather than on the whole row, so taps elsewhere on the
        // row do nothing here.
        bg_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick((QueryvideoBean.DataBean.FileBean) o);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.jianli_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(QueryvideoBean.DataBean.FileBean fileBean);
    }
}
