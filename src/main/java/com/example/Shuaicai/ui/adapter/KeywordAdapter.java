/*
 * Builds a two-level keyword picker: each row shows a category title and a nested RecyclerView of
 * its keywords, laid out by a wrapping FlexboxLayoutManager. Each bind creates a fresh
 * KeyworditleAdapter for the category's data and relays keyword taps through the oncilck listener.
 * Taps on the whole row go to onClickListener with the category bean. Both listeners are optional
 * and are set separately.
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

public class KeywordAdapter extends BaseAdapter {
    public KeywordAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object item, int i) {
        TextView tv_title_b = (TextView)holder.getviewbyid(R.id.tv_title_b);
        RecyclerView rv_position = (RecyclerView)holder.getviewbyid(R.id.rv_position);
        PostionBean.DataBeanXX.DataBeanX dataBean = (PostionBean.DataBeanXX.DataBeanX)item;
        tv_title_b.setText(dataBean.getTitle());
        List<PostionBean.DataBeanXX.DataBeanX.DataBean> data = dataBean.getData();
        // A new child adapter on each bind, so a recycled row never shows the previous category's
        // keywords.
        KeyworditleAdapter keyworditleAdapter = new KeyworditleAdapter(context, data);
        // Vertical scrolling is turned off for the nested list, so the outer list handles vertical
        // scrolling.
        rv_position.setLayoutManager(new FlexboxLayoutManager(context,FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_position.setAdapter(keyworditleAdapter);
        keyworditleAdapter.setOnClickListener(new KeyworditleAdapter.OnClickListener() {
            @Override
            public void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean data2, int i) {
                if (oncilck!=null){
                    oncilck.onClick(data2,i);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onClick(dataBean);
                }
            }
        });
    }
    @Override
    protected int getlayout() {
        return R.layout.position;
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(PostionBean.DataBeanXX.DataBeanX dataBean);
    }
    /**
     * Keyword-level listener, separate from the row listener above; while it is null, keyword taps
     * are dropped.
     */
    onCilck oncilck;
    public void setOncilck(onCilck oncilck){
        this.oncilck=oncilck;
    }
    public interface onCilck{
        void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean data2, int i);

    }

}
