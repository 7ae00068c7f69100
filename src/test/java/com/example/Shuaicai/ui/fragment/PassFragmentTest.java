/*
 * Robolectric tests of password login. passwordLogin fills in and submits a fresh PassFragment tab
 * obtained through YanzhengFragmentTest.loginTab. waitForStart waits for the hosting activity to
 * start its next screen and returns that screen's class name. The tests cover a verified and an
 * unverified account, an empty phone, a wrong password and an unknown account.
 */
package com.example.Shuaicai.ui.fragment;

import static com.example.Shuaicai.ui.fragment.YanzhengFragmentTest.loginTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.ForgetPassActivity;
import com.example.Shuaicai.ui.activity.RenLianActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

public class PassFragmentTest extends AppTest {

    /** Types phone and password on a fresh password tab, ticks the consent and logs in. */
    public static View passwordLogin(String loginIde, String phone, String password) {
        View tab = loginTab(loginIde, PassFragment.class);
        ((EditText) tab.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) tab.findViewById(R.id.et_pass)).setText(password);
        click(tab, R.id.iv_pitch);
        click(tab, R.id.bt_step);
        return tab;
    }

    public static String waitForStart(View tab) {
        // The tab's context is the activity hosting it, and that activity's started intents are
        // what gets polled.
        Activity register = (Activity) tab.getContext();
        waitFor("the login reply", () -> shadowOf(register).peekNextStartedActivity() != null);
        // peek waits without consuming; get then removes the intent, so a later call only sees a
        // newer start.
        return shadowOf(register).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aPasswordLogsInAndAnUnverifiedUserIsSentToFaceVerification() {
        Store.User user = api.store.newUser("13900000011");
        user.password = "secret1";
        user.member.put("name", "张三");
        user.member.put("identity_choice", "2");
        // isReal picks the screen after login: 1 leads to MainActivity here, and 0 leads to
        // RenLianActivity further down.
        user.isReal = 1;
        assertEquals(MainActivity.class.getName(), waitForStart(passwordLogin("1", "13900000011", "secret1")));
        assertEquals(user.token, SpUtils.getInstance().getString("token"));
        assertEquals("13900000011", SpUtils.getInstance().getString("phone"));
        assertEquals("1", SpUtils.getInstance().getString("status"));

        user.isReal = 0;
        assertEquals(RenLianActivity.class.getName(), waitForStart(passwordLogin("1", "13900000011", "secret1")));
        assertEquals(user.token, SpUtils.getInstance().getString("token"));
        // The unverified login still saves the token, and it also records is_real as "0".
        assertEquals("0", SpUtils.getInstance().getString("is_real"));
    }

    @Test
    public void aWrongPasswordOffersTheResetAndAnUnknownAccountSaysSo() {
        Store.User user = api.store.newUser("13900000012");
        user.password = "secret1";
        passwordLogin("1", "", "secret1");
        // An empty phone is turned away with a toast.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        View tab = passwordLogin("1", "13900000012", "wrong11");
        // The wrong-password dialog has a bt_no button and the unknown-account dialog has none,
        // which is how the two waits tell them apart.
        waitFor("the wrong-password popup", () -> popup() != null && popup().findViewById(R.id.bt_no) != null);
        // A failed password check leaves the account without a token in the store.
        assertNull(user.token);
        click(popup(), R.id.bt_confirm);
        assertEquals(ForgetPassActivity.class.getName(), waitForStart(tab));
        assertNull(popup());

        tab = passwordLogin("1", "13900000013", "secret1");
        waitFor("the unknown-account popup", () -> popup() != null && popup().findViewById(R.id.bt_no) == null);
        click(popup(), R.id.bt_confirm);
        assertNull(popup());
        // Confirming the unknown-account dialog only closes it, starting nothing and saving no
        // token.
        assertNull(shadowOf((Activity) tab.getContext()).getNextStartedActivity());
        assertEquals("", SpUtils.getInstance().getString("token"));
    }
}
