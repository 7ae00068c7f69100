/*
 * Connects a NewsFragment to the views inside its inflated layout and later disconnects it,
 * through ButterKnife's Unbinder contract. The constructor fills the fragment's view fields from
 * the source view in one pass. unbind must then run at most once, dropping both the target and
 * every view reference it set.
 */
package com.example.Shuaicai.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id, and a missing view or one of the wrong class throws at
    // once with the quoted field name in the message, so the fragment never ends up partly bound
    // with a silent null.
    target.rvYixianglist = Utils.findRequiredViewAsType(source, R.id.rv_yixianglist, "field 'rvYixianglist'", RecyclerView.class);
    target.rvFaqilist = Utils.findRequiredViewAsType(source, R.id.rv_faqilist, "field 'rvFaqilist'", RecyclerView.class);
    target.rlWu = Utils.findRequiredViewAsType(source, R.id.rl_wu, "field 'rlWu'", RelativeLayout.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    // vXian, vXiana, vXianb and vXianc are fetched as plain View, so no cast is checked for them.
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
    NewsFragment target = this.target;
    // A second unbind fails loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of its layout.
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
