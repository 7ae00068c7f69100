/*
 * Renders industry choices as chips whose look follows each item's iselse flag. Flagged items get
 * white text on the next_stepa background, and the others get textcolorb text on the search
 * background. The typed BaseAdapter passes each DataBeanX to bindData, and taps are reported with
 * the bean and its position to an optional listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PostionBean;

import java.util.List;

public class IndustryAdapter extends BaseAdapter<PostionBean.DataBeanXX.DataBeanX> {
    public IndustryAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, PostionBean.DataBeanXX.DataBeanX dataBean, int i) {
        TextView tv_porovice_title = (TextView)holder.getviewbyid(R.id.tv_porovice_title);
        tv_porovice_title.setText(datas.get(i).getTitle());
        // This default background is overwritten by whichever branch below runs.
        tv_porovice_title.setBackgroundResource(R.drawable.search);
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // other state's look.
        if (datas.get(i).isIselse()){
            tv_porovice_title.setTextColor(context.getResources().getColorStateList(R.color.white));
            tv_porovice_title.setBackgroundResource(R.drawable.next_stepa);

        }else {
            tv_porovice_title.setTextColor(context.getResources().getColorStateList(R.color.textcolorb));
            tv_porovice_title.setBackgroundResource(R.drawable.search);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onClick(dataBean,i);
                }
            }
        });
    }
    @Override
    protected int getlayout() {
        return R.layout.industry;
    }
    /**
     * Null until setOnClickListener is called; until then taps do nothing.
     */
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(PostionBean.DataBeanXX.DataBeanX dataBean, int i);
    }
}
