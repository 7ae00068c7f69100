/*
 * Binds FabuShaiBean position entries to pop_layout rows that show the title, colored lvse when
 * isIscilck() is true and textcolor otherwise. Clicks are forwarded with the bean and its bound
 * position to an optional listener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.FabuShaiBean;

import java.util.List;

public class ZhiyeAdapter extends BaseAdapter {
    public ZhiyeAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, Object datas, final int position) {
        TextView     tv_title = (TextView) viewHolder.getviewbyid(R.id.tv_title);


      // The list given to the constructor must hold FabuShaiBean.DataBean.PositionBean items, or
      // this cast throws ClassCastException.
      final   FabuShaiBean.DataBean.PositionBean data= (FabuShaiBean.DataBean.PositionBean) datas;
        tv_title.setText(data.getTitle());
        // Only the text color follows isIscilck(), and no background is set here. The adapter
        // never changes the flag, so a new look needs the bean updated and the row bound again.
        if (data.isIscilck()){
            tv_title.setTextColor(context.getResources().getColor(R.color.lvse));

        }else {
            tv_title.setTextColor(context.getResources().getColor(R.color.textcolor));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a click does nothing. The field is read at click time.
                if (onClickListener != null) {
                    onClickListener.onClick(data,position);
                }
            }
        });


    }

    @Override
    protected int getlayout() {
        return R.layout.pop_layout;
    }


    public interface OnClickListener {
        public void onClick(FabuShaiBean.DataBean.PositionBean dataBean ,int position);
    }

   OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
