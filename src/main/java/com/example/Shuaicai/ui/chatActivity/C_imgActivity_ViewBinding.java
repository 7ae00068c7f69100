/*
 * Finds C_imgActivity's label and pager by id under a root view and assigns them to its fields. It
 * throws, naming the field, if either view is missing or has the wrong type. unbind sets both
 * fields to null and throws if it is called again.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_imgActivity_ViewBinding implements Unbinder {
  private C_imgActivity target;

  public C_imgActivity_ViewBinding(C_imgActivity target) {
    // Searches the activity window's decor view, which needs the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public C_imgActivity_ViewBinding(C_imgActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.imgVp = Utils.findRequiredViewAsType(source, R.id.img_vp, "field 'imgVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    C_imgActivity target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.imgVp = null;
  }
}
