/*
 * Fetches a list of past entries with the stored token and shows them in a vertical list. A
 * placeholder layout, rlWu, is shown instead when the reply object is null. initView creates the
 * adapter and its backing list, and getjubaojiluReturn replaces that list's contents and toggles
 * which of the two views is visible.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.example.Shuaicai.ui.adapter.homeAdapter.JobaoJIluAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class JubaoJIluActivity extends BaseActivity<ljubao.Presenter> implements ljubao.View {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.rv_jubao)
    RecyclerView rvJubao;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rl_wu)
    RelativeLayout rlWu;

    private JobaoJIluAdapter jobaoJIluAdapter;
    /**
     * Backing list shared with jobaoJIluAdapter; it is cleared and refilled on each reply.
     */
    private ArrayList<JuBaoJIluBena.DataBean> dataBeans;

    @Override
    protected int getlayout() {
        return R.layout.activity_jubao_j_ilu;
    }

    @Override
    protected JubaoPresenter initPresenter() {
        return new JubaoPresenter();
    }

    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        // The reply arrives in getjubaojiluReturn.
        mpresenter.getjubaojiluData(token);
    }

    @Override
    protected void initView() {
        rvJubao.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        jobaoJIluAdapter = new JobaoJIluAdapter(this, dataBeans);
        rvJubao.setAdapter(jobaoJIluAdapter);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getjubaojiluReturn(JuBaoJIluBena bena) {
        // Only a null reply shows the placeholder. A non-null reply with an empty list still shows
        // the empty list view.
        if (bena != null) {
            rvJubao.setVisibility(View.VISIBLE);
            rlWu.setVisibility(View.GONE);
            // Clearing first means each reply replaces the shown entries instead of adding to
            // them.
            dataBeans.clear();
            dataBeans.addAll(bena.getData());
            jobaoJIluAdapter.notifyDataSetChanged();
        }else {
            rlWu.setVisibility(View.VISIBLE);
            rvJubao.setVisibility(View.GONE);
        }
    }

    /**
     * These callbacks are required by the interface; this screen leaves them empty.
     */
    @Override
    public void getjubaoinfoReturn(JubaoinfoBean bean) {

    }

    @Override
    public void getjubaoReturn(JubaoBean bean) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void errcode(int code) {

    }
}
