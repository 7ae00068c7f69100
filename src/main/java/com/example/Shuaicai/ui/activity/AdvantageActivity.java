/*
 * Edits the advantage text of the résumé. initData reads the saved token and requests the résumé
 * data, getPerfectReturn copies any stored advantage into the input, and the save button sends the
 * token plus the text through getAdvantageData. The remaining view callbacks come from the shared
 * Iwon.AdvantageView interface and do nothing here.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.util.SpUtils;

/**
 * 我的优势：打开时从简历取出已填的优势，保存后关闭。
 */
public class AdvantageActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView {

    private ImageView iv_flush;
    private TextView tv_save;
    private EditText et_advantage;
    /**
     * Read from SpUtils in initData and sent with both requests; the save click uses whatever
     * value the field holds when it is tapped.
     */
    private String token;

    @Override
    protected int getlayout() {
        return R.layout.activity_advantage;
    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        iv_flush = findViewById(R.id.iv_flush);
        tv_save = findViewById(R.id.tv_save);
        et_advantage = findViewById(R.id.et_advantage);
        iv_flush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed, so an empty input is submitted as an empty
                // string.
                String advantage = et_advantage.getText().toString();
                mpresenter.getAdvantageData(token, advantage);
            }
        });
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        mpresenter.getPerfectData(token);
    }

    @Override
    public void getPerfectReturn(PerfectBean bean) {
        // 已有的优势填进输入框
        if (bean.getData().getAdvantage() != null) {
            // Only a non-null value is written, so a missing field leaves the input untouched.
            et_advantage.setText(bean.getData().getAdvantage());
        }
    }

    @Override
    public void getAdvantageReturn(AdvantageBean bean) {
        // 只有 200 会走到这里
        finish();
    }

    /**
     * Empty: required by the interface, unused by this screen.
     */
    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean bean) {

    }

    @Override
    public void getLabeladdReturn(LabeladdBean bean) {

    }

    @Override
    public void getModifyReturn(ModifyBean bean) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }
}
