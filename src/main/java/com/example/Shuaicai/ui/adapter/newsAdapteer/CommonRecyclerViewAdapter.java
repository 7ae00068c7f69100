/*
 * Splits binding into two subclass hooks: getLayoutViewId picks the row layout for a view type,
 * and convert fills a CommonRecyclerViewHolder for one item. getItemViewType is not overridden
 * here, so unless a subclass overrides it, getLayoutViewId is always called with 0.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用 RecyclerView 适配器：子类给出每种 viewType 的条目布局（getLayoutViewId），
 * 在 convert 里用 CommonRecyclerViewHolder 填充数据。
 */
public abstract class CommonRecyclerViewAdapter<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mData;

    public CommonRecyclerViewAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutViewId(viewType), parent, false);
        return new CommonRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonRecyclerViewHolder holder, int position) {
        // mData is read at bind time by reference, so changes to the caller's list show after a
        // notify call.
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. onBindViewHolder is then never called, so mData.get is
        // never reached with null.
        return mData == null ? 0 : mData.size();
    }

    public abstract void convert(CommonRecyclerViewHolder holder, T item, int position);

    public abstract int getLayoutViewId(int viewType);
}
