/*
 * Finds the nine views HopeActivity needs in a view tree and stores them in its fields. unbind
 * clears the same nine fields again. The first constructor searches the activity window's decor
 * view. Each lookup fails at once if an id is missing or the view has another type. Once unbind
 * has run, calling it again throws.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class HopeActivity_ViewBinding implements Unbinder {
  private HopeActivity target;

  public HopeActivity_ViewBinding(HopeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HopeActivity_ViewBinding(HopeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.rvJoblist = Utils.findRequiredViewAsType(source, R.id.rv_joblist, "field 'rvJoblist'", RecyclerView.class);
    target.tvSeekhelp = Utils.findRequiredViewAsType(source, R.id.tv_seekhelp, "field 'tvSeekhelp'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    HopeActivity target = this.target;
    // Guards against a second unbind; target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is set back to null here, so the activity holds no
    // views after unbind.
    target.ivFlush = null;
    target.tvAccount = null;
    target.tvNum = null;
    target.tvSlogan = null;
    target.rvJoblist = null;
    target.tvSeekhelp = null;
    target.tvState = null;
    target.ivSelete = null;
    target.btNextStep = null;
  }
}
