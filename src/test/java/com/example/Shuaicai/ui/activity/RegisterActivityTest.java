package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterActivityTest extends AppTest {

    /** The screen the main screen opens once its first requests are answered. */
    private String mainScreenWithEndedLogin(Class<? extends MainActivity> host, String phone, String loginIde) {
        signIn(phone, loginIde).token = null;
        MainActivity main = Robolectric.buildActivity(host).setup().get();
        waitFor("the refused requests", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aLoginTheServerNoLongerKnowsLeadsBackToTheLoginScreen() {
        assertEquals(RegisterActivity.class.getName(), mainScreenWithEndedLogin(MainActivity.class, "13900000061", "1"));
        assertEquals(RegisterActivity.class.getName(), mainScreenWithEndedLogin(Company_MainActivity.class, "13900000062", "2"));
    }
}
