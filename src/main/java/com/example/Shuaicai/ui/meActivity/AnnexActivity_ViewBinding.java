/*
 * Binds AnnexActivity's thirteen view fields to views in its layout and releases them. The
 * one-argument constructor searches the whole activity window from its decor view, and the
 * two-argument one searches a given root. Each field is found by id and checked against its
 * expected class. unbind detaches the target before nulling the same thirteen fields, so a second
 * unbind throws.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class AnnexActivity_ViewBinding implements Unbinder {
  private AnnexActivity target;

  @UiThread
  public AnnexActivity_ViewBinding(AnnexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnexActivity_ViewBinding(AnnexActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw. The quoted text names the
    // field in that error.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAnnex = Utils.findRequiredViewAsType(source, R.id.tv_annex, "field 'tvAnnex'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvFujian = Utils.findRequiredViewAsType(source, R.id.tv_fujian, "field 'tvFujian'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tvNothing'", TextView.class);
    target.btUpload = Utils.findRequiredViewAsType(source, R.id.bt_upload, "field 'btUpload'", Button.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvNumVideo = Utils.findRequiredViewAsType(source, R.id.tv_num_video, "field 'tvNumVideo'", TextView.class);
    target.tvNothingVideo = Utils.findRequiredViewAsType(source, R.id.tv_nothing_video, "field 'tvNothingVideo'", TextView.class);
    target.btVideo = Utils.findRequiredViewAsType(source, R.id.bt_video, "field 'btVideo'", Button.class);
    // The field rv takes the view with id rv_video, the list of uploaded videos.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv'", RecyclerView.class);
    target.rvNothing = Utils.findRequiredViewAsType(source, R.id.rv_nothing, "field 'rvNothing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are released.
    target.ivFlush = null;
    target.tvAnnex = null;
    target.tvExplain = null;
    target.tvFujian = null;
    target.tvNum = null;
    target.tvNothing = null;
    target.btUpload = null;
    target.tvVideo = null;
    target.tvNumVideo = null;
    target.tvNothingVideo = null;
    target.btVideo = null;
    target.rv = null;
    target.rvNothing = null;
  }
}
