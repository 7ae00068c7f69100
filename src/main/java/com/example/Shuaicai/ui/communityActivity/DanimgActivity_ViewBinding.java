/*
 * Binds DanimgActivity's ll field to the LinearLayout with id ll and clears it in unbind, which
 * may run only once. The one-argument constructor uses the window's decor view as the root.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class DanimgActivity_ViewBinding implements Unbinder {
  private DanimgActivity target;

  public DanimgActivity_ViewBinding(DanimgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DanimgActivity_ViewBinding(DanimgActivity target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DanimgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
  }
}
