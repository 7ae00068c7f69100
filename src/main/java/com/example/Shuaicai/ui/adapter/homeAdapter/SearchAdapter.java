/*
 * Binds company search results to search_layout rows. Each row gets a rounded logo loaded by
 * Glide, and text for the name, hiring heat, financing, scale and region. It also gets one plain
 * TextView per industry entry in a LinearLayout and one inflated tag per welfare entry in a
 * FlowLayout. Both containers are emptied before refilling, so a row bound again does not stack
 * old children. A row click hands the whole bean, not its index, to an optional listener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/*
*
*  首页搜索栏holder
* */
public class SearchAdapter extends BaseAdapter {
    public SearchAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, Object datas, final int position) {
        TextView tv_title =(TextView) viewHolder.getviewbyid(R.id.tv_company_name);//公司名

        TextView  tv_hot =(TextView) viewHolder.getviewbyid(R.id.tv_Hotmove);//热度
        TextView tv_strength =(TextView) viewHolder.getviewbyid(R.id.tv_strength);//实力
        TextView  tv_number =(TextView) viewHolder.getviewbyid(R.id.tv_Number); //人数
        TextView  tv_place =(TextView) viewHolder.getviewbyid(R.id.tv_place);//地点

        LinearLayout tv_industry =(LinearLayout) viewHolder.getviewbyid(R.id.tv_industry);//行业
        ImageView  iv_logo =(ImageView) viewHolder.getviewbyid(R.id.iv_logo);
        FlowLayout mflowlayout =(FlowLayout) viewHolder.getviewbyid(R.id.mflowlayouta);

      // The list given to the constructor must hold SearchListBean.DataBean.ListsBean items, or
      // this cast throws ClassCastException.
      final   SearchListBean.DataBean.ListsBean databean= (SearchListBean.DataBean.ListsBean) datas;
        //设置圆角
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(5));
        LayoutInflater inflater =LayoutInflater.from(context);
        // RoundedCorners takes its radius in pixels, so the 5 above does not scale with screen
        // density. The nethead placeholder shows while the logo loads.
        Glide.with(context).load(databean.getLogo()).placeholder(R.mipmap.nethead).apply(options).into(iv_logo);

        TVUtils.setText(tv_title,databean.getTitle());//公司名称
        // Heat is wrapped in fixed text, so a heat of 12 shows 热招12个职位.
        TVUtils.setText(tv_hot,"热招"+databean.getHeat()+"个职位");//热度
        TVUtils.setText(tv_strength,databean.getFinancing());//实力
        TVUtils.setText(tv_number,databean.getScale());//人编制量
        TVUtils.setText(tv_place,databean.getRegion());//地点

        //行业
        tv_industry.removeAllViews();
        if (databean.getIndustry() != null){
            // The flow layout is cleared here only when the list is non-null; tv_industry is
            // cleared above for every row.
            mflowlayout.removeAllViews();//先删除避免出现重复项
            // Each industry name gets a trailing space as its only separator. setTextSize(13) is
            // in scaled pixels.
            for (int i = 0; i < databean.getIndustry().size(); i++) {
                TextView tvIndustry = new TextView(context);
                tvIndustry.setTextColor(context.getResources().getColor(R.color.textcolorc));
                tvIndustry.setTextSize(13);
                tvIndustry.setText(databean.getIndustry().get(i)+" ");
                tv_industry.addView(tvIndustry);
            }
        }
        //福利
        // This clears mflowlayout again before the welfare tags are added, also for a null
        // welfare list.
        mflowlayout.removeAllViews();//先删除避免出现重复项
        if (databean.getWelfare() != null){
            for (int i = 0; i < databean.getWelfare().size(); i++) {//根据福利数加载
                // Inflating with the flow layout as parent but attachToRoot false gives the tag
                // that parent's layout params and returns the TextView itself. With true, inflate
                // would return mflowlayout and this cast would fail.
                TextView tv =(TextView)inflater.inflate(R.layout.search_welfare_tv,mflowlayout, false);
                tv.setText(databean.getWelfare().get(i));
                tv.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(tv);
            }

        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a click does nothing. The field is read at click time, so it
                // may be set after the rows are bound.
                if (onClickListener != null) {
                    onClickListener.onClick(databean);
                }
            }
        });


    }

    @Override
    protected int getlayout() {
        return R.layout.search_layout;
    }
    public interface OnClickListener {
        public void onClick(SearchListBean.DataBean.ListsBean position);
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
