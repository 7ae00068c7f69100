/*
 * Shows the current user's job postings in two tabs, the rvPostrelease list for type "1" and the
 * rvOffline list for type "2". It also lets the user change a posting's state, delete it, or open
 * ReleaseActivity to add one. Each action goes through the presenter as mpresenter and comes back
 * in an IC_me.CMeView callback, of which only getUserVacancyReturn, getVacancyOnlieReturn and
 * getDelVacancyReturn do work. The type field is shared state: tab and item clicks set it before a
 * request, and the list reply reads it to pick the list to fill. A reply therefore goes to
 * whichever tab type names when it arrives.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.ui.adapter.communityAdapter.OfflineAdapter;
import com.example.Shuaicai.ui.adapter.communityAdapter.OnlineAdapter;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener itself, so one onClick handles the ivFlush icon and both tab
 * titles, while ivAdd and the list items use their own listeners.
 */
public class C_PostreleaseActivity extends BaseActivity<IC_me.CMePresenter> implements IC_me.CMeView,View.OnClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv_postrelease)
    RecyclerView rvPostrelease;
    @BindView(R.id.rv_Offline)
    RecyclerView rvOffline;
    @BindView(R.id.cl_lack)
    ConstraintLayout clLack;
    @BindView(R.id.llc)
    LinearLayout llc;

    /**
     * dataBeans backs onlineAdapter and datas backs offlineAdapter; after the adapters are built
     * with them, the lists are only cleared and refilled, never reassigned.
     */
    private OfflineAdapter offlineAdapter;
    private OnlineAdapter onlineAdapter;
    private ArrayList<UserVacancyBean.DataBean> dataBeans;
    private ArrayList<UserVacancyBean.DataBean> datas;
    /**
     * Null until initData reads it from SpUtils; every presenter call in this class sends it.
     */
    private String token;
    /**
     * Starts at "1", so the first load in initData asks for the rvPostrelease list;
     * getUserVacancyReturn only fills a list for "1" or "2", so any other value would drop the
     * reply's data.
     */
    private String type = "1";

    @Override
    protected int getlayout() {
        return R.layout.activity_c__postrelease;
    }

    @Override
    protected void initView() {
        // Both tab titles route to this activity's onClick, where the tab switch happens.
        tvPosition.setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        //在线
        rvPostrelease.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        onlineAdapter = new OnlineAdapter(this, dataBeans);
        rvPostrelease.setAdapter(onlineAdapter);
        rvOffline.setLayoutManager(new LinearLayoutManager(this));
        //离线
        datas = new ArrayList<>();
        ivFlush.setOnClickListener(this);
        offlineAdapter = new OfflineAdapter(this, datas);
        rvOffline.setAdapter(offlineAdapter);

        // Takes the job offline; getVacancyOnlieReturn then reloads the type "1" list.
        onlineAdapter.setDwonClickListener(new OnlineAdapter.OnClickListener() {
            @Override
            public void onClick(UserVacancyBean.DataBean userData) {
                type = "1";
                // The id is sent as text, for example id 42 becomes "42".
                String id = String.valueOf(userData.getId());
                mpresenter.getVacancyOnlieData(token,id);
                // This runs before the reply comes back, so it only redraws the current items; the
                // list itself changes when getVacancyOnlieReturn reloads it.
                onlineAdapter.notifyDataSetChanged();
            }
        });

        offlineAdapter.setOnClickListener(new OfflineAdapter.OnClickListener() {
            @Override
            public void onClick(UserVacancyBean.DataBean userData2) {
                // Type "2" makes the reload in getDelVacancyReturn refill datas, the list this
                // item came from.
                type = "2";
                String id = String.valueOf(userData2.getId());
                //删除
                mpresenter.getDelVacancyData(token, id);
                offlineAdapter.notifyDataSetChanged();
            }
        });

        // The same getVacancyOnlieData call as for rvPostrelease items; the reply reloads the
        // type "2" list.
        offlineAdapter.setUpClickListener(new OfflineAdapter.UpClickListener() {
            @Override
            public void onClick(UserVacancyBean.DataBean userData2) {
                type = "2";
                String id = String.valueOf(userData2.getId());
                mpresenter.getVacancyOnlieData(token, id);
                offlineAdapter.notifyDataSetChanged();
            }
        });

        // Request code 200 is the one onActivityResult checks before it reloads.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C_PostreleaseActivity.this, ReleaseActivity.class);
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Switching tabs clears that tab's list and notifies its adapter before reloading.
        switch (v.getId()) {
            case R.id.iv_flush:
                // The ivFlush icon closes this screen rather than refreshing it.
                finish();
                break;
            case R.id.tv_position:
                type = "1";
                // Clearing before the request means stale items do not show while it is pending;
                // if the reply has no data, this list stays empty.
                dataBeans.clear();
                onlineAdapter.notifyDataSetChanged();
                rvPostrelease.setVisibility(View.VISIBLE);
                rvOffline.setVisibility(View.GONE);
                // vXian and vXiana mark the selected tab, and each branch shows one and hides the
                // other.
                vXian.setVisibility(View.VISIBLE);
                vXiana.setVisibility(View.GONE);
                mpresenter.getUserVacancyData(token, type);
                break;
            case R.id.tv_company:
                type = "2";
                datas.clear();
                offlineAdapter.notifyDataSetChanged();
                rvPostrelease.setVisibility(View.GONE);
                rvOffline.setVisibility(View.VISIBLE);
                vXian.setVisibility(View.GONE);
                vXiana.setVisibility(View.VISIBLE);
                mpresenter.getUserVacancyData(token, type);
                break;
        }
    }

    /**
     * Empty, like every other callback below except the three that handle postings; IC_me.CMeView
     * requires all of them.
     */
    @Override
    public void getadd_comAuthReturn(AddComAuthBean bean) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void getHeadReturn2(HeadBean bean) {

    }

    @Override
    public void getHeadReturn3(HeadBean bean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {

    }

    @Override
    public void getModifyMessagesReturn(ModifyMessageBean bean) {

    }

    @Override
    public void getStateReturn(GatherBean bean) {

    }

    @Override
    public void getState2Return(GatherBean bean) {

    }

    @Override
    public void getSignoutReturn(SignoutBean bean) {

    }

    @Override
    protected IC_me.CMePresenter initPresenter() {
        // Returns a new C_MePresenter, the IC_me.CMePresenter implementation whose methods this
        // screen calls.
        return new C_MePresenter();
    }

    @Override
    protected void initData() {
        // Every request in this class sends this token, so it must be read before the first load
        // below.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getUserVacancyData(token, type);
    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean userVacancyBean) {
        // An empty data list shows clLack in place of llc and leaves both lists unchanged. For
        // example, with type "2" and three postings, datas becomes those three and offlineAdapter
        // redraws, while dataBeans is untouched.
        if (!userVacancyBean.getData().isEmpty()) {
            llc.setVisibility(View.VISIBLE);
            clLack.setVisibility(View.GONE);
            if (type.equals("1")) {
                dataBeans.clear();
                dataBeans.addAll(userVacancyBean.getData());
                onlineAdapter.notifyDataSetChanged();
            } else if (type.equals("2")) {
                datas.clear();
                datas.addAll(userVacancyBean.getData());
                offlineAdapter.notifyDataSetChanged();
            }
        } else {
            llc.setVisibility(View.GONE);
            clLack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGetCompanyAuthReturn(GetCompanyAuthBean bean) {

    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean bean) {
        // Only code 200 refreshes the adapters and reloads the list of the tab. Any other code is
        // dropped without a message.
        if (bean.getCode() == 200) {
            onlineAdapter.notifyDataSetChanged();
            offlineAdapter.notifyDataSetChanged();
            // type still holds the value set by the item click, for example "2" after an rvOffline
            // item, so that tab's list is fetched again.
            mpresenter.getUserVacancyData(token, type);
        }
    }

    @Override
    public void getDelVacancyReturn(DelVacancyBean bean) {
        // On code 200 this notifies the adapter, shows a toast and reloads the list without the
        // item.
        if (bean.getCode() == 200) {
            offlineAdapter.notifyDataSetChanged();
            ToastUtils.show("删除成功");
            mpresenter.getUserVacancyData(token, type);
        }
    }

    @Override
    public void getC_welfaerReturn(C_welfaerBean bean) {

    }

    @Override
    public void getaddwelfaerReturn(AddWelfareBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 300 for request 200 reloads the list of the tab in type; any other result,
        // such as RESULT_CANCELED (0), leaves the list as it is.
        if (requestCode == 200 && resultCode == 300) {
            mpresenter.getUserVacancyData(token, type);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up C_PostreleaseActivity_ViewBinding and fills the @BindView
        // fields from the window's decor view, so the layout must already be set.
        ButterKnife.bind(this);
    }
}
