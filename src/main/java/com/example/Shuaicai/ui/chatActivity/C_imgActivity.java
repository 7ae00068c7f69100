/*
 * Full-screen image browser. It takes the image list and the starting index from static fields on
 * Constants and pages through them with a ViewPager backed by StrViewPageAdapter. A
 * "current/total" label stays in step with the selected page. initPresenter returns null, so the
 * screen has no presenter.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.homeAdapter.StrViewPageAdapter;

import java.util.List;

public class C_imgActivity extends BaseActivity {


    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.img_vp)
    ViewPager imgVp;
    /**
     * Index of the page on screen, first copied from Constants.pos and then updated whenever a
     * page is selected.
     */
    private int pos;

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
      // Constants.imgs and Constants.pos must be set before this screen starts, because the list's
      // size is read right away.
      final List<String> imgs = Constants.imgs;

        pos = Constants.pos;

        StrViewPageAdapter adapter = new StrViewPageAdapter(imgs, this);
        imgVp.setAdapter(adapter);
        imgVp.setCurrentItem(pos);
        // The label is 1-based: index 0 of 5 images shows "1/5".
        tv.setText((pos+1)+"/"+imgs.size());
        imgVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pos and the label matched to the page the user has swiped to, e.g. swiping
                // to index 2 of 5 shows "3/5".
                pos = position;
                tv.setText((pos + 1) + "/" + imgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_c_img;
    }

    @Override
    public void errcode(int code) {

    }

}
