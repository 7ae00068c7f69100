/*
 * A RecyclerView holder that caches child views by id, so repeated lookups skip findViewById, plus
 * small helpers that set text, text color or an image resource on those cached views.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {
    //存放条目的view
    private SparseArray<View> mViews = null;

    public CommonRecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    /**
     * The first call for an id searches itemView and stores the result, later calls return the
     * stored view; an id that isn't found stores null and is searched again each time. The cast is
     * unchecked, so asking for the wrong type fails with ClassCastException at the caller's
     * assignment.
     */
    public <T> T getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }

        return (T) view;
    }

    public void setText(int id, String content) {
        TextView tv = getView(id);
        tv.setText(content);
    }

    public void setTextColor(int id, int color) {
        TextView tv = getView(id);
        tv.setTextColor(color);
    }

    public void setTextAndColor(int id, String content, int color) {
        TextView tv = getView(id);
        tv.setText(content);
        tv.setTextColor(color);
    }

    /**
     * Works on the given view directly and bypasses the cache.
     */
    public void setImage(ImageView iv, int resourceId) {
        iv.setImageResource(resourceId);
    }
    public void setImage(int id, int resourceId) {
        ImageView iv = getView(id);
        iv.setImageResource(resourceId);
    }
}
