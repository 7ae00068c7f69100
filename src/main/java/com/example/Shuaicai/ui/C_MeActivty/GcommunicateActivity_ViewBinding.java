/*
 * Assigns GcommunicateActivity's six view fields from a view tree by id, and resets them to null
 * on unbind. A missing id or a view of the wrong class stops construction with an exception.
 * Calling unbind twice throws.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class GcommunicateActivity_ViewBinding implements Unbinder {
  private GcommunicateActivity target;

  public GcommunicateActivity_ViewBinding(GcommunicateActivity target) {
    // Passing the decor view searches the activity's whole window, so its layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GcommunicateActivity_ViewBinding(GcommunicateActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    // xian is declared as a plain View, so it is looked up without a type check.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivLack = Utils.findRequiredViewAsType(source, R.id.iv_lack, "field 'ivLack'", ImageView.class);
    target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GcommunicateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at once rather than clear the fields
    // again.
    this.target = null;

    target.ivFlush = null;
    target.xian = null;
    target.rvList = null;
    target.ivLack = null;
    target.tvLack = null;
    target.clLack = null;
  }
}
