/*
 * Assigns UndergoActivity's six @BindView fields from a view tree and clears them again. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType throws if an
 * id is missing or names a view of another type.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class UndergoActivity_ViewBinding implements Unbinder {
  private UndergoActivity target;

  public UndergoActivity_ViewBinding(UndergoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UndergoActivity_ViewBinding(UndergoActivity target, View source) {
    this.target = target;

    target.tvQianzhu = Utils.findRequiredViewAsType(source, R.id.tv_qianzhu, "field 'tvQianzhu'", TextView.class);
    target.tvQingfu = Utils.findRequiredViewAsType(source, R.id.tv_qingfu, "field 'tvQingfu'", TextView.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
    target.tvJienian = Utils.findRequiredViewAsType(source, R.id.tv_jienian, "field 'tvJienian'", TextView.class);
    target.tvJieyue = Utils.findRequiredViewAsType(source, R.id.tv_jieyue, "field 'tvJieyue'", TextView.class);
    target.llJie = Utils.findRequiredViewAsType(source, R.id.ll_jie, "field 'llJie'", LinearLayout.class);
  }

  /**
   * Nulls target before the fields, so a second unbind call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    UndergoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQianzhu = null;
    target.tvQingfu = null;
    target.llGou = null;
    target.tvJienian = null;
    target.tvJieyue = null;
    target.llJie = null;
  }
}
