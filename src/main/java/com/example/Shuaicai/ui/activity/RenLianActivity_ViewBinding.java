/*
 * Binds the views of a RenLianActivity layout to that activity's fields and clears them again. A
 * binding is created with the activity, looks up each required view by id under the given root and
 * assigns it; unbind later nulls the same fields and can run only once per binding.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class RenLianActivity_ViewBinding implements Unbinder {
  private RenLianActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public RenLianActivity_ViewBinding(RenLianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenLianActivity_ViewBinding(RenLianActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under source and to match the requested class; the
    // quoted field name appears in the error when it does not.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // vXian and vXiana are bound as plain View, so only their presence is required.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.tvShen = Utils.findRequiredViewAsType(source, R.id.tv_shen, "field 'tvShen'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etShen = Utils.findRequiredViewAsType(source, R.id.et_shen, "field 'etShen'", EditText.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  public void unbind() {
    RenLianActivity target = this.target;
    // Because target is set to null right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvTitle = null;
    target.tvShuoming = null;
    target.ivImg = null;
    target.tvName = null;
    target.etName = null;
    target.vXian = null;
    target.tvShen = null;
    target.tvNum = null;
    target.etShen = null;
    target.vXiana = null;
    target.tvTishi = null;
    target.btNext = null;
  }
}
