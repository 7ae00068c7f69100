/*
 * Feeds a ListView-style widget with search tips, one row each, showing the tip's name and its
 * address when there is one. Rows are recycled through a Holder kept in the view's tag, so
 * findViewById runs only when a row is first inflated. A tap hands the whole tip list and the
 * row's position to the listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.example.Shuaicai.R;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

    private Context             mContext;

    private List<Tip> mListTips;

    public SearchAdapter(Context context, List<Tip> mLists) {
        mContext = context;
        mListTips = mLists;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return mListTips != null ? mListTips.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mListTips != null ? mListTips.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids change whenever rows shift in the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup group) {
        Holder holder;
        View mView;
        // Only a newly inflated row gets a Holder; a recycled view brings back the Holder it was
        // tagged with.
        if (view == null) {
            holder = new Holder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_mylist, null);
            holder.mName = (TextView) mView.findViewById(R.id.tv_big);
            holder.mAddress = (TextView) mView.findViewById(R.id.tv_Small);
            mView.setTag(holder);
        }else{
            holder = (Holder) view.getTag();
            mView=view;
        }

        // With a null list the row is returned without binding, so the code below never reads from
        // a null list.
        if (mListTips == null) {
            return mView;
        }

        holder.mName.setText(mListTips.get(position).getName());
        String address = mListTips.get(position).getAddress();
        // Null or empty addresses hide the second line. Other addresses make it visible again,
        // since a recycled row may have been hidden earlier.
        if(address == null || address.equals("")){
            holder.mAddress.setVisibility(View.GONE);
        } else {
            holder.mAddress.setVisibility(View.VISIBLE);
            holder.mAddress.setText(address);
        }

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    // Passes the list itself along with the index, so the listener reads the
                    // tapped tip as tipList.get(position).
                    onClickListener.onClick(mListTips,position);
                }
            }
        });
        return mView;
    }

    public interface OnClickListener {
        void onClick(List<Tip> tipList,int position);
    }
    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }




    class Holder {
        TextView mName;
        TextView mAddress;
    }
}
