/*
 * Attaches four views from CommunicateActivity's layout to its fields and releases them on unbind.
 * xian is looked up with findRequiredView, without a type check, because its field is a plain
 * View. A second call to unbind throws.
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

public class CommunicateActivity_ViewBinding implements Unbinder {
  private CommunicateActivity target;

  @UiThread
  public CommunicateActivity_ViewBinding(CommunicateActivity target) {
    // Searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicateActivity_ViewBinding(CommunicateActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicateActivity target = this.target;
    // The first unbind clears target, so any later call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.xian = null;
    target.rvList = null;
    target.clLack = null;
  }
}
