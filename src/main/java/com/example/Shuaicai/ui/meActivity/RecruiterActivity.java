/*
 * Screen with one switch button that requests the user's status and routes on the reply. A click
 * reads the stored token, sets the login identity to "2", calls mpresenter with both and saves
 * that identity. getGetUserStatusReturn then opens Company_MainActivity or F_BasicActivity, or
 * only shows a toast. The other Ime.MeView callbacks are empty, so their results are ignored.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.mvp.presenter.me.MePresenter;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.firm_activity.F_BasicActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

public class RecruiterActivity extends BaseActivity<Ime.MePresenter> implements Ime.MeView, View.OnClickListener {

    /**
     * Holds the login identity for the current click; the value read from SpUtils is only logged,
     * then replaced by "2" before use.
     */
    private String login_ide1="";

    @BindView(R.id.bt_switch)
    Button btSwitch;

    private static final String TAG = "RecruiterActivity";

    @Override
    protected Ime.MePresenter initPresenter() {
        return new MePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_recruiter;
    }

    @Override
    protected void initView() {
        // Registers this activity as the click handler; onClick dispatches on the view id.
        btSwitch.setOnClickListener(this);
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getmeReturn(MeBean bean) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }


    @Override
    public void getGetUserStatusReturn(GetUserStatus bean) {
        // Only code 200 is acted on; other codes are ignored.
        if (bean.getCode()==200){
            if (bean.getData().getStatus()==1){ //查询成功，已填写，

                // With status 1, com_status "2" opens Company_MainActivity, "3" shows a toast and
                // opens F_BasicActivity, and "" only shows a toast; any other value, such as "1",
                // does nothing.
                if (bean.getData().getCom_status().equals("2")){

                    Intent intent = new Intent(RecruiterActivity.this, Company_MainActivity.class);
                    startActivity(intent);

                }else if (bean.getData().getCom_status().equals("3")){//审核失败，跳转置页面，请重新填写
                    ToastUtils.show("您的信息审核失败，请重新填写");
                    Intent intent = new Intent(RecruiterActivity.this, F_BasicActivity.class);
                    startActivity(intent);

                }else if (bean.getData().getCom_status().equals("")){//为空，提示公司认证没有提交


                    ToastUtils.show("您的公司认证暂时没有提交，请前去提交");
                }

            }else {
                // With any status other than 1, "3" and "" both show a toast and open
                // F_BasicActivity; "2" and other unmatched values do nothing.
                if (bean.getData().getCom_status().equals("1")) {//审核中，提示请耐心等待
                    ToastUtils.show("您的信息还在审核中，请耐心等待");

                }else if (bean.getData().getCom_status().equals("3")){
                    ToastUtils.show("您的信息审核失败，请重新填写");
                    Intent intent = new Intent(RecruiterActivity.this, F_BasicActivity.class);
                    startActivity(intent);

                }
                else if (bean.getData().getCom_status().equals("")){
                    ToastUtils.show("您的信息没有填写，请前去填写");
                    Intent intent = new Intent(RecruiterActivity.this, F_BasicActivity.class);
                    startActivity(intent);

                }
            }
        }
    }

    @Override
    public void getModifyindividualReturn(ModifyindividualBean bean) {

    }

    @Override
    public void getSignoutReturn(SignoutBean bean) {

    }

    @Override
    public void getGatherReturn(GatherBean bean) {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.bt_switch:

                String token = SpUtils.getInstance().getString("token");
                login_ide1 = SpUtils.getInstance().getString("login_ide");
                Log.d(TAG, "onClick: "+login_ide1);
                // The stored identity is discarded and "2" is always sent, so every click asks
                // about the same identity whatever was saved.
                login_ide1 = "2";
                mpresenter.getGetUserStatusData(token,login_ide1);
                // Written right after the request call, without waiting on getGetUserStatusReturn,
                // so it stays "2" whatever that callback receives.
                SpUtils.getInstance().setValue("login_ide",login_ide1);

                break;
        }
    }
}
