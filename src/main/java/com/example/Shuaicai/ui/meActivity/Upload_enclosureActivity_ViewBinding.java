/*
 * Binds Upload_enclosureActivity's four view fields by id and type, and unbinds by nulling them
 * and its own target reference; a layout lacking any of these ids fails at bind time.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class Upload_enclosureActivity_ViewBinding implements Unbinder {
  private Upload_enclosureActivity target;

  @UiThread
  public Upload_enclosureActivity_ViewBinding(Upload_enclosureActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Upload_enclosureActivity_ViewBinding(Upload_enclosureActivity target, View source) {
    this.target = target;

    // Lookup order here does not matter, since each field is found independently.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAnnex = Utils.findRequiredViewAsType(source, R.id.tv_annex, "field 'tvAnnex'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.rlComputer = Utils.findRequiredViewAsType(source, R.id.rl_computer, "field 'rlComputer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Upload_enclosureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.ivFlush = null;
    target.tvAnnex = null;
    target.tvExplain = null;
    target.rlComputer = null;
  }
}
