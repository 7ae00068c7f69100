/*
 * Collects a new password and its confirmation, then submits both with the stored token through
 * the presenter. Each input has a clear button that a text watcher shows only while its field
 * holds non-blank text. The result arrives in getpassReturn, which only logs the response code.
 * The other view callbacks the interface requires are left empty.
 */
package com.example.Shuaicai.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.OwnPresenter;
import com.example.Shuaicai.util.SpUtils;

/**
 * 设置新密码
 */
public class Set_a_passwordActivity extends BaseActivity<Iwon.Presenter> implements Iwon.View, View.OnClickListener {


    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.iv_delete_A)
    ImageButton ivDeleteA;
    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.xiana)
    View xiana;
    @BindView(R.id.et_affirm)
    EditText etAffirm;
    @BindView(R.id.iv_delete_B)
    ImageButton ivDeleteB;
    @BindView(R.id.cl_affirm)
    ConstraintLayout clAffirm;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.bt_accomplish)
    Button btAccomplish;
    /**
     * Read again from the shared preferences on each submit instead of once at start.
     */
    private String token;
    private static final String TAG = "Set_a_passwordActivity";









    @Override
    protected int getlayout() {
        return R.layout.activity_set_a_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Iwon.Presenter initPresenter() {
        return new OwnPresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(this);
        btAccomplish.setOnClickListener(this);
        ivDeleteA.setOnClickListener(this);
        ivDeleteB.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
        // Pairs each input with its own clear button, so typing in one field toggles only that
        // field's button.
        setImageButton(etPass, ivDeleteA);
        setImageButton(etAffirm, ivDeleteB);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();

                break;
            case R.id.bt_accomplish:
                // No emptiness or match check happens here; both strings go to the presenter
                // exactly as typed.
                token = SpUtils.getInstance().getString("token");
                String pass = etPass.getText().toString();
                String affirm_pass = etAffirm.getText().toString();
                mpresenter.getpassData(token,pass,affirm_pass);
                break;
            case R.id.iv_delete_A:
                // Clearing the text fires the watcher, which then hides this button.
                etPass.setText("");
                break;
            case R.id.iv_delete_B:
                etAffirm.setText("");
                break;
        }
    }


    /**
     * All three watcher callbacks recompute visibility. beforeTextChanged still sees the old text,
     * so the final state comes from the later calls.
     */
    public void setImageButton(final EditText editText, final ImageButton ib) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setImageButtonVisiable(editText, ib);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setImageButtonVisiable(editText, ib);
            }

            @Override
            public void afterTextChanged(Editable s) {
                setImageButtonVisiable(editText, ib);
            }
        });
    }

    public void setImageButtonVisiable(EditText editText, ImageButton ib) {
        // Whitespace-only text counts as empty: "  " hides the button, while " a" shows it. GONE
        // also removes the button from the layout.
        if (TextUtils.isEmpty(String.valueOf(editText.getText()).trim())) {
            ib.setVisibility(View.GONE);
        } else {
            ib.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getRegisterReturn(VerifyBean bean) {

    }

    @Override
    public void getLoginReturn(LoginBean bean) {

    }

    @Override
    public void getAccoutReturn(AccountBean bean) {

    }

    @Override
    public void getForgetPassReturn(ForgetBean bean) {

    }

    @Override
    public void getpassReturn(PassBean bean) {
        // Only the response code is logged; the screen stays open whatever the outcome.
        Log.d(TAG, "getpassReturn: "+bean.getCode());
    }

    @Override
    public void errcode(int code) {

    }


}
