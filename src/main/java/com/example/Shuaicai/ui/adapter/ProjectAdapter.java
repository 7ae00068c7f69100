/*
 * Binds the project entries of a profile, one row each, showing name, role, date range and
 * description. Every text field is either set from the entry or cleared. Rows have no click
 * handling.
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

public class ProjectAdapter extends BaseAdapter {


    private static final String TAG = "WorkAdapter";

    public ProjectAdapter(Context context, List list) {
        super(context, list);

    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tv_name = (TextView) holder.getviewbyid(R.id.tv_name);
        TextView tv_projecttime = (TextView) holder.getviewbyid(R.id.tv_projecttime);
        TextView tv_content = (TextView) holder.getviewbyid(R.id.tv_content);
        TextView tv_position = (TextView) holder.getviewbyid(R.id.tv_position);

        // The list is untyped, so each element must be a ProjectBean; any other element type
        // throws ClassCastException here.
        PerfectBean.DataBean.ProjectBean dataBean= (PerfectBean.DataBean.ProjectBean) data;
        // Empty fields clear the TextView, so a recycled row does not keep the text of
        // an earlier item.
        if (!TextUtils.isEmpty(dataBean.getProject_name())){
            tv_name.setText(dataBean.getProject_name());
        } else {
            tv_name.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getRole())){
            tv_position.setText(dataBean.getRole());
        } else {
            tv_position.setText("");
        }
        // Each value is turned into a string by concatenating it with "", and a null value becomes
        // "null", which is not empty. The range is shown unless a value's own string form is
        // empty. For example, start 2018 and end 2020 display as 2018-2020.
        if (! TextUtils.isEmpty(dataBean.getProject_start()+"")&& !TextUtils.isEmpty(dataBean.getProject_over()+"")){
            tv_projecttime.setText(dataBean.getProject_start()+"-"+dataBean.getProject_over());
            // Logs the shown range under the tag WorkAdapter.
            Log.d(TAG, "bindData: "+dataBean.getProject_start()+"-"+dataBean.getProject_over());
        } else {
            tv_projecttime.setText("");
        }
        // As with the other fields, an empty description clears the text rather than skipping
        // setText.
        if (!TextUtils.isEmpty(dataBean.getDescribe())){
            tv_content.setText(dataBean.getDescribe());
        } else {
            tv_content.setText("");
        }

    }

    @Override
    protected int getlayout() {
        return R.layout.project_layout;
    }
}
