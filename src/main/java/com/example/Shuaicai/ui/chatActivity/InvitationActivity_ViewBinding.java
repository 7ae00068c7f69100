/*
 * Binds each annotated view field of InvitationActivity to its view in the layout, and clears
 * those fields again. The constructors look up every id under the given root and assign it with a
 * type check. unbind nulls the same fields so the activity no longer references its views.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Without an explicit root, the search runs over the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvXinzi = Utils.findRequiredViewAsType(source, R.id.tv_xinzi, "field 'tvXinzi'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvPlaceT = Utils.findRequiredViewAsType(source, R.id.tv_place_t, "field 'tvPlaceT'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // Fields declared as plain View use findRequiredView, which checks that the view is present
    // but does not cast it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTimeT = Utils.findRequiredViewAsType(source, R.id.tv_time_t, "field 'tvTimeT'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.viewa = Utils.findRequiredView(source, R.id.viewa, "field 'viewa'");
    target.tvNameT = Utils.findRequiredViewAsType(source, R.id.tv_name_t, "field 'tvNameT'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.viewb = Utils.findRequiredView(source, R.id.viewb, "field 'viewb'");
    target.tvPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_phone_t, "field 'tvPhoneT'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.viewc = Utils.findRequiredView(source, R.id.viewc, "field 'viewc'");
    target.tvRemarksT = Utils.findRequiredViewAsType(source, R.id.tv_remarks_t, "field 'tvRemarksT'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", EditText.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.viewd = Utils.findRequiredView(source, R.id.viewd, "field 'viewd'");
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.tvChunain = Utils.findRequiredViewAsType(source, R.id.tv_chunain, "field 'tvChunain'", TextView.class);
    target.tvChuyue = Utils.findRequiredViewAsType(source, R.id.tv_chuyue, "field 'tvChuyue'", TextView.class);
    target.tvChuri = Utils.findRequiredViewAsType(source, R.id.tv_churi, "field 'tvChuri'", TextView.class);
    target.llChu = Utils.findRequiredViewAsType(source, R.id.ll_chu, "field 'llChu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // target is nulled before the fields, so a second unbind call fails this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order.
    target.ivFlush = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvOption = null;
    target.tvXinzi = null;
    target.tvZhuangtai = null;
    target.tvPlaceT = null;
    target.tvPlace = null;
    target.view = null;
    target.tvTimeT = null;
    target.tvTime = null;
    target.ivSelete = null;
    target.viewa = null;
    target.tvNameT = null;
    target.tvName = null;
    target.ivSeleteA = null;
    target.viewb = null;
    target.tvPhoneT = null;
    target.tvPhone = null;
    target.ivSeleteB = null;
    target.viewc = null;
    target.tvRemarksT = null;
    target.tvRemarks = null;
    target.ivSeleteC = null;
    target.viewd = null;
    target.btNextStep = null;
    target.tvChunain = null;
    target.tvChuyue = null;
    target.tvChuri = null;
    target.llChu = null;
  }
}
