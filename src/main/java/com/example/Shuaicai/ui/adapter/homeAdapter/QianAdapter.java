/*
 * Turns FabuShaiBean SalaryBean min/max pairs into salary labels for a choice list, and colors the
 * chosen entry lvse and the others textcolor. Taps report the item and its position to an optional
 * OnClickListener. It shares pop_layout and the tv_title id with ChengshiAdapter and
 * JingYanAdapter.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.FabuShaiBean;

import java.util.List;

public class QianAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public QianAdapter(Context context, List mDatas) {
        super(context, mDatas);

    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_title = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        FabuShaiBean.DataBean.SalaryBean data = (FabuShaiBean.DataBean.SalaryBean) item;
        // Labels are chosen in order: id 0 gives "不限"; then min 0 gives "3k以下" whatever max is;
        // then max 0 gives "50k以上"; otherwise the range prints, e.g. min 5, max 10 gives "5-10k".
        // Because the min test comes first, a bean with min 0 and max 0 still reads "3k以下".
        if (data.getId()==0) {
            tv_title.setText("不限");
        } else {
            if (data.getMin() == 0) {
                tv_title.setText("3k以下");
            } else {
                if (data.getMax() == 0) {
                    tv_title.setText("50k以上");
                } else {
                    tv_title.setText(data.getMin() + "-" + data.getMax() + "k");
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
        public void onClick(FabuShaiBean.DataBean.SalaryBean data, int position);
    }

}
