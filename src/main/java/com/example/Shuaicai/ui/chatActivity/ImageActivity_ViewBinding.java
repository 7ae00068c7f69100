/*
 * Binds the counter TextView and the ViewPager of ImageActivity by id, and throws if either is
 * missing or of another class. unbind clears both fields and throws if it is called a second time.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.imgVp = Utils.findRequiredViewAsType(source, R.id.img_vp, "field 'imgVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.imgVp = null;
  }
}
