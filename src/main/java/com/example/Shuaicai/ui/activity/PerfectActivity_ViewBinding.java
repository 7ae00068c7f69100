/*
 * Looks up the two add-image views of a PerfectActivity in its layout and assigns them to the
 * activity's fields, then clears those fields again on unbind.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class PerfectActivity_ViewBinding implements Unbinder {
  private PerfectActivity target;

  public PerfectActivity_ViewBinding(PerfectActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the activity must
    // already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectActivity_ViewBinding(PerfectActivity target, View source) {
    this.target = target;

    target.ivAddZ = Utils.findRequiredViewAsType(source, R.id.iv_add_z, "field 'ivAddZ'", ImageView.class);
    target.ivAddX = Utils.findRequiredViewAsType(source, R.id.iv_add_x, "field 'ivAddX'", ImageView.class);
  }

  @Override
  public void unbind() {
    PerfectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddZ = null;
    target.ivAddX = null;
  }
}
