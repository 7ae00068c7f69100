/*
 * Binds work-experience entries, one row each, with company name, position title, working period
 * and description. Rows have no click handling.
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

public class WorkAdapter extends BaseAdapter {


    private static final String TAG = "WorkAdapter";

    public WorkAdapter(Context context, List list) {
        super(context, list);

    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tv_name = (TextView) holder.getviewbyid(R.id.tv_name);
        TextView tv_worktime = (TextView) holder.getviewbyid(R.id.tv_worktime);
        TextView tv_content = (TextView) holder.getviewbyid(R.id.tv_content);
        TextView tv_position = (TextView) holder.getviewbyid(R.id.tv_position);

        // The list is untyped, so each element must be an ExperienceBean; any other element type
        // throws ClassCastException here.
        PerfectBean.DataBean.ExperienceBean dataBean= (PerfectBean.DataBean.ExperienceBean) data;
        // An empty company name, period or content skips setText, leaving the TextView's current
        // text in place.
        if (!TextUtils.isEmpty(dataBean.getCompany_name())){
            tv_name.setText(dataBean.getCompany_name());
        }

        // The title is set unconditionally, so getPosition() must return a non-null object.
        tv_position.setText(dataBean.getPosition().getTitle());
        // Each value is made a string by concatenating it with "", and the two are joined with a
        // dash; for example, start 2015 and end 2019 show as 2015-2019.
        if (! TextUtils.isEmpty(dataBean.getWorking_start()+"")&& !TextUtils.isEmpty(dataBean.getWorking_over()+"")){
            tv_worktime.setText(dataBean.getWorking_start()+"-"+dataBean.getWorking_over());
            // The log reuses the tag WorkAdapter for the shown period.
            Log.d(TAG, "bindData: "+dataBean.getWorking_start()+"-"+dataBean.getWorking_over());
        }
        if (!TextUtils.isEmpty(dataBean.getContent())){
            tv_content.setText(dataBean.getContent());
        }

    }

    @Override
    protected int getlayout() {
        return R.layout.work_layout;
    }
}
