/*
 * Shows one education record per row: school name, background with major, and a start-to-end time
 * span. Each is written only when its source value is non-empty. Rows come from the project's
 * BaseAdapter, which calls bindData for each item in the list.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PerfectBean;

import java.util.List;

public class EducationAdapter extends BaseAdapter {
    private static final String TAG = "WorkAdapter";
    public EducationAdapter(Context context, List list) {
        super(context, list);
    }
    @Override
    protected void bindData(BaseViewHolder holder, Object item, int i) {
            TextView tv_name= (TextView) holder.getviewbyid(R.id.tv_name);
            TextView tv_educationtime= (TextView) holder.getviewbyid(R.id.tv_educationtime);
            TextView tv_position= (TextView) holder.getviewbyid(R.id.tv_position);
            PerfectBean.DataBean.EducationBean educationBean = (PerfectBean.DataBean.EducationBean) item;

            // An empty name leaves the TextView's current text in place rather than clearing it.
            if (!TextUtils.isEmpty(educationBean.getName())){
                tv_name.setText(educationBean.getName());
            }
            // Both parts must be present; they are joined with two spaces, e.g. "Bachelor
            // Physics".
            if (!TextUtils.isEmpty(educationBean.getBackground())&&!TextUtils.isEmpty(educationBean.getProfessional())){
                tv_position.setText(educationBean.getBackground()+"  "+educationBean.getProfessional());
            }

            if (!TextUtils.isEmpty(educationBean.getStart_tm()+"")&&!TextUtils.isEmpty(educationBean.getOver_tm()+"")){

                // Written as start-end, e.g. start 2015 and end 2019 give 2015-2019.
                tv_educationtime.setText(educationBean.getStart_tm()+"-"+educationBean.getOver_tm());
                Log.d(TAG, "bindData: "+educationBean.getStart_tm()+"-"+educationBean.getOver_tm());
            }
        }
    @Override
    protected int getlayout() {
        return R.layout.education_layout;
    }
}
