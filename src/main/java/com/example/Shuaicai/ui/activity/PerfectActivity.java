/*
 * Shows the signed-in user's profile screen: a personal line, a status line, contacts, three
 * editable label groups, the advantage text, and lists of expectations, work, projects and
 * education. initData reads the stored token and asks the presenter for the profile, and
 * getPerfectReturn redraws each section from the reply. Tapping a section opens its own edit
 * activity, and onRestart reloads the profile on return. Labels are added through a centered popup
 * and deleted by tapping them. A code-200 add or delete reply triggers another reload. The field
 * num carries the chosen label group from onClick to the popup's add handler.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.example.Shuaicai.MainActivity;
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
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

/**
 * The activity is its own presenter view for the replies, its own click listener for every wired
 * view, and its own popup callback that fills in each popup's buttons.
 */
public class PerfectActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView,View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "PerfectActivity";
    private RelativeLayout rl_personage;
    private RelativeLayout rl_expect;
    private RelativeLayout rl_work;
    private RelativeLayout rl_project;
    private RelativeLayout rl_occupation;
    private RelativeLayout rl_state;
    private RelativeLayout rl_advantage;
    private RelativeLayout rl_emile;
    private RelativeLayout rl_wx;
    private RelativeLayout rl_certificate;
    private RelativeLayout rl_social;
    private ImageView iv_flush;
    private TextView tv_retrieve;
    private TextView tv_skip;
    private TextView tv_naem;
    private TextView tv_sex;
    private ImageView iv_amend;
    private ImageView iv_head;
    private TextView tv_expect_t;
    private TextView tv_expect;
    private ImageView iv_add;
    private TextView tv_advantage_t;
    private TextView tv_advantage;
    private ImageView iv_selete;
    private TextView tv_work_t;
    private TextView tv_work;
    private ImageView iv_add_a;
    private RecyclerView rv_expect;
    private RecyclerView rv_work;

    private LayoutInflater mInflater;
    private FlowLayout
            mFlowLayout, mFlowLayouta;
    private Button bt_next_step;
    private LinearLayout id_ll;
    private TextView tv_project_t;
    private TextView tv_project;
    private ImageView iv_add_b;
    private JobwantedAdapter jobwantedAdapter;
    private TextView tv_occupation_t;
    private TextView tv_occupation;
    private ImageView iv_add_f;
    private TextView tv_state;
    private TextView tv_certificate_t;
    private TextView tv_certificate;
    private ImageView iv_add_d;
    private TextView tv_social_t;
    private TextView tv_social;
    private ImageView iv_add_e;
    private TextView tv_phone;
    private TextView tv_emaily;
    private TextView tv_wx;
    private TextView tv_education_t;
    private TextView tv_education;
    private ImageView iv_add_c;
    private RecyclerView rv_project;
    private RecyclerView rv_education;
    private ArrayList<PerfectBean.DataBean.ExpectBean> expectBeans;
    /**
     * Read once in initData and reused for reloads and label deletes. The add handler reads the
     * token from SpUtils again.
     */
    private String token;
    /**
     * Selects the label group for the add popup: 1 is occupation, 2 is certificate and 3 is
     * social. It is set in onClick just before occupationpop and read when bt_add is pressed, so
     * it holds the last group opened.
     */
    private int num;
    /**
     * These two icons are declared by annotation, not by findViewById. getPerfectReturn shows each
     * one in place of iv_add_f or iv_add_d once its label group has entries.
     */
    @BindView(R.id.iv_add_x)
    ImageView ivAddX;
    @BindView(R.id.iv_add_z)
    ImageView ivAddZ;

    @Override
    protected void initData() {
        // The token is stored under the "token" key. The profile reply is handled by
        // getPerfectReturn, which renders it.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getPerfectData(token);

    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    /**
     * Looks up every section's views and sets this activity as their click listener. rl_project
     * and rl_state are given the listener twice. A second setOnClickListener only replaces the
     * first, so the repeats add nothing.
     */
    @Override
    protected void initView() {
        iv_flush=findViewById(R.id.iv_flush);
        tv_retrieve = findViewById(R.id.tv_retrieve);
        tv_skip=findViewById(R.id.tv_skip);
        tv_naem = findViewById(R.id.tv_naem);
        tv_sex = findViewById(R.id.tv_sex);
        iv_amend = findViewById(R.id.iv_amend);
        iv_head = findViewById(R.id.iv_head);
        rl_personage = findViewById(R.id.rl_personage);
        tv_expect_t = findViewById(R.id.tv_expect_t);
        tv_expect = findViewById(R.id.tv_expect);
        iv_add = findViewById(R.id.iv_add);
        rl_expect = findViewById(R.id.rl_expect);
        tv_advantage_t = findViewById(R.id.tv_advantage_t);
        tv_advantage = findViewById(R.id.tv_advantage);
        iv_selete = findViewById(R.id.iv_selete);
        rl_advantage = findViewById(R.id.rl_advantage);
        tv_work_t = findViewById(R.id.tv_work_t);
        tv_work = findViewById(R.id.tv_work);
        iv_add_a = findViewById(R.id.iv_add_a);
        rl_work = findViewById(R.id.rl_work);
        tv_project_t = findViewById(R.id.tv_project_t);
        tv_project = findViewById(R.id.tv_project);
        iv_add_b = findViewById(R.id.iv_add_b);
        rl_project = findViewById(R.id.rl_project);
        tv_occupation_t = findViewById(R.id.tv_occupation_t);
        tv_occupation = findViewById(R.id.tv_occupation);
        iv_add_f = findViewById(R.id.iv_add_f);
        rl_occupation = findViewById(R.id.rl_occupation);
        tv_education_t = findViewById(R.id.tv_education_t);
        tv_education = findViewById(R.id.tv_education);
        iv_add_c = findViewById(R.id.iv_add_c);
        rl_state = findViewById(R.id.rl_state);
        tv_certificate_t = findViewById(R.id.tv_certificate_t);
        tv_certificate = findViewById(R.id.tv_certificate);
        iv_add_d = findViewById(R.id.iv_add_d);
        rl_certificate = findViewById(R.id.rl_certificate);
        tv_social_t = findViewById(R.id.tv_social_t);
        tv_social = findViewById(R.id.tv_social);
        iv_add_e = findViewById(R.id.iv_add_e);
        rl_social = findViewById(R.id.rl_social);
        bt_next_step = findViewById(R.id.bt_next_step);
        mInflater = LayoutInflater.from(this);
        mFlowLayout = findViewById(R.id.id_flowlayout);
        mFlowLayouta = findViewById(R.id.id_flowlayout_a);
        rv_expect = findViewById(R.id.rv_expect);
        rv_work = findViewById(R.id.rv_work);
        rv_education = findViewById(R.id.rv_education);
        rv_project = findViewById(R.id.rv_project);
        id_ll = findViewById(R.id.id_ll);
        iv_amend.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_add_a.setOnClickListener(this);
        rl_advantage.setOnClickListener(this);
        rl_project.setOnClickListener(this);
        rl_state.setOnClickListener(this);
        tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setOnClickListener(this);

        rl_emile = findViewById(R.id.rl_emile);
        rl_wx = findViewById(R.id.rl_wx);
        tv_emaily = findViewById(R.id.tv_emaily);
        tv_emaily.setOnClickListener(this);
        tv_wx = findViewById(R.id.tv_wx);
        tv_wx.setOnClickListener(this);
        tv_state = findViewById(R.id.tv_state);

        iv_add_f.setOnClickListener(this);
        iv_add_d.setOnClickListener(this);
        iv_add_e.setOnClickListener(this);
        iv_add_b.setOnClickListener(this);
        iv_add_c.setOnClickListener(this);
        iv_flush.setOnClickListener(this);
        rl_expect.setOnClickListener(this);
        rl_work.setOnClickListener(this);
        rl_project.setOnClickListener(this);
        rl_state.setOnClickListener(this);
        rl_occupation.setOnClickListener(this);
        rl_certificate.setOnClickListener(this);
        rl_social.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. A section row and its plus icon share a case, so
        // both lead to the same screen or popup.
        switch (v.getId()){
            case R.id.iv_amend:
                Intent i = new Intent(PerfectActivity.this,Modify_personalActivity.class);
                // Request code 1 goes with the edit screen. The page picks up changes through
                // onRestart, which reloads the profile when this activity comes back to the front.
                startActivityForResult(i, 1);
                break;
            case R.id.bt_next_step:
                startActivity(new Intent(PerfectActivity.this,MainActivity.class));
                break;

            case R.id.iv_flush:
                // The back icon only closes this screen.
                finish();
                break;
            case R.id.tv_skip:

                // Skipping asks for confirmation first. The popup's confirm button is what
                // actually opens MainActivity.
                skippop(v);
                break;
            case R.id.iv_add:
            case R.id.rl_expect:
                startActivity(new Intent(this,ExpectActivity.class));
                break;
            case R.id.iv_add_a:
            case R.id.rl_work:
                startActivity(new Intent(this,UndergoActivity.class));
                break;
            case R.id.rl_advantage:
                startActivity(new Intent(this,AdvantageActivity.class));
                break;
            // rl_state opens ProjectActivity and rl_project opens EducationActivity, so these
            // branches do not follow the id names. Each section's plus icon opens the same form.
            case R.id.iv_add_c:
            case R.id.rl_state:
                startActivity(new Intent(this,ProjectActivity.class));
                break;
            case R.id.iv_add_b:
            case R.id.rl_project:
                startActivity(new Intent(this,EducationActivity.class));
                break;

            case R.id.iv_add_f:
            case R.id.rl_occupation:
                // num must be set before the popup opens, because all three groups share one popup
                // layout and one add handler.
                num = 1;
                occupationpop(v);
                break;

            case R.id.iv_add_d:
            case R.id.rl_certificate:
                num = 2;
                occupationpop(v);
                break;

            case R.id.iv_add_e:
            case R.id.rl_social:
                num = 3;
                occupationpop(v);
                break;
            case R.id.tv_phone:

                break;
            case R.id.tv_wx:
                break;
            case R.id.tv_emaily:
                break;
        }
    }


    /**
     * Opens the label-entry popup (pop_ed_selector_bottom) centered over the clicked view, with a
     * darkened background at alpha 0.5. The builder hands the inflated view to getChildView, which
     * wires the cancel and add buttons.
     */
    private void occupationpop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_ed_selector_bottom)        // 设置自定义的布局文件
                .setBackgroundDrawable(new BitmapDrawable()) // 设置背景
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)  // 设置pop窗口的大小
                .setViewOnClickListener(this)                    // 设置子View的点击事件
                .setBackgroundDarkEnable(true)                   // 设置窗口背景是否变暗
                .setBackgroundAlpha(0.5f)                        // 0.0-1.0
                .setBackgroundDrawable(new ColorDrawable(999999))// 背景变暗的颜色
                .build(this)
                .showAsCenter(v);
    }


    /**
     * Opens the skip-confirmation popup in the same centered style. Its confirm and cancel buttons
     * are wired in getChildView under pop_skip_selector_bottom.
     */
    private void skippop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_skip_selector_bottom)        // 设置自定义的布局文件
                .setBackgroundDrawable(new BitmapDrawable()) // 设置背景
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)  // 设置pop窗口的大小
                .setViewOnClickListener(this)                    // 设置子View的点击事件
                .setBackgroundDarkEnable(true)                   // 设置窗口背景是否变暗
                .setBackgroundAlpha(0.5f)                        // 0.0-1.0
                .setBackgroundDrawable(new ColorDrawable(999999))// 背景变暗的颜色
                .build(this)
                .showAsCenter(v);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {

        // The popup callback dispatches on the layout id it was built with. Each time a popup
        // opens, it gets fresh button listeners bound to that popup instance.
        switch (layoutResId){
            case R.layout.pop_ed_selector_bottom:

                Button bt_cancel=view.findViewById(R.id.bt_cancel);
                Button bt_add=view.findViewById(R.id.bt_add);
                EditText et_add=view.findViewById(R.id.et_add);
                bt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                bt_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is read when the button is pressed. Whatever the field holds,
                        // including an empty string, is passed on unchanged.
                        String s=et_add.getText().toString();
                        Log.d(TAG, "onClick: "+s);
                        // Maps the group to the type code that the presenter takes. num 1
                        // (occupation) sends "3", num 2 (certificate) sends "1", and num 3
                        // (social) sends "2". These are the same codes the delete taps in
                        // getPerfectReturn send for each group. Any other num sends nothing but
                        // still dismisses.
                        if(num== 1){
                            String s1 = SpUtils.getInstance().getString("token");
                            mpresenter.getlabeladdData(s1,s,"3");
                        }else if(num== 2){
                            String s1 = SpUtils.getInstance().getString("token");
                            mpresenter.getlabeladdData(s1,s,"1");
                        }else if(num== 3){
                            String s1 = SpUtils.getInstance().getString("token");
                            mpresenter.getlabeladdData(s1,s,"2");
                        }
                        // The popup closes right after the request is made. The labels are redrawn
                        // only when getLabeladdReturn gets code 200 and reloads the profile.
                        mPopupWindow.dismiss();

                    }
                });
                break;
            case R.layout.pop_skip_selector_bottom:
                Button bt_confirm=view.findViewById(R.id.bt_confirm);
                Button bt_no=view.findViewById(R.id.bt_no);
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming opens MainActivity without finishing this activity, so this
                        // screen stays in the back stack.
                        mPopupWindow.dismiss();
                        Intent intent = new Intent(PerfectActivity.this,MainActivity.class);
                        startActivity(intent);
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

    @Override
    public void getAdvantageReturn(AdvantageBean bean) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getPerfectReturn(PerfectBean bean) {
        // Redraws the whole screen from one reply. Because it runs again after each reload, every
        // label container is cleared before refilling, and every list gets a new adapter. The
        // member, its identity choice and job status, and each list getter below are dereferenced
        // without null checks, so the reply must carry them.
        PerfectBean.DataBean.MemberBean member = bean.getData().getMember();
        // The second line joins sex, birth age and work age with "·". For example, "M", 25 and 3
        // show as "M·25·3".
        tv_naem.setText(member.getName()); tv_sex.setText(member.getSex()+"·"+member.getBirth_age()+"·"+member.getWork_age());
        // Builds the status line from identity, landscape and job status. With all three it shows
        // "A·B·C". Without landscape it shows "A·C". Without a job-status name it shows "A·B·"
        // with a trailing dot, or just "A" when landscape is also missing.
        if (member.getJob_status().getName()==null){
            if(member.getLandscape()==null){
                tv_state.setText(member.getIdentity_choice().getName());
            }else {
                tv_state.setText(member.getIdentity_choice().getName()+"·" + member.getLandscape() + "·");
            }
        }else {
            if(member.getLandscape()==null){
                tv_state.setText(member.getIdentity_choice().getName()+"·"+member.getJob_status().getName());
            }else {
                tv_state.setText(member.getIdentity_choice().getName()+"·" + member.getLandscape() + "·" + member.getJob_status().getName());
            }
        }
        // INVISIBLE hides the WeChat row but keeps its space in the layout. The email row below
        // works the same way.
        if(member.getWechat_id()!=null){
            rl_wx.setVisibility(View.VISIBLE);
            tv_wx.setText(member.getWechat_id());
        }else {
            rl_wx.setVisibility(View.INVISIBLE);
        }
        if(member.getEmail()!=null){
            rl_emile.setVisibility(View.VISIBLE);
            tv_emaily.setText(member.getEmail());
        }else {
            rl_emile.setVisibility(View.INVISIBLE);
        }
        tv_phone.setText(member.getMobile());

        // Non-empty occupation labels replace the placeholder text and plus icon with the flow
        // layout and ivAddZ. An empty list reverses that swap but leaves the old chips inside the
        // hidden layout.
        if(!bean.getData().getPosition().isEmpty()){
            // Without removeAllViews, every reload would append a second copy of each chip.
            mFlowLayout.removeAllViews();
            mFlowLayout.setVisibility(View.VISIBLE);
            tv_occupation.setVisibility(View.GONE);
            iv_add_f.setVisibility(View.GONE);
            ivAddZ.setVisibility(View.VISIBLE);
            for (int i = 0; i <bean.getData().getPosition().size() ; i++) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayout, false);
                String s = bean.getData().getPosition().get(i).getTitle();
                // Each chip keeps its own label id. Tapping the chip asks the presenter to delete
                // that id with type "3", the occupation code. The reply arrives in
                // getLabedeteleReturn.
                String s1 = String.valueOf(bean.getData().getPosition().get(i).getId());
                tv.setText(s);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mpresenter.getlabedeleteData(token,s1,"3");
                    }
                });
                tv.setBackgroundResource(R.drawable.search);
                // Puts the grey delete icon on the chip's right edge to mark it as tap-to-delete.
                tv.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.mipmap.huidelete),null);
                mFlowLayout.addView(tv);
            }
        }else {
            mFlowLayout.setVisibility(View.GONE);
            tv_occupation.setVisibility(View.VISIBLE);
            iv_add_f.setVisibility(View.VISIBLE);
            ivAddZ.setVisibility(View.GONE);
        }
        // Certificate labels follow the occupation pattern, with ivAddX in place of ivAddZ and
        // delete type "1".
        if(!bean.getData().getCertificate().isEmpty()){
            mFlowLayouta.removeAllViews();
            mFlowLayouta.setVisibility(View.VISIBLE);
            tv_certificate.setVisibility(View.GONE);
            iv_add_d.setVisibility(View.GONE);
            ivAddX.setVisibility(View.VISIBLE);
            for (int i = 0; i <bean.getData().getCertificate().size() ; i++) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayouta, false);
                String s = bean.getData().getCertificate().get(i).getTitle();
                tv.setText(s);
                String s1 = String.valueOf(bean.getData().getCertificate().get(i).getId());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mpresenter.getlabedeleteData(token,s1,"1");
                    }
                });
                tv.setBackgroundResource(R.drawable.search);
                tv.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.mipmap.huidelete),null);
                mFlowLayouta.addView(tv);
            }
        }else {
            mFlowLayouta.setVisibility(View.GONE);
            tv_certificate.setVisibility(View.VISIBLE);
            iv_add_d.setVisibility(View.VISIBLE);
            ivAddX.setVisibility(View.GONE);
        }

        // Social labels go into id_ll with delete type "2". They get a green text colour instead
        // of the chip background and delete icon, and no plus icon is swapped.
        if(!bean.getData().getSocial().isEmpty()){
            id_ll.removeAllViews();
            id_ll.setVisibility(View.VISIBLE);
            tv_social.setVisibility(View.GONE);
            for (int i = 0; i <bean.getData().getSocial().size() ; i++) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, id_ll, false);
                String s = bean.getData().getSocial().get(i).getTitle();
                tv.setText(s);
                String s1 = String.valueOf(bean.getData().getSocial().get(i).getId());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mpresenter.getlabedeleteData(token, s1,"2");
                    }
                });
                tv.setTextColor(getResources().getColor(R.color.lvse));
                id_ll.addView(tv);
            }
        }else {
            id_ll.setVisibility(View.GONE);
            tv_social.setVisibility(View.VISIBLE);
        }

        // A null advantage leaves whatever text the view already shows.
        if(!(bean.getData().getAdvantage()==null)){
            tv_advantage.setText(bean.getData().getAdvantage());
        }

        if(!bean.getData().getExpect().isEmpty()){
            tv_expect.setVisibility(View.GONE);
            rv_expect.setVisibility(View.VISIBLE);
            // Each reload creates a new layout manager and a new adapter over the reply's list,
            // instead of updating the existing adapter.
            rv_expect.setLayoutManager(new LinearLayoutManager(this));
            jobwantedAdapter = new JobwantedAdapter(this, bean.getData().getExpect());
            rv_expect.setAdapter(jobwantedAdapter);

            jobwantedAdapter.notifyDataSetChanged();
        }else {
            tv_expect.setVisibility(View.VISIBLE);
            rv_expect.setVisibility(View.GONE);
        }
        //工作经历
        if(!bean.getData().getExperience().isEmpty()){
            tv_work.setVisibility(View.GONE);
            rv_work.setVisibility(View.VISIBLE);
            rv_work.setLayoutManager(new LinearLayoutManager(this));
            WorkAdapter workAdapter = new WorkAdapter(this, bean.getData().getExperience());
            rv_work.setAdapter(workAdapter);
            workAdapter.notifyDataSetChanged();
        }else {
            tv_work.setVisibility(View.VISIBLE);
            rv_work.setVisibility(View.GONE);
        }

        if(!bean.getData().getProject().isEmpty()){
            tv_project.setVisibility(View.GONE);
            rv_project.setVisibility(View.VISIBLE);
            rv_project.setLayoutManager(new LinearLayoutManager(this));
            ProjectAdapter projectAdapter = new ProjectAdapter(this, bean.getData().getProject());
            rv_project.setAdapter(projectAdapter);
            projectAdapter.notifyDataSetChanged();
        }else {
            tv_project.setVisibility(View.VISIBLE);
            rv_project.setVisibility(View.GONE);
        }
        if(!bean.getData().getEducation().isEmpty()){
            tv_education.setVisibility(View.GONE);
            rv_education.setVisibility(View.VISIBLE);
            rv_education.setLayoutManager(new LinearLayoutManager(this));
            EducationAdapter educationAdapter = new EducationAdapter(this, bean.getData().getEducation());
            rv_education.setAdapter(educationAdapter);
            educationAdapter.notifyDataSetChanged();
        }else {
            tv_education.setVisibility(View.VISIBLE);
            rv_education.setVisibility(View.GONE);
        }

    }

    @Override
    public void getModifyReturn(ModifyBean bean) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void getLabeladdReturn(LabeladdBean bean) {
        // Only code 200 triggers a reload; the reload redraws the label groups.
        if(bean.getCode()== 200){
            mpresenter.getPerfectData(token);
        }
    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean bean) {
        // A successful delete shows a toast and reloads the profile. Any other code is ignored,
        // and the chip stays until the next reload.
        if(bean.getCode()== 200){
            ToastUtils.show("删除成功");
            mpresenter.getPerfectData(token);
        }
    }

    @Override
    public void errcode(int code) {

    }

    /**
     * Supplies the content layout for this screen to BaseActivity.
     */
    @Override
    protected int getlayout() {
        return R.layout.activity_perfect;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the profile whenever the activity returns from another screen, such as an edit
        // screen or MainActivity. This uses the token saved in initData.
        mpresenter.getPerfectData(token);
    }
}
