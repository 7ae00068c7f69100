/*
 * Wires the VeteranActivity fields to views in a layout. The constructor finds each id in the
 * source view and casts it to the field's type; ButterKnife's required lookup throws if an id is
 * missing or has the wrong type. unbind nulls every field and the target.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class VeteranActivity_ViewBinding implements Unbinder {
  private VeteranActivity target;

  public VeteranActivity_ViewBinding(VeteranActivity target) {
    // The window's decor view is used as the source, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VeteranActivity_ViewBinding(VeteranActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.rlLicense = Utils.findRequiredViewAsType(source, R.id.rl_License, "field 'rlLicense'", RelativeLayout.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_License, "field 'ivLicense'", ImageView.class);
    target.btCompany = Utils.findRequiredViewAsType(source, R.id.bt_company, "field 'btCompany'", Button.class);
  }

  @Override
  public void unbind() {
    VeteranActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvAccount = null;
    target.rlLicense = null;
    target.ivLicense = null;
    target.btCompany = null;
  }
}
