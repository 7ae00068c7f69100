package com.example.Shuaicai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.ApiServer;
import standin.Store;

/**
 * Base of the app's tests: each test starts with empty app storage and its own stand-in servers,
 * which the app is pointed at through the system properties HttpUtil reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer api;

    @Before
    public void startStandIns() throws Exception {
        api = new ApiServer();
        api.start();
        // the host hands the chat service's binder to the screens that bind it
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), JWebSocketClientService.class), service.onBind(new Intent()));
    }

    @After
    public void stopStandIns() {
        // The server is stopped after each test so the next test starts against a fresh one.
        api.stop();
    }

    /** Runs the main looper until the condition holds (a reply arrived and was shown). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds. The condition is checked after each idle, so a condition
        // that is already true returns after one pass.
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            // Idling runs work posted to the main thread, such as replies handed back from network
            // threads.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep lets background threads make progress between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure, not a silent return.
                throw new AssertionError(e);
            }
        }
        // fail throws, so running out of time never returns normally.
        fail("timed out waiting for " + what);
    }

    // ---- driving a screen as a user does; a click runs the main looper after it (ButterKnife's click guard needs it) ----

    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Idling runs anything the text change posted, for example from text watchers.
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(View view) {
        // A view that is not a TextView throws ClassCastException, and an id that is not found
        // throws NullPointerException.
        return ((TextView) view).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The content of the popup shown last (CommonPopWindow), while it shows. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // This is null when no popup was shown or the last one was dismissed.
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** A user the stand-in knows, signed in on this device as the given identity ("1" or "2"). */
    protected Store.User signIn(String phone, String loginIde) {
        Store.User user = api.store.newUser(phone);
        user.token = api.store.newToken();
        user.loginIde = loginIde;
        user.isReal = 1;
        SpUtils.getInstance().setValue("phone", phone);
        SpUtils.getInstance().setValue("token", user.token);
        SpUtils.getInstance().setValue("login_ide", loginIde);
        SpUtils.getInstance().setValue("status", "1");
        SpUtils.getInstance().setValue("is_real", "1");
        return user;
    }

    /** A signed-in job seeker whose first-login profile is filled (born 1990-01-01, working since 2015-01). */
    protected Store.User seeker(String phone, String name) {
        Store.User user = signIn(phone, "1");
        user.member.put("name", name);
        user.member.put("sex", "1");
        // Times are in Unix seconds: 631152000 is 1990-01-01 00:00 UTC.
        user.member.put("birth", "631152000");
        // 1420070400 is 2015-01-01 00:00 UTC.
        user.member.put("work_tm", "1420070400");
        user.member.put("identity_choice", "2");
        user.member.put("job_status", "1");
        user.member.put("headimg", "");
        return user;
    }

    /** A signed-in company user with an approved company in Beijing; answers the company row. */
    protected Map<String, Object> company(String phone, String title) {
        Store.User user = signIn(phone, "2");
        user.member.put("name", "李经理");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.id);
        row.put("title", title);
        row.put("headimg", "");
        row.put("truename", "李经理");
        row.put("sex", "1");
        row.put("position_status", "人事经理");
        // scale "2" shows as 20-99人, financing "3" as A轮, and industry "11" as 互联网/IT, as the
        // profile test asserts.
        row.put("scale", "2");
        row.put("financing", "3");
        row.put("industry", "11");
        // The location is stored as "longitude,latitude".
        row.put("location", "116.41,39.91");
        // Welfare is a comma-separated list of ids; "1,3" shows as 五险一金 and 年终奖.
        row.put("welfare", "1,3");
        row.put("image", "");
        row.put("video", "");
        row.put("abstracts", title + "简介");
        // 1262304000 is 2010-01-01 00:00 UTC, which shows as 2010-1-1.
        row.put("establish_time", "1262304000");
        row.put("com_status", "2");
        // Tests read this returned map after the app saves and see the saved values.
        return api.store.insert("company", row);
    }

    /** An online vacancy of the company for a dictionary position, wage "min-max" (K) or "0" (面议). */
    protected Map<String, Object> vacancy(Map<String, Object> company, String title, String positionId, String wage) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", company.get("uid"));
        row.put("com_id", company.get("id"));
        row.put("title", title);
        row.put("identity", "2");
        row.put("work_year", "2");
        row.put("wage", wage);
        row.put("education", "3");
        row.put("post_seo", title);
        row.put("post_seo_id", positionId);
        row.put("contont", title + "职位描述");
        row.put("require", title + "任职要求");
        row.put("status", "1");
        row.put("location", company.get("location"));
        row.put("online", 1);
        return api.store.insert("vacancy", row);
    }
}
