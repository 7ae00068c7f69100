/*
 * Robolectric test that walks from the seeker's home list to the job details screen, and onward to
 * the company page, the route screen and a chat. The seeded company, vacancy and expectation give
 * the first home tab one job. The details screen is built from the clicked row's intent and
 * compared with the seeded values. click presses a view, runs the main looper, waits for a started
 * activity and checks its class before handing back its intent.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.clickRow;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.expect;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.page;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ChatidBean;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.fragment.homefragment.MapFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import standin.Store;

public class DetailsActivityTest extends AppTest {

    /**
     * peek only checks that something was started. getNextStartedActivity then consumes it, so
     * each call returns just the activity started by its own click.
     */
    private Intent click(DetailsActivity d, int id, Class<?> next) {
        d.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        waitFor(next.getSimpleName(), () -> shadowOf(d).peekNextStartedActivity() != null);
        Intent intent = shadowOf(d).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aJobFromTheListShowsItsDetailsAndLeadsToCompanyRouteAndChat() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        Map<String, Object> job = vacancy(acme, "Java开发", "411", "10-20");
        Store.User me = seeker("13800000001", "张三");
        // The expectation shares the vacancy's position code, which puts the job in the first
        // tab's list.
        expect(api.store, me, "411", "101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the first tab", () -> page(main, 0) != null);
        RecyclerView list = page(main, 0).findViewById(R.id.rv_home);
        waitFor("the job", () -> list.getAdapter().getItemCount() == 1);
        clickRow(list, "Java开发");
        Intent open = shadowOf(main).getNextStartedActivity();
        // The row's intent carries the job id as a string extra, which the details screen reads.
        assertEquals(String.valueOf(job.get("id")), open.getStringExtra("id"));

        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, open).setup().get();
        waitFor("the details", () -> text(d, R.id.tv_position).equals("Java开发"));
        assertEquals("10-20K 北京市 1-3年 本科", text(d, R.id.tv_salary) + " " + text(d, R.id.tv_region) + " "
                + text(d, R.id.tv_experience) + " " + text(d, R.id.tv_education));
        assertEquals("五险一金 年终奖 ", texts(d.findViewById(R.id.mflowlayout)));
        assertEquals("Java开发职位描述|Java开发任职要求", text(d, R.id.tv_content) + "|" + text(d, R.id.tv_require));
        assertEquals("李经理 人事经理", text(d, R.id.tv_name) + " " + text(d, R.id.tv_identity));
        assertEquals("北京科技|20-99人 · A轮 · 互联网/IT|北京市", text(d, R.id.tv_company) + "|" + text(d, R.id.tv_scale) + "|" + text(d, R.id.tv_place));
        // The map area hosts a MapFragment whose "location" argument is the company's "lng,lat"
        // string.
        Fragment map = d.getSupportFragmentManager().findFragmentById(R.id.fl_map);
        assertEquals(MapFragment.class, map.getClass());
        assertEquals("116.41,39.91", map.getArguments().getString("location"));

        // The company row must pass the company id, not the job id, as its string extra.
        assertEquals(String.valueOf(acme.get("id")), click(d, R.id.ll_company, CompanyActivity.class).getStringExtra("id"));
        click(d, R.id.ll_place, RouteActivity.class);
        assertEquals("116.41,39.91|北京市", Constants.location + "|" + Constants.site);
        List<ChatidBean> chatid = (List<ChatidBean>) click(d, R.id.bt_chat, ChatpageActivity.class).getSerializableExtra("chatid");
        // The chat row is filed under the seeker's uid, with another_id set to the company owner
        // and vaca_id to the job. The chatid extra names the owner and the new chat row's id.
        Map<String, Object> chat = api.store.where("chat", "uid", me.id).get(0);
        assertEquals(acme.get("uid") + "|" + job.get("id"), chat.get("another_id") + "|" + chat.get("vaca_id"));
        assertEquals(acme.get("uid") + "|" + chat.get("id"), chatid.get(0).getUser_id() + "|" + chatid.get(0).getId());
    }
}
