/*
 * Exercises the résumé step screen PerfectActivity. open() waits until the name field shows text,
 * and addCertificate enters a title in the add popup that a row or plus icon opens. One test
 * checks which sections show for a seeker with a single certificate label. It also checks that a
 * duplicate title is refused with the chips unchanged, and that a new title is added and a tapped
 * chip deleted. The other tests check the plus icons and that next step and a confirmed skip open
 * MainActivity.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import standin.Store;

public class PerfectActivityTest extends ResumeScreens {

    private PerfectActivity open() {
        PerfectActivity p = Robolectric.buildActivity(PerfectActivity.class).setup().get();
        // tv_naem stays empty until the résumé has loaded, so each test starts only after it shows
        // text.
        waitFor("the résumé", () -> !text(p, R.id.tv_naem).isEmpty());
        return p;
    }

    /** Adds a certificate through the popup that the clicked view (its row or its plus icon) shows. */
    private static void addCertificate(PerfectActivity p, int via, String title) {
        click(p, via);
        ((EditText) popup().findViewById(R.id.et_add)).setText(title);
        click(popup().findViewById(R.id.bt_add));
    }

    @Test
    public void theResumeStepShowsWhatIsFilledAndARefusedLabelKeepsTheChips() {
        Store.User user = seeker("13800000051", "周七");
        // One label row of type "1" is seeded; it shows as the only chip in id_flowlayout_a.
        row(user, "label", "title", "教师资格证", "type", "1");
        PerfectActivity p = open();
        assertEquals("职场人·离职-随时到岗", text(p, R.id.tv_state));
        // rl_wx and rl_emile stay INVISIBLE and keep their space, while the expectation list is
        // GONE and only its prompt tv_expect shows.
        assertEquals(View.INVISIBLE, p.findViewById(R.id.rl_wx).getVisibility());
        assertEquals(View.INVISIBLE, p.findViewById(R.id.rl_emile).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_expect).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.rv_expect).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_occupation).getVisibility());
        assertEquals(Collections.singletonList("教师资格证"), chips(p.findViewById(R.id.id_flowlayout_a)));

        addCertificate(p, R.id.rl_certificate, "教师资格证");
        waitFor("the refusal", () -> "标签已存在".equals(toast()));
        assertEquals(Collections.singletonList("教师资格证"), chips(p.findViewById(R.id.id_flowlayout_a)));
        addCertificate(p, R.id.rl_certificate, "会计证");
        waitFor("the new chip", () -> chips(p.findViewById(R.id.id_flowlayout_a)).size() == 2);
        // Tapping the first chip, the seeded certificate, deletes it, so only the newly added
        // title with type "1" remains in the store.
        click(((ViewGroup) p.findViewById(R.id.id_flowlayout_a)).getChildAt(0));
        waitFor("the deletion", () -> "删除成功".equals(toast()) && chips(p.findViewById(R.id.id_flowlayout_a)).size() == 1);
        assertEquals(Arrays.asList("会计证|1"), stored(user, "label", "title", "type"));
    }

    @Test
    public void aSectionsPlusIconOpensItsFormOrItsLabelPopup() {
        seeker("13800000053", "郑九");
        PerfectActivity p = open();
        click(p, R.id.iv_add_b);
        assertEquals(EducationActivity.class.getName(), started(p).getComponent().getClassName());
        addCertificate(p, R.id.iv_add_d, "会计证");
        waitFor("the certificate chip", () -> chips(p.findViewById(R.id.id_flowlayout_a)).size() == 1);
    }

    @Test
    public void nextStepAndTheSkipPopupOpenTheMainScreen() {
        seeker("13800000052", "吴八");
        PerfectActivity p = open();
        click(p, R.id.bt_next_step);
        assertEquals(MainActivity.class.getName(), started(p).getComponent().getClassName());

        click(p, R.id.tv_skip);
        // Declining the skip popup closes it without starting any screen, so both popup() and
        // started return null.
        click(popup().findViewById(R.id.bt_no));
        assertNull(popup());
        assertNull(started(p));
        click(p, R.id.tv_skip);
        click(popup().findViewById(R.id.bt_confirm));
        assertNull(popup());
        assertEquals(MainActivity.class.getName(), started(p).getComponent().getClassName());
    }
}
