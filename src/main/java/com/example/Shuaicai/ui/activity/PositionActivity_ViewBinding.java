/*
 * Connects PositionActivity's ten view fields to views in its layout by id and disconnects them on
 * unbind. Each typed lookup throws when the id is missing or its view is not of the field's class,
 * so renaming an id or changing a widget type in the layout must be matched here.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  public PositionActivity_ViewBinding(PositionActivity target) {
    // The one-argument form searches the whole window, which holds the content view once the
    // activity has set it.
    this(target, target.getWindow().getDecorView());
  }

  public PositionActivity_ViewBinding(PositionActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rvTitlePosition = Utils.findRequiredViewAsType(source, R.id.rv_title_position, "field 'rvTitlePosition'", RecyclerView.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.lvRegion = Utils.findRequiredViewAsType(source, R.id.lv_region, "field 'lvRegion'", ListView.class);
    // vXian is a plain View, so only its presence is checked, not its class.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the target first means a repeated unbind throws instead of clearing the fields
    // twice.
    this.target = null;

    target.ivFlush = null;
    target.tvAdvantage = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.rvTitlePosition = null;
    target.rvPosition = null;
    target.ivDelete = null;
    target.ll = null;
    target.lvRegion = null;
    target.vXian = null;
  }
}
