/*
 * Opens the fairs tab (tv_tab_b) of Company_MainActivity and finds the C_ExhibitionFragment among
 * the attached fragments. It checks the banner pager and the fair list on that page, then checks
 * that tapping the first fair starts ExhibitionActivity for a result, with that meeting's id.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.communityActivity.CommunityBase;
import com.example.Shuaicai.ui.communityActivity.ExhibitionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class C_ExhibitionFragmentTest extends CommunityBase {

    @Test
    public void theCompanysFairsTabShowsTheBannerAndTheFairsAndOpensOne() {
        company("13900000001", "星火科技");
        Company_MainActivity host = Robolectric.buildActivity(Company_MainActivity.class).setup().get();
        click(host.findViewById(R.id.tv_tab_b));
        View page = null;
        // The loop keeps the last matching fragment; page stays null if none is attached.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof C_ExhibitionFragment) {
                page = f.getView();
            }
        }
        // The ViewPager is taken as the first child of the iv_banner view.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.iv_banner)).getChildAt(0);
        RecyclerView list = page.findViewById(R.id.rv_exhibition);
        // The wait ends only when both are true: the banner has an adapter and the list holds two
        // rows.
        waitFor("the banner and the fairs", () -> banner.getAdapter() != null && count(list) == 2);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("春季校园双选会", text(row(list, 0), R.id.tv_title));
        // The second fair shows no tv_state label.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_state).getVisibility());

        click(row(list, 0));
        // The fair is started for a result, so it is read with getNextStartedActivityForResult
        // rather than getNextStartedActivity.
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ExhibitionActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The "id" extra is the meeting's store id, looked up by title and turned into a String.
        assertEquals(String.valueOf(api.store.where("meeting", "title", "春季校园双选会").get(0).get("id")), opened.intent.getStringExtra("id"));
    }
}
