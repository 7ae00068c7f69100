/*
 * Connects YanzhengFragment's view fields to an inflated layout. The constructor looks up each of
 * the fourteen ids in source and assigns the result to its field, and findRequiredViewAsType also
 * checks the view's type. unbind undoes this. The constructor must run before the fragment uses
 * any field, and unbind after the fragment's last use.
 */
package com.example.Shuaicai.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class YanzhengFragment_ViewBinding implements Unbinder {
  private YanzhengFragment target;

  public YanzhengFragment_ViewBinding(YanzhengFragment target, View source) {
    this.target = target;

    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    // xian and xiana are plain View fields, so only their presence is required, not any type.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.btVerification = Utils.findRequiredViewAsType(source, R.id.bt_verification, "field 'btVerification'", Button.class);
    target.clVerification = Utils.findRequiredViewAsType(source, R.id.cl_verification, "field 'clVerification'", ConstraintLayout.class);
    target.xiana = Utils.findRequiredView(source, R.id.xiana, "field 'xiana'");
    target.btStep = Utils.findRequiredViewAsType(source, R.id.bt_step, "field 'btStep'", Button.class);
    target.ivPitch = Utils.findRequiredViewAsType(source, R.id.iv_pitch, "field 'ivPitch'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvYingsi = Utils.findRequiredViewAsType(source, R.id.tv_yingsi, "field 'tvYingsi'", TextView.class);
  }

  @Override
  public void unbind() {
    YanzhengFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they cannot be used
    // again without a new binding.
    target.tvRegion = null;
    target.ivDown = null;
    target.etPhone = null;
    target.ivDelete = null;
    target.clPhone = null;
    target.xian = null;
    target.etVerification = null;
    target.btVerification = null;
    target.clVerification = null;
    target.xiana = null;
    target.btStep = null;
    target.ivPitch = null;
    target.tvUser = null;
    target.tvYingsi = null;
  }
}
