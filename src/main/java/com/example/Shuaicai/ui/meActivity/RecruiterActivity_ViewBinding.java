/*
 * Binds RecruiterActivity's btSwitch to the Button with id bt_switch, searching the window's decor
 * view when no source is given; unbind nulls it and throws if called again.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class RecruiterActivity_ViewBinding implements Unbinder {
  private RecruiterActivity target;

  public RecruiterActivity_ViewBinding(RecruiterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruiterActivity_ViewBinding(RecruiterActivity target, View source) {
    this.target = target;

    // Throws if bt_switch is missing or is not a Button.
    target.btSwitch = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'btSwitch'", Button.class);
  }

  @Override
  public void unbind() {
    RecruiterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSwitch = null;
  }
}
