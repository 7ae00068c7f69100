/*
 * Binds the five views CyuActivity uses to its fields, finding each one by id under the window's
 * decor view by default. It throws if a view is missing or is of the wrong class. unbind nulls the
 * fields again and may be called only once.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class CyuActivity_ViewBinding implements Unbinder {
  private CyuActivity target;

  public CyuActivity_ViewBinding(CyuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CyuActivity_ViewBinding(CyuActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvGuanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    target.rvChang = Utils.findRequiredViewAsType(source, R.id.rv_chang, "field 'rvChang'", RecyclerView.class);
    // vXiana is found as a plain View, so no cast check is made for it.
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    CyuActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvGuanli = null;
    target.rvChang = null;
    target.vXiana = null;
    target.btNextStep = null;
  }
}
