/*
 * Static help-and-feedback screen whose text comes entirely from the layout; its only behaviour is
 * the back arrow closing it, and it uses no presenter.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;

/*
 * 帮助与反馈：联系方式和说明（文字在布局里）
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;

    @Override
    protected int getlayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // This is the only click handler; initData stays empty because nothing is loaded.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }
}
