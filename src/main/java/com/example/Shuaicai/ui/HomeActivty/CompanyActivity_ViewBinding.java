/*
 * Binds each of CompanyActivity's annotated view fields to the view with the matching id, and
 * releases them again. The constructor does every lookup at once, so each listed id must already
 * exist in the layout the activity has inflated. unbind clears the same fields and marks the
 * binding as used, so it cannot run twice. The fields are assigned directly on the target, which
 * requires them to be non-private in the activity.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CompanyActivity target;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // With only the activity given, lookups search the whole window starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    // Every lookup below is required. A missing id, or a view of another class, stops construction
    // with an exception whose message includes the quoted field description.
    this.target = target;

    // Header views written by getCompanydetailsReturn: the back button, the logo, the company name
    // and the tvHotmove text.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvHotmove = Utils.findRequiredViewAsType(source, R.id.tv_Hotmove, "field 'tvHotmove'", TextView.class);
    target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.essayImga = Utils.findRequiredViewAsType(source, R.id.essay_imga, "field 'essayImga'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // clVideo is the container that getCompanydetailsReturn shows or hides, and ivVideo also
    // carries the click that opens the player.
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    target.tvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_b, "field 'tvTitleB'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // clTitle is both the address row, which is hidden when no address arrives, and the click
    // target that opens RouteActivity.
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.tvWelfareB = Utils.findRequiredViewAsType(source, R.id.tv_welfare_b, "field 'tvWelfareB'", TextView.class);
    target.llWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
    // Cast to the app's own FlowLayout, which holds the welfare tags inflated at runtime.
    target.mflowlayout = Utils.findRequiredViewAsType(source, R.id.mflowlayout, "field 'mflowlayout'", FlowLayout.class);
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.cl_welfare, "field 'clWelfare'", ConstraintLayout.class);
    target.tvEnvironmentB = Utils.findRequiredViewAsType(source, R.id.tv_environment_b, "field 'tvEnvironmentB'", TextView.class);
    target.llEnvironment = Utils.findRequiredViewAsType(source, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    // initView uses these RecyclerViews directly, so this binding must have run before initView.
    target.rvEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_environment, "field 'rvEnvironment'", RecyclerView.class);
    target.clEnvironment = Utils.findRequiredViewAsType(source, R.id.cl_environment, "field 'clEnvironment'", ConstraintLayout.class);
    target.tvResumeB = Utils.findRequiredViewAsType(source, R.id.tv_resume_b, "field 'tvResumeB'", TextView.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    target.tvEstablish = Utils.findRequiredViewAsType(source, R.id.tv_establish, "field 'tvEstablish'", TextView.class);
    target.establish = Utils.findRequiredViewAsType(source, R.id.establish, "field 'establish'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.clResume = Utils.findRequiredViewAsType(source, R.id.cl_resume, "field 'clResume'", ConstraintLayout.class);
    target.tvMemberB = Utils.findRequiredViewAsType(source, R.id.tv_member_b, "field 'tvMemberB'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.clMember = Utils.findRequiredViewAsType(source, R.id.cl_member, "field 'clMember'", ConstraintLayout.class);
    // clHotmove carries the click that opens ZaiZhaoActivity with the company id.
    target.clHotmove = Utils.findRequiredViewAsType(source, R.id.cl_hotmove, "field 'clHotmove'", ConstraintLayout.class);
    target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'", TextView.class);
    target.tvRongzi = Utils.findRequiredViewAsType(source, R.id.tv_rongzi, "field 'tvRongzi'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    // xian is kept as a plain View, so the untyped lookup is enough and no cast is checked.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which marks this binding as spent.
    this.target = null;

    // Every field the constructor set is nulled, so the activity keeps no references to its views
    // after unbinding. Using one of them afterwards gives a NullPointerException.
    target.ivFlush = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvHotmove = null;
    target.tvStrength = null;
    target.ivVideo = null;
    target.essayImga = null;
    target.ivPlay = null;
    target.clVideo = null;
    target.tvTitleB = null;
    target.llTitle = null;
    target.ivSelete = null;
    target.ivPlace = null;
    target.tvPlace = null;
    target.clTitle = null;
    target.tvWelfareB = null;
    target.llWelfare = null;
    target.mflowlayout = null;
    target.clWelfare = null;
    target.tvEnvironmentB = null;
    target.llEnvironment = null;
    target.rvEnvironment = null;
    target.clEnvironment = null;
    target.tvResumeB = null;
    target.llResume = null;
    target.tvEstablish = null;
    target.establish = null;
    target.tvDesc = null;
    target.clResume = null;
    target.tvMemberB = null;
    target.llMember = null;
    target.rvMember = null;
    target.clMember = null;
    target.clHotmove = null;
    target.tvRenshu = null;
    target.tvRongzi = null;
    target.tvZhiwei = null;
    target.xian = null;
  }
}
