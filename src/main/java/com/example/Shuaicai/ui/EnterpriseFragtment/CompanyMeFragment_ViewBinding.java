/*
 * Connects CompanyMeFragment's view fields to the views in its inflated layout, ButterKnife style.
 * The constructor looks up each id in the source view and assigns the result straight into the
 * fragment's package-private field. unbind later sets all those fields to null and drops the
 * fragment reference. Binding must come before unbind, and a second unbind throws, so each
 * instance binds and clears once.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.GradationScrollView;

/**
 * Implements ButterKnife's Unbinder; its unbind is the single release point for the fields set in
 * the constructor.
 */
public class CompanyMeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CompanyMeFragment target;

  /**
   * Every lookup uses findRequiredViewAsType, which throws if the id is missing from source or the
   * view is not of the stated class; the quoted text names the field in that error. Nothing is
   * caught, so one missing view fails the whole binding and leaves earlier fields assigned.
   */
  public CompanyMeFragment_ViewBinding(CompanyMeFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
    target.llCommunicate = Utils.findRequiredViewAsType(source, R.id.ll_communicate, "field 'llCommunicate'", LinearLayout.class);
    target.tvVoted = Utils.findRequiredViewAsType(source, R.id.tv_Voted, "field 'tvVoted'", TextView.class);
    target.llVoted = Utils.findRequiredViewAsType(source, R.id.ll_Voted, "field 'llVoted'", LinearLayout.class);
    target.tvInterview = Utils.findRequiredViewAsType(source, R.id.tv_interview, "field 'tvInterview'", TextView.class);
    target.llInterview = Utils.findRequiredViewAsType(source, R.id.ll_interview, "field 'llInterview'", LinearLayout.class);
    // The class argument must match the layout's actual view type: cl_basic must be a
    // ConstraintLayout. The fragment reads this view's height and view tree observer.
    target.clBasic = Utils.findRequiredViewAsType(source, R.id.cl_basic, "field 'clBasic'", ConstraintLayout.class);
    target.tvEnclosure = Utils.findRequiredViewAsType(source, R.id.tv_enclosure, "field 'tvEnclosure'", TextView.class);
    target.rlResume = Utils.findRequiredViewAsType(source, R.id.rl_resume, "field 'rlResume'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", RelativeLayout.class);
    target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'ivRole'", ImageView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", RelativeLayout.class);
    target.ivClearcache = Utils.findRequiredViewAsType(source, R.id.iv_clearcache, "field 'ivClearcache'", ImageView.class);
    target.tvClearcache = Utils.findRequiredViewAsType(source, R.id.tv_clearcache, "field 'tvClearcache'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.llClearcache = Utils.findRequiredViewAsType(source, R.id.ll_clearcache, "field 'llClearcache'", RelativeLayout.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", RelativeLayout.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", RelativeLayout.class);
    target.tvSignout = Utils.findRequiredViewAsType(source, R.id.tv_signout, "field 'tvSignout'", TextView.class);
    target.llSignout = Utils.findRequiredViewAsType(source, R.id.ll_signout, "field 'llSignout'", LinearLayout.class);
    // srl is looked up as GradationScrollView, the scroll view whose listener drives the title
    // fade in the fragment.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", GradationScrollView.class);
    // The title view whose alpha the fragment changes while scrolling.
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyMeFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binder no longer holds the fragment once
    // unbind returns.
    this.target = null;

    // Every field is nulled so the fragment holds no view from a destroyed layout; fragment code
    // that touches these fields afterwards gets null.
    target.rlTop = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.ivModify = null;
    target.tvCommunicate = null;
    target.llCommunicate = null;
    target.tvVoted = null;
    target.llVoted = null;
    target.tvInterview = null;
    target.llInterview = null;
    target.clBasic = null;
    target.tvEnclosure = null;
    target.rlResume = null;
    target.tvState = null;
    target.rlState = null;
    target.ivPersonal = null;
    target.tvPersonal = null;
    target.llPersonal = null;
    target.ivRole = null;
    target.tvRole = null;
    target.llRole = null;
    target.ivClearcache = null;
    target.tvClearcache = null;
    target.tvCache = null;
    target.llClearcache = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.llFeedback = null;
    target.ivAbout = null;
    target.tvAbout = null;
    target.llAbout = null;
    target.tvSignout = null;
    target.llSignout = null;
    target.srl = null;
    target.textview = null;
    target.ivScan = null;
  }
}
