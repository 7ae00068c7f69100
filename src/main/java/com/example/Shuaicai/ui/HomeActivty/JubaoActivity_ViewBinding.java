/*
 * Finds JubaoActivity's four views by id, assigns them to its fields, and sets those fields back
 * to null on unbind.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class JubaoActivity_ViewBinding implements Unbinder {
  private JubaoActivity target;

  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    // The untyped lookup is enough because the field is declared as a plain View.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.rvJubao = Utils.findRequiredViewAsType(source, R.id.rv_jubao, "field 'rvJubao'", RecyclerView.class);
    target.tvJilu = Utils.findRequiredViewAsType(source, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JubaoActivity target = this.target;
    // Calling unbind a second time throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.vXian = null;
    target.rvJubao = null;
    target.tvJilu = null;
  }
}
