/*
 * Renders RecommendBean vacancy entries as cards: a rounded head image, text fields for position,
 * salary, region, company, scale and recruiter name, and a FlowLayout of welfare tags built anew
 * on each bind. Text goes through TVUtils.setText and the image through GildeUtils.loadRoundImg
 * rather than direct view calls. A tap hands the whole VacancyListsBean, without its position, to
 * an optional OnClickListener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class HomeAdater extends BaseAdapter {
    OnClickListener onClickListener;

    public HomeAdater(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_occupation = (TextView) baseViewHolder.getviewbyid(R.id.tv_occupation);
        TextView tv_salary = (TextView) baseViewHolder.getviewbyid(R.id.tv_salary);
        TextView tv_company = (TextView) baseViewHolder.getviewbyid(R.id.tv_company);
        TextView tv_scale = (TextView) baseViewHolder.getviewbyid(R.id.tv_scale);
        TextView tv_name = (TextView) baseViewHolder.getviewbyid(R.id.tv_name);
        TextView tv_place = (TextView) baseViewHolder.getviewbyid(R.id.tv_place);
        ImageView iv_head = (ImageView) baseViewHolder.getviewbyid(R.id.iv_head);
        FlowLayout tv_ll = (FlowLayout) baseViewHolder.getviewbyid(R.id.tv_ll);
        // The inflater is taken from the adapter's context once per bind and reused for every
        // welfare tag in the loop below.
        LayoutInflater from = LayoutInflater.from(context);
        RecommendBean.DataBean.VacancyListsBean data = (RecommendBean.DataBean.VacancyListsBean) item;
        GildeUtils.loadRoundImg(context, data.getHeadImg(), iv_head);
        TVUtils.setText(tv_occupation, data.getPositionName());
        TVUtils.setText(tv_salary, data.getSalary());
        TVUtils.setText(tv_place, data.getRegion());
        TVUtils.setText(tv_company, data.getCompanyName());
        TVUtils.setText(tv_scale, data.getScale());
        TVUtils.setText(tv_name, data.getTrueName());
        // Tags are cleared first because the FlowLayout is reused; without this, tags would
        // pile up on each rebind, and a row with no welfare list would show the tags of the item
        // it held before.
        tv_ll.removeAllViews();                  /**label就是福利标签，数据为个数组，可以循环生成*/
        // A null welfare list is skipped and adds no tags. Each tag is inflated from
        // search_welfare_tv with the FlowLayout as parent but attachToRoot false, so it gets the
        // FlowLayout's layout params and is then added explicitly; three welfare strings yield
        // three TextViews with the search background.
        if (data.getWelfare() != null) {
            for (int i = 0; i < data.getWelfare().size(); i++) {
                TextView textView = (TextView) from.inflate(R.layout.search_welfare_tv, tv_ll, false);
                textView.setText(data.getWelfare().get(i));
                textView.setBackgroundResource(R.drawable.search);
                tv_ll.addView(textView);
            }
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean is passed on, so the listener cannot tell from this call which
                // position was tapped.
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
        return R.layout.recommend_layout;
    }

    public interface OnClickListener {
        public void onClick(RecommendBean.DataBean.VacancyListsBean data);
    }
}
