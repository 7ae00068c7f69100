/*
 * Lists SearchrecordsBean search entries as a numbered list of titles and passes the tapped
 * SearchBean to an optional OnClickListener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.SearchrecordsBean;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public RecommendAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_serial = (TextView) baseViewHolder.getviewbyid(R.id.tv_serial);
        TextView tv_title = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        SearchrecordsBean.DataBean.SearchBean data = (SearchrecordsBean.DataBean.SearchBean) item;
        // The number is the zero-based position plus one, so the first row shows "1." and the
        // tenth shows "10.". It follows the row's place in the list, not anything stored in the
        // bean, so it changes when items are inserted or removed and rebound.
        tv_serial.setText((position + 1) + ".");
        tv_title.setText(data.getTitle());

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No position is passed; only the bean reaches the listener.
                if (onClickListener != null) {
                    //接口回调传数据
                    onClickListener.onClick(data);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getlayout() {
        return R.layout.recommendlist_layout;
    }

    public interface OnClickListener {
        public void onClick(SearchrecordsBean.DataBean.SearchBean data);
    }
}
