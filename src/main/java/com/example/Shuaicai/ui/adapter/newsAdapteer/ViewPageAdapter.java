/*
 * Feeds a ViewPager with one zoomable PhotoView per chat message, loading each message's content
 * string into it through Picasso as an image path or URL. The pager calls instantiateItem to build
 * and attach a page and destroyItem to detach it. It calls isViewFromObject to match a page key to
 * its view, and because the key returned is the view itself, identity comparison is enough.
 * Tapping any photo finishes the hosting activity, closing the viewer.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.squareup.picasso.Picasso;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看大图适配器
 */
public class ViewPageAdapter extends PagerAdapter {

    private List<ChatMessage.DataBean> datas;
    private BaseActivity activity;

    public ViewPageAdapter(List<ChatMessage.DataBean> datas, BaseActivity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so changes to the list must be followed by
        // notifyDataSetChanged.
        return datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ChatMessage.DataBean dataBean = datas.get(position);

        //初始化photoView
        PhotoView photoView = new PhotoView(activity);
        Picasso.with(activity).load(dataBean.getContont()).into(photoView);

        //设置photoView给ViewPager,并且显示
        container.addView(photoView);

        //给photoView设置点击事件
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
               activity.finish();
            }
        });

        // The view itself is the page key that destroyItem removes and isViewFromObject compares
        // by identity.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //查看key跟缓存是否一致
        return view == object;
    }
}
