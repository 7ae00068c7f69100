/*
 * Binds four MyresumeActivity fields to views found by id, following ButterKnife's Unbinder
 * contract. The one-argument constructor searches the activity window's decor view, and unbind
 * nulls the fields and can run only once.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class MyresumeActivity_ViewBinding implements Unbinder {
  private MyresumeActivity target;

  public MyresumeActivity_ViewBinding(MyresumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyresumeActivity_ViewBinding(MyresumeActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is not in source, and the typed ones also throw when
    // the view has another class, so a layout mismatch fails here.
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyresumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLack = null;
    target.ivFlush = null;
    target.xian = null;
    target.rvList = null;
  }
}
