/*
 * Binds each strategy detail entry to a row with a rounded thumbnail, a title and a date. Items
 * are cast to StrategydetailsBean.DataBean.ListsBean. The views are looked up straight from
 * itemView on every bind rather than through the holder's getviewbyid helper.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class MethodrvAdapter extends BaseAdapter {

    public MethodrvAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.methodrv_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        ImageView iv_head = (ImageView) holder.itemView.findViewById(R.id.iv_head);
        TextView tv_desc = (TextView) holder.itemView.findViewById(R.id.tv_desc);
        TextView tv_time = (TextView) holder.itemView.findViewById(R.id.tv_time);
        // The list given to the constructor must hold ListsBean items, or this cast throws.
        StrategydetailsBean.DataBean.ListsBean o1 = (StrategydetailsBean.DataBean.ListsBean) o;
        // The placeholder is shown until the thumbnail arrives; corners use a 20-pixel radius, as
        // in the other community adapters.
        Glide.with(context)
                .load(o1.getThumb())
                .placeholder(R.mipmap.cuowu)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_head);
        TVUtils.setText(tv_desc, o1.getTitle());
        TVUtils.setText(tv_time, o1.getDate());
    }
}
