package com.example.Shuaicai.ui.communityActivity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.fragment.CommunityFragment;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

/** Rows of the community tables (as CommunityEndpoints keeps them) and the views the tests read. */
public abstract class CommunityBase extends AppTest {

    /**
     * Set by openCommunity; null until that has run.
     */
    protected ActivityController<MainActivity> main;

    /** A user the stand-in knows (not signed in on this device). */
    protected Store.User author(String phone, String name) {
        Store.User user = api.store.newUser(phone);
        user.member.put("name", name);
        return user;
    }

    /** A post of a section ("1" topic, "2" Q&A) in a column, image = comma-separated URLs or "". */
    protected Map<String, Object> post(Store.User by, String type, String column, String image, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("column_id", column);
        row.put("image", image);
        row.put("content", content);
        row.put("uid", by.id);
        // Every post gets the same fixed creation time.
        row.put("create_tm", "2024-05-01 10:00");
        // insert answers the stored row, including its id, which the tests read with get("id").
        return api.store.insert("community", row);
    }

    /** A comment ("1"/"2" on a post, "3" on a strategy) or, type "4", a reply to comment pid. */
    protected Map<String, Object> comment(Store.User by, Object pid, String type, String title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("type", type);
        row.put("pid", pid);
        row.put("uid", by.id);
        row.put("create_tm", "2024-05-02 10:00");
        return api.store.insert("comment", row);
    }

    /** A like of the user on a post, strategy, comment or reply (status = the section as sent). */
    protected void like(Store.User by, Object id, String status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("like_id", id);
        row.put("status", status);
        row.put("uid", by.id);
        api.store.insert("like", row);
    }

    /** The seeker's main screen, opened on its second tab (社区); answers the community page's view. */
    protected View openCommunity() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tv_tab_b));
        // The page is found by fragment type, not by tag or position.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                return f.getView();
            }
        }
        // Fails the test when the tab did not attach a CommunityFragment.
        throw new AssertionError("no community page");
    }

    /** Picks a tab of the community page and lays its page out. */
    protected static void tab(View community, int position) {
        ((TabLayout) community.findViewById(R.id.z_tab)).getTabAt(position).select();
        // Idles the main looper so the selected page is in place before the caller reads it.
        shadowOf(getMainLooper()).idle();
    }

    /** Row i of a list, laid out tall enough that every row is bound. */
    protected static View row(RecyclerView list, int i) {
        // findViewByPosition answers null for rows that are not laid out. The exact 1080 width and
        // the 20000 upper bound let a short list lay out every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(i);
    }

    protected static int count(RecyclerView list) {
        // A list whose adapter is not set yet counts 0, so waitFor can poll it before data
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
