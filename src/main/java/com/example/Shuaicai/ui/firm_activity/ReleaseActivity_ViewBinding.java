/*
 * Looks up ReleaseActivity's views by id, stores them in its fields, and nulls the same fields on
 * unbind. After ivFlush and tvRetrieve come groups of four views: a title TextView, a value view,
 * an ImageView and a RelativeLayout, with the keyword group adding a FlowLayout. btNextStep, llGou
 * and two more TextViews follow. Every lookup goes through findRequiredViewAsType, so a missing id
 * or a view of another class makes the constructor throw instead of leaving a null field.
 */
package com.example.Shuaicai.ui.firm_activity;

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
import com.example.Shuaicai.util.FlowLayout;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ReleaseActivity target;

  /**
   * Uses the activity's decor view as the root, so setContentView must already have run or the
   * lookups below fail.
   */
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's fields, so those fields can't be private.
   */
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    // Each group below is bound in the same order: the title view ending in T, the value view, the
    // ImageView, then the RelativeLayout.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvJobtitleT = Utils.findRequiredViewAsType(source, R.id.tv_Jobtitle_t, "field 'tvJobtitleT'", TextView.class);
    target.etJobtitle = Utils.findRequiredViewAsType(source, R.id.et_Jobtitle, "field 'etJobtitle'", EditText.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlJobtitle = Utils.findRequiredViewAsType(source, R.id.rl_Jobtitle, "field 'rlJobtitle'", RelativeLayout.class);
    target.tvRequirementT = Utils.findRequiredViewAsType(source, R.id.tv_requirement_t, "field 'tvRequirementT'", TextView.class);
    target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tvRequirement'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlRequirement = Utils.findRequiredViewAsType(source, R.id.rl_requirement, "field 'rlRequirement'", RelativeLayout.class);
    target.tvExperienceT = Utils.findRequiredViewAsType(source, R.id.tv_experience_t, "field 'tvExperienceT'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlExperience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rlExperience'", RelativeLayout.class);
    target.tvSalaryT = Utils.findRequiredViewAsType(source, R.id.tv_salary_t, "field 'tvSalaryT'", TextView.class);
    // The salary group's value view is tvJobtitle, a different field from etJobtitle in the first
    // group.
    target.tvJobtitle = Utils.findRequiredViewAsType(source, R.id.tv_Jobtitle, "field 'tvJobtitle'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlSalary = Utils.findRequiredViewAsType(source, R.id.rl_salary, "field 'rlSalary'", RelativeLayout.class);
    target.tvPlaceT = Utils.findRequiredViewAsType(source, R.id.tv_place_t, "field 'tvPlaceT'", TextView.class);
    // etPlace, etKeyword, etEducation and etDescribe are looked up as TextView, while etJobtitle
    // and etRequire are looked up as EditText; the class passed is what the view is cast to, and
    // it must fit the field's declared type.
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    target.tvKeywordT = Utils.findRequiredViewAsType(source, R.id.tv_keyword_t, "field 'tvKeywordT'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", TextView.class);
    // The keyword group holds one extra view, a FlowLayout from the app's util package.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", FlowLayout.class);
    target.ivSeleteW = Utils.findRequiredViewAsType(source, R.id.iv_selete_w, "field 'ivSeleteW'", ImageView.class);
    target.rlKeyword = Utils.findRequiredViewAsType(source, R.id.rl_keyword, "field 'rlKeyword'", RelativeLayout.class);
    target.tvEducationT = Utils.findRequiredViewAsType(source, R.id.tv_education_t, "field 'tvEducationT'", TextView.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", TextView.class);
    target.ivSeleteF = Utils.findRequiredViewAsType(source, R.id.iv_selete_f, "field 'ivSeleteF'", ImageView.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    target.tvDescribeT = Utils.findRequiredViewAsType(source, R.id.tv_describe_t, "field 'tvDescribeT'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", TextView.class);
    target.ivSeleteG = Utils.findRequiredViewAsType(source, R.id.iv_selete_g, "field 'ivSeleteG'", ImageView.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.tvRequireT = Utils.findRequiredViewAsType(source, R.id.tv_require_t, "field 'tvRequireT'", TextView.class);
    target.etRequire = Utils.findRequiredViewAsType(source, R.id.et_require, "field 'etRequire'", EditText.class);
    target.ivSeleteH = Utils.findRequiredViewAsType(source, R.id.iv_selete_h, "field 'ivSeleteH'", ImageView.class);
    target.rlRequire = Utils.findRequiredViewAsType(source, R.id.rl_require, "field 'rlRequire'", RelativeLayout.class);
    target.tvStatusT = Utils.findRequiredViewAsType(source, R.id.tv_status_t, "field 'tvStatusT'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivSeleteq = Utils.findRequiredViewAsType(source, R.id.iv_seleteq, "field 'ivSeleteq'", ImageView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    // These last four bindings stand outside the groups.
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
    target.tvQianzhu = Utils.findRequiredViewAsType(source, R.id.tv_qianzhu, "field 'tvQianzhu'", TextView.class);
    target.tvQingfu = Utils.findRequiredViewAsType(source, R.id.tv_qingfu, "field 'tvQingfu'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second call finds target already null and fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    // Nulls every field the constructor set, in the same order; code that reads these fields after
    // unbind gets null.
    target.ivFlush = null;
    target.tvRetrieve = null;
    target.tvJobtitleT = null;
    target.etJobtitle = null;
    target.ivSelete = null;
    target.rlJobtitle = null;
    target.tvRequirementT = null;
    target.tvRequirement = null;
    target.ivSeleteA = null;
    target.rlRequirement = null;
    target.tvExperienceT = null;
    target.tvExperience = null;
    target.ivSeleteB = null;
    target.rlExperience = null;
    target.tvSalaryT = null;
    target.tvJobtitle = null;
    target.ivSeleteC = null;
    target.rlSalary = null;
    target.tvPlaceT = null;
    target.etPlace = null;
    target.ivSeleteD = null;
    target.rlPlace = null;
    target.tvKeywordT = null;
    target.etKeyword = null;
    target.idFlowlayout = null;
    target.ivSeleteW = null;
    target.rlKeyword = null;
    target.tvEducationT = null;
    target.etEducation = null;
    target.ivSeleteF = null;
    target.rlEducation = null;
    target.tvDescribeT = null;
    target.etDescribe = null;
    target.ivSeleteG = null;
    target.rlDescribe = null;
    target.tvRequireT = null;
    target.etRequire = null;
    target.ivSeleteH = null;
    target.rlRequire = null;
    target.tvStatusT = null;
    target.tvStatus = null;
    target.ivSeleteq = null;
    target.rlStatus = null;
    target.btNextStep = null;
    target.llGou = null;
    target.tvQianzhu = null;
    target.tvQingfu = null;
  }
}
