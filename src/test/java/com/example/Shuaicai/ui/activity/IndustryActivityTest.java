/*
 * Runs the industry picker: category rows switch the industry list, picked industries become
 * chips, a search adds hits, and at most three can be held at once. A tap on a chip removes it.
 * Saving returns result 500 with the chips as TextBean items under "title", and the ids in the
 * expected list show they come back in chip order.
 */
package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.TextBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndustryActivityTest extends ResumeScreens {

    @Test
    @SuppressWarnings("unchecked")
    public void atMostThreeChosenIndustriesGoBackAndARemovedChipDoesNot() {
        signIn("13800000022", "1");
        IndustryActivity a = Robolectric.buildActivity(IndustryActivity.class).setup().get();
        // The first category lists two industries.
        waitFor("the industries", () -> rows(a.findViewById(R.id.rv_industy)).size() == 2);
        assertEquals(Arrays.asList("互联网/IT", "通信"), rows(a.findViewById(R.id.rv_industy)));
        click(row(a.findViewById(R.id.rv_industy), 0));
        click(row(a.findViewById(R.id.rv_industy), 1));
        // Tapping the second category row swaps the list to that category's two industries.
        click(row(a.findViewById(R.id.rv_title_industy), 1));
        assertEquals(Arrays.asList("机械制造", "电子"), rows(a.findViewById(R.id.rv_industy)));
        click(row(a.findViewById(R.id.rv_industy), 0));
        click(row(a.findViewById(R.id.rv_industy), 1));
        // The fourth pick is refused with a toast; the chips stay at three and the counter reads
        // 3.
        assertEquals("最多可插入三条", toast());
        assertEquals(Arrays.asList("互联网/IT", "通信", "机械制造"), chips(a.findViewById(R.id.mflowlayout)));
        assertEquals("3", text(a, R.id.tv_num));

        // a tap on a chip removes it; a search hit adds one
        click(((ViewGroup) a.findViewById(R.id.mflowlayout)).getChildAt(1));
        type(a, R.id.et_search, "厨师");
        // A word with no match empties the hit list.
        waitFor("no hit", () -> rows(a.findViewById(R.id.lv_region)).isEmpty());
        type(a, R.id.et_search, "游戏");
        waitFor("the hit", () -> rows(a.findViewById(R.id.lv_region)).size() == 1);
        // A hit row shows the industry followed by its category.
        assertEquals(Collections.singletonList("游戏 互联网/IT"), rows(a.findViewById(R.id.lv_region)));
        click(row(a.findViewById(R.id.lv_region), 0));
        assertEquals(Arrays.asList("互联网/IT", "机械制造", "游戏"), chips(a.findViewById(R.id.mflowlayout)));

        click(a, R.id.tv_save);
        assertEquals(500, shadowOf(a).getResultCode());
        List<String> back = new ArrayList<>();
        for (TextBean t : (ArrayList<TextBean>) shadowOf(a).getResultIntent().getSerializableExtra("title")) {
            back.add(t.getId() + " " + t.getText());
        }
        // The saved list comes back in chip order with each industry's own id, including 113 for
        // the searched one.
        assertEquals(Arrays.asList("11 互联网/IT", "21 机械制造", "113 游戏"), back);
    }
}
