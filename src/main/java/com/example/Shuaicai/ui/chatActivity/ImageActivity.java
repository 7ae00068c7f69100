/*
 * Full-screen image pager. It reads the image list and the starting index from static fields on
 * Constants, opens the pager at that index, and keeps a 1-based "current/total" counter in step as
 * pages change.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.newsAdapteer.ViewPageAdapter;

import java.util.List;

public class ImageActivity extends BaseActivity{


    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.img_vp)
    ViewPager imgVp;

    private int pos;

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePresenter initPresenter() {
        // Returns no presenter, since this screen makes no requests.
        return null;
    }

    @Override
    protected void initView() {
        // Both values are static fields on Constants that must be filled before this screen
        // starts. pos is expected to be a valid index into images.
        List<ChatMessage.DataBean> images = Constants.imgdata;
        pos = Constants.pos;
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(images, this);
        imgVp.setAdapter(viewPageAdapter);
        imgVp.setCurrentItem(pos);
        // pos+1 is added as integers before the string is joined, so index 2 of 5 images shows
        // 3/5.
        tv.setText(pos+1+"/"+images.size());
        imgVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pos on the selected page so the counter follows the same 1-based rule
                // after every swipe.
                pos=position;
                tv.setText(pos+1+"/"+images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_image;
    }

    @Override
    public void errcode(int i) {

    }
}
