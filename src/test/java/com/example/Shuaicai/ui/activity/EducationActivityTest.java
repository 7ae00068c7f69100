/*
 * Checks the project form that the résumé overview's rl_project row opens. The role is typed and a
 * start and end month are set through wheel popups. The description and performance texts come
 * back from their own editor screens. A save without the project name is refused, and then a
 * complete save stores one project row, which the overview lists on its return.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import standin.Store;

/** EducationActivity is the project form (rl_project). */
public class EducationActivityTest extends ResumeScreens {

    @Test
    public void aProjectWithItsDescriptionAndPerformanceIsSavedAndListed() {
        Store.User user = seeker("13800000081", "钱一");
        ActivityController<MypersonalActivity> overview = Robolectric.buildActivity(MypersonalActivity.class).setup();
        MypersonalActivity o = overview.get();
        click(o, R.id.rl_project);
        ActivityController<EducationActivity> form = launch(started(o));
        EducationActivity e = form.get();
        type(e, R.id.et_role, "组长");
        click(e, R.id.tv_start_time);
        // Year and month are picked on separate wheels; month "3" and month "6" show in the listed
        // range below as "03" and "06".
        pick(popup(), R.id.wl, "2018");
        pick(popup(), R.id.w2, "3");
        click(popup().findViewById(R.id.img_guanbi));
        click(e, R.id.tv_over_sofar);
        pick(popup(), R.id.wl, "2019");
        pick(popup(), R.id.w2, "6");
        click(popup().findViewById(R.id.img_guanbi));

        click(e, R.id.rl_describe);
        Intent request = started(e);
        DescribeActivity d = ResumeScreens.<DescribeActivity>launch(request).get();
        type(d, R.id.et_describe, "做了一个商城");
        click(d, R.id.tv_save);
        // The editor has already finished itself on save; handBack delivers its result to the
        // form, which fills et_describe.
        handBack(e, request, d);
        click(e, R.id.rl_performance);
        request = started(e);
        PerformanceActivity p = ResumeScreens.<PerformanceActivity>launch(request).get();
        type(p, R.id.et_performance, "日活十万");
        click(p, R.id.tv_save);
        handBack(e, request, p);
        assertEquals("做了一个商城 日活十万", text(e, R.id.et_describe) + " " + text(e, R.id.et_performance));

        // the editor gets the text so far back to change it
        click(e, R.id.rl_describe);
        // Taking the next started intent reads the editor request that this tap just made, which
        // must carry the current text as "desc".
        assertEquals("做了一个商城", started(e).getStringExtra("desc"));

        savedAfterTheRefusal(e, "请填写项目名称", R.id.et_project_name, "商城");
        assertEquals(Collections.singletonList("商城|组长|做了一个商城|日活十万"), stored(user, "project", "project_name", "role", "describe", "performance"));
        // comeBack runs the overview through restart, so it reloads and shows the new project row.
        comeBack(overview);
        waitFor("the project row", () -> rows(o.findViewById(R.id.rv_project)).size() == 1);
        assertEquals("商城 2018.03-2019.06 组长 做了一个商城", rows(o.findViewById(R.id.rv_project)).get(0));
    }
}
