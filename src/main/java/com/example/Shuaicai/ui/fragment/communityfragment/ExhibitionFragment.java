/*
 * Shows a vertical list of meetings loaded through a HotPresenter and opens ExhibitionActivity for
 * a tapped item. initView creates the backing list, the adapter and the click listener, so it must
 * run before any reply arrives. initData then reads the saved token and requests the exhibition
 * data, and getexhibitionReturn consumes the ExhibitionBean reply by appending it to that same
 * list. Of the view callbacks, only getexhibitionReturn acts; the rest are empty.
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
import com.example.Shuaicai.ui.adapter.communityAdapter.ExhibitionAdapter;
import com.example.Shuaicai.ui.communityActivity.ExhibitionActivity;
import com.example.Shuaicai.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class ExhibitionFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {


    @BindView(R.id.rv_exhibition)
    RecyclerView rvExhibition;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Backing list shared with exhibitionAdapter and filled in getexhibitionReturn, so the adapter
     * sees new items only after notifyDataSetChanged.
     */
    private ArrayList<ExhibitionBean.DataBean.MeetingBean> meetingBeans;
    private ExhibitionAdapter exhibitionAdapter;


    @Override
    protected int getlayout() {
        return R.layout.fragment_exhibition;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }


    @Override
    protected void initView(View view) {
        rvExhibition.setLayoutManager(new LinearLayoutManager(context));

        meetingBeans = new ArrayList<>();
        exhibitionAdapter = new ExhibitionAdapter(context,meetingBeans);
        rvExhibition.setAdapter(exhibitionAdapter);

        // The item's id is passed as a string extra under "id" for the detail screen.
        exhibitionAdapter.setOnClickListener(new ExhibitionAdapter.OnClickListener() {
            @Override
            public void onClick(ExhibitionBean.DataBean.MeetingBean bean) {
                Intent intent = new Intent(context, ExhibitionActivity.class);
                intent.putExtra("id",String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // Reads the token stored under "token" and sends it with the literal arguments "4", "0"
        // and "0".
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getexhibitionData(token,"4","0","0");
    }

    @Override
    public void gethotReturn(HotBean bean) {

    }

    @Override
    public void getcommunityReturn(StrategysBean bean) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean bean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean bean) {
        // Appends without clearing, so each delivered reply adds its meetings after the ones
        // already shown. A null data or meeting list would throw here.
        meetingBeans.addAll(bean.getData().getMeeting());
        exhibitionAdapter.notifyDataSetChanged();
    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean bean) {

    }

    @Override
    public void getlikeReturn(LikeBean bean) {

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

    /**
     * Error codes are ignored, so a failed request leaves the list as it was.
     */
    @Override
    public void errcode(int code) {

    }
}
