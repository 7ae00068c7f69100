package com.example.Shuaicai.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.communityActivity.CommunityBase;
import com.example.Shuaicai.ui.communityActivity.ReleasenewsActivity;
import com.example.Shuaicai.util.SpUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class CommunityFragmentTest extends CommunityBase {

    @Test
    public void theCommunityTabShowsTheBannerTheFourSectionsAndPublishOnTheFirstTwo() {
        seeker("13800000001", "张三");
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("mobile_image", "banner_1.png");
        api.store.insert("banner", banner);
        View community = openCommunity();
        // The banner view holds its pager as its first child, so this cast and index depend on
        // that layout.
        ViewPager pages = (ViewPager) ((ViewGroup) community.findViewById(R.id.iv_banner)).getChildAt(0);
        waitFor("the banner", () -> pages.getAdapter() != null);
        // Only one banner row is inserted, yet the adapter reports three pages; this pins the
        // count the banner widget produces for a single image.
        assertEquals(3, pages.getAdapter().getCount());
        XTabLayout tabs = community.findViewById(R.id.z_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("话题问答攻略双选会", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText()
                + tabs.getTabAt(2).getText() + tabs.getTabAt(3).getText());

        FloatingActionButton publish = community.findViewById(R.id.floatingActionButton);
        assertTrue(publish.isShown());
        tab(community, 2);
        // isOrWillBeHidden is used instead of isShown because the button's hide animation may
        // still be running when the assertion runs; showing again on tab 1 is checked the same
        // way.
        assertTrue(publish.isOrWillBeHidden());
        tab(community, 1);
        assertTrue(publish.isOrWillBeShown());
        click(publish);
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(ReleasenewsActivity.class.getName(), started.intent.getComponent().getClassName());
        // A request started from a fragment reaches the activity with the fragment's index in the
        // upper 16 bits, so masking with 0xffff recovers the code 200 that the fragment passed.
        assertEquals(200, started.requestCode & 0xffff);
    }

    @Test
    public void aTopicPublishedWithNoColumnPickedIsInNoColumn() {
        seeker("13800000001", "张三");
        Store.User li = author("13800000002", "李四");
        post(li, "1", "1", "", "职场帖");
        post(li, "1", "2", "", "面试帖");
        View community = openCommunity();
        RecyclerView list = community.findViewById(R.id.rv_hot);
        waitFor("the topics", () -> count(list) == 2);
        click(community.findViewById(R.id.floatingActionButton));
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        // Main is paused and stopped while the publish screen is in front, then started, given
        // result 300 and resumed, which is the order a real return would follow.
        main.pause().stop();
        ReleasenewsActivity screen = Robolectric.buildActivity(ReleasenewsActivity.class, started.intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("没选栏目的帖子");
        click(screen.findViewById(R.id.bt_release));
        waitFor("the post", screen::isFinishing);
        main.start();
        shadowOf(main.get()).receiveResult(started.intent, 300, null);
        main.resume();

        click(community.findViewById(R.id.tv_tab));
        // After the column tab is clicked only the earlier column post is left, so the post made
        // without a column shows in none.
        waitFor("column 职场", () -> count(list) == 1 && "职场帖".equals(text(row(list, 0), R.id.tv_problem)));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each poll consumes one started
     * activity and two waits in a row need two separate login starts.
     */
    private boolean loginOpened() {
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return next != null && RegisterActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void anUnknownTokenLeadsFromTheCommunityTabToTheLogin() {
        seeker("13800000001", "张三");
        SpUtils.getInstance().setValue("token", "expired");
        // Main is rebuilt after the token is replaced, so startup reads the unknown token.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the home page's login", this::loginOpened);
        click(main.get().findViewById(R.id.tv_tab_b));
        waitFor("the community page's login", this::loginOpened);
    }
}
