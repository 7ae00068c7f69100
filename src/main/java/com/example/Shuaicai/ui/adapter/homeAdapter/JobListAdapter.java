/*
 * Shows JoblistBean job-expectation entries, one row each, with the position title, region, job
 * type, a salary text and a joined list of industry titles. bindData reads the nested position,
 * region and job-type objects and the industry list directly, so each item is expected to have
 * them set. A tap passes the ExpectBean, without its position, to an optional OnClickListener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class JobListAdapter extends BaseAdapter {
    private static final String TAG = "JobListAdapter";
    OnClickListener onClickListener;

    public JobListAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_name = (TextView) baseViewHolder.getviewbyid(R.id.tv_name);
        TextView tv_city = (TextView) baseViewHolder.getviewbyid(R.id.tv_city);
        TextView tv_type = (TextView) baseViewHolder.getviewbyid(R.id.tv_type);
        TextView tv_money = (TextView) baseViewHolder.getviewbyid(R.id.tv_money);
        TextView tv_industry = (TextView) baseViewHolder.getviewbyid(R.id.tv_industry);
        ImageView iv_amend = (ImageView) baseViewHolder.getviewbyid(R.id.iv_amend);
        JoblistBean.DataBean.ExpectBean data = (JoblistBean.DataBean.ExpectBean) item;
        // Logs each bound item's id at debug level under the JobListAdapter tag.
        Log.d(TAG, "bindData: "+data.getId());
        //简历名称
        TVUtils.setText(tv_name, data.getPosition().getTitle());
       //城市
        TVUtils.setText(tv_city, data.getRegion().getTitle());
        //全职兼职
        TVUtils.setText(tv_type, data.getJob_type().getName());
        //薪资
        if (data.getSalary_big() == 0 && data.getSalary_small() == 0) {
            TVUtils.setText(tv_money, "面议");
        } else {
            TVUtils.setText(tv_money, data.getSalary_small() + "-" + data.getSalary_big() + "k");
        }
        // Each industry title is appended followed by two spaces, so ["IT", "Finance"] becomes "IT
        // Finance  " with trailing spaces; an empty list leaves the text empty.
        String hy = "";
        for (int i = 0; i < data.getIndustry().size(); i++) {
            hy += data.getIndustry().get(i).getTitle() + "  ";
        }
        tv_industry.setText(hy);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    //接口回调传数据
                    onClickListener.onClick(data);
                }
            }
        });


    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getlayout() {
        return R.layout.joblist_layout;
    }
    public interface OnClickListener {
        public void onClick(JoblistBean.DataBean.ExpectBean data);
    }
}
