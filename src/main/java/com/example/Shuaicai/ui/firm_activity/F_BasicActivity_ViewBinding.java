/*
 * Connects each view field of F_BasicActivity to the view with the matching id under the given
 * root, then releases them all in unbind. The constructor runs every lookup in one pass. Each
 * typed lookup casts to the field's type and throws an exception naming the field if the id is
 * absent or the view is of another class. unbind may run only once: it drops its own target
 * reference first, then nulls every field so the activity no longer holds the views.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class F_BasicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private F_BasicActivity target;

  public F_BasicActivity_ViewBinding(F_BasicActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public F_BasicActivity_ViewBinding(F_BasicActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message; the id and the class decide the
    // lookup.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // rlHead, rlName and the other rl fields are RelativeLayout casts, so changing the container
    // type in the layout means changing the class here too.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.girl = Utils.findRequiredViewAsType(source, R.id.girl, "field 'girl'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvPositionT = Utils.findRequiredViewAsType(source, R.id.tv_position_t, "field 'tvPositionT'", TextView.class);
    target.evPosition = Utils.findRequiredViewAsType(source, R.id.ev_position, "field 'evPosition'", EditText.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    target.tvMailboxT = Utils.findRequiredViewAsType(source, R.id.tv_mailbox_t, "field 'tvMailboxT'", TextView.class);
    // evPosition, tvMailbox and evJiancheng are cast to EditText, so their layout views must be
    // EditText or a subclass, whatever the field prefix suggests.
    target.tvMailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'tvMailbox'", EditText.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlMailbox = Utils.findRequiredViewAsType(source, R.id.rl_mailbox, "field 'rlMailbox'", RelativeLayout.class);
    target.tvScaleT = Utils.findRequiredViewAsType(source, R.id.tv_scale_t, "field 'tvScaleT'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlScale = Utils.findRequiredViewAsType(source, R.id.rl_scale, "field 'rlScale'", RelativeLayout.class);
    target.tvIdentityT = Utils.findRequiredViewAsType(source, R.id.tv_identity_t, "field 'tvIdentityT'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    // btNextStep must be a Button in the layout; a plain TextView with the same id would fail the
    // class check.
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.tvNameT = Utils.findRequiredViewAsType(source, R.id.tv_name_t, "field 'tvNameT'", TextView.class);
    target.tvScaleE = Utils.findRequiredViewAsType(source, R.id.tv_scale_e, "field 'tvScaleE'", TextView.class);
    target.tvFinancing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tvFinancing'", TextView.class);
    target.tvIndustryT = Utils.findRequiredViewAsType(source, R.id.tv_industry_t, "field 'tvIndustryT'", TextView.class);
    target.tvIndustryE = Utils.findRequiredViewAsType(source, R.id.tv_industry_e, "field 'tvIndustryE'", TextView.class);
    target.ivSeleteH = Utils.findRequiredViewAsType(source, R.id.iv_selete_h, "field 'ivSeleteH'", ImageView.class);
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    // xiane is looked up without a type, so any view class is accepted and it is held as a plain
    // View with no cast check.
    target.xiane = Utils.findRequiredView(source, R.id.xiane, "field 'xiane'");
    target.evJiancheng = Utils.findRequiredViewAsType(source, R.id.ev_jiancheng, "field 'evJiancheng'", EditText.class);
  }

  @Override
  public void unbind() {
    F_BasicActivity target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding itself keeps no path to the
    // activity.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so a field added to one
    // list also needs adding to the other.
    target.ivFlush = null;
    target.tvRetrieve = null;
    target.tvHead = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvName = null;
    target.man = null;
    target.girl = null;
    target.rlName = null;
    target.tvPositionT = null;
    target.evPosition = null;
    target.ivSelete = null;
    target.rlPosition = null;
    target.tvMailboxT = null;
    target.tvMailbox = null;
    target.ivSeleteB = null;
    target.rlMailbox = null;
    target.tvScaleT = null;
    target.tvScale = null;
    target.ivSeleteA = null;
    target.rlScale = null;
    target.tvIdentityT = null;
    target.tvIdentity = null;
    target.ivSeleteC = null;
    target.rlIdentity = null;
    target.btNextStep = null;
    target.tvNameT = null;
    target.tvScaleE = null;
    target.tvFinancing = null;
    target.tvIndustryT = null;
    target.tvIndustryE = null;
    target.ivSeleteH = null;
    target.rlIndustry = null;
    target.xiane = null;
    target.evJiancheng = null;
  }
}
