/*
 * Drives the SMS tab of the login screen under Robolectric and checks which screen each login
 * opens and what it saves. loginTab stores the login identity in SpUtils, builds RegisterActivity
 * and hands off to tab, which returns the view of the wanted fragment. askCode fills in the phone,
 * ticks consent, asks for a code and reads it back from api.store.smsCodes. smsLogin then submits
 * and returns the Intent that was started. SpUtils and api.store are shared across all the steps
 * of a test, so later logins see the users, members and company forms that earlier steps left
 * behind.
 */
package com.example.Shuaicai.ui.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.GatherActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.activity.StartActivity;
import com.example.Shuaicai.ui.firm_activity.F_BasicActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class YanzhengFragmentTest extends AppTest {

    /** A tab of the login screen (SMS or password), for the identity chosen on SeleteActivity. */
    public static View loginTab(String loginIde, Class<? extends Fragment> tab) {
        // The identity is stored before setup(), so it is already in SpUtils while the activity is
        // created and its fragments are attached.
        SpUtils.getInstance().setValue("login_ide", loginIde);
        return tab(Robolectric.buildActivity(RegisterActivity.class).setup(), tab);
    }

    /** A tab of a login screen that the test runs. */
    public static View tab(ActivityController<RegisterActivity> screen, Class<? extends Fragment> tab) {
        // Returns the view of the first fragment that is an instance of the given class;
        // isInstance also matches subclasses. If none matches, the AssertionError fails the test
        // and names the class, instead of handing a null view to the caller.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The screen a later start of the app (not its first) opens. */
    public static String nextStart() {
        // commit() writes synchronously, so the flag is already false when StartActivity is set up
        // on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("isFirstUse", 0).edit().putBoolean("isFirstUse", false).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash moves on asynchronously. peekNextStartedActivity waits without taking the
        // Intent, and getNextStartedActivity then takes it so started() can reduce it to a class
        // name.
        waitFor("the splash to move on", () -> shadowOf(start).peekNextStartedActivity() != null);
        return started(shadowOf(start).getNextStartedActivity());
    }

    /** Types the phone, ticks the consent, asks for a code and types the one the stand-in sent. */
    private String askCode(View tab, String phone) {
        ((EditText) tab.findViewById(R.id.et_phone)).setText(phone);
        // Consent is ticked before the code is requested. iv_pitch toggles, so clicking it a
        // second time unticks it, as the refusal test below relies on.
        click(tab, R.id.iv_pitch);
        click(tab, R.id.bt_verification);
        // The code is stored under the phone followed by "|1". Waiting on that key shows the
        // request has reached the store before the code is read.
        waitFor("the SMS code", () -> api.store.smsCodes.containsKey(phone + "|1"));
        String code = api.store.smsCodes.get(phone + "|1");
        ((EditText) tab.findViewById(R.id.et_verification)).setText(code);
        return code;
    }

    /** Logs in by SMS on a fresh login screen; answers the screen that opens. */
    private Intent smsLogin(String loginIde, String phone) {
        View tab = loginTab(loginIde, YanzhengFragment.class);
        askCode(tab, phone);
        // Submits on the same fresh screen that askCode filled in. The next started Intent of its
        // activity is the login's answer.
        click(tab, R.id.bt_step);
        Activity register = (Activity) tab.getContext();
        waitFor("the login reply", () -> shadowOf(register).peekNextStartedActivity() != null);
        return shadowOf(register).getNextStartedActivity();
    }

    /** The user's company form as the stand-in keeps it: com_status "1" incomplete, "2" approved. */
    private void companyForm(Store.User user, String comStatus) {
        // Inserts a company row holding only uid and com_status, which are the fields the routing
        // checks in the second test depend on.
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("uid", user.id);
        form.put("com_status", comStatus);
        api.store.insert("company", form);
    }

    /**
     * Works only for an explicit Intent; an implicit one has no component, and getClassName would
     * then throw NullPointerException.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void aNewPhoneLogsInByCodeAndIsSentToTheProfileForm() {
        // A phone with no user yet. After the code is sent, the button shows a countdown starting
        // at 60 and cannot be clicked. idleFor advances the main looper by one second, so the text
        // drops to 59.
        View tab = loginTab("1", YanzhengFragment.class);
        askCode(tab, "13900000001");
        Button again = tab.findViewById(R.id.bt_verification);
        assertEquals("60\u79d2\u91cd\u65b0\u83b7\u53d6", again.getText().toString());
        assertFalse(again.isClickable());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59\u79d2\u91cd\u65b0\u83b7\u53d6", again.getText().toString());
        click(tab, R.id.bt_step);
        Activity register = (Activity) tab.getContext();
        waitFor("the login reply", () -> shadowOf(register).peekNextStartedActivity() != null);

        // The login creates the user, since userByPhone finds it afterwards. It also saves the
        // token, phone and identity "1", with "0" for both status and is_real.
        assertEquals(GatherActivity.class.getName(), started(shadowOf(register).getNextStartedActivity()));
        assertEquals("\u672a\u8ba4\u8bc1\u8eab\u4efd,\u8bf7\u524d\u53bb\u8ba4\u8bc1", ShadowToast.getTextOfLatestToast());
        Store.User user = api.store.userByPhone("13900000001");
        assertEquals(user.token, SpUtils.getInstance().getString("token"));
        assertEquals("13900000001", SpUtils.getInstance().getString("phone"));
        assertEquals("1", SpUtils.getInstance().getString("login_ide"));
        assertEquals("0", SpUtils.getInstance().getString("status"));
        assertEquals("0", SpUtils.getInstance().getString("is_real"));
    }

    @Test
    public void theReplyRoutesByStatusAndIdentityAndTheNextStartOpensTheMainScreen() {
        // isReal = 1 alone still sends the seeker to GatherActivity. The company user logging in
        // with identity "2" goes to F_BasicActivity, and the store records loginIde "2" for it.
        Store.User seeker = api.store.newUser("13900000002");
        seeker.isReal = 1;
        assertEquals(GatherActivity.class.getName(), started(smsLogin("1", "13900000002")));
        assertEquals(seeker.token, SpUtils.getInstance().getString("token"));

        Store.User company = api.store.newUser("13900000003");
        company.isReal = 1;
        assertEquals(F_BasicActivity.class.getName(), started(smsLogin("2", "13900000003")));
        assertEquals(company.token, SpUtils.getInstance().getString("token"));
        assertEquals("2", company.loginIde);

        // Only after name and identity_choice are set on its member does the same seeker reach
        // MainActivity.
        seeker.member.put("name", "张三");
        seeker.member.put("identity_choice", "2");
        assertEquals(MainActivity.class.getName(), started(smsLogin("1", "13900000002")));
        assertEquals(seeker.token, SpUtils.getInstance().getString("token"));
        // the same user as 招聘 with a company form still incomplete
        companyForm(seeker, "1");
        assertEquals(F_BasicActivity.class.getName(), started(smsLogin("2", "13900000002")));

        // Once the form's status is "2", the company reaches Company_MainActivity, and SpUtils
        // then holds "1" for both status and is_real.
        companyForm(company, "2");
        assertEquals(Company_MainActivity.class.getName(), started(smsLogin("2", "13900000003")));
        assertEquals(company.token, SpUtils.getInstance().getString("token"));
        assertEquals("1", SpUtils.getInstance().getString("status"));
        assertEquals("1", SpUtils.getInstance().getString("is_real"));

        // Runs after the company's login, so the token and identity saved last decide where the
        // splash screen goes.
        assertEquals(Company_MainActivity.class.getName(), nextStart());
    }

    @Test
    public void aWrongCodeAnEmptyPhoneOrNoConsentLogsNobodyIn() {
        // The controller is kept so the screen can be destroyed at the end. With the phone empty,
        // asking for a code shows a toast and stores no code.
        SpUtils.getInstance().setValue("login_ide", "1");
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        View tab = tab(screen, YanzhengFragment.class);
        Activity register = (Activity) tab.getContext();
        click(tab, R.id.bt_verification);
        assertEquals("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast());
        assertTrue(api.store.smsCodes.isEmpty());

        String code = askCode(tab, "13900000004");
        ((EditText) tab.findViewById(R.id.et_verification)).setText(code.equals("000000") ? "111111" : "000000");
        click(tab, R.id.bt_step);
        // The refusal comes after the server replies, so the test waits for the toast instead of
        // checking it at once.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) tab.findViewById(R.id.et_verification)).setText(code);
        // Consent was ticked by askCode, so this click unticks it. The right code is then refused
        // with a toast.
        click(tab, R.id.iv_pitch);
        click(tab, R.id.bt_step);
        assertEquals("\u8bf7\u60a8\u52fe\u9009\u4e0b\u65b9\u300a\u7528\u6237\u534f\u8bae\u53ca\u9690\u79c1\u653f\u7b56\u300b", ShadowToast.getTextOfLatestToast());
        // Flushes pending work first, so that nothing started, no user, an empty token and a
        // still-stored code all hold after any late replies.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(api.store.userByPhone("13900000004"));
        assertEquals("", SpUtils.getInstance().getString("token"));
        assertFalse(api.store.smsCodes.get("13900000004|1").isEmpty());

        // back during the countdown: the screen goes, its countdown runs out without it
        register.onBackPressed();
        screen.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
    }
}
