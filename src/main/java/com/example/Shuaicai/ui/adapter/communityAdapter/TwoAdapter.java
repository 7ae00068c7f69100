/*
 * Binds the replies under a community post (DetailsCommunityBean MessagesBean) into two_layout
 * rows showing the head image, name, position, text and time. It also wires a type-driven heart
 * icon, which reports the reply bean to onlikeListener for type 0 or to onNoListener for type 1.
 * The iv_chat icon goes to onjubaoListener, which receives only the row position. Listener fields
 * are read when tapped, so they can be set after the adapter is attached.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class TwoAdapter extends BaseAdapter {
    /**
     * Expects MessagesBean elements; the cast in bindData fails for any other type.
     */
    public TwoAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.two_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int pos) {
        ImageView iv_head=holder.getviewbyid(R.id.iv_head);
        TextView tv_name=holder.getviewbyid(R.id.tv_name);
        TextView tv_industry=holder.getviewbyid(R.id.tv_industry);
        TextView tv_problem=holder.getviewbyid(R.id.tv_problem);
        TextView tv_time=holder.getviewbyid(R.id.tv_time);
        ImageView iv_love=holder.getviewbyid(R.id.iv_love);
        // Looked up by id, so two_layout must contain iv_chat, a view that StrategyTwoAdapter
        // leaves unbound.
        ImageView iv_chat=holder.getviewbyid(R.id.iv_chat);

        final DetailsCommunityBean.DataBean.MessageBean.MessagesBean messagesBean= (DetailsCommunityBean.DataBean.MessageBean.MessagesBean) data;
        GildeUtils.loadRoundImg(context,messagesBean.getHeadImg(),iv_head);
        TVUtils.setText(tv_name,messagesBean.getTrueName());
        TVUtils.setText(tv_industry,messagesBean.getPositionName());
        TVUtils.setText(tv_problem,messagesBean.getTitle());
        TVUtils.setText(tv_time,messagesBean.getCreate_tm());

        // Passes the position the row was bound at, not the bean, so the host has to look the item
        // up in its own list.
        iv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onjubaoListener!=null){
                    onjubaoListener.onClick(pos);
                }
            }
        });

        // Only type 0 and 1 change the icon and listener; any other value keeps what the recycled
        // view last had.
        int type = messagesBean.getType();
        if (type==0){
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.love));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onlikeListener != null) {
                        onlikeListener.onClick(messagesBean);
                    }
                }
            });
        }else if (type==1){
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.loves));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNoListener != null) {
                        onNoListener.onClick(messagesBean);
                    }
                }
            });
        }
    }

    /**
     * Called with the reply when its icon is tapped while type is 1.
     */
    public interface OnNoListener{
        void onClick(DetailsCommunityBean.DataBean.MessageBean.MessagesBean bean);
    }

    OnNoListener onNoListener;
    public void setOnNoListener(OnNoListener onNoListener){
        this.onNoListener=onNoListener;
    }



    /**
     * Called with the reply when its icon is tapped while type is 0.
     */
    public interface OnLikeListener{
        void onClick(DetailsCommunityBean.DataBean.MessageBean.MessagesBean bean);
    }
    OnLikeListener onlikeListener;
    public void setOnlikeListener(OnLikeListener onlikeListener){
        this.onlikeListener=onlikeListener;
    }

    /**
     * Receives the bound position of the row whose iv_chat was tapped.
     */
    public interface OnjubaoLikeListener{
        void onClick(int position);
    }
    OnjubaoLikeListener onjubaoListener;
    public void setOnjubaoLikeListener(OnjubaoLikeListener onjubaoListener){
        this.onjubaoListener=onjubaoListener;
    }

}
