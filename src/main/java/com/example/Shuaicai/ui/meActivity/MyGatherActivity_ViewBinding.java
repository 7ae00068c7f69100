/*
 * Binds every view field of MyGatherActivity to its layout view by id and sets them all back to
 * null on unbind. Each lookup is required, so the activity's layout must contain every listed id
 * with a view of the stated type, or the constructor throws before the activity can use the
 * fields. The fields cover a header row, a name row with two choice labels, and a run of labelled
 * rows that each pair a value view with a trailing image. They also cover two groups of three text
 * views and several plain views bound without a type.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class MyGatherActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null and uses that to reject a second
   * call.
   */
  private MyGatherActivity target;

  /**
   * Searches from the window's decor view, so it must run once the activity's content view is in
   * place.
   */
  @UiThread
  public MyGatherActivity_ViewBinding(MyGatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A single missing id or wrong type aborts the binding with an exception naming the field,
   * leaving the fields after it unset.
   */
  @UiThread
  public MyGatherActivity_ViewBinding(MyGatherActivity target, View source) {
    this.target = target;

    // The string argument is used only to name the field in the error message.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // etName is looked up as EditText, so the name value is editable, while its label tvName is a
    // TextView.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // man and girl are typed as TextView, so the layout may use any TextView or subclass for these
    // ids.
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.girl = Utils.findRequiredViewAsType(source, R.id.girl, "field 'girl'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    // Most rows follow one pattern: a label ending in T, a value view, an image with a lettered
    // ivSelete name, and the enclosing RelativeLayout.
    target.tvIdentityT = Utils.findRequiredViewAsType(source, R.id.tv_identity_t, "field 'tvIdentityT'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    target.tvBirthT = Utils.findRequiredViewAsType(source, R.id.tv_birth_t, "field 'tvBirthT'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlBirth = Utils.findRequiredViewAsType(source, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    target.tvWorkT = Utils.findRequiredViewAsType(source, R.id.tv_work_t, "field 'tvWorkT'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    target.tvPlaceT = Utils.findRequiredViewAsType(source, R.id.tv_place_t, "field 'tvPlaceT'", TextView.class);
    // tvPlace is cast to EditText despite its tv prefix, so the view for tv_place must be an
    // EditText or a subclass, or binding fails.
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", EditText.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    // Resource ids are case-sensitive, so these must match tv_Politics_t, tv_Politics and
    // rl_Politics exactly, with the capital P.
    target.tvPoliticsT = Utils.findRequiredViewAsType(source, R.id.tv_Politics_t, "field 'tvPoliticsT'", TextView.class);
    target.tvPolitics = Utils.findRequiredViewAsType(source, R.id.tv_Politics, "field 'tvPolitics'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlPolitics = Utils.findRequiredViewAsType(source, R.id.rl_Politics, "field 'rlPolitics'", RelativeLayout.class);
    target.tvHouseholdT = Utils.findRequiredViewAsType(source, R.id.tv_household_t, "field 'tvHouseholdT'", TextView.class);
    // tvHousehold, tvNumber, tvMailbox and tvWx follow the same rule as tvPlace: their field type
    // is EditText, unlike tvIdentity, tvBirth, tvWork and tvPolitics, which are TextView.
    target.tvHousehold = Utils.findRequiredViewAsType(source, R.id.tv_household, "field 'tvHousehold'", EditText.class);
    target.ivSeleteE = Utils.findRequiredViewAsType(source, R.id.iv_selete_e, "field 'ivSeleteE'", ImageView.class);
    target.rlHousehold = Utils.findRequiredViewAsType(source, R.id.rl_household, "field 'rlHousehold'", RelativeLayout.class);
    target.tvNumberT = Utils.findRequiredViewAsType(source, R.id.tv_number_t, "field 'tvNumberT'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.ivSeleteF = Utils.findRequiredViewAsType(source, R.id.iv_selete_f, "field 'ivSeleteF'", ImageView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvMailboxT = Utils.findRequiredViewAsType(source, R.id.tv_mailbox_t, "field 'tvMailboxT'", TextView.class);
    target.tvMailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'tvMailbox'", EditText.class);
    target.ivSeleteG = Utils.findRequiredViewAsType(source, R.id.iv_selete_g, "field 'ivSeleteG'", ImageView.class);
    target.rlMailbox = Utils.findRequiredViewAsType(source, R.id.rl_mailbox, "field 'rlMailbox'", RelativeLayout.class);
    target.tvWxT = Utils.findRequiredViewAsType(source, R.id.tv_wx_t, "field 'tvWxT'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", EditText.class);
    target.ivSeleteH = Utils.findRequiredViewAsType(source, R.id.iv_selete_h, "field 'ivSeleteH'", ImageView.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    // Two groups of three TextViews, each group followed by its LinearLayout binding.
    target.tvChunain = Utils.findRequiredViewAsType(source, R.id.tv_chunain, "field 'tvChunain'", TextView.class);
    target.tvChuyue = Utils.findRequiredViewAsType(source, R.id.tv_chuyue, "field 'tvChuyue'", TextView.class);
    target.tvChuri = Utils.findRequiredViewAsType(source, R.id.tv_churi, "field 'tvChuri'", TextView.class);
    target.llChu = Utils.findRequiredViewAsType(source, R.id.ll_chu, "field 'llChu'", LinearLayout.class);
    target.tvGongnain = Utils.findRequiredViewAsType(source, R.id.tv_gongnain, "field 'tvGongnain'", TextView.class);
    target.tvGongyue = Utils.findRequiredViewAsType(source, R.id.tv_gongyue, "field 'tvGongyue'", TextView.class);
    target.tvGongri = Utils.findRequiredViewAsType(source, R.id.tv_gongri, "field 'tvGongri'", TextView.class);
    target.llGou = Utils.findRequiredViewAsType(source, R.id.ll_gou, "field 'llGou'", LinearLayout.class);
    // These seven are bound with findRequiredView, so they are typed as View and only their
    // presence is checked.
    target.xiand = Utils.findRequiredView(source, R.id.xiand, "field 'xiand'");
    target.xiane = Utils.findRequiredView(source, R.id.xiane, "field 'xiane'");
    target.xianF = Utils.findRequiredView(source, R.id.xian_f, "field 'xianF'");
    target.xianG = Utils.findRequiredView(source, R.id.xian_g, "field 'xianG'");
    target.xianH = Utils.findRequiredView(source, R.id.xian_h, "field 'xianH'");
    target.xianI = Utils.findRequiredView(source, R.id.xian_i, "field 'xianI'");
    target.xianJ = Utils.findRequiredView(source, R.id.xian_j, "field 'xianJ'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, including the seven plain views, so no
    // view from the old layout stays reachable through the activity.
    target.ivFlush = null;
    target.tvPreservation = null;
    target.tvRetrieve = null;
    target.tvHead = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvName = null;
    target.etName = null;
    target.man = null;
    target.girl = null;
    target.rlName = null;
    target.tvIdentityT = null;
    target.tvIdentity = null;
    target.ivSelete = null;
    target.rlIdentity = null;
    target.tvBirthT = null;
    target.tvBirth = null;
    target.ivSeleteA = null;
    target.rlBirth = null;
    target.tvWorkT = null;
    target.tvWork = null;
    target.ivSeleteB = null;
    target.rlWork = null;
    target.tvPlaceT = null;
    target.tvPlace = null;
    target.ivSeleteC = null;
    target.rlPlace = null;
    target.tvPoliticsT = null;
    target.tvPolitics = null;
    target.ivSeleteD = null;
    target.rlPolitics = null;
    target.tvHouseholdT = null;
    target.tvHousehold = null;
    target.ivSeleteE = null;
    target.rlHousehold = null;
    target.tvNumberT = null;
    target.tvNumber = null;
    target.ivSeleteF = null;
    target.rlNumber = null;
    target.tvMailboxT = null;
    target.tvMailbox = null;
    target.ivSeleteG = null;
    target.rlMailbox = null;
    target.tvWxT = null;
    target.tvWx = null;
    target.ivSeleteH = null;
    target.rlWx = null;
    target.tvChunain = null;
    target.tvChuyue = null;
    target.tvChuri = null;
    target.llChu = null;
    target.tvGongnain = null;
    target.tvGongyue = null;
    target.tvGongri = null;
    target.llGou = null;
    target.xiand = null;
    target.xiane = null;
    target.xianF = null;
    target.xianG = null;
    target.xianH = null;
    target.xianI = null;
    target.xianJ = null;
  }
}
