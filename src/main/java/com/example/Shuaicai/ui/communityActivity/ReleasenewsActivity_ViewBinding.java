/*
 * Connects the four bound fields of ReleasenewsActivity to their views by id and clears them in
 * unbind.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

/**
 * Binds the views of ReleasenewsActivity; every lookup is required.
 */
public class ReleasenewsActivity_ViewBinding implements Unbinder {
  private ReleasenewsActivity target;

  public ReleasenewsActivity_ViewBinding(ReleasenewsActivity target) {
    // The root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type.
   */
  public ReleasenewsActivity_ViewBinding(ReleasenewsActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.btRelease = Utils.findRequiredViewAsType(source, R.id.bt_release, "field 'btRelease'", Button.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReleasenewsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null.
    target.ivFlush = null;
    target.btRelease = null;
    target.etContent = null;
    target.rvImg = null;
  }
}
