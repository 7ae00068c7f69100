/*
 * Tests the role switch on C_RecruiterActivity, which is reached through the ll_role row of the
 * company me tab. switchRole taps bt_switch, waits until a screen has been started and returns
 * that screen's class name. Which screen opens depends on the member's identity_choice field: with
 * "2" the switch goes to MainActivity, and when the field is unset it goes to GatherActivity with
 * a prompt toast. Both paths store login_ide "1".
 */
package com.example.Shuaicai.ui.C_MeActivty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.GatherActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** ll_role: the company user switches to the job seeker's side. */
public class C_RecruiterActivityTest extends AppTest {

    private String switchRole() {
        C_RecruiterActivity role = C_PostreleaseActivityTest.open(R.id.ll_role, C_RecruiterActivity.class);
        role.findViewById(R.id.bt_switch).performClick();
        shadowOf(getMainLooper()).idle();
        // peekNextStartedActivity leaves the Intent queued, so the return line can still take it
        // with getNextStartedActivity.
        waitFor("the next screen", () -> shadowOf(role).peekNextStartedActivity() != null);
        return shadowOf(role).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aFilledSeekerProfileOpensTheSeekersMainScreen() {
        Map<String, Object> company = company("13900000001", "星辰科技");
        Store.User user = api.store.userById((Integer) company.get("uid"));
        // identity_choice is set on the store's member map before the screen opens, so the switch
        // reads "2" when it runs.
        user.member.put("identity_choice", "2");
        assertEquals(MainActivity.class.getName(), switchRole());
        // The new role is written to both places: SpUtils under login_ide and the store's user
        // record.
        assertEquals("1", SpUtils.getInstance().getString("login_ide"));
        assertEquals("1", user.loginIde);
    }

    @Test
    public void withoutASeekerProfileTheFormOpensWithAPrompt() {
        Map<String, Object> company = company("13900000001", "星辰科技");
        assertEquals(GatherActivity.class.getName(), switchRole());
        assertEquals("您个人资料未填写，请前去填写", ShadowToast.getTextOfLatestToast());
        assertEquals("1", api.store.userById((Integer) company.get("uid")).loginIde);
    }
}
