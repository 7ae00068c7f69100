/*
 * Shows CyuBean.DataBean items in cyuinfo_layout with their getContont text plus edit and delete
 * icons, and routes taps on those icons to two separate optional listeners, each receiving the
 * tapped item. Items whose uid is 0 have both icons hidden, so they can trigger neither callback;
 * any other uid shows both. Taps on the row itself are not handled here.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.newsBean.CyuBean;

import java.util.List;

public class CyuinfoAdapter extends BaseAdapter {
    public CyuinfoAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView mTitle = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        ImageView medit = (ImageView) baseViewHolder.getviewbyid(R.id.iv_edit);
        ImageView mdelete = (ImageView) baseViewHolder.getviewbyid(R.id.iv_delete);
        CyuBean.DataBean dataBean = (CyuBean.DataBean) item;
        // GONE removes the icons from layout as well, e.g. uid 0 shows only the title while uid 5
        // shows title, edit and delete.
        if (dataBean.getUid()==0){
            medit.setVisibility(View.GONE);
            mdelete.setVisibility(View.GONE);
        } else {
            // recycled rows may have been hidden before
            medit.setVisibility(View.VISIBLE);
            mdelete.setVisibility(View.VISIBLE);
        }
        mTitle.setText(dataBean.getContont());
        // Delete and edit each get a fresh listener bound to this item on every bind; the
        // interface fields are read at tap time, so either may be null and that tap is then
        // dropped.
        mdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ondeleteClickListener != null) {
                    ondeleteClickListener.onClick(dataBean);
                }
            }
        });
        medit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (oneditClickListener != null) {
                    oneditClickListener.onClick(dataBean);
                }
            }
        });
    }

    /**
     * Delete callback; null until setOndeleteClickListener is called.
     */
    OndeleteClickListener ondeleteClickListener;

    public void setOndeleteClickListener(OndeleteClickListener ondeleteClickListener) {
        this.ondeleteClickListener = ondeleteClickListener;
    }

    public interface OndeleteClickListener {
        void onClick(CyuBean.DataBean dataBean);
    }

    /**
     * Edit callback, independent of the delete one, so either can be set alone.
     */
    OneditClickListener oneditClickListener;

    public void setOneditClickListener(OneditClickListener oneditClickListener) {
        this.oneditClickListener = oneditClickListener;
    }

    public interface OneditClickListener {
        void onClick(CyuBean.DataBean dataBean);
    }
    @Override
    protected int getlayout() {
        return R.layout.cyuinfo_layout;
    }
}
