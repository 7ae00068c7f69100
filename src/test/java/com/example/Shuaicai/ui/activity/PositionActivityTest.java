package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.net.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PositionActivityTest extends ResumeScreens {

    /**
     * Signs in first so the screen's requests carry a user, then waits because the groups arrive
     * after setup returns.
     */
    private PositionActivity open() {
        signIn("13800000021", "1");
        PositionActivity p = Robolectric.buildActivity(PositionActivity.class).setup().get();
        waitFor("the position groups", () -> rows(p.findViewById(R.id.rv_title_position)).size() == 3);
        return p;
    }

    @Test
    public void aPositionOfTheTreeGoesBackWithResult300() {
        PositionActivity p = open();
        assertEquals(Arrays.asList("技术", "产品", "销售"), rows(p.findViewById(R.id.rv_title_position)));
        assertEquals(Arrays.asList("后端开发", "移动开发"), rows(p.findViewById(R.id.rv_position)));
        // Tapping the third group (index 2, 销售) swaps the second list to that group's rows.
        click(row(p.findViewById(R.id.rv_title_position), 2));
        assertEquals(Arrays.asList("销售", "客服"), rows(p.findViewById(R.id.rv_position)));
        // Row 1 of the second list is the 客服 group; row 0 of its own nested list is the position,
        // and tapping it finishes the screen.
        click(row(row(p.findViewById(R.id.rv_position), 1).findViewById(R.id.rv_position), 0));
        assertEquals(300, shadowOf(p).getResultCode());
        PostionBean.DataBeanXX.DataBeanX.DataBean picked = (PostionBean.DataBeanXX.DataBeanX.DataBean) shadowOf(p).getResultIntent().getSerializableExtra("desc");
        assertEquals(621 + " 客服专员", picked.getId() + " " + picked.getTitle());
    }

    @Test
    public void eachSearchShowsOnlyItsOwnHitsAndAHitGoesBackWithResult1000() {
        PositionActivity p = open();
        type(p, R.id.et_search, "产品");
        waitFor("the hits", () -> rows(p.findViewById(R.id.lv_region)).size() == 3);
        assertEquals(Arrays.asList("产品经理 产品", "产品经理 产品经理", "产品助理 产品经理"), rows(p.findViewById(R.id.lv_region)));
        type(p, R.id.et_search, "Android");
        waitFor("the new hits", () -> rows(p.findViewById(R.id.lv_region)).size() == 1);
        assertEquals(Collections.singletonList("Android 移动开发"), rows(p.findViewById(R.id.lv_region)));
        // 厨师's request is held, so its empty reply comes after the next search's hit.
        List<Runnable> held = held(() -> type(p, R.id.et_search, "厨师"));
        // While the reply is held, the hit list already shows no rows for the new text.
        assertEquals(Collections.emptyList(), rows(p.findViewById(R.id.lv_region)));
        type(p, R.id.et_search, "Android");
        waitFor("the hit", () -> rows(p.findViewById(R.id.lv_region)).size() == 1);
        send(held);
        // The late empty reply for 厨师 does not overwrite the newer Android hit.
        assertEquals(Collections.singletonList("Android 移动开发"), rows(p.findViewById(R.id.lv_region)));
        click(row(p.findViewById(R.id.lv_region), 0));
        assertEquals(1000, shadowOf(p).getResultCode());
        // A search hit is handed back through the static Constants fields rather than through a
        // serializable extra.
        assertEquals("421 Android", Constants.regionid + " " + Constants.regiontitle);
    }
}
