/*
 * Fills the fragment's view fields by looking each id up in the given root view, and clears them
 * all in unbind.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.Shuaicai.R;

public class CompanyHomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private CompanyHomeFragment target;

  @UiThread
  public CompanyHomeFragment_ViewBinding(CompanyHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvSoldier = Utils.findRequiredViewAsType(source, R.id.tv_soldier, "field 'tvSoldier'", TextView.class);
    target.zTab = Utils.findRequiredViewAsType(source, R.id.z_tab, "field 'zTab'", XTabLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding object drops its reference to the fragment.
    this.target = null;

    // After this the fragment's view fields are null, so any click or callback that touches them
    // must happen before unbind.
    target.tvSoldier = null;
    target.zTab = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.homeVp = null;
  }
}
