/*
 * Fills the job-expectation form and checks both the stored expect row and the refusals. The type
 * and pay wheels are turned in the screen's own popups. The position, industry and city pickers
 * are not run; instead picked() delivers the result their own screens would return. The first test
 * follows a saved expectation into the overview list. The second covers the negotiable pay and the
 * limit of three expectations per seeker.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Store;

/** The pickers' own screens have their tests; here they answer as those tests show they do. */
public class ExpectActivityTest extends ResumeScreens {

    private static ExpectActivity withJobTypes(ExpectActivity e) {
        // Reads the private names list by reflection and polls until the job types have loaded,
        // because the type wheel has nothing to pick before that.
        waitFor("the job types", () -> !((List<?>) ReflectionHelpers.getField(e, "names")).isEmpty());
        return e;
    }

    /** Taps the row, and the picker it opened answers with that code and extra (null: none). */
    private static void picked(ExpectActivity e, int row, int resultCode, String key, Serializable value) {
        // The click is what starts the picker screen, and started(e) hands back that intent so the
        // result can be matched to it.
        click(e, row);
        Intent data = new Intent();
        // A null key sends an empty intent. These answers are read from the static Constants
        // fields instead of the intent.
        if (key != null) {
            data.putExtra(key, value);
        }
        // Delivers the answer as if the picker had finished with this code and data.
        shadowOf(e).receiveResult(started(e), resultCode, data);
    }

    @Test
    public void anExpectationBuiltWithThePickersIsSavedAndShowsInTheOverview() {
        Store.User user = seeker("13800000031", "王五");
        ActivityController<MypersonalActivity> overview = Robolectric.buildActivity(MypersonalActivity.class).setup();
        MypersonalActivity o = overview.get();
        click(o, R.id.rl_expect);
        ExpectActivity e = withJobTypes(follow(o));

        click(e, R.id.rl_type);
        pick(popup(), R.id.wl, "兼职");
        // Closing the popup commits the turned wheel to et_type.
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("兼职", text(e, R.id.et_type));

        Gson gson = new Gson();
        // The position picker answers with code 300 and a bean under "desc"; only the id and title
        // are filled by Gson.
        picked(e, R.id.rl_position, 300, "desc", gson.fromJson("{\"id\":512,\"title\":\"产品助理\"}", PostionBean.DataBeanXX.DataBeanX.DataBean.class));
        assertEquals("产品助理", text(e, R.id.et_position));
        // The industry picker answers with code 500 and an ArrayList of TextBean under "title".
        // The screen joins the chosen names with "|".
        picked(e, R.id.rl_industry, 500, "title", new ArrayList<>(Arrays.asList(new TextBean("互联网/IT", "11"), new TextBean("机械制造", "21"))));
        assertEquals("互联网/IT|机械制造", text(e, R.id.et_industry));

        click(e, R.id.rl_pay);
        pick(popup(), R.id.wl, "5K");
        pick(popup(), R.id.w2, "10K");
        click(popup().findViewById(R.id.img_guanbi));
        // Turning the two wheels to 5K and 10K makes the two salary labels read "5K-10K" together.
        assertEquals("5K-10K", text(e, R.id.tv_qianzhu) + text(e, R.id.tv_qingfu));

        picked(e, R.id.rl_city, 400, "desc", gson.fromJson("{\"id\":401,\"title\":\"杭州市\"}", CityBean.DataBeanX.DataBean.class));
        assertEquals("杭州市", text(e, R.id.et_city));

        click(e, R.id.bt_next_step);
        waitFor("the expectation to be saved", e::isFinishing);
        // The stored row holds job_type 2 for 兼职, position 512, the industry ids joined as
        // "11,21", region 401 and both salary labels as picked.
        assertEquals(Collections.singletonList("2|512|11,21|401|5K|10K"),
                stored(user, "expect", "job_type", "position", "industry", "region", "salary_small", "salary_big"));
        comeBack(overview);
        waitFor("the expectation row", () -> rows(o.findViewById(R.id.rv_expect)).size() == 1);
        // The overview row shows the same pay as "5-10k".
        assertEquals("产品助理 5-10k 杭州市 兼职 互联网/IT|机械制造", rows(o.findViewById(R.id.rv_expect)).get(0));
    }

    @Test
    public void aNegotiablePayIsSavedAsZeroAndAFourthExpectationIsRefused() {
        Store.User user = seeker("13800000032", "赵六");
        for (String position : new String[]{"411", "412", "413"}) {
            // Three expectations already exist, so a fourth submission should hit the limit.
            row(user, "expect", "job_type", "1", "position", position, "industry", "", "region", "101", "salary_small", "0", "salary_big", "0");
        }
        ExpectActivity e = withJobTypes(Robolectric.buildActivity(ExpectActivity.class).setup().get());
        // Submitting before any type is chosen is refused first.
        click(e, R.id.bt_next_step);
        waitFor("the refusal", () -> "请选择求职类型".equals(toast()));
        assertFalse(e.isFinishing());

        // the first type, a position found by search and a hot city (both through Constants), no industry, the pay left at 面议
        click(e, R.id.rl_type);
        // Closing the type popup without turning the wheel takes the first type, 全职.
        click(popup().findViewById(R.id.img_guanbi));
        // Constants is static and shared, so each field pair is set just before the picker answer
        // that reads it: 1000 for the position, 800 for the city.
        Constants.regionid = "422";
        Constants.regiontitle = "iOS";
        picked(e, R.id.rl_position, 1000, null, null);
        Constants.regionid = "302";
        Constants.regiontitle = "深圳市";
        picked(e, R.id.rl_city, 800, null, null);
        // An empty industry list leaves the industry blank, which is stored as an empty field.
        picked(e, R.id.rl_industry, 500, "title", new ArrayList<TextBean>());
        click(e, R.id.rl_pay);
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("全职 iOS 深圳市 面议", text(e, R.id.et_type) + " " + text(e, R.id.et_position) + " " + text(e, R.id.et_city) + " " + text(e, R.id.tv_qianzhu));
        // With the pay at 面议 the separate pay field is hidden.
        assertEquals(View.GONE, e.findViewById(R.id.et_pay).getVisibility());
        // scrolled away and back to 面议
        click(e, R.id.rl_pay);
        pick(popup(), R.id.wl, "5K");
        // Turning the wheel away and back to 面议 must restore the negotiable state.
        pick(popup(), R.id.wl, "面议");
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("面议", text(e, R.id.tv_qianzhu));

        click(e, R.id.bt_next_step);
        // With three rows stored, the fourth is refused and the count stays at three.
        waitFor("the refusal", () -> "最多添加三个".equals(toast()));
        assertEquals(3, api.store.where("expect", "uid", user.id).size());

        // once one of the three is gone the same form is taken
        api.store.delete("expect", (Integer) api.store.where("expect", "uid", user.id).get(0).get("id"));
        click(e, R.id.bt_next_step);
        waitFor("the expectation to be saved", e::isFinishing);
        // 面议 is stored as 0 for both salary columns, next to an empty industry.
        assertTrue(stored(user, "expect", "job_type", "position", "industry", "region", "salary_small", "salary_big").contains("1|422||302|0|0"));
    }
}
