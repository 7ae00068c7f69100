/*
 * Finds JubaoJIluActivity's five views by id, assigns them to its fields, and sets those fields
 * back to null on unbind.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class JubaoJIluActivity_ViewBinding implements Unbinder {
  private JubaoJIluActivity target;

  @UiThread
  public JubaoJIluActivity_ViewBinding(JubaoJIluActivity target) {
    // Uses the window's decor view as the root for lookups, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JubaoJIluActivity_ViewBinding(JubaoJIluActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.rvJubao = Utils.findRequiredViewAsType(source, R.id.rv_jubao, "field 'rvJubao'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rlWu = Utils.findRequiredViewAsType(source, R.id.rl_wu, "field 'rlWu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JubaoJIluActivity target = this.target;
    // unbind works only once; after target is set to null, a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.vXian = null;
    target.rvJubao = null;
    target.img = null;
    target.rlWu = null;
  }
}
