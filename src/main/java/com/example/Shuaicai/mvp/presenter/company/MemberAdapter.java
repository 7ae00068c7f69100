/*
 * Shows company members in a list, one row of member_layout per element. Each row shows the
 * member's head image as a rounded picture, the true name and the position status. The constructor
 * hands the raw List to BaseAdapter, and bindData receives one element at a time.
 */
package com.example.Shuaicai.mvp.presenter.company;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class MemberAdapter extends BaseAdapter {

    public MemberAdapter(Context content, List data) {
        super(content, data);
    }

    @Override
    protected int getlayout() {
        return R.layout.member_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {

        ImageView iv_menber = (ImageView) holder.getviewbyid(R.id.iv_menber);
        TextView tv_menber = (TextView) holder.getviewbyid(R.id.tv_menber);
        TextView tv_occupation = (TextView) holder.getviewbyid(R.id.tv_occupation);
        // Each element must be a CompanydetailsBean.DataBean.MemberBean; any other type in the
        // list makes this cast throw ClassCastException when its row is bound.
        CompanydetailsBean.DataBean.MemberBean bean = (CompanydetailsBean.DataBean.MemberBean) data;
        GildeUtils.loadRoundImg(context,bean.getHeadImg(),iv_menber);
        TVUtils.setText(tv_menber,bean.getTrueName());
        TVUtils.setText(tv_occupation,bean.getPosition_status());
    }
}
