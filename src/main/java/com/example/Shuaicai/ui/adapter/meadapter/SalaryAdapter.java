/*
 * Renders C_welfaerBean.DataBean._$2Bean options as toggle-style chips in welfare_z rows. The
 * chip's look comes only from the item's iscilck flag. Taps go to the OnClickListener with the
 * item and its bound position. This adapter does not flip the flag itself, so a new look appears
 * only after the flag changes and the row is bound again.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.C_welfaerBean;

import java.util.List;

public class SalaryAdapter extends BaseAdapter {
    public SalaryAdapter(Context context, List datas) {
        super(context, datas);
    }
    OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView text = (TextView) holder.getviewbyid(R.id.tv_porovice_title);
        C_welfaerBean.DataBean._$2Bean dataBean = (C_welfaerBean.DataBean._$2Bean) o;
        text.setText(dataBean.getTitle());
        // When iscilck is true the chip is white-on-next_stepa, otherwise textcolor-on-search.
        // Setting both properties in each branch keeps recycled rows from carrying the old look.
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
                    // Passes the position captured at bind time.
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
        void onClick(C_welfaerBean.DataBean._$2Bean dataBean, int position);
    }
}
