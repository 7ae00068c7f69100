/*
 * Shows one work-experience entry per row: company, period, position title and description. Each
 * field is written only when non-null, so a null field leaves its view as it was.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

//工作经历
public class C_expertimeAdapter extends BaseAdapter {


    public C_expertimeAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.c_experience_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object obj, int position) {
        TextView company=holder.getviewbyid(R.id.tv_C_companyname);
        TextView expertime=holder.getviewbyid(R.id.tv_C_expertime);
        TextView occupation=holder.getviewbyid(R.id.tv_C_occupation);
        TextView experience=holder.getviewbyid(R.id.tv_C_experience);
        // Every item must be an ExperienceBean, or this cast throws.
        PersonaldetailsBean.DataBean.ExperienceBean data= (PersonaldetailsBean.DataBean.ExperienceBean) obj;
        if (data.getCompany_name()!=null){
            TVUtils.setText(company,data.getCompany_name());
        }
        // The period is shown only when both ends exist, joined with an em dash, for example
        // "2018—2020".
        if (data.getStart_tm()!=null&&data.getOver_tm()!=null){
            TVUtils.setText(expertime,data.getStart_tm()+"—"+data.getOver_tm());
        }
        // Only the title is null-checked; getPosition() must itself return non-null.
        if (data.getPosition().getTitle()!=null){
            TVUtils.setText(occupation,data.getPosition().getTitle());
        }
        // A null description leaves the experience view unchanged instead of clearing it.
        if (data.getContent()!=null){
            TVUtils.setText(experience,data.getContent());
        }

    }
}
