/*
 * Loads a list of community items for the numeric id passed in this fragment's arguments and shows
 * them in a RecyclerView. initData reads the saved token from SpUtils and asks the HotPresenter
 * for the data. gethotReturn adds the returned items to the list that HotAdapter was built with in
 * initView and then refreshes the adapter. Of the Icommunity.hotView callbacks, only gethotReturn
 * does anything.
 */
package com.example.Shuaicai.ui.fragment.tocfragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.HotPresenter;
import com.example.Shuaicai.ui.adapter.communityAdapter.HotAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class HotFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {

    private static final String TAG = "HotFragment";
    /**
     * Read from the arguments under "id" and sent to the presenter as a decimal string.
     */
    private int id;


    /**
     * The system uses the no-argument constructor when it recreates the fragment, and then the id
     * comes from the restored arguments.
     */
    public HotFragment() {
    }

    /**
     * The id is kept in the arguments, so a fragment that the system recreates still has it.
     */
    public HotFragment(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * The adapter is built on this list, so gethotReturn must change this same instance for the
     * adapter to show the new rows.
     */
    private ArrayList<HotBean.DataBean.CommunityBean> columnBeans;
    private HotAdapter hotAdapter;

    @Override
    protected int getlayout() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void initData() {
        String login_token = SpUtils.getInstance().getString("token");
        // Needs arguments set through HotFragment(int) or setArguments; with none, getArguments()
        // returns null and this line throws.
        id = getArguments().getInt("id");
        String ide = String.valueOf(id);
        Log.d(TAG, "initData: "+ide);
        // The literals "1" and "0" are passed to the presenter unchanged; the result comes back
        // through gethotReturn.
        mpresenter.getHotData(login_token,"1", ide,"0");

    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView(View view) {
        columnBeans = new ArrayList<>();
        hotAdapter = new HotAdapter(context,columnBeans);
        rvHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHot.setAdapter(hotAdapter);
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getaddmesggageReturn(AddmessageBean addmessageBean) {

    }

    @Override
    public void getcommunityReturn(StrategysBean strategysBean) {

    }

    @Override
    public void gethotReturn(HotBean hotBean) {
        // Items are appended without clearing, so each response adds to the rows already shown;
        // getData() and getCommunity() must be non-null.
        columnBeans.addAll(hotBean.getData().getCommunity());
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean detailsCommunityBean) {

    }

    @Override
    public void getlikeReturn(LikeBean likeBean) {

    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean strategydetailsBean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean exhibitionBean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean exhibition_detailsBean) {

    }

    @Override
    public void getaddorderdReturn(AddorderBean addorderBean) {

    }
}
