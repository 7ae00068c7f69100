/*
 * Assigns the ZhiweiActivity view fields from a layout by id, failing if any required view is
 * missing or has another type. unbind clears the four fields and the stored target, so it can run
 * only once.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ZhiweiActivity_ViewBinding implements Unbinder {
  private ZhiweiActivity target;

  public ZhiweiActivity_ViewBinding(ZhiweiActivity target) {
    // Uses the activity's decor view, so lookups cover its whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ZhiweiActivity_ViewBinding(ZhiweiActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
  }

  @Override
  public void unbind() {
    ZhiweiActivity target = this.target;
    // Throws on repeated unbinding, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.tvAdvantage = null;
    target.etDescribe = null;
  }
}
