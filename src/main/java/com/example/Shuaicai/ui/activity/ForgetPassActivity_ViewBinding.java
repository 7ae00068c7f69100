/*
 * Connects each view field of ForgetPassActivity to the view with its id and later releases them.
 * The one-argument constructor searches from the window's decor view. The two-argument one looks
 * up every id under the given root, with findRequiredViewAsType also casting to the field's class,
 * and the quoted field name is used in the error if a view is missing or of the wrong type. unbind
 * nulls every field and drops the target, so the activity must not touch its views after
 * unbinding.
 */
package com.example.Shuaicai.ui.activity;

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

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the window's decor view as the search root, so this needs to run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target, View source) {
    this.target = target;

    // Any id missing from the layout makes construction fail here, before the later fields are
    // assigned.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    // The divider views are bound through findRequiredView with no class check, since these fields
    // are plain View.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.ivDeleteA = Utils.findRequiredViewAsType(source, R.id.iv_delete_A, "field 'ivDeleteA'", ImageButton.class);
    target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
    target.xiana = Utils.findRequiredView(source, R.id.xiana, "field 'xiana'");
    target.etAffirm = Utils.findRequiredViewAsType(source, R.id.et_affirm, "field 'etAffirm'", EditText.class);
    target.ivDeleteB = Utils.findRequiredViewAsType(source, R.id.iv_delete_B, "field 'ivDeleteB'", ImageButton.class);
    target.clAffirm = Utils.findRequiredViewAsType(source, R.id.cl_affirm, "field 'clAffirm'", ConstraintLayout.class);
    target.xianb = Utils.findRequiredView(source, R.id.xianb, "field 'xianb'");
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.clVerification = Utils.findRequiredViewAsType(source, R.id.cl_verification, "field 'clVerification'", ConstraintLayout.class);
    target.xianc = Utils.findRequiredView(source, R.id.xianc, "field 'xianc'");
    target.btStep = Utils.findRequiredViewAsType(source, R.id.bt_step, "field 'btStep'", Button.class);
    target.btVerification = Utils.findRequiredViewAsType(source, R.id.bt_verification, "field 'btVerification'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvRetrieve = null;
    target.tvRegion = null;
    target.ivDown = null;
    target.etPhone = null;
    target.ivDelete = null;
    target.clPhone = null;
    target.xian = null;
    target.etPass = null;
    target.ivDeleteA = null;
    target.clPass = null;
    target.xiana = null;
    target.etAffirm = null;
    target.ivDeleteB = null;
    target.clAffirm = null;
    target.xianb = null;
    target.etVerification = null;
    target.clVerification = null;
    target.xianc = null;
    target.btStep = null;
    target.btVerification = null;
  }
}
