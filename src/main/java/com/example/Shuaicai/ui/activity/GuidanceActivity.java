/*
 * Shows three intro pages in a ViewPager with dot indicators, then asks for agreement in a popup
 * before moving on. initView inflates the three page views once into mList, which GuideAdapter
 * serves by position. A page listener moves the selected dot and, on the last page, swaps the back
 * button and dots for the start button. Either button opens the same agreement popup; getChildView
 * wires its links to the policy and user pages and its two buttons, one of which dismisses with a
 * toast while the other opens SeleteActivity and finishes this screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends AppCompatActivity implements View.OnClickListener, CommonPopWindow.ViewClickListener {

    private ViewPager mViewPager;
    /**
     * Holds the three page views in page order; the adapter's count and positions come from it, so
     * it must be filled before setAdapter.
     */
    private List<View> mList = new ArrayList<>();
    private ImageView point1, point2, point3;//底部点
    private Button btn_start;
    private View view1, view2, view3;
    private Button btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance);
        initView();
    }

    private void initView() {

        point1 = findViewById(R.id.point1);
        point2 = findViewById(R.id.point2);
        point3 = findViewById(R.id.point3);
        btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(this);
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        // Sets the dots for page 0 here, because the page listener below is added after the
        // adapter and only reacts to later page changes; btn_start keeps its layout visibility
        // until a page is selected.
        setPointImg(true, false, false);
        mViewPager = findViewById(R.id.mViewPager);
        view1 = View.inflate(this, R.layout.pager_item_one, null);
        view2 = View.inflate(this, R.layout.pager_item_two, null);
        view3 = View.inflate(this, R.layout.pager_item_three, null);
        mList.add(view1);
        mList.add(view2);
        mList.add(view3);
        GuideAdapter guideAdapter = new GuideAdapter();
        mViewPager.setAdapter(guideAdapter);
       
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
             
            @Override
            public void onPageSelected(int i) {
                // Pages 0 and 1 differ only in which dot is selected; page 2 hides the dots and
                // the back button and shows the start button, and the first two cases restore them
                // when the user swipes back.
                switch (i) {
                    case 0:
                        setPointImg(true, false, false);
                        btn_back.setVisibility(View.VISIBLE);
                        point1.setVisibility(View.VISIBLE);
                        point2.setVisibility(View.VISIBLE);
                        point3.setVisibility(View.VISIBLE);
                        btn_start.setVisibility(View.GONE);
                        break;
                    case 1:
                        setPointImg(false, true, false);
                        btn_back.setVisibility(View.VISIBLE);
                        point1.setVisibility(View.VISIBLE);
                        point2.setVisibility(View.VISIBLE);
                        point3.setVisibility(View.VISIBLE);
                        btn_start.setVisibility(View.GONE);
                        break;
                    case 2:
                        setPointImg(false, false, true);
                        point1.setVisibility(View.GONE);
                        point2.setVisibility(View.GONE);
                        point3.setVisibility(View.GONE);
                        btn_back.setVisibility(View.GONE);
                        btn_start.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Both buttons open the same popup, each passing itself as the view to show it against.
        switch (v.getId()) {
            case R.id.btn_start:
                pop(v);
                break;
            case R.id.btn_back:
                pop(v);
                break;
        }
    }

    /**
     * Builds the popup from the agreement layout, sized to its content, with the background dimmed
     * at alpha 0.5, and registers this activity, the class's CommonPopWindow.ViewClickListener, as
     * its listener.
     */
    private void pop(View view) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_agreement_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f) // 亮度选择
                .setBackgroundDrawable(new ColorDrawable(999999))  //设置背景
                .build(GuidanceActivity.this)
                .showAsCenter(view);


    }

    /**
     * Receives the popup's inflated view and its layout id; only the agreement layout is handled,
     * and the PopupWindow passed in is what the two buttons dismiss.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_agreement_selector_bottom:
                TextView tv_user, tv_privacy;
                Button bt_confirm, bt_no;
                tv_user = (TextView) view.findViewById(R.id.tv_user);
                tv_privacy = (TextView) view.findViewById(R.id.tv_privacy);
                bt_confirm = view.findViewById(R.id.bt_confirm);
                bt_no = view.findViewById(R.id.bt_no);
                tv_privacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GuidanceActivity.this, PolicyActivity.class);
                        startActivity(intent);
                    }
                });
                tv_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GuidanceActivity.this, UserActivity.class);
                        startActivity(intent);
                    }
                });
                // bt_confirm only closes the popup and shows a toast, leaving the user on this
                // screen.
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        ToastUtils.show("因您不同意我们收集并使用以上信息，将导致本应用无法正常运行");
                    }
                });
                // bt_no closes the popup, opens SeleteActivity and finishes this activity, so back
                // does not return to the guide.
                bt_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        Intent intent = new Intent(GuidanceActivity.this, SeleteActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
        }

    }

    // 这个方法是根据传入的对象设置圆点的选中状态
    private void setPointImg(boolean isCheck1, boolean isCheck2, boolean isCheck3) {
        // Each dot gets guidance_s when selected and guidance_x otherwise; every call in this
        // class passes exactly one true.
        if (isCheck1) {
            point1.setBackgroundResource(R.drawable.guidance_s);
        } else {
            point1.setBackgroundResource(R.drawable.guidance_x);
        }
        if (isCheck2) {
            point2.setBackgroundResource(R.drawable.guidance_s);
        } else {
            point2.setBackgroundResource(R.drawable.guidance_x);
        }
        if (isCheck3) {
            point3.setBackgroundResource(R.drawable.guidance_s);
        } else {
            point3.setBackgroundResource(R.drawable.guidance_x);
        }
    }

    /**
     * Serves the three pre-inflated views from mList instead of creating new ones, so a page's
     * view is the same object every time it is shown.
     */
    class GuideAdapter extends PagerAdapter {                //ViewPager适配器

        @Override
        public int getCount() {
            return mList.size();              //页卡数
        }

        /**
         * The view added to the container is also returned as the page key, which isViewFromObject
         * compares by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //初始化条目
            ((ViewPager) container).addView(mList.get(position));            //根据位置添加布局
            return mList.get(position);
        }

        /**
         * Removes the cached view from the pager but keeps it in mList, so instantiateItem can add
         * it again when the page comes back.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            ((ViewPager) container).removeView(mList.get(position));         //移除布局
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {   //判断是否由对象生成
            return view == object;
        }
    }

}
