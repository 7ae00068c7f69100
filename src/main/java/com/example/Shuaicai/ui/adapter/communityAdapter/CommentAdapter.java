/*
 * A plain RecyclerView adapter that lists comment messages, one row each, showing the author's
 * name followed by a colon and the comment title. Rows are created in onCreateViewHolder, which
 * caches their two text views. The rows are then filled by position in onBindViewHolder.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.community.HotBean;

import java.util.List;

//评论的adapter
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private Context context;
    /**
     * The list passed in is stored directly, not copied. getItemCount reads its size, so it must
     * not be null.
     */
    private List<HotBean.DataBean.CommunityBean.MessageBean> data;

    public CommentAdapter(Context context, List<HotBean.DataBean.CommunityBean.MessageBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the row is not attached here; RecyclerView
        // adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.comment_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A name such as "name" is shown as "name:" so that it reads as a prefix to the title next
        // to it.
        holder.tv_name.setText(data.get(position).getTrueName() + ":");
        holder.tv_title.setText(data.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the name and title views, found once when the row is created, so binding does not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
