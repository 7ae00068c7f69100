/*
 * Runs the real-name step as a chain of asynchronous calls: a face-verification access token, then
 * a NONCE ticket, then a presenter sign request, then a presenter status update. Control moves
 * accessToken → ticket → presenter → getsignReturn → presenter → getyanzhengReturn, and each step
 * starts only from the previous step's success callback. The Next tap sets userId and nonceStr,
 * and later steps read them, so they must be assigned before accessToken runs. An empty reply or a
 * network failure in either of the first two steps ends the chain with a retry toast.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.Renlian.Access_tokenBean;
import com.example.Shuaicai.bean.Renlian.NONCEticketBean;
import com.example.Shuaicai.bean.Renlian.ShimingBean;
import com.example.Shuaicai.bean.Renlian.SignBean;
import com.example.Shuaicai.insertfaces.IRenLian;
import com.example.Shuaicai.mvp.presenter.Renlian.RenlianPresenter;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 实名认证：填姓名和身份证号，向人脸核身服务取 access_token 和 api_ticket，签名后把实名状态置为 1，
 * 再按登录身份进入首页。
 */
public class RenLianActivity extends BaseActivity<IRenLian.Renlianpresenter> implements IRenLian.RenlianView, View.OnClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_shen)
    TextView tvShen;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_shen)
    EditText etShen;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.v_xiana)
    View vXiana;

    //人脸核身服务分配给本应用的账号
    private static final String WBAPPID = "IDA_SHUAICAI";
    /**
     * Sent together with WBAPPID, and only in the access_token request.
     */
    private static final String SECRET = "shuaicai_face_secret";
    /**
     * The same version string goes into both service requests and into the sign request.
     */
    private static final String VERSION = "1.0.0";
    /**
     * Holds the stored phone number, read again on each Next tap. It is the ticket request's
     * user_id and is also passed to the sign request, so both steps use one value.
     */
    private String userId;
    /**
     * Set on each Next tap before the chain starts. It is read only when the ticket reply arrives,
     * where it is handed to the sign request.
     */
    private String nonceStr;

    @Override
    protected int getlayout() {
        return R.layout.activity_ren_lian;
    }

    @Override
    protected IRenLian.Renlianpresenter initPresenter() {
        return new RenlianPresenter();
    }

    @Override
    protected void initView() {
        // The back arrow only closes the screen. Next is the single entry point into the
        // verification chain.
        ivFlush.setOnClickListener(this);
        btNext.setOnClickListener(this);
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
            case R.id.bt_next:
                String name = etName.getText().toString().trim();
                String shen = etShen.getText().toString().trim();
                // Both fields must be non-empty after trimming. A field holding only spaces counts
                // as empty, so no request starts.
                if (name.isEmpty() || shen.isEmpty()) {
                    ToastUtils.show("请填写真实姓名和身份证号");
                    return;
                }
                // These two fields are set before accessToken because the later asynchronous
                // callbacks read them from the object, not from parameters.
                userId = SpUtils.getInstance().getString("phone");
                nonceStr = nonce();
                accessToken();
                break;
        }
    }

    /**
     * 第一步：获取 access_token
     */
    private void accessToken() {
        // This is a client-credential request. The only thing ticket takes from its reply is the
        // access_token.
        Map<String, String> map = new HashMap<>();
        map.put("app_id", WBAPPID);
        map.put("secret", SECRET);
        map.put("grant_type", "client_credential");
        map.put("version", VERSION);
        HttpUtil.getInstance().getRenlianApi().Access_tokendata(map).enqueue(new Callback<Access_tokenBean>() {
            @Override
            public void onResponse(Call<Access_tokenBean> call, Response<Access_tokenBean> response) {
                // Retrofit leaves the body null on an HTTP error status. That case, or a reply
                // with no token, stops the chain with the same toast as a network failure.
                if (response.body() == null || response.body().getAccess_token() == null) {
                    ToastUtils.show("认证失败,请重试");
                    return;
                }
                // The second step is started from inside this callback, so it can only run once a
                // token exists.
                ticket(response.body().getAccess_token());
            }

            @Override
            public void onFailure(Call<Access_tokenBean> call, Throwable t) {
                ToastUtils.show("认证失败,请重试");
            }
        });
    }

    /**
     * 第二步：用 access_token 获取 NONCE 票据，再交给后台签名
     */
    private void ticket(String access_token) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", WBAPPID);
        map.put("access_token", access_token);
        map.put("type", "NONCE");
        map.put("version", VERSION);
        // The ticket is asked for on behalf of userId, the same id the sign request receives.
        map.put("user_id", userId);
        HttpUtil.getInstance().getRenlianApi().NONCEticketdata(map).enqueue(new Callback<NONCEticketBean>() {
            @Override
            public void onResponse(Call<NONCEticketBean> call, Response<NONCEticketBean> response) {
                // A null body, a null list and an empty list all stop the chain. Only the first
                // ticket in the list is ever used.
                if (response.body() == null || response.body().getTickets() == null || response.body().getTickets().isEmpty()) {
                    ToastUtils.show("认证失败,请重试");
                    return;
                }
                String ticket = response.body().getTickets().get(0).getValue();
                // The presenter's reply comes back through getsignReturn.
                mpresenter.getsignData(WBAPPID, userId, nonceStr, VERSION, ticket);
            }

            @Override
            public void onFailure(Call<NONCEticketBean> call, Throwable t) {
                ToastUtils.show("认证失败,请重试");
            }
        });
    }

    /**
     * 32 位随机串
     */
    private String nonce() {
        // Each of the 32 positions is drawn on its own from this 62-character alphabet.
        // nextInt(62) returns 0 to 61, so every index is valid; for example, index 26 gives 'A'
        // and 61 gives '9'.
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * The content of signBean is not read. The sign reply's arrival alone moves the chain on, with
     * the stored login token and status "1"; the answer comes through getyanzhengReturn.
     */
    @Override
    public void getsignReturn(SignBean signBean) {
        //签名通过，实名状态置为已认证
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getyanzhengData(token, "1");
    }

    @Override
    public void getyanzhengReturn(ShimingBean shimingBean) {
        // The local is_real flag is written only here, once the final server step has returned.
        SpUtils.getInstance().setValue("is_real", "1");
        ToastUtils.show("认证成功");
        String login_ide = SpUtils.getInstance().getString("login_ide");
        // A login_ide of "2" opens the company home. Any other value opens MainActivity.
        if (login_ide.equals("2")) {
            startActivity(new Intent(this, Company_MainActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing takes this screen off the back stack, so pressing Back on the home screen does
        // not return to verification.
        finish();
    }
}
