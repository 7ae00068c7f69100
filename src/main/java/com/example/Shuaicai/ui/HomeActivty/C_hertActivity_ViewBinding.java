/*
 * Connects C_hertActivity's two annotated fields to their views and clears them again. The
 * one-argument constructor searches the activity's decor view, and unbind nulls the fields and may
 * run only once.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.R;

public class C_hertActivity_ViewBinding implements Unbinder {
  private C_hertActivity target;

  public C_hertActivity_ViewBinding(C_hertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public C_hertActivity_ViewBinding(C_hertActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.zTab = Utils.findRequiredViewAsType(source, R.id.z_tab, "field 'zTab'", XTabLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    C_hertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zTab = null;
    target.homeVp = null;
  }
}
