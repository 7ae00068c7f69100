/*
 * Binds each annotated view field of FujianActivity to its layout view by id and clears them again
 * on unbind. The constructor must run after the activity's content is set, because every lookup is
 * required and fails if an id is missing or its view has the wrong type.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class FujianActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FujianActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   */
  @UiThread
  public FujianActivity_ViewBinding(FujianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FujianActivity_ViewBinding(FujianActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the view is missing or is
    // of another type.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAnnex = Utils.findRequiredViewAsType(source, R.id.tv_annex, "field 'tvAnnex'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // vXian and vXiana are bound as plain View, so no type cast is checked for them.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.tvFujian = Utils.findRequiredViewAsType(source, R.id.tv_fujian, "field 'tvFujian'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tvNothing'", TextView.class);
    target.rvNothing = Utils.findRequiredViewAsType(source, R.id.rv_nothing, "field 'rvNothing'", RecyclerView.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
    target.btUpload = Utils.findRequiredViewAsType(source, R.id.bt_upload, "field 'btUpload'", Button.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvNumVideo = Utils.findRequiredViewAsType(source, R.id.tv_num_video, "field 'tvNumVideo'", TextView.class);
    target.tvNothingVideo = Utils.findRequiredViewAsType(source, R.id.tv_nothing_video, "field 'tvNothingVideo'", TextView.class);
    // The field named rv is bound to the rv_video id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv'", RecyclerView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.btVideo = Utils.findRequiredViewAsType(source, R.id.bt_video, "field 'btVideo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FujianActivity target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.ivFlush = null;
    target.tvAnnex = null;
    target.tvExplain = null;
    target.vXian = null;
    target.tvFujian = null;
    target.tvNum = null;
    target.tvNothing = null;
    target.rvNothing = null;
    target.rlNothing = null;
    target.btUpload = null;
    target.vXiana = null;
    target.tvVideo = null;
    target.tvNumVideo = null;
    target.tvNothingVideo = null;
    target.rv = null;
    target.rlVideo = null;
    target.btVideo = null;
  }
}
