/*
 * Binds fourteen Strategy_detailsActivity fields to views found by id under a root view, which
 * defaults to the activity's window decor view, and unbind() sets those same fields back to null.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

/**
 * Binds the views of Strategy_detailsActivity; every lookup is required.
 */
public class Strategy_detailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until unbind(); its null state is how a second unbind() is
   * detected.
   */
  private Strategy_detailsActivity target;

  /**
   * Searches the whole decor view, so it must run after the activity's content view is set, or the
   * required lookups throw.
   */
  public Strategy_detailsActivity_ViewBinding(Strategy_detailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredViewAsType call throws if the id is absent under source or the view is
   * not of the given class; the quoted field name goes into that error message.
   */
  public Strategy_detailsActivity_ViewBinding(Strategy_detailsActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvStrategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rvStrategy'", RecyclerView.class);
    target.rvMethod = Utils.findRequiredViewAsType(source, R.id.rv_method, "field 'rvMethod'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.btTwo = Utils.findRequiredViewAsType(source, R.id.bt_two, "field 'btTwo'", Button.class);
  }

  @Override
  public void unbind() {
    Strategy_detailsActivity target = this.target;
    // A repeated call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer references the activity.
    this.target = null;

    // Nulling every bound view lets the views be collected even while the activity object is still
    // referenced.
    target.ivFlush = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvBrowse = null;
    target.ivImg = null;
    target.tvContent = null;
    target.ivLove = null;
    target.tvLove = null;
    target.tvNumber = null;
    target.rvStrategy = null;
    target.rvMethod = null;
    target.etComment = null;
    target.btNextStep = null;
    target.btTwo = null;
  }
}
