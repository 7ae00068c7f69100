/*
 * Lists JuBaoJIluBena report records: a title from getInform_id, a time line prefixed with
 * "举报时间：", and a status text taken from is_type. There is no click handling here, so the rows are
 * display-only.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.JuBaoJIluBena;

import java.util.List;

public class JobaoJIluAdapter extends BaseAdapter {

    public JobaoJIluAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView tv_zhuangtai = (TextView) baseViewHolder.getviewbyid(R.id.tv_zhuangtai);
        TextView tv_title = (TextView) baseViewHolder.getviewbyid(R.id.tv_title);
        TextView tv_time = (TextView) baseViewHolder.getviewbyid(R.id.tv_time);
        JuBaoJIluBena.DataBean data = (JuBaoJIluBena.DataBean) item;
        tv_title.setText(data.getInform_id());
        tv_time.setText("举报时间：" + data.getCreate_tm());
        int is_type = data.getIs_type();
        // An is_type of 0 shows "等待回复" and 1 shows "举报成功"; other values set no status text in this
        // method.
        if (is_type==0) {
            tv_zhuangtai.setText("等待回复");
        } else if (is_type==1) {
            tv_zhuangtai.setText("举报成功");
        }
    }

    @Override
    protected int getlayout() {
        return R.layout.jobaojilu_layout;
    }
}
