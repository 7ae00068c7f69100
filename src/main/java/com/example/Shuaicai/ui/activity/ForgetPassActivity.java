/*
 * Lets a user reset a forgotten password by entering a phone number, requesting a verification
 * code, and submitting a new password twice together with the code. Both requests go from onClick
 * to the presenter: getRegisterData asks for the code and getForgetPassData does the reset. Their
 * results come back through the Iwon.View callbacks, where only getForgetPassReturn acts, opening
 * RegisterActivity on code 200. Text watchers cap the phone field at 11 characters, show each
 * clear button only while its field has non-blank text, and enable the next-step button after the
 * code field changes, while a 60-second countdown holds the code button.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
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
import android.widget.Toast;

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
import com.example.Shuaicai.ui.fragment.YanzhengFragment;
import com.example.Shuaicai.util.ToastUtils;

public class ForgetPassActivity extends BaseActivity<Iwon.Presenter> implements Iwon.View, View.OnClickListener {

    private static final String TAG = "ForgetPassActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageButton ivDelete;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.xian)
    View xian;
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
    @BindView(R.id.xianb)
    View xianb;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.cl_verification)
    ConstraintLayout clVerification;
    @BindView(R.id.xianc)
    View xianc;
    @BindView(R.id.bt_step)
    Button btStep;
    @BindView(R.id.bt_verification)
    Button btVerification;
    /**
     * Created once with the activity: 60000 ms in total, ticking every 1000 ms; each press of the
     * code button that passes the checks calls start on this same instance.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected Iwon.Presenter initPresenter() {
        return new OwnPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected void initView() {
        // The phone field ends up with two watchers: this one enforcing the 11-character limit and
        // the clear-button watcher added by setImageButton below.
        etPhone.addTextChangedListener(mTextWatcher);
        ivFlush.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivDeleteA.setOnClickListener(this);
        ivDeleteB.setOnClickListener(this);
        btVerification.setOnClickListener(this);
        btStep.setOnClickListener(this);
        setImageButton(etPhone, ivDelete);
        setImageButton(etPass, ivDeleteA);
        setImageButton(etAffirm, ivDeleteB);
        setVerification(etVerification);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.iv_delete_A:
                etPass.setText("");
                break;
            case R.id.iv_delete_B:
                etAffirm.setText("");
                break;
            case R.id.bt_verification:
                // The empty check comes before the format check, so an empty field gets the
                // empty-number toast rather than the wrong-format one.
                String s = etPhone.getText().toString();
                boolean phoneNumber = YanzhengFragment.isPhoneNumber(s);
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("手机号不能为空");
                } else {
                    if (phoneNumber) {
                        mpresenter.getRegisterData(s, "3");
                        // The countdown and the success toast follow straight after the request is
                        // handed to the presenter; nothing here waits for getRegisterReturn.
                        myCountDownTimer.start();
                        ToastUtils.show("验证码发送成功");
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
                break;
            case R.id.bt_step:
                String phone = etPhone.getText().toString();
                String pass = etPass.getText().toString();
                String affi = etAffirm.getText().toString();
                String verifyCode = etVerification.getText().toString();
                // Only the password and its confirmation are compared; the phone and code are
                // passed on as typed, and when the passwords differ nothing is sent.
                if (pass.equals(affi)) {
                    mpresenter.getForgetPassData(phone, pass, affi, 3, verifyCode);
                } else {
                    ToastUtils.show("密码不一致");
                }
        }
    }

    /**
     * Enforces the 11-character phone limit; onTextChanged stores the new text in temp so
     * afterTextChanged can test its length.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;//起始位置
        private int editEnd;//结束位置
        private CharSequence temp;

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Read after the edit, so the caret sits just past the typed text; typing a 12th digit
            // at the end gives editStart = editEnd = 12.
            editStart = etPhone.getSelectionStart();
            editEnd = etPhone.getSelectionEnd();
            // For a 12th character typed at the cursor, the character just before the cursor is
            // removed, leaving 11. A paste of several characters removes only one, and the check
            // then runs again on the next change. If the caret is at 0, everything after the 11th
            // character is dropped instead.
            if (temp.length() > 11) {
                Toast.makeText(ForgetPassActivity.this, "手机号只能输入11位哦！", Toast.LENGTH_SHORT).show();
                s.delete(editStart > 0 ? editStart - 1 : 11, editStart > 0 ? editEnd : s.length());
                // 光标放回被删除字符的位置
                int i = Math.max(editStart - 1, 0);
                // setText replaces the field's text, which runs the watchers again and does not
                // keep the caret, so the caret is placed explicitly afterwards. For the 12-digit
                // example, delete(11, 12) leaves 11 characters and i = 11, so the caret returns to
                // the end; min keeps i within the shortened text.
                etPhone.setText(s);
                etPhone.setSelection(Math.min(i, etPhone.getText().length()));
            }
        }
    };

    /**
     * Each edit disables the next-step button and sets the next_step background in
     * beforeTextChanged, then re-enables it in onTextChanged and afterTextChanged. After any
     * change, clearing the field included, the button ends enabled with the next_stepa background.
     * Until the first edit its state is whatever the layout sets.
     */
    public void setVerification(EditText view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                btStep.setClickable(false);
                btStep.setEnabled(false);
                btStep.setBackgroundResource(R.drawable.next_step);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btStep.setClickable(true);
                btStep.setEnabled(true);
                btStep.setBackgroundResource(R.drawable.next_stepa);
            }

            @Override
            public void afterTextChanged(Editable s) {
                btStep.setClickable(true);
                btStep.setEnabled(true);
                btStep.setBackgroundResource(R.drawable.next_stepa);
            }
        });
    }

    /**
     * Runs the visibility check in all three callbacks; beforeTextChanged still sees the old text,
     * so the result from the later callbacks, which see the new text, is the one that stays.
     */
    public void setImageButton(EditText editText, ImageButton imageButton) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setImageButtonVisiable(editText, imageButton);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setImageButtonVisiable(editText, imageButton);
            }

            @Override
            public void afterTextChanged(Editable s) {
                setImageButtonVisiable(editText, imageButton);
            }
        });
    }

    /**
     * Text is trimmed first, so a field holding only spaces hides its button just like an empty
     * one.
     */
    public void setImageButtonVisiable(EditText editText, ImageButton imageButton) {
        if (TextUtils.isEmpty(String.valueOf(editText.getText()).trim())) {
            imageButton.setVisibility(View.GONE);
        } else {
            imageButton.setVisibility(View.VISIBLE);
        }


    }

    // 60s倒计时的类
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // While counting, the code button is not clickable and shows the whole seconds left;
            // 45000 ms remaining gives 45000 / 1000 = 45 before the label text.
            btVerification.setClickable(false);
            btVerification.setText(millisUntilFinished / 1000 + "秒重新获取");
            btVerification.setBackgroundResource(R.drawable.next_step);
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            // Restores the click and the next_stepa background that onTick replaced.
            btVerification.setText("重新获取");
            btVerification.setClickable(true);
            btVerification.setBackgroundResource(R.drawable.next_stepa);
        }
    }


    @Override
    public void getLoginReturn(LoginBean bean) {

    }

    @Override
    public void getRegisterReturn(VerifyBean bean) {
        // Reads the code and data but keeps neither, so the result of the code request changes
        // nothing on screen.
        bean.getCode();
        bean.getData();
    }

    @Override
    public void getpassReturn(PassBean bean) {

    }

    @Override
    public void getForgetPassReturn(ForgetBean bean) {
        int code = bean.getCode();
        // Only code 200 opens RegisterActivity, and this activity is not finished, so back returns
        // here; every code is logged.
        if (code == 200) {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        }
        Log.d(TAG, "getForgetPassReturn: " + code);

    }


    @Override
    public void getAccoutReturn(AccountBean bean) {

    }

    @Override
    public void errcode(int code) {

    }
}
