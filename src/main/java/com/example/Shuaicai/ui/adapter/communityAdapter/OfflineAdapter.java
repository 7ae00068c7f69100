/*
 * Binds each of the user's vacancies to a row showing title, wage and a summary line, plus two
 * icons that each pass the row's bean to a host callback. The delete icon reports to the listener
 * set through setOnClickListener, and the move icon reports to the one set through
 * setUpClickListener. An unset listener makes its icon do nothing.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class OfflineAdapter extends BaseAdapter {

    public OfflineAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.offlin_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView tv_truename = (TextView) holder.getviewbyid(R.id.tv_truename);
        TextView tv_money = (TextView) holder.getviewbyid(R.id.tv_money);
        TextView tv_multiple = (TextView) holder.getviewbyid(R.id.tv_multiple);
        ImageView iv_move = (ImageView) holder.getviewbyid(R.id.iv_move);
        ImageView iv_delete = (ImageView) holder.getviewbyid(R.id.iv_delete);

        // The list must hold UserVacancyBean.DataBean items; both icon callbacks capture this same
        // instance.
        UserVacancyBean.DataBean o1 = (UserVacancyBean.DataBean) o;

        TVUtils.setText(tv_truename, o1.getTitle());
        // The literal "面谈" is shown as-is; any other wage gets "k" appended, so "8-12" is
        // displayed as "8-12k".
        if (o1.getWage().equals("面谈")) {
            TVUtils.setText(tv_money, "面谈");
        } else {
            TVUtils.setText(tv_money, o1.getWage() + "k");
        }
        // Joins the city, experience and education fields with two spaces each, printing the
        // values exactly as the bean holds them.
        TVUtils.setText(tv_multiple, o1.getCity_id() + "  " + o1.getExperience_id() + "  " + o1.getEducation());

        // Delete taps go to deleteListener, which is registered through the generically named
        // setOnClickListener.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onClick(o1);
                }
            }
        });
        // Move taps go to UpListener, a separate callback with the same bean argument.
        iv_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UpListener != null) {
                    UpListener.onClick(o1);
                }
            }
        });
    }


    /**
     * Registered by setOnClickListener and called only from the delete icon.
     */
    OnClickListener deleteListener;

    public void setOnClickListener(OnClickListener paramListener) {
        deleteListener = paramListener;
    }

    public interface OnClickListener {
        void onClick(UserVacancyBean.DataBean data);
    }

    /**
     * Registered by setUpClickListener and called only from the move icon.
     */
    UpClickListener UpListener;

    public void setUpClickListener(UpClickListener paramListener) {
        UpListener = paramListener;
    }

    public interface UpClickListener {
        void onClick(UserVacancyBean.DataBean data);
    }
}
