/*
 * Renders InterviewListBean.DataBean items in interview_layout: a joined date and time line, the
 * title, a vacancy and wage line, and a status label whose text, background and colors follow the
 * numeric status. The name view is always hidden. A click on the row passes the item to the
 * optional listener set through setOnClickListener.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class InterviewAdapter extends BaseAdapter {
    public InterviewAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, Object item, int position) {
        TextView mTime = (TextView) baseViewHolder.getviewbyid(R.id.tv_time);
        TextView mName = (TextView) baseViewHolder.getviewbyid(R.id.tv_name);
        TextView mCompany = (TextView) baseViewHolder.getviewbyid(R.id.tv_company);
        TextView mOption = (TextView) baseViewHolder.getviewbyid(R.id.tv_option);
        TextView mState = (TextView) baseViewHolder.getviewbyid(R.id.tv_state);
        LinearLayout layout = (LinearLayout) baseViewHolder.getviewbyid(R.id.ll_time);
        InterviewListBean.DataBean dataBean = (InterviewListBean.DataBean) item;
        // A null title uses INVISIBLE rather than GONE, so the row keeps its space and the other
        // views do not shift.
        if (dataBean.getTitle() != null) {
            // recycled rows may have been hidden before
            mCompany.setVisibility(View.VISIBLE);
            TVUtils.setText(mCompany, dataBean.getTitle());
        } else {
            mCompany.setVisibility(View.INVISIBLE);
        }
        // Hidden with GONE on every bind, so it takes no space whatever the item holds.
        mName.setVisibility(View.GONE);
        // The three parts are joined with no separator, e.g. "A", "B" and "C" give "ABC"; a null
        // part becomes the text "null" through string concatenation.
        TVUtils.setText(mTime, dataBean.getDate() + dataBean.getSystem() + dataBean.getTime());
        // Vacancy and wage titles are joined with a literal ".", e.g. "Designer" and "8k" give
        // "Designer.8k".
        TVUtils.setText(mOption, dataBean.getVacancy_title() + "." + dataBean.getWage_title());


        // Status 0 to 3 map to 待面试 (awaiting interview), 已接受 (accepted), 已拒绝 (rejected) and 已取消
        // (cancelled). 0 and 1 share green state text and normal colors and differ only in
        // background; 2 and 3 grey out every text. Any other status changes none of these views,
        // so a recycled row keeps what the previous item set.
        switch (dataBean.getStatus()) {
            case 0:
                mState.setText("待面试");
                layout.setBackgroundResource(R.drawable.next_stepa);
                mName.setTextColor(context.getResources().getColor(R.color.textcolor));
                mCompany.setTextColor(context.getResources().getColor(R.color.textcolor));
                mOption.setTextColor(context.getResources().getColor(R.color.textcolorb));
                mState.setTextColor(context.getResources().getColor(R.color.lvse));
                break;
            case 1:
                mState.setText("已接受");
                layout.setBackgroundResource(R.drawable.next_step);
                mName.setTextColor(context.getResources().getColor(R.color.textcolor));
                mCompany.setTextColor(context.getResources().getColor(R.color.textcolor));
                mOption.setTextColor(context.getResources().getColor(R.color.textcolorb));
                mState.setTextColor(context.getResources().getColor(R.color.lvse));
                break;
            case 2:
                mState.setText("已拒绝");
                layout.setBackgroundResource(R.drawable.communitys);
                mName.setTextColor(context.getResources().getColor(R.color.textcolorc));
                mCompany.setTextColor(context.getResources().getColor(R.color.textcolorc));
                mOption.setTextColor(context.getResources().getColor(R.color.textcolorc));
                mState.setTextColor(context.getResources().getColor(R.color.textcolorc));
                break;
            case 3:
                mState.setText("已取消");
                layout.setBackgroundResource(R.drawable.communitys);
                mName.setTextColor(context.getResources().getColor(R.color.textcolorc));
                mCompany.setTextColor(context.getResources().getColor(R.color.textcolorc));
                mOption.setTextColor(context.getResources().getColor(R.color.textcolorc));
                mState.setTextColor(context.getResources().getColor(R.color.textcolorc));
                break;
        }
        // The listener is read at click time and receives the item from this bind.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(dataBean);
                }
            }
        });
    }

    /**
     * Null by default; row clicks do nothing until it is set.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(InterviewListBean.DataBean dataBean);
    }

    @Override
    protected int getlayout() {
        return R.layout.interview_layout;
    }
}
