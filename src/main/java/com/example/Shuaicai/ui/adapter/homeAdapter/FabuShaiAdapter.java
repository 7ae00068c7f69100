/*
 * Binds PositionBean items as selectable title chips: a selected item (isIscilck true) gets white
 * text on next_stepa, and any other gets textcolor on search. Taps pass the item and its position
 * to an optional OnClickListener. The adapter never changes isIscilck itself, so the listener or
 * its owner must update the flags and rebind to move the highlight.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.FabuShaiBean;

import java.util.List;

public class FabuShaiAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public FabuShaiAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }


    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_porovice_title = (TextView) baseViewHolder.getviewbyid(R.id.tv_porovice_title);
        FabuShaiBean.DataBean.PositionBean data = (FabuShaiBean.DataBean.PositionBean) item;
        tv_porovice_title.setText(data.getTitle());
        if (data.isIscilck()) {
            tv_porovice_title.setTextColor(context.getResources().getColor(R.color.white));
            // Text color and background are set as a pair in both branches, so a view that last
            // showed a selected item is fully reset when it shows an unselected one.
            tv_porovice_title.setBackgroundResource(R.drawable.next_stepa);
        } else {
            tv_porovice_title.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_porovice_title.setBackgroundResource(R.drawable.search);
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
        return R.layout.industry;
    }

    public interface OnClickListener {
        public void onClick(FabuShaiBean.DataBean.PositionBean data, int position);
    }
}
