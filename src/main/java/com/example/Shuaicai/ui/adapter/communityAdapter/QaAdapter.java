/*
 * Binds each question-and-answer community post (a HotBean CommunityBean) into one row of the
 * qa_layout list. bindData copies the author, question text and counters into text views, then
 * settles two optional sections: a nested vertical reply list when the post has messages, and
 * either a three-column image grid or one rounded image, chosen by how many comma-separated URLs
 * the image field holds. The heart icon and its tap target follow the post's type field. Row, like
 * and un-like taps go to three host-supplied listeners, which are read at tap time, so they may be
 * set before or after binding.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 问答
 */
public class QaAdapter extends BaseAdapter {

    /**
     * Passes the context and post list straight to BaseAdapter; every element must be a
     * CommunityBean because bindData casts each item to that type.
     */
    public QaAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        // Row layout for this adapter; it must contain every view id that bindData looks up.
        return R.layout.qa_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int pos) {
        ImageView iv_head=holder.getviewbyid(R.id.iv_head);
        ImageView iv_love=holder.getviewbyid(R.id.iv_love);
        ImageView iv_img=holder.getviewbyid(R.id.iv_img);

        TextView tv_name=holder.getviewbyid(R.id.tv_name);
        TextView tv_identity=holder.getviewbyid(R.id.tv_identity);
        TextView tv_industry=holder.getviewbyid(R.id.tv_industry);
        TextView tv_problem=holder.getviewbyid(R.id.tv_problem);
        TextView tv_news=holder.getviewbyid(R.id.tv_news);
        TextView tv_love=holder.getviewbyid(R.id.tv_love);
        LinearLayout ll_answer=holder.getviewbyid(R.id.ll_answer);
        RecyclerView rv_comment=holder.getviewbyid(R.id.rv_comment);//回复列表
        RecyclerView rv_img=holder.getviewbyid(R.id.rv_img);//九宫格显示图片
        TextView tv_see=holder.getviewbyid(R.id.tv_see);//查看更多
        TextView tv_time=holder.getviewbyid(R.id.tv_time);

        // The cast throws ClassCastException if the list holds any other type; final so the
        // anonymous listeners below can capture it.
        final HotBean.DataBean.CommunityBean qaBean= (HotBean.DataBean.CommunityBean) data;
        GildeUtils.loadRoundImg(context,qaBean.getHeadImg(),iv_head);
        TVUtils.setText(tv_name,qaBean.getTrueName());
        TVUtils.setText(tv_identity,qaBean.getIdentity_choice());
        TVUtils.setText(tv_industry,qaBean.getPositionName());
        TVUtils.setText(tv_problem,qaBean.getContent());
        // The counts are numeric, so appending an empty string turns them into text before
        // display.
        TVUtils.setText(tv_news,qaBean.getMessageCount()+"");
        TVUtils.setText(tv_love,qaBean.getLike()+"");
        // A tap anywhere on the row reports the whole bean; nothing happens until
        // setOnClickListener has been called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    onClickListener.onClick(qaBean);
                }
            }
        });

        //问答回复评论
        if (!qaBean.getMessage().isEmpty()){
            // A post with replies shows the answer block and gets a fresh LinearLayoutManager and
            // CommentAdapter on every bind, so a recycled row never keeps another post's replies.
            ll_answer.setVisibility(View.VISIBLE);
            rv_comment.setLayoutManager(new LinearLayoutManager(context));
            CommentAdapter commentAdapter=new CommentAdapter(context,qaBean.getMessage());
            rv_comment.setAdapter(commentAdapter);
            commentAdapter.notifyDataSetChanged();

        }else {
            // Hiding the block matters when this view was recycled from a row that showed replies.
            ll_answer.setVisibility(View.GONE);
        }
        String image = qaBean.getImage();
        // An empty image string takes the else branch, which hides both the grid and the single
        // image and clears whatever a recycled row last showed.
        if (!qaBean.getImage().equals("")){
            String replace = image.replace("", "");
            // Splitting on commas gives one entry per image; "a.jpg,b.jpg,c.jpg" yields three
            // entries and takes the grid branch, while "a.jpg" yields one and takes the
            // single-image branch.
            String[] split = replace.split(",");
            // Arrays.asList wraps the array as a fixed-size list, so the grid adapter receives a
            // list that cannot grow or shrink.
            List<String> list = Arrays.asList(split);
            if (list.size() > 1) {
                rv_img.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.GONE);
                // Three columns, so seven images lay out as rows of 3, 3 and 1.
                rv_img.setLayoutManager(new GridLayoutManager(context, 3));
                JiuImgAdapter jiuImgAdapter=new JiuImgAdapter(context,list);
                rv_img.setAdapter(jiuImgAdapter);
                jiuImgAdapter.notifyDataSetChanged();
            }else {
                rv_img.setVisibility(View.GONE);
                iv_img.setVisibility(View.VISIBLE);
                // RoundedCorners rounds the bitmap with a 20-pixel radius.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(0, 0);
                // Loads the raw image field, which in this branch holds a single URL; the cuowu
                // mipmap is shown until the image arrives.
                Glide.with(context).load(image).apply(requestOptions).placeholder(R.mipmap.cuowu).into(iv_img);
            }
        }else {
            iv_img.setVisibility(View.GONE);
            rv_img.setVisibility(View.GONE);
        }

        TVUtils.setText(tv_time,qaBean.getCreate_tm());
        // Type 0 shows the love icon and sends taps to onlikeListener; type 1 shows the loves icon
        // and sends them to onNoListener. Any other value sets neither, so the icon and listener
        // from the view's previous binding remain.
        int type = qaBean.getType();
       if (type==0){
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.love));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onlikeListener != null) {
                        onlikeListener.onClick(qaBean);
                    }
                }
            });
        }else if (type==1){
           iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.loves));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNoListener != null) {
                        onNoListener.onClick(qaBean);
                    }
                }
            });
        }
    }

    /**
     * Called with the post when its icon is tapped while type is 1.
     */
    public interface OnNoListener{
        void onClick(HotBean.DataBean.CommunityBean bean);
    }

    OnNoListener onNoListener;
    public void setOnNoListener(OnNoListener onNoListener){
        this.onNoListener=onNoListener;
    }



    /**
     * Called with the post when its icon is tapped while type is 0.
     */
    public interface OnLikeListener{
        void onClick(HotBean.DataBean.CommunityBean bean);
    }
    OnLikeListener onlikeListener;
    public void setOnlikeListener(OnLikeListener onlikeListener){
        this.onlikeListener=onlikeListener;
    }

    /**
     * Row-tap callback; its name shadows View.OnClickListener inside this class, which is why the
     * listeners above spell out View.OnClickListener.
     */
    public interface OnClickListener{
        void onClick(HotBean.DataBean.CommunityBean bean);
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
}
