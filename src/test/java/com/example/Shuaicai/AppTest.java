package com.example.Shuaicai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        api.stop();
    }

    /** Runs the main looper until the condition holds (a reply arrived and was shown). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The content of the popup shown last (CommonPopWindow), while it shows. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** A user the stand-in knows, signed in on this device as the given identity ("1" or "2"). */
    protected Store.User signIn(String phone, String loginIde) {
        Store.User user = api.store.newUser(phone);
        user.token = api.store.newToken();
        user.loginIde = loginIde;
        user.status = 1;
        user.isReal = 1;
        SpUtils.getInstance().setValue("phone", phone);
        SpUtils.getInstance().setValue("token", user.token);
        SpUtils.getInstance().setValue("login_ide", loginIde);
        SpUtils.getInstance().setValue("status", "1");
        SpUtils.getInstance().setValue("is_real", "1");
        return user;
    }
}
