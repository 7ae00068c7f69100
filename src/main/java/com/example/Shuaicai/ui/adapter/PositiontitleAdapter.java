/*
 * Shows a list of category titles, one per row. A row is coloured lvse when its isIselse flag is
 * set and textcolorb otherwise. A tap reports the item and its position to the registered
 * listener. The flag is never changed here, so the caller must update it and refresh the list to
 * move the highlight.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PostionBean;

import java.util.List;

public class PositiontitleAdapter extends BaseAdapter<PostionBean.DataBeanXX>{

      private   int cut=0;
        OnClickListener onClickListener;
        public PositiontitleAdapter( Context context, List<PostionBean.DataBeanXX> datas) {
            super(context, datas);
        }

        @Override
        protected void bindData(BaseViewHolder holder, PostionBean.DataBeanXX data, int position) {
            TextView tv_title = (TextView) holder.getviewbyid(R.id.tv_title);
            tv_title.setText(datas.get(position).getTitle());
            // Both branches set a colour, so a recycled row never keeps the highlight of an
            // earlier item.
            if (datas.get(position).isIselse()) {
                tv_title.setTextColor(context.getResources().getColorStateList(R.color.lvse));
            }else {
                tv_title.setTextColor(context.getResources().getColorStateList(R.color.textcolorb));
            }

            // The listener is replaced on every bind, so a recycled row reports its current item
            // and position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.onClick(datas.get(position),position);
                    }
                }
            });
        }

        @Override
        protected int getlayout() {
            return R.layout.position_title;
        }

        public interface OnClickListener {
            void onClick(PostionBean.DataBeanXX item,int position);
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }


}
