/*
 * Opens the About screen from the seeker's "me" tab, then checks the version text and that three
 * of its rows start WelcomeActivity, UserActivity and PolicyActivity. For a company user,
 * ll_feedback on Company_MainActivity's "me" tab starts FeedbackActivity.
 */
package com.example.Shuaicai.ui.meActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.activity.UserActivity;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;

import org.junit.Test;

/** About (seeker's tab) and help & feedback (company's tab). */
public class AboutActivityTest extends AppTest {

    /**
     * Idles the main looper after the click so posted work runs before the started Intent is read.
     * Each call takes that Intent, so later taps on the same screen see only their own.
     */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWelcomeAgreementAndPolicy() {
        seeker("13800000001", "张三");
        AboutActivity about = CommunicateActivityTest.open(R.id.ll_about, AboutActivity.class);
        assertEquals("版本号：V1.0", text(about.getWindow().getDecorView(), R.id.tv_edition));
        assertEquals(WelcomeActivity.class.getName(), tap(about, R.id.ll_welcome).getComponent().getClassName());
        assertEquals(UserActivity.class.getName(), tap(about, R.id.ll_agreement).getComponent().getClassName());
        assertEquals(PolicyActivity.class.getName(), tap(about, R.id.ll_policy).getComponent().getClassName());
    }

    @Test
    public void feedbackOpensFromTheCompanyTab() {
        company("13800000002", "北京科技");
        // The fragment's host activity is the screen the feedback row is clicked on.
        Activity main = MeFragmentTest.meTab(Company_MainActivity.class).getActivity();
        assertEquals(FeedbackActivity.class.getName(), tap(main, R.id.ll_feedback).getComponent().getClassName());
    }
}
