/*
 * Turns ExperienceBean min/max year ranges into labels for a choice list, and colors the chosen
 * entry lvse and the others textcolor. Taps report the item and its position to an optional
 * OnClickListener. The label rules depend on a fixed check order, traced in bindData.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.FabuShaiBean;

import java.util.List;

public class JingYanAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public JingYanAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_title = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        FabuShaiBean.DataBean.ExperienceBean data = (FabuShaiBean.DataBean.ExperienceBean) item;
        // Labels are chosen in order: id 0 gives "不限" whatever min and max hold; min 0 with max 0
        // gives "无工作经验"; min 0 with max 1 gives "1年以内"; then max 0 (min now nonzero) gives
        // "10年以上"; anything else prints the range, e.g. min 3, max 5 gives "3-5年". Moving the max
        // 0 test earlier would relabel the min 0, max 0 case.
        if (data.getId()==0) {
            tv_title.setText("不限");
        } else {
            if (data.getMin() == 0 && data.getMax() == 0) {
                tv_title.setText("无工作经验");
            } else if (data.getMin() == 0 && data.getMax() == 1) {
                tv_title.setText("1年以内");
            } else {
                if (data.getMax() == 0) {
                    tv_title.setText("10年以上");
                } else {
                    tv_title.setText(data.getMin() + "-" + data.getMax() + "年");
                }
            }
        }
        if (data.isIscilck()) {
            tv_title.setTextColor(context.getResources().getColor(R.color.lvse));
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.textcolor));
        }


        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    //接口回调传数据
                    onClickListener.onClick(data,position);
                }
            }
        });



    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected int getlayout() {
        return R.layout.pop_layout;
    }
    public interface OnClickListener {
        public void onClick(FabuShaiBean.DataBean.ExperienceBean data, int position);
    }
}
