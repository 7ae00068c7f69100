/*
 * Connects CommunityActivity's view fields to the views in its layout and later clears them. The
 * constructor looks up each view by id under a root view and writes it into the matching field.
 * unbind nulls those fields and drops the activity, and it can succeed only once.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null afterwards marks the binding as cleared.
   */
  private CommunityActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs, or the lookups find nothing.
   */
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type stops binding with an
   * exception whose text names the field, so the layout must contain all of these ids.
   */
  public CommunityActivity_ViewBinding(CommunityActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clZhu = Utils.findRequiredViewAsType(source, R.id.cl_zhu, "field 'clZhu'", ConstraintLayout.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvCommunity = Utils.findRequiredViewAsType(source, R.id.rv_community, "field 'rvCommunity'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    // vXian, vXianb and vXiana are declared as plain View, so they are fetched without a type
    // check.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.btTwo = Utils.findRequiredViewAsType(source, R.id.bt_two, "field 'btTwo'", Button.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.vXianb = Utils.findRequiredView(source, R.id.v_xianb, "field 'vXianb'");
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityActivity target = this.target;
    // A second call to unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null, so no code may touch these views
    // once unbind has run.
    target.ivFlush = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvIdentity = null;
    target.tvIndustry = null;
    target.tvProblem = null;
    target.ivNews = null;
    target.tvNews = null;
    target.ivLove = null;
    target.tvLove = null;
    target.tvTime = null;
    target.clZhu = null;
    target.tvCommunity = null;
    target.tvNumber = null;
    target.rvCommunity = null;
    target.srl = null;
    target.etComment = null;
    target.btNextStep = null;
    target.vXian = null;
    target.btTwo = null;
    target.ivImg = null;
    target.vXianb = null;
    target.vXiana = null;
    target.rvImg = null;
    target.ivChat = null;
  }
}
