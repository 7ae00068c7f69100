/*
 * Shows one project entry per row: name, period, role, description and achievements. The name,
 * period and role are written only when non-null. A missing description or achievement hides a
 * companion view in the layout.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/*
* 项目经验
* */
public class C_projectAdapter extends BaseAdapter {


    public C_projectAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.c_project_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object obj, int position) {
        TextView projectname=holder.getviewbyid(R.id.tv_title_b);
        TextView projectoccupation=holder.getviewbyid(R.id.tv_C_projectoccupation);
        TextView projecttime=holder.getviewbyid(R.id.tv_C_projecttime);
        TextView project=holder.getviewbyid(R.id.tv_content);
        TextView projectexperience=holder.getviewbyid(R.id.tv_C_project);
        TextView bproject=holder.getviewbyid(R.id.tv_achievements);
        TextView achievements=holder.getviewbyid(R.id.tv_C_aproject);
        // Every item must be a ProjectBean, or this cast throws.
        PersonaldetailsBean.DataBean.ProjectBean data= (PersonaldetailsBean.DataBean.ProjectBean) obj;
        if (data.getProject_name()!=null){
            TVUtils.setText(projectname,data.getProject_name());
        }
        // The date range, for example "2019—2020", goes into projectoccupation, and the role goes
        // into projecttime.
        if (data.getStart_tm()!=null&&data.getOver_tm()!=null){
            TVUtils.setText(projectoccupation,data.getStart_tm()+"—"+data.getOver_tm());
        }
        if (data.getRole()!=null){
            TVUtils.setText(projecttime,data.getRole());
        }
        // A null description hides the view found as tv_content, not projectexperience itself.
        // Nothing sets it visible again on a later bind.
        if (data.getDescribe()!=null){
            TVUtils.setText(projectexperience,data.getDescribe());
        }else {
            project.setVisibility(View.GONE);
        }
        // Likewise, a null performance hides the view found as tv_achievements (bproject) while
        // achievements is left as is.
        if (data.getPerformance()!=null){
            TVUtils.setText(achievements,data.getPerformance());
        }else {
            bproject.setVisibility(View.GONE);
        }
    }
}
