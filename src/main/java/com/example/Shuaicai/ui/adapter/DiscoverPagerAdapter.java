package com.example.Shuaicai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a prebuilt list of fragments. The titles feed the tab layout through
 * setupWithViewPager; callers without tab titles pass null. A screen that reloads its tabs sets a
 * new adapter with new fragments: each fragment is its own item id, so the pager shows the new
 * ones instead of the old fragments it kept under the same position.
 */
public class DiscoverPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public DiscoverPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags the fragments it keeps by item id. An id per fragment instance
        // means a new adapter's fragments do not match the old ones kept at the same position.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is not null, it must have an entry for every fragment position.
        return titles == null ? null : titles.get(position);
    }
}
