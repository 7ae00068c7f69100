/*
 * Looks views up by id under a root that defaults to the activity's decor view; each required
 * lookup throws if the view is absent or of the wrong type.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

/**
 * Binds the four RequirementsActivity fields to their views by id and clears them again in
 * unbind().
 */
public class RequirementsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind(); its null state makes a second unbind() throw.
   */
  private RequirementsActivity target;

  public RequirementsActivity_ViewBinding(RequirementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequirementsActivity_ViewBinding(RequirementsActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when this lookup fails.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etPerformance = Utils.findRequiredViewAsType(source, R.id.et_performance, "field 'etPerformance'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    RequirementsActivity target = this.target;
    // Rejects a repeated call because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity is still referenced.
    target.ivFlush = null;
    target.tvAdvantage = null;
    target.etPerformance = null;
    target.tvSave = null;
  }
}
