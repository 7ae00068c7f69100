/*
 * Runs a phone-number and SMS-code login screen. The user enters a phone number and requests a
 * code through the presenter, which also starts a 60-second resend countdown. The user then ticks
 * the agreement icon and submits the phone and code through getLoginData. Replies come back
 * through the Iwon.View callbacks, and only getRegisterReturn and getLoginReturn act on them:
 * getLoginReturn stores the token and login fields in SpUtils and picks the next activity from
 * is_real, status and the login_ide value that initData loaded. Text watchers keep the clear
 * button, the next-step button and the 11-character phone limit in step with the input fields.
 */
package com.example.Shuaicai.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.OwnPresenter;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.GatherActivity;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.activity.UserActivity;
import com.example.Shuaicai.ui.firm_activity.F_BasicActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YanzhengFragment extends BaseFragment<Iwon.Presenter> implements Iwon.View , View.OnClickListener {
    private static final String TAG="YanzhengFragment";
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
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.bt_verification)
    Button btVerification;
    @BindView(R.id.cl_verification)
    ConstraintLayout clVerification;
    @BindView(R.id.xiana)
    View xiana;
    @BindView(R.id.bt_step)
    Button btStep;
    @BindView(R.id.iv_pitch)
    ImageView ivPitch;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_yingsi)
    TextView tvYingsi;
    /**
     * Only a tap on ivPitch flips this flag, and bt_step will not call the presenter while it is
     * false.
     */
    private boolean agreementChecked = false;
    /**
     * 60000 ms in total with 1000 ms ticks gives roughly sixty onTick calls, and each shows the
     * remaining whole seconds on btVerification; every code request reuses this one instance.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    /**
     * Only the login_ide "1", status 0 branch of getLoginReturn writes this field; the other
     * branches use local variables of the same name.
     */
    private String token;
    /**
     * Sent as the second argument of getLoginData; in getLoginReturn "1" routes to GatherActivity
     * or MainActivity and "2" to F_BasicActivity or Company_MainActivity.
     */
    private String login_ide;

    @Override
    protected int getlayout() {
        return R.layout.fragment_yanzheng;
    }

    @Override
    protected void initData() {

        // Loaded once here, so a later change to the stored value goes unseen until initData runs
        // again.
        login_ide = SpUtils.getInstance().getString("login_ide");
        Log.d(TAG, "initData: "+login_ide);
    }

    @Override
    protected void initView(View view) {
        // etPhone gets two watchers: this one controls the clear button's visibility, and
        // mTextWatcher caps the length.
        setImageButton(etPhone, ivDelete);
        etPhone.addTextChangedListener(mTextWatcher);
        setVerification(etVerification);

        btStep.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        btVerification.setOnClickListener(this);
        ivPitch.setOnClickListener(this);

        SpannableStringBuilder style = new SpannableStringBuilder();
        // Starts unclickable; the etVerification watcher turns it back on once the code field is
        // edited.
        btStep.setClickable(false);
        tvYingsi.setOnClickListener(this);
        // The appended text is eight chars long, and the spans below cover indexes 2 to 7, which
        // are its last six chars.
        style.append("\u9605\u8bfb\u300a\u7528\u6237\u534f\u8bae\u300b");
        // Make the agreement title clickable and open the user agreement
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(context, UserActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the ForegroundColorSpan added below supplies
                // the color.
                ds.setUnderlineText(false);
            }
        }, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUser.setText(style);

        // Span ends are exclusive, so 2..8 colors exactly the same chars that the clickable span
        // covers.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#0278ae")), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes taps on to the ClickableSpan; without it, onClick would never
        // fire.
        tvUser.setMovementMethod(LinkMovementMethod.getInstance());
        tvUser.setClickable(true);
        tvUser.setHighlightColor(Color.parseColor("#0278ae"));
        // Sets the text a second time because TextView keeps a copy of the text, and the first
        // copy lacks the color span.
        tvUser.setText(style);

    }

    @Override
    protected Iwon.Presenter initPresenter() {
        // This presenter becomes mpresenter, which onClick uses for both code requests and login.
        return new OwnPresenter();
    }

    /**
     * Left empty, so replies of this kind change nothing on this screen.
     */
    @Override
    public void getAccoutReturn(AccountBean accountBean) {

    }

    @Override
    public void getpassReturn(PassBean passBean) {

    }

    @Override
    public void getForgetPassReturn(ForgetBean forgetBean) {

    }

    @Override
    public void getRegisterReturn(VerifyBean verifyBean) {
        // Only logs the code; onClick has already shown the success toast and started the
        // countdown whatever this reply says.
        Log.d(TAG, "getRegisterReturn: "+verifyBean.getCode());
    }

    @Override
    public void getLoginReturn(LoginBean loginBean) {
        Log.d(TAG, "getLoginReturn: " + loginBean.getData().getStatus());
        // Read before the code check, so getData() must be non-null even when the login fails.
        int is_real = loginBean.getData().getIs_real();

        // For code 200: is_real 1 with status 0 goes to GatherActivity or F_BasicActivity, is_real
        // 1 with status 1 goes to MainActivity or Company_MainActivity, and is_real 0 goes to
        // GatherActivity. Any other combination only saves the fields below and starts no
        // activity.
        if (loginBean.getCode() == 200) {
            if (is_real == 1) {
                if (loginBean.getData().getStatus() == 0) {
                    // login_ide must be non-null here; a value other than "1" or "2" shows no
                    // toast and starts nothing.
                    if(login_ide.equals("1")){
                        ToastUtils.show("\u767b\u5f55\u6210\u529f");
                        token = loginBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", token);
                        startActivity(new Intent(context, GatherActivity.class));
                    }else if(login_ide.equals("2")){
                        ToastUtils.show("\u767b\u5f55\u6210\u529f");
                        String  token = loginBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", token);
                        startActivity(new Intent(context, F_BasicActivity.class));
                    }

                } else if (loginBean.getData().getStatus() == 1) {
                    if(login_ide.equals("1")){
                        ToastUtils.show("\u767b\u5f55\u6210\u529f");
                        String  token = loginBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", token);
                        startActivity(new Intent(context, MainActivity.class));
                    }else if(login_ide.equals("2")){
                        ToastUtils.show("\u767b\u5f55\u6210\u529f");
                        String  token = loginBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", token);
                        startActivity(new Intent(context, Company_MainActivity.class));
                    }

                }

            }else if (is_real == 0) {

                // Whatever login_ide holds, an is_real 0 account stores its token and is sent to
                // GatherActivity with a toast.
                String  token = loginBean.getData().getToken();
                SpUtils.getInstance().setValue("token", token);
                ToastUtils.show("\u672a\u8ba4\u8bc1\u8eab\u4efd,\u8bf7\u524d\u53bb\u8ba4\u8bc1");
                startActivity(new Intent(context, GatherActivity.class));
            }

            // Persist the login state
            String phone = etPhone.getText().toString();
            // Status and is_real are saved as strings, e.g. status 1 is stored as "1".
            String status = String.valueOf(loginBean.getData().getStatus());
            String is_reals = String.valueOf(loginBean.getData().getIs_real());
            // Writes the token on every 200 reply, including the combinations above that start no
            // activity.
            SpUtils.getInstance().setValue("token", loginBean.getData().getToken());

            // The phone saved here is read from the field when the reply arrives, not when the
            // form was submitted.
            SpUtils.getInstance().setValue("login_ide",login_ide);
            SpUtils.getInstance().setValue("phone", phone);
            SpUtils.getInstance().setValue("status",status);
            SpUtils.getInstance().setValue("is_real",is_reals);
        }else {
            // Any code other than 200 shows a failure toast and leaves the stored values as they
            // were.
            ToastUtils.show("\u767b\u5f55\u5931\u8d25");
        }

    }

    @Override
    public void errcode(int inr) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_step:
                // The agreement flag is the only gate: phone and code are sent as typed, and the
                // first and fourth arguments are fixed at "1".
                if (agreementChecked) {
                    String phone = etPhone.getText().toString();
                    String verification = etVerification.getText().toString();
                    Log.d(TAG, "onClick: " + phone);
                    mpresenter.getLoginData("1", login_ide, phone, "1", verification);
                } else {
                    ToastUtils.show("\u8bf7\u60a8\u52fe\u9009\u4e0b\u65b9\u300a\u7528\u6237\u534f\u8bae\u53ca\u9690\u79c1\u653f\u7b56\u300b");
                }
                break;
            case R.id.iv_delete:
                // Clearing the field fires the etPhone watchers, which hide ivDelete again.
                etPhone.setText("");
                break;
            case R.id.iv_pitch:
                // Toggle the agreement checkbox
                if (agreementChecked) {
                    // The icon is the only visible sign of the flag, so it changes together with
                    // agreementChecked.
                    ivPitch.setImageResource(R.mipmap.defaulta);
                    agreementChecked = false;
                } else {
                    ivPitch.setImageResource(R.mipmap.pitch);
                    agreementChecked = true;
                }
                break;

            case R.id.bt_verification:
                String phone_1 = etPhone.getText().toString();
                // isPhoneNumber also returns false for an empty string, so testing emptiness first
                // only decides which toast is shown.
                boolean phoneNumber = isPhoneNumber(phone_1);

                if (TextUtils.isEmpty(phone_1)) {
                    ToastUtils.show("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                } else if (phoneNumber) {
                    mpresenter.getRegisterData(phone_1, "1");
                    // The countdown starts as soon as the request is sent, without waiting for a
                    // reply, and its first tick makes btVerification unclickable.
                    myCountDownTimer.start();
                    ToastUtils.show("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
                } else {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                }
                break;
            case R.id.tv_yingsi:
                // tvYingsi opens PolicyActivity, while the span in tvUser opens UserActivity.
                Intent intent = new Intent(context, PolicyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Enables the next-step button once the verification code is edited.
     *
     * @param editText
     */
    public void setVerification(final EditText editText) {

        // Any edit, even one that empties the field, leaves the button enabled, because
        // beforeTextChanged disables it and the two callbacks after it re-enable it.
        editText.addTextChangedListener(new TextWatcher() {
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
     * Shows the clear button only while the text field has content.
     *
     * @param editText
     * @param imageButton
     */

    public void setImageButton(final EditText editText, final ImageButton imageButton) {
        // All three callbacks check the field again; beforeTextChanged still sees the old text,
        // and the two later calls correct the result.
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
     * Sets the clear button visibility from the text field content.
     *
     * @param editText
     * @param imageButton
     */
    public void setImageButtonVisiable(EditText editText, ImageButton imageButton) {
        // Trimming makes a field of only spaces count as empty, e.g. "  " gives GONE and " 1"
        // gives VISIBLE.
        String trim = String.valueOf(editText.getText()).trim();
        if (TextUtils.isEmpty(trim)) {
            imageButton.setVisibility(View.GONE);
        } else {
            imageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks whether the string is a valid 11-digit mobile number.
     *
     * @param phoneNum
     * @return
     */
    public static boolean isPhoneNumber(String phoneNum) {
        // Three checks, in order: not empty, exactly 11 ISO digits, then a prefix pattern.
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        }
        if (phoneNum.length() == 11) {
            // The digit loop rejects input like "1380013800a" before the regex is compiled.
            for (int i = 0; i < 11; i++) {
                if (!PhoneNumberUtils.isISODigit(phoneNum.charAt(i))) {
                    return false;
                }
            }
            // The first three digits must match one of the listed prefixes, and exactly eight
            // digits follow. Inside the brackets a comma is a literal char, not a separator, but
            // the digit loop has already excluded commas. Example: "13800138000" matches 13[0-9],
            // while "15400000000" fails because 154 is left out of 15[0-3,5-9].
            String regex = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(166)|(17[3,5,6,7,8])|(18[0-9])|(19[1,3,5,8,9]))\\d{8}$";
            // The pattern is compiled again on every call.
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phoneNum);
            return m.matches();
        }
        return false;
    }


    // Limits the phone number input to 11 characters
    TextWatcher mTextWatcher = new TextWatcher() {

        // Keeps the text from the last onTextChanged so afterTextChanged can check its length.
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Reads the cursor positions before the delete so the caret can be put back
            // afterwards.
            editStart = etPhone.getSelectionStart();
            editEnd = etPhone.getSelectionEnd();
            // Past 11 chars, a toast is shown and the char just before the cursor, which is the
            // one just typed there, is removed.
            if (temp.length() > 11) {
                Toast.makeText(getActivity(), "\u624b\u673a\u53f7\u53ea\u80fd\u8f93\u516511\u4f4d\u54e6\uff01", Toast.LENGTH_SHORT).show();
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                etPhone.setText(s);
                etPhone.setSelection(tempSelection);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

    };

    /**
     * Countdown for resending the verification code.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    total countdown time in milliseconds
         * @param countDownInterval interval between ticks in milliseconds
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs about once a second; integer division turns 59400 ms into 59 in the label, and
            // the button stays unclickable throughout.
            btVerification.setClickable(false);
            btVerification.setText(millisUntilFinished / 1000 + "\u79d2\u91cd\u65b0\u83b7\u53d6");
            btVerification.setBackgroundResource(R.drawable.next_step);
        }

        @Override
        public void onFinish() {
            // Restores clickability and the active background so that another code can be
            // requested.
            btVerification.setText("\u91cd\u65b0\u83b7\u53d6");
            btVerification.setClickable(true);
            btVerification.setBackgroundResource(R.drawable.next_stepa);
        }
    }

}
