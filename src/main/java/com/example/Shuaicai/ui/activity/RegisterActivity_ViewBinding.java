/*
 * Connects RegisterActivity's tab strip, pager and llflush row to the views with matching ids, and
 * clears them on unbind. Missing or wrongly typed views throw during binding, and a second unbind
 * throws IllegalStateException.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.tabDeng = Utils.findRequiredViewAsType(source, R.id.tab_deng, "field 'tabDeng'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llflush = Utils.findRequiredViewAsType(source, R.id.llflush, "field 'llflush'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDeng = null;
    target.vp = null;
    target.llflush = null;
  }
}
