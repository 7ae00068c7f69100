package com.example.Shuaicai.ui.meActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.activity.UserActivity;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** About (seeker's tab) and help & feedback (company's tab). */
public class AboutActivityTest extends AppTest {

    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWelcomeAgreementAndPolicy() {
        seeker("13800000001", "张三");
        AboutActivity about = CommunicateActivityTest.open(R.id.ll_about, AboutActivity.class);
        assertEquals("版本号：V1.0", MeFragmentTest.text(about.getWindow().getDecorView(), R.id.tv_edition));
        assertEquals(WelcomeActivity.class.getName(), tap(about, R.id.ll_welcome).getComponent().getClassName());
        assertEquals(UserActivity.class.getName(), tap(about, R.id.ll_agreement).getComponent().getClassName());
        assertEquals(PolicyActivity.class.getName(), tap(about, R.id.ll_policy).getComponent().getClassName());
    }

    @Test
    public void feedbackFromTheCompanyTabShowsHowToReachUs() {
        company("13800000002", "北京科技");
        Activity main = MeFragmentTest.meTab(Company_MainActivity.class).getActivity();
        Intent next = tap(main, R.id.ll_feedback);
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        View page = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get().getWindow().getDecorView();
        assertEquals("帮助与反馈", MeFragmentTest.text(page, R.id.tv_feedback));
        assertTrue(MeFragmentTest.text(page, R.id.tv_contact).startsWith("联系方式："));
        assertTrue(MeFragmentTest.text(page, R.id.tv_desc).length() > 20);
    }
}
