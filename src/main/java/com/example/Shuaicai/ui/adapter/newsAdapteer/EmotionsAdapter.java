/*
 * Binds each Emotion into emotions_layout by setting its getEmoji value as the image resource of
 * iv_biaoqing through the view cache of CommonRecyclerViewHolder; every view type uses this one
 * layout.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.Emotion;

import java.util.List;

public class EmotionsAdapter extends CommonRecyclerViewAdapter<Emotion> {
    public EmotionsAdapter(Context context, List<Emotion> data) {
        super(context, data);
    }

    @Override
    public void convert(CommonRecyclerViewHolder holder, Emotion item, int position) {
        holder.setImage(R.id.iv_biaoqing, item.getEmoji());
    }

    @Override
    public int getLayoutViewId(int viewType) {
        return R.layout.emotions_layout;
    }
}
