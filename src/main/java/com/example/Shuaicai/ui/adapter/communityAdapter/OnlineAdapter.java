/*
 * Binds each of the user's vacancies to a row showing title, wage and a summary line, using the
 * same field rules as OfflineAdapter. This row has only a delete icon, which reports the row's
 * bean to the listener registered through setDwonClickListener.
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

public class OnlineAdapter extends BaseAdapter {

    public OnlineAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.online_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object o, int position) {
        TextView tv_truename = (TextView) holder.getviewbyid(R.id.tv_truename);
        TextView tv_money = (TextView) holder.getviewbyid(R.id.tv_money);
        TextView tv_multiple = (TextView) holder.getviewbyid(R.id.tv_multiple);
        ImageView iv_delete = (ImageView) holder.getviewbyid(R.id.iv_delete);

        // The list must hold UserVacancyBean.DataBean items; the delete callback captures this
        // instance.
        UserVacancyBean.DataBean o1 = (UserVacancyBean.DataBean) o;

        TVUtils.setText(tv_truename, o1.getTitle());
        // "面谈" is shown unchanged, and other wages get "k" appended, for example "10" becomes
        // "10k".
        if (o1.getWage().equals("面谈")) {
            TVUtils.setText(tv_money, "面谈");
        } else {
            TVUtils.setText(tv_money, o1.getWage() + "k");
        }
        // City, experience and education are joined with two spaces each, exactly as stored in the
        // bean.
        TVUtils.setText(tv_multiple, o1.getCity_id() + "  " + o1.getExperience_id() + "  " + o1.getEducation());

        // The tap goes to dwonListener, the one stored by setDwonClickListener, and not to the
        // listener stored by setOnClickListener.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dwonListener != null) {
                    dwonListener.onClick(o1);
                }
            }
        });

    }


    OnClickListener editListener;

    public void setOnClickListener(OnClickListener paramListener) {
        editListener = paramListener;
    }

    public interface OnClickListener {
        void onClick(UserVacancyBean.DataBean data);
    }

    /**
     * Typed as OnClickListener, so setDwonClickListener accepts that interface.
     */
    OnClickListener dwonListener;

    public void setDwonClickListener(OnClickListener paramListener) {
        dwonListener = paramListener;
    }

    public interface dwonClickListener {
        void onClick(UserVacancyBean.DataBean data);
    }
}
