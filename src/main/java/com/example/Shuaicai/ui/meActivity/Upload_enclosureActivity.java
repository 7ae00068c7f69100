/*
 * Shows the attachment upload screen: its rl_computer row opens ComputerActivity and its iv_flush
 * icon closes the screen. No presenter is created, and initData and errcode do nothing.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;

/*
 * 上传附件界面
 */
public class Upload_enclosureActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_computer)
    RelativeLayout rlComputer;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_annex)
    TextView tvAnnex;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @Override
    protected int getlayout() {
        return R.layout.activity_upload_enclosure;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The activity itself handles this row's clicks through onClick below.
        rlComputer.setOnClickListener(this);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The id check ties onClick to rl_computer, so clicks from any other view given this
        // listener are ignored.
        if (view.getId()==R.id.rl_computer){
            Intent intent = new Intent(this,ComputerActivity.class);
            startActivity(intent);

        }
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void errcode(int code) {

    }
}
