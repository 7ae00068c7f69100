/*
 * Finds rv_recommend in the given root view and assigns it, checked as a RecyclerView, to the
 * fragment's rvRecommend field; unbind clears that field and drops the fragment reference.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment.C_Expect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_RecommendFragment_ViewBinding implements Unbinder {
  private C_RecommendFragment target;

  public C_RecommendFragment_ViewBinding(C_RecommendFragment target, View source) {
    this.target = target;

    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    C_RecommendFragment target = this.target;
    // The first unbind sets target to null, so a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
  }
}
