/*
 * An activity screen that lists entries fetched for the saved token and opens a detail screen for
 * the tapped entry. initView sets up the back button and the RecyclerView, with an adapter over
 * the shared dataBeans list. initData sends the request through mpresenter, and
 * getgcommunicateReturn refills that list and switches between the list and an empty-state layout.
 * The response handler needs initView to have run first, since dataBeans and cgotongAdapter are
 * created there. The other shouview callbacks do nothing.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.me.CommunicateBean;
import com.example.Shuaicai.bean.me.CpmmunicateBean;
import com.example.Shuaicai.bean.me.ShoujianliBean;
import com.example.Shuaicai.bean.me.VotedBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.mvp.presenter.me.ShouPresenter;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.adapter.meadapter.CgotongAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class GcommunicateActivity extends BaseActivity<Ime.shouperesenter> implements Ime.shouview {


    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_lack)
    ImageView ivLack;
    @BindView(R.id.tv_lack)
    TextView tvLack;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    /**
     * The adapter holds this same list instance, so it is changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private ArrayList<CommunicateBean.DataBean> dataBeans;
    private CgotongAdapter cgotongAdapter;

    @Override
    protected Ime.shouperesenter initPresenter() {
        return new ShouPresenter();
    }

    @Override
    protected void initData() {
        String token1 = SpUtils.getInstance().getString("token");
        // The second argument is the fixed string "1", sent along with the stored token.
        mpresenter.getgcommunicateData(token1,"1");

    }

    @Override
    public void getcommunicateReturn(CpmmunicateBean qiuliBean) {

    }

    @Override
    public void getgcommunicateReturn(CommunicateBean communicateBeans) {
        // Clearing first keeps old entries from mixing with new ones: 3 old items and a reply of 2
        // leave exactly 2 in the list.
        dataBeans.clear();
        if (!communicateBeans.getData().isEmpty()) {
            dataBeans.addAll(communicateBeans.getData());
            cgotongAdapter.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);

        } else {
            // On an empty reply the list is hidden and the cl_lack placeholder is shown instead.
            rvList.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void getshoujianReturn(ShoujianliBean shoujianliBean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean interviewListBean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean userInterviewBean) {

    }

    @Override
    public void getVotedReturn(VotedBean votedBean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_gcommunicate;
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        cgotongAdapter = new CgotongAdapter(GcommunicateActivity.this,dataBeans);
        rvList.setAdapter(cgotongAdapter);
        cgotongAdapter.setOnClickListener(new CgotongAdapter.OnClickListener() {
            @Override
            public void onClick(CommunicateBean.DataBean dataBean) {
                Intent intent = new Intent(GcommunicateActivity.this, C_DetailsActivity.class);
                // The id is sent as a String extra under "id", so the receiving screen has to read
                // it as a String.
                intent.putExtra("id", String.valueOf(dataBean.getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up each @BindView id in the window and throws if one is missing, so the
        // layout must be in place once super.onCreate returns.
        ButterKnife.bind(this);
    }
}
