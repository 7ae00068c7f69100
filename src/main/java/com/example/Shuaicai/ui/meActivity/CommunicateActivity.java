/*
 * Shows a list of entries fetched through a ShouPresenter and opens a details screen for the
 * tapped one. initView sets up the RecyclerView with a GoytongAdapter backed by the shared
 * dataBeans list. initData sends the stored token to getcommunicateData. The answer arrives in
 * getcommunicateReturn, which refills dataBeans and switches between the list and the empty-state
 * layout. Every other view callback is left empty.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.adapter.meadapter.GoytongAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class CommunicateActivity extends BaseActivity<Ime.shouperesenter> implements Ime.shouview {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    /**
     * Shared with goytongAdapter, so changes to it appear after notifyDataSetChanged. It must
     * exist before any result arrives, which means initView has to run before
     * getcommunicateReturn.
     */
    private ArrayList<CpmmunicateBean.DataBean> dataBeans;
    private GoytongAdapter goytongAdapter;
    @Override
    protected void initData() {
        // Reads the token saved under "token"; the second argument is passed on as given.
        String string = SpUtils.getInstance().getString("token");
        mpresenter.getcommunicateData(string,"1");
    }

    @Override
    protected ShouPresenter initPresenter() {
        return new ShouPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_communicate;
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image simply closes the screen.
                finish();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        goytongAdapter = new GoytongAdapter(this, dataBeans);
        rvList.setAdapter(goytongAdapter);
        goytongAdapter.setOnClickListener(new GoytongAdapter.OnClickListener() {
            @Override
            public void onClick(CpmmunicateBean.DataBean dataBean) {
                Intent intent=new Intent(CommunicateActivity.this, DetailsActivity.class);
                // DetailsActivity receives the id as a String extra under "id", so it is converted
                // with String.valueOf here.
                intent.putExtra("id",String.valueOf(dataBean.getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getshoujianReturn(ShoujianliBean bean) {

    }

    @Override
    public void getVotedReturn(VotedBean bean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {

    }

    @Override
    public void getcommunicateReturn(CpmmunicateBean bean) {
        // Clearing first makes each result replace the previous one rather than append to it.
        dataBeans.clear();
        // A non-empty result shows the list and hides clLack, and an empty one hides the list and
        // shows clLack instead. Exactly one of the two is visible after each call.
        if (!bean.getData().isEmpty()){
            dataBeans.addAll(bean.getData());
            goytongAdapter.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);

        }else {
            rvList.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getgcommunicateReturn(CommunicateBean bean) {

    }
}
