/*
 * Fills the thirteen view fields of KeywordActivity from the views with matching ids under a root
 * view, and empties them again in unbind. Each typed lookup checks the view's class against the
 * field's type and throws, naming the field, when the id is missing or the class does not match.
 * unbind works once and throws on a repeat call.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class KeywordActivity_ViewBinding implements Unbinder {
  private KeywordActivity target;

  public KeywordActivity_ViewBinding(KeywordActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public KeywordActivity_ViewBinding(KeywordActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The view with this id must be the app's FlowLayout class, or the class check fails.
    target.mflowlayout = Utils.findRequiredViewAsType(source, R.id.mflowlayout, "field 'mflowlayout'", FlowLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvKeyword = Utils.findRequiredViewAsType(source, R.id.rv_keyword, "field 'rvKeyword'", RecyclerView.class);
    target.lvRegion = Utils.findRequiredViewAsType(source, R.id.lv_region, "field 'lvRegion'", ListView.class);
    // vXian is bound as a plain View, so its layout element may be of any view class.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.clNum = Utils.findRequiredViewAsType(source, R.id.cl_num, "field 'clNum'", ConstraintLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  public void unbind() {
    KeywordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check and throws.
    this.target = null;

    // Nulling the fields releases the views; the activity must not use them after this point.
    target.ivFlush = null;
    target.tvSave = null;
    target.tvAdvantage = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.mflowlayout = null;
    target.tvNum = null;
    target.rvKeyword = null;
    target.lvRegion = null;
    target.vXian = null;
    target.clNum = null;
    target.ivDelete = null;
    target.tvSum = null;
  }
}
