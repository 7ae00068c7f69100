/*
 * Binds ScreeningBean work-experience options to screentitle_layout rows. bindData turns each
 * option's id, min and max into a label, styles the row from isIscilck(), and forwards clicks with
 * the bean and its bound position to an optional listener. The adapter never changes isIscilck()
 * itself, so a clicked row looks different only after the listener updates the bean and the row is
 * bound again.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.ScreeningBean;

import java.util.List;

public class ScreeneexperienceAdapter extends BaseAdapter {
    public ScreeneexperienceAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, Object datas, final int position) {

        TextView  tv_title = (TextView) viewHolder.getviewbyid(R.id.tv_title);
        // The list given to the constructor must hold ScreeningBean.DataBean.ExperienceBean items,
        // or this cast throws ClassCastException.
        final ScreeningBean.DataBean.ExperienceBean dataBean = (ScreeningBean.DataBean.ExperienceBean) datas;


        // The order of tests matters. Id 0 wins over any range. Min 0 with max 0 gives 无工作经验 and
        // must be tested before the max-0 case, which would otherwise catch it. Min 0 with max 1
        // gives 1年以内. Any other max 0 gives the fixed 10年以上 whatever min is. Otherwise min 3 and
        // max 5 gives 3-5年.
        if (dataBean.getId() == 0){
            tv_title.setText("不限");
        }else {
            if ((dataBean.getMin() == 0)&& dataBean.getMax() == 0)
                tv_title.setText("无工作经验");
            else if ((dataBean.getMin() == 0)&& dataBean.getMax() == 1)
                tv_title.setText("1年以内");
            else if (dataBean.getMax() == 0)
                tv_title.setText("10年以上");
            else
                tv_title.setText(dataBean.getMin()+"-"+dataBean.getMax()+"年");

        }
        if (dataBean.isIscilck()){
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
            tv_title.setBackgroundResource(R.drawable.next_stepa);

        }else {
            tv_title.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_title.setBackgroundResource(R.drawable.search);

        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(dataBean, position);
                }
            }
        });



    }

    @Override
    protected int getlayout() {
        return R.layout.screentitle_layout;
    }

    public interface OnClickListener {
        public void onClick(ScreeningBean.DataBean.ExperienceBean dataBean,int position);
    }
    ScreeneexperienceAdapter.OnClickListener onClickListener;
    public void setOnClickListener(ScreeneexperienceAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
