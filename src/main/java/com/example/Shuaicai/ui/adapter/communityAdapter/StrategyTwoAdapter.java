/*
 * Binds the second-level replies under a strategy comment (MessagesBean) into two_layout rows,
 * showing the head image, name, position, text and creation time. There is no row-tap callback,
 * and the only interaction is the heart icon, whose image and target listener are picked from the
 * reply's type. Strategy_detailsAdapter creates one of these for each comment row and forwards its
 * two callbacks outward as id and type pairs.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class StrategyTwoAdapter extends BaseAdapter {
    /**
     * Expects a list of MessagesBean; any other element type fails the cast in bindData.
     */
    public StrategyTwoAdapter(Context context, List list) {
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

        // Final so the icon listeners created below can capture this reply.
        final StrategydetailsBean.DataBean.MessageBean.MessagesBean messagesBean= (StrategydetailsBean.DataBean.MessageBean.MessagesBean) data;
        GildeUtils.loadRoundImg(context,messagesBean.getHeadImg(),iv_head);
        TVUtils.setText(tv_name,messagesBean.getTrueName());
        TVUtils.setText(tv_industry,messagesBean.getPositionName());
        TVUtils.setText(tv_problem,messagesBean.getTitle());
        TVUtils.setText(tv_time,messagesBean.getCreate_tm());

        // Type 0 shows love and calls onlikeListener, and type 1 shows loves and calls
        // onNoListener; any other value leaves the icon and listener from the previous binding.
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
        void onClick(StrategydetailsBean.DataBean.MessageBean.MessagesBean bean);
    }

    StrategyTwoAdapter.OnNoListener onNoListener;
    public void setOnNoListener(StrategyTwoAdapter.OnNoListener onNoListener){
        this.onNoListener=onNoListener;
    }



    /**
     * Called with the reply when its icon is tapped while type is 0.
     */
    public interface OnLikeListener{
        void onClick(StrategydetailsBean.DataBean.MessageBean.MessagesBean bean);
    }
    StrategyTwoAdapter.OnLikeListener onlikeListener;
    public void setOnlikeListener(StrategyTwoAdapter.OnLikeListener onlikeListener){
        this.onlikeListener=onlikeListener;
    }

}
