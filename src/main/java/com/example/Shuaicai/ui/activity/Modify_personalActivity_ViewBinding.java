/*
 * Binds seven views of the Modify_personalActivity layout into that activity's fields, and unbind
 * sets those fields back to null. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor searches any root view it is given. Each instance can
 * unbind only once.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class Modify_personalActivity_ViewBinding implements Unbinder {
  private Modify_personalActivity target;

  public Modify_personalActivity_ViewBinding(Modify_personalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Modify_personalActivity_ViewBinding(Modify_personalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class. The quoted
    // text names the field in that error message.
    target.tvChunain = Utils.findRequiredViewAsType(source, R.id.tv_chunain, "field 'tvChunain'", TextView.class);
    target.tvChuyue = Utils.findRequiredViewAsType(source, R.id.tv_chuyue, "field 'tvChuyue'", TextView.class);
    target.tvChuri = Utils.findRequiredViewAsType(source, R.id.tv_churi, "field 'tvChuri'", TextView.class);
    target.llChu = Utils.findRequiredViewAsType(source, R.id.ll_chu, "field 'llChu'", LinearLayout.class);
    target.tvGongnain = Utils.findRequiredViewAsType(source, R.id.tv_gongnain, "field 'tvGongnain'", TextView.class);
    target.tvGongyue = Utils.findRequiredViewAsType(source, R.id.tv_gongyue, "field 'tvGongyue'", TextView.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Modify_personalActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChunain = null;
    target.tvChuyue = null;
    target.tvChuri = null;
    target.llChu = null;
    target.tvGongnain = null;
    target.tvGongyue = null;
    target.llGou = null;
  }
}
