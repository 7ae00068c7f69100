/*
 * Drives the company's posted-jobs screen from the company "me" tab: one vacancy is taken offline,
 * brought back online, and another is taken offline and then deleted, with each step checked both
 * on screen and in api.store. `open` taps a row of that tab, checks which screen the tap started
 * and builds that screen from the recorded Intent; other tests in this package reuse it. `tap`
 * finds a list row by its tv_truename text and clicks one of its buttons. Order matters:
 * tv_company shows the offline list and tv_position the online one, and each switch must come
 * before the taps on that list.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.fragment.HomeFragmentTest;
import com.example.Shuaicai.ui.fragment.MeFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class C_PostreleaseActivityTest extends AppTest {

    /** Taps the row of the company's "me" tab and opens the screen it starts, which must be that one. */
    static <T extends Activity> T open(int row, Class<T> screen) {
        View me = MeFragmentTest.meTab(Company_MainActivity.class).getView();
        me.findViewById(row).performClick();
        // The click only records the started activity, so the main looper is idled first to let
        // posted click work run before the Intent is read.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf((Activity) me.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // buildActivity with the recorded Intent gives the new screen the extras the tapped row
        // put there, then runs it through setup.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void tap(RecyclerView list, String title, int button) {
        HomeFragmentTest.rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is exact on the tv_truename text, and only the first matching child is
            // clicked because the method returns at once.
            if (text(list.getChildAt(i), R.id.tv_truename).equals(title)) {
                list.getChildAt(i).findViewById(button).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Only children currently laid out are searched, so a row with that title that is not
        // among them fails here with the title in the message.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void jobsGoOfflineBackOnlineAndAreDeleted() {
        Map<String, Object> company = company("13900000001", "星辰科技");
        Map<String, Object> android = vacancy(company, "Android开发", "421", "8-15");
        // A salary of "0" is shown as 面谈 rather than a k range, as the expected row text shows.
        Map<String, Object> pm = vacancy(company, "产品经理", "511", "0");
        C_PostreleaseActivity jobs = open(R.id.rl_state, C_PostreleaseActivity.class);
        RecyclerView online = jobs.findViewById(R.id.rv_postrelease);
        RecyclerView offline = jobs.findViewById(R.id.rv_Offline);
        waitFor("the online jobs", () -> online.getAdapter().getItemCount() == 2);
        // The vacancy created second is on the first row; "8-15" is displayed as "8-15k".
        assertEquals("产品经理 面谈 北京市  1-3年  本科\nAndroid开发 8-15k 北京市  1-3年  本科\n", HomeFragmentTest.rows(online));

        // On the online list iv_delete takes the job offline rather than deleting it, which sets
        // the store row's online field to 0.
        tap(online, "Android开发", R.id.iv_delete);
        waitFor("the job to go offline", () -> HomeFragmentTest.rows(online).equals("产品经理 面谈 北京市  1-3年  本科\n"));
        assertEquals(0, android.get("online"));

        // While the offline list is showing, the online RecyclerView is GONE.
        jobs.findViewById(R.id.tv_company).performClick();
        waitFor("the offline jobs", () -> HomeFragmentTest.rows(offline).startsWith("Android开发 8-15k"));
        assertEquals(View.GONE, online.getVisibility());
        // iv_move brings the job back online; with no offline job left, cl_lack becomes visible
        // and online returns to 1.
        tap(offline, "Android开发", R.id.iv_move);
        waitFor("no offline job", () -> jobs.findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE);
        assertEquals(1, android.get("online"));

        jobs.findViewById(R.id.tv_position).performClick();
        waitFor("both online", () -> online.getAdapter().getItemCount() == 2 && online.getVisibility() == View.VISIBLE);
        tap(online, "产品经理", R.id.iv_delete);
        waitFor("one online", () -> online.getAdapter().getItemCount() == 1);
        jobs.findViewById(R.id.tv_company).performClick();
        waitFor("the offline job", () -> HomeFragmentTest.rows(offline).startsWith("产品经理"));
        // On the offline list iv_delete removes the vacancy from the store, unlike the same button
        // on the online list.
        tap(offline, "产品经理", R.id.iv_delete);
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && jobs.findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE);
        assertNull(api.store.find("vacancy", (Integer) pm.get("id")));
        // Only the vacancy that was moved back online is still stored under the company's com_id.
        assertEquals(1, api.store.where("vacancy", "com_id", company.get("id")).size());
    }
}
