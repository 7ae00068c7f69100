/*
 * Assigns the four views of SchoollifeActivity's layout to its fields by id and clears them on
 * unbind. A lookup fails if a view is missing or is of another class, and unbind works only once.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class SchoollifeActivity_ViewBinding implements Unbinder {
  private SchoollifeActivity target;

  public SchoollifeActivity_ViewBinding(SchoollifeActivity target) {
    // Searches the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SchoollifeActivity_ViewBinding(SchoollifeActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etSchoollife = Utils.findRequiredViewAsType(source, R.id.et_schoollife, "field 'etSchoollife'", EditText.class);
  }

  @Override
  public void unbind() {
    SchoollifeActivity target = this.target;
    // The target reference is dropped right after this check, so any repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.tvAdvantage = null;
    target.etSchoollife = null;
  }
}
