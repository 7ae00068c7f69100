/*
 * Wires AboutActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the whole activity window from its decor view, and the
 * two-argument one searches any given root. Each field is found by id and checked against its
 * expected class. unbind detaches the target before nulling the same eight fields, so it can run
 * only once.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivLogoa = Utils.findRequiredViewAsType(source, R.id.iv_logoa, "field 'ivLogoa'", ImageView.class);
    target.ivLogob = Utils.findRequiredViewAsType(source, R.id.iv_logob, "field 'ivLogob'", ImageView.class);
    target.tvEdition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tvEdition'", TextView.class);
    target.clZhu = Utils.findRequiredViewAsType(source, R.id.cl_zhu, "field 'clZhu'", ConstraintLayout.class);
    target.llWelcome = Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'llWelcome'", LinearLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.ivLogoa = null;
    target.ivLogob = null;
    target.tvEdition = null;
    target.clZhu = null;
    target.llWelcome = null;
    target.llAgreement = null;
    target.llPolicy = null;
  }
}
