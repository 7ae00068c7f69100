/*
 * Runs a four-tab screen with one fragment per tab. Each tab TextView holds its index as a tag,
 * and a click hands that index to select. select hides the shown fragment and shows the chosen
 * one, adding it on first use under "tab" plus its index. current starts at -1, so the first
 * select, from onCreate, hides nothing.
 */
package com.example.Shuaicai;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.Shuaicai.ui.fragment.CommunityFragment;
import com.example.Shuaicai.ui.fragment.HomeFragment;
import com.example.Shuaicai.ui.fragment.MeFragment;
import com.example.Shuaicai.ui.fragment.NewsFragment;

/**
 * 求职者主页: four tabs (首页, 社区, 消息, 我的) over their fragments.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private Fragment[] fragments;
    private TextView[] tabs;
    private int current = -1;
    private static final String TAG_PREFIX = "tab";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fresh instances come first, and the loop below swaps in any fragment the manager
        // restored under "tab"+i; select then sees it as added and does not add a second copy
        // under that tag.
        fragments = createFragments();
        if (savedInstanceState != null) {
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(TAG_PREFIX + i);
                if (restored != null) {
                    fragments[i] = restored;
                    // Hidden so that only the fragment select(0) shows is visible after
                    // recreation.
                    restore.hide(restored);
                }
            }
            restore.commit();
        }
        String[] titles = getTitles();
        // Indexed 0 to 3: createFragments and getTitles must each give at least four entries in
        // tab order, or titles[i] or fragments[index] throws.
        tabs = new TextView[]{findViewById(R.id.tv_tab_a), findViewById(R.id.tv_tab_b),
                findViewById(R.id.tv_tab_c), findViewById(R.id.tv_tab_d)};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(titles[i]);
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(this);
        }
        select(0);
    }

    protected Fragment[] createFragments() {
        return new Fragment[]{new HomeFragment(), new CommunityFragment(), new NewsFragment(), new MeFragment()};
    }

    protected String[] getTitles() {
        return new String[]{"首页", "社区", "消息", "我的"};
    }

    @Override
    public void onClick(View v) {
        select((Integer) v.getTag());
    }

    private void select(int index) {
        // A tap on the shown tab makes no transaction and no recolor.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            // First visit, e.g. tab 2: added to fl_content as "tab2", the tag onCreate looks up
            // after recreation.
            transaction.add(R.id.fl_content, fragments[index], TAG_PREFIX + index);
        }
        transaction.commit();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            // E.g. index 2: tab 2 gets lvse, and tabs 0, 1 and 3 get textcolorb.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.lvse : R.color.textcolorb));
        }
    }

    //权限结果交给发起请求的页面
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // current is 0 or more by now, since onCreate ends with select(0).
        fragments[current].onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
