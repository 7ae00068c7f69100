/*
 * Fills cyu_layout rows with the getContont text of CyuBean.DataBean items and forwards a row
 * click, with the clicked item, to an optional listener; without a listener clicks are ignored.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.newsBean.CyuBean;

import java.util.List;

/**
 * 更多常用语
 */

public class CyuAdapter extends BaseAdapter {
    public CyuAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView mTitle = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        CyuBean.DataBean dataBean = (CyuBean.DataBean) item;
        mTitle.setText(dataBean.getContont());
        // A fresh listener replaces the previous one on every bind, so a recycled row always
        // reports the item it currently shows.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(dataBean);
                }
            }
        });
    }

    /**
     * Null until setOnClickListener is called; it may be set before or after rows are shown
     * because it is read on each click.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(CyuBean.DataBean dataBean);
    }

    @Override
    protected int getlayout() {
        return R.layout.cyu_layout;
    }
}
