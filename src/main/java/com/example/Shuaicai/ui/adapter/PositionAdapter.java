/*
 * Builds a two-level list of positions: each outer row shows a group title and, under it, a nested
 * grid of that group's items laid out by a FlexboxLayoutManager. Clicks go to two separate
 * callbacks. A tap on an inner item passes through the inner adapter's listener to oncilck, with
 * that item and its index inside the group. A tap on the outer row goes to onClickListener with
 * the whole group.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PostionBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class PositionAdapter extends BaseAdapter {


    OnClickListener onClickListener;
    onCilck oncilck;
    public PositionAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tv_title_b = (TextView) holder.getviewbyid(R.id.tv_title_b);
        RecyclerView rv_position = (RecyclerView) holder.getviewbyid(R.id.rv_position);
        // The list is untyped, so each element must be a DataBeanX; any other element type throws
        // ClassCastException at this cast.
        PostionBean.DataBeanXX.DataBeanX dataBeanX = (PostionBean.DataBeanXX.DataBeanX) data;
        tv_title_b.setText(dataBeanX.getTitle());
        List<PostionBean.DataBeanXX.DataBeanX.DataBean> data1 = dataBeanX.getData();
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous group's items.
        PositiontitleBAdapter positiontitleBAdapter = new PositiontitleBAdapter(context, data1);
        // ROW with WRAP places the items left to right and starts a new line when the row width is
        // used up.
        FlexboxLayoutManager f = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            //在这里解决和实际开发中对应的问题，即让其不可以纵向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_position.setLayoutManager(f);
        rv_position.setAdapter(positiontitleBAdapter);
        positiontitleBAdapter.setOnClickListener(new PositiontitleBAdapter.OnClickListener() {
            @Override
            public void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean item,int position) {
                // The position passed on is the index within this group's item list, not the outer
                // row's position.
                if (oncilck != null) {
                    oncilck.onClick(item,position);
                }
            }
        });


        // A tap on the outer row reports the whole group captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onClick(dataBeanX);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.position;
    }

    public interface OnClickListener {
        void onClick(PostionBean.DataBeanXX.DataBeanX item);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onCilck {
        void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean item,int potion);
    }

    public void setOncilck(onCilck oncilck) {
        this.oncilck = oncilck;
    }
}
