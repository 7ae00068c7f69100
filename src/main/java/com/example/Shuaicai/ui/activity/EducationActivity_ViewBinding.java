/*
 * Connects EducationActivity's view fields to the inflated layout and releases them again,
 * implementing ButterKnife's Unbinder. The constructor looks up each id under a source view and
 * writes the result into the matching activity field, which is why those fields cannot be private.
 * unbind sets every field and the stored target back to null. Binding must happen after the layout
 * is set, since the lookups need the views to exist.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class EducationActivity_ViewBinding implements Unbinder {
  private EducationActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole content hierarchy is searched.
   */
  public EducationActivity_ViewBinding(EducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EducationActivity_ViewBinding(EducationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing or the
    // view has another type, so a layout change that drops an id fails at bind time rather than as
    // a later null.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlProjectName = Utils.findRequiredViewAsType(source, R.id.rl_project_name, "field 'rlProjectName'", RelativeLayout.class);
    target.etRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'etRole'", EditText.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlRole = Utils.findRequiredViewAsType(source, R.id.rl_role, "field 'rlRole'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvOverSofar = Utils.findRequiredViewAsType(source, R.id.tv_over_sofar, "field 'tvOverSofar'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlQuantum = Utils.findRequiredViewAsType(source, R.id.rl_quantum, "field 'rlQuantum'", RelativeLayout.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.etPerformance = Utils.findRequiredViewAsType(source, R.id.et_performance, "field 'etPerformance'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlPerformance = Utils.findRequiredViewAsType(source, R.id.rl_performance, "field 'rlPerformance'", RelativeLayout.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.tvQianzhu = Utils.findRequiredViewAsType(source, R.id.tv_qianzhu, "field 'tvQianzhu'", TextView.class);
    target.tvQingfu = Utils.findRequiredViewAsType(source, R.id.tv_qingfu, "field 'tvQingfu'", TextView.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
    target.tvJienian = Utils.findRequiredViewAsType(source, R.id.tv_jienian, "field 'tvJienian'", TextView.class);
    target.tvJieyue = Utils.findRequiredViewAsType(source, R.id.tv_jieyue, "field 'tvJieyue'", TextView.class);
    target.llJie = Utils.findRequiredViewAsType(source, R.id.ll_jie, "field 'llJie'", LinearLayout.class);
    // These three fields are declared as plain View, so the lookup needs no type cast.
    target.xianB = Utils.findRequiredView(source, R.id.xian_b, "field 'xianB'");
    target.xianC = Utils.findRequiredView(source, R.id.xian_c, "field 'xianC'");
    target.xianD = Utils.findRequiredView(source, R.id.xian_d, "field 'xianD'");
  }

  @Override
  public void unbind() {
    EducationActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected after the activity is gone; any later
    // use of one of these fields in the activity gets a NullPointerException.
    target.ivFlush = null;
    target.tvSave = null;
    target.etProjectName = null;
    target.ivSelete = null;
    target.rlProjectName = null;
    target.etRole = null;
    target.ivSeleteA = null;
    target.rlRole = null;
    target.tvStartTime = null;
    target.tvOverSofar = null;
    target.ivSeleteC = null;
    target.rlQuantum = null;
    target.etDescribe = null;
    target.ivSeleteB = null;
    target.rlDescribe = null;
    target.etPerformance = null;
    target.ivSeleteD = null;
    target.rlPerformance = null;
    target.btNextStep = null;
    target.tvQianzhu = null;
    target.tvQingfu = null;
    target.llGou = null;
    target.tvJienian = null;
    target.tvJieyue = null;
    target.llJie = null;
    target.xianB = null;
    target.xianC = null;
    target.xianD = null;
  }
}
