/*
 * Shows a member's profile and lets the user add or remove tags in three tag groups. Loading
 * starts in initData, which reads the stored token and asks the presenter for profile data.
 * getPerfectReturn then rebuilds every section from the returned bean. Tapping a row either opens
 * another screen or, for the tag groups, sets num and opens a pop-up whose add button sends a tag
 * with a type code chosen from num. Add and delete results with code 200, and every onRestart,
 * fetch the profile again, so each change comes back through the same render path.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.Shuaicai.ui.activity.AdvantageActivity;
import com.example.Shuaicai.ui.activity.EducationActivity;
import com.example.Shuaicai.ui.activity.ExpectActivity;
import com.example.Shuaicai.ui.activity.Modify_personalActivity;
import com.example.Shuaicai.ui.activity.ProjectActivity;
import com.example.Shuaicai.ui.activity.UndergoActivity;
import com.example.Shuaicai.ui.adapter.EducationAdapter;
import com.example.Shuaicai.ui.adapter.JobwantedAdapter;
import com.example.Shuaicai.ui.adapter.ProjectAdapter;
import com.example.Shuaicai.ui.adapter.WorkAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * Serves as the presenter's view, as click listener for its own rows, and as listener for the
 * pop-up's inflated layout. mpresenter is inherited from the base class and holds the presenter
 * built in initPresenter.
 */
