/*
 * Loads a list through ShouPresenter and shows it in a RecyclerView, or shows the cl_lack layout
 * when the list comes back empty. initData sends the stored "token" and "2" to getshoujianData.
 * The result arrives in getshoujianReturn, which refills the list the adapter already holds.
 * Tapping an item opens C_DetailsActivity with that item's id. The remaining Ime.shouview
 * callbacks, including errcode, do nothing here.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.example.Shuaicai.ui.adapter.meadapter.ShoujieAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class ShoujianliActivity extends BaseActivity<Ime.shouperesenter> implements Ime.shouview {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    /**
     * Shared by reference with ShoujieAdapter, so it is changed in place with clear and addAll
     * rather than replaced; a new list would not reach the adapter.
     */
    private ArrayList<ShoujianliBean.DataBean> dataBeans;
    private ShoujieAdapter jieJianli;

    @Override
    protected int getlayout() {
        return R.layout.activity_myjianli;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        SpUtils instance = SpUtils.getInstance();
        String token = instance.getString("token");
        mpresenter.getshoujianData(token,"2");
    }

    @Override
    protected ShouPresenter initPresenter() {
        return new ShouPresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取recyclerview控件
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //创建服务器数据的应用
        dataBeans = new ArrayList<>();
        //使用recyclerview的适配器
        jieJianli = new ShoujieAdapter(this, dataBeans);
        rvList.setAdapter(jieJianli);
        //设置item的点击事件
        jieJianli.setOnClickListener(new ShoujieAdapter.OnClickListener() {
            @Override
            public void onClick(ShoujianliBean.DataBean dataBean) {
                Intent intent = new Intent(ShoujianliActivity.this, C_DetailsActivity.class);
                int id = dataBean.getId();
                // The int id is sent as a String extra under the key "id", e.g. 42 becomes "42".
                intent.putExtra("id",String.valueOf(id));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getshoujianReturn(ShoujianliBean shoujianliBean) {
        // Old rows are dropped first, so a repeated response never appends duplicates.
        dataBeans.clear();
        // getData must be non-null here; isEmpty decides between showing the list and showing the
        // empty-state layout.
        if (!shoujianliBean.getData().isEmpty()){
            dataBeans.addAll(shoujianliBean.getData());
            jieJianli.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);
        }else {
            // With no rows the adapter is not notified; instead the RecyclerView is hidden and the
            // empty-state layout takes its place.
            rvList.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty: this screen only handles getshoujianReturn.
     */
    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getcommunicateReturn(CpmmunicateBean cpmmunicateBean) {

    }

    @Override
    public void getgcommunicateReturn(CommunicateBean communicateBean) {

    }

    @Override
    public void getVotedReturn(VotedBean votedBean) {

    }
}
