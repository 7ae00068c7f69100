/*
 * Shows one job-seeking expectation per row: position title, job type with region, salary range
 * and a comma-joined list of industries. Fields that are null are left untouched or hidden rather
 * than filled. The salary text is chosen from two string fields, either a negotiable label or a
 * "small-big" range with a "k" suffix.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

//求职期望
public class C_expectAdapter extends BaseAdapter {
    private static final String TAG = "C_expectAdapter";
    public C_expectAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.c_expect;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object obj, int position) {
        TextView positiont=holder.getviewbyid(R.id.tv_C_position);
        TextView place=holder.getviewbyid(R.id.tv_C_place);
        TextView salary=holder.getviewbyid(R.id.tv_C_salary);
        TextView industry=holder.getviewbyid(R.id.tv_C_industry);
        PersonaldetailsBean.DataBean.ExpectBean data= (PersonaldetailsBean.DataBean.ExpectBean) obj;
        // getPosition() itself must be non-null; only its title is checked. When the title is null
        // the view is left unchanged.
        if (data.getPosition().getTitle()!=null){
            TVUtils.setText(positiont,data.getPosition().getTitle());
        }
        Log.d(TAG, "bindData: "+data.getJob_type().getName());
        Log.d(TAG, "bindData: "+data.getRegion().getTitle());
        // Both getJob_type() and getRegion() must be non-null. If either name is null the place
        // view is hidden; otherwise it shows something like "Full-time.City".
        if (data.getJob_type().getName()!=null&&data.getRegion().getTitle()!=null){
            TVUtils.setText(place,data.getJob_type().getName()+"."+data.getRegion().getTitle());}
        else {
            place.setVisibility(View.GONE);
        }

        // equals is called on the field values, so salary_big and salary_small must not be null.
        // Only big "面议" together with small "0" gives the plain label; for example small "5" and
        // big "8" give "5-8k".
        if (data.getSalary_big().equals("面议")&&data.getSalary_small().equals("0")){
            TVUtils.setText(salary,"面议");
            Log.d(TAG, "bindData: "+data.getSalary_small()+"-"+data.getSalary_big());
        }else {
            TVUtils.setText(salary,data.getSalary_small()+"-"+data.getSalary_big()+"k");
            Log.d(TAG, "bindData: "+data.getSalary_small()+"-"+data.getSalary_big());
        }
        // Builds "A,B," from titles A and B; the substring below drops the trailing comma to give
        // "A,B". getIndustry() must be non-null.
        String title="";
        for (int i=0;i<data.getIndustry().size();i++){
            title+=data.getIndustry().get(i).getTitle()+",";
        }
        // An empty industry list leaves the string empty, so the view is not written.
        if (title.length()>0){
            TVUtils.setText(industry,title.substring(0,title.length()-1));
        }
    }
}
