/*
 * Binds the eleven views of C_PostreleaseActivity for ButterKnife by looking up each id in a root
 * view, which is the window's decor view when only the activity is given, and writing it to the
 * matching field. unbind nulls those fields and drops the activity. A missing id or a wrong view
 * class makes a lookup throw, and a second unbind throws IllegalStateException.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_PostreleaseActivity_ViewBinding implements Unbinder {
  private C_PostreleaseActivity target;

  @UiThread
  public C_PostreleaseActivity_ViewBinding(C_PostreleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_PostreleaseActivity_ViewBinding(C_PostreleaseActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    // vXian and vXiana use findRequiredView with no class, so any view class fits them.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rvPostrelease = Utils.findRequiredViewAsType(source, R.id.rv_postrelease, "field 'rvPostrelease'", RecyclerView.class);
    target.rvOffline = Utils.findRequiredViewAsType(source, R.id.rv_Offline, "field 'rvOffline'", RecyclerView.class);
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
    target.llc = Utils.findRequiredViewAsType(source, R.id.llc, "field 'llc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_PostreleaseActivity target = this.target;
    // Null means unbind already ran; the target is cleared before its fields so the binding stops
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvPosition = null;
    target.vXian = null;
    target.tvCompany = null;
    target.vXiana = null;
    target.ivAdd = null;
    target.ll = null;
    target.rvPostrelease = null;
    target.rvOffline = null;
    target.clLack = null;
    target.llc = null;
  }
}
