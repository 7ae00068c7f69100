/*
 * Binds each top-level message of a community post detail: the author's head image, name, position
 * name, title and time, plus a nested list of replies driven by a fresh TwoAdapter. Taps on the
 * like icon, the report icon and the row are passed to listeners that the caller sets through
 * setters. Reply like and unlike taps are passed up as the reply's id and type. A reply report
 * stores the reply author's uid through SpUtils and then starts JubaoActivity directly. All six
 * listener fields start as null, and each tap first checks for null, so a listener that is not set
 * makes its tap a no-op.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.ui.HomeActivty.JubaoActivity;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/*
* 详情实体类的评论adapter
* */
public class DetailsCommunityAdapter extends BaseAdapter {
    public DetailsCommunityAdapter(Context context, List list) {
        super(context, list);
    }

    //布局
    @Override
    protected int getlayout() {
        return R.layout.detailscommunity_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object obj, int position) {
        ImageView imageView = holder.getviewbyid(R.id.iv_head);
        TextView titleText = holder.getviewbyid(R.id.tv_name);
        TextView contentText = holder.getviewbyid(R.id.tv_industry);
        TextView titlesText = holder.getviewbyid(R.id.tv_problem);
        TextView timesText = holder.getviewbyid(R.id.tv_time);
        ImageView loves = holder.getviewbyid(R.id.iv_love);
        ImageView discuss = holder.getviewbyid(R.id.iv_chat);
        RecyclerView recyMessage = holder.getviewbyid(R.id.rv_message);
        // Every item must be a MessageBean, or this cast throws.
        DetailsCommunityBean.DataBean.MessageBean data = (DetailsCommunityBean.DataBean.MessageBean) obj;
        //头像
        GildeUtils.loadRoundImg(context, data.getHeadImg(), imageView);
        //名字
        TVUtils.setText(titleText, data.getTrueName());
        //行业
        TVUtils.setText(contentText, data.getPositionName());
        //帖子标题
        TVUtils.setText(titlesText, data.getTitle());
        //时间
        TVUtils.setText(timesText, data.getCreate_tm());
        //adapter
        TwoAdapter adapter = new TwoAdapter(context, data.getMessages());
        //recycleview
        recyMessage.setLayoutManager(new LinearLayoutManager(context));
        recyMessage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //点赞
        int type = data.getType();
        // Type 0 shows the love icon and sends taps to onlikeListener. Type 1 shows the loves icon
        // and sends taps to onNoListener. Any other value leaves the icon and listener as the
        // reused row had them.
        if (type == 0) {
            loves.setImageDrawable(context.getResources().getDrawable(R.mipmap.love));
            loves.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onlikeListener != null) {
                        onlikeListener.onClick(data);
                    }
                }
            });
        } else if (type == 1) {
            loves.setImageDrawable(context.getResources().getDrawable(R.mipmap.loves));
            loves.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoListener != null) {
                        onNoListener.onClick(data);
                    }
                }
            });
        }
        //举报
        discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onjubaoListener != null) {
                    onjubaoListener.onClick(position);
                }
            }
        });
        // 其他地方点击跳转详情实体类
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(data);
                }
            }
        });
        //评论点赞
        adapter.setOnlikeListener(new TwoAdapter.OnLikeListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean.MessagesBean data) {
                int types = data.getType();
                int ids = data.getId();
                if (onTwolikeListener != null) {
                    onTwolikeListener.onClick(ids, types);
                }
            }
        });
        //取消评论点赞
        adapter.setOnNoListener(new TwoAdapter.OnNoListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean.MessagesBean data) {
                int types = data.getType();
                int ids = data.getId();
                if (onTwoNoListener != null) {
                    onTwoNoListener.onClick(ids, types);
                }
            }
        });
        //评论举报
        adapter.setOnjubaoLikeListener(new TwoAdapter.OnjubaoLikeListener() {
            @Override
            public void onClick(int id) {
                // A reply report saves the reply's author as "Gid" and opens JubaoActivity.
                SpUtils.getInstance().setValue("Gid", String.valueOf(data.getMessages().get(id).getUid()));
                Intent intent = new Intent(context, JubaoActivity.class);
                context.startActivity(intent);
            }
        });
    }

    //点赞的接口
    OnLikeListener onlikeListener;

    /**
     * Called only from rows whose message type is 0.
     */
    public interface OnLikeListener {
        void onClick(DetailsCommunityBean.DataBean.MessageBean data);
    }

    public void setOnlikeListener(OnLikeListener onlikeListener) {
        this.onlikeListener = onlikeListener;
    }

    //取消点赞接口
    OnNoListener onNoListener;

    /**
     * Called only from rows whose message type is 1.
     */
    public interface OnNoListener {
        void onClick(DetailsCommunityBean.DataBean.MessageBean data);
    }

    public void setOnNoListener(OnNoListener onNoListener) {
        this.onNoListener = onNoListener;
    }

    //点击跳转详情实体类
    OnClickListener onClickListener;

    /**
     * Called for taps on the row outside its icons.
     */
    public interface OnClickListener {
        void onClick(DetailsCommunityBean.DataBean.MessageBean data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //评论点赞接口
    OnTwoLikeListener onTwolikeListener;

    /**
     * Receives the reply's id and its type as they were at the moment of the tap.
     */
    public interface OnTwoLikeListener {
        void onClick(int id, int type);
    }

    public void setOnTwoLikeListener(OnTwoLikeListener onTwolikeListener) {
        this.onTwolikeListener = onTwolikeListener;
    }

    //取消评论点赞接口
    OnTwoNoListener onTwoNoListener;

    /**
     * Same arguments as the reply-like callback, but for unliking.
     */
    public interface OnTwoNoListener {
        void onClick(int id, int type);
    }

    public void setOnTwoNoListener(OnTwoNoListener onTwoNoListener) {
        this.onTwoNoListener = onTwoNoListener;
    }

    //举报
    OnjubaoLikeListener onjubaoListener;

    /**
     * Although the parameter is named id, the value passed is the row position from bindData.
     */
    public interface OnjubaoLikeListener {
        void onClick(int id);
    }

    public void setOnjubaoLikeListener(OnjubaoLikeListener onjubaoListener) {
        this.onjubaoListener = onjubaoListener;
    }
}
