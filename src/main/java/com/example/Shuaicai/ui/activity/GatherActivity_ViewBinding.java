/*
 * Binds GatherActivity's text and layout fields to views by id under a given root, defaulting to
 * the window's decor view, and nulls them all again in unbind.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class GatherActivity_ViewBinding implements Unbinder {
  private GatherActivity target;

  public GatherActivity_ViewBinding(GatherActivity target) {
    // Searches from the decor view, so it needs the activity's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public GatherActivity_ViewBinding(GatherActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, so the layout
    // must contain all nine views.
    target.tvChunain = Utils.findRequiredViewAsType(source, R.id.tv_chunain, "field 'tvChunain'", TextView.class);
    target.tvChuyue = Utils.findRequiredViewAsType(source, R.id.tv_chuyue, "field 'tvChuyue'", TextView.class);
    target.tvChuri = Utils.findRequiredViewAsType(source, R.id.tv_churi, "field 'tvChuri'", TextView.class);
    target.llChu = Utils.findRequiredViewAsType(source, R.id.ll_chu, "field 'llChu'", LinearLayout.class);
    target.tvGongnain = Utils.findRequiredViewAsType(source, R.id.tv_gongnain, "field 'tvGongnain'", TextView.class);
    target.tvGongyue = Utils.findRequiredViewAsType(source, R.id.tv_gongyue, "field 'tvGongyue'", TextView.class);
    target.tvGongri = Utils.findRequiredViewAsType(source, R.id.tv_gongri, "field 'tvGongri'", TextView.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
    target.tvBianma = Utils.findRequiredViewAsType(source, R.id.tv_bianma, "field 'tvBianma'", TextView.class);
  }

  @Override
  public void unbind() {
    GatherActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChunain = null;
    target.tvChuyue = null;
    target.tvChuri = null;
    target.llChu = null;
    target.tvGongnain = null;
    target.tvGongyue = null;
    target.tvGongri = null;
    target.llGou = null;
    target.tvBianma = null;
  }
}
