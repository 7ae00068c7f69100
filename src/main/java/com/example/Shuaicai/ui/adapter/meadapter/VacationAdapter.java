/*
 * Shows each C_welfaerBean.DataBean._$3Bean item as a single title label in welfare_z, styled by
 * the item's isIscilck flag, and reports a row click with the item and its bound position to an
 * optional listener. The adapter only reads the flag, so the look changes only after the flag
 * changes and the row is bound again.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.C_welfaerBean;

import java.util.List;

public class VacationAdapter extends BaseAdapter {
    public VacationAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView mtitle = (TextView) baseViewHolder.getviewbyid(R.id.tv_porovice_title);
        C_welfaerBean.DataBean._$3Bean dataBean=(C_welfaerBean.DataBean._$3Bean)item;
        mtitle.setText(dataBean.getTitle());
        // Both branches set text color and background, so a recycled row never keeps the other
        // state's look: flagged items get white text on next_stepa, others textcolor on search.
        if (dataBean.isIscilck()){
            mtitle.setTextColor(context.getResources().getColor(R.color.white));
            mtitle.setBackgroundResource(R.drawable.next_stepa);
        }else {
            mtitle.setTextColor(context.getResources().getColor(R.color.textcolor));
            mtitle.setBackgroundResource(R.drawable.search);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    // Passes the position captured when this row was bound, along with its item.
                    onClickListener.onClick(dataBean,position);
                }
            }
        });
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener=onClickListener;
    }
    public interface  OnClickListener{
        void onClick(C_welfaerBean.DataBean._$3Bean dataBean,int postion);
    }
    @Override
    protected int getlayout() {
        return R.layout.welfare_z;
    }
}
