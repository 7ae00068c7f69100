/*
 * Looks up the tab and vp views in a layout and assigns them to S_PositionFragment, then clears
 * them again in unbind.
 */
package com.example.Shuaicai.ui.searchFragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.google.android.material.tabs.TabLayout;

public class S_PositionFragment_ViewBinding implements Unbinder {
  private S_PositionFragment target;

  public S_PositionFragment_ViewBinding(S_PositionFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has the wrong
    // type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    S_PositionFragment target = this.target;
    // unbind can run only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
