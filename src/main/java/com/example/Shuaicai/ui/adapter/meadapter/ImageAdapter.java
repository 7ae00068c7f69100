/*
 * Shows a list of image source strings, one per video_layout row, each loaded by Glide into iv_img
 * with rounded corners.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;

import java.util.List;

public class ImageAdapter extends BaseAdapter<String> {
    private static final String TAG = "VideoAdapter";
    public ImageAdapter(Context context, List datas) {
        super(context, datas);

    }
    @Override
    protected void bindData(BaseViewHolder holder, String o, int position) {
        ImageView iv = holder.getviewbyid(R.id.iv_img);
        // RoundedCorners(20) rounds the loaded bitmap with a 20-pixel corner radius.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20))
                .override(0, 0);
        // Logs each loaded source under the tag above, once per bind.
        Log.d(TAG, "bindData: " + datas.get(position));
        Glide.with(context)
                .load(datas.get(position))
                .apply(requestOptions)
                .into(iv);

    }

    @Override
    protected int getlayout() {
        // Row layout holding the iv_img view that bindData fills.
        return R.layout.video_layout;
    }
}
