/*
 * Renders C_welfaerBean.DataBean._$4Bean options as chips in welfare_z rows, with the same styling
 * rule as InsuranceAdapter and SalaryAdapter. The item's iscilck flag picks the highlighted or
 * plain look. A tap reports the item and its bound position to the OnClickListener but leaves the
 * flag alone, so the look changes only once the flag is updated and the row is rebound.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.C_welfaerBean;

import java.util.List;

public class LifeAdapter extends BaseAdapter {
    public LifeAdapter(Context context, List datas) {
        super(context, datas);
    }
    OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView text = (TextView) holder.getviewbyid(R.id.tv_porovice_title);
        C_welfaerBean.DataBean._$4Bean dataBean = (C_welfaerBean.DataBean._$4Bean) o;
        text.setText(dataBean.getTitle());
        // A selected chip gets white text on next_stepa; an unselected one gets textcolor on
        // search. Each branch resets both properties, so recycled rows do not mix styles.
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
                    // The position is fixed at bind time.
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
        void onClick(C_welfaerBean.DataBean._$4Bean dataBean, int position);
    }

}
