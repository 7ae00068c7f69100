/*
 * Binds VotedBean.DataBean items to recommend_layout rows, the same layout and view ids that
 * GoytongAdapter uses for CpmmunicateBean items. Each row shows a position title, salary, region,
 * company, scale, a round head image, an optional name and welfare tags. A row tap passes its item
 * to the OnClickListener registered with setOnClickListener, if any.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.VotedBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class JieJianli extends BaseAdapter {
    public JieJianli(Context context, List datas) {
        super(context, datas);
    }

    /**
     * Null until setOnClickListener runs; it is read on each tap rather than at bind time.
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
        // The cast is unchecked, so the data list may hold only VotedBean.DataBean elements.
        VotedBean.DataBean dataBean = (VotedBean.DataBean) o;
        GildeUtils.loadRoundImg(context, dataBean.getHeadImg(), ivhead);
        TVUtils.setText(pe, dataBean.getPositionName());
        TVUtils.setText(salary, dataBean.getSalary());
        TVUtils.setText(pl, dataBean.getRegion());
        TVUtils.setText(co, dataBean.getCompanyName());
        TVUtils.setText(s, dataBean.getScale());
        // The name view is hidden for a null name and shown again otherwise, so a recycled row
        // gets the right visibility.
        if (dataBean.getTrueName() == null) {
            na.setVisibility(View.GONE);
        } else {
            na.setVisibility(View.VISIBLE);
            TVUtils.setText(na, dataBean.getTrueName());
        }
        // Tags are always cleared, so tags from a previously bound item never remain.
        nf.removeAllViews();
        if (dataBean.getWelfare() != null) {
            for (int i = 0; i < dataBean.getWelfare().size(); i++) {
                // Passing nf as parent with attach set to false gives the tag the flow layout's
                // params, while addView does the attaching. A welfare list of four strings yields
                // four tags in order.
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
                    // Sends the item this row was last bound with.
                    onClickListener.onClick((VotedBean.DataBean) o);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        // Shared with GoytongAdapter, so a change to this layout's ids affects both adapters.
        return R.layout.recommend_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(VotedBean.DataBean dataBean);
    }
}
