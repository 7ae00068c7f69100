/*
 * Robolectric test of the job expectations editor and how the home tabs follow it. Two seeded
 * expectations give two home tabs. The add button opens HopeActivity, whose list, job status popup
 * and edit screens are then driven in turn, and the store rows are checked after each save or
 * delete. The HopeActivity controller is kept so the screen can be taken through a restart to
 * reload. The request intent is kept so the screen's result can be fed back to MainActivity at the
 * end.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.clickRow;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.expect;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.page;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class HopeActivityTest extends AppTest {

    @Test
    public void expectationsAreEditedAndDeletedAndTheHomeTabsFollow() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        vacancy(acme, "Java开发", "411", "10-20");
        Map<String, Object> sh = company("13800000003", "上海软件");
        sh.put("location", "121.47,31.23");
        vacancy(sh, "Java上海", "411", "15-25");
        Store.User me = seeker("13800000001", "张三");
        Map<String, Object> java = expect(api.store, me, "411", "101");
        Map<String, Object> pm = expect(api.store, me, "511", "201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XTabLayout tabs = main.findViewById(R.id.z_tab);
        // There is one tab per expectation, so the two seeded expectations give two tabs.
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        main.findViewById(R.id.iv_add).performClick();
        shadowOf(getMainLooper()).idle();
        Intent request = shadowOf(main).getNextStartedActivity();
        // The controller is kept, not just the activity, so the lifecycle can be driven later.
        ActivityController<HopeActivity> controller = Robolectric.buildActivity(HopeActivity.class, request).setup();
        HopeActivity hope = controller.get();
        RecyclerView list = hope.findViewById(R.id.rv_joblist);
        waitFor("the expectations", () -> list.getAdapter().getItemCount() == 2);
        // Each row joins position, salary, city, job type and industry, and a newline ends each
        // row.
        assertEquals("Java 10-20k 北京市 全职 互联网/IT\n产品经理 10-20k 上海市 全职 互联网/IT\n", rows(list));
        assertEquals("2 离职-随时到岗", text(hope, R.id.tv_num) + " " + text(hope, R.id.tv_state));

        // 求职状态
        hope.findViewById(R.id.tv_state).performClick();
        RecyclerView states = popup().findViewById(R.id.start_rv);
        // The status popup offers four choices, and the chosen one replaces the text of tv_state.
        waitFor("the states", () -> states.getAdapter().getItemCount() == 4);
        clickRow(states, "在职-月内到岗");
        assertEquals("在职-月内到岗", text(hope, R.id.tv_state));

        // 改 Java 的城市为上海并保存
        clickRow(list, "Java");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(hope).getNextStartedActivity()).setup().get();
        assertEquals("Java 北京市 10-20k", text(edit, R.id.et_position) + " " + text(edit, R.id.et_city) + " " + text(edit, R.id.et_pay));
        edit.findViewById(R.id.rl_city).performClick();
        // RegionActivity's hot city answers 800, the city in Constants
        Constants.regionid = "201";
        Constants.regiontitle = "上海市";
        // receiveResult needs the very intent that was started for result, so it is taken from the
        // shadow and answered with result code 800 and an empty data intent.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, 800, new Intent());
        edit.findViewById(R.id.bt_next_step).performClick();
        waitFor("the save", () -> edit.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The save must write the new region code into the expectation row.
        assertEquals("201", java.get("region"));
        // Taking the screen through pause, stop, restart and resume relies on the screen reloading
        // its list, which should then show the new city.
        controller.pause().stop().restart().start().resume();
        waitFor("the list again", () -> rows(list).startsWith("Java 10-20k 上海市"));

        // 删除产品经理
        clickRow(list, "产品经理");
        EditActivity delete = Robolectric.buildActivity(EditActivity.class, shadowOf(hope).getNextStartedActivity()).setup().get();
        delete.findViewById(R.id.tv_delete).performClick();
        waitFor("the deletion", () -> delete.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the deletion, the expectation's id no longer resolves in the store.
        assertNull(api.store.find("expect", (Integer) pm.get("id")));

        // 返回首页：标签和列表跟着变
        hope.findViewById(R.id.iv_flush).performClick();
        assertTrue(hope.isFinishing());
        // The flush button finishes HopeActivity, and the test hands its result code and data to
        // MainActivity under the original request intent.
        shadowOf(main).receiveResult(request, shadowOf(hope).getResultCode(), shadowOf(hope).getResultIntent());
        waitFor("one tab", () -> tabs.getTabCount() == 1);
        RecyclerView jobs = page(main, 0).findViewById(R.id.rv_home);
        // With one expectation left there is one tab. Its list leads with the Shanghai job because
        // the Java expectation's city was changed to Shanghai.
        waitFor("the Shanghai job", () -> rows(jobs).startsWith("Java上海"));
    }
}
