/*
 * Tests C_MepersonalActivity, the company profile editor, against the rows the test API server
 * keeps. The first test loads a company row and changes text fields, pickers, the address, the
 * industry and the welfare. The address comes from MapActivity, the industry from IndustryActivity
 * and the welfare from C_WelfareActivity. It then saves and checks both the stored row and
 * CompanyActivity's page. The second test uploads a logo, a photo and a video, checks the existing
 * video plays, and checks the save keeps the fields it never touched. Place search is served by
 * ReleaseActivityTest.Places, registered as a shadow, whose KNOWN entries each test sets before
 * searching.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import static android.os.Looper.getMainLooper;
import static com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest.chips;
import static com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest.choose;
import static com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest.rows;
import static com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest.walk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.CompanyActivity;
import com.example.Shuaicai.ui.activity.GatherActivityTest;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.firm_activity.MapActivity;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivityTest;
import com.example.Shuaicai.ui.meActivity.C_WelfareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@Config(shadows = ReleaseActivityTest.Places.class)
public class C_MepersonalActivityTest extends AppTest {

    /**
     * Opened from the screen holding ll_personal; waits until the name field is filled, that is,
     * until the company has loaded from the server.
     */
    private static C_MepersonalActivity editor() {
        C_MepersonalActivity editor = C_PostreleaseActivityTest.open(R.id.ll_personal, C_MepersonalActivity.class);
        waitFor("the company", () -> text(editor, R.id.tv_name).length() > 0);
        return editor;
    }

    @Test
    public void theEditedProfileIsSavedAndShownOnTheCompanyPage() throws Exception {
        // Cleared and given one entry, so searching "国贸" yields exactly the single tip awaited
        // below.
        ReleaseActivityTest.Places.KNOWN.clear();
        ReleaseActivityTest.Places.add("国贸大厦", "商务住宅", 39.9087, 116.4605);
        Map<String, Object> company = company("13900000001", "星辰科技");
        C_MepersonalActivity editor = editor();
        // The expected texts come from the row that AppTest.company inserted for this phone.
        assertEquals("星辰科技|2010-1-1|20-99人|A轮|互联网/IT |星辰科技简介", text(editor, R.id.tv_name) + "|" + text(editor, R.id.tv_establish) + "|"
                + text(editor, R.id.tv_scale) + "|" + text(editor, R.id.tv_nature) + "|" + text(editor, R.id.tv_industry) + "|" + text(editor, R.id.tv_synopsis));
        // The row's welfare "1,3" shows as these two chips.
        assertEquals("五险一金;年终奖;", chips(editor.findViewById(R.id.flowlayout)));

        ((EditText) editor.findViewById(R.id.tv_name)).setText("星辰网络");
        ((EditText) editor.findViewById(R.id.tv_synopsis)).setText("做地图的公司");
        // Choice 3 on the scale picker shows 500人以上 and is saved as scale "4", as the row
        // assertion below checks.
        choose(editor, R.id.tv_scale, 3);
        // confirmed as it opens: the first choice
        choose(editor, R.id.tv_nature);
        assertEquals("500人以上|未融资", text(editor, R.id.tv_scale) + "|" + text(editor, R.id.tv_nature));
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        // The year argument counts back from the current year in GMT+8, so it always lands on
        // 2015; month 6 and day 14 show as 7 and 15.
        choose(editor, R.id.tv_establish, now.get(Calendar.YEAR) - 2015, 6, 14);
        assertEquals("2015-7-15", text(editor, R.id.tv_chunain) + text(editor, R.id.tv_chuyue) + text(editor, R.id.tv_churi));

        click(editor, R.id.tv_address);
        walk(editor, MapActivity.class, map -> {
            ((SearchView) map.findViewById(R.id.et_search)).setQuery("国贸", false);
            ListView tips = map.findViewById(R.id.lv_desc);
            // Waits for the single tip from Places before clicking it, which fills the editor's
            // address.
            waitFor("the tips", () -> tips.getAdapter() != null && tips.getAdapter().getCount() == 1);
            tips.getAdapter().getView(0, null, tips).performClick();
        });
        click(editor, R.id.tv_industry);
        walk(editor, IndustryActivity.class, industry -> {
            RecyclerView list = industry.findViewById(R.id.rv_industy);
            waitFor("the industries", () -> list.getAdapter().getItemCount() == 2);
            // The second industry row shows 通信 and is saved as industry "12".
            rows(list).get(1).performClick();
            click(industry, R.id.tv_save);
        });
        click(editor, R.id.iv_selete_x);
        walk(editor, C_WelfareActivity.class, welfare -> {
            RecyclerView insurance = welfare.findViewById(R.id.rv_insurance);
            waitFor("the welfare", () -> insurance.getAdapter().getItemCount() == 2);
            // 五险一金 then 补充医疗保险: only the highlighted one is kept
            rows(insurance).get(0).performClick();
            rows(insurance).get(1).performClick();
            // The second vacation row, 双休, joins the kept insurance, and the pair is saved as
            // welfare "2,6".
            rows(welfare.findViewById(R.id.rv_vacation)).get(1).performClick();
            click(welfare, R.id.tv_preservation);
        });
        assertEquals("国贸大厦|通信", text(editor, R.id.tv_address) + "|" + text(editor, R.id.tv_industry));
        assertEquals("补充医疗保险;双休;", chips(editor.findViewById(R.id.flowlayout)));

        click(editor, R.id.bt_next_step);
        // The editor finishes once the save has gone through.
        waitFor("the save", editor::isFinishing);
        // The expected establish_time is midnight of 2015-7-15 in the JVM's default zone, in
        // seconds, since the Date's milliseconds are divided by 1000.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
        // The location is stored longitude first, 116.4605,39.9087, although Places.add took the
        // latitude first.
        assertEquals("星辰网络|" + day.parse("2015-7-15").getTime() / 1000 + "|4|1|116.4605,39.9087|12|做地图的公司|2,6",
                company.get("title") + "|" + company.get("establish_time") + "|" + company.get("scale") + "|" + company.get("financing")
                        + "|" + company.get("location") + "|" + company.get("industry") + "|" + company.get("abstracts") + "|" + company.get("welfare"));

        Intent intent = new Intent().putExtra("id", String.valueOf(company.get("id")));
        // The company page gets the row's id as a String extra.
        CompanyActivity page = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        waitFor("the company page", () -> text(page, R.id.tv_company_name).equals("星辰网络"));
        // The page shows the date zero-padded as 2015-07-15, while the editor showed 2015-7-15.
        assertEquals("500人以上 未融资 通信|2015-07-15|做地图的公司", text(page, R.id.tv_renshu) + " " + text(page, R.id.tv_rongzi) + " "
                + text(page, R.id.tv_zhiwei) + "|" + text(page, R.id.establish) + "|" + text(page, R.id.tv_desc));
        assertEquals("补充医疗保险;双休;", chips(page.findViewById(R.id.mflowlayout)));
    }

    @Test
    public void logoPhotosAndVideoAreUploadedAndTheRestIsKept() throws Exception {
        Map<String, Object> company = company("13900000001", "星辰科技");
        // Set before the editor opens, so it loads with the play button visible.
        company.put("video", "http://127.0.0.1/old.mp4");
        C_MepersonalActivity editor = editor();
        // Baseline for counting the uploads that follow.
        int files = api.store.files.size();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.play).getVisibility());
        click(editor, R.id.play);
        // Builds the player from the intent the play click started, to check it plays the stored
        // URL.
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1/old.mp4", shadowOf((VideoView) player.findViewById(R.id.vv_video)).getVideoURIString());

        GatherActivityTest.photo(editor, R.id.iv_amend);
        // The logo counts as one more stored file.
        waitFor("the logo upload", () -> api.store.files.size() == files + 1);
        GatherActivityTest.photo(editor, R.id.iv_selete_h);
        RecyclerView photos = editor.findViewById(R.id.rv_ambient);
        waitFor("the photo upload", () -> photos.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, photos.getVisibility());

        click(editor, R.id.iv_selete_u);
        // Confirming in the popup starts the ACTION_PICK checked next.
        tap(popup().findViewById(R.id.bt_confirm));
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File clip = new File(editor.getCacheDir(), "promo.mp4");
        // A small file in the cache dir is returned as the pick's file Uri.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // Three files after the baseline (logo, photo, video), and Constants.video no longer
        // holding the old URL, mark the video upload as done.
        waitFor("the video upload", () -> api.store.files.size() == files + 3 && !"http://127.0.0.1/old.mp4".equals(Constants.video));

        click(editor, R.id.bt_next_step);
        waitFor("the save", editor::isFinishing);
        String logo = (String) company.get("logo");
        String video = (String) company.get("video");
        assertTrue(logo, logo.endsWith(".jpg"));
        assertTrue(video, video.endsWith(".mp4") && !video.endsWith("/old.mp4"));
        // image holds one uploaded http URL ending in .jpg, followed by a trailing comma.
        assertTrue(String.valueOf(company.get("image")), String.valueOf(company.get("image")).matches("http\\S+\\.jpg,"));
        // Fields not edited in this test keep the values company() wrote.
        assertEquals("1,3|2|3|星辰科技", company.get("welfare") + "|" + company.get("scale") + "|" + company.get("financing") + "|" + company.get("title"));
    }

    /**
     * Clicks, then runs the main looper so the click's effects take place.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
