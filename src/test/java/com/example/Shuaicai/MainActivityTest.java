/*
 * Checks the bottom tabs of the job seeker's MainActivity and of Company_MainActivity, which the
 * assignment shows is a MainActivity too. Each test signs in with the matching login identity,
 * builds the screen, reads the tab labels, and checks which fragment is visible before and after a
 * tab click. The seeker test also recreates the activity and checks that the restored fragments
 * leave exactly one visible, the first tab's.
 */
package com.example.Shuaicai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.Shuaicai.ui.EnterpriseFragtment.C_ExhibitionFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHomeFragment;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.fragment.HomeFragment;
import com.example.Shuaicai.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {

    /**
     * Returns the first visible fragment, or null when none is, and then the instanceof assertions
     * fail.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static String tab(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theSeekersTabsSwitchBetweenTheirScreens() {
        // Identity "1" is the job seeker, which selects the seeker's tabs.
        signIn("13800000001", "1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // The four labels are joined, so one assertion checks both their text and their order.
        assertEquals("首页社区消息我的", tab(main, R.id.tv_tab_a) + tab(main, R.id.tv_tab_b) + tab(main, R.id.tv_tab_c) + tab(main, R.id.tv_tab_d));
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.tv_tab_d).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof MeFragment);
        // The first fragment is still held by the manager after the switch; it is just no longer
        // visible.
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isVisible());

        // turned: the restored screens are reused, and only the first tab's shows
        main = screen.recreate().get();
        shadowOf(getMainLooper()).idle();
        // Counts visible fragments, so a restored MeFragment showing alongside the new first tab
        // would fail here.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void theCompanysTabsSwitchBetweenTheirScreens() {
        // Identity "2" is the company user.
        signIn("13800000002", "2");
        MainActivity main = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        assertEquals("双选会", tab(main, R.id.tv_tab_b));
        assertTrue(shown(main) instanceof CompanyHomeFragment);
        main.findViewById(R.id.tv_tab_b).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main) instanceof C_ExhibitionFragment);
    }
}
