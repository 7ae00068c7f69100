/*
 * Finds the four views PerformanceActivity uses by their layout ids and stores them in its fields,
 * and unbind releases them. Each lookup throws if the id is absent or the view has another type,
 * so the layout and these fields must stay in step.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class PerformanceActivity_ViewBinding implements Unbinder {
  private PerformanceActivity target;

  public PerformanceActivity_ViewBinding(PerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceActivity_ViewBinding(PerformanceActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etPerformance = Utils.findRequiredViewAsType(source, R.id.et_performance, "field 'etPerformance'", EditText.class);
  }

  @Override
  public void unbind() {
    PerformanceActivity target = this.target;
    // Clearing the target first makes a second unbind fail here instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.tvAdvantage = null;
    target.etPerformance = null;
  }
}
