/*
 * Shows a two-tab community list whose data comes from a presenter. initData sends the first
 * request, and gethotReturn fills the list and takes the two tabs' titles and ids from the reply.
 * Tapping a tab restyles both tabs and records its id in twoid and Constants.tabtwoid. It then
 * asks for that column. Like and unlike taps send requests through the presenter, and
 * getlikeReturn and onResume both reload based on twoid. Tab ids exist only after a successful
 * reply, so tab actions depend on gethotReturn having run first.
 */
package com.example.Shuaicai.ui.fragment.communityfragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.communityAdapter.HotAdapter;
import com.example.Shuaicai.ui.adapter.communityAdapter.HotTabAdapter;
import com.example.Shuaicai.ui.communityActivity.CommunityActivity;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class TocFragment extends BaseFragment<Icommunity.hotPresenter>  implements Icommunity.hotView  {

    private static final String TAG = "TocFragment";

    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_tabs)
    TextView tvTabs;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private HotTabAdapter hotTabAdapter;
    private HotAdapter hotAdapter;
    /**
     * The adapter is built on this same list in initView, so it is cleared and refilled in place
     * and shown after notifyDataSetChanged.
     */
    private ArrayList<HotBean.DataBean.CommunityBean> databeans;
    private ArrayList<HotBean.DataBean.ColumnBean> columnBeans;
    /**
     * Ids of the first two columns as strings, set only by gethotReturn; both stay null until a
     * reply with code 200 arrives.
     */
    private String tabid;
    private String tabsid;
    /**
     * Selected column id, starting at "4"; getlikeReturn and onResume compare it with tabid and
     * tabsid to choose what to reload.
     */
    private String twoid="4";
    private String id;
    private String token;
    private String id1;

    public TocFragment(String id) {
        this.id=id;
    }

    public TocFragment() {
    }

    @Override
    protected void initData() {
        id="1";
        // The token read here is passed as the first argument of every presenter request in this
        // class.
        token = SpUtils.getInstance().getString("token");
        Log.d(TAG, "initData: "+this.id);
        // The first request asks for column "0"; its reply reaches gethotReturn, which sets the
        // tab titles and ids.
        mpresenter.getHotData(token,id,"0","0");
        // Kept equal to twoid here and in both tab click handlers.
        Constants.tabtwoid="4";
    }


    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_toc;
    }

    @Override
    protected void initView(View view) {
        // The list must exist before the adapter is built, and gethotReturn relies on it, so
        // initView has to run before any reply arrives.
        databeans = new ArrayList<>();
        hotAdapter = new HotAdapter(context, databeans);
        rvHot.setLayoutManager(new LinearLayoutManager(context));
        rvHot.setAdapter(hotAdapter);
        //跳转详情页
        hotAdapter.setOnClickListener(new HotAdapter.OnClickListener() {
            @Override
            public void onClick(HotBean.DataBean.CommunityBean bean) {
                Intent intent = new Intent(context, CommunityActivity.class);
                // The community id goes to CommunityActivity as a string extra under the key "id".
                intent.putExtra("id",bean.getId()+"");
                startActivity(intent);
            }
        });
        //点击点赞
        hotAdapter.setOnlikeListener(new HotAdapter.OnLikeListener() {
            @Override
            public void onClick(HotBean.DataBean.CommunityBean bean) {
                // Likes and unlikes send the same third argument "1" whatever the type.
                String s=bean.getId()+"";
                mpresenter.getlikeData(token,s,"1","1");
                ToastUtils.show("点赞成功");
                // Redraws only the current data; updated items come later, when getlikeReturn
                // reloads the list.
                hotAdapter.notifyDataSetChanged();
            }
        });
        //取消点赞
        hotAdapter.setOnNoListener(new HotAdapter.OnNoListener() {
            @Override
            public void onClick(HotBean.DataBean.CommunityBean bean) {
                bean.getType();
                String s=bean.getId()+"";
                mpresenter.getlikeData(token,s,"1","2");
                ToastUtils.show("取消成功");
                hotAdapter.notifyDataSetChanged();
            }
        });
        //第一个栏目
        tvTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first successful reply tabid is null, so twoid, Constants.tabtwoid
                // and the request column all become null.
                twoid=tabid;
                Constants.tabtwoid = twoid;
                tvTab.setBackgroundResource(R.drawable.community);
                tvTabs.setBackgroundResource(R.drawable.communitys);
                ColorStateList fenlei = context.getResources().getColorStateList(R.color.white);
                tvTab.setTextColor(fenlei);
                ColorStateList biaoti = context.getResources().getColorStateList(R.color.textcolor);
                tvTabs.setTextColor(biaoti);
                // The reply replaces the list through gethotReturn.
                mpresenter.getHotData(token,"1",tabid,"0");
            }
        });
        //第二个栏目
        tvTabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTabs.setBackgroundResource(R.drawable.community);
                twoid=tabsid;
                Constants.tabtwoid = twoid;
                tvTab.setBackgroundResource(R.drawable.communitys);
                ColorStateList fenlei = context.getResources().getColorStateList(R.color.white);
                tvTabs.setTextColor(fenlei);
                ColorStateList biaoti = context.getResources().getColorStateList(R.color.textcolor);
                tvTab.setTextColor(biaoti);
                mpresenter.getHotData(token,"1",tabsid,"0");
            }
        });

    }

    @Override
    public void errcode(int errcode) {

    }

    @Override
    public void gethotReturn(HotBean responseBean) {
        // Clearing happens before the code check, so a reply without code 200 leaves the list
        // empty.
        databeans.clear();
        if (responseBean.getCode()==200){
            // Reads columns 0 and 1, so a reply with fewer than two columns throws
            // IndexOutOfBoundsException.
            int id = responseBean.getData().getColumn().get(0).getId();
            int id1 = responseBean.getData().getColumn().get(1).getId();
            tabid = String.valueOf(id);
            tabsid = String.valueOf(id1);
            Log.d(TAG, "gethotReturn: "+tabsid);
            tvTab.setText(responseBean.getData().getColumn().get(0).getTitle());
            tvTabs.setText(responseBean.getData().getColumn().get(1).getTitle());
            databeans.addAll(responseBean.getData().getCommunity());
        }
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean response) {

    }

    @Override
    public void getaddorderdReturn(AddorderBean bean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean exhibitionBean) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean bean) {

    }

    @Override
    public void getcommunityReturn(StrategysBean response) {

    }

    @Override
    public void getlikeReturn(LikeBean responseBean) {
        // On success the list is reloaded with the picked column, or every column ("0") while
        // neither tab is picked.
        int code = responseBean.getCode();
        if (code==200){
            // Example: tabid "7", tabsid "8" and the initial twoid "4" give column "0"; after
            // tapping the second tab twoid is "8", and column "8" is reloaded.
            mpresenter.getHotData(token,"1",twoid != null && (twoid.equals(tabid)||twoid.equals(tabsid))?twoid:"0","0");
        }
        Log.d(TAG, "getlikeReturn: "+code);
    }

    @Override
    public void getaddmesggageReturn(AddmessageBean addmessageBean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with the initial twoid "4" and a first column whose id is 4, this reloads
        // column 4; if tabid and tabsid are still null, neither branch runs and no request is
        // sent.
        if (twoid != null && twoid.equals(tabid)){
            mpresenter.getHotData(token,"1",tabid,"0");
        }else if (twoid != null && twoid.equals(tabsid)){
            mpresenter.getHotData(token,"1",tabsid,"0");
        }
    }
}
