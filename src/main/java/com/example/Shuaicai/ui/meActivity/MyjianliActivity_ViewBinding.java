/*
 * Binds MyjianliActivity's four view fields by ID from a root view and sets them back to null on
 * unbind. The one-argument constructor looks views up in the window's decor view, so the
 * activity's layout must already be set. Unbinding works once per binding.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class MyjianliActivity_ViewBinding implements Unbinder {
  private MyjianliActivity target;

  @UiThread
  public MyjianliActivity_ViewBinding(MyjianliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyjianliActivity_ViewBinding(MyjianliActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is missing or the view has a different type, and the
    // message names the field.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyjianliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a second unbind call hit the check
    // above and throw.
    this.target = null;

    target.ivFlush = null;
    target.xian = null;
    target.rvList = null;
    target.clLack = null;
  }
}
