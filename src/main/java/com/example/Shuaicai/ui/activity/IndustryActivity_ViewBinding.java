/*
 * Fills each view field of IndustryActivity by looking up its id under a root view and clears
 * those fields again in unbind. The one-argument constructor uses the activity's window decor view
 * as the root, so it can only run after the content view is set. Each lookup passes a field
 * description that the library puts in its error message when a view is missing or has the wrong
 * type. unbind may be called once; it clears target first, so a second call finds null and throws
 * IllegalStateException.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class IndustryActivity_ViewBinding implements Unbinder {
  private IndustryActivity target;

  public IndustryActivity_ViewBinding(IndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustryActivity_ViewBinding(IndustryActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // vXian is a plain View, so it is found without a type check.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.rvTitleIndusty = Utils.findRequiredViewAsType(source, R.id.rv_title_industy, "field 'rvTitleIndusty'", RecyclerView.class);
    target.rvIndusty = Utils.findRequiredViewAsType(source, R.id.rv_industy, "field 'rvIndusty'", RecyclerView.class);
    target.mflowlayout = Utils.findRequiredViewAsType(source, R.id.mflowlayout, "field 'mflowlayout'", FlowLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.lvRegion = Utils.findRequiredViewAsType(source, R.id.lv_region, "field 'lvRegion'", ListView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.clNum = Utils.findRequiredViewAsType(source, R.id.cl_num, "field 'clNum'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.tvAdvantage = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.vXian = null;
    target.rvTitleIndusty = null;
    target.rvIndusty = null;
    target.mflowlayout = null;
    target.tvNum = null;
    target.lvRegion = null;
    target.tvSum = null;
    target.llList = null;
    target.ivDelete = null;
    target.clNum = null;
  }
}
