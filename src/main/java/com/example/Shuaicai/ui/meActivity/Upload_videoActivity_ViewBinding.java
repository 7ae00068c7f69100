/*
 * Connects Upload_videoActivity's five view fields to their layout ids, checking each view's type.
 * unbind undoes this by nulling the fields and its target, and a view missing from the layout
 * makes the constructor throw.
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

public class Upload_videoActivity_ViewBinding implements Unbinder {
  private Upload_videoActivity target;

  @UiThread
  public Upload_videoActivity_ViewBinding(Upload_videoActivity target) {
    // The decor view of the activity's window is the root searched when no source is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Upload_videoActivity_ViewBinding(Upload_videoActivity target, View source) {
    // target is kept so that unbind can reach the same activity later.
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.rlComputer = Utils.findRequiredViewAsType(source, R.id.rl_computer, "field 'rlComputer'", RelativeLayout.class);
    target.rlHandset = Utils.findRequiredViewAsType(source, R.id.rl_handset, "field 'rlHandset'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Upload_videoActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvVideo = null;
    target.tvExplain = null;
    target.rlComputer = null;
    target.rlHandset = null;
  }
}
