/*
 * Shows a list of community posts from a HotPresenter, opens QadetailsActivity for a tapped post,
 * and sends like and unlike requests. initView builds the list, the adapter and three listeners.
 * initData stores the token and requests the posts, and onResume requests them again. gethotReturn
 * replaces the list contents, and a like reply with code 200 triggers another fetch, so a like
 * round trip ends in a full reload.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import android.content.Intent;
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
import com.example.Shuaicai.ui.adapter.communityAdapter.QaAdapter;
import com.example.Shuaicai.ui.communityActivity.QadetailsActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class QaAFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {


    @BindView(R.id.rv_qa)
    RecyclerView rvQa;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private QaAdapter qaAdapter;
    private ArrayList<HotBean.DataBean.CommunityBean> databeans;
    /**
     * Null until initData assigns it; the like listeners, getlikeReturn and onResume all read it.
     */
    private String token;
    /**
     * The one-argument constructor assigns it, but initData overwrites it with "2", and
     * getlikeReturn and onResume pass "2" directly.
     */
    private String id;

    /**
     * Takes its id as a constructor argument, not from arguments; the no-argument constructor
     * lets the system rebuild the fragment.
     */
    public QaAFragment(String id) {
        this.id = id;
    }

    public QaAFragment() {
    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_qa_a;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }


    @Override
    protected void initView(View view) {
        databeans = new ArrayList<>();
        qaAdapter = new QaAdapter(context, databeans);
        rvQa.setLayoutManager(new LinearLayoutManager(context));
        rvQa.setAdapter(qaAdapter);

        qaAdapter.setOnClickListener(new QaAdapter.OnClickListener() {
            @Override
            public void onClick(HotBean.DataBean.CommunityBean bean) {
                Intent intent = new Intent(context, QadetailsActivity.class);
                intent.putExtra("id",String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });

        qaAdapter.setOnlikeListener(new QaAdapter.OnLikeListener() {
            @Override
            public void onClick(HotBean.DataBean.CommunityBean bean) {
                // This local id shadows the field and holds the tapped post's id, sent with "2"
                // and "1"; the unlike listener sends "2" and "2".
                String id = String.valueOf(bean.getId());
                mpresenter.getlikeData(token,id,"2" ,"1");
                // The toast and notifyDataSetChanged run right after the request is sent, before
                // any reply. The list data changes only when the reload from getlikeReturn
                // arrives.
                ToastUtils.show("点赞成功");
                qaAdapter.notifyDataSetChanged();
            }
        });

        qaAdapter.setOnNoListener(new QaAdapter.OnNoListener() {
            @Override
            public void onClick(HotBean.DataBean.CommunityBean bean) {
                String id = String.valueOf(bean.getId());
                mpresenter.getlikeData(token,id,"2" ,"2");
                ToastUtils.show("取消成功");
                qaAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // Overwrites any id given to the constructor, so every post request here uses "2".
        id = "2";
        token = SpUtils.getInstance().getString("token");
        mpresenter.getHotData(token, id, "0", "0");

    }

    @Override
    public void gethotReturn(HotBean bean) {
        // Clearing before addAll makes each reply replace the list, so repeated fetches from
        // onResume and getlikeReturn do not duplicate posts.
        databeans.clear();
        databeans.addAll(bean.getData().getCommunity());
        qaAdapter.notifyDataSetChanged();
    }

    @Override
    public void getcommunityReturn(StrategysBean bean) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean bean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean bean) {

    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean bean) {

    }

    @Override
    public void getlikeReturn(LikeBean bean) {
        // Any other code leaves the list unchanged and is not reported.
        if (bean.getCode() == 200) {
            mpresenter.getHotData(token, "2", "0", "0");
        }
    }

    @Override
    public void getaddmesggageReturn(AddmessageBean bean) {

    }

    @Override
    public void getaddorderdReturn(AddorderBean bean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the fragment resumes, including after QadetailsActivity closes,
        // and passes whatever token the field holds at that moment.
        mpresenter.getHotData(token,"2","0","0");
    }
}
