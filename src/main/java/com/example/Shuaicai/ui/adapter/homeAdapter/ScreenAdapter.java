/*
 * Labels ScreeningBean salary options as chips, with labels chosen in the same order as
 * QianAdapter. The chosen chip (isIscilck true) gets white text on next_stepa and the others get
 * textcolor on search, as in FabuShaiAdapter. Taps report the item and its position to an optional
 * OnClickListener, and the flags must be updated and the rows rebound for the highlight to move.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.ScreeningBean;

import java.util.List;

public class ScreenAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public ScreenAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_title = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        ScreeningBean.DataBean.SalaryBean data = (ScreeningBean.DataBean.SalaryBean) item;
        // An id of 0 gives "不限" first; min 0 then gives "3k以下" even when max is also 0; max 0 with
        // a nonzero min gives "50k以上"; e.g. min 20, max 30 prints "20-30k".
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
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
            // Color and background are both reset in each branch, so a reused chip never mixes
            // selected and unselected styling.
            tv_title.setBackgroundResource(R.drawable.next_stepa);
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_title.setBackgroundResource(R.drawable.search);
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
        return R.layout.screentitle_layout;
    }

    public interface OnClickListener {
        public void onClick(ScreeningBean.DataBean.SalaryBean data, int position);
    }
}
