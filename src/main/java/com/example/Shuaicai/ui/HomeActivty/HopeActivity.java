/*
 * Shows the user's list of job expectations and a job-seeking state that can be changed in a
 * bottom popup. initData requests the list with the saved token. getJoblistReturn refills
 * expectBeans, the list the RecyclerView adapter holds, and updates the count and state text.
 * Tapping tvState asks for the state choices on the first tap only and opens the popup;
 * getChildView fills it from the state list that getStateReturn loads, and picking a choice stores
 * its id in stateid. onRestart requests the list again whenever this screen comes back to the
 * front.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.ui.activity.ExpectActivity;
import com.example.Shuaicai.ui.adapter.StateAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.JobListAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class HopeActivity extends BaseActivity<Icompany.C_HomePresenter> implements  Icompany.C_HomeView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    /**
     * State choices shared by getStateReturn, which fills it, and each StateAdapter that
     * getChildView creates over it.
     */
    private ArrayList<StateBean.DataBean> state = new ArrayList<>();
    /**
     * Id of the state last picked in the popup; stays 0 until a choice is made.
     */
    private int stateid;
    /**
     * Created once in initView and handed to JobListAdapter, so later updates must change this
     * same list in place.
     */
    private ArrayList<JoblistBean.DataBean.ExpectBean> expectBeans;
    /**
     * True until the state choices are first requested, so getStateData runs at most once for this
     * activity.
     */
    public boolean isuser = true;
    /**
     * Set in initData and used again by onRestart.
     */
    private String token;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.rv_joblist)
    RecyclerView rvJoblist;
    @BindView(R.id.tv_seekhelp)
    TextView tvSeekhelp;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    /**
     * Replaced each time the popup is built, in getChildView.
     */
    private StateAdapter stateAdapter;
    private JobListAdapter jobListAdapter;


    private static final String TAG = "HopeActivity";

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        Log.d(TAG, "initData");
        // The reply comes back through getJoblistReturn.
        mpresenter.getJoblistData(token, "1");
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        btNextStep.setOnClickListener(this);
        tvState.setOnClickListener(this);
        rvJoblist.setLayoutManager(new LinearLayoutManager(this));
        // This list must exist before the adapter is built, since the adapter keeps this very
        // instance.
        expectBeans = new ArrayList<>();
        jobListAdapter = new JobListAdapter(HopeActivity.this, expectBeans);
        rvJoblist.setAdapter(jobListAdapter);

        //跳转编辑页面
        jobListAdapter.setOnClickListener(new JobListAdapter.OnClickListener() {
            @Override
            public void onClick(JoblistBean.DataBean.ExpectBean data) {
                Log.d(TAG, "joblist: " + data.getDelete().getId());
                Intent intent = new Intent(HopeActivity.this, EditActivity.class);
                // Putting the bean in the Intent needs JoblistBean.DataBean.ExpectBean to be
                // Serializable or Parcelable, or this line would not compile.
                intent.putExtra("databean",data);
                // Uses request code 1; when this screen comes back to the front, onRestart
                // requests the list again.
                startActivityForResult(intent, 1);
            }
        });
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns result code 300 with an empty Intent to whichever screen started this
                // one.
                setResult(300, intent);
                finish();
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_hope;
    }

    @Override
    public void errcode(int errorCode) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getStateReturn(StateBean bean) {
        // Adds to the list rather than replacing it; that is safe because isuser lets this request
        // happen only once. It expects getChildView to have created stateAdapter already.
        state.addAll(bean.getData());
        stateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getJoblistReturn(JoblistBean bean) {
        // Clearing and then adding keeps the adapter's list instance, and a reload replaces the
        // rows instead of repeating them.
        expectBeans.clear();
        bean.getData().getExpect().size();
        expectBeans.addAll(bean.getData().getExpect());
        jobListAdapter.notifyDataSetChanged();
        // If no information comes back, tvState keeps its current text.
        if (bean.getData().getInformation()!=null){
            tvState.setText(bean.getData().getInformation().getName());
        }

        // The shown count stops at 3: two items show "2", while five items show "3".
        if (expectBeans.size()<=3){
            tvNum.setText(expectBeans.size() + "");
        }else {
            tvNum.setText("3");
        }

        Log.d(TAG, "getJoblistReturn: " + bean.getData().getExpect().size());
    }

    @Override
    public void getDeletejoblist(DeletejobListBean bean) {

    }

    @Override
    public void gethertlistReturn(HertListBean bean) {

    }

    @Override
    public void getRecommendReturn(RecommendBean bean) {

    }

    @Override
    public void getC_HomeReturn(OneNavigation navigation) {

    }

    @Override
    public void getchertlistReturn(C_hertBean bean) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;

            case R.id.tv_state: //选择期望状态
                if (isuser) {
                    String token = SpUtils.getInstance().getString("token");
                    mpresenter.getStateData(token, "3");
                    isuser = false;
                }
                // The popup opens on every tap, even while the first request for choices is still
                // pending.
                pop(v);
                break;
            case R.id.bt_next_step://进入期望岗位选择页面
                startActivity(new Intent(this, ExpectActivity.class));
                break;
        }
    }

    //选择状态弹框
    private void pop(View t) {
        // Builds the popup from the state selector layout and anchors it below the tapped view.
        // The content gets its listeners in getChildView, and the background is dimmed to half
        // alpha.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_state_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(HopeActivity.this)
                .showAsBottom(t);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View contentView, int layoutResId) {
        // CommonPopWindow calls this with the layout it inflated; only the state selector layout
        // is handled.
        switch (layoutResId) {
            case R.layout.pop_state_selector_bottom:
                TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                RecyclerView startRv = (RecyclerView) contentView.findViewById(R.id.start_rv);

                startRv.setLayoutManager(new LinearLayoutManager(this));
                // A new adapter over the shared state list, so choices loaded earlier appear at
                // once; it also becomes the adapter getStateReturn notifies.
                stateAdapter = new StateAdapter(HopeActivity.this, state);
                startRv.setAdapter(stateAdapter);

                //设置adapter点击事件
                stateAdapter.setOnClickListener(new StateAdapter.OnClickListener() {
                    @Override
                    public void onClick(StateBean.DataBean data) {
                        tvState.setText(data.getName());
                        tvState.setTextColor(getResources().getColor(R.color.textcolor));
                        // Only the id is kept; the chosen name is shown in tvState above.
                        stateid = data.getId();
                        mPopupWindow.dismiss();
                    }
                });

                //取消按钮
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });

                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Uses the token saved in initData, so returning from EditActivity or another screen shows
        // the current list.
        mpresenter.getJoblistData(token, "1");
    }
}
