/*
 * Binds conversation rows in the newlist_no layout from NewsListBean intention entries. Each row
 * shows the last message text and time, an unread badge, a round avatar and the contact's name.
 * BaseAdapter supplies the context and view lookups and calls bindData for each position. A row
 * click passes that row's bean to the listener registered through setOnClickListener, if one is
 * set.
 */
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

public class YixiangAdapter extends BaseAdapter {

    private static final String TAG = "NewsListAdapter";
    /**
     * Null until setOnClickListener is called; row clicks are ignored while it is null.
     */
    OnClickListener onClickListener;

  public YixiangAdapter(Context context, List datas) {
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

     // The cast is unchecked, so every item in the list must be an IntentionBean, and each must
     // carry a messages object for the two lines below.
     NewsListBean.DataBean.IntentionBean intentionBean= (NewsListBean.DataBean.IntentionBean) data;
      TVUtils.setText(tv_desc,intentionBean.getMessages().getContont());
      TVUtils.setText(tv_time,intentionBean.getMessages().getCreate_tm());
      int unread = intentionBean.getUnread();
      // The dot and the count show only for a nonzero unread count, e.g. 3 shows the dot and "3";
      // zero removes both from the layout with GONE.
      if (unread!=0){
          yuan.setVisibility(View.VISIBLE);
          tv_num.setVisibility(View.VISIBLE);
          tv_num.setText(""+unread);
      }else {
          yuan.setVisibility(View.GONE);
          tv_num.setVisibility(View.GONE);
      }
      // A null image leaves the avatar INVISIBLE, so the row keeps the avatar's space and its
      // alignment.
      if (intentionBean.getImg()!=null){
          GildeUtils.loadRoundImg(context,intentionBean.getImg(),iv_head);
      }else {
          iv_head.setVisibility(View.INVISIBLE);
      }
      if (intentionBean.getName()!=null){
          TVUtils.setText(tv_name,intentionBean.getName());
      }else {
         tv_name.setVisibility(View.INVISIBLE);
      }
      // The listener field is read when the click happens, not when the row is bound, so a
      // listener set after binding still receives clicks.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (onClickListener!=null){
                  onClickListener.onClick(intentionBean);
              }
          }
      });
  }


    @Override
    protected int getlayout() {
        return R.layout.newlist_no;
    }

    public interface OnClickListener{
        void onClick(NewsListBean.DataBean.IntentionBean bean);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
}
