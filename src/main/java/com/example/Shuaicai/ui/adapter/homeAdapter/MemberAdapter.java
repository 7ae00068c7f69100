/*
 * Shows company members from CompanydetailsBean: a rounded head image loaded through
 * GildeUtils.loadRoundImg, and the member's true name and position status set through
 * TVUtils.setText. Rows have no click handling.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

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
    public MemberAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        ImageView iv_menber = (ImageView) baseViewHolder.getviewbyid(R.id.iv_menber);
        TextView tv_menber = (TextView) baseViewHolder.getviewbyid(R.id.tv_menber);
        TextView tv_occupation = (TextView) baseViewHolder.getviewbyid(R.id.tv_occupation);
        CompanydetailsBean.DataBean.MemberBean data = (CompanydetailsBean.DataBean.MemberBean) item;
        // Image loading uses the adapter's context, and member_layout must provide iv_menber,
        // tv_menber and tv_occupation, the ids looked up above.
        GildeUtils.loadRoundImg(context,data.getHeadImg(),iv_menber);
        TVUtils.setText(tv_menber,data.getTrueName());
        TVUtils.setText(tv_occupation,data.getPosition_status());
    }

    @Override
    protected int getlayout() {
        return R.layout.member_layout;
    }
}
