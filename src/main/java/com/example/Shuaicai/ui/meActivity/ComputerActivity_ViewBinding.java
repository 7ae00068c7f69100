/*
 * Attaches ten views from ComputerActivity's layout to its fields, checking each one's type, and
 * releases them in unbind. vXian and vXiana are found with findRequiredView because their fields
 * are plain Views. All lookups are required, so a layout that lacks any of these IDs makes binding
 * throw.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ComputerActivity_ViewBinding implements Unbinder {
  private ComputerActivity target;

  @UiThread
  public ComputerActivity_ViewBinding(ComputerActivity target) {
    // Uses the window's decor view so lookups cover the whole content set by setContentView.
    // ComputerActivity calls ButterKnife.bind(this) after setContentView for that reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComputerActivity_ViewBinding(ComputerActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAnnex = Utils.findRequiredViewAsType(source, R.id.tv_annex, "field 'tvAnnex'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.tvFujian = Utils.findRequiredViewAsType(source, R.id.tv_fujian, "field 'tvFujian'", TextView.class);
    target.ivBrowser = Utils.findRequiredViewAsType(source, R.id.iv_browser, "field 'ivBrowser'", ImageView.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScancode = Utils.findRequiredViewAsType(source, R.id.iv_scancode, "field 'ivScancode'", ImageView.class);
    target.btSean = Utils.findRequiredViewAsType(source, R.id.bt_sean, "field 'btSean'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComputerActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivFlush = null;
    target.tvAnnex = null;
    target.tvExplain = null;
    target.vXian = null;
    target.tvFujian = null;
    target.ivBrowser = null;
    target.vXiana = null;
    target.tvScan = null;
    target.ivScancode = null;
    target.btSean = null;
  }
}
