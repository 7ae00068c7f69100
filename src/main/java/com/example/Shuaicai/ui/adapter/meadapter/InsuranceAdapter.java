/*
 * Renders C_welfaerBean.DataBean._$1Bean options as selectable chips in welfare_z rows, styling
 * each chip from the item's iscilck flag. A tap only reports the item and its position to the
 * OnClickListener. The adapter never changes the flag, so the highlight changes only after the
 * flag is updated and the row is bound again.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.C_welfaerBean;

import java.util.List;

public class InsuranceAdapter extends BaseAdapter {
    public InsuranceAdapter(Context context, List datas) {
        super(context, datas);
    }
    OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView text = (TextView) holder.getviewbyid(R.id.tv_porovice_title);
        C_welfaerBean.DataBean._$1Bean dataBean = (C_welfaerBean.DataBean._$1Bean) o;
        text.setText(dataBean.getTitle());
        // True gives white text on the next_stepa background; false gives textcolor on search.
        // Both branches set both the color and the background, so a recycled row never keeps the
        // other state's style.
        if (dataBean.isIscilck()) {
            text.setTextColor(context.getResources().getColor(R.color.white));
            text.setBackgroundResource(R.drawable.next_stepa);
        } else {
            text.setTextColor(context.getResources().getColor(R.color.textcolor));
            text.setBackgroundResource(R.drawable.search);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position is the value captured when this row was bound.
                    onClickListener.onClick(dataBean, position);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.welfare_z;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(C_welfaerBean.DataBean._$1Bean dataBean, int position);
    }
}
