/*
 * Shows a growing list of image URLs, one centre-cropped Glide image per row. addData appends to
 * the adapter's own list and redraws every row. A tap hands the listener the whole list plus the
 * tapped position, so a viewer can page through all images starting from that one.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.Shuaicai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司环境照片：每行一张图片（Glide 加载），点击时把全部图片和点击的位置交给 OnClickListener。
 */
public class EnvironmentAdapter extends RecyclerView.Adapter<EnvironmentAdapter.ViewHolder> {
    private Context context;
    /**
     * addAll copies the elements in, so later changes to the caller's list do not show here.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private OnClickListener onClickListener;

    public EnvironmentAdapter(Context context) {
        this.context = context;
    }

    /** 追加图片并刷新 */
    public void addData(List<String> data) {
        // Passing null throws from addAll. An empty list only causes a redraw.
        imgs.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.environment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Glide.with(context).load(imgs.get(position)).centerCrop().into(holder.ivEnvironment);
        // The position is captured at bind time. This stays valid because addData only appends and
        // notifyDataSetChanged rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onClickListener != null) {
                    // The adapter's own list is passed, not a copy.
                    onClickListener.onClick(imgs, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(ArrayList<String> imgs, int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEnvironment;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEnvironment = itemView.findViewById(R.id.iv_environment);
        }
    }
}
