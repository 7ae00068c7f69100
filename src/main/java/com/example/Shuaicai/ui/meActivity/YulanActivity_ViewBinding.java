/*
 * Binds the activity's @BindView fields to the views in its layout, and sets them back to null on
 * unbind. The one-argument constructor uses the window's decor view as the root to search. The
 * two-argument constructor looks up each id with ButterKnife's Utils, using a typed lookup for
 * widget fields and an untyped one for the plain View separators. unbind can succeed only once: it
 * drops the target, nulls every field, and a second call throws.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class YulanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is the marker that the bindings have
   * already been cleared.
   */
  private YulanActivity target;

  public YulanActivity_ViewBinding(YulanActivity target) {
    // The decor view contains the whole content layout, so the content view must already be set.
    // Otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public YulanActivity_ViewBinding(YulanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted field name is there to make that error readable.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", TextView.class);
    target.cJobStatus = Utils.findRequiredViewAsType(source, R.id.c_job_status, "field 'cJobStatus'", TextView.class);
    target.cInformation = Utils.findRequiredViewAsType(source, R.id.c_information, "field 'cInformation'", TextView.class);
    target.cInformationa = Utils.findRequiredViewAsType(source, R.id.c_informationa, "field 'cInformationa'", TextView.class);
    target.ivServing = Utils.findRequiredViewAsType(source, R.id.iv_serving, "field 'ivServing'", ImageView.class);
    target.cOccupation = Utils.findRequiredViewAsType(source, R.id.c_occupation, "field 'cOccupation'", TextView.class);
    target.ivEducations = Utils.findRequiredViewAsType(source, R.id.iv_educations, "field 'ivEducations'", ImageView.class);
    target.cSchool = Utils.findRequiredViewAsType(source, R.id.c_school, "field 'cSchool'", TextView.class);
    target.cHead = Utils.findRequiredViewAsType(source, R.id.c_head, "field 'cHead'", ImageView.class);
    // Separators are bound as plain View, so only their presence is checked and no cast is made.
    target.xianA = Utils.findRequiredView(source, R.id.xian_a, "field 'xianA'");
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.mflowlayout = Utils.findRequiredViewAsType(source, R.id.mflowlayout, "field 'mflowlayout'", FlowLayout.class);
    target.xianB = Utils.findRequiredView(source, R.id.xian_b, "field 'xianB'");
    target.clKeyword = Utils.findRequiredViewAsType(source, R.id.cl_keyword, "field 'clKeyword'", ConstraintLayout.class);
    target.tvDutyT = Utils.findRequiredViewAsType(source, R.id.tv_duty_t, "field 'tvDutyT'", TextView.class);
    target.rvDuty = Utils.findRequiredViewAsType(source, R.id.rv_duty, "field 'rvDuty'", RecyclerView.class);
    target.xianC = Utils.findRequiredView(source, R.id.xian_c, "field 'xianC'");
    target.clDutyT = Utils.findRequiredViewAsType(source, R.id.cl_duty_t, "field 'clDutyT'", ConstraintLayout.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvCAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_C_advantage, "field 'tvCAdvantage'", TextView.class);
    target.xianD = Utils.findRequiredView(source, R.id.xian_d, "field 'xianD'");
    target.clAdvantage = Utils.findRequiredViewAsType(source, R.id.cl_advantage, "field 'clAdvantage'", ConstraintLayout.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.xianE = Utils.findRequiredView(source, R.id.xian_e, "field 'xianE'");
    target.clExperience = Utils.findRequiredViewAsType(source, R.id.cl_experience, "field 'clExperience'", ConstraintLayout.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.xianF = Utils.findRequiredView(source, R.id.xian_f, "field 'xianF'");
    target.clProject = Utils.findRequiredViewAsType(source, R.id.cl_project, "field 'clProject'", ConstraintLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.xianG = Utils.findRequiredView(source, R.id.xian_g, "field 'xianG'");
    target.clEducation = Utils.findRequiredViewAsType(source, R.id.cl_education, "field 'clEducation'", ConstraintLayout.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.mflowlayouta = Utils.findRequiredViewAsType(source, R.id.mflowlayouta, "field 'mflowlayouta'", FlowLayout.class);
    target.xianH = Utils.findRequiredView(source, R.id.xian_h, "field 'xianH'");
    target.clCertificate = Utils.findRequiredViewAsType(source, R.id.cl_certificate, "field 'clCertificate'", ConstraintLayout.class);
    target.tvOntacts = Utils.findRequiredViewAsType(source, R.id.tv_ontacts, "field 'tvOntacts'", TextView.class);
    target.tvCOntacts = Utils.findRequiredViewAsType(source, R.id.tv_C_ontacts, "field 'tvCOntacts'", TextView.class);
    target.clOntacts = Utils.findRequiredViewAsType(source, R.id.cl_ontacts, "field 'clOntacts'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the fields can still be nulled after the binder
    // has let go of it.
    YulanActivity target = this.target;
    // A repeated unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views. A later getPerfectReturn
    // that touches any of these fields would throw a NullPointerException.
    target.ivFlush = null;
    target.ivChat = null;
    target.cName = null;
    target.cJobStatus = null;
    target.cInformation = null;
    target.cInformationa = null;
    target.ivServing = null;
    target.cOccupation = null;
    target.ivEducations = null;
    target.cSchool = null;
    target.cHead = null;
    target.xianA = null;
    target.tvKeyword = null;
    target.mflowlayout = null;
    target.xianB = null;
    target.clKeyword = null;
    target.tvDutyT = null;
    target.rvDuty = null;
    target.xianC = null;
    target.clDutyT = null;
    target.tvAdvantage = null;
    target.tvCAdvantage = null;
    target.xianD = null;
    target.clAdvantage = null;
    target.tvExperience = null;
    target.rvExperience = null;
    target.xianE = null;
    target.clExperience = null;
    target.tvProject = null;
    target.rvProject = null;
    target.xianF = null;
    target.clProject = null;
    target.tvEducation = null;
    target.rvEducation = null;
    target.xianG = null;
    target.clEducation = null;
    target.tvCertificate = null;
    target.mflowlayouta = null;
    target.xianH = null;
    target.clCertificate = null;
    target.tvOntacts = null;
    target.tvCOntacts = null;
    target.clOntacts = null;
  }
}
