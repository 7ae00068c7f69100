/*
 * Checks the identity chooser: each of its two buttons stores its identity as login_ide and opens
 * the register screen, whose pager offers SMS login and account login tabs.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SeleteActivityTest extends AppTest {

    /**
     * Builds a fresh chooser for each choice, because a click moves on to the register screen.
     */
    private void choose(int button, String loginIde) {
        SeleteActivity selete = Robolectric.buildActivity(SeleteActivity.class).setup().get();
        selete.findViewById(button).performClick();
        assertEquals(loginIde, SpUtils.getInstance().getString("login_ide"));
        assertEquals(RegisterActivity.class.getName(), shadowOf(selete).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachChoiceSavesItsIdentityAndOpensTheLogin() {
        choose(R.id.tv_beg, "1");
        choose(R.id.tv_attract, "2");
        ViewPager pager = Robolectric.buildActivity(RegisterActivity.class).setup().get().findViewById(R.id.vp);
        // The page titles are read from the pager adapter without showing the pages.
        assertEquals("短信登录", pager.getAdapter().getPageTitle(0));
        assertEquals("账号登录", pager.getAdapter().getPageTitle(1));
    }
}
