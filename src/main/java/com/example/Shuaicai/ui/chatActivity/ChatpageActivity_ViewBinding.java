/*
 * Looks up every view that ChatpageActivity uses by resource id, stores each one in a field of the
 * activity, and clears those fields again on unbind. One constructor call binds all fields in a
 * single pass from a root view. By default that root is the activity window's decor view, so the
 * layout must already be set on the activity. Each lookup throws if its id is missing or if the
 * view is not of the declared class, so a layout edit that drops or retypes a view fails at bind
 * time. unbind may run once; it releases the target and nulls every field it set.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

/**
 * Implements Unbinder so whoever holds this object can release all the bound views with a single
 * unbind call.
 */
public class ChatpageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private ChatpageActivity target;

  /**
   * Uses the whole window's decor view as the search root, so a view nested anywhere in the
   * activity's content can be found. Calling this before the content view exists makes the lookups
   * below fail.
   */
  public ChatpageActivity_ViewBinding(ChatpageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in the order written. If a lookup throws, the fields assigned before it stay
   * set and the target reference is kept, because nothing here rolls them back.
   */
  public ChatpageActivity_ViewBinding(ChatpageActivity target, View source) {
    this.target = target;

    // The description string is used only in the exception message, where it names the field whose
    // view could not be found or cast.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    // Despite its tv prefix this field is a FlowLayout, and so is tvFl below. The class argument
    // decides the cast, not the name.
    target.tvLl = Utils.findRequiredViewAsType(source, R.id.tv_ll, "field 'tvLl'", FlowLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // Bound through findRequiredView with no class argument, so the field is a plain View and no
    // cast check is made. vXiana, vXianb and cXian follow the same pattern.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.clInformation = Utils.findRequiredViewAsType(source, R.id.cl_information, "field 'clInformation'", ConstraintLayout.class);
    target.lvDesc = Utils.findRequiredViewAsType(source, R.id.lv_desc, "field 'lvDesc'", ListView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivResume = Utils.findRequiredViewAsType(source, R.id.iv_resume, "field 'ivResume'", ImageView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.ivCommonwords = Utils.findRequiredViewAsType(source, R.id.iv_commonwords, "field 'ivCommonwords'", ImageView.class);
    target.etNews = Utils.findRequiredViewAsType(source, R.id.et_news, "field 'etNews'", EditText.class);
    target.ivExpression = Utils.findRequiredViewAsType(source, R.id.iv_expression, "field 'ivExpression'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // btnSend is cast to TextView, so the view with id btn_send must be a TextView or a subclass
    // of it, such as a Button.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.rvCommonwords = Utils.findRequiredViewAsType(source, R.id.rv_commonwords, "field 'rvCommonwords'", RecyclerView.class);
    target.vXianb = Utils.findRequiredView(source, R.id.v_xianb, "field 'vXianb'");
    target.ivAmend = Utils.findRequiredViewAsType(source, R.id.iv_amend, "field 'ivAmend'", ImageView.class);
    target.tvAmend = Utils.findRequiredViewAsType(source, R.id.tv_amend, "field 'tvAmend'", TextView.class);
    target.ivAdministration = Utils.findRequiredViewAsType(source, R.id.iv_administration, "field 'ivAdministration'", ImageView.class);
    target.tvAdministration = Utils.findRequiredViewAsType(source, R.id.tv_administration, "field 'tvAdministration'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.tvWant = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'tvWant'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.ivResumeC = Utils.findRequiredViewAsType(source, R.id.iv_resume_c, "field 'ivResumeC'", ImageView.class);
    target.rvEmotio = Utils.findRequiredViewAsType(source, R.id.rv_emotio, "field 'rvEmotio'", RecyclerView.class);
    target.ivJianpan = Utils.findRequiredViewAsType(source, R.id.iv_jianpan, "field 'ivJianpan'", ImageView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvCname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tvCname'", TextView.class);
    target.tvCSalary = Utils.findRequiredViewAsType(source, R.id.tv_C_salary, "field 'tvCSalary'", TextView.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", FlowLayout.class);
    target.ivCHead = Utils.findRequiredViewAsType(source, R.id.iv_C_head, "field 'ivCHead'", ImageView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.cXian = Utils.findRequiredView(source, R.id.c_xian, "field 'cXian'");
    target.cTime = Utils.findRequiredViewAsType(source, R.id.c_time, "field 'cTime'", TextView.class);
    target.clCInformation = Utils.findRequiredViewAsType(source, R.id.cl_C_information, "field 'clCInformation'", ConstraintLayout.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    // The resource id is the uppercase SV while the field is the lowercase sv. The id must match
    // the layout exactly.
    target.sv = Utils.findRequiredViewAsType(source, R.id.SV, "field 'sv'", ScrollView.class);
    target.ivNophone = Utils.findRequiredViewAsType(source, R.id.iv_nophone, "field 'ivNophone'", ImageView.class);
    target.ivNoresume = Utils.findRequiredViewAsType(source, R.id.iv_noresume, "field 'ivNoresume'", ImageView.class);
    target.ivNoabout = Utils.findRequiredViewAsType(source, R.id.iv_noabout, "field 'ivNoabout'", ImageView.class);
    target.clCyu = Utils.findRequiredViewAsType(source, R.id.cl_cyu, "field 'clCyu'", ConstraintLayout.class);
    target.ivCommonwordsSel = Utils.findRequiredViewAsType(source, R.id.iv_commonwords_sel, "field 'ivCommonwordsSel'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // These four cl-prefixed views are cast to RelativeLayout, not ConstraintLayout like the
    // earlier cl fields. Changing their layout type means changing these classes too.
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", RelativeLayout.class);
    target.clResume = Utils.findRequiredViewAsType(source, R.id.cl_resume, "field 'clResume'", RelativeLayout.class);
    target.clAbout = Utils.findRequiredViewAsType(source, R.id.cl_about, "field 'clAbout'", RelativeLayout.class);
    target.clCommonwords = Utils.findRequiredViewAsType(source, R.id.cl_commonwords, "field 'clCommonwords'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the fields can still be nulled after this.target
    // has been reset.
    ChatpageActivity target = this.target;
    // A second unbind call lands here and throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Code that reads one of
    // these fields after unbind gets null.
    target.ivFlush = null;
    target.tvName = null;
    target.clTitle = null;
    target.tvOccupation = null;
    target.tvSalary = null;
    target.tvLl = null;
    target.tvCompany = null;
    target.tvScale = null;
    target.ivHead = null;
    target.tvIdentity = null;
    target.tvPlace = null;
    target.vXian = null;
    target.clInformation = null;
    target.lvDesc = null;
    target.ivPhone = null;
    target.ivResume = null;
    target.ivNo = null;
    target.tvPhone = null;
    target.tvResume = null;
    target.tvNo = null;
    target.ivCommonwords = null;
    target.etNews = null;
    target.ivExpression = null;
    target.ivImg = null;
    target.btnSend = null;
    target.vXiana = null;
    target.rvCommonwords = null;
    target.vXianb = null;
    target.ivAmend = null;
    target.tvAmend = null;
    target.ivAdministration = null;
    target.tvAdministration = null;
    target.time = null;
    target.ivAbout = null;
    target.tvWant = null;
    target.tvAbout = null;
    target.ivResumeC = null;
    target.rvEmotio = null;
    target.ivJianpan = null;
    target.tvZhiwei = null;
    target.tvCname = null;
    target.tvCSalary = null;
    target.tvFl = null;
    target.ivCHead = null;
    target.tvSchool = null;
    target.cXian = null;
    target.cTime = null;
    target.clCInformation = null;
    target.tvNames = null;
    target.sv = null;
    target.ivNophone = null;
    target.ivNoresume = null;
    target.ivNoabout = null;
    target.clCyu = null;
    target.ivCommonwordsSel = null;
    target.ivChat = null;
    target.rl = null;
    target.clPhone = null;
    target.clResume = null;
    target.clAbout = null;
    target.clCommonwords = null;
  }
}
