/*
 * Robolectric tests of the seeker's home tab, plus static helpers that other tests import. expect
 * seeds a job expectation row. rows, clickRow and texts turn a RecyclerView into lines of text by
 * forcing a layout and walking each row's TextViews, and page finds the fragment that a tab's
 * pager page shows. The tests check that each expectation becomes a tab with its own job list,
 * that a fourth is refused, and that an unknown token leads to the login.
 */
package com.example.Shuaicai.ui.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.HopeActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class HomeFragmentTest extends AppTest {

    /** An expectation row as api/Personal/expect stores it. */
    public static Map<String, Object> expect(Store store, Store.User user, String position, String region) {
        // Only position, region and user vary; job type, industry and the salary range are fixed.
        // The row returned is what store.insert gives back, so callers can read the fields it
        // assigns.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("job_type", "1");
        row.put("position", position);
        row.put("industry", "11");
        row.put("region", region);
        row.put("salary_big", "20K");
        row.put("salary_small", "10K");
        row.put("uid", user.id);
        return store.insert("expect", row);
    }

    /** Each row's texts (the TextViews in it, joined by " "), one row a line. */
    public static String rows(RecyclerView rv) {
        // Under Robolectric the list gets no real layout pass, so an exact 1080 by 4000 measure
        // and layout makes it bind and attach its rows as children; only rows that fit in that
        // height are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // trim drops the space texts leaves after the last TextView: a row with TextViews "A"
            // and "B" yields "A B " and becomes "A B".
            sb.append(texts(rv.getChildAt(i)).trim()).append('\n');
        }
        return sb.toString();
    }

    /** Lays the list out and clicks its first row whose texts hold the text. */
    public static void clickRow(RecyclerView rv, String text) {
        // Called for its layout side effect, so the rows exist as children before they are
        // searched.
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                // Idling the main looper runs the work the click handler posted before the caller
                // asserts.
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // The failure message lays the list out again and lists its rows, showing what was there.
        throw new AssertionError("no row with " + text + " in\n" + rows(rv));
    }

    /** The texts of the view and its descendants, joined by " ". */
    public static String texts(View v) {
        if (v instanceof TextView) {
            // A TextView ends the recursion, and a view that is neither a TextView nor a ViewGroup
            // adds nothing.
            return ((TextView) v).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The page the pager shows for tab i (the fragment it attached under its own tag). */
    public static View page(MainActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.home_vp);
        if (pager.getAdapter() == null) {
            return null;
        }
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<item id>" in
        // the child fragment manager of the fragment hosting the pager, so the tag is rebuilt from
        // tab i's item id.
        long itemId = ((FragmentPagerAdapter) pager.getAdapter()).getItemId(i);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                Fragment shown = f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_vp + ":" + itemId);
                // Returns from the first HomeFragment found, giving null if its page isn't
                // attached yet.
                return shown == null ? null : shown.getView();
            }
        }
        return null;
    }

    @Test
    public void eachExpectationIsATabListingItsJobsAndAFourthIsRefused() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        vacancy(acme, "Java开发", "411", "10-20");
        vacancy(acme, "产品经理", "511", "8-12");
        vacancy(acme, "销售代表", "611", "0");
        Store.User me = seeker("13800000001", "张三");
        expect(api.store, me, "411", "101");
        expect(api.store, me, "511", "201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XTabLayout tabs = main.findViewById(R.id.z_tab);
        // Two expectations were seeded, so two tabs appear in insertion order; their titles come
        // from the app's own naming of each position code.
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals("Java", tabs.getTabAt(0).getText());
        assertEquals("产品经理", tabs.getTabAt(1).getText());
        // 北京的 Java 职位；上海没有产品经理职位
        waitFor("the lists", () -> page(main, 1).findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE
                && ((RecyclerView) page(main, 0).findViewById(R.id.rv_home)).getAdapter().getItemCount() == 1);
        // The row joins the vacancy's title and salary with the company details the company helper
        // seeds, with a space between TextViews and the newline rows adds.
        assertEquals("Java开发 10-20K 北京科技 20-99人 五险一金 年终奖 李经理 北京市\n", rows(page(main, 0).findViewById(R.id.rv_home)));

        main.findViewById(R.id.iv_add).performClick();
        shadowOf(getMainLooper()).idle();
        Intent hope = shadowOf(main).getNextStartedActivity();
        assertEquals(HopeActivity.class.getName(), hope.getComponent().getClassName());
        // HopeActivity 里加了第三个期望，返回 300：标签随之更新
        expect(api.store, me, "611", "101");
        // Result 300, sent after the store gained a third expectation, makes the home page reload
        // its tabs as if HopeActivity had saved it.
        shadowOf(main).receiveResult(hope, 300, new Intent());
        waitFor("three tabs", () -> tabs.getTabCount() == 3);
        assertEquals("销售代表", tabs.getTabAt(2).getText());
        main.findViewById(R.id.iv_add).performClick();
        shadowOf(getMainLooper()).idle();
        // With three tabs the add icon only shows a toast, and the null next activity confirms
        // nothing was started.
        assertEquals("最多添加三个", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.iv_search).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTokenTheServerDoesNotKnowSendsTheUserToLogIn() {
        seeker("13800000001", "张三");
        SpUtils.getInstance().setValue("token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek leaves the intent queued, so the next line can take it and check its class.
        waitFor("the login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("taoken值错误,请重新登陆", ShadowToast.getTextOfLatestToast());
    }

}
