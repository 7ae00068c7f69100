/*
 * Drives the first tab of the seeker home in MainActivity. home(n) seeds a seeker with an
 * expectation, builds the activity and waits for n rows. open taps a control and builds the screen
 * it started for a result, and back returns that screen's result to MainActivity. The screen and
 * main fields are shared, so recreation, open and back all act on the current activity. The tests
 * cover the nearby filter following a GPS fix across recreation, choosing a city three ways, and
 * the filter screen's three-chip limit.
 */
package com.example.Shuaicai.ui.fragment.homefragment;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.clickRow;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.expect;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.page;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.rows;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.HomeActivty.ScreenActivity;
import com.example.Shuaicai.ui.activity.RegionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class ExpectFragmentTest extends AppTest {

    private ActivityController<MainActivity> screen;
    private MainActivity main;

    private static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The home of a Beijing Java seeker; answers the list of the first tab once it shows n rows. */
    private RecyclerView home(int n) {
        Store.User me = seeker("13800000001", "张三");
        expect(api.store, me, "411", "101");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // page(main, 0) is null until the first tab's fragment is ready, so the row count is read
        // only after it appears.
        waitFor("the first tab", () -> page(main, 0) != null);
        RecyclerView list = page(main, 0).findViewById(R.id.rv_home);
        waitFor(n + " jobs", () -> list.getAdapter().getItemCount() == n);
        return list;
    }

    /** Clicks the view of the first tab, and answers the screen it started for a result. */
    private <T extends Activity> T open(int id, Class<T> screen) {
        page(main, 0).findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // Peeking leaves the for-result entry in place, so back can take it later and pair the
        // returned result with the same request.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result back to the home screen. */
    private void back(Activity screen) {
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result reaches MainActivity's onActivityResult together with the intent that started
        // the finished screen.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void nearbySendsTheFixAndTheListFollowsIt() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        vacancy(acme, "Java开发", "411", "10-20");
        Map<String, Object> far = vacancy(acme, "Java顺义", "411", "10-20");
        // Locations are given longitude first. The device starts at 39.90, 116.40, away from this
        // vacancy, so nearby lists only the other one.
        far.put("location", "116.80,40.50");
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(39.90, 116.40));
        home(2);
        // turned: the restored tab keeps its expectation and region, and lists their jobs again
        main = screen.recreate().get();
        waitFor("the restored tab", () -> page(main, 0) != null);
        RecyclerView list = page(main, 0).findViewById(R.id.rv_home);
        waitFor("the two jobs again", () -> list.getAdapter().getItemCount() == 2);
        page(main, 0).findViewById(R.id.tv_nearby).performClick();
        waitFor("the nearby job", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Java开发", rows(list).split(" ")[0]);
        // 走到顺义：附近列表跟着定位变
        shadowOf(locationManager()).simulateLocation(fix(40.49, 116.79));
        shadowOf(getMainLooper()).idle();
        page(main, 0).findViewById(R.id.tv_nearby).performClick();
        waitFor("the job near the new fix", () -> rows(list).startsWith("Java顺义"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aChosenCityReloadsTheListAndShowsOnTvPlace() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        vacancy(acme, "Java开发", "411", "10-20");
        Map<String, Object> sh = company("13800000003", "上海软件");
        // The companies' locations are set longitude first. The third company gets no vacancy, so
        // choosing its city must show the empty state.
        sh.put("location", "121.47,31.23");
        vacancy(sh, "Java上海", "411", "15-25");
        Map<String, Object> sz = company("13800000004", "深圳硬件");
        sz.put("location", "114.06,22.54");
        RecyclerView list = home(1);
        TextView place = page(main, 0).findViewById(R.id.tv_place);
        // 热门城市（结果 800）
        RegionActivity region = open(R.id.tv_place, RegionActivity.class);
        RecyclerView hot = region.findViewById(R.id.rv_hot);
        // The hot-city rows load asynchronously, so the tap waits for them.
        waitFor("the hot cities", () -> hot.getAdapter().getItemCount() > 0);
        clickRow(hot, "上海市");
        back(region);
        waitFor("the Shanghai job", () -> rows(list).startsWith("Java上海"));
        assertEquals("上海市", place.getText().toString());
        // 省份里的城市（结果 400）：深圳没有 Java 职位
        region = open(R.id.tv_place, RegionActivity.class);
        RecyclerView provinces = region.findViewById(R.id.rv_title_region);
        waitFor("the provinces", () -> provinces.getAdapter().getItemCount() > 1);
        clickRow(provinces, "广东");
        RecyclerView cities = region.findViewById(R.id.rv_region);
        // Choosing a province fills the city list, where two cities are expected for this
        // province.
        waitFor("the cities", () -> cities.getAdapter().getItemCount() == 2);
        clickRow(cities, "深圳市");
        back(region);
        View lack = page(main, 0).findViewById(R.id.cl_lack);
        waitFor("no job in Shenzhen", () -> lack.getVisibility() == View.VISIBLE);
        assertEquals("深圳市", place.getText().toString());
        // 当前定位（结果 600）：没有定位时是北京
        RegionActivity here = open(R.id.tv_place, RegionActivity.class);
        waitFor("the located city", () -> "北京市".equals(((TextView) here.findViewById(R.id.location)).getText().toString()));
        here.findViewById(R.id.location).performClick();
        back(here);
        waitFor("the Beijing job", () -> rows(list).startsWith("Java开发"));
        assertEquals("北京市", place.getText().toString());
    }

    @Test
    public void threeFilterChipsReloadTheListAndAFourthIsRefused() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        vacancy(acme, "Java开发", "411", "10-20");
        vacancy(acme, "Java初级", "411", "3-5");
        vacancy(acme, "Java专家", "411", "10-20").put("education", "4");
        RecyclerView list = home(3);
        ScreenActivity screen = open(R.id.tv_screen, ScreenActivity.class);
        RecyclerView salary = screen.findViewById(R.id.rv_screen);
        // Four salary choices are expected before any tap.
        waitFor("the choices", () -> salary.getAdapter().getItemCount() == 4);
        clickRow(salary, "10-20k");
        clickRow(salary, "10-20k"); // a second tap adds no second chip
        clickRow(screen.findViewById(R.id.rv_education), "本科");
        clickRow(screen.findViewById(R.id.rv_experience), "1-3年");
        clickRow(salary, "3-5k");
        // The fourth tap is refused with a toast, and the three chips already chosen stay in the
        // order they were tapped.
        assertEquals("最多插入三条", ShadowToast.getTextOfLatestToast());
        assertEquals("10-20k 本科 1-3年 ", texts(screen.findViewById(R.id.id_flowlayout)));
        // a chip tapped away no longer applies
        ((ViewGroup) screen.findViewById(R.id.id_flowlayout)).getChildAt(1).performClick();
        assertEquals("10-20k 1-3年 ", texts(screen.findViewById(R.id.id_flowlayout)));
        screen.findViewById(R.id.tv_save).performClick();
        // Saving hands back the two remaining chips. The list drops the 3-5 vacancy and keeps the
        // two 10-20 ones, and the page shows the same chips inside rl_fl.
        back(screen);
        View chips = page(main, 0).findViewById(R.id.rl_fl);
        waitFor("the filtered list", () -> list.getAdapter().getItemCount() == 2);
        assertFalse(rows(list).contains("Java初级"));
        assertEquals(View.VISIBLE, chips.getVisibility());
        assertEquals("10-20k 1-3年 ", texts(page(main, 0).findViewById(R.id.flowlayout)));
        // tv_delete hides the chip bar as soon as it is tapped.
        page(main, 0).findViewById(R.id.tv_delete).performClick();
        assertEquals(View.GONE, chips.getVisibility());
    }
}
