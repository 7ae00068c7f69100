/*
 * Binds one ShoujianliBean.DataBean record into a c_recommend_layout row: a round head image, the
 * name, title and information texts, experience and education texts with a placeholder when empty,
 * and one inflated tag per certificate inside a FlowLayout. A click anywhere on the row hands that
 * record to the listener given to setOnClickListener; with none set the click does nothing.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.ShoujianliBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class ShoujieAdapter extends BaseAdapter {
    public ShoujieAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView mname = (TextView) baseViewHolder.getviewbyid(R.id.c_name);
        TextView minformation = (TextView) baseViewHolder.getviewbyid(R.id.c_information);
        TextView moccupation = (TextView) baseViewHolder.getviewbyid(R.id.c_occupation);
        TextView mschool = (TextView) baseViewHolder.getviewbyid(R.id.c_school);
        TextView mstate = (TextView) baseViewHolder.getviewbyid(R.id.tv_state);
        ImageView mhead = (ImageView) baseViewHolder.getviewbyid(R.id.c_head);
        FlowLayout mflowlayout = (FlowLayout) baseViewHolder.getviewbyid(R.id.mflowlayout);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The cast means the list given to the constructor must hold ShoujianliBean.DataBean
        // items; any other type fails here with ClassCastException.
        ShoujianliBean.DataBean dataBean=(ShoujianliBean.DataBean)item;
        GildeUtils.loadRoundImg(context,dataBean.getHeadImg(),mhead);
        TVUtils.setText(minformation,dataBean.getInformation());
        TVUtils.setText(moccupation,dataBean.getExperience());
        TVUtils.setText(mschool,dataBean.getEducation());
        TVUtils.setText(mstate,dataBean.getTitle());
        TVUtils.setText(mname,dataBean.getTrueName());
        // The text finally shown for experience and education is decided here: an empty string
        // shows the placeholder 暂无信息 (no information yet) instead of a blank line, e.g. education
        // "" displays the placeholder while any other value is shown as is.
        if (!dataBean.getExperience().equals("")){
            TVUtils.setText(moccupation,dataBean.getExperience());
        }else {
            TVUtils.setText(moccupation,"暂无信息");
        }
        if (!dataBean.getEducation().equals("")){
            TVUtils.setText(mschool,dataBean.getEducation());
        }else {
            TVUtils.setText(mschool,"暂无信息");
        }
        // Clearing first stops tags piling up when a recycled row is bound again, and a null
        // certificate list leaves none of the previous item's certificates.
        mflowlayout.removeAllViews();
        if (dataBean.getCertificate()!=null){
            // Each certificate string gets its own TextView from search_welfare_tv, inflated with
            // attachToRoot false so the addView below does the single attach; three certificates
            // give three tags in list order.
            for (int i=0;i<dataBean.getCertificate().size();i++){
                TextView tv = (TextView) mInflater.inflate(R.layout.search_welfare_tv,mflowlayout, false);
                tv.setText(dataBean.getCertificate().get(i));
                tv.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(tv);
            }
        }
        // A new listener is set on every bind, so the record passed is the one this row currently
        // shows; the interface field is read at click time, so a listener set after binding still
        // receives clicks.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    onClickListener.onClick(dataBean);
                }
            }
        });

    }

    /**
     * Receives the clicked row's record; null until setOnClickListener is called.
     */
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener=onClickListener;
    }
    public interface  OnClickListener{
        void onClick(ShoujianliBean.DataBean dataBean);
    }

    @Override
    protected int getlayout() {
        return R.layout.c_recommend_layout;
    }
}
