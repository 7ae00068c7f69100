/*
 * Renders the keywords of one category as chips in position_title_b rows, coloured by each item's
 * iselse flag: white on next_stepa when it is set, textcolorb on search otherwise. The typed
 * BaseAdapter calls bindData for each keyword. A tap reports the bean and its position to an
 * optional listener, which KeywordAdapter forwards upward.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PostionBean;

import java.util.List;

public class KeyworditleAdapter extends BaseAdapter<PostionBean.DataBeanXX.DataBeanX.DataBean> {
    public KeyworditleAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, PostionBean.DataBeanXX.DataBeanX.DataBean dataBean, int i) {
        TextView tv_desc = (TextView)holder.getviewbyid(R.id.tv_desc);
        tv_desc.setBackgroundResource(R.drawable.province);
        tv_desc.setText(datas.get(i).getTitle());
// Sets 10 px of padding on the left, top and right and none at the bottom; the values are pixels,
// not dp.
tv_desc.setPadding(10,10,10,0);
        // Both branches reset the text colour and the background, so a recycled chip always
        // matches its current flag.
        if (datas.get(i).isIselse()){
            tv_desc.setTextColor(context.getResources().getColorStateList(R.color.white));
            tv_desc.setBackgroundResource(R.drawable.next_stepa);

        }else {
            tv_desc.setTextColor(context.getResources().getColorStateList(R.color.textcolorb));
            tv_desc.setBackgroundResource(R.drawable.search);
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
        return R.layout.position_title_b;
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean dataBean, int i);
    }
}
