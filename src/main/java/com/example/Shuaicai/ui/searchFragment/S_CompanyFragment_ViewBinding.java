/*
 * Fills S_CompanyFragment's tab and vp fields from views found in a layout, and nulls them again
 * in unbind.
 */
package com.example.Shuaicai.ui.searchFragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.google.android.material.tabs.TabLayout;

public class S_CompanyFragment_ViewBinding implements Unbinder {
  private S_CompanyFragment target;

  public S_CompanyFragment_ViewBinding(S_CompanyFragment target, View source) {
    this.target = target;

    // Throws an exception that names the field if no view has this id or if the view is of another
    // type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    S_CompanyFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
