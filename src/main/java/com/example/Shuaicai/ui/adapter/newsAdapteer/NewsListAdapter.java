package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/**
 * Row adapter for the chat list, binding one NewsListBean.DataBean.UserListBean per row into the
 * newlist_no layout.
 */
public class NewsListAdapter extends BaseAdapter {

    private static final String TAG = "NewsListAdapter";
    OnClickListener onClickListener;

  public NewsListAdapter(Context context, List datas) {
    super(context, datas);
  }

  @Override
  protected void bindData(BaseViewHolder holder, Object data, int pos) {
        TextView tv_name = (TextView) holder.getviewbyid(R.id.tv_name);
        TextView tv_desc = (TextView) holder.getviewbyid(R.id.tv_desc);
        TextView tv_position = (TextView) holder.getviewbyid(R.id.tv_position);
        View yuan = holder.getviewbyid(R.id.yuan);
        TextView tv_num = (TextView) holder.getviewbyid(R.id.tv_num);
        TextView tv_time = (TextView) holder.getviewbyid(R.id.tv_time);
        ImageView iv_head = (ImageView) holder.getviewbyid(R.id.iv_head);

     // Every item in datas must be a UserListBean; any other type throws ClassCastException here.
     NewsListBean.DataBean.UserListBean userListBean= (NewsListBean.DataBean.UserListBean) data;
      TVUtils.setText(tv_desc,userListBean.getMessages().getContont());
      TVUtils.setText(tv_time,userListBean.getMessages().getCreate_tm());
      int unread = userListBean.getUnread();
      // Both the badge background and the count are shown only for a non-zero unread value, e.g. 3
      // shows "3" and 0 hides both.
      if (unread!=0){
          yuan.setVisibility(View.VISIBLE);
          tv_num.setVisibility(View.VISIBLE);
          tv_num.setText(""+unread);
      }else {
          // GONE rather than INVISIBLE so the row layout closes the gap left by the badge.
          yuan.setVisibility(View.GONE);
          tv_num.setVisibility(View.GONE);
      }
      // A null image or name only hides the view; nothing here makes it visible again, so a
      // recycled row that once hid it stays hidden.
      if (userListBean.getImg()!=null){
          GildeUtils.loadRoundImg(context,userListBean.getImg(),iv_head);
      }else {
          iv_head.setVisibility(View.INVISIBLE);
      }
      if (userListBean.getName()!=null){
          TVUtils.setText(tv_name,userListBean.getName());
      }else {
         tv_name.setVisibility(View.INVISIBLE);
      }
      // The listener field is read at click time, so a listener set after binding still receives
      // clicks.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (onClickListener!=null){
                  onClickListener.onClick(userListBean);
              }
          }
      });
  }


    @Override
    protected int getlayout() {
        return R.layout.newlist_no;
    }

    public interface OnClickListener{
        void onClick(NewsListBean.DataBean.UserListBean listBean);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
}
