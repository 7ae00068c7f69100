/*
 * Tests the role switch from seeker to recruiter. switchWithCompany signs in a seeker and
 * optionally inserts a company row in the given review state. It then opens the role screen from
 * the "me" tab, taps switch, and waits until a toast appears or an activity starts, returning that
 * intent or null. Company states "2", "3", "" and "1" lead respectively to the recruiter main
 * screen, to the company form with a failure toast, to the form with a fill-in toast, and to no
 * navigation with a waiting toast.
 */
package com.example.Shuaicai.ui.meActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.firm_activity.F_BasicActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

/** Switching from job seeker to recruiter (ll_role on the "me" tab). */
public class RecruiterActivityTest extends AppTest {

    /** The signed-in seeker's own company, in that review state ("" for none); taps switch; answers the next screen. */
    private Intent switchWithCompany(String phone, String comStatus) {
        Store.User me = seeker(phone, "张三");
        if (!comStatus.isEmpty()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", me.id);
            row.put("title", "北京科技");
            row.put("com_status", comStatus);
            api.store.insert("company", row);
        }
        // Resetting toasts means the wait and getTextOfLatestToast see only this switch's toast;
        // otherwise later calls in one test would match an earlier toast.
        ShadowToast.reset();
        RecruiterActivity role = CommunicateActivityTest.open(R.id.ll_role, RecruiterActivity.class);
        role.findViewById(R.id.bt_switch).performClick();
        shadowOf(getMainLooper()).idle();
        // Either signal counts, because the under-review case starts nothing. peek does not
        // consume the intent, so the get below still returns it.
        waitFor("the status", () -> ShadowToast.shownToastCount() > 0 || shadowOf(role).peekNextStartedActivity() != null);
        // The user's loginIde is "2" in all four cases, even when no screen opens.
        assertEquals("2", me.loginIde);
        return shadowOf(role).getNextStartedActivity();
    }

    @Test
    public void anApprovedCompanyOpensTheRecruitersMainScreen() {
        Intent next = switchWithCompany("13800000001", "2");
        assertEquals(Company_MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", SpUtils.getInstance().getString("login_ide"));
    }

    @Test
    public void aFailedOrMissingCompanyGoesToTheFormAndOneUnderReviewWaits() {
        assertEquals(F_BasicActivity.class.getName(), switchWithCompany("13800000001", "3").getComponent().getClassName());
        assertEquals("您的信息审核失败，请重新填写", ShadowToast.getTextOfLatestToast());
        assertEquals(F_BasicActivity.class.getName(), switchWithCompany("13800000002", "").getComponent().getClassName());
        assertEquals("您的信息没有填写，请前去填写", ShadowToast.getTextOfLatestToast());
        // Each call uses a new phone, so each switch belongs to a separate seeker with its own
        // company row.
        assertNull(switchWithCompany("13800000003", "1"));
        assertEquals("您的信息还在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }
}
