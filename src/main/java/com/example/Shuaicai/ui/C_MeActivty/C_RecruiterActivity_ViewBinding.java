/*
 * Connects C_RecruiterActivity's btSwitch field to the R.id.bt_switch button and later clears it;
 * a missing or wrongly typed view makes construction throw.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_RecruiterActivity_ViewBinding implements Unbinder {
  private C_RecruiterActivity target;

  public C_RecruiterActivity_ViewBinding(C_RecruiterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public C_RecruiterActivity_ViewBinding(C_RecruiterActivity target, View source) {
    this.target = target;

    target.btSwitch = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'btSwitch'", Button.class);
  }

  @Override
  public void unbind() {
    C_RecruiterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSwitch = null;
  }
}
