/*
 * Binds each company authorisation entry to a row with a round avatar, the person's name, and a
 * line combining position status with the account role. The role suffix depends on is_admin: 2
 * appends "/主账号" and 1 appends "/副账号". Any other value sets no text on that view in this method.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class JurisdictionAdpater extends BaseAdapter {

    public JurisdictionAdpater(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.jurisdiction_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        ImageView iv_head = (ImageView) holder.getviewbyid(R.id.iv_head);
        TextView tv_name = (TextView) holder.getviewbyid(R.id.tv_name);
        TextView tv_zhu = (TextView) holder.getviewbyid(R.id.tv_zhu);

        // The raw BaseAdapter hands items over as Object, so the list must hold
        // GetCompanyAuthBean.DataBean.AuthInfoBean items.
        GetCompanyAuthBean.DataBean.AuthInfoBean o1 = (GetCompanyAuthBean.DataBean.AuthInfoBean) o;
        GildeUtils.loadRoundImg(context, o1.getHeadimg(), iv_head);
        TVUtils.setText(tv_name, o1.getTruename());
        // Concatenates status and role, so a status of "X" with is_admin 2 is shown as "X/主账号".
        if (o1.getIs_admin()==2){
            TVUtils.setText(tv_zhu,o1.getPosition_status()+"/主账号");
        }else if (o1.getIs_admin()==1){
            TVUtils.setText(tv_zhu,o1.getPosition_status()+"/副账号");
        }
    }
}
