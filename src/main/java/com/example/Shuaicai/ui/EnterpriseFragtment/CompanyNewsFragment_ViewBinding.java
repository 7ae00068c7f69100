/*
 * Connects CompanyNewsFragment's view fields to the views in a root layout. The constructor looks
 * up each id in the source view and assigns it, checking the type for the RecyclerView,
 * RelativeLayout and TextView fields, while the v_xian fields are taken as plain views. unbind
 * reverses this and may run only once per binding, after which the fragment no longer holds these
 * views.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class CompanyNewsFragment_ViewBinding implements Unbinder {
  private CompanyNewsFragment target;

  public CompanyNewsFragment_ViewBinding(CompanyNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type,
    // and the quoted field name appears in that failure's message.
    target.rvYixianglist = Utils.findRequiredViewAsType(source, R.id.rv_yixianglist, "field 'rvYixianglist'", RecyclerView.class);
    target.rvFaqilist = Utils.findRequiredViewAsType(source, R.id.rv_faqilist, "field 'rvFaqilist'", RecyclerView.class);
    target.rlWu = Utils.findRequiredViewAsType(source, R.id.rl_wu, "field 'rlWu'", RelativeLayout.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.tvIntention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'tvIntention'", TextView.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.tvLaunch = Utils.findRequiredViewAsType(source, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    target.vXianb = Utils.findRequiredView(source, R.id.v_xianb, "field 'vXianb'");
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
    target.vXianc = Utils.findRequiredView(source, R.id.v_xianc, "field 'vXianc'");
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.rvInterviewlist = Utils.findRequiredViewAsType(source, R.id.rv_interviewlist, "field 'rvInterviewlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyNewsFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the fragment keeps no references
    // to views of that layout.
    target.rvYixianglist = null;
    target.rvFaqilist = null;
    target.rlWu = null;
    target.tvNews = null;
    target.vXian = null;
    target.tvIntention = null;
    target.vXiana = null;
    target.tvLaunch = null;
    target.vXianb = null;
    target.tvAppoint = null;
    target.vXianc = null;
    target.rvNewslist = null;
    target.rvInterviewlist = null;
  }
}
