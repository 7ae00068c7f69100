/*
 * Fills one recommended-vacancy row per item: head image, name, info, experience, education, title
 * and a flow of certificate tags, and forwards taps on the row to a caller-set listener. getlayout
 * gives the row layout and bindData fills one row from its item. Experience and education are
 * first written as they come and then rewritten with a fallback text when blank. The certificate
 * tags are rebuilt from scratch on each bind, and the click listener is installed again each time,
 * so a tap always reports the item that is bound at that moment.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/*
* 个人你的热门职位
* */
public class C_HomeAdater extends BaseAdapter {
    public C_HomeAdater(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.c_recommend_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object obj, int postion) {
        TextView name=holder.getviewbyid(R.id.c_name);
        TextView information=holder.getviewbyid(R.id.c_information);
        TextView ocupation=holder.getviewbyid(R.id.c_occupation);
        TextView school=holder.getviewbyid(R.id.c_school);
        TextView table=holder.getviewbyid(R.id.tv_state);
        ImageView cimage=holder.getviewbyid(R.id.c_head);
        FlowLayout mflowlayout=holder.getviewbyid(R.id.mflowlayout);
        // The inflater is used only to create the certificate tag views further down.
        LayoutInflater mInflater=LayoutInflater.from(context);
        // Every item in the list must be a VacancyListsBean; any other type throws
        // ClassCastException here.
        C_RecommendBean.DataBean.VacancyListsBean data= (C_RecommendBean.DataBean.VacancyListsBean) obj;
        GildeUtils.loadRoundImg(context,data.getHeadImg(),cimage);
        TVUtils.setText(information,data.getInformation());
        TVUtils.setText(ocupation,data.getExperience());
        TVUtils.setText(school,data.getEducation());
        TVUtils.setText(table,data.getTitle());
        TVUtils.setText(name,data.getTrueName());
        // Overwrites the text set above: an empty experience shows "暂无信息" instead of a blank. A
        // null value shows the same fallback.
        if (data.getExperience() != null && !data.getExperience().equals("")){
            TVUtils.setText(ocupation,data.getExperience());
        }else {
            TVUtils.setText(ocupation,"暂无信息");
        }
        // Same fallback for education, also for null.
        if (data.getEducation() != null && !data.getEducation().equals("")){
            TVUtils.setText(school,data.getEducation());
        }else {
            TVUtils.setText(school,"暂无信息");
        }
        // Rows are reused, so old tags are cleared before new ones go in, also when the
        // certificate list is null.
        mflowlayout.removeAllViews();
        if (data.getCertificate()!=null){
            for (int i = 0; i < data.getCertificate().size(); i++) {
                // With attachToRoot false, inflate returns the TextView itself, sized with the
                // flow layout's params. With true it would return the FlowLayout, and this cast
                // would fail.
                TextView view = (TextView) mInflater.inflate(R.layout.search_welfare_tv, mflowlayout, false);
                view.setText(data.getCertificate().get(i));
                view.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(view);
            }
        }
        // A new listener replaces the previous one on each bind, so a reused row reports its
        // current item and not the one it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(data);
                }
            }
        });
    }

    /**
     * Stays null until setOnClickListener is called; taps made before then are ignored.
     */
    OnClickListener onClickListener;

    /**
     * Receives the whole vacancy bean of the tapped row.
     */
    public interface OnClickListener {
        void onClick(C_RecommendBean.DataBean.VacancyListsBean data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
