/*
 * Binds RegionBean items into a list of titles, coloring each one with lvse when isIscilck is true
 * and textcolor otherwise. Row taps go, with the item and its position, to an optional
 * OnClickListener. The caller owns the selection state: this adapter only reads isIscilck, so
 * moving a selection means updating the beans and rebinding.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.FabuShaiBean;

import java.util.List;

public class ChengshiAdapter extends BaseAdapter {
    OnClickListener onClickListener;
    public ChengshiAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_title = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        FabuShaiBean.DataBean.RegionBean data = (FabuShaiBean.DataBean.RegionBean) item;
        tv_title.setText(data.getTitle());
        if (data.isIscilck()) {
            // Both branches set a color so that a view bound earlier to a selected item does not
            // keep lvse when it shows an unselected one.
            tv_title.setTextColor(context.getResources().getColor(R.color.lvse));
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.textcolor));
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives taps; with none set, the tap is ignored.
                if (onClickListener != null) {
                    //接口回调传数据
                    onClickListener.onClick(data, position);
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
        public void onClick(FabuShaiBean.DataBean.RegionBean data, int position);
    }
}
