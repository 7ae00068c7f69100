/*
 * Drives the company-side home screen under Robolectric. Each test seeds seekers, a company and
 * its vacancies into api.store, then builds Company_MainActivity and reads the home fragment's tab
 * bar and the list on the pager's current page. The helpers home, page and names look the fragment
 * and page up again on each call, so the same checks work after the activity is recreated.
 * Conditions are waited on rather than asserted at once, since tabs and rows fill in only after
 * setup returns.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest.walk;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.C_hertActivity;
import com.example.Shuaicai.ui.HomeActivty.ScreenActivity;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.RegionActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivity;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest;
import com.example.Shuaicai.ui.fragment.HomeFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class CompanyHomeFragmentTest extends AppTest {

    /** A seeker wanting the position in the city. */
    private Store.User candidate(String phone, String name, String position, int city) {
        // The expectation is stored with the position code and with the city turned into a string,
        // so city 101 is passed as "101".
        Store.User u = seeker(phone, name);
        HomeFragmentTest.expect(api.store, u, position, String.valueOf(city));
        return u;
    }

    /**
     * Takes the first fragment the activity's manager holds as the home fragment. Callers pass the
     * activity each time, so after recreate the lookup runs against the new activity.
     */
    private static CompanyHomeFragment home(Company_MainActivity main) {
        return (CompanyHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static View page(CompanyHomeFragment home) {
        // The page is resolved from the pager's current index, so selecting another tab changes
        // what later calls return.
        ViewPager vp = home.getView().findViewById(R.id.home_vp);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    /** The names on the list's rows, scrolled through. */
    private static String names(View page) {
        RecyclerView rv = page.findViewById(R.id.rv_home);
        RecyclerView.Adapter adapter = rv.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound afresh from the adapter rather than read from the
            // RecyclerView's children, so rows not yet laid out still count. Two rows give "A;B;",
            // and an empty list gives an empty string.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            sb.append(((TextView) row.itemView.findViewById(R.id.c_name)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void oneTabPerPositionListsItsCandidates() {
        // Only this seeker shares the position code "421" with a vacancy. The second seeker wants
        // "611", which no vacancy here offers, so the first tab lists a single name.
        Store.User zhang = candidate("13700000001", "张三", "421", 101);
        candidate("13700000002", "李四", "611", 101);
        Map<String, Object> company = company("13900000001", "星辰科技");
        // The product post is added before the Android post, yet the tab asserts below put Android
        // first, so tab order is not the order the vacancies were inserted.
        vacancy(company, "产品经理", "511", "0");
        vacancy(company, "Android开发", "421", "8-15");
        ActivityController<Company_MainActivity> screen = Robolectric.buildActivity(Company_MainActivity.class).setup();
        Company_MainActivity main = screen.get();
        XTabLayout tabs = home(main).getView().findViewById(R.id.z_tab);
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals("Android开发", tabs.getTabAt(0).getText());
        assertEquals("产品经理", tabs.getTabAt(1).getText());
        // After setup the first tab is the current page, so its list holds only the seeker
        // matching that tab's position.
        waitFor("the candidates", () -> names(page(home(main))).equals("张三;"));
        RecyclerView rv = page(home(main)).findViewById(R.id.rv_home);
        // Tapping the first laid-out row must start the details screen, carrying the seeker's
        // store id as a string extra.
        rv.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(C_DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(zhang.id), details.getStringExtra("id"));

        // turned: the tabs come back, and the first lists its candidate again
        Company_MainActivity turned = screen.recreate().get();
        // A fresh tab-bar reference is taken from the recreated activity; the earlier one belongs
        // to the destroyed view tree.
        XTabLayout turnedTabs = home(turned).getView().findViewById(R.id.z_tab);
        waitFor("the tabs again", () -> turnedTabs.getTabCount() == 2);
        waitFor("the candidate again", () -> names(page(home(turned))).equals("张三;"));
        // Selecting the second tab and idling the main looper lets the pager switch pages. No
        // seeker matches that position, so the empty-state view cl_lack shows in place of rows.
        turnedTabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        waitFor("no candidates", () -> page(home(turned)).findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE);
    }

    /**
     * Inserts an education row for the seeker. Only the background value differs between the two
     * seekers who get one, and the education filter later tells them apart by it.
     */
    private void school(Store.User u, String background) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("uid", u.id);
        e.put("name", "复旦大学");
        e.put("background", background);
        e.put("professional", "计算机");
        api.store.insert("education", e);
    }

    private static void clickRow(Activity a, int list, int row) {
        RecyclerView rv = a.findViewById(list);
        // Waits until the list has more children than the index, so rows that load asynchronously
        // exist before the tap. The idle afterwards runs whatever the tap posted to the main
        // looper.
        waitFor("rows of the list", () -> rv.getChildCount() > row);
        rv.getChildAt(row).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void nearbyPlaceAndFiltersReloadTheCandidates() {
        // One seeker wants city 101 and two want city 201. The latter two carry backgrounds "3"
        // and "2", which the filter step separates.
        candidate("13700000001", "张三", "421", 101);
        school(candidate("13700000002", "王五", "421", 201), "3");
        school(candidate("13700000003", "赵六", "421", 201), "2");
        Map<String, Object> company = company("13900000001", "星辰科技");
        vacancy(company, "Android开发", "421", "8-15");
        // The device position is set before the activity is built, so the nearby and located-city
        // steps below can read it.
        ReleaseActivityTest.deviceAt(31.23, 121.47);
        Company_MainActivity main = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        XTabLayout tabs = home(main).getView().findViewById(R.id.z_tab);
        waitFor("the tab", () -> tabs.getTabCount() == 1);
        waitFor("the candidates", () -> names(page(home(main))).equals("张三;"));
        // The page view is captured once; every later step runs on this same activity without
        // recreation, so the reference stays valid.
        View page = page(home(main));

        // Nearby empties the list. Tapping recommend must bring back both the rows and the list
        // container cl_rv.
        page.findViewById(R.id.tv_nearby).performClick();
        waitFor("nobody near Shanghai for a Beijing job", () -> page.findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_recommend).performClick();
        waitFor("the recommendation again", () -> names(page).equals("张三;") && page.findViewById(R.id.cl_rv).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.tv_place).performClick();
        // The second hot-city row (index 1) is tapped in the region screen. The list then holds
        // both seekers who want city 201, and tv_place shows that city's name.
        walk(main, RegionActivity.class, region -> clickRow(region, R.id.rv_hot, 1));
        waitFor("the Shanghai candidates", () -> names(page).equals("王五;赵六;"));
        assertEquals("上海市", ((TextView) page.findViewById(R.id.tv_place)).getText().toString());

        page.findViewById(R.id.tv_screen).performClick();
        walk(main, ScreenActivity.class, screen -> {
            // The education choice at index 2 is tapped and saved. Only the seeker with background
            // "3" remains, and the first chip on the page shows that degree's text.
            clickRow(screen, R.id.rv_education, 2);
            screen.findViewById(R.id.tv_save).performClick();
        });
        waitFor("the graduates", () -> names(page).equals("王五;"));
        assertEquals("本科", ((TextView) ((ViewGroup) page.findViewById(R.id.flowlayout)).getChildAt(0)).getText().toString());

        // the located city row (result 600): the device is in Shanghai, the list is reloaded unfiltered
        page.findViewById(R.id.tv_place).performClick();
        walk(main, RegionActivity.class, region -> {
            // The located-city text is filled in asynchronously, so the tap waits for it. Both
            // city-201 seekers must then return, even though the education chip had narrowed the
            // list to one.
            waitFor("the located city", () -> "上海市".equals(((TextView) region.findViewById(R.id.location)).getText().toString()));
            region.findViewById(R.id.location).performClick();
        });
        waitFor("the Shanghai candidates", () -> names(page).equals("王五;赵六;"));
    }

    @Test
    public void atMostThreePositionsAndTheVeteransTab() {
        // identity_choice "3" on the member record is what sets this seeker apart. The second
        // seeker has the same position and city but no such value, so only the first belongs on
        // the veterans' list.
        Store.User veteran = candidate("13700000001", "张三", "421", 101);
        veteran.member.put("identity_choice", "3");
        candidate("13700000002", "李四", "421", 101);
        Map<String, Object> company = company("13900000001", "星辰科技");
        vacancy(company, "Android开发", "421", "8-15");
        vacancy(company, "产品经理", "511", "0");
        Company_MainActivity main = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        XTabLayout tabs = home(main).getView().findViewById(R.id.z_tab);
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        // With two positions, the plus icon still starts the release screen.
        home(main).getView().findViewById(R.id.iv_add).performClick();
        assertEquals(ReleaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        vacancy(company, "销售代表", "611", "5-8");
        // A third vacancy is added and a fresh activity is built, so the home loads three tabs.
        Company_MainActivity again = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        XTabLayout three = home(again).getView().findViewById(R.id.z_tab);
        waitFor("three tabs", () -> three.getTabCount() == 3);
        // At three positions the plus icon shows the limit toast and starts no screen.
        home(again).getView().findViewById(R.id.iv_add).performClick();
        assertEquals("最多添加三个", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(again).getNextStartedActivity());

        home(again).getView().findViewById(R.id.tv_soldier).performClick();
        Intent started = shadowOf(again).getNextStartedActivity();
        // The intent that tv_soldier started is replayed into a real C_hertActivity, so the
        // veterans' screen can be driven and then recreated.
        ActivityController<C_hertActivity> screen = Robolectric.buildActivity(C_hertActivity.class, started).setup();
        androidListsTheVeteranOnly(screen.get());
        // turned: the fragments the system restores are made again, and the screen works as before
        androidListsTheVeteranOnly(screen.recreate().get());
    }

    /** Shows the Android tab and waits until it lists the veteran only. */
    private static void androidListsTheVeteranOnly(C_hertActivity hert) {
        XTabLayout hertTabs = hert.findViewById(R.id.z_tab);
        // The veterans' screen shows one tab per company position, three here, and the Android
        // post sits at index 2.
        waitFor("a tab per position", () -> hertTabs.getTabCount() == 3);
        hertTabs.getTabAt(2).select();
        shadowOf(getMainLooper()).idle();
        ViewPager pager = hert.findViewById(R.id.home_vp);
        waitFor("the veteran", () -> {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<item id>".
            // Rebuilding that tag from getItemId finds the shown page's fragment, including the
            // one the system restored after recreation.
            long shown = ((FragmentPagerAdapter) pager.getAdapter()).getItemId(pager.getCurrentItem());
            RecyclerView list = hert.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_vp + ":" + shown).getView().findViewById(R.id.rv_list);
            // Exactly one row may be laid out, and it must be the veteran rather than the other
            // seeker with the same position.
            return list.getChildCount() == 1
                    && "张三".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.c_name)).getText());
        });
    }

    @Test
    public void aTokenTheServerForgotGoesBackToTheLogin() {
        company("13900000001", "星辰科技");
        // Clears the company user's stored token before the screen starts.
        api.store.userByPhone("13900000001").token = null;
        Company_MainActivity main = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        // The login intent can come after setup returns, so started intents are taken repeatedly
        // until one names RegisterActivity.
        waitFor("the login", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && RegisterActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // When the token is rejected, no tabs are built.
        assertEquals(0, ((XTabLayout) home(main).getView().findViewById(R.id.z_tab)).getTabCount());
    }
}
