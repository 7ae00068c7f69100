/*
 * Adapts a held list to a RecyclerView: each row inflates getlayout(), and onBindViewHolder hands
 * the row's item and position to bindData. BaseViewHolder caches looked-up views per row, so
 * rebinding skips repeat findViewById calls.
 */
package com.example.Shuaicai.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: one row layout, filled by bindData.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    protected Context context;
    protected List<T> datas;

    public BaseAdapter(Context context, List<T> datas) {
        this.context = context;
        // Keeps the caller's list reference; changes to that list show only after the usual notify
        // calls.
        this.datas = datas;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(getlayout(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return datas == null ? 0 : datas.size();
    }

    protected abstract void bindData(BaseViewHolder holder, T data, int position);

    protected abstract int getlayout();

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getviewbyid(int id) {
            View view = views.get(id);
            // The first lookup of an id searches itemView and stores the result; a null result is
            // stored too and searched again next time.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked, so a wrong target type fails with ClassCastException where
            // the caller assigns it.
            return (V) view;
        }
    }
}
