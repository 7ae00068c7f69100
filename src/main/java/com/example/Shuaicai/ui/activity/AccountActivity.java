/*
 * Login screen where a user enters a phone number and password, accepts the agreement, and sends
 * them through the presenter together with a login_ide value read from shared preferences. The
 * reply handler uses the response code, the returned status and that same login_ide to pick the
 * next screen, then saves the token, login_ide, phone and status. Error codes 303 and 401 each
 * open a centred popup that dims the window until it is dismissed. State shared across calls
 * includes two toggle flags for password masking and agreement, login_ide read at click time and
 * used in the reply, and the current popup.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.OwnPresenter;
import com.example.Shuaicai.ui.firm_activity.F_BasicActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

/**
 * Receives presenter replies through the Iwon.View methods and handles every tappable view in its
 * one onClick.
 */
public class AccountActivity extends BaseActivity<Iwon.Presenter> implements Iwon.View, View.OnClickListener {

    private static final String TAG ="AccountActivity";

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_account)
    TextView tvAccount;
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
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.bt_step)
    Button btStep;
    @BindView(R.id.tv_switchover)
    TextView tvSwitchover;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.xiana)
    View xiana;
    @BindView(R.id.iv_pitch)
    ImageView ivPitch;
    /**
     * Login is refused until this is true. Tapping ivPitch toggles it along with its icon.
     */
    private boolean agreementChecked = false;
    /**
     * Starts true to match the masked field. Each tap on ivShow flips it and swaps the
     * transformation method.
     */
    private boolean passwordHidden = true;
    /**
     * Holds the popup most recently shown by either dialog. addBackground attaches its dismiss
     * listener to this field, so the field must be assigned first.
     */
    private PopupWindow popupWindow;
    /**
     * Read from preferences when the login button is pressed and compared again when the reply
     * arrives. Only "1" and "2" start a next screen.
     */
    private String login_ide;
    /**
     * Set only in branches that start a next screen. It is written to preferences after the
     * branches, keeping its earlier value when no branch matched.
     */
    private String token;


    @Override
    protected int getlayout() {
        return R.layout.activity_account;
    }

    @Override
    protected Iwon.Presenter initPresenter() {
        return new OwnPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Every view registered in initView reports here, and the case is chosen by view id.
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.iv_show:
                // Swapping the transformation method switches the field between masked and plain
                // text, and the icon is changed to match.
                if (passwordHidden) {
                    ivShow.setImageResource(R.mipmap.passshow);
                    //设置EditText的显示模式--密码可见模式
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    etPass.setTransformationMethod(method);
                    passwordHidden = false;
                } else {
                    ivShow.setImageResource(R.mipmap.passhint);
                    //设置EditText的显示模式--密码不可见模式
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    etPass.setTransformationMethod(method);
                    passwordHidden = true;
                }
                // Puts the cursor back at the end after the switch. For "abc" the length is 3, so
                // the selection lands after "c".
                String pwd = etPass.getText().toString();
                int length = pwd.length();
                //设置光标位置
                etPass.setSelection(length);
                break;
            case R.id.iv_pitch:
                // Toggles the agreement flag and its checkbox icon together.
                if (agreementChecked) {
                    ivPitch.setImageResource(R.mipmap.defaulta);
                    agreementChecked = false;
                } else {
                    ivPitch.setImageResource(R.mipmap.pitch);
                    agreementChecked = true;
                }
                break;
            case R.id.bt_step:
                // Both values are read at press time, so the request sends whatever the fields
                // show then.
                String phone = etPhone.getText().toString();
                String password = etPass.getText().toString();
                Log.d(TAG, "onClick: bt_step");
                // Checks run in order: agreement, then phone, then password. Only the first
                // failing check shows a toast, and nothing is sent.
                if (agreementChecked) {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("手机号不能为空");
                    } else if (TextUtils.isEmpty(password)) {
                        ToastUtils.show("密码不能为空");
                    } else {
                        // Kept in a field so the reply handler compares the same value that was
                        // sent.
                        login_ide = SpUtils.getInstance().getString("login_ide");
                        // The reply comes back later, and getAccoutReturn reads login_ide again to
                        // choose where to go.
                        mpresenter.getAccoutData("2", login_ide, phone, password);
                    }
                } else {
                    ToastUtils.show("请您勾选下方《用户协议及隐私政策》");
                }

                break;
            case R.id.iv_delete:
                // Clearing the text fires the watcher added in setImageButton, which then hides
                // this button.
                etPhone.setText("");
                break;
            case R.id.tv_forget:
                Intent forget = new Intent(AccountActivity.this, ForgetPassActivity.class);
                startActivity(forget);
                break;
            case R.id.tv_switchover:
                finish();
                break;
        }
    }

    /**
     * 输入框输入删除内容按钮显示隐藏方法
     *
     * @param editText    输入框
     * @param imageButton 清除按钮
     */
    public void setImageButton(EditText editText, final ImageButton imageButton) {
        //输入框添加文本内容监听
        editText.addTextChangedListener(new TextWatcher() {
            // All three callbacks run the same check. beforeTextChanged still sees the old text,
            // so the result from afterTextChanged is the one that stays.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据文本内容显示、隐藏ImageButton
                setImageButtonVisiable(editText, imageButton);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                //根据文本内容显示、隐藏ImageButton
                setImageButtonVisiable(editText, imageButton);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据文本内容显示、隐藏ImageButton
                setImageButtonVisiable(editText, imageButton);
            }

        });
    }

    /**
     * 输入框输入删除内容按钮显示隐藏方法
     *
     * @param editText    输入框
     * @param mimageButton 清除按钮
     */
    public void setImageButtonVisiable(EditText editText, ImageButton mimageButton) {
        // Trimming makes whitespace-only input count as empty, so "  " hides the button.
        String str = String.valueOf(editText.getText()).trim();
        if (TextUtils.isEmpty(str)) {
            mimageButton.setVisibility(View.GONE);
        } else {
            mimageButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        btStep.setClickable(false);

        //第一步，添加到builder中
        builder.append("阅读《用户协议及隐私政策》");
        //第三步，设置点击事件
        builder.setSpan(new ClickableSpan() {
            // Tapping the bracketed title opens PolicyActivity.
            @Override
            public void onClick(@NonNull View view) {
                //添加点击事件
                Intent intent = new Intent(AccountActivity.this, PolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去除下划线
                ds.setUnderlineText(false);
            }
        }, 2, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again further down, after the color span is added, so the displayed text
        // carries both spans.
        tvUser.setText(builder);
        //第四步，处理第二部分文字的字体颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0278ae")), 2, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用来响应点击事件的
        tvUser.setMovementMethod(LinkMovementMethod.getInstance());
        tvUser.setClickable(true);
        // Color used while the link is pressed.
        tvUser.setHighlightColor(Color.parseColor("#0278ae"));
        tvUser.setText(builder);

        // The watcher is attached after this call, so prefilling the phone does not fire it. The
        // delete button's first visibility comes from the layout.
        etPhone.setText(phone);
        setImageButton(etPhone, ivDelete);


        // The click listeners below all go to this activity's onClick.
        ivDelete.setOnClickListener(this);
        btStep.setOnClickListener(this);
        ivShow.setOnClickListener(this);
        ivPitch.setOnClickListener(this);
        tvSwitchover.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
        tvForget.setOnClickListener(this);

        //密码监听
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!etPass.getText().toString().isEmpty()) {
                    btStep.setClickable(true);
                    btStep.setEnabled(true);
                    //有文本内容
                    btStep.setBackgroundResource(R.drawable.next_stepa);
                } else {
                    btStep.setClickable(false);
                    btStep.setEnabled(false);
                    btStep.setBackgroundResource(R.drawable.next_step);
                }
            }
        });

    }

    @Override
    public void getLoginReturn(LoginBean bean) {

    }

    @Override
    public void getAccoutReturn(AccountBean bean) {
        // Only code 200 counts as success. Any other code shows a failure toast and changes no
        // screen or preference.
        if (bean.getCode() == 200) {
            // Status 0 leads to a basic-information screen and status 1 to a main screen. In both
            // cases login_ide "1" and "2" pick different activities.
            if (bean.getData().getStatus() == 0) {
                //未完善基本信息 进入填写基本信息界面
                if (login_ide.equals("1")) {
                    ToastUtils.show("登录成功");

                    token = bean.getData().getToken();
                    SpUtils.getInstance().setValue("token", token);
                    Log.d(TAG, "token saved");

                    Intent intent = new Intent(AccountActivity.this, GatherActivity.class);
                    startActivity(intent);
                } else if (login_ide.equals("2")) {
                    ToastUtils.show("登录成功");

                    token = bean.getData().getToken();
                    SpUtils.getInstance().setValue("token", token);
                    Log.d(TAG, "token saved");

                    Intent intent = new Intent(AccountActivity.this, F_BasicActivity.class);
                    startActivity(intent);
                }

            } else if (bean.getData().getStatus() == 1) {
                //进入主页
                if (login_ide.equals("1")) {
                    token = bean.getData().getToken();
                    SpUtils.getInstance().setValue("token", token);
                    ToastUtils.show("登录成功");

                    Intent intent = new Intent(AccountActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if (login_ide.equals("2")) {
                    token = bean.getData().getToken();
                    SpUtils.getInstance().setValue("token", token);
                    ToastUtils.show("登录成功");

                    Intent intent = new Intent(AccountActivity.this, Company_MainActivity.class);
                    startActivity(intent);

                }
            }

            // Status is stored as text, so 1 becomes "1". The phone is read from the field at
            // reply time, not at click time.
            String status = String.valueOf(bean.getData().getStatus());
            String phone = etPhone.getText().toString();

            // Runs for every 200 reply, including statuses other than 0 or 1.
            SpUtils.getInstance().setValue("token", token);
            SpUtils.getInstance().setValue("login_ide", login_ide);
            SpUtils.getInstance().setValue("phone", phone);
            SpUtils.getInstance().setValue("status", status);

        } else {
            ToastUtils.show("登录失败");
        }
        // After any reply, the button state is set from the password field again, using the same
        // rule as the password watcher.
        if (!etPass.getText().toString().isEmpty()) {
            btStep.setClickable(true);
            btStep.setEnabled(true);
            //有文本内容
            btStep.setBackgroundResource(R.drawable.next_stepa);
        } else {
            btStep.setClickable(false);
            btStep.setEnabled(false);
            btStep.setBackgroundResource(R.drawable.next_step);
        }
    }

    @Override
    public void getpassReturn(PassBean bean) {

    }

    @Override
    public void getForgetPassReturn(ForgetBean bean) {

    }

    @Override
    public void getRegisterReturn(VerifyBean bean) {

    }

    /**
     * 303 opens the popup that offers a password reset, and 401 opens the popup that closes this
     * screen. Other codes do nothing.
     */
    @Override
    public void errcode(int errno) {
        if (errno == 303) {
            showNormalDialog();
        } else if (errno == 401) {
            showpop();
        }
    }

    /**
     * One-button popup whose confirm dismisses it and then finishes the activity.
     */
    private void showpop() {
        //1.加载弹窗布局
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_account_selector_bottom, null, false);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);

        //2.实例化PopupWindow,设置宽高
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Must run after popupWindow is assigned, because it registers the dismiss listener on
        // that field.
        addBackground();
        //3.设置PopupWindow依附的View
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_account, null);
        //设置PopupWindow的位置，最后两个参数是偏移量
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Two-button popup. Confirm dismisses it and opens ForgetPassActivity while this screen stays;
     * bt_no finishes the screen and dismisses the popup.
     */
    private void showNormalDialog() {
        //1.加载弹窗布局
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_nopass_selector_bottom, null, false);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_no = view.findViewById(R.id.bt_no);

        //2.实例化PopupWindow,设置宽高
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        addBackground();
        //3.设置PopupWindow依附的View
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_account, null);
        //设置PopupWindow的位置，最后两个参数是偏移量
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(AccountActivity.this, ForgetPassActivity.class);
                startActivity(intent);
            }
        });

        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Still runs after finish, so the dismiss listener restores full window opacity.
                popupWindow.dismiss();
            }

        });


    }

    /**
     * Dims the whole window while a popup is open and restores it when the popup is dismissed.
     * popupWindow must not be null when this is called.
     */
    private void addBackground() {
        //设置整个activity的背景透明度变化
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Drops window opacity to 70 percent, and the dismiss listener sets it back to 1.
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });

    }

}
