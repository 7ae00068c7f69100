/*
 * Renders each column tab as a text chip whose colours follow the bean's iselse flag: white text
 * on next_stepa when the flag is set, textcolorb on search otherwise. A tap sets the tapped bean's
 * flag and reports the bean and its position to the host listener. The adapter never clears other
 * tabs' flags and does not refresh itself, so the new colours appear only after the list is bound
 * again.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class HotTabAdapter extends BaseAdapter<HotBean.DataBean.ColumnBean> {

    public HotTabAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.hottab_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HotBean.DataBean.ColumnBean o, int position) {
        TextView tv_tab = (TextView) holder.getviewbyid(R.id.tv_tab);
        TVUtils.setText(tv_tab, datas.get(position).getTitle());
        boolean iselse = datas.get(position).isIselse();
        if (iselse) {
            tv_tab.setTextColor(context.getResources().getColorStateList(R.color.white));
            tv_tab.setBackgroundResource(R.drawable.next_stepa);
        } else {
            tv_tab.setTextColor(context.getResources().getColorStateList(R.color.textcolorb));
            tv_tab.setBackgroundResource(R.drawable.search);
        }
        //SpUtils将数据保存下来
        String twoid = String.valueOf(datas.get(position).getId());
        // Runs on every bind, so the value stored under "twoid" is the id of the tab bound most
        // recently, not necessarily the one the user tapped.
        SpUtils.getInstance().setValue("twoid", twoid);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set only when a listener exists; with no listener the tap changes
                // nothing.
                if (onClickListener != null) {
                    datas.get(position).setIselse(true);
                    onClickListener.onClick(datas.get(position), position);
                }
            }
        });
    }

    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener paramListener) {
        onClickListener = paramListener;
    }

    public interface OnClickListener {
        void onClick(HotBean.DataBean.ColumnBean data, int positon);
    }
}
