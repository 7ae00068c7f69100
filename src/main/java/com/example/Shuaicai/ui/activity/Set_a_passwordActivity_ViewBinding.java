/*
 * Looks up the eleven views of Set_a_passwordActivity's layout by id, assigns them to the
 * activity's fields, and nulls them on unbind. A typed lookup fails when a view is missing or of
 * the wrong class, and the error names the field. unbind may be called only once.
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

public class Set_a_passwordActivity_ViewBinding implements Unbinder {
  private Set_a_passwordActivity target;

  public Set_a_passwordActivity_ViewBinding(Set_a_passwordActivity target) {
    // The decor view is the root that gets searched, so the activity's content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  public Set_a_passwordActivity_ViewBinding(Set_a_passwordActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.ivDeleteA = Utils.findRequiredViewAsType(source, R.id.iv_delete_A, "field 'ivDeleteA'", ImageButton.class);
    target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
    // xiana and xian are bound as plain View, so only their presence is required, not a particular
    // class.
    target.xiana = Utils.findRequiredView(source, R.id.xiana, "field 'xiana'");
    target.etAffirm = Utils.findRequiredViewAsType(source, R.id.et_affirm, "field 'etAffirm'", EditText.class);
    target.ivDeleteB = Utils.findRequiredViewAsType(source, R.id.iv_delete_B, "field 'ivDeleteB'", ImageButton.class);
    target.clAffirm = Utils.findRequiredViewAsType(source, R.id.cl_affirm, "field 'clAffirm'", ConstraintLayout.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.btAccomplish = Utils.findRequiredViewAsType(source, R.id.bt_accomplish, "field 'btAccomplish'", Button.class);
  }

  @Override
  public void unbind() {
    Set_a_passwordActivity target = this.target;
    // Since target is nulled right after this check, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the activity must not
    // use them afterwards.
    target.ivFlush = null;
    target.tvRetrieve = null;
    target.etPass = null;
    target.ivDeleteA = null;
    target.clPass = null;
    target.xiana = null;
    target.etAffirm = null;
    target.ivDeleteB = null;
    target.clAffirm = null;
    target.xian = null;
    target.btAccomplish = null;
  }
}
