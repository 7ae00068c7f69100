/*
 * Binds each community post to a hot_layout row: avatar, text fields, either one image or a
 * three-column image grid, a nested list of replies, and a like icon whose look and tap target
 * depend on the post's type. Each bind builds new child adapters (JiuImgAdapter for images,
 * CommentAdapter for replies), so a nested list that is shown always holds the current post's
 * data. Taps are not handled here. They go to whichever of the three host listeners has been set,
 * each receiving the post bean, and a listener left null turns that tap into a no-op.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Extends the raw BaseAdapter, so items arrive as Object and are cast in bindData; the list passed
 * in must hold HotBean.DataBean.CommunityBean items or binding throws ClassCastException.
 */
public class HotAdapter extends BaseAdapter {

    private static final String TAG = "HotAdapter";

    public HotAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.hot_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        ImageView iv_head = (ImageView) holder.getviewbyid(R.id.iv_head);
        ImageView iv_img = (ImageView) holder.getviewbyid(R.id.iv_img);
        ImageView iv_love = (ImageView) holder.getviewbyid(R.id.iv_love);
        TextView tv_name = (TextView) holder.getviewbyid(R.id.tv_name);
        TextView tv_identity = (TextView) holder.getviewbyid(R.id.tv_identity);
        TextView tv_industry = (TextView) holder.getviewbyid(R.id.tv_industry);
        TextView tv_problem = (TextView) holder.getviewbyid(R.id.tv_problem);
        TextView tv_news = (TextView) holder.getviewbyid(R.id.tv_news);
        TextView tv_love = (TextView) holder.getviewbyid(R.id.tv_love);
        TextView tv_browse = (TextView) holder.getviewbyid(R.id.tv_browse);
        LinearLayout ll_answer = (LinearLayout) holder.getviewbyid(R.id.ll_answer);
        RecyclerView rv_comment = (RecyclerView) holder.getviewbyid(R.id.rv_comment);
        RecyclerView rv_img = (RecyclerView) holder.getviewbyid(R.id.rv_img);
        TextView tv_see = (TextView) holder.getviewbyid(R.id.tv_see);
        TextView tv_time = (TextView) holder.getviewbyid(R.id.tv_time);
        TextView tv_open = (TextView) holder.getviewbyid(R.id.tv_open);
        TextView tv_close = (TextView) holder.getviewbyid(R.id.tv_close);
        RelativeLayout rl = (RelativeLayout) holder.getviewbyid(R.id.rl);

        // The same bean instance is captured by every click listener below, so callbacks receive
        // exactly the object that was bound to this row.
        HotBean.DataBean.CommunityBean data = (HotBean.DataBean.CommunityBean) o;
        GildeUtils.loadRoundImg(context, data.getHeadImg(), iv_head);
        // A tap anywhere on the row forwards the whole bean, not the position, so the host does
        // not need to index back into the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(data);
                }
            }
        });
        String image = data.getImage();
        Log.d(TAG, "bindData: " + image);
        // The image field is a comma-separated list. An empty string hides both the single view
        // and the grid, "a.jpg" takes the single-image branch, and "a.jpg,b.jpg" yields two
        // entries and takes the grid branch.
        if (!data.getImage().equals("")) {
            List<String> images = Arrays.asList(image.replace("", "").split(","));
            if (images.size() > 1) {
                rv_img.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.GONE);
                // Three columns per row, so five images lay out as a row of three and a row of
                // two.
                rv_img.setLayoutManager(new GridLayoutManager(context, 3));
                JiuImgAdapter jiuImgAdapter = new JiuImgAdapter(context, images);
                rv_img.setAdapter(jiuImgAdapter);
                jiuImgAdapter.notifyDataSetChanged();
            } else {
                rv_img.setVisibility(View.GONE);
                iv_img.setVisibility(View.VISIBLE);
                // Rounded corners use a radius of 20 pixels; cuowu is shown while the picture
                // loads or if it fails.
                RequestOptions options3 = RequestOptions.bitmapTransform(new RoundedCorners(20))
                        .override(0, 0);
                // Loads the raw field rather than images.get(0); in this branch the list has one
                // entry, so the field contains no comma and both are the same URL.
                Glide.with(context)
                        .load(image)
                        .apply(options3)
                        .placeholder(R.mipmap.cuowu)
                        .into(iv_img);
            }
        } else {
            iv_img.setVisibility(View.GONE);
            rv_img.setVisibility(View.GONE);
        }
        TVUtils.setText(tv_problem, data.getContent());
        TVUtils.setText(tv_name, data.getTrueName());
        TVUtils.setText(tv_identity, data.getIdentity_choice());
        TVUtils.setText(tv_industry, data.getPositionName());
        TVUtils.setText(tv_time, data.getCreate_tm());
        TVUtils.setText(tv_news, data.getMessageCount() + "");
        TVUtils.setText(tv_love, data.getLike() + "");
        TVUtils.setText(tv_browse, data.getBrowse());
        // Replies get their own vertical list inside ll_answer; with no replies the whole answer
        // block is hidden rather than left showing an empty list.
        if (!data.getMessage().isEmpty()) {
            ll_answer.setVisibility(View.VISIBLE);
            rv_comment.setLayoutManager(new LinearLayoutManager(context));
            CommentAdapter commentAdapter = new CommentAdapter(context, data.getMessage());
            rv_comment.setAdapter(commentAdapter);
            commentAdapter.notifyDataSetChanged();
        } else {
            ll_answer.setVisibility(View.GONE);
        }
        // Type 0 shows R.mipmap.love and sends taps to onlikeListener; type 1 shows R.mipmap.loves
        // and sends taps to onNoListener. Any other value changes neither the icon nor its
        // listener in this method.
        int type = data.getType();

        if (type == 0) {
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.love));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onlikeListener != null) {
                        onlikeListener.onClick(data);
                    }
                }
            });
        } else if (type == 1) {
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.loves));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoListener != null) {
                        onNoListener.onClick(data);
                    }
                }
            });
        }

    }

    /**
     * Receives the bean when any part of the row is tapped.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener paramListener) {
        onClickListener = paramListener;
    }

    public interface OnClickListener {
        void onClick(HotBean.DataBean.CommunityBean data);
    }

    /**
     * Called from the like icon only when the post's type is 1.
     */
    OnNoListener onNoListener;

    public void setOnNoListener(OnNoListener paramListener) {
        onNoListener = paramListener;
    }

    public interface OnNoListener {
        void onClick(HotBean.DataBean.CommunityBean data);
    }

    /**
     * Called from the like icon only when the post's type is 0.
     */
    OnLikeListener onlikeListener;

    public void setOnlikeListener(OnLikeListener paramListener) {
        onlikeListener = paramListener;
    }

    public interface OnLikeListener {
        void onClick(HotBean.DataBean.CommunityBean data);
    }
}
