/*
 * Binds job-position search results to searchlist_layout rows. Each row gets a head image through
 * GildeUtils, text for position name, salary, company, scale, true name and region, and one
 * inflated tag per welfare entry in a FlowLayout. The LayoutInflater is taken from the adapter's
 * context on every bind. A row click forwards the bound bean to an optional listener, and the
 * row's index is not passed.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class SearchListAdapter extends BaseAdapter {
    public SearchListAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, Object datas, final int position) {

        TextView tv_occupation =(TextView) viewHolder.getviewbyid(R.id.tv_occupation);//工作标题
        TextView  tv_salary =(TextView) viewHolder.getviewbyid(R.id.tv_salary); // 工资
        TextView tv_company =(TextView) viewHolder.getviewbyid(R.id.tv_company);//公司名字
        TextView  tv_scale =(TextView) viewHolder.getviewbyid(R.id.tv_scale);//公司规模
        TextView  tv_place =(TextView) viewHolder.getviewbyid(R.id.tv_place);//地点
        TextView  tv_name =(TextView) viewHolder.getviewbyid(R.id.tv_name);//昵称

        ImageView  iv_head =(ImageView) viewHolder.getviewbyid(R.id.iv_head);//头像

        FlowLayout tvLl =(FlowLayout) viewHolder.getviewbyid(R.id.tv_ll);//福利

        // The list given to the constructor must hold SearchlPositionBean.DataBean.ListsBean
        // items, or this cast throws ClassCastException.
        final SearchlPositionBean.DataBean.ListsBean databean = (SearchlPositionBean.DataBean.ListsBean) datas;
        LayoutInflater inflater =LayoutInflater.from(context);

        GildeUtils.loadRoundImg(context,databean.getHeadImg(),iv_head);
        TVUtils.setText(tv_occupation,databean.getPositionName());//工作标题
        TVUtils.setText(tv_salary,databean.getSalary());//工资
        TVUtils.setText(tv_company,databean.getCompanyName());//公司名
        TVUtils.setText(tv_scale,databean.getScale());//公司规模
        TVUtils.setText(tv_name,databean.getTrueName());//昵称
        TVUtils.setText(tv_place,databean.getRegion());//地点

        //福利
        // A recycled row still holds the tags of its earlier item, so they are removed first,
        // also when welfare is null.
        tvLl.removeAllViews();//先删除避免出现重复项
        if (databean.getWelfare() != null){
            for (int i = 0; i < databean.getWelfare().size(); i++) {//根据福利数加载
                // attachToRoot is false, so inflate returns the TextView itself, carrying tvLl's
                // layout params. With true it would return tvLl and the cast would throw. The
                // background set next replaces any background the inflated tag had.
                TextView tv =(TextView)inflater.inflate(R.layout.search_welfare_tv,tvLl, false);
                tv.setText(databean.getWelfare().get(i));
                tv.setBackgroundResource(R.drawable.search);
                tvLl.addView(tv);
            }

        }


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before setOnClickListener is called does nothing. The field is read only
                // when the click happens.
                if (onClickListener != null) {
                    onClickListener.onClick(databean);
                }
            }
        });





    }

    @Override
    protected int getlayout() {
        // Every row uses searchlist_layout, which must hold all the ids looked up in bindData.
        return R.layout.searchlist_layout;
    }

    public interface OnClickListener {
        public void onClick(SearchlPositionBean.DataBean.ListsBean carNumberBean);
    }
   OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
