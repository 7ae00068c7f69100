/*
 * Connects a MypersonalActivity to the views in its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the activity, and unbind later clears those
 * same fields. The two methods must stay in step, so any field added to the constructor's lookups
 * also needs a null assignment in unbind. An instance binds once when it is built, and unbind may
 * then be called only once.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

/**
 * Implements Unbinder so the activity can keep the returned object and later release its view
 * references through the common unbind call.
 */
public class MypersonalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. It is null afterwards, which marks this binding as
   * cleared and is how a second unbind call is detected.
   */
  private MypersonalActivity target;

  /**
   * Binds an activity to its own window by searching from the window's decor view. The activity's
   * content layout must already be set, or the required lookups below find nothing and throw.
   */
  public MypersonalActivity_ViewBinding(MypersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field from the given root view. The source can be any view whose subtree holds all
   * the listed ids, not only the decor view.
   */
  public MypersonalActivity_ViewBinding(MypersonalActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and casts the view to the
    // given class. If the view is missing or has another type, it throws an IllegalStateException
    // that names the field from the quoted text. Lookups run in order, so a failure part way
    // through leaves earlier fields set and later ones untouched.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvNaem = Utils.findRequiredViewAsType(source, R.id.tv_naem, "field 'tvNaem'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivAmend = Utils.findRequiredViewAsType(source, R.id.iv_amend, "field 'ivAmend'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmaily = Utils.findRequiredViewAsType(source, R.id.tv_emaily, "field 'tvEmaily'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.rlPersonage = Utils.findRequiredViewAsType(source, R.id.rl_personage, "field 'rlPersonage'", RelativeLayout.class);
    // The xian fields use findRequiredView with no class argument. The view is still required, but
    // it may be of any View type and is stored uncast.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.tvExpectT = Utils.findRequiredViewAsType(source, R.id.tv_expect_t, "field 'tvExpectT'", TextView.class);
    target.tvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tvExpect'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // RecyclerView fields are only located here; this binding sets no adapter or layout manager on
    // them.
    target.rvExpect = Utils.findRequiredViewAsType(source, R.id.rv_expect, "field 'rvExpect'", RecyclerView.class);
    target.rlExpect = Utils.findRequiredViewAsType(source, R.id.rl_expect, "field 'rlExpect'", RelativeLayout.class);
    target.xiana = Utils.findRequiredView(source, R.id.xiana, "field 'xiana'");
    target.tvAdvantageT = Utils.findRequiredViewAsType(source, R.id.tv_advantage_t, "field 'tvAdvantageT'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlAdvantage = Utils.findRequiredViewAsType(source, R.id.rl_advantage, "field 'rlAdvantage'", RelativeLayout.class);
    target.xianb = Utils.findRequiredView(source, R.id.xianb, "field 'xianb'");
    target.tvWorkT = Utils.findRequiredViewAsType(source, R.id.tv_work_t, "field 'tvWorkT'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.ivAddA = Utils.findRequiredViewAsType(source, R.id.iv_add_a, "field 'ivAddA'", ImageView.class);
    target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    target.xianc = Utils.findRequiredView(source, R.id.xianc, "field 'xianc'");
    target.tvProjectT = Utils.findRequiredViewAsType(source, R.id.tv_project_t, "field 'tvProjectT'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.ivAddB = Utils.findRequiredViewAsType(source, R.id.iv_add_b, "field 'ivAddB'", ImageView.class);
    target.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    target.xiand = Utils.findRequiredView(source, R.id.xiand, "field 'xiand'");
    target.tvOccupationT = Utils.findRequiredViewAsType(source, R.id.tv_occupation_t, "field 'tvOccupationT'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    // FlowLayout is the project's own view class from the util package. The view declared under
    // id_flowlayout must be that class or a subclass for the cast to pass, and the same holds for
    // id_flowlayout_a below.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", FlowLayout.class);
    target.ivAddF = Utils.findRequiredViewAsType(source, R.id.iv_add_f, "field 'ivAddF'", ImageView.class);
    target.rlOccupation = Utils.findRequiredViewAsType(source, R.id.rl_occupation, "field 'rlOccupation'", RelativeLayout.class);
    target.xianh = Utils.findRequiredView(source, R.id.xianh, "field 'xianh'");
    target.tvEducationT = Utils.findRequiredViewAsType(source, R.id.tv_education_t, "field 'tvEducationT'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.ivAddC = Utils.findRequiredViewAsType(source, R.id.iv_add_c, "field 'ivAddC'", ImageView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.xiane = Utils.findRequiredView(source, R.id.xiane, "field 'xiane'");
    target.tvCertificateT = Utils.findRequiredViewAsType(source, R.id.tv_certificate_t, "field 'tvCertificateT'", TextView.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.idFlowlayoutA = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_a, "field 'idFlowlayoutA'", FlowLayout.class);
    target.ivAddD = Utils.findRequiredViewAsType(source, R.id.iv_add_d, "field 'ivAddD'", ImageView.class);
    target.rlCertificate = Utils.findRequiredViewAsType(source, R.id.rl_certificate, "field 'rlCertificate'", RelativeLayout.class);
    target.xianf = Utils.findRequiredView(source, R.id.xianf, "field 'xianf'");
    target.tvSocialT = Utils.findRequiredViewAsType(source, R.id.tv_social_t, "field 'tvSocialT'", TextView.class);
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", TextView.class);
    // idLl is typed as LinearLayout, so the view under id_ll must be a LinearLayout or a subclass
    // of it.
    target.idLl = Utils.findRequiredViewAsType(source, R.id.id_ll, "field 'idLl'", LinearLayout.class);
    target.ivAddE = Utils.findRequiredViewAsType(source, R.id.iv_add_e, "field 'ivAddE'", ImageView.class);
    target.rlSocial = Utils.findRequiredViewAsType(source, R.id.rl_social, "field 'rlSocial'", RelativeLayout.class);
    target.rlEmile = Utils.findRequiredViewAsType(source, R.id.rl_emile, "field 'rlEmile'", RelativeLayout.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    // ivAddZ and ivAddX close the list of lookups, and like every field above they are matched by
    // an entry at the end of unbind.
    target.ivAddZ = Utils.findRequiredViewAsType(source, R.id.iv_add_z, "field 'ivAddZ'", ImageView.class);
    target.ivAddX = Utils.findRequiredViewAsType(source, R.id.iv_add_x, "field 'ivAddX'", ImageView.class);
  }

  /**
   * Releases the binding so the activity drops its references to the views. A second call throws,
   * because target is already null by then.
   */
  @Override
  public void unbind() {
    // Reads target into a local first, so the field can be nulled at once while the local is still
    // used to clear the activity's fields.
    MypersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field here is what makes any later unbind call fail the check above instead of
    // clearing the fields again.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field left out would
    // keep its view reachable from the activity after unbind.
    target.ivFlush = null;
    target.tvRetrieve = null;
    target.tvSkip = null;
    target.tvNaem = null;
    target.tvSex = null;
    target.ivAmend = null;
    target.tvState = null;
    target.tvPhone = null;
    target.tvEmaily = null;
    target.tvWx = null;
    target.rlPersonage = null;
    target.xian = null;
    target.tvExpectT = null;
    target.tvExpect = null;
    target.ivAdd = null;
    target.rvExpect = null;
    target.rlExpect = null;
    target.xiana = null;
    target.tvAdvantageT = null;
    target.tvAdvantage = null;
    target.ivSelete = null;
    target.rlAdvantage = null;
    target.xianb = null;
    target.tvWorkT = null;
    target.tvWork = null;
    target.rvWork = null;
    target.ivAddA = null;
    target.rlWork = null;
    target.xianc = null;
    target.tvProjectT = null;
    target.tvProject = null;
    target.rvProject = null;
    target.ivAddB = null;
    target.rlProject = null;
    target.xiand = null;
    target.tvOccupationT = null;
    target.tvOccupation = null;
    target.idFlowlayout = null;
    target.ivAddF = null;
    target.rlOccupation = null;
    target.xianh = null;
    target.tvEducationT = null;
    target.tvEducation = null;
    target.rvEducation = null;
    target.ivAddC = null;
    target.rlState = null;
    target.xiane = null;
    target.tvCertificateT = null;
    target.tvCertificate = null;
    target.idFlowlayoutA = null;
    target.ivAddD = null;
    target.rlCertificate = null;
    target.xianf = null;
    target.tvSocialT = null;
    target.tvSocial = null;
    target.idLl = null;
    target.ivAddE = null;
    target.rlSocial = null;
    target.rlEmile = null;
    target.rlWx = null;
    target.ivAddZ = null;
    target.ivAddX = null;
  }
}
