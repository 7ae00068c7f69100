/*
 * Connects each view field of ExhibitionActivity to its view in the inflated layout and later
 * releases them. The constructor looks up every view by resource id under a root view and writes
 * it straight into the activity's package-private fields. unbind clears the same fields and drops
 * the activity reference. An instance can be unbound only once, and afterwards holds no reference
 * to the activity.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ExhibitionActivity target;

  public ExhibitionActivity_ViewBinding(ExhibitionActivity target) {
    // With no root given, the search starts from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: if an id is missing under source or the view is not of the
   * given class, findRequiredViewAsType throws an IllegalStateException whose message names the
   * field through the quoted description. A layout missing any of these ids therefore fails here
   * rather than later with a null field.
   */
  public ExhibitionActivity_ViewBinding(ExhibitionActivity target, View source) {
    this.target = target;

    // Each id and field pair must match the @BindView annotation on that field in
    // ExhibitionActivity.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPalce = Utils.findRequiredViewAsType(source, R.id.iv_palce, "field 'ivPalce'", ImageView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvBackground = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tvBackground'", TextView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.tvBackgroundDesc = Utils.findRequiredViewAsType(source, R.id.tv_background_desc, "field 'tvBackgroundDesc'", TextView.class);
    target.tvCandidate = Utils.findRequiredViewAsType(source, R.id.tv_candidate, "field 'tvCandidate'", TextView.class);
    target.llCandidate = Utils.findRequiredViewAsType(source, R.id.ll_candidate, "field 'llCandidate'", LinearLayout.class);
    target.tvCandidateDesc = Utils.findRequiredViewAsType(source, R.id.tv_candidate_desc, "field 'tvCandidateDesc'", TextView.class);
    target.tvParticipationtime = Utils.findRequiredViewAsType(source, R.id.tv_participationtime, "field 'tvParticipationtime'", TextView.class);
    target.llParticipationtime = Utils.findRequiredViewAsType(source, R.id.ll_participationtime, "field 'llParticipationtime'", LinearLayout.class);
    target.tvParticipationtimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_participationtime_desc, "field 'tvParticipationtimeDesc'", TextView.class);
    target.tvParticipationplace = Utils.findRequiredViewAsType(source, R.id.tv_participationplace, "field 'tvParticipationplace'", TextView.class);
    target.llParticipationplace = Utils.findRequiredViewAsType(source, R.id.ll_participationplace, "field 'llParticipationplace'", LinearLayout.class);
    target.tvParticipationplaceDesc = Utils.findRequiredViewAsType(source, R.id.tv_participationplace_desc, "field 'tvParticipationplaceDesc'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.llContacts = Utils.findRequiredViewAsType(source, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
    target.tvContactsDesc = Utils.findRequiredViewAsType(source, R.id.tv_contacts_desc, "field 'tvContactsDesc'", TextView.class);
    target.tvContactstwoDesc = Utils.findRequiredViewAsType(source, R.id.tv_contactstwo_desc, "field 'tvContactstwoDesc'", TextView.class);
    // initView calls setOnClickListener on ivFlush, btNextStep and btNo, so those calls need these
    // fields already set.
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.btNo = Utils.findRequiredViewAsType(source, R.id.bt_no, "field 'btNo'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    ExhibitionActivity target = this.target;
    // A second unbind on the same instance throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the activity's hold on the view hierarchy; any later use
    // of these fields, such as a presenter callback that arrives after unbind and touches tvTitle
    // or btNo, throws NullPointerException.
    target.ivFlush = null;
    target.tvTitle = null;
    target.ivTime = null;
    target.tvTime = null;
    target.ivPalce = null;
    target.tvPlace = null;
    target.tvBackground = null;
    target.llBackground = null;
    target.tvBackgroundDesc = null;
    target.tvCandidate = null;
    target.llCandidate = null;
    target.tvCandidateDesc = null;
    target.tvParticipationtime = null;
    target.llParticipationtime = null;
    target.tvParticipationtimeDesc = null;
    target.tvParticipationplace = null;
    target.llParticipationplace = null;
    target.tvParticipationplaceDesc = null;
    target.tvContacts = null;
    target.llContacts = null;
    target.tvContactsDesc = null;
    target.tvContactstwoDesc = null;
    target.btNextStep = null;
    target.btNo = null;
  }
}
