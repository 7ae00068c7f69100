/*
 * Shows one exhibition or meeting per row: title, date-time and address. The row also has a state
 * label that is hidden for type 0 and shown for type 1. A tap on the row passes the meeting bean
 * to a listener that the caller sets.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class ExhibitionAdapter extends BaseAdapter {
    public ExhibitionAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.exhibition_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object obj, int position) {
        TextView tvTitle = holder.getviewbyid(R.id.tv_title);
        TextView tvTime = holder.getviewbyid(R.id.tv_time);
        TextView tvPlace = holder.getviewbyid(R.id.tv_place);
        TextView tvState = holder.getviewbyid(R.id.tv_state);
        // Every item must be a MeetingBean, or this cast throws.
        ExhibitionBean.DataBean.MeetingBean data = (ExhibitionBean.DataBean.MeetingBean) obj;
//标题
        TVUtils.setText(tvTitle, data.getTitle());
//时间
        TVUtils.setText(tvTime, data.getDatetime());
//地址
        TVUtils.setText(tvPlace, data.getAddress());
//状态
        if (data.getType() == 0) {
//未开始
            tvState.setVisibility(View.GONE);
        } else if (data.getType() == 1) {
//已开始
            tvState.setVisibility(View.VISIBLE);
        }

        // The listener is reinstalled on each bind, so a reused row reports its current meeting;
        // taps are ignored while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(data);
                }
            }
        });
    }

// 点击的接口
    OnClickListener onClickListener;

    /**
     * Receives the full meeting bean of the tapped row.
     */
    public interface OnClickListener {
        void onClick(ExhibitionBean.DataBean.MeetingBean data);
    }

    /**
     * Can be called at any time, because the field is read only when a tap happens.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
