/*
 * Binds strategy article items (StrategysBean StrategyBean) into strategy_layout rows showing a
 * thumbnail, title, message, like and browse counts, and a date. Row taps report the bean to
 * onClickListener. The heart icon's image and tap target follow the bean's type: type 0 goes to
 * onlikeListener and type 1 to onNoListener. All three listeners are fields read when a tap
 * happens, so the host can register them at any point before the user taps.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class StrategyAdapter extends BaseAdapter {
    /**
     * List elements must be StrategyBean, since bindData casts each item to that type.
     */
    public StrategyAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.strategy_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int pos) {
        ImageView iv_img=holder.getviewbyid(R.id.iv_img);
        ImageView iv_love=holder.getviewbyid(R.id.iv_love);

        TextView tv_desc=holder.getviewbyid(R.id.tv_desc);
        TextView tv_news=holder.getviewbyid(R.id.tv_news);
        TextView tv_love=holder.getviewbyid(R.id.tv_love);
        TextView tv_browse=holder.getviewbyid(R.id.tv_browse);
        TextView tv_time=holder.getviewbyid(R.id.tv_time);

        final StrategysBean.DataBean.StrategyBean strategyBean= (StrategysBean.DataBean.StrategyBean) data;
        // The thumbnail goes through GildeUtils.loadImg rather than the rounded loader the other
        // adapters use for head images.
        GildeUtils.loadImg(context,strategyBean.getThumb(),iv_img);
        TVUtils.setText(tv_desc,strategyBean.getTitle());
        TVUtils.setText(tv_news,strategyBean.getMessageCount());
        TVUtils.setText(tv_love,strategyBean.getLike());
        TVUtils.setText(tv_browse,strategyBean.getBrowse());
        TVUtils.setText(tv_time,strategyBean.getDate());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    onClickListener.onClick(strategyBean);
                }
            }
        });

        // Only 0 and 1 are handled; for any other value the icon and click listener from the
        // view's previous binding are left in place.
        int type = strategyBean.getType();
        if (type==0){
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.love));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onlikeListener != null) {
                        onlikeListener.onClick(strategyBean);
                    }
                }
            });
        }else if (type==1){
            iv_love.setImageDrawable(context.getResources().getDrawable(R.mipmap.loves));
            iv_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNoListener != null) {
                        onNoListener.onClick(strategyBean);
                    }
                }
            });
        }
    }

    /**
     * Called with the article when its icon is tapped while type is 1.
     */
    public interface OnNoListener{
        void onClick(StrategysBean.DataBean.StrategyBean bean);
    }

    StrategyAdapter.OnNoListener onNoListener;
    public void setOnNoListener(StrategyAdapter.OnNoListener onNoListener){
        this.onNoListener=onNoListener;
    }



    /**
     * Called with the article when its icon is tapped while type is 0.
     */
    public interface OnLikeListener{
        void onClick(StrategysBean.DataBean.StrategyBean bean);
    }
    StrategyAdapter.OnLikeListener onlikeListener;
    public void setOnlikeListener(StrategyAdapter.OnLikeListener onlikeListener){
        this.onlikeListener=onlikeListener;
    }

    /**
     * Row-tap callback; it shadows View.OnClickListener in this class, so the anonymous listeners
     * name View explicitly.
     */
    public interface OnClickListener{
        void onClick(StrategysBean.DataBean.StrategyBean bean);
    }
    StrategyAdapter.OnClickListener onClickListener;
    public void setOnClickListener(StrategyAdapter.OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
}
