/*
 * Tests the city picker in three ways. A city chosen from a province's list returns code 400 with
 * the city in the result intent, and a search hit returns 800 through static Constants fields. A
 * device location fix fills the top row, and tapping that row returns 600 to the expectation form.
 * The second test opens the picker from ExpectActivity so the result can be handed back, and it
 * holds the screen's first requests to check that their later reply does not replace the city of
 * the fix.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.net.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RegionActivityTest extends ResumeScreens {

    /**
     * Waits for all six province titles, which load after setup returns.
     */
    private RegionActivity open() {
        signIn("13800000023", "1");
        RegionActivity r = Robolectric.buildActivity(RegionActivity.class).setup().get();
        waitFor("the provinces", () -> rows(r.findViewById(R.id.rv_title_region)).size() == 6);
        return r;
    }

    @Test
    public void aCityIsPickedInItsProvinceOrFoundBySearch() {
        RegionActivity r = open();
        // No fix has been simulated in this test, and the location row reads 北京市.
        assertEquals("北京市", text(r, R.id.location));
        assertEquals(Arrays.asList("热门", "北京", "上海", "广东", "浙江", "四川"), rows(r.findViewById(R.id.rv_title_region)));
        assertEquals(Arrays.asList("北京市", "上海市", "深圳市", "杭州市"), rows(r.findViewById(R.id.rv_hot)));
        // Index 3 is 广东; its cities arrive after the tap, hence the wait before reading them.
        click(row(r.findViewById(R.id.rv_title_region), 3));
        waitFor("the cities", () -> rows(r.findViewById(R.id.rv_region)).size() == 2);
        assertEquals(Arrays.asList("广州市", "深圳市"), rows(r.findViewById(R.id.rv_region)));
        click(row(r.findViewById(R.id.rv_region), 1));
        // Index 1 is 深圳市, and the bean in the result intent carries its id 302.
        assertEquals(400, shadowOf(r).getResultCode());
        CityBean.DataBeanX.DataBean city = (CityBean.DataBeanX.DataBean) shadowOf(r).getResultIntent().getSerializableExtra("desc");
        assertEquals("302 深圳市", city.getId() + " " + city.getTitle());

        // A second screen is opened for the search half, since the first one finished after the
        // pick.
        RegionActivity s = open();
        type(s, R.id.et_region, "重庆");
        // 重庆 matches nothing, so the hit list stays empty until the next search fills it.
        waitFor("no hit", () -> rows(s.findViewById(R.id.lv_region)).isEmpty());
        type(s, R.id.et_region, "宁");
        waitFor("the hit", () -> rows(s.findViewById(R.id.lv_region)).size() == 1);
        assertEquals(Collections.singletonList("宁波市 浙江"), rows(s.findViewById(R.id.lv_region)));
        click(row(s.findViewById(R.id.lv_region), 0));
        // Search hits return code 800 and travel through Constants, as in the position picker.
        assertEquals(800, shadowOf(s).getResultCode());
        assertEquals("402 宁波市", Constants.regionid + " " + Constants.regiontitle);
    }

    @Test
    public void theLocationRowShowsTheCityOfTheDeviceFixAndTheExpectationTakesIt() {
        signIn("13800000024", "1");
        ExpectActivity expect = Robolectric.buildActivity(ExpectActivity.class).setup().get();
        // Tapping the city row asks for a result; the request intent is kept so that the child's
        // result can be handed back to it later.
        click(expect, R.id.rl_city);
        Intent request = started(expect);
        // The fixed place's request is held, so its reply comes after the fix's.
        List<RegionActivity> opened = new ArrayList<>();
        // launch runs inside the held step, so the picker is built right away while its
        // io-scheduled requests are queued; the list carries the screen out of the lambda.
        List<Runnable> fixedPlace = held(() -> opened.add(ResumeScreens.<RegionActivity>launch(request).get()));
        RegionActivity r = opened.get(0);

        // The fix lies in Shanghai; simulateLocation hands it to the listeners registered on the
        // shadowed LocationManager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(121.48);
        fix.setLatitude(31.22);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        waitFor("the city of the fix", () -> "上海市".equals(text(r, R.id.location)));
        // Releasing the held replies afterwards leaves the fix's city in place, and the six
        // provinces are still listed.
        send(fixedPlace);
        assertEquals("上海市", text(r, R.id.location));
        assertEquals(6, rows(r.findViewById(R.id.rv_title_region)).size());

        // Tapping the location row finishes the picker with 600; after handBack, the expectation
        // form shows that city.
        click(r, R.id.location);
        assertEquals(600, shadowOf(r).getResultCode());
        handBack(expect, request, r);
        assertEquals("上海市", text(expect, R.id.et_city));
    }
}
