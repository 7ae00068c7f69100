/*
 * Covers the veterans' job list that the seeker home's tv_soldier control opens. open() taps that
 * control on MainActivity, checks the started intent and replays it into a HertListActivity. One
 * test gives a veteran seeker two vacancies with the same position code, only one of them marked
 * identity "3". It expects only that one to be listed, to open details when tapped, and to be
 * listed again after recreation. The other test expects a seeker without that identity to be sent
 * back to MainActivity with a refusal toast.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.clickRow;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.expect;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

public class HertListActivityTest extends AppTest {

    /** The soldier screen as tv_soldier on the home screen opens it. */
    private ActivityController<HertListActivity> open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_soldier).performClick();
        // Idling the main looper runs the work the tap posted before the started intent is read.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HertListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HertListActivity.class, intent).setup();
    }

    @Test
    public void aVeteranSeesTheJobsOpenToVeteransPerExpectation() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        Map<String, Object> forVeterans = vacancy(acme, "Java安保系统", "411", "10-20");
        // Only this vacancy gets identity "3", the same value as the seeker's identity_choice, so
        // the plain Java vacancy must stay out of the list.
        forVeterans.put("identity", "3");
        vacancy(acme, "Java开发", "411", "10-20");
        Store.User me = seeker("13800000001", "张三");
        me.member.put("identity_choice", "3");
        expect(api.store, me, "411", "101");
        ActivityController<HertListActivity> screen = open();
        HertListActivity hert = screen.get();
        XTabLayout tabs = hert.findViewById(R.id.z_tab);
        waitFor("the tab", () -> tabs.getTabCount() == 1);
        assertEquals("Java", tabs.getTabAt(0).getText());
        RecyclerView list = hert.findViewById(R.id.rv_list);
        waitFor("the veterans' job", () -> list.getAdapter().getItemCount() == 1);
        // Only the first space-separated word of the rows text is compared, which is the first
        // row's title.
        assertEquals("Java安保系统", rows(list).split(" ")[0]);
        clickRow(list, "Java安保系统");
        Intent details = shadowOf(hert).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the vacancy's store id as a string.
        assertEquals(String.valueOf(forVeterans.get("id")), details.getStringExtra("id"));

        // turned: the restored page keeps its expectation's id and lists the same job
        RecyclerView turned = screen.recreate().get().findViewById(R.id.rv_list);
        waitFor("the veterans' job again", () -> turned.getAdapter().getItemCount() == 1);
        assertEquals("Java安保系统", rows(turned).split(" ")[0]);
    }

    @Test
    public void someoneWhoIsNoVeteranIsToldSoAndSentBack() {
        Store.User me = seeker("13800000001", "张三");
        expect(api.store, me, "411", "101");
        HertListActivity hert = open().get();
        // The refusal can arrive after setup, so the check peeks without taking the intent; the
        // next line then takes it and checks its target.
        waitFor("the refusal", () -> shadowOf(hert).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(hert).getNextStartedActivity().getComponent().getClassName());
        assertEquals("此身份不为军人,抱歉不能浏览军人列表", ShadowToast.getTextOfLatestToast());
    }
}
