/*
 * Binds CommunicateBean.DataBean items to rows of c_recommend_layout. Each row gets a round head
 * image, text fields, an optional state label and a flow of certificate tags that is rebuilt on
 * every bind. An empty experience or education string falls back to a fixed placeholder text. A
 * tap on a row passes that row's item to the one OnClickListener set through setOnClickListener.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.CommunicateBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class CgotongAdapter extends BaseAdapter {
    public CgotongAdapter(Context context, List datas) {
        super(context, datas);
    }
    /**
     * Null until setOnClickListener is called. It is read at click time, so a listener set after
     * the rows are bound still takes effect.
     */
    OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView name = (TextView) holder.getviewbyid(R.id.c_name);
        TextView inf = (TextView) holder.getviewbyid(R.id.c_information);
        TextView occu = (TextView) holder.getviewbyid(R.id.c_occupation);
        TextView scho = (TextView) holder.getviewbyid(R.id.c_school);
        TextView st = (TextView) holder.getviewbyid(R.id.tv_state);
        ImageView ch = (ImageView) holder.getviewbyid(R.id.c_head);
        FlowLayout nf = (FlowLayout) holder.getviewbyid(R.id.mflowlayout);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast is unchecked, so every element of the data list must be a
        // CommunicateBean.DataBean.
        CommunicateBean.DataBean dataBean = (CommunicateBean.DataBean) o;
        GildeUtils.loadRoundImg(context, dataBean.getHeadImg(), ch);
        TVUtils.setText(inf, dataBean.getInformation());
        TVUtils.setText(occu, dataBean.getExperience());
        TVUtils.setText(scho, dataBean.getEducation());
        // A null title hides the state label; a non-null title makes it visible again, so a
        // recycled row shows the title of its new item.
        if (dataBean.getTitle() != null) {
            st.setVisibility(View.VISIBLE);
            TVUtils.setText(st, dataBean.getTitle());
        } else {
            st.setVisibility(View.GONE);
        }
        TVUtils.setText(name, dataBean.getTrueName());
        // These checks overwrite the text set just above. For an experience of "", the occupation
        // view shows the placeholder; otherwise it shows the same experience text again.
        if (!dataBean.getExperience().equals("")) {
            TVUtils.setText(occu, dataBean.getExperience());
        } else {
            TVUtils.setText(occu, "暂无信息");
        }
        if (!dataBean.getEducation().equals("")) {
            TVUtils.setText(scho, dataBean.getEducation());
        } else {
            TVUtils.setText(scho, "暂无信息");
        }
        // Old tags are always cleared, so a recycled row never keeps the previous item's
        // certificates.
        nf.removeAllViews();
        if (dataBean.getCertificate() != null) {
            for (int i = 0; i < dataBean.getCertificate().size(); i++) {
                // The tag is inflated with nf as parent but not attached, so it gets the flow
                // layout's params while addView does the attaching. Three certificates give three
                // tags in list order.
                TextView t = (TextView) inflater.inflate(R.layout.search_welfare_tv, nf, false);
                t.setText(dataBean.getCertificate().get(i));
                t.setBackgroundResource(R.drawable.search);
                nf.addView(t);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The row's own item is passed rather than its position, so the receiver needs
                    // no index lookup.
                    onClickListener.onClick((CommunicateBean.DataBean) o);
                }
            }
        });
    }
    @Override
    protected int getlayout() {
        return R.layout.c_recommend_layout;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * Callback for row taps; it receives the item bound to the tapped row.
     */
    public interface OnClickListener {
        void onClick(CommunicateBean.DataBean dataBean);
    }
}
