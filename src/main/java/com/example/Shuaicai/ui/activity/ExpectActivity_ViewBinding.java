/*
 * Binds ExpectActivity's three annotated views. The constructor finds each one by id in the given
 * root, or in the window's decor view by default, then casts it and stores it in the activity's
 * field, failing if any is absent; unbind clears the fields.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ExpectActivity_ViewBinding implements Unbinder {
  private ExpectActivity target;

  public ExpectActivity_ViewBinding(ExpectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpectActivity_ViewBinding(ExpectActivity target, View source) {
    this.target = target;

    target.tvQianzhu = Utils.findRequiredViewAsType(source, R.id.tv_qianzhu, "field 'tvQianzhu'", TextView.class);
    target.tvQingfu = Utils.findRequiredViewAsType(source, R.id.tv_qingfu, "field 'tvQingfu'", TextView.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpectActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQianzhu = null;
    target.tvQingfu = null;
    target.llGou = null;
  }
}
