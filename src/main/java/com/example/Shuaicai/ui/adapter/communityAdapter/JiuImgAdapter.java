/*
 * Fills one cell per image in the grid that HotAdapter builds for posts with more than one image.
 * Each URL is loaded through Glide with 20-pixel rounded corners and the cuowu placeholder. A tap
 * hands the listener the adapter's whole list plus the tapped index, so the receiver has both the
 * full set and the chosen picture.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;

import java.util.List;

public class JiuImgAdapter extends BaseAdapter<String> {

    public JiuImgAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.jiuimg_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String o, int position) {
        ImageView iv_img = (ImageView) holder.getviewbyid(R.id.iv_img);
        // These are the same options HotAdapter uses for its single image, so grid pictures and
        // lone pictures get matching corners and placeholder.
        RequestOptions options3 = RequestOptions.bitmapTransform(new RoundedCorners(20))
                .override(0, 0);
        Glide.with(context)
                .load(datas.get(position))
                .apply(options3)
                .placeholder(R.mipmap.cuowu)
                .into(iv_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgListener != null) {
                    // Passes datas itself, the list this adapter was built with, rather than a
                    // copy made here.
                    imgListener.onClick(datas, position);
                }
            }
        });
    }

    ImgClickListener imgListener;

    public void setImgClickListener(ImgClickListener paramListener) {
        imgListener = paramListener;
    }

    public interface ImgClickListener {
        void onClick(List<String> list, int position);
    }
}
