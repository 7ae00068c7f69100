/*
 * Opens the advantage editor from the résumé step screen, prefilled with the member's stored
 * advantage. Saving an empty text shows a toast and leaves both the screen and the stored value
 * unchanged. Saving a non-empty text writes it to the member and closes the editor, and the résumé
 * shows it once it is brought back.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.Store;

public class AdvantageActivityTest extends ResumeScreens {

    @Test
    public void theAdvantageIsEditedFromTheResumeStepAndAnEmptyOneIsRefused() {
        Store.User user = seeker("13800000061", "郑九");
        user.member.put("advantage", "吃苦耐劳");
        ActivityController<PerfectActivity> perfect = Robolectric.buildActivity(PerfectActivity.class).setup();
        PerfectActivity p = perfect.get();
        // The editor is opened only after the résumé has loaded the stored value.
        waitFor("the résumé", () -> "吃苦耐劳".equals(text(p, R.id.tv_advantage)));
        click(p, R.id.rl_advantage);
        AdvantageActivity a = follow(p);
        waitFor("the advantage so far", () -> "吃苦耐劳".equals(text(a, R.id.et_advantage)));

        type(a, R.id.et_advantage, "");
        click(a, R.id.tv_save);
        waitFor("the refusal", () -> "请填写个人优势".equals(toast()));
        // The refusal leaves the editor open and the member's stored advantage untouched.
        assertFalse(a.isFinishing());
        assertEquals("吃苦耐劳", user.member.get("advantage"));

        type(a, R.id.et_advantage, "认真负责");
        click(a, R.id.tv_save);
        waitFor("the advantage to be saved", a::isFinishing);
        assertEquals("认真负责", user.member.get("advantage"));
        // The résumé shows the new text only after its controller is brought back to the
        // foreground.
        comeBack(perfect);
        waitFor("the new advantage", () -> "认真负责".equals(text(p, R.id.tv_advantage)));
    }
}
