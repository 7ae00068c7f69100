/*
 * Shows one education entry per row: school name, a start-to-end period, and background joined to
 * major. Each item must be a PersonaldetailsBean education bean.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

//个人中心的教育经历
public class C_educationAdapter extends BaseAdapter {
    private static final String TAG = "C_educationAdapter";
    public C_educationAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.c_education_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object obj, int position) {
        TextView school=holder.getviewbyid(R.id.tv_C_school);
        TextView eductime=holder.getviewbyid(R.id.tv_C_educationtime);
        TextView major=holder.getviewbyid(R.id.tv_C_major);
        // Casting fails if the list holds any other type.
        PersonaldetailsBean.DataBean.EducationBean data= (PersonaldetailsBean.DataBean.EducationBean) obj;
        Log.d(TAG, "bindData: "+data.getEducation_name());
        TVUtils.setText(school,data.getEducation_name());
        // For example, start "2015" and end "2019" show as "2015-2019". A null part is
        // concatenated as the text "null".
        TVUtils.setText(eductime,data.getStart_tm()+"-"+data.getOver_tm());
        // Background and major are joined with a dot, for example "A" and "B" give "A.B".
        TVUtils.setText(major,data.getBackground()+"."+data.getProfessional());
    }
}
