/*
 * Binds the comments on a strategy article (MessageBean) into detailscommunity_layout rows, each
 * holding its own nested list of replies. On every bind it builds a new StrategyTwoAdapter over
 * the comment's messages. It turns that adapter's bean callbacks into plain id and type calls on
 * onTwolikeListener and onTwoNoListener, so the host handles reply likes without knowing the reply
 * bean. The comment's own heart icon and the row tap report the MessageBean through the other
 * three listeners. Every listener field is read at tap time, so when it is registered relative to
 * binding does not matter.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class Strategy_detailsAdapter extends BaseAdapter {
    /**
     * Elements must be MessageBean; bindData casts each item to that type.
     */
    public Strategy_detailsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.detailscommunity_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int pos) {
        ImageView iv_head=holder.getviewbyid(R.id.iv_head);
        TextView tv_name=holder.getviewbyid(R.id.tv_name);
        TextView tv_industry=holder.getviewbyid(R.id.tv_industry);
        TextView tv_problem=holder.getviewbyid(R.id.tv_problem);
        TextView tv_time=holder.getviewbyid(R.id.tv_time);
        ImageView iv_love=holder.getviewbyid(R.id.iv_love);
        RecyclerView rv_message=holder.getviewbyid(R.id.rv_message);

        final StrategydetailsBean.DataBean.MessageBean messageBeans= (StrategydetailsBean.DataBean.MessageBean) data;
        GildeUtils.loadRoundImg(context,messageBeans.getHeadImg(),iv_head);
        TVUtils.setText(tv_name,messageBeans.getTrueName());
        TVUtils.setText(tv_industry,messageBeans.getPositionName());
        TVUtils.setText(tv_problem,messageBeans.getTitle());
        TVUtils.setText(tv_time,messageBeans.getCreate_tm());

        // A fresh nested adapter and layout manager on every bind means a recycled row always
        // shows the current comment's replies; the nested callbacks are set just below, before any
        // tap can reach them.
        StrategyTwoAdapter strategyTwoAdapter=new StrategyTwoAdapter(context,messageBeans.getMessages());
        rv_message.setLayoutManager(new LinearLayoutManager(context));
        rv_message.setAdapter(strategyTwoAdapter);
        strategyTwoAdapter.notifyDataSetChanged();

        // A tap on a reply bound with type 0 arrives here, and the reply's id and its type read at
        // tap time are forwarded.
        strategyTwoAdapter.setOnlikeListener(new StrategyTwoAdapter.OnLikeListener() {
            @Override
            public void onClick(StrategydetailsBean.DataBean.MessageBean.MessagesBean bean) {
                int type = bean.getType();
                int id = bean.getId();
                if (onTwolikeListener!=null){
                    onTwolikeListener.onClick(id,type);
                }
            }
        });

        // A tap on a reply bound with type 1 arrives here, and its id and type read at tap time
        // are forwarded.
        strategyTwoAdapter.setOnNoListener(new StrategyTwoAdapter.OnNoListener() {
            @Override
            public void onClick(StrategydetailsBean.DataBean.MessageBean.MessagesBean bean) {
                int type = bean.getType();
                int id = bean.getId();
                if (onTwoNoListener!=null){
                    onTwoNoListener.onClick(id,type);
                }
            }
        });

        // Same icon rule as the nested list: 0 shows love and calls onlikeListener, 1 shows loves
        // and calls onNoListener, and other values leave the previous binding's icon and listener.
        int type = messageBeans.getType();
        if (type==0){
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.love));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onlikeListener != null) {
                        onlikeListener.onClick(messageBeans);
                    }
                }
            });
        }else if (type==1){
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.loves));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNoListener != null) {
                        onNoListener.onClick(messageBeans);
                    }
                }
            });
        }

        // A tap anywhere on the row reports the whole comment bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    onClickListener.onClick(messageBeans);
                }
            }
        });
    }

    /**
     * Called with the comment when its icon is tapped while type is 1.
     */
    public interface OnNoListener{
        void onClick(StrategydetailsBean.DataBean.MessageBean bean);
    }

    OnNoListener onNoListener;
    public void setOnNoListener(OnNoListener onNoListener){
        this.onNoListener=onNoListener;
    }



    /**
     * Called with the comment when its icon is tapped while type is 0.
     */
    public interface OnLikeListener{
        void onClick(StrategydetailsBean.DataBean.MessageBean bean);
    }
    OnLikeListener onlikeListener;
    public void setOnlikeListener(OnLikeListener onlikeListener){
        this.onlikeListener=onlikeListener;
    }

    public interface OnClickListener{
        void onClick(StrategydetailsBean.DataBean.MessageBean bean);
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    /**
     * Receives the id and type of a reply whose type-1 icon was tapped in a nested list.
     */
    public interface OnTwoNoListener{
        void onClick(int id,int type);
    }

    OnTwoNoListener onTwoNoListener;
    public void setOnTwoNoListener(OnTwoNoListener onTwoNoListener){
        this.onTwoNoListener=onTwoNoListener;
    }



    /**
     * Receives the id and type of a reply whose type-0 icon was tapped in a nested list.
     */
    public interface OnTwoLikeListener{
        void onClick(int id,int type);
    }
    OnTwoLikeListener onTwolikeListener;
    public void setOnTwoLikeListener(OnTwoLikeListener onTwolikeListener){
        this.onTwolikeListener=onTwolikeListener;
    }

}
