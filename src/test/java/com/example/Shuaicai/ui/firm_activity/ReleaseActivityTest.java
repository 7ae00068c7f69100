/*
 * Posts a vacancy through ReleaseActivity and each screen it opens. Places shadows Geocoder with
 * the static list KNOWN, so place search sees only what a test added, and deviceAt fixes the
 * device's last GPS position. choose, shown and turn drive the wheel popups, and walk runs a child
 * screen from the intent the form started and hands its result back. rows and chips read list
 * items and keyword chips. The first test posts a negotiable job through every picker and then
 * finds it as a tab on the company home. The second covers a salary range, a keyword found by
 * search, a place taken from the search tips, and the refusal when no place is set.
 */
package com.example.Shuaicai.ui.firm_activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHomeFragment;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.ZhiweiActivity;
import com.itheima.wheelpicker.WheelPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Registering Places here replaces Geocoder for every test in this class.
 */
@Config(shadows = ReleaseActivityTest.Places.class)
public class ReleaseActivityTest extends AppTest {

    /** The device's geocoder: the places it knows, found by a part of their name or by their kind. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * This list is static and shared, so each test clears it and adds its own places before
         * any screen opens.
         */
        public static final List<Address> KNOWN = new ArrayList<>();

        /**
         * The kind is kept in premises so that a search for it can match. The address line is a
         * fixed locality prefix followed by the name.
         */
        public static void add(String name, String kind, double lat, double lng) {
            Address a = new Address(Locale.SIMPLIFIED_CHINESE);
            a.setFeatureName(name);
            a.setPremises(kind);
            a.setAddressLine(0, "北京市朝阳区" + name);
            a.setLocality("北京市");
            a.setLatitude(lat);
            a.setLongitude(lng);
            KNOWN.add(a);
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address a : KNOWN) {
                if ((a.getFeatureName().contains(name) || name.equals(a.getPremises())) && found.size() < max) {
                    found.add(a);
                }
            }
            listener.onGeocode(found);
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(new ArrayList<Address>());
        }
    }

    public static void deviceAt(double lat, double lng) {
        // Both the permission and the last GPS fix are set, so a screen asking for the last known
        // location gets these coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Opens the popup of the row, turns its wheel(s) to the items (none: left as it opens) and confirms. */
    public static void choose(Activity a, int row, int... items) {
        click(a, row);
        View pop = popup();
        WheelPicker first = pop.findViewById(R.id.wl);
        // The first wheel can show a single empty item until its choices load; more than one item,
        // or one non-empty item, means they have arrived.
        waitFor("the choices", () -> shown(first).length > 1 || !shown(first)[0].isEmpty());
        int[] wheels = {R.id.wl, R.id.w2, R.id.w3};
        // Wheel i takes items[i], in the order wl, w2, w3, so passing two items turns the first
        // two wheels and passing none leaves them all as they open.
        for (int i = 0; i < items.length; i++) {
            turn(pop.findViewById(wheels[i]), items[i]);
        }
        // img_guanbi confirms the popup, and the idle lets the form show the choice before the
        // caller reads it.
        pop.findViewById(R.id.img_guanbi).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The items the wheel shows once drawn. */
    public static String[] shown(WheelPicker wheel) {
        // The drawing comes first because the values are read from the wheel's inner NumberPicker,
        // its child 0, as it stands once drawn.
        wheel.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        return ((NumberPicker) wheel.getChildAt(0)).getDisplayedValues();
    }

    /** Turns the wheel to the item as a finger does (the picker reports the change). */
    public static void turn(WheelPicker wheel, int item) {
        shown(wheel);
        try {
            // NumberPicker.setValue does not notify the change listener, so the hidden
            // setValueInternal is called with notify set to true, making the form react as it
            // would to a scroll.
            Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(wheel.getChildAt(0), item, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the screen that the intent started, lets the user act in it, and hands its result back. */
    public static <T extends Activity> void walk(Activity from, Class<T> screen, Consumer<T> act) {
        // This consumes the queued started intent, so each walk has to follow the click that
        // started its screen.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T child = Robolectric.buildActivity(screen, started).setup().get();
        act.accept(child);
        shadowOf(getMainLooper()).idle();
        // The child must have finished itself, for example through its save action, before its
        // result code and intent are handed back. The last idle lets the caller process that
        // result.
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /** The bound item views of a RecyclerView, scrolled through. */
    public static List<View> rows(RecyclerView rv) {
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position instead of reading attached
            // children, so items beyond the visible area are returned too. These views are not
            // attached to rv.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(row.itemView);
        }
        return out;
    }

    /** Taps the keyword chips of the group, by their place in it. */
    private static void tapKeywords(KeywordActivity k, int group, int... chips) {
        for (int chip : chips) {
            // The inner list is fetched again before each tap, so every tap acts on views bound to
            // the adapter's latest state.
            RecyclerView inner = rows(k.findViewById(R.id.rv_keyword)).get(group).findViewById(R.id.rv_position);
            rows(inner).get(chip).performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Each chip's text is followed by ';', so the chips read in flow order as one string like
     * "A;B;".
     */
    public static String chips(ViewGroup flow) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            sb.append(((TextView) flow.getChildAt(i)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void postANegotiableJobThroughEveryPicker() {
        Places.KNOWN.clear();
        Places.add("望京SOHO", "商务住宅", 39.9965, 116.4810);
        Places.add("国贸大厦", "商务住宅", 39.9087, 116.4605);
        // The device sits nearer the first place, and the map's nearby list is expected to hold
        // only that one.
        deviceAt(39.9950, 116.4740);
        Map<String, Object> company = company("13900000001", "星辰科技");
        Company_MainActivity main = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        // Fragment 0 is the company home, whose iv_add starts the release form.
        CompanyHomeFragment home = (CompanyHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        shadowOf(getMainLooper()).idle();
        home.getView().findViewById(R.id.iv_add).performClick();
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ((EditText) release.findViewById(R.id.et_Jobtitle)).setText("Android开发");
        // Wheel indexes map to text on the form and to codes in the row. Requirement item 1 is
        // stored as identity "2", experience item 2 as work_year "2", and the untouched salary as
        // negotiable with wage "0". Education item 2 is stored as "3", and the untouched status as
        // "1".
        choose(release, R.id.rl_requirement, 1);
        assertEquals("职场人", text(release, R.id.tv_requirement));
        choose(release, R.id.rl_experience, 2);
        assertEquals("1-3年", text(release, R.id.tv_experience));
        choose(release, R.id.rl_salary);
        assertEquals("面议", text(release, R.id.tv_qianzhu) + text(release, R.id.tv_qingfu));
        choose(release, R.id.rl_education, 2);
        assertEquals("本科", text(release, R.id.et_education));
        choose(release, R.id.rl_status);
        assertEquals("正常招聘", text(release, R.id.tv_status));

        click(release, R.id.rl_place);
        walk(release, MapActivity.class, map -> {
            ListView places = map.findViewById(R.id.map_list);
            waitFor("the places nearby", () -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
            assertEquals("望京SOHO", ((TextView) places.getAdapter().getView(0, null, places).findViewById(R.id.tv_poi_title)).getText().toString());
            shadowOf(places).performItemClick(0);
        });
        assertEquals("望京SOHO", text(release, R.id.et_place));

        click(release, R.id.rl_keyword);
        walk(release, KeywordActivity.class, k -> {
            waitFor("the positions", () -> k.<RecyclerView>findViewById(R.id.rv_keyword).getAdapter().getItemCount() > 1);
            // Tap order sets chip order: group 1's two chips come first, then three from group 0,
            // making five. The sixth tap, in group 2, is refused with a toast, and the chips stay
            // at five.
            tapKeywords(k, 1, 0, 1);
            tapKeywords(k, 0, 0, 1, 2);
            assertEquals("5", text(k, R.id.tv_num));
            tapKeywords(k, 2, 0);
            assertEquals("最多可插入五条", ShadowToast.getTextOfLatestToast());
            assertEquals("Android;iOS;Java;Python;PHP;", chips(k.findViewById(R.id.mflowlayout)));
            click(k, R.id.tv_save);
        });
        assertEquals("Android;iOS;Java;Python;PHP;", chips(release.findViewById(R.id.id_flowlayout)));
        // a keyword chip tapped away is not posted
        ((ViewGroup) release.findViewById(R.id.id_flowlayout)).getChildAt(1).performClick();
        assertEquals("Android;Java;Python;PHP;", chips(release.findViewById(R.id.id_flowlayout)));

        click(release, R.id.rl_describe);
        walk(release, ZhiweiActivity.class, z -> {
            ((EditText) z.findViewById(R.id.et_describe)).setText("开发安卓客户端");
            click(z, R.id.tv_save);
        });
        click(release, R.id.rl_require);
        walk(release, RequirementsActivity.class, r -> {
            ((EditText) r.findViewById(R.id.et_performance)).setText("三年以上经验");
            click(r, R.id.tv_save);
        });
        assertEquals("开发安卓客户端", text(release, R.id.et_describe));
        assertEquals("三年以上经验", text(release, R.id.et_require));

        click(release, R.id.bt_next_step);
        waitFor("the job to be posted", () -> shadowOf(release).peekNextStartedActivity() != null);
        assertEquals(Company_MainActivity.class.getName(), shadowOf(release).peekNextStartedActivity().getComponent().getClassName());
        List<Map<String, Object>> jobs = api.store.where("vacancy", "com_id", company.get("id"));
        assertEquals(1, jobs.size());
        Map<String, Object> job = jobs.get(0);
        // location is stored longitude first, with the trailing zero of 116.4810 gone:
        // "116.481,39.9965".
        assertEquals("Android开发|2|2|0|3|1|Android,Java,Python,PHP|421,411,412,413|开发安卓客户端|三年以上经验|116.481,39.9965",
                job.get("title") + "|" + job.get("identity") + "|" + job.get("work_year") + "|" + job.get("wage") + "|"
                        + job.get("education") + "|" + job.get("status") + "|" + job.get("post_seo") + "|" + job.get("post_seo_id") + "|"
                        + job.get("contont") + "|" + job.get("require") + "|" + job.get("location"));

        // A home screen built from the form's next intent shows the new job as its only tab.
        Company_MainActivity after = Robolectric.buildActivity(Company_MainActivity.class, shadowOf(release).getNextStartedActivity()).setup().get();
        XTabLayout tabs = ((CompanyHomeFragment) after.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(R.id.z_tab);
        waitFor("the new tab", () -> tabs.getTabCount() == 1 && "Android开发".equals(tabs.getTabAt(0).getText()));
    }

    @Test
    public void aSalaryRangeAPlaceFromTheTipsAndNoPlaceRefused() {
        Places.KNOWN.clear();
        Places.add("国贸大厦", "商务住宅", 39.9087, 116.4605);
        Places.add("国贸商城", "购物服务", 39.9092, 116.4610);
        deviceAt(39.9950, 116.4740);
        Map<String, Object> company = company("13900000001", "星辰科技");
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        ((EditText) release.findViewById(R.id.et_Jobtitle)).setText("产品经理");
        choose(release, R.id.rl_requirement);
        choose(release, R.id.rl_experience);
        choose(release, R.id.rl_education);
        // Status item 1 is what the row later stores as status "2". Requirement, experience and
        // education stay as their wheels opened.
        choose(release, R.id.rl_status, 1);
        // a range, then 面议, then the range again
        choose(release, R.id.rl_salary, 5);
        choose(release, R.id.rl_salary, 0);
        assertEquals("面议", text(release, R.id.tv_qianzhu) + text(release, R.id.tv_qingfu));
        choose(release, R.id.rl_salary, 8, 6);
        assertEquals("8-15k", text(release, R.id.tv_qianzhu) + text(release, R.id.tv_qingfu));
        click(release, R.id.rl_keyword);
        walk(release, KeywordActivity.class, k -> {
            EditText search = k.findViewById(R.id.et_search);
            search.setText("产品");
            ListView hits = k.findViewById(R.id.lv_region);
            // The search returns three hits, and hit 1 becomes the single chip, later posted with
            // post_seo_id "511".
            waitFor("the search hits", () -> hits.getAdapter().getCount() == 3);
            hits.getAdapter().getView(1, null, hits).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals("产品经理;", chips(k.findViewById(R.id.mflowlayout)));
            click(k, R.id.tv_save);
        });
        click(release, R.id.rl_describe);
        walk(release, ZhiweiActivity.class, z -> {
            ((EditText) z.findViewById(R.id.et_describe)).setText("规划产品");
            click(z, R.id.tv_save);
        });

        click(release, R.id.bt_next_step);
        waitFor("the refusal", () -> "请选择工作地点".equals(ShadowToast.getTextOfLatestToast()));
        // The missing place is refused before any vacancy row is written.
        assertEquals(0, api.store.where("vacancy", "com_id", company.get("id")).size());

        click(release, R.id.rl_place);
        walk(release, MapActivity.class, map -> {
            ((SearchView) map.findViewById(R.id.et_search)).setQuery("国贸", false);
            ListView tips = map.findViewById(R.id.lv_desc);
            waitFor("the tips", () -> tips.getAdapter() != null && tips.getAdapter().getCount() == 2);
            assertEquals(View.GONE, map.findViewById(R.id.map_list).getVisibility());
            tips.getAdapter().getView(1, null, tips).performClick();
        });
        assertEquals("国贸商城", text(release, R.id.et_place));
        click(release, R.id.bt_next_step);
        waitFor("the job to be posted", () -> shadowOf(release).peekNextStartedActivity() != null);
        Map<String, Object> job = api.store.where("vacancy", "com_id", company.get("id")).get(0);
        assertEquals("8-15|2|511|116.461,39.9092", job.get("wage") + "|" + job.get("status") + "|" + job.get("post_seo_id") + "|" + job.get("location"));
    }
}
