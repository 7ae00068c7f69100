/*
 * Binds JubaoBean entries as rows, with a main line from the title and a secondary line from the
 * content, and hands the tapped entry to an optional OnClickListener. The callback receives only
 * the bean, not its position.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.JubaoBean;

import java.util.List;

public class JubaoAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public JubaoAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_zhu = (TextView) baseViewHolder.getviewbyid(R.id.tv_zhu);
        TextView tv_fu = (TextView) baseViewHolder.getviewbyid(R.id.tv_fu);
        JubaoBean.DataBean data = (JubaoBean.DataBean) item;
        tv_zhu.setText(data.getTitle());
        tv_fu.setText(data.getContent());

        // The listener is read from the field at tap time, so setOnClickListener may be called
        // before or after the rows are bound; with no listener, taps do nothing.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return R.layout.jubao_layout;
    }

    public interface OnClickListener {
        public void onClick(JubaoBean.DataBean data);
    }
}
