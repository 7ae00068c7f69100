/*
 * Robolectric tests of the "me" tab on both the seeker's main screen and Company_MainActivity.
 * chat seeds a chat row, optionally with a résumé message. meTab opens a host activity, switches
 * to its fourth tab and returns the visible fragment whose name ends in MeFragment. The tests
 * check the header's profile and counters, that clearing the image cache empties it on both hosts,
 * and that signing out removes the token from the store so the next start goes to the login.
 */
package com.example.Shuaicai.ui.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class MeFragmentTest extends AppTest {

    /** A chat the seeker opened with the vacancy's poster; with a résumé sent in it when sent. */
    public static Map<String, Object> chat(Store store, Store.User seeker, Map<String, Object> vacancy, boolean sent) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", seeker.id);
        // The chat links the seeker with the vacancy's poster, taken from the vacancy row's uid,
        // and ties it to the vacancy by its id.
        row.put("another_id", vacancy.get("uid"));
        row.put("vaca_id", vacancy.get("id"));
        Map<String, Object> chat = store.insert("chat", row);
        if (sent) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("chat_id", chat.get("id"));
            m.put("uid", seeker.id);
            m.put("toid", vacancy.get("uid"));
            // A message of this type counts as a sent résumé; a chat without one counts toward
            // chats but not toward sent résumés.
            m.put("type", "say_fileResume");
            m.put("contont", "http://x/cv.pdf");
            store.insert("message", m);
        }
        return chat;
    }

    /** The "me" tab (its fragment) of the seeker's or the company's main screen. */
    public static Fragment meTab(Class<? extends MainActivity> host) {
        MainActivity main = Robolectric.buildActivity(host).setup().get();
        main.findViewById(R.id.tv_tab_d).performClick();
        shadowOf(getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matching the end of the simple name lets one helper find the fragment on either
            // host, though their me-tab classes differ; the first visible match wins, and null
            // means none was visible.
            if (f.isVisible() && f.getClass().getSimpleName().endsWith("MeFragment")) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void theHeaderShowsTheProfileAndTheCounters() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        Map<String, Object> java = vacancy(acme, "Java开发", "411", "10-20");
        Map<String, Object> pm = vacancy(acme, "产品经理", "511", "8-12");
        Store.User me = seeker("13800000001", "张三");
        chat(api.store, me, java, true);
        chat(api.store, me, pm, false);
        Map<String, Object> interview = new LinkedHashMap<>();
        interview.put("uid", acme.get("uid"));
        interview.put("toid", me.id);
        interview.put("status", "0");
        api.store.insert("interview", interview);
        View main = meTab(MainActivity.class).getView();
        waitFor("the header", () -> text(main, R.id.tv_name).equals("张三"));
        LocalDate today = LocalDate.now();
        // Age and years of experience are worked out with Period from today, so the expected text
        // stays right on whatever day the test runs.
        assertEquals("男." + Period.between(LocalDate.of(1990, 1, 1), today).getYears() + "岁."
                + Period.between(LocalDate.of(2015, 1, 1), today).getYears() + "年经验", text(main, R.id.tv_sex));
        // Two chats, one résumé message and one interview row give "2 1 1" for chats, sent résumés
        // and interviews.
        assertEquals("2 1 1", text(main, R.id.tv_communicate) + " " + text(main, R.id.tv_Voted) + " " + text(main, R.id.tv_interview));
    }

    @Test
    public void clearingTheCacheEmptiesItOnBothTabs() throws Exception {
        // Each pass signs in the account its host expects, a seeker for MainActivity and a company
        // for Company_MainActivity, before running the same cache checks.
        for (Class<? extends MainActivity> host : Arrays.asList(MainActivity.class, Company_MainActivity.class)) {
            if (host == MainActivity.class) {
                seeker("13800000001", "张三");
            } else {
                company("13800000002", "北京科技");
            }
            File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
            cache.mkdirs();
            // 3 * 1024 = 3072 bytes, which the tab shows as 3 KB with two decimals, hence the
            // pattern "3\.\d\dKB".
            Files.write(new File(cache, "a.0").toPath(), new byte[3 * 1024]);
            View me = meTab(host).getView();
            assertTrue(text(me, R.id.tv_cache), text(me, R.id.tv_cache).matches("3\\.\\d\\dKB"));
            me.findViewById(R.id.ll_clearcache).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals("0.0Byte", text(me, R.id.tv_cache));
            assertEquals("内存已清理", ShadowToast.getTextOfLatestToast());
            // Besides the label and toast, the file itself must be gone from disk.
            assertFalse(new File(cache, "a.0").exists());
        }
    }

    @Test
    public void signingOutEndsTheSessionSoTheNextStartGoesToTheLogin() {
        Store.User me = seeker("13800000001", "张三");
        // The token is kept before sign-out so the store can afterwards be asked whether it still
        // maps to a user.
        String token = me.token;
        Fragment tab = meTab(MainActivity.class);
        waitFor("the header", () -> text(tab.getView(), R.id.tv_name).equals("张三"));
        tab.getView().findViewById(R.id.ll_signout).performClick();
        shadowOf(getMainLooper()).idle();
        waitFor("the sign-out", () -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RegisterActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertNull(api.store.userByToken(token));

        // A second main screen opened after sign-out has no valid session, so it starts the login
        // and leaves the name blank.
        Fragment again = meTab(MainActivity.class);
        waitFor("the way back to the login", () -> {
            Intent next = shadowOf(again.getActivity()).getNextStartedActivity();
            return next != null && RegisterActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("", text(again.getView(), R.id.tv_name));
    }
}
