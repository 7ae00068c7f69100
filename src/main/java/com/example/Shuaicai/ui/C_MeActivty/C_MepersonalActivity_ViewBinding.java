/*
 * Binds the views of C_MepersonalActivity for ButterKnife. The constructor looks up each view by
 * its R.id inside a root view and stores it in the activity's matching field, and unbind sets the
 * same fields back to null. The one-argument constructor uses the activity window's decor view as
 * the root, so the lookups only find views once the activity's layout has been set. Every lookup
 * is required: a missing id, or a view that is not of the requested class, makes Utils throw with
 * the field named in the message. After unbind the binding holds no activity, and a second unbind
 * throws IllegalStateException.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

/**
 * The single field is the only state and also serves as the flag that tells unbind whether it has
 * already run.
 */
public class C_MepersonalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads null here as proof of an earlier call.
   */
  private C_MepersonalActivity target;

  @UiThread
  public C_MepersonalActivity_ViewBinding(C_MepersonalActivity target) {
    // Passes the decor view as the search root, so views anywhere in the window's hierarchy can be
    // found, including those in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_MepersonalActivity_ViewBinding(C_MepersonalActivity target, View source) {
    // The target is stored before any lookup, so if a lookup throws part way, the fields assigned
    // up to that point remain set on the activity.
    this.target = target;

    // The quoted description is only used in the exception message, when the id is absent from the
    // root or its view cannot be cast to the requested class.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.ivUploadLogo = Utils.findRequiredViewAsType(source, R.id.iv_upload_logo, "field 'ivUploadLogo'", ImageView.class);
    target.tvUploadLogo = Utils.findRequiredViewAsType(source, R.id.tv_upload_logo, "field 'tvUploadLogo'", TextView.class);
    target.ivAmend = Utils.findRequiredViewAsType(source, R.id.iv_amend, "field 'ivAmend'", ImageView.class);
    // The xian fields use findRequiredView, which does no cast, so they are typed as plain View
    // and any view class in the layout satisfies them.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.tvNameT = Utils.findRequiredViewAsType(source, R.id.tv_name_t, "field 'tvNameT'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.xianA = Utils.findRequiredView(source, R.id.xian_a, "field 'xianA'");
    target.tvEstablishT = Utils.findRequiredViewAsType(source, R.id.tv_establish_t, "field 'tvEstablishT'", TextView.class);
    target.tvEstablish = Utils.findRequiredViewAsType(source, R.id.tv_establish, "field 'tvEstablish'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.xianB = Utils.findRequiredView(source, R.id.xian_b, "field 'xianB'");
    target.tvScaleT = Utils.findRequiredViewAsType(source, R.id.tv_scale_t, "field 'tvScaleT'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.xianD = Utils.findRequiredView(source, R.id.xian_d, "field 'xianD'");
    target.tvNatureT = Utils.findRequiredViewAsType(source, R.id.tv_nature_t, "field 'tvNatureT'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.xianE = Utils.findRequiredView(source, R.id.xian_e, "field 'xianE'");
    target.tvAddressT = Utils.findRequiredViewAsType(source, R.id.tv_address_t, "field 'tvAddressT'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.xianF = Utils.findRequiredView(source, R.id.xian_f, "field 'xianF'");
    target.tvIndustryT = Utils.findRequiredViewAsType(source, R.id.tv_industry_t, "field 'tvIndustryT'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.ivSeleteE = Utils.findRequiredViewAsType(source, R.id.iv_selete_e, "field 'ivSeleteE'", ImageView.class);
    target.xianG = Utils.findRequiredView(source, R.id.xian_g, "field 'xianG'");
    target.tvSynopsisT = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_t, "field 'tvSynopsisT'", TextView.class);
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
    target.ivSeleteF = Utils.findRequiredViewAsType(source, R.id.iv_selete_f, "field 'ivSeleteF'", ImageView.class);
    target.xianH = Utils.findRequiredView(source, R.id.xian_h, "field 'xianH'");
    target.tvWelfareT = Utils.findRequiredViewAsType(source, R.id.tv_welfare_t, "field 'tvWelfareT'", TextView.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
    target.ivSeleteG = Utils.findRequiredViewAsType(source, R.id.iv_selete_g, "field 'ivSeleteG'", ImageView.class);
    target.xianU = Utils.findRequiredView(source, R.id.xian_u, "field 'xianU'");
    target.tvAmbientT = Utils.findRequiredViewAsType(source, R.id.tv_ambient_t, "field 'tvAmbientT'", TextView.class);
    target.tvAmbient = Utils.findRequiredViewAsType(source, R.id.tv_ambient, "field 'tvAmbient'", TextView.class);
    target.ivSeleteH = Utils.findRequiredViewAsType(source, R.id.iv_selete_h, "field 'ivSeleteH'", ImageView.class);
    target.xianV = Utils.findRequiredView(source, R.id.xian_v, "field 'xianV'");
    target.tvTrailerT = Utils.findRequiredViewAsType(source, R.id.tv_trailer_t, "field 'tvTrailerT'", TextView.class);
    target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.tv_trailer, "field 'tvTrailer'", TextView.class);
    target.ivSeleteU = Utils.findRequiredViewAsType(source, R.id.iv_selete_u, "field 'ivSeleteU'", ImageView.class);
    target.xianQ = Utils.findRequiredView(source, R.id.xian_q, "field 'xianQ'");
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    // FlowLayout is a view class of this app, so the layout must declare flowlayout with that
    // class or a subclass, or the cast check throws.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    // Only the view itself is bound; no layout manager or adapter is set on the RecyclerView here.
    target.rvAmbient = Utils.findRequiredViewAsType(source, R.id.rv_ambient, "field 'rvAmbient'", RecyclerView.class);
    target.tvChunain = Utils.findRequiredViewAsType(source, R.id.tv_chunain, "field 'tvChunain'", TextView.class);
    target.tvChuyue = Utils.findRequiredViewAsType(source, R.id.tv_chuyue, "field 'tvChuyue'", TextView.class);
    target.tvChuri = Utils.findRequiredViewAsType(source, R.id.tv_churi, "field 'tvChuri'", TextView.class);
    target.llChu = Utils.findRequiredViewAsType(source, R.id.ll_chu, "field 'llChu'", LinearLayout.class);
    target.ivSeleteX = Utils.findRequiredViewAsType(source, R.id.iv_selete_x, "field 'ivSeleteX'", ImageView.class);
    target.ivSeleteZ = Utils.findRequiredViewAsType(source, R.id.iv_selete_z, "field 'ivSeleteZ'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be cleared first and the activity's fields
    // still reached through the local.
    C_MepersonalActivity target = this.target;
    // A repeated unbind finds null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding no longer keeps the activity reachable.
    this.target = null;

    // Each field assigned in the constructor is nulled in the same order. A field added there must
    // also be cleared here, or the activity keeps holding that view after unbind.
    target.ivFlush = null;
    target.tvRetrieve = null;
    target.tvExplain = null;
    target.ivUploadLogo = null;
    target.tvUploadLogo = null;
    target.ivAmend = null;
    target.xian = null;
    target.tvNameT = null;
    target.tvName = null;
    target.ivSelete = null;
    target.xianA = null;
    target.tvEstablishT = null;
    target.tvEstablish = null;
    target.ivSeleteA = null;
    target.xianB = null;
    target.tvScaleT = null;
    target.tvScale = null;
    target.ivSeleteB = null;
    target.xianD = null;
    target.tvNatureT = null;
    target.tvNature = null;
    target.ivSeleteC = null;
    target.xianE = null;
    target.tvAddressT = null;
    target.tvAddress = null;
    target.ivSeleteD = null;
    target.xianF = null;
    target.tvIndustryT = null;
    target.tvIndustry = null;
    target.ivSeleteE = null;
    target.xianG = null;
    target.tvSynopsisT = null;
    target.tvSynopsis = null;
    target.ivSeleteF = null;
    target.xianH = null;
    target.tvWelfareT = null;
    target.tvWelfare = null;
    target.ivSeleteG = null;
    target.xianU = null;
    target.tvAmbientT = null;
    target.tvAmbient = null;
    target.ivSeleteH = null;
    target.xianV = null;
    target.tvTrailerT = null;
    target.tvTrailer = null;
    target.ivSeleteU = null;
    target.xianQ = null;
    target.btNextStep = null;
    target.flowlayout = null;
    target.ivVideo = null;
    target.play = null;
    target.rvAmbient = null;
    target.tvChunain = null;
    target.tvChuyue = null;
    target.tvChuri = null;
    target.llChu = null;
    target.ivSeleteX = null;
    target.ivSeleteZ = null;
  }
}
