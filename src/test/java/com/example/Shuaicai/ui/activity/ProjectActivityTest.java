/*
 * Checks the education form that the résumé overview's rl_state row opens, including the case
 * where the degree list has not loaded yet. The form is started inside held, so the requests it
 * sends on the IO scheduler wait in a list, and confirming the degree popup then picks nothing.
 * After send releases those requests, the degree, major, months and school life are filled. A save
 * without a school is refused, and the complete save stores one row that the overview lists.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Store;

/** ProjectActivity is the education form (rl_state). */
public class ProjectActivityTest extends ResumeScreens {

    @Test
    public void anEducationWithItsDegreeAndSchoolLifeIsSavedAndListed() {
        Store.User user = seeker("13800000091", "冯二");
        ActivityController<MypersonalActivity> overview = Robolectric.buildActivity(MypersonalActivity.class).setup();
        MypersonalActivity o = overview.get();
        click(o, R.id.rl_state);
        Intent opened = started(o);
        List<ActivityController<ProjectActivity>> form = new ArrayList<>();
        // launch runs inside the held step, and the controller is collected in a list because a
        // lambda cannot assign a local variable.
        List<Runnable> degrees = held(() -> form.add(launch(opened)));
        ProjectActivity e = form.get(0).get();
        // confirmed before the degrees have come: nothing is picked
        click(e, R.id.rl_education);
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("", text(e, R.id.et_education));
        send(degrees);
        // names2 is read by reflection; once it is non-empty, the degree wheel has items to pick.
        waitFor("the degrees", () -> !((List<?>) ReflectionHelpers.getField(e, "names2")).isEmpty());
        type(e, R.id.et_major, "软件工程");
        click(e, R.id.rl_education);
        pick(popup(), R.id.wl, "硕士");
        click(popup().findViewById(R.id.img_guanbi));
        assertEquals("硕士", text(e, R.id.et_education));
        click(e, R.id.tv_start_time);
        pick(popup(), R.id.wl, "2016");
        pick(popup(), R.id.w2, "9");
        click(popup().findViewById(R.id.img_guanbi));
        click(e, R.id.tv_over_sofar);
        pick(popup(), R.id.wl, "2019");
        pick(popup(), R.id.w2, "6");
        click(popup().findViewById(R.id.img_guanbi));
        click(e, R.id.rl_undergo);
        Intent request = started(e);
        SchoollifeActivity s = ResumeScreens.<SchoollifeActivity>launch(request).get();
        type(s, R.id.et_schoollife, "学生会主席");
        click(s, R.id.tv_save);
        handBack(e, request, s);
        assertEquals("学生会主席", text(e, R.id.et_undergo));

        savedAfterTheRefusal(e, "请填写学校名称", R.id.et_school, "某大学");
        // The stored background is a code, not the degree text that et_education shows.
        assertEquals(Collections.singletonList("某大学|4|软件工程|学生会主席"), stored(user, "education", "name", "background", "professional", "content"));
        comeBack(overview);
        waitFor("the education row", () -> rows(o.findViewById(R.id.rv_education)).size() == 1);
        // Two spaces come before the major because an empty text view sits between it and the
        // degree, and rows adds a space after each text view.
        assertEquals("某大学 2016.09-2019.06 硕士  软件工程", rows(o.findViewById(R.id.rv_education)).get(0));
    }
}
