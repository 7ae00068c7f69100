/*
 * Binds CpmmunicateBean.DataBean items to recommend_layout rows describing a position: title,
 * salary, region, company, scale, a round head image, an optional name and a flow of welfare tags
 * rebuilt on each bind. Tapping a row hands that row's item to the OnClickListener set through
 * setOnClickListener. With no listener set, taps do nothing.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.CpmmunicateBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class GoytongAdapter extends BaseAdapter {
    public GoytongAdapter(Context context, List datas) {
        super(context, datas);
    }
/**
 * Read when a row is tapped, so a listener set after binding still applies.
 */
OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView pe = (TextView) holder.getviewbyid(R.id.tv_occupation);
        TextView salary = (TextView) holder.getviewbyid(R.id.tv_salary);
        TextView co = (TextView) holder.getviewbyid(R.id.tv_company);
        TextView s = (TextView) holder.getviewbyid(R.id.tv_scale);
        TextView na = (TextView) holder.getviewbyid(R.id.tv_name);
        TextView pl = (TextView) holder.getviewbyid(R.id.tv_place);
        ImageView ivhead = (ImageView) holder.getviewbyid(R.id.iv_head);
        FlowLayout nf = (FlowLayout) holder.getviewbyid(R.id.tv_ll);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Unchecked cast: every element in the data list must be a CpmmunicateBean.DataBean.
        CpmmunicateBean.DataBean dataBean = (CpmmunicateBean.DataBean) o;
        GildeUtils.loadRoundImg(context, dataBean.getHeadImg(), ivhead);
        TVUtils.setText(pe, dataBean.getPositionName());
        TVUtils.setText(salary, dataBean.getSalary());
        TVUtils.setText(pl, dataBean.getRegion());
        TVUtils.setText(co, dataBean.getCompanyName());
        TVUtils.setText(s, dataBean.getScale());
        // A null name hides the view; a non-null name makes it visible again on a recycled row.
        if (dataBean.getTrueName() == null) {
            na.setVisibility(View.GONE);
        } else {
            na.setVisibility(View.VISIBLE);
            TVUtils.setText(na, dataBean.getTrueName());
        }
        // The previous row's tags are always cleared; tags are rebuilt only for a non-null welfare list.
        nf.removeAllViews();
        if (dataBean.getWelfare() != null) {
            for (int i = 0; i < dataBean.getWelfare().size(); i++) {
                // Inflated against nf for its layout params but attached only by the addView
                // below. A welfare list of two entries yields two tags in list order, each with
                // the search background.
                TextView t = (TextView) inflater.inflate(R.layout.search_welfare_tv, nf, false);
                t.setText(dataBean.getWelfare().get(i));
                t.setBackgroundResource(R.drawable.search);
                nf.addView(t);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Forwards the item this row held when it was last bound.
                    onClickListener.onClick((CpmmunicateBean.DataBean) o);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        // This row layout is shared with JieJianli, which binds the same view ids.
        return R.layout.recommend_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the tapped row's item.
         */
        void onClick(CpmmunicateBean.DataBean dataBean);
    }
}
