/*
 * Binds job posting cards from HertListBean vacancy items: position name, salary, region, company,
 * scale, recruiter name, a round head image, and one tag per welfare entry in a FlowLayout. The
 * project's BaseAdapter supplies the holder, the context and the layout, and calls bindData for
 * each position. A tapped card hands its bean to an optional listener registered through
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
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class HertListAdapter extends BaseAdapter {
    public HertListAdapter(Context context, List list) {
        super(context, list);
    }
    @Override
    protected void bindData(BaseViewHolder holder, Object item, int i) {
        TextView tv_occupation=(TextView)holder.getviewbyid(R.id.tv_occupation);
        TextView tv_salary=(TextView)holder.getviewbyid(R.id.tv_salary);
        TextView tv_company=(TextView)holder.getviewbyid(R.id.tv_company);
        TextView tv_scale=(TextView)holder.getviewbyid(R.id.tv_scale);
        TextView tv_name=(TextView)holder.getviewbyid(R.id.tv_name);
        TextView tv_place=(TextView)holder.getviewbyid(R.id.tv_place);
         ImageView iv_head=(ImageView)holder.getviewbyid(R.id.iv_head);
        FlowLayout tv_ll=(FlowLayout)holder.getviewbyid(R.id.tv_ll);

        // Created once per bind and reused for every welfare tag below.
        LayoutInflater from = LayoutInflater.from(context);
        // Items must be this VacancyListsBean type, or the cast throws ClassCastException.
        HertListBean.DataBean.VacancyListsBean vacancyListsBean = (HertListBean.DataBean.VacancyListsBean) item;
         //设置圆形图片
        GildeUtils.loadRoundImg(context, vacancyListsBean.getHeadImg(), iv_head);
        TVUtils.setText(tv_occupation,vacancyListsBean.getPositionName());
        TVUtils.setText(tv_salary,vacancyListsBean.getSalary());
        TVUtils.setText(tv_place,vacancyListsBean.getRegion());
        TVUtils.setText(tv_company,vacancyListsBean.getCompanyName());
        TVUtils.setText(tv_scale,vacancyListsBean.getScale());
        TVUtils.setText(tv_name,vacancyListsBean.getTrueName());

        // Tags are always cleared, so a recycled row never shows the previous item's tags.
        tv_ll.removeAllViews();
        // A null welfare list leaves no tags; a list of two entries gives two tag views, in list
        // order.
        if (vacancyListsBean.getWelfare()!=null){
            for (int j = 0; j < vacancyListsBean.getWelfare().size(); j++) {
                // attachToRoot false gives the tag the FlowLayout's layout params without adding
                // it; addView below attaches it.
                TextView inflate = (TextView) from.inflate(R.layout.search_welfare_tv, tv_ll, false);
                inflate.setText(vacancyListsBean.getWelfare().get(j));
                inflate.setBackgroundResource(R.drawable.search);
                tv_ll.addView(inflate);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the bean itself, not a position; with none set, the tap is
                // dropped.
                if (onClickListener!=null){
                    onClickListener.onClick(vacancyListsBean);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.recommend_layout;
    }


    /**
     * Null until setOnClickListener runs; a later call replaces the previous listener.
     */
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(HertListBean.DataBean.VacancyListsBean vacancyListsBean);
    }
}
