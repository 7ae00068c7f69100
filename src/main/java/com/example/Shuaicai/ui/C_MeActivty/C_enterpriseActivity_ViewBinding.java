/*
 * Fills sixteen view fields of C_enterpriseActivity from a view tree by id, and sets them back to
 * null on unbind. Construction stops with an exception at the first id that is missing or has the
 * wrong type, so the fields after it stay unset in that case. After unbind the binding holds no
 * target, and a second unbind call throws.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_enterpriseActivity_ViewBinding implements Unbinder {
  private C_enterpriseActivity target;

  public C_enterpriseActivity_ViewBinding(C_enterpriseActivity target) {
    // With only the activity given, lookups search its window's decor view, which holds the whole
    // content, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public C_enterpriseActivity_ViewBinding(C_enterpriseActivity target, View source) {
    this.target = target;

    // Each string names the field for the error message raised when its id is absent or the view
    // is not of the given class.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAnnex = Utils.findRequiredViewAsType(source, R.id.tv_annex, "field 'tvAnnex'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhu = Utils.findRequiredViewAsType(source, R.id.tv_zhu, "field 'tvZhu'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.clZhu = Utils.findRequiredViewAsType(source, R.id.cl_zhu, "field 'clZhu'", ConstraintLayout.class);
    target.tvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_b, "field 'tvTitleB'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rvFu = Utils.findRequiredViewAsType(source, R.id.rv_fu, "field 'rvFu'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lla = Utils.findRequiredViewAsType(source, R.id.lla, "field 'lla'", LinearLayout.class);
    target.ivAddvideo = Utils.findRequiredViewAsType(source, R.id.iv_addvideo, "field 'ivAddvideo'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
  }

  @Override
  public void unbind() {
    C_enterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the activity reachable.
    this.target = null;

    // Every field set in the constructor is reset here, so the activity must not touch these views
    // after unbind.
    target.ivFlush = null;
    target.tvAnnex = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvZhu = null;
    target.ivNext = null;
    target.clZhu = null;
    target.tvTitleB = null;
    target.ivAdd = null;
    target.ll = null;
    target.rvFu = null;
    target.tvTitle = null;
    target.lla = null;
    target.ivAddvideo = null;
    target.ivVideo = null;
    target.play = null;
  }
}
