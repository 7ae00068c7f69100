/*
 * Shows one job-wish record per row: wanted position, city, salary range, joined industry titles
 * and job type, all read from a PerfectBean ExpectBean. The project's BaseAdapter calls bindData
 * for each item, and each field is written only when its text is non-empty.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PerfectBean;

import java.util.List;

public class JobwantedAdapter extends BaseAdapter {
    public JobwantedAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object item, int i) {
        TextView tv_name= (TextView) holder.getviewbyid(R.id.tv_name);
        TextView tv_city= (TextView) holder.getviewbyid(R.id.tv_city);
        TextView tv_money= (TextView) holder.getviewbyid(R.id.tv_money);
        TextView tv_industry= (TextView) holder.getviewbyid(R.id.tv_industry);
        TextView tv_type= (TextView) holder.getviewbyid(R.id.tv_type);
        PerfectBean.DataBean.ExpectBean expectBean = (PerfectBean.DataBean.ExpectBean) item;

            // getPosition, getRegion and getJob_type must return non-null objects, or these
            // lookups throw NullPointerException.
            if (!TextUtils.isEmpty(expectBean.getPosition().getTitle())){
                tv_name.setText(expectBean.getPosition().getTitle());
            }

            if (!TextUtils.isEmpty(expectBean.getRegion().getTitle())){
                tv_city.setText(expectBean.getRegion().getTitle() );
            }

            String big = String.valueOf(expectBean.getSalary_big());
            if (!TextUtils.isEmpty(""+big)&&!TextUtils.isEmpty(""+expectBean.getSalary_small())){

                // A 面议 upper bound with a zero lower bound is shown as 面议 alone. Otherwise the
                // text is small-big followed by k, e.g. 5 and 10 give 5-10k.
                if ("面议".equals(expectBean.getSalary_big())&&"0".equals(expectBean.getSalary_small())){
                    tv_money.setText("面议");
                }else {
                    tv_money.setText(expectBean.getSalary_small()+"-"+expectBean.getSalary_big()
                            +"k");
                }
            }

            String lanmage="";
            // Appends a bar after each industry title, e.g. A and B give "A|B|"; getIndustry must
            // not return null.
            for (int j = 0; j < expectBean.getIndustry().size(); j++) {
                lanmage= lanmage+expectBean.getIndustry().get(j).getTitle()+"|";
            }
            // drop the trailing separator
            String substring = lanmage.isEmpty() ? lanmage : lanmage.substring(0, lanmage.length() - 1);
            // An empty industry list yields empty text, because the trim is skipped.
            tv_industry.setText(substring);

            if (!TextUtils.isEmpty(expectBean.getJob_type().getName())){
                tv_type.setText(expectBean.getJob_type().getName() );
            }
        }

    @Override
    protected int getlayout() {
        return R.layout.jobwanted_layout;
    }

}
