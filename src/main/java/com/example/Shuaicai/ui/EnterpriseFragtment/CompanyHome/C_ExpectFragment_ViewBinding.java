/*
 * Binds the views of C_ExpectFragment's layout to its fields and clears them again. The
 * constructor looks up each id under the given source view and stores the typed view in the
 * target's field, so those fields hold views only once this binder has been built. unbind nulls
 * every one of them, drops the target, and may be called only once.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class C_ExpectFragment_ViewBinding implements Unbinder {
  private C_ExpectFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing in source or the view
   * has a different type, so the layout must contain all fourteen views.
   */
  public C_ExpectFragment_ViewBinding(C_ExpectFragment target, View source) {
    this.target = target;

    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.clRv = Utils.findRequiredViewAsType(source, R.id.cl_rv, "field 'clRv'", ConstraintLayout.class);
    target.ivLack = Utils.findRequiredViewAsType(source, R.id.iv_lack, "field 'ivLack'", ImageView.class);
    target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.btGo = Utils.findRequiredViewAsType(source, R.id.bt_go, "field 'btGo'", Button.class);
  }

  @Override
  public void unbind() {
    C_ExpectFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views while the fragment object
    // itself stays alive.
    target.tvRecommend = null;
    target.tvNearby = null;
    target.tvPlace = null;
    target.ivPlace = null;
    target.tvScreen = null;
    target.ivScreen = null;
    target.rvHome = null;
    target.srl = null;
    target.clRv = null;
    target.ivLack = null;
    target.tvLack = null;
    target.clLack = null;
    target.flowlayout = null;
    target.btGo = null;
  }
}
