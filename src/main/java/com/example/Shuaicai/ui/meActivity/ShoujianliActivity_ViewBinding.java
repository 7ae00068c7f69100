/*
 * Looks up ShoujianliActivity's four bound views by id, casting three of them to their declared
 * types, and nulls them all on unbind; any view missing from the layout makes construction throw.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ShoujianliActivity_ViewBinding implements Unbinder {
  private ShoujianliActivity target;

  @UiThread
  public ShoujianliActivity_ViewBinding(ShoujianliActivity target) {
    // The decor view serves as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoujianliActivity_ViewBinding(ShoujianliActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    // xian is bound as a plain View, so the only check is that it is present.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShoujianliActivity target = this.target;
    // Cleared bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.xian = null;
    target.rvList = null;
    target.clLack = null;
  }
}
