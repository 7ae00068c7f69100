/*
 * ButterKnife-style binding for TocFragment: the constructor looks up five views by id in the
 * inflated source view and stores them in the fragment's fields. unbind sets those fields back to
 * null.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TocFragment_ViewBinding implements Unbinder {
  private TocFragment target;

  public TocFragment_ViewBinding(TocFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvTabs = Utils.findRequiredViewAsType(source, R.id.tv_tabs, "field 'tvTabs'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TocFragment target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
    target.tvTabs = null;
    target.ll = null;
    target.rvHot = null;
    target.srl = null;
  }
}
