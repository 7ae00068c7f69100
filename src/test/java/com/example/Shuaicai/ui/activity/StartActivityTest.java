/*
 * Checks where the splash screen leads: to the guide on a first start, otherwise to the main
 * screen that matches the saved login identity.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTest {

    /**
     * The splash moves on after it has been built, so the helper waits until a started intent is
     * queued and then takes it.
     */
    private Intent startAndWait() {
        final StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor("the splash to move on", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuide() {
        assertEquals(GuidanceActivity.class.getName(), startAndWait().getComponent().getClassName());
    }

    @Test
    public void savedLoginOpensTheMainScreenOfItsIdentity() {
        // The first start is spent on the guide so that later starts are not first starts; each
        // signIn then changes the saved identity.
        startAndWait();
        signIn("13800000001", "1");
        assertEquals(MainActivity.class.getName(), startAndWait().getComponent().getClassName());
        signIn("13800000002", "2");
        assertEquals(Company_MainActivity.class.getName(), startAndWait().getComponent().getClassName());
    }
}
