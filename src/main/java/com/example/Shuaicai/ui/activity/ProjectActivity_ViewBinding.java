/*
 * Connects each view field of ProjectActivity to its view in the inflated layout and clears them
 * again on unbind. The one-argument constructor looks the views up under the activity window's
 * decor view, and the two-argument one searches any root it is given. Each lookup must find its id
 * and, for the typed fields, a matching view type, or construction fails with an exception that
 * names the field. unbind nulls every field and may be called only once.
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

public class ProjectActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private ProjectActivity target;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent or the view has another type, and
    // the quoted field description goes into the message.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", EditText.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlMajor = Utils.findRequiredViewAsType(source, R.id.rl_major, "field 'rlMajor'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvOverSofar = Utils.findRequiredViewAsType(source, R.id.tv_over_sofar, "field 'tvOverSofar'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlQuantum = Utils.findRequiredViewAsType(source, R.id.rl_quantum, "field 'rlQuantum'", RelativeLayout.class);
    target.etUndergo = Utils.findRequiredViewAsType(source, R.id.et_undergo, "field 'etUndergo'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlUndergo = Utils.findRequiredViewAsType(source, R.id.rl_undergo, "field 'rlUndergo'", RelativeLayout.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.tvQianzhu = Utils.findRequiredViewAsType(source, R.id.tv_qianzhu, "field 'tvQianzhu'", TextView.class);
    target.tvQingfu = Utils.findRequiredViewAsType(source, R.id.tv_qingfu, "field 'tvQingfu'", TextView.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
    target.tvJienian = Utils.findRequiredViewAsType(source, R.id.tv_jienian, "field 'tvJienian'", TextView.class);
    target.tvJieyue = Utils.findRequiredViewAsType(source, R.id.tv_jieyue, "field 'tvJieyue'", TextView.class);
    target.llJie = Utils.findRequiredViewAsType(source, R.id.ll_jie, "field 'llJie'", LinearLayout.class);
    // These two are bound as plain View, so only their presence is checked, not their type.
    target.xianC = Utils.findRequiredView(source, R.id.xian_c, "field 'xianC'");
    target.xianD = Utils.findRequiredView(source, R.id.xian_d, "field 'xianD'");
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // A second unbind fails here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each field lets the views be collected along with the activity; any use of these
    // fields after this point sees null.
    target.ivFlush = null;
    target.tvSave = null;
    target.etSchool = null;
    target.ivSelete = null;
    target.rlSchool = null;
    target.etEducation = null;
    target.ivSeleteA = null;
    target.rlEducation = null;
    target.etMajor = null;
    target.ivSeleteB = null;
    target.rlMajor = null;
    target.tvStartTime = null;
    target.tvOverSofar = null;
    target.ivSeleteC = null;
    target.rlQuantum = null;
    target.etUndergo = null;
    target.ivSeleteD = null;
    target.rlUndergo = null;
    target.btNextStep = null;
    target.tvQianzhu = null;
    target.tvQingfu = null;
    target.llGou = null;
    target.tvJienian = null;
    target.tvJieyue = null;
    target.llJie = null;
    target.xianC = null;
    target.xianD = null;
  }
}
