/*
 * Shows a list of VotedBean entries loaded through the presenter with the saved token, and opens
 * DetailsActivity for a tapped entry. initView creates the adapter over a list that getVotedReturn
 * later refills in place. An empty response hides the list and shows the clLack layout instead. Of
 * the view callbacks, only getVotedReturn does anything.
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
import com.example.Shuaicai.ui.adapter.meadapter.JieJianli;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class MyjianliActivity extends BaseActivity<Ime.shouperesenter> implements Ime.shouview {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    private JieJianli jieJianli;
    private ArrayList<VotedBean.DataBean> dataBeans;

    @Override
    protected int getlayout() {
        return R.layout.activity_myjianli;
    }

    @Override
    protected void initData() {
        // The token is read from SpUtils on each call, so a token saved later is picked up on the
        // next initData.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getvotedData(token,"2");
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
        // The adapter keeps this same list instance, so getVotedReturn must refill it rather than
        // assign a new list, or the adapter would keep showing the old one.
        dataBeans = new ArrayList<>();
        jieJianli = new JieJianli(this, dataBeans);
        rvList.setAdapter(jieJianli);
        jieJianli.setOnClickListener(new JieJianli.OnClickListener() {
            @Override
            public void onClick(VotedBean.DataBean bean) {
                Intent intent = new Intent(MyjianliActivity.this, DetailsActivity.class);
                // The id is sent as text, so an entry with id 15 reaches DetailsActivity as "15"
                // under the "id" key.
                intent.putExtra("id", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });


    }

    @Override
    protected ShouPresenter initPresenter() {
        return new ShouPresenter();
    }


    /**
     * Left empty because this screen reacts only to the voted-list response; the other callbacks
     * exist to satisfy the view interface.
     */
    @Override
    public void getshoujianReturn(ShoujianliBean bean) {

    }

    @Override
    public void errcode(int num) {


    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {

    }

    @Override
    public void getcommunicateReturn(CpmmunicateBean bean) {

    }

    /**
     * Depends on initView having already set dataBeans and jieJianli, since both are used here
     * without a null check.
     */
    @Override
    public void getVotedReturn(VotedBean bean) {
        // Clearing first means a repeated response replaces the earlier entries instead of adding
        // to them.
        dataBeans.clear();
        if (!bean.getData().isEmpty()) {
            dataBeans.addAll(bean.getData());
            jieJianli.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getgcommunicateReturn(CommunicateBean bean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

    }
}
