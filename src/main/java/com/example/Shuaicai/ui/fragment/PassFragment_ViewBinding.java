/*
 * Fills PassFragment's view fields from its inflated layout and clears them again, through
 * ButterKnife's Unbinder contract. Construction binds every field at once from source. unbind may
 * then be called once, and the fragment's fields become null only after that call.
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

public class PassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private PassFragment target;

  public PassFragment_ViewBinding(PassFragment target, View source) {
    this.target = target;

    // Each id must exist in source with the requested class, or binding stops with an exception
    // naming the field, so PassFragment's initView can use these fields without null checks.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    // xian and xiana are bound as plain View, so no type check applies to them.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
    target.xiana = Utils.findRequiredView(source, R.id.xiana, "field 'xiana'");
    target.btStep = Utils.findRequiredViewAsType(source, R.id.bt_step, "field 'btStep'", Button.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.ivPitch = Utils.findRequiredViewAsType(source, R.id.iv_pitch, "field 'ivPitch'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvYingsi = Utils.findRequiredViewAsType(source, R.id.tv_yingsi, "field 'tvYingsi'", TextView.class);
  }

  @Override
  public void unbind() {
    PassFragment target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views of its layout.
    target.tvRegion = null;
    target.ivDown = null;
    target.etPhone = null;
    target.ivDelete = null;
    target.clPhone = null;
    target.xian = null;
    target.etPass = null;
    target.ivShow = null;
    target.clPass = null;
    target.xiana = null;
    target.btStep = null;
    target.tvForget = null;
    target.ivPitch = null;
    target.tvUser = null;
    target.tvYingsi = null;
  }
}
