/*
 * Binds ScreeningBean schooling options to screentitle_layout rows. Each row shows the option's
 * name and is styled from isIscilck(), and a click passes the bean and its bound position to an
 * optional listener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.ScreeningBean;

import java.util.List;

/*
* 筛选
*
* */
public class ScreeneducationAdapter extends BaseAdapter {
    public ScreeneducationAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, Object datas, final int  position) {

        TextView  tv_title = (TextView) viewHolder.getviewbyid(R.id.tv_title);
           // The list given to the constructor must hold ScreeningBean.DataBean.SchoolingBean
           // items, or this cast throws ClassCastException.
           final ScreeningBean.DataBean.SchoolingBean dataBean = (ScreeningBean.DataBean.SchoolingBean) datas;
        tv_title.setText(dataBean.getName());
        // Both branches set the text color and the background, so neither look carries over when
        // the same row view is bound again. The adapter never changes the flag itself.
        if (dataBean.isIscilck()){
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
            tv_title.setBackgroundResource(R.drawable.next_stepa);

        }else {
            tv_title.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_title.setBackgroundResource(R.drawable.search);

        }

    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Without a listener a click does nothing. The field is read at click time, so it may
            // be set after the rows are bound.
            if (onClickListener != null) {
                onClickListener.onClick(dataBean,position);
            }
        }
    });

    }

    @Override
    protected int getlayout() {
        return R.layout.screentitle_layout;
    }
    public interface OnClickListener {
        public void onClick(ScreeningBean.DataBean.SchoolingBean dataBean,int position);
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
