/*
 * An activity screen whose one button asks the server for the user's status and then opens the
 * next screen based on the reply. initView attaches the click listener. onClick reads the saved
 * token, sends it with the identity value "1" through mpresenter, and writes that value back under
 * "login_ide". getGetUserStatusReturn then acts on the answer, while every other MeView callback
 * here is empty.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.example.Shuaicai.MainActivity;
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
import com.example.Shuaicai.ui.activity.GatherActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

public class C_RecruiterActivity extends BaseActivity<Ime.MePresenter> implements Ime.MeView, View.OnClickListener {


    @BindView(R.id.bt_switch)
    Button btSwitch;

    /**
     * Stays an empty string until the button is first clicked.
     */
    String login_ide1 = "";

    @Override
    protected Ime.MePresenter initPresenter() {
        return new MePresenter();
    }

    @Override
    protected void initData() {


    }

    @Override
    public void getmeReturn(MeBean meBean) {

    }

    @Override
    public void getModifyindividualReturn(ModifyindividualBean modifyindividualBean) {

    }

    @Override
    public void getSignoutReturn(SignoutBean signoutBean) {

    }

    @Override
    public void getGetUserStatusReturn(GetUserStatus getUserStatus) {
        // Only a response code of 200 is acted on; any other code leaves the user on this screen
        // with no message.
        if (getUserStatus.getCode() == 200) {
            // Status 1 leads to MainActivity; any other status opens GatherActivity and shows a
            // toast asking the user to fill in their personal details.
            if (getUserStatus.getData().getStatus() == 1) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, GatherActivity.class));
                ToastUtils.show("您个人资料未填写，请前去填写");

            }

        }
    }

    @Override
    public void getGatherReturn(GatherBean gatherBean) {

    }

    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_c__recruiter;
    }

    @Override
    protected void initView() {
        // btSwitch must already be bound here, or this throws NullPointerException.
        btSwitch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_switch:
                String token1 = SpUtils.getInstance().getString("token");
                login_ide1 = SpUtils.getInstance().getString("login_ide");
                // the stored identity is replaced by "1" before the status request
                login_ide1 = "1";
                mpresenter.getGetUserStatusData(token1, login_ide1);
                // The saved "login_ide" is overwritten right after the request is sent, without
                // waiting for the reply, so it changes whatever the outcome.
                SpUtils.getInstance().setValue("login_ide", login_ide1);
                break;

        }
    }
}
