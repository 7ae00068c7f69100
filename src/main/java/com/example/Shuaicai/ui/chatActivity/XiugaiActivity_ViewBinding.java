/*
 * Binds the five widgets of the XiugaiActivity layout by id into its fields and clears them on
 * unbind, following the same pattern as ViewnowActivity_ViewBinding: a decor-view constructor
 * delegating to a root-view one, required lookups that throw when a view is missing or of the
 * wrong class, and an unbind that works once.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class XiugaiActivity_ViewBinding implements Unbinder {
  private XiugaiActivity target;

  public XiugaiActivity_ViewBinding(XiugaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiugaiActivity_ViewBinding(XiugaiActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    // Typed as EditText, matching the field the activity attaches its length watcher to.
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    XiugaiActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.tvAdvantage = null;
    target.etDescribe = null;
    target.tvNum = null;
  }
}
