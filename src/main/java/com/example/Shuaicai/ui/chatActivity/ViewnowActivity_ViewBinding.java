/*
 * Looks up each widget of the ViewnowActivity layout by resource id and stores it in the matching
 * field of the activity, then clears those fields on unbind. One constructor binds against the
 * activity's window decor view, and the other takes any root view, so both end in the same
 * lookups. The instance keeps the activity until unbind, which drops that reference and nulls
 * every field it set. Each instance can therefore be unbound once.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ViewnowActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks this binding as released.
   */
  private ViewnowActivity target;

  public ViewnowActivity_ViewBinding(ViewnowActivity target) {
    // The decor view is the window's top view, so ids anywhere in the content layout are found
    // from it; the layout must already be set on the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ViewnowActivity_ViewBinding(ViewnowActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
    // naming the field in the message, instead of leaving the field null.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvXinzi = Utils.findRequiredViewAsType(source, R.id.tv_xinzi, "field 'tvXinzi'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvPlaceT = Utils.findRequiredViewAsType(source, R.id.tv_place_t, "field 'tvPlaceT'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // The dividers view and viewa to viewd are fetched as plain View with no type check, so any
    // widget class under these ids is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTimeT = Utils.findRequiredViewAsType(source, R.id.tv_time_t, "field 'tvTimeT'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.viewa = Utils.findRequiredView(source, R.id.viewa, "field 'viewa'");
    target.tvNameT = Utils.findRequiredViewAsType(source, R.id.tv_name_t, "field 'tvNameT'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.viewb = Utils.findRequiredView(source, R.id.viewb, "field 'viewb'");
    target.tvPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_phone_t, "field 'tvPhoneT'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.viewc = Utils.findRequiredView(source, R.id.viewc, "field 'viewc'");
    target.tvRemarksT = Utils.findRequiredViewAsType(source, R.id.tv_remarks_t, "field 'tvRemarksT'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.viewd = Utils.findRequiredView(source, R.id.viewd, "field 'viewd'");
    // The five buttons are only stored here; no click listeners are attached by this class.
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btRefuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'btRefuse'", Button.class);
    target.btModify = Utils.findRequiredViewAsType(source, R.id.bt_modify, "field 'btModify'", Button.class);
    target.btAbolish = Utils.findRequiredViewAsType(source, R.id.bt_abolish, "field 'btAbolish'", Button.class);
  }

  @Override
  public void unbind() {
    ViewnowActivity target = this.target;
    // A second unbind on the same instance throws here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the local copy finishes the work while the
    // binding already reads as released.
    this.target = null;

    // Every field set in the constructor is reset so the activity no longer holds the views; a
    // field added to one list must also be added to the other.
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
    target.btCancel = null;
    target.btRefuse = null;
    target.btModify = null;
    target.btAbolish = null;
  }
}
