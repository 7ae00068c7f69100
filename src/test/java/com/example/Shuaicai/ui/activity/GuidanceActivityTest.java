/*
 * Checks the guide screen's three pages and the consent popup opened by btn_back. In this popup
 * bt_no accepts: it starts SeleteActivity and finishes the guide. bt_confirm refuses: it closes
 * the popup, shows a toast and keeps the guide open. The two links start the agreement and policy
 * screens, and each of those loads its own fixed page into its WebView.
 */
package com.example.Shuaicai.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GuidanceActivityTest extends AppTest {

    private GuidanceActivity openConsent() {
        GuidanceActivity guide = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        // The pager holds three guide pages.
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.mViewPager)).getAdapter().getCount());
        guide.findViewById(R.id.btn_back).performClick();
        // The popup is shown through the main looper, so it is idled before popup() is read.
        shadowOf(getMainLooper()).idle();
        return guide;
    }

    @Test
    public void agreeingOpensTheChoiceOfIdentity() {
        GuidanceActivity guide = openConsent();
        popup().findViewById(R.id.bt_no).performClick();
        assertEquals(SeleteActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, guide.isFinishing());
    }

    @Test
    public void refusingKeepsTheGuide() {
        GuidanceActivity guide = openConsent();
        popup().findViewById(R.id.bt_confirm).performClick();
        // The dismissal is only processed once the looper is idled, which is what lets popup()
        // return null.
        shadowOf(getMainLooper()).idle();
        assertNull(popup());
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(guide.isFinishing());
        assertEquals("因您不同意我们收集并使用以上信息，将导致本应用无法正常运行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLinksOpenTheAgreementAndThePolicyPages() {
        GuidanceActivity guide = openConsent();
        popup().findViewById(R.id.tv_user).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        popup().findViewById(R.id.tv_privacy).performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The agreement and policy screens are built directly, so the assertions check only the
        // address each one loads.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("http://api.jobportal.example/home/index/agree",
                shadowOf((WebView) user.findViewById(R.id.wv_policy)).getLastLoadedUrl());
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("http://api.jobsite.example/home/index/privacy",
                shadowOf((WebView) policy.findViewById(R.id.wv_policy)).getLastLoadedUrl());
    }
}
