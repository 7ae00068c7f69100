/*
 * Shows the app's version in a label and links to the welcome, user agreement and privacy policy
 * screens. BaseActivity drives it through getlayout for the layout, initView for click wiring and
 * initData for the version text.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.activity.UserActivity;

/*
 * 关于我们：版本号，欢迎页、用户协议、隐私政策
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_logoa)
    ImageView ivLogoa;
    @BindView(R.id.iv_logob)
    ImageView ivLogob;
    @BindView(R.id.tv_edition)
    TextView tvEdition;
    @BindView(R.id.cl_zhu)
    ConstraintLayout clZhu;
    @BindView(R.id.ll_welcome)
    LinearLayout llWelcome;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;

    @Override
    protected int getlayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // All four clickable views share this activity as their listener, so onClick tells them
        // apart by view id.
        ivFlush.setOnClickListener(this);
        llWelcome.setOnClickListener(this);
        llAgreement.setOnClickListener(this);
        llPolicy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //版本号
        try {
            // Flag 0 asks for no extra package details. If NameNotFoundException is thrown, the
            // stack trace is printed and the label keeps its layout text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvEdition.setText("版本号：V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected IBasePresenter initPresenter() {
        // No presenter is returned because this screen makes no requests.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                // The back arrow closes this screen and returns to whichever screen opened it.
                finish();
                break;
            //欢迎页
            case R.id.ll_welcome:
                startActivity(new Intent(this, WelcomeActivity.class));
                break;
            //用户协议
            case R.id.ll_agreement:
                startActivity(new Intent(this, UserActivity.class));
                break;
            //隐私政策
            case R.id.ll_policy:
                startActivity(new Intent(this, PolicyActivity.class));
                break;
        }
    }
}
