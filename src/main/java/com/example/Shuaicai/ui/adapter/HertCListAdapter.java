/*
 * Binds candidate cards from C_hertBean vacancy items: a round head image, name, title,
 * information, experience and education, plus one tag view per certificate in a FlowLayout. The
 * project's BaseAdapter supplies the holder, the context and the row layout, and calls bindData
 * for each position. Taps on a card are passed with its bean to an optional listener set through
 * setOnClickListener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class HertCListAdapter extends BaseAdapter {
    public HertCListAdapter(Context context, List list) {
        super(context, list);
    }
    @Override
    protected void bindData(BaseViewHolder holder, Object item, int i) {
        TextView c_name=(TextView)holder.getviewbyid(R.id.c_name);
        TextView c_information=(TextView)holder.getviewbyid(R.id.c_information);
        TextView c_occupation=(TextView)holder.getviewbyid(R.id.c_occupation);
        TextView c_school=(TextView)holder.getviewbyid(R.id.c_school);
        TextView tv_state=(TextView)holder.getviewbyid(R.id.tv_state);
        ImageView c_head=(ImageView) holder.getviewbyid(R.id.c_head);
        FlowLayout mflowlayout=(FlowLayout)holder.getviewbyid(R.id.mflowlayout);
        // One inflater per bind, used below to build the certificate tags.
        LayoutInflater from = LayoutInflater.from(context);
        // Items must be VacancyListsBean; any other type throws ClassCastException at this cast.
        C_hertBean.DataBean.VacancyListsBean vacancyListsBean = (C_hertBean.DataBean.VacancyListsBean) item;
         //设置圆形图片
        GildeUtils.loadRoundImg(context, vacancyListsBean.getHeadImg(), c_head);
        TVUtils.setText(c_information,vacancyListsBean.getInformation());
        TVUtils.setText(c_occupation,vacancyListsBean.getExperience());
        TVUtils.setText(c_school,vacancyListsBean.getEducation());
        TVUtils.setText(tv_state,vacancyListsBean.getTitle());
        TVUtils.setText(c_name,vacancyListsBean.getTrueName());

        // Tags are always cleared, so a recycled row never keeps the previous item's tags.
        mflowlayout.removeAllViews();
        // A null certificate list leaves the tag area empty; e.g. three certificates produce three
        // tag views, in list order.
        if (vacancyListsBean.getCertificate()!=null){
            for (int j = 0; j < vacancyListsBean.getCertificate().size(); j++) {
                // Inflated against the FlowLayout with attachToRoot false, so the tag gets the
                // parent's layout params; addView below attaches it.
                TextView inflate = (TextView) from.inflate(R.layout.search_welfare_tv, mflowlayout, false);
                inflate.setText(vacancyListsBean.getCertificate().get(j));
                inflate.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(inflate);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing.
                if (onClickListener!=null){
                    onClickListener.onClick(vacancyListsBean);
                }
            }
        });
    }
    @Override
    protected int getlayout() {
        return R.layout.c_recommend_layout;
    }
    /**
     * Package-private listener, null until setOnClickListener is called; each call replaces the
     * previous one.
     */
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(C_hertBean.DataBean.VacancyListsBean vacancyListsBean);
    }
}
