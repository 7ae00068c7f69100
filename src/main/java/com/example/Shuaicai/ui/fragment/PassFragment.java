/*
 * Runs the password login screen: a phone field held to 11 characters with a clear button, a
 * password field with a show or hide toggle, an agreement checkbox drawn as an image, and a login
 * button enabled only while the password is non-empty. Tapping login, once the agreement is ticked
 * and both fields are filled, passes the phone, the password and the stored login_ide to the
 * presenter's getAccoutData. The callback getAccoutReturn saves the token and account flags in
 * SpUtils and opens a follow-up activity chosen by is_real, status and login_ide, while errcode
 * opens one of two dimming popups. The login_ide field is set on each login tap and read again in
 * getAccoutReturn, so that reply relies on a tap having come first.
 */
package com.example.Shuaicai.ui.fragment;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.example.Shuaicai.ui.activity.ForgetPassActivity;
import com.example.Shuaicai.ui.activity.GatherActivity;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.activity.RenLianActivity;
import com.example.Shuaicai.ui.firm_activity.F_BasicActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

/**登录界面密码登录*/
public class PassFragment extends BaseFragment<Iwon.Presenter> implements Iwon.View, View.OnClickListener {
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_delete)
    ImageButton ivDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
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
    @BindView(R.id.xiana)
    View xiana;
    @BindView(R.id.bt_step)
    Button btStep;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.iv_pitch)
    ImageView ivPitch;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_yingsi)
    TextView tvYingsi;
    //监听选择协议
    private boolean agreementChecked= false;
    //默认密码不显示
    private boolean passwordHidden= true;

    /**
     * Token last written to SpUtils by getAccoutReturn; local variables of the same name inside
     * that method shadow this field.
     */
    private String token;
    /**
     * The popup shown most recently; each error popup replaces it, and addBackground sets its
     * dismiss listener, so it must be assigned before that call.
     */
    private PopupWindow popupWindow;
    /**
     * Read from SpUtils on every login tap, then compared with "1" and "2" in getAccoutReturn to
     * pick the next screen, and written back to SpUtils there.
     */
    private String login_ide;


    @Override
    protected Iwon.Presenter initPresenter() {
        // A new OwnPresenter for this fragment; the login tap reaches it through mpresenter.
        return new OwnPresenter();
    }

    @Override
    protected void initView(View view) {
        //输入手机号最多11位
        etPhone.addTextChangedListener(mTextWatcher);
        //设置协议在哪个字范围变色
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        btStep.setClickable(false);
        // The text is 8 characters long, and indices 2 to 8 cover 《用户协议》 (index 2 is 《 and the
        // exclusive end 8 is the full length), so only the bracketed title is clickable and
        // coloured.
        spannableStringBuilder.append("阅读《用户协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens PolicyActivity, the same screen the privacy link further down opens.
                startActivity(new Intent(context, PolicyActivity.class));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUser.setText(spannableStringBuilder);
        // The colour span is added only after the first setText, so the text is set again below to
        // show both spans.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0278ae")), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would receive no touches; the highlight
        // colour set next is what a pressed link shows.
        tvUser.setMovementMethod(LinkMovementMethod.getInstance());
        //设置点击后的高亮颜色
        tvUser.setClickable(true);
        tvUser.setHighlightColor(Color.parseColor("#0278ae"));
        tvUser.setText(spannableStringBuilder);
        //删除
        setImageButton(etPhone, ivDelete);
        // These controls all share onClick below, which switches on the view id.
        ivDelete.setOnClickListener(this);
        btStep.setOnClickListener(this);
        ivShow.setOnClickListener(this);
        ivPitch.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        //点击跳转隐私协议
        tvYingsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, PolicyActivity.class));
            }
        });

        //监听密码框,为空按钮不可点击，不为空时按钮可以点击
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text disables the button and swaps in next_step; non-empty text enables it
                // with next_stepa. getAccoutReturn repeats this same check after each reply.
                if (!etPass.getText().toString().isEmpty()) {
                    btStep.setClickable(true);
                    btStep.setEnabled(true);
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
    protected void initData() {

    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_pass;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //登录
            case R.id.bt_step:
                String phone = etPhone.getText().toString();
                String pass = etPass.getText().toString();
                // No request is sent until the agreement box is ticked and both fields are
                // non-empty.
                if (agreementChecked) {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("手机号不能为空");
                    } else if (TextUtils.isEmpty(pass)) {
                        ToastUtils.show("密码不能为空");
                    } else {
                        // login_ide is reloaded here, so getAccoutReturn compares against the
                        // value used for this request.
                        login_ide = SpUtils.getInstance().getString("login_ide");
                        // The first argument is the fixed string "2"; phone and pass are sent
                        // exactly as typed, without trimming.
                        mpresenter.getAccoutData("2", login_ide, phone, pass);
                    }
                } else {
                    ToastUtils.show("请您勾选下方《用户协议及隐私政策》");
                }
                break;
            //删除手机号
            case R.id.iv_delete:
                // Clearing the text also fires the watcher from setImageButton, which then hides
                // this button.
                etPhone.setText("");
                break;
            case R.id.iv_show:
                // Each tap switches the icon and the transformation method together.
                if (passwordHidden) {
                    ivShow.setImageResource(R.mipmap.passshow);
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    etPass.setTransformationMethod(method1);
                    passwordHidden = false;
                } else {
                    ivShow.setImageResource(R.mipmap.passhint);
                    PasswordTransformationMethod method2 = PasswordTransformationMethod.getInstance();
                    etPass.setTransformationMethod(method2);
                    passwordHidden = true;
                }
                //小圆点覆盖的时候光标要在字后，重新定位光标
                int indexa = etPass.getText().toString().length();
                etPass.setSelection(indexa);
                break;
            case R.id.iv_pitch:
                // The flag and the icon change together, so the icon shows whether a login tap
                // will send a request.
                if (agreementChecked) {
                    ivPitch.setImageResource(R.mipmap.defaulta);
                    agreementChecked=false;
                } else {
                    ivPitch.setImageResource(R.mipmap.pitch);
                    agreementChecked=true;
                }
                break;
            //忘记密码
            case R.id.tv_forget:
                startActivity(new Intent(context, ForgetPassActivity.class));
                break;
        }
    }
    /**
     * 手机号长度监听
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        // Holds the full current text from onTextChanged, which Android calls before
        // afterTextChanged, so the length check sees the text after the edit.
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temp = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Caret positions are read before any deletion; with no selection both values are
            // equal.
            editStart = etPhone.getSelectionStart();
            editEnd = etPhone.getSelectionEnd();
            // More than 11 characters drops the one character just before the caret. For example,
            // typing a 12th digit at the end removes that digit. If the caret is at 0, everything
            // after the 11th character is dropped instead.
            if (temp.length() > 11) {
                Toast.makeText(getActivity(), "手机号只能输入11位哦！", Toast.LENGTH_SHORT).show();
                editable.delete(editStart > 0 ? editStart - 1 : 11, editStart > 0 ? editEnd : editable.length());
                int tempSelection = editStart;
                // Calling setText runs this watcher again. It stops once the length is 11 at
                // most.
                etPhone.setText(editable);
                // Keeps the restored caret within the new length: with the caret at 12 after a
                // 12th digit, the text drops to 11 characters and the caret goes to min(12, 11) =
                // 11.
                etPhone.setSelection(Math.min(tempSelection, etPhone.length()));
            }
        }
    };


    /**
     * 几个参数
     * @param editText  输入框
     * @param imageButton   所点击的删除按钮
     */
    public void setImageButton(final EditText editText, final ImageButton imageButton){
        // All three callbacks recompute visibility; beforeTextChanged still sees the old text, so
        // the final state comes from onTextChanged and afterTextChanged.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setImageButtonVisiable(editText, imageButton);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setImageButtonVisiable(editText, imageButton);
            }
            @Override
            public void afterTextChanged(Editable s) {
                setImageButtonVisiable(editText, imageButton);
            }
        });
    }
    public void setImageButtonVisiable(EditText editText, ImageButton imageButton){
        // Whitespace-only text counts as empty after trim, so a field holding only spaces hides
        // the clear button.
        if(TextUtils.isEmpty(String.valueOf(editText.getText()).trim())){
            imageButton.setVisibility(View.GONE);
        }else{
            imageButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAccoutReturn(AccountBean accountBean) {
        // getData() is read only after the code is checked, so a failed response with no data
        // reaches the failure branch.
        if (accountBean.getCode() == 200) {
            // An is_real of 1 leads to a screen picked by status and login_ide, and 0 leads to
            // RenLianActivity. For example, is_real 1, status 1 and login_ide "2" show the toast
            // and open Company_MainActivity.
            int isReal = accountBean.getData().getIs_real();
            if (isReal == 1) {
                // Status 0 sends login_ide "1" to GatherActivity and "2" to F_BasicActivity; any
                // other status or login_ide opens nothing here, though the values are still saved
                // below.
                if (accountBean.getData().getStatus() == 0) {
                    if (login_ide.equals("1")) {
                        ToastUtils.show("登录成功");
                        token = accountBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", token);
                        startActivity(new Intent(context, GatherActivity.class));
                    } else if (login_ide.equals("2")) {
                        ToastUtils.show("登录成功");
                        String tokena = accountBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", tokena);
                        startActivity(new Intent(context, F_BasicActivity.class));
                    }
                } else if (accountBean.getData().getStatus() == 1) {
                    if (login_ide.equals("1")) {
                        String token = accountBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", token);
                        ToastUtils.show("登录成功");
                        startActivity(new Intent(context, MainActivity.class));
                    } else if (login_ide.equals("2")) {
                        String token = accountBean.getData().getToken();
                        SpUtils.getInstance().setValue("token", token);
                        ToastUtils.show("登录成功");
                        startActivity(new Intent(context, Company_MainActivity.class));
                    }
                }
            } else if (isReal == 0) {
                //认证身份界面
                String token = accountBean.getData().getToken();
                SpUtils.getInstance().setValue("token", token);
                ToastUtils.show("未认证身份,请前去认证");
                startActivity(new Intent(context, RenLianActivity.class));
            }
            // Whichever branch ran, a 200 reply ends by saving token, login_ide, phone, status and
            // is_real in SpUtils, writing the token key again.
            String status = String.valueOf(accountBean.getData().getStatus());
            String real = String.valueOf(isReal);
            // The phone saved is whatever the field holds when the reply arrives.
            String phone=etPhone.getText().toString();
            this.token = accountBean.getData().getToken();
            SpUtils.getInstance().setValue("token",this.token);
            SpUtils.getInstance().setValue("login_ide",login_ide);
            SpUtils.getInstance().setValue("phone",phone);
            SpUtils.getInstance().setValue("status", status);
            SpUtils.getInstance().setValue("is_real", real);
        } else {
            ToastUtils.show("登录失败");
        }
        // Runs for success and failure alike, putting the login button back in the state the
        // password watcher would give it.
        if (!etPass.getText().toString().isEmpty()) {
            btStep.setClickable(true);
            btStep.setEnabled(true);
            btStep.setBackgroundResource(R.drawable.next_stepa);

        } else {
            btStep.setClickable(false);
            btStep.setEnabled(false);
            btStep.setBackgroundResource(R.drawable.next_step);
        }
    }

    @Override
    public void errcode(int errcode) {
        // Only 303 and 401 are handled: 303 offers the reset-password popup and 401 shows the
        // account error popup; any other code shows nothing.
        if (errcode== 303) {
            //密码错误
            showNormalDialog();
        } else if (errcode== 401) {
            //账号错误
            showpop();
        }
    }

    /**错误弹框*/
    private void showpop() {
        LayoutInflater lay = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = lay.inflate(R.layout.pop_account_selector_bottom, null, false);
        //点击确定坐标
        Button confirm = (Button) v.findViewById(R.id.bt_confirm);
        //配置popupWindow
        popupWindow =new PopupWindow(v,WRAP_CONTENT,WRAP_CONTENT,true);
        // addBackground must follow the assignment above because it installs its dismiss listener
        // on popupWindow.
        addBackground();
        // The anchor is a newly inflated activity_account view, and the popup is centred with zero
        // offsets.
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_account, null);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        //确定按钮监听
        confirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Dismissing triggers the listener from addBackground, which restores full window
                // alpha.
                popupWindow.dismiss();
            }
        });
    }
    /**重置密码弹框*/
    private void showNormalDialog() {
        LayoutInflater lay = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = lay.inflate(R.layout.pop_nopass_selector_bottom, null, false);
        //点击确定坐标
        Button confirm = (Button) v.findViewById(R.id.bt_confirm);
        //点击取消坐标
        Button no = (Button) v.findViewById(R.id.bt_no);
        //配置popupWindow
        popupWindow =new PopupWindow(v,WRAP_CONTENT,WRAP_CONTENT,true);
        addBackground();
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_account, null);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // Both buttons dismiss the popup, so the dimming from addBackground is undone on either
        // choice; only confirm goes on to ForgetPassActivity.
        confirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(context, ForgetPassActivity.class));
            }
        });
        no.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * 在popupiWndow隐藏时消除背景提暗效果
     */
    private void addBackground() {
        //popupwindow出现时昏暗背景
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // An alpha of 0.7 dims the whole activity window while the popup shows; the dismiss
        // listener below sets it back to 1.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        //popupwindow关闭时消失背景提暗效果
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reads the window attributes again rather than reusing lp from the outer call.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * Left empty: the Iwon.View contract requires it, and this screen acts only on getAccoutReturn
     * and errcode.
     */
    @Override
    public void getRegisterReturn(VerifyBean verifyBean) {

    }

    @Override
    public void getpassReturn(PassBean passBean) {

    }

    @Override
    public void getLoginReturn(LoginBean loginBean) {

    }


    @Override
    public void getForgetPassReturn(ForgetBean sendBean) {

    }
}
