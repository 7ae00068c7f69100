/*
 * Binds MapActivity's searchView and lvDesc from a view tree and nulls them again in unbind. The
 * one-argument constructor searches the window's decor view; a missing view or a view of the wrong
 * type throws during binding, and a second unbind throws IllegalStateException.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchView'", SearchView.class);
    target.lvDesc = Utils.findRequiredViewAsType(source, R.id.lv_desc, "field 'lvDesc'", ListView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.lvDesc = null;
  }
}
