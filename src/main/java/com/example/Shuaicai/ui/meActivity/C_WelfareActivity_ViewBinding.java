/*
 * Binds fifteen views from the welfare screen's layout onto the fields of a C_WelfareActivity and
 * later clears them. The constructors look up each view by ID and store it in the target's
 * matching field. unbind drops those references and refuses a second call. Every lookup is
 * required, so binding only works after the activity's layout has been set.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_WelfareActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private C_WelfareActivity target;

  @UiThread
  public C_WelfareActivity_ViewBinding(C_WelfareActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_WelfareActivity_ViewBinding(C_WelfareActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing from the layout or the
    // view has a different type. A layout change that drops or retypes one of these IDs therefore
    // fails here rather than later.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.ivInsurance = Utils.findRequiredViewAsType(source, R.id.iv_insurance, "field 'ivInsurance'", ImageView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.rvInsurance = Utils.findRequiredViewAsType(source, R.id.rv_insurance, "field 'rvInsurance'", RecyclerView.class);
    target.ivSalary = Utils.findRequiredViewAsType(source, R.id.iv_salary, "field 'ivSalary'", ImageView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.rvSalary = Utils.findRequiredViewAsType(source, R.id.rv_salary, "field 'rvSalary'", RecyclerView.class);
    target.ivVacation = Utils.findRequiredViewAsType(source, R.id.iv_vacation, "field 'ivVacation'", ImageView.class);
    target.tvVacation = Utils.findRequiredViewAsType(source, R.id.tv_vacation, "field 'tvVacation'", TextView.class);
    target.rvVacation = Utils.findRequiredViewAsType(source, R.id.rv_vacation, "field 'rvVacation'", RecyclerView.class);
    target.ivLife = Utils.findRequiredViewAsType(source, R.id.iv_life, "field 'ivLife'", ImageView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    target.rvLife = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'rvLife'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_WelfareActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds references to the views once they are
    // detached.
    target.ivFlush = null;
    target.tvPreservation = null;
    target.tvRetrieve = null;
    target.ivInsurance = null;
    target.tvInsurance = null;
    target.rvInsurance = null;
    target.ivSalary = null;
    target.tvSalary = null;
    target.rvSalary = null;
    target.ivVacation = null;
    target.tvVacation = null;
    target.rvVacation = null;
    target.ivLife = null;
    target.tvLife = null;
    target.rvLife = null;
  }
}
