/*
 * Pages through a list of image paths, with one zoomable PhotoView per page filled by Picasso, and
 * tapping a photo finishes the hosting activity. Each page view doubles as its page key. That is
 * why isViewFromObject compares by identity and destroyItem can cast the key back to a View.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.example.Shuaicai.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class StrViewPageAdapter extends PagerAdapter {
   private  List<String>  datas;
   private BaseActivity activity;

    public StrViewPageAdapter(List<String> datas, BaseActivity activity) {
        this.datas = datas;
        this.activity = activity;
    }
    @Override
    public int getCount() {
        // The list is kept by reference, so a null list throws here, and later changes to it are
        // seen only after notifyDataSetChanged.
        return datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        final String  path = datas.get(i);
       PhotoView  photoView = new PhotoView(activity);
        Picasso.with(activity).load(path).into(photoView);
        container.addView(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
