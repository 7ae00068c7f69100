/*
 * Runs the password reset screen with a type "3" SMS code and checks that the new password is
 * stored and then works for password login. Mismatched passwords and a wrong code leave the old
 * password in place. Leaving the screen while the code countdown runs must not break anything. The
 * input filter on the phone field is checked on its own.
 */
package com.example.Shuaicai.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.PassFragmentTest.passwordLogin;
import static com.example.Shuaicai.ui.fragment.PassFragmentTest.waitForStart;
import static com.example.Shuaicai.ui.fragment.YanzhengFragmentTest.loginTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.fragment.PassFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Store;

public class ForgetPassActivityTest extends AppTest {

    /** The reset screen with phone, a type-"3" code and the two passwords filled in. */
    private ActivityController<ForgetPassActivity> fill(String phone, String password, String again) {
        // fill() returns the controller rather than the activity, so a test can later drive the
        // screen through its lifecycle.
        ActivityController<ForgetPassActivity> screen = Robolectric.buildActivity(ForgetPassActivity.class).setup();
        ForgetPassActivity forget = screen.get();
        View root = forget.getWindow().getDecorView();
        type(forget, R.id.et_phone, phone);
        click(root, R.id.bt_verification);
        // The code has to exist in smsCodes, under the key phone plus "|3", before it can be typed
        // into the form.
        waitFor("the SMS code", () -> api.store.smsCodes.containsKey(phone + "|3"));
        type(forget, R.id.et_pass, password);
        type(forget, R.id.et_affirm, again);
        type(forget, R.id.et_verification, api.store.smsCodes.get(phone + "|3"));
        return screen;
    }

    @Test
    public void aCodedResetSetsTheNewPasswordWhichThenLogsIn() {
        Store.User user = api.store.newUser("13900000021");
        user.member.put("name", "张三");
        user.member.put("identity_choice", "2");
        user.isReal = 1;
        // The forget link on the password tab is what starts the reset screen.
        View tab = loginTab("1", PassFragment.class);
        click(tab, R.id.tv_forget);
        assertEquals(ForgetPassActivity.class.getName(), waitForStart(tab));

        ForgetPassActivity forget = fill("13900000021", "newpass1", "newpass1").get();
        click(forget.getWindow().getDecorView(), R.id.bt_step);
        // The reset goes through the store, so the test polls until the next screen has been
        // started.
        waitFor("the reset", () -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        // The new password is written straight onto the stored user.
        assertEquals("newpass1", user.password);

        // The password login with the new password must end in MainActivity.
        assertEquals(MainActivity.class.getName(), waitForStart(passwordLogin("1", "13900000021", "newpass1")));
    }

    @Test
    public void differingPasswordsOrAWrongCodeChangeNothing() {
        Store.User user = api.store.newUser("13900000022");
        user.password = "oldpass1";
        ActivityController<ForgetPassActivity> screen = fill("13900000022", "newpass1", "newpass2");
        ForgetPassActivity forget = screen.get();
        click(forget.getWindow().getDecorView(), R.id.bt_step);
        // The mismatch toast is read without waiting, so it is raised as soon as the button is
        // clicked.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_affirm, "newpass1");
        type(forget, R.id.et_verification, "x");
        click(forget.getWindow().getDecorView(), R.id.bt_step);
        // A wrong code is only rejected after the store answers, hence the wait.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forget).getNextStartedActivity());
        assertEquals("oldpass1", user.password);

        // leaving during the countdown: the screen goes, its countdown runs out without it
        click(forget.getWindow().getDecorView(), R.id.iv_flush);
        assertTrue(forget.isFinishing());
        screen.pause().stop().destroy();
        // Running the main looper 60 seconds past destruction lets that countdown fire after its
        // screen is gone; the test fails if that throws.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    @Test
    public void aPastedNumberIsCutToElevenDigits() {
        EditText phone = Robolectric.buildActivity(ForgetPassActivity.class).setup().get().findViewById(R.id.et_phone);
        // Inserting 13 digits leaves only the first eleven in the field.
        phone.getText().insert(0, "1390000002299");
        assertEquals("13900000022", phone.getText().toString());
    }
}
