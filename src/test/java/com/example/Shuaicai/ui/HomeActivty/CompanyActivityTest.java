/*
 * Robolectric tests for the company profile screen and the positions list it leads to. open builds
 * CompanyActivity from the company's id and waits until the name shows. next takes the activity
 * the last click started and checks its class. The first test reads the profile fields, then
 * follows the photo, video and address entries and checks the values they leave in the static
 * Constants fields. The second test drives the position and salary popups of ZaiZhaoActivity and
 * checks how the list narrows.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.clickRow;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.rows;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.chatActivity.C_imgActivity;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Map;

public class CompanyActivityTest extends AppTest {

    private static Intent next(Activity a, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one started screen. If nothing was started, the call on a null intent fails before the
        // assertion.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private CompanyActivity open(Map<String, Object> company) {
        Intent intent = new Intent().putExtra("id", String.valueOf(company.get("id")));
        CompanyActivity page = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        waitFor("the company", () -> text(page, R.id.tv_company_name).length() > 0);
        return page;
    }

    @Test
    public void theCompanyPageShowsItsPartsAndOpensPhotosVideoAndRoute() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        // image is a comma-separated list, and the test expects two photo rows and the same two
        // URLs, in order, in Constants.imgs.
        acme.put("image", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg");
        acme.put("video", "http://127.0.0.1/v.mp4");
        vacancy(acme, "Java开发", "411", "10-20");
        vacancy(acme, "产品经理", "511", "8-12");
        seeker("13800000001", "张三");
        CompanyActivity page = open(acme);
        // Joining with '|' and spaces lets one assertion cover six views. The counter reads (2)
        // because two vacancies were seeded.
        assertEquals("北京科技|在招职位 (2)|北京市 20-99人 A轮 互联网/IT", text(page, R.id.tv_company_name) + "|" + text(page, R.id.tv_Hotmove)
                + "|" + text(page, R.id.tv_strength) + " " + text(page, R.id.tv_renshu) + " " + text(page, R.id.tv_rongzi) + " " + text(page, R.id.tv_zhiwei));
        assertEquals("五险一金 年终奖 ", texts(page.findViewById(R.id.mflowlayout)));
        assertEquals("2010-01-01|北京科技简介|北京市", text(page, R.id.establish) + "|" + text(page, R.id.tv_desc) + "|" + text(page, R.id.tv_place));
        assertEquals("李经理 人事经理\n", rows(page.findViewById(R.id.rv_member)));

        RecyclerView photos = page.findViewById(R.id.rv_environment);
        assertEquals(2, photos.getAdapter().getItemCount());
        // rows is called for its effect before getChildAt(1), which needs the second photo's view
        // to exist.
        rows(photos);
        photos.getChildAt(1).performClick();
        // Clicking the second photo must open the image viewer with the whole list and pos 1, the
        // zero-based index of the clicked photo.
        next(page, C_imgActivity.class);
        assertEquals(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg"), Constants.imgs);
        assertEquals(1, Constants.pos);

        page.findViewById(R.id.iv_video).performClick();
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, next(page, PlayVideoActivity.class)).setup().get();
        VideoView player = video.findViewById(R.id.vv_video);
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(player).getVideoURIString());
        // The player is expected to be playing as soon as the screen is set up, without any
        // further click.
        assertEquals(true, player.isPlaying());

        page.findViewById(R.id.cl_title).performClick();
        // The address row starts its activity only after the main looper runs queued work.
        shadowOf(getMainLooper()).idle();
        next(page, RouteActivity.class);
        // Constants.location is "lng,lat" and Constants.site is the city, the pair the route
        // screen reads.
        assertEquals("116.41,39.91|北京市", Constants.location + "|" + Constants.site);
    }

    @Test
    public void itsPositionsFollowThePositionAndSalaryFilters() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        vacancy(acme, "Java开发", "411", "10-20");
        vacancy(acme, "产品经理", "511", "8-12");
        seeker("13800000001", "张三");
        CompanyActivity page = open(acme);
        page.findViewById(R.id.cl_hotmove).performClick();
        shadowOf(getMainLooper()).idle();
        ZaiZhaoActivity jobs = Robolectric.buildActivity(ZaiZhaoActivity.class, next(page, ZaiZhaoActivity.class)).setup().get();
        RecyclerView list = jobs.findViewById(R.id.rv_list);
        // The filter list holds three rows: an "all" entry plus one per seeded position, shown by
        // position label rather than job title.
        waitFor("its jobs and filters", () -> list.getAdapter().getItemCount() == 2
                && ((RecyclerView) jobs.findViewById(R.id.rv_dao)).getAdapter().getItemCount() == 3);
        assertEquals("全部\n产品经理\nJava\n", rows(jobs.findViewById(R.id.rv_dao)));

        jobs.findViewById(R.id.rl_position).performClick();
        clickRow(popup().findViewById(R.id.rv_position), "产品经理");
        // Choosing a position leaves one job, and the chosen label replaces the heading text.
        waitFor("the product manager job", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("产品经理", rows(list).split(" ")[0]);
        assertEquals("产品经理", text(jobs, R.id.tv_position));

        jobs.findViewById(R.id.rl_money).performClick();
        clickRow(popup().findViewById(R.id.rv_money), "20-50k");
        // The product manager job's range is 8-12, below the chosen 20-50k, so the list empties
        // and the empty-state view cl_lack must become visible.
        waitFor("no job", () -> jobs.findViewById(R.id.cl_lack).getVisibility() == View.VISIBLE);
        assertEquals("20-50k", text(jobs, R.id.tv_money));
    }
}
