/*
 * Shows a region picker whose first row is a fixed "热门" header, with the provinces in mLists in
 * the rows after it. Adapter position n maps to mLists index n - 1, and the count is the list size
 * plus one. The header is highlighted while isess is true; each province row is highlighted from
 * its own isIscilck flag. Tapping the header sets isess to true and calls onClickner. Tapping a
 * province sets isess to false and calls onClickListener with the item and its list index. Neither
 * tap calls a notify method, so the caller must update the flags and refresh for the highlights to
 * change.
 */
package com.example.Shuaicai.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.RegionBean;

import java.util.List;

/*该类定义
        了两种item 一种是头部 一种就是主体 点击头部上的某一个按钮 在点击主体的某一个条目
        之后返回给调用着 加以操作*/
public class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids: 1 marks the header row, 2 marks province rows.
     */
    private int SERVICE_MSG = 1;
    private int MINE_MSG = 2;
    private int newPosition;
    private Context context;
    /**
     * True while the header is the chosen entry; it starts true, so the header is highlighted on
     * first display.
     */
    private boolean isess = true;
    private List<RegionBean.DataBeanX.DataBean> mLists;

    public ProvinceAdapter(Context context, List<RegionBean.DataBeanX.DataBean> mLists) {
        this.context = context;
        this.mLists = mLists;
    }

    @Override
    public int getItemViewType(int position) {
        // Only adapter position 0 is the header; every later position is a province row.
        if (position == 0) {
            return SERVICE_MSG;
        } else {
            return MINE_MSG;
        }
    }


    @NonNull
    @Override
    //根据返回值的viewtype  或加载的布局也不同
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SERVICE_MSG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_service, null);
            return new MyViewHolder1(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.porovince, null);
            return new MyViewHolder2(view);
        }
    }

    @Override
    //设置相应的条目的数据
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //判断這个条目的具体类型
        if (holder.getItemViewType() == SERVICE_MSG) {
            // Stores the header holder in a field, replacing whichever header holder was bound
            // before.
            myViewHolder1 = (MyViewHolder1) holder;
            myViewHolder1.tv_title_a.setText("热门");
            // Both branches restyle the header, so a reused holder always shows the current isess
            // state.
            if (isess) {
                myViewHolder1.tv_title_a.setTextColor(context.getResources().getColor(R.color.white));
                myViewHolder1.tv_title_a.setBackgroundResource(R.drawable.next_stepa);
            } else {
                myViewHolder1.tv_title_a.setTextColor(context.getResources().getColor(R.color.textcolorb));
                myViewHolder1.tv_title_a.setBackground(null);
            }

            myViewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickner!=null){
                        // isess is only set when a listener is registered, and the new header look
                        // appears only after the header is rebound.
                        isess = true;
                        onClickner.onClick(position);
                    }
                }
            });
        } else {
            MyViewHolder2 holder1 = (MyViewHolder2) holder;
            // Shifts by one because of the header row; for example, adapter position 3 shows
            // mLists.get(2).
            holder1.tvTitle.setText(mLists.get(position - 1).getTitle());
            if (mLists.get(position - 1).isIscilck()) {
                holder1.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                holder1.tvTitle.setBackgroundResource(R.drawable.next_stepa);
            } else {
                holder1.tvTitle.setTextColor(context.getResources().getColor(R.color.textcolorb));
                // Resource id 0 removes the background, so a reused row does not keep an earlier
                // highlight.
                holder1.tvTitle.setBackgroundResource(0);
            }

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        isess = false;
                        // The index passed on is the list index, one less than the adapter
                        // position.
                        onClickListener.onClick(mLists.get(position - 1),position - 1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty province list still shows one row.
        return mLists.size() + 1;
    }


    /**
     * Holds the header row's view and its single title TextView.
     */
    public class MyViewHolder1 extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView tv_title_a;

        public MyViewHolder1(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_title_a = itemView.findViewById(R.id.tv_title_a);
        }

    }


    /**
     * Holds a province row's view and the TextView for its title.
     */
    public class MyViewHolder2 extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView tvTitle;

        public MyViewHolder2(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvTitle = itemView.findViewById(R.id.tv_porovice_title);
        }

    }

    /**
     * The header holder most recently bound in onBindViewHolder; it stays null until the header is
     * first bound.
     */
    private MyViewHolder1 myViewHolder1;

    public interface OnClickListener {
        void onClick(RegionBean.DataBeanX.DataBean item,int position);
    }

    public interface OnClickner {
        void onClick(int position);
    }


    /**
     * Receives province taps; onClickner receives header taps.
     */
    OnClickListener onClickListener;
    OnClickner onClickner;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnClickner(OnClickner onClickner) {
        this.onClickner = onClickner;
    }



}
