/*
 * Finds the activity's tab layout and pager in a view tree and stores them in its fields. unbind
 * sets them back to null.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.R;

public class HertListActivity_ViewBinding implements Unbinder {
  private HertListActivity target;

  public HertListActivity_ViewBinding(HertListActivity target) {
    // With only the activity given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public HertListActivity_ViewBinding(HertListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.zTab = Utils.findRequiredViewAsType(source, R.id.z_tab, "field 'zTab'", XTabLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HertListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zTab = null;
    target.homeVp = null;
  }
}
