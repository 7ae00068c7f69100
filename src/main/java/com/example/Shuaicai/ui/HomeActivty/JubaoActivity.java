/*
 * Fetches a list of items with the stored token and shows them in a vertical list. Tapping an item
 * opens JbxiangActivity with that item under the "yuanying" extra, and tvJilu opens
 * JubaoJIluActivity. The presenter's reply fills the list through getjubaoReturn.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.JubaoinfoBean;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.JubaoBean;
import com.example.Shuaicai.bean.home.JuBaoJIluBena;
import com.example.Shuaicai.insertfaces.ljubao;
import com.example.Shuaicai.mvp.presenter.JubaoPresenter;
import com.example.Shuaicai.ui.adapter.homeAdapter.JubaoAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class JubaoActivity extends BaseActivity<ljubao.Presenter> implements ljubao.View {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.rv_jubao)
    RecyclerView rvJubao;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;


    private JubaoAdapter jubaoAdapter;
    /**
     * Backing list shared with jubaoAdapter. It is created in initView, and getjubaoReturn depends
     * on it already existing.
     */
    private ArrayList<JubaoBean.DataBean> dataBeans;

    @Override
    protected int getlayout() {
        return R.layout.activity_jubao;
    }

    @Override
    protected JubaoPresenter initPresenter() {
        return new JubaoPresenter();
    }

    @Override
    protected void initData() {
        // The token is read from SpUtils and sent with the fetch.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getjubaoData(token);
    }

    @Override
    protected void initView() {
        rvJubao.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        jubaoAdapter = new JubaoAdapter(this, dataBeans);
        rvJubao.setAdapter(jubaoAdapter);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        jubaoAdapter.setOnClickListener(new JubaoAdapter.OnClickListener() {
            @Override
            public void onClick(JubaoBean.DataBean dataBean) {
                Intent intent = new Intent(JubaoActivity.this, JbxiangActivity.class);
                // The key must match what JbxiangActivity reads with getSerializableExtra.
                intent.putExtra("yuanying",dataBean);
                startActivity(intent);

            }
        });
        tvJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(JubaoActivity.this, JubaoJIluActivity.class));
            }
        });
    }

    @Override
    public void getjubaoReturn(JubaoBean bean) {
        // Appends without clearing, so a second reply would add its items after the first.
        dataBeans.addAll(bean.getData());
        jubaoAdapter.notifyDataSetChanged();
    }
    /**
     * This screen has no use for the remaining callbacks, which the interface requires.
     */
    @Override
    public void getjubaoinfoReturn(JubaoinfoBean bean) {

    }

    @Override
    public void getjubaojiluReturn(JuBaoJIluBena bena) {

    }
    @Override
    public void getHeadReturn(HeadBean bean) {

    }
    @Override
    public void errcode(int code) {

    }
}
