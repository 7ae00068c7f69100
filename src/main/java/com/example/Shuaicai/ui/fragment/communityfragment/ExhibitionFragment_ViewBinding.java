/*
 * Assigns ExhibitionFragment's list and refresh layout from the root view passed to the
 * constructor, and clears both fields on unbind.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExhibitionFragment_ViewBinding implements Unbinder {
  private ExhibitionFragment target;

  public ExhibitionFragment_ViewBinding(ExhibitionFragment target, View source) {
    this.target = target;

    // Throws if rv_exhibition is missing or is not a RecyclerView.
    target.rvExhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rvExhibition'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionFragment target = this.target;
    // A second unbind throws because the first one nulled target; the local copy lets the fields
    // be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExhibition = null;
    target.srl = null;
  }
}
