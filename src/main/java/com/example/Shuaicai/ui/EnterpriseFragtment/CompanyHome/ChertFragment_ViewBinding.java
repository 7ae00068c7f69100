/*
 * Binds ChertFragment's list and empty-state views to its fields and clears them again. The
 * constructor fills all four fields from source and throws if an id is missing or has the wrong
 * type. unbind nulls those fields and the target.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ChertFragment_ViewBinding implements Unbinder {
  private ChertFragment target;

  public ChertFragment_ViewBinding(ChertFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivLack = Utils.findRequiredViewAsType(source, R.id.iv_lack, "field 'ivLack'", ImageView.class);
    target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChertFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivLack = null;
    target.tvLack = null;
    target.clLack = null;
  }
}
