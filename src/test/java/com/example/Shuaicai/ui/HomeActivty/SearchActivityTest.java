/*
 * Drives the job search screen against the backing store and checks what each step shows and
 * starts. Typing a word fills the suggestion list, and picking a suggestion fills the position
 * results. The company tab lists the employers behind that word, and each result row opens the
 * detail or company screen with that row's id. The second test seeds search-history rows for two
 * seekers and checks the history chips, the hot list ranking and what the clear button leaves
 * behind. Results arrive asynchronously, so every check on a list first polls with waitFor.
 */
package com.example.Shuaicai.ui.HomeActivty;

import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.clickRow;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.rows;
import static com.example.Shuaicai.ui.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.Store;

public class SearchActivityTest extends AppTest {

    /** The suggestion rows, each "title kind". */
    private static String suggestions(ListView lv) {
        StringBuilder sb = new StringBuilder();
        // Each row is built fresh through the adapter with a null convertView, so the text is what
        // the adapter renders now. Each row is trimmed and ends with a newline, so one suggestion
        // gives "Java开发 职位\n".
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            sb.append(texts(lv.getAdapter().getView(i, null, lv)).trim()).append('\n');
        }
        return sb.toString();
    }

    private Intent next(SearchActivity search, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so consecutive calls
        // see consecutive starts. A start must have happened before this is called.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void typedWordsSuggestAndPickedResultsOpenThePositionOrTheCompany() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        Map<String, Object> job = vacancy(acme, "Java开发", "411", "10-20");
        // A second company's vacancy that does not contain "Java", so a single suggestion proves
        // the list is filtered by the typed word.
        vacancy(company("13800000003", "上海软件"), "产品经理", "511", "8-12");
        seeker("13800000001", "张三");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView suggested = search.findViewById(R.id.lv_region);
        ((EditText) search.findViewById(R.id.et_search)).setText("Java");
        waitFor("the suggestions", () -> suggested.getAdapter().getCount() == 1);
        // A suggestion row reads as the title followed by its kind.
        assertEquals("Java开发 职位\n", suggestions(suggested));
        suggested.getAdapter().getView(0, null, suggested).performClick();
        RecyclerView positions = search.findViewById(R.id.rv_list);
        waitFor("the positions", () -> positions.getAdapter().getItemCount() == 1);
        assertEquals("Java开发 10-20K 北京科技 20-99人 五险一金 年终奖 李经理 北京市\n", rows(positions));
        clickRow(positions, "Java开发");
        // The stored id is an Object, so it goes through String.valueOf to compare with the string
        // extra.
        assertEquals(String.valueOf(job.get("id")), next(search, DetailsActivity.class).getStringExtra("id"));

        // 公司页签：招 Java 开发的公司
        search.findViewById(R.id.tv_company).performClick();
        // The companies are shown in their own list, separate from the position list.
        RecyclerView companies = search.findViewById(R.id.rv_Clist);
        waitFor("the companies", () -> companies.getAdapter().getItemCount() == 1);
        // Switching to the company tab hides the position list.
        assertEquals(View.GONE, positions.getVisibility());
        assertEquals("北京科技", rows(companies).split(" ")[0]);
        clickRow(companies, "北京科技");
        assertEquals(String.valueOf(acme.get("id")), next(search, CompanyActivity.class).getStringExtra("id"));
        search.findViewById(R.id.tv_position).performClick();
        // Going back to the position tab shows the same single result again without retyping.
        waitFor("the positions again", () -> positions.getAdapter().getItemCount() == 1);
        assertEquals("Java开发", rows(positions).split(" ")[0]);

        // 没有结果的词
        ((EditText) search.findViewById(R.id.et_search)).setText("Go语言");
        waitFor("no suggestion", () -> suggested.getAdapter().getCount() == 0);
        // A word with no match empties the suggestion list, but the list itself stays visible.
        assertEquals(View.VISIBLE, suggested.getVisibility());
    }

    @Test
    public void historyChipsAndTheHotListSearchAndTheHistoryClears() {
        Map<String, Object> acme = company("13800000002", "北京科技");
        vacancy(acme, "Java开发", "411", "10-20");
        vacancy(acme, "产品经理", "511", "8-12");
        Store.User other = seeker("13800000003", "李四");
        Store.User me = seeker("13800000001", "张三");
        // Two rows from the other seeker plus one from the last seeker make 产品经理 three searches,
        // against one for Java.
        searched(other, "产品经理");
        searched(other, "产品经理");
        searched(me, "Java");
        searched(me, "产品经理");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View chips = search.findViewById(R.id.fl);
        RecyclerView hot = search.findViewById(R.id.rv_recommend);
        // Two distinct words have been searched, so the hot list ends up with two rows.
        waitFor("the history", () -> hot.getAdapter().getItemCount() == 2);
        // The chips show 产品经理 before Java, and the hot list numbers them the same way.
        assertEquals("产品经理 Java ", texts(chips));
        assertEquals("1. 产品经理\n2. Java\n", rows(hot));
        // Tapping a hot word runs the same position search as typing it.
        clickRow(hot, "Java");
        RecyclerView positions = search.findViewById(R.id.rv_list);
        waitFor("the Java jobs", () -> rows(positions).startsWith("Java开发"));
        assertEquals(1, positions.getAdapter().getItemCount());

        search.findViewById(R.id.iv_dispel).performClick();
        waitFor("the history cleared", () -> texts(chips).isEmpty());
        // Clearing empties only the chips; the hot list still has both words.
        assertEquals(2, hot.getAdapter().getItemCount());
        // The user's search rows are not deleted by the clear: the first one remains in the store,
        // with cleared set to "1".
        assertEquals("1", api.store.where("search", "uid", me.id).get(0).get("cleared"));
    }

    private void searched(Store.User user, String title) {
        // Writes a history row with the column names the screen reads. The LinkedHashMap keeps the
        // insertion order of those columns.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.id);
        row.put("type", "1");
        row.put("status", "1");
        row.put("title", title);
        api.store.insert("search", row);
    }
}