public class MypersonalActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    @BindView(R.id.iv_amend)
    ImageView ivAmend;
    @BindView(R.id.tv_naem)
    TextView tvNaem;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_emaily)
    TextView tvEmaily;
    @BindView(R.id.xiana)
    View xiana;
    @BindView(R.id.rl_emile)
    RelativeLayout rlEmile;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.rl_occupation)
    RelativeLayout rlOccupation;
    @BindView(R.id.xianb)
    View xianb;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.rl_certificate)
    RelativeLayout rlCertificate;
    @BindView(R.id.xianc)
    View xianc;
    @BindView(R.id.tv_social)
    TextView tvSocial;
    @BindView(R.id.rl_social)
    RelativeLayout rlSocial;
    @BindView(R.id.xiand)
    View xiand;
    @BindView(R.id.tv_expect)
    TextView tvExpect;
    @BindView(R.id.rl_expect)
    RelativeLayout rlExpect;
    @BindView(R.id.xiane)
    View xiane;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.xianf)
    View xianf;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.rl_project)
    RelativeLayout rlProject;
    @BindView(R.id.xianh)
    View xianh;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.rl_advantage)
    RelativeLayout rlAdvantage;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.tv_occupation_t)
    TextView tvOccupationT;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.id_flowlayout)
    FlowLayout idFlowlayout;
    @BindView(R.id.tv_certificate_t)
    TextView tvCertificateT;
    @BindView(R.id.iv_add_a)
    ImageView ivAddA;
    @BindView(R.id.id_flowlayout_a)
    FlowLayout idFlowlayoutA;
    @BindView(R.id.tv_social_t)
    TextView tvSocialT;
    @BindView(R.id.iv_add_b)
    ImageView ivAddB;
    @BindView(R.id.id_ll)
    LinearLayout idLl;
    @BindView(R.id.tv_expect_t)
    TextView tvExpectT;
    @BindView(R.id.iv_add_c)
    ImageView ivAddC;
    @BindView(R.id.rv_expect)
    RecyclerView rvExpect;
    @BindView(R.id.tv_work_t)
    TextView tvWorkT;
    @BindView(R.id.iv_add_d)
    ImageView ivAddD;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.tv_project_t)
    TextView tvProjectT;
    @BindView(R.id.iv_add_e)
    ImageView ivAddE;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.tv_education_t)
    TextView tvEducationT;
    @BindView(R.id.iv_add_f)
    ImageView ivAddF;
    @BindView(R.id.tv_advantage_t)
    TextView tvAdvantageT;
    @BindView(R.id.iv_add_x)
    ImageView ivAddX;
    @BindView(R.id.iv_add_z)
    ImageView ivAddZ;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.rl_personage)
    RelativeLayout rlPersonage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private static final String TAG = "MypersonalActivity";
    /**
     * Read once in initData and reused for refetches and tag deletes; the add path reads the token
     * again from SpUtils instead.
     */
    private String token;
    /**
     * Tag group the open pop-up adds to: 1 for the occupation row, 2 for the certificate row, 3
     * for the social row. It stays 0 until one of those rows is tapped, and getChildView turns it
     * into the type code sent with the add request.
     */
    private int num;
    /**
     * Kept as a field, unlike the other adapters, but replaced by a new instance on every render.
     */
    private JobwantedAdapter jobwantedAdapter;
    /**
     * Created in initView and used to inflate each tag view in getPerfectReturn, so initView must
     * run before the first profile result arrives.
     */
    private LayoutInflater mInflater;
    private ArrayList<PerfectBean.DataBean.ExpectBean> expectBeans;

    @Override
    protected int getlayout() {
        // Layout that holds every id bound above.
        return R.layout.activity_mypersonal;
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // Starts the fetch; the result arrives later in getPerfectReturn, not as a return value.
        mpresenter.getPerfectData(token);
    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        // Each view registered here is dispatched by its id in the onClick switch below.
        ivAmend.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        rlExpect.setOnClickListener(this);
        rlWork.setOnClickListener(this);
        rlAdvantage.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlState.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvEmaily.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        rlOccupation.setOnClickListener(this);
        rlCertificate.setOnClickListener(this);
        rlSocial.setOnClickListener(this);
        // The back icon only closes the screen; tag edits have already been sent on each tap.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mInflater = LayoutInflater.from(this);
    }

    @Override
    public void onClick(View v) {
        // Rows either open another screen or, for the three tag rows, set num and show the add
        // pop-up.
        switch (v.getId()) {
            case R.id.iv_amend:
                Intent inent = new Intent(MypersonalActivity.this, Modify_personalActivity.class);
                // Request code 1 is passed, but the profile is refreshed through onRestart when
                // this screen is shown again.
                startActivityForResult(inent, 1);
                break;
            case R.id.tv_skip:
                Intent inent1 = new Intent(MypersonalActivity.this, YulanActivity.class);
                startActivity(inent1);
                break;
            case R.id.rl_expect:
                Intent inent2 = new Intent(MypersonalActivity.this, ExpectActivity.class);
                startActivity(inent2);
                break;
            case R.id.rl_work:
                Intent inent3 = new Intent(MypersonalActivity.this, UndergoActivity.class);
                startActivity(inent3);
                break;
            case R.id.rl_state:
                // The row-to-screen mapping follows these ids exactly: rl_state opens
                // ProjectActivity and rl_project opens EducationActivity.
                Intent inent4 = new Intent(MypersonalActivity.this, ProjectActivity.class);
                startActivity(inent4);
                break;
            case R.id.rl_project:
                Intent inent5 = new Intent(MypersonalActivity.this, EducationActivity.class);
                startActivity(inent5);
                break;
            case R.id.rl_advantage:
                Intent inent6 = new Intent(MypersonalActivity.this, AdvantageActivity.class);
                startActivity(inent6);
                break;
            case R.id.rl_occupation:
                // num is set before the pop-up opens because the add button reads it only when
                // tapped. For example, tapping rl_certificate sets 2, and add then sends type code
                // 1.
                num = 1;
                occupationpop(v);
                break;
            case R.id.rl_certificate:

                num = 2;
                occupationpop(v);
                break;
            case R.id.rl_social:

                num = 3;
                occupationpop(v);
                break;

        }

    }

    /**
     * Builds the shared add-tag pop-up and shows it centred on the tapped row. The pop-up calls
     * back into getChildView with its inflated layout, and the buttons are wired there. All three
     * groups use the same layout, so only num tells them apart.
     */
    private void occupationpop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_ed_selector_bottom) // 设置PopupWindow布局
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT) // 设置宽高
                .setViewOnClickListener(this) // 设置加载的布局的监听

                .setBackgroundDarkEnable(true)//设置背景是否变暗
                .setBackgroundAlpha(0.5f)//设置背景变暗深度
                .setBackgroundDrawable(new ColorDrawable(999999))//设置背景

                .build(MypersonalActivity.this)
                .showAsCenter(v);
    }

    @Override
    public void getPerfectReturn(PerfectBean bean) {
        // Assumes data, member, job status and identity choice are all non-null; a null one throws
        // before any view changes.
        PerfectBean.DataBean.MemberBean memberBean = bean.getData().getMember();
        // The member id is kept in geren and is only logged.
        geren = String.valueOf(memberBean.getId());
        Log.d(TAG, "getPerfectReturn: " + geren);
        tvNaem.setText(memberBean.getName());
        // Joins the three values with a middle dot; for example A, 25 and 3 give "A·25·3".
        tvSex.setText(memberBean.getSex() + "·" + memberBean.getBirth_age() + "·" + memberBean.getWork_age());
        // Job status is dropped from the line when its name is null. For example, identity X and
        // landscape Y give "X·Y" instead of "X·Y·Z".
        if (memberBean.getJob_status().getName() == null) {
            tvState.setText(memberBean.getIdentity_choice().getName() + "·" +
                    memberBean.getLandscape());
        } else {
            tvState.setText(memberBean.getIdentity_choice().getName() + "·" +
                    memberBean.getLandscape() + "·" + memberBean.getJob_status().getName());
        }

        // A null id hides the row with INVISIBLE, which keeps its space in the layout; an empty
        // string still counts as present and is shown.
        if (memberBean.getWechat_id() != null) {
            rlWx.setVisibility(View.VISIBLE);
            tvWx.setText(memberBean.getWechat_id());
        } else {
            rlWx.setVisibility(View.INVISIBLE);
        }
        if (memberBean.getEmail() != null) {
            rlEmile.setVisibility(View.VISIBLE);
            tvEmaily.setText(memberBean.getEmail());
        } else {
            rlEmile.setVisibility(View.INVISIBLE);
        }

        tvPhone.setText(memberBean.getMobile());
        // Cleared before each rebuild because this method runs again after every add, delete and
        // restart; without it the tags would pile up.
        idFlowlayout.removeAllViews();
        // A non-empty list swaps the placeholder text and ivAddF for the tag layout and ivAddZ; an
        // empty list does the reverse.
        if (bean.getData().getPosition().size() != 0) {
            idFlowlayout.setVisibility(View.VISIBLE);
            tvOccupation.setVisibility(View.GONE);
            ivAddF.setVisibility(View.GONE);
            ivAddZ.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getData().getPosition().size(); i++) {
                // Inflated with attachToRoot false so the FlowLayout's layout params apply, and
                // the view is added only once, by addView below.
                TextView textView = (TextView) mInflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                String title = bean.getData().getPosition().get(i).getTitle();
                Log.i(TAG, "getPerfectReturn: " + title);
                // The id is captured as a final string for each tag, so each listener deletes its
                // own tag. Type code 3 matches the code add uses for num 1.
                final String ids = String.valueOf(Integer.valueOf(bean.getData().getPosition().get(i).getId()));
                textView.setText(title);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap deletes at once with no confirmation; the tag leaves the screen
                        // only after getLabedeteleReturn refetches.
                        mpresenter.getlabedeleteData(token, ids, "3");
                    }
                });
                textView.setBackgroundResource(R.drawable.search);
                // Puts the delete icon at the right end, sized to its intrinsic bounds.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                idFlowlayout.addView(textView);
            }
        } else {
            idFlowlayout.setVisibility(View.GONE);

            tvOccupation.setVisibility(View.VISIBLE);
            ivAddF.setVisibility(View.VISIBLE);
            ivAddZ.setVisibility(View.GONE);

        }

        idFlowlayoutA.removeAllViews();
        // Certificates follow the occupation pattern, with ivAddD and ivAddX as the icon pair and
        // type code 1 for delete.
        if (!bean.getData().getCertificate().isEmpty()) {
            idFlowlayoutA.setVisibility(View.VISIBLE);
            tvCertificate.setVisibility(View.GONE);
            ivAddD.setVisibility(View.GONE);
            ivAddX.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getData().getCertificate().size(); i++) {
                TextView textView = (TextView) mInflater.inflate(R.layout.search_label_tv, idFlowlayoutA, false);


                String title = bean.getData().getCertificate().get(i).getTitle();
                textView.setText(title);
                final String ids = String.valueOf(Integer.valueOf(bean.getData().getCertificate().get(i).getId()));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mpresenter.getlabedeleteData(token, ids, "1");
                    }
                });
                textView.setBackgroundResource(R.drawable.search);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                idFlowlayoutA.addView(textView);
            }
        } else {
            idFlowlayoutA.setVisibility(View.GONE);
            tvCertificate.setVisibility(View.VISIBLE);
            ivAddD.setVisibility(View.VISIBLE);
            ivAddX.setVisibility(View.GONE);


        }
        idLl.removeAllViews();
        // Social tags go into a LinearLayout and get green text instead of the tag background and
        // delete icon, yet a tap still deletes them with type code 2. No add icons are toggled in
        // this section.
        if (!bean.getData().getSocial().isEmpty()) {
            idLl.setVisibility(View.VISIBLE);
            tvSocial.setVisibility(View.GONE);
            for (int i = 0; i < bean.getData().getSocial().size(); i++) {
                TextView textView = (TextView) mInflater.inflate(R.layout.search_label_tv, idLl, false);
                String title = bean.getData().getSocial().get(i).getTitle();
                textView.setText(title);
                final String ids = String.valueOf(Integer.valueOf(bean.getData().getSocial().get(i).getId()));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mpresenter.getlabedeleteData(token, ids, "2");
                    }
                });
                textView.setTextColor(getResources().getColor(R.color.lvse));
                idLl.addView(textView);
            }
        } else {
            idLl.setVisibility(View.GONE);
            tvSocial.setVisibility(View.VISIBLE);
        }
        // A null advantage leaves the previous text in place instead of clearing it.
        if (bean.getData().getAdvantage() != null) {
            tvAdvantage.setText(bean.getData().getAdvantage());
        }
        // Each render creates a new layout manager and adapter from the bean's list, so the lists
        // always reflect the latest fetch.
        if (!bean.getData().getExpect().isEmpty()) {
            tvExpect.setVisibility(View.GONE);
            rvExpect.setVisibility(View.VISIBLE);
            rvExpect.setLayoutManager(new LinearLayoutManager(this));
            jobwantedAdapter = new JobwantedAdapter(MypersonalActivity.this, bean.getData().getExpect());
            rvExpect.setAdapter(jobwantedAdapter);
            jobwantedAdapter.notifyDataSetChanged();

        } else {
            tvExpect.setVisibility(View.VISIBLE);
            rvExpect.setVisibility(View.GONE);
        }
        // Experience, project and education lists repeat the expectation pattern, but their
        // adapters stay local variables.
        if (!bean.getData().getExperience().isEmpty()) {
            tvWork.setVisibility(View.GONE);
            rvWork.setVisibility(View.VISIBLE);
            rvWork.setLayoutManager(new LinearLayoutManager(this));
            WorkAdapter workAdapter = new WorkAdapter(MypersonalActivity.this, bean.getData().getExperience());
            rvWork.setAdapter(workAdapter);
            workAdapter.notifyDataSetChanged();

        } else {
            tvWork.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.GONE);
        }
        // An empty project list shows the placeholder text and hides the list.
        if (!bean.getData().getProject().isEmpty()) {
            tvProject.setVisibility(View.GONE);
            rvProject.setVisibility(View.VISIBLE);
            rvProject.setLayoutManager(new LinearLayoutManager(this));
            ProjectAdapter projectAdapter = new ProjectAdapter(MypersonalActivity.this, bean.getData().getProject());
            rvProject.setAdapter(projectAdapter);
            projectAdapter.notifyDataSetChanged();
        } else {
            tvProject.setVisibility(View.VISIBLE);
            rvProject.setVisibility(View.GONE);
        }
        // Same as projects: an empty education list shows the placeholder and hides the list.
        if (!bean.getData().getEducation().isEmpty()) {
            tvEducation.setVisibility(View.GONE);
            rvEducation.setVisibility(View.VISIBLE);
            rvEducation.setLayoutManager(new LinearLayoutManager(this));
            EducationAdapter educationAdapter = new EducationAdapter(MypersonalActivity.this, bean.getData().getEducation());
            rvEducation.setAdapter(educationAdapter);
            educationAdapter.notifyDataSetChanged();
        } else {
            tvEducation.setVisibility(View.VISIBLE);
            rvEducation.setVisibility(View.GONE);
        }
    }

    /**
     * These results of the shared view interface are not used on this screen.
     */
    @Override
    public void getAdvantageReturn(AdvantageBean bean) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getModifyReturn(ModifyBean bean) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void getLabeladdReturn(LabeladdBean bean) {
        // Only code 200 triggers a refetch; any other code leaves the screen unchanged and shows
        // no message.
        if (bean.getCode() == 200) {
            mpresenter.getPerfectData(token);
        }
    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean bean) {
        // A successful delete refetches the whole profile, which rebuilds all three tag groups.
        if (bean.getCode() == 200) {
            mpresenter.getPerfectData(token);
        }
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {

        switch (layoutResId) {
            case R.layout.pop_ed_selector_bottom:
                Button bt_cencal = view.findViewById(R.id.bt_cancel);
                Button bt_add = view.findViewById(R.id.bt_add);
                final EditText et_add = view.findViewById(R.id.et_add);
                bt_cencal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                bt_add.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The text is sent as typed, with no trimming or empty check.
                        String name = et_add.getText().toString();
                        Log.d(TAG, "onClick: " + name);
                        // num picks the type code: 1 sends 3, 2 sends 1, 3 sends 2, the same codes
                        // the delete taps use. Any other value sends nothing, but the window still
                        // closes.
                        if (num == 1) {
                            String token = SpUtils.getInstance().getString("token");
                            mpresenter.getlabeladdData(token, name, "3");
                        } else if (num == 2) {
                            String token = SpUtils.getInstance().getString("token");
                            mpresenter.getlabeladdData(token, name, "1");
                        } else if (num == 3) {
                            String token = SpUtils.getInstance().getString("token");
                            mpresenter.getlabeladdData(token, name, "2");
                        }
                        // Dismissed before the add result arrives; the tags refresh later through
                        // getLabeladdReturn.
                        mPopupWindow.dismiss();
                    }
                });
                break;
            // occupationpop shows only pop_ed_selector_bottom. In this branch both buttons just
            // dismiss the window.
            case R.layout.pop_skip_selector_bottom:
                Button bt_confirm = view.findViewById(R.id.bt_confirm);
                Button bt_no = view.findViewById(R.id.bt_no);
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mPopupWindow.dismiss();
                    }
                });
                bt_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;

        }
    }

    /**
     * Holds the member id from the last profile result as a string; it is set and logged only in
     * getPerfectReturn.
     */
    private String geren;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches when returning from any screen opened above, so edits made there show up; this
        // relies on token having been set in initData.
        mpresenter.getPerfectData(token);
    }

    @Override
    public void errcode(int code) {

    }
}
