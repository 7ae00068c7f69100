/*
 * Shows a read-only preview of the signed-in member's profile. initData reads the saved token and
 * asks the presenter for the profile data. The reply arrives in getPerfectReturn, which fills the
 * header text and head image and then builds each section in turn. Each section is a
 * ConstraintLayout that is shown when its list or text has content and hidden otherwise. Lists go
 * to RecyclerView adapters, and tag-style items are inflated one by one into a FlowLayout. The
 * back arrow closes the activity.
 */
package com.example.Shuaicai.ui.meActivity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.ui.adapter.EducationAdapter;
import com.example.Shuaicai.ui.adapter.JobwantedAdapter;
import com.example.Shuaicai.ui.adapter.ProjectAdapter;
import com.example.Shuaicai.ui.adapter.WorkAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

/**
 * Acts as the presenter's view and also as a click and popup listener; the only presenter reply
 * that changes the screen is getPerfectReturn.
 */
public class YulanActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "YulanActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.c_name)
    TextView cName;
    @BindView(R.id.c_job_status)
    TextView cJobStatus;
    @BindView(R.id.c_information)
    TextView cInformation;
    @BindView(R.id.c_informationa)
    TextView cInformationa;
    @BindView(R.id.iv_serving)
    ImageView ivServing;
    @BindView(R.id.c_occupation)
    TextView cOccupation;
    @BindView(R.id.iv_educations)
    ImageView ivEducations;
    @BindView(R.id.c_school)
    TextView cSchool;
    @BindView(R.id.c_head)
    ImageView cHead;
    @BindView(R.id.xian_a)
    View xianA;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.mflowlayout)
    FlowLayout mflowlayout;
    @BindView(R.id.xian_b)
    View xianB;
    @BindView(R.id.cl_keyword)
    ConstraintLayout clKeyword;
    @BindView(R.id.tv_duty_t)
    TextView tvDutyT;
    @BindView(R.id.rv_duty)
    RecyclerView rvDuty;
    @BindView(R.id.xian_c)
    View xianC;
    @BindView(R.id.cl_duty_t)
    ConstraintLayout clDutyT;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_C_advantage)
    TextView tvCAdvantage;
    @BindView(R.id.xian_d)
    View xianD;
    @BindView(R.id.cl_advantage)
    ConstraintLayout clAdvantage;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.xian_e)
    View xianE;
    @BindView(R.id.cl_experience)
    ConstraintLayout clExperience;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.xian_f)
    View xianF;
    @BindView(R.id.cl_project)
    ConstraintLayout clProject;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.xian_g)
    View xianG;
    @BindView(R.id.cl_education)
    ConstraintLayout clEducation;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.mflowlayouta)
    FlowLayout mflowlayouta;
    @BindView(R.id.xian_h)
    View xianH;
    @BindView(R.id.cl_certificate)
    ConstraintLayout clCertificate;
    @BindView(R.id.tv_ontacts)
    TextView tvOntacts;
    @BindView(R.id.tv_C_ontacts)
    TextView tvCOntacts;
    @BindView(R.id.cl_ontacts)
    ConstraintLayout clOntacts;
    /**
     * Set in initView from this activity and used to inflate every position and certificate tag,
     * so initView must have run before getPerfectReturn arrives.
     */
    private LayoutInflater mInflater;
    private String token;
    /**
     * Holds the text for the second info line. It is built from landscape and residence, and it
     * stays null while both are null, in which case that line is hidden.
     */
    private String personala;
    /**
     * Ends up holding the position id, as a string, of the last expect entry in the latest reply.
     */
    private String vaca_id;
    @Override
    protected void initData() {
        // The token read from SpUtils under the key "token" is the only argument the profile
        // request takes; its answer comes back through getPerfectReturn.
        token = SpUtils.getInstance().getString("token");

        mpresenter.getPerfectData(token);

    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        // The back arrow just finishes the activity, with no result set.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mInflater = LayoutInflater.from(this);
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_yulan;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void getModifyReturn(ModifyBean bean) {

    }

    @Override
    public void getAdvantageReturn(AdvantageBean bean) {

    }

    @Override
    public void getPerfectReturn(PerfectBean bean) {

        // Assumes the reply carries both data and member; if either is null, the call throws
        // before any view is filled.
        PerfectBean.DataBean.MemberBean member = bean.getData().getMember();
        TVUtils.setText(cName,member.getName());
        // Joins sex, birth age, work age and the identity choice's name with single spaces. String
        // concatenation turns a null field into the word null, while a null identity choice
        // throws.
        String s =  member.getSex()+" "+member.getBirth_age()+" "+member.getWork_age()+" "+member.getIdentity_choice().getName();
        // When both values are null the line is hidden, but personala is still passed to setText
        // below.
        if (member.getLandscape()==null &&member.getResidence()==null ) {
            cInformationa.setVisibility(View.GONE);
        }else  {
            // Landscape alone gives just its value, and residence alone gets a fixed prefix
            // without a colon. The check that follows replaces either result when both values are
            // set.
            if ( member.getLandscape()!=null ) {
                personala = member.getLandscape();
            }else if ( member.getResidence()!=null ){
                personala = "户籍"+member.getResidence();

            }
            // With both set, the line shows both, e.g. "党员  户籍:  上海".
            if ( member.getLandscape()!=null && member.getResidence()!=null ) {
                personala = member.getLandscape() +"  "+"户籍:  "+ member.getResidence();
            }
        }
        TVUtils.setText(cInformation,s);
        TVUtils.setText(cInformationa,personala);
        // Each pass overwrites cOccupation, so with entries A then B the text ends as B's industry
        // title. An empty list shows a fixed placeholder text.
        if (!bean.getData().getExperience().isEmpty()){
        for (int i = 0; i<bean.getData().getExperience().size();i++){
            TVUtils.setText(cOccupation,bean.getData().getExperience().get(i).getIndustry().getTitle());
        }
        }else {
            TVUtils.setText(cOccupation,"暂无信息");
        }


        // Same pattern as the occupation line: the last education entry's name is the one that
        // stays, and an empty list shows the placeholder.
        if (!bean.getData().getEducation().isEmpty()){
            for (int i = 0; i<bean.getData().getEducation().size();i++){
                TVUtils.setText(cSchool,bean.getData().getEducation().get(i).getName());
            }
            }else {
            TVUtils.setText(cSchool,"暂无信息");
        }

        GildeUtils.loadRoundImg(this,member.getHeadimg(),cHead);
        // Old children are removed first so that a repeated reply does not pile up tags. Each
        // position title becomes one inflated TextView, created with attachToRoot false and then
        // added by hand.
        if (bean. getData().getPosition().size() != 0){
            mflowlayout.removeAllViews();
            for (int i = 0; i<bean.getData().getPosition().size();i++) {
                TextView textView;
                textView = (TextView) mInflater.inflate(
                        R.layout.search_welfare_tv, mflowlayout, false);
                textView.setText(bean.getData().getPosition().get(i).getTitle() );
                textView.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(textView);
            }
            clKeyword.setVisibility(View.VISIBLE);
        }else {
            clKeyword.setVisibility(View.GONE);
        }


        // The loop only keeps the last entry's position id, for example the id of the third entry
        // when there are three.
        if (!bean.getData().getExpect().isEmpty()){
            for (int i = 0 ;i < bean.getData().getExpect().size();i++) {
                vaca_id = String.valueOf(bean.getData().getExpect().get(i).getPosition().getId());
            }
            // A new layout manager and adapter are installed on every reply, so the list is
            // replaced rather than appended to.
            rvDuty.setLayoutManager(new LinearLayoutManager(this));
            JobwantedAdapter jobwantedAdapter = new JobwantedAdapter(this,bean.getData().getExpect());
            rvDuty.setAdapter(jobwantedAdapter);
            jobwantedAdapter.notifyDataSetChanged();
            Log.d(TAG, "getPersonaldetailsReturn: "+bean.getData().getExpect());
            clDutyT.setVisibility(View.VISIBLE);
        }else {
            clDutyT.setVisibility(View.GONE);
        }

        // A non-empty advantage string shows the section; an empty or missing one hides it.
        if (bean.getData().getAdvantage() != null && !bean.getData().getAdvantage().equals("")){
        TVUtils.setText(tvCAdvantage,bean.getData().getAdvantage());
        clAdvantage.setVisibility(View.VISIBLE);
        }else {
            clAdvantage.setVisibility(View.GONE);
        }

        // The same experience list that set cOccupation above also fills the work history list
        // here.
        if (!bean.getData().getExperience().isEmpty()){
        rvExperience.setLayoutManager(new LinearLayoutManager(this));
        WorkAdapter workAdapter = new WorkAdapter(this, bean.getData().getExperience());
        rvExperience.setAdapter(workAdapter);
        workAdapter.notifyDataSetChanged();
        clExperience.setVisibility(View.VISIBLE);
         }else {
            clExperience.setVisibility(View.GONE);
        }


        if (!bean.getData().getProject().isEmpty()){
            rvProject.setLayoutManager(new LinearLayoutManager(this));
            ProjectAdapter projectAdapter = new ProjectAdapter(this,bean.getData().getProject());
            rvProject.setAdapter(projectAdapter);
            projectAdapter.notifyDataSetChanged();
            clProject.setVisibility(View.VISIBLE);
        }else {
            clProject.setVisibility(View.GONE);
        }


        // When there are education entries, the tvEducation text view is hidden and the list is
        // made visible.
        if (!bean.getData().getEducation().isEmpty()){
            tvEducation.setVisibility(View.GONE);
           rvEducation.setVisibility(View.VISIBLE);
            rvEducation.setLayoutManager(new LinearLayoutManager(this));
            EducationAdapter educationAdapter = new EducationAdapter(this,bean.getData().getEducation());
            rvEducation.setAdapter(educationAdapter);
            clEducation.setVisibility(View.VISIBLE);
        }else {
            clEducation.setVisibility(View.GONE);
        }


        // Builds the certificate tags the same way as the position tags, clearing the FlowLayout
        // before adding one TextView per title.
        if (!bean.getData().getCertificate().isEmpty()){

            mflowlayouta.removeAllViews();
            for (int i = 0; i<bean.getData().getCertificate().size();i++) {
                TextView textView;
                textView = (TextView) mInflater.inflate(
                        R.layout.search_welfare_tv, mflowlayouta, false);
                textView.setText(bean. getData().getCertificate().get(i).getTitle() );
                textView.setBackgroundResource(R.drawable.search);
                mflowlayouta.addView(textView);
            }
            clCertificate.setVisibility(View.VISIBLE);
        }else {
            clCertificate.setVisibility(View.GONE);
        }


        // Each pass overwrites tvCOntacts, so only the last social entry's title is shown, though
        // the section appears as soon as there is one entry.
        if (!bean. getData().getSocial().isEmpty()){
            for (int i = 0; i<bean.getData().getSocial().size();i++){
                TVUtils.setText(tvCOntacts, bean.getData().getSocial().get(i).getTitle());
            }
            clOntacts.setVisibility(View.VISIBLE);
        }else {
            clOntacts.setVisibility(View.GONE);
        }
    }

    @Override
    public void getLabeladdReturn(LabeladdBean bean) {

    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean bean) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

    }

    @Override
    public void errcode(int code) {

    }
}
