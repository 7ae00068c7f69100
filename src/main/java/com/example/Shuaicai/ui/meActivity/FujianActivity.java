/*
 * Shows the signed-in user's uploaded attachments and videos as two lists, each with a count and
 * an empty-state label, and lets the user delete an entry or open an upload screen. A token read
 * from SpUtils in initData goes with every presenter request. The query result arrives in
 * getQueryvideoReturn, which refills both backing lists and redraws their adapters. A row click
 * sends a delete request, and a reply with code 200 starts a fresh query. Returning to the
 * activity through onRestart also re-queries, so uploads made on the other screens show up.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.DeletefujianBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.insertfaces.IVideo;
import com.example.Shuaicai.mvp.presenter.VideoPresenter;
import com.example.Shuaicai.ui.adapter.meadapter.JianliAdapter;
import com.example.Shuaicai.ui.adapter.meadapter.ShipingAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

public class FujianActivity extends BaseActivity<IVideo.VideoPresenter> implements IVideo.VideoView, View.OnClickListener {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_annex)
    TextView tvAnnex;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.tv_fujian)
    TextView tvFujian;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_nothing)
    TextView tvNothing;
    @BindView(R.id.rv_nothing)
    RecyclerView rvNothing;
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;
    @BindView(R.id.bt_upload)
    Button btUpload;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_num_video)
    TextView tvNumVideo;
    @BindView(R.id.tv_nothing_video)
    TextView tvNothingVideo;
    @BindView(R.id.rv_video)
    RecyclerView rv;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.bt_video)
    Button btVideo;
    /**
     * Adapter for the attachment list; initView wires its item click to delete that entry.
     */
    private JianliAdapter jianliAdapter;
    /**
     * Backing list handed to JianliAdapter; getQueryvideoReturn clears and refills this same
     * instance before notifying the adapter.
     */
    private ArrayList<QueryvideoBean.DataBean.FileBean> fileBeans;
    private ShipingAdapter shipingAdapter;
    private ArrayList<QueryvideoBean.DataBean.VideoBean> videoBeans;
    /**
     * Login token read in initData and passed as the first argument of every presenter call.
     */
    private String token;

    @Override
    protected void initView() {
        // The back icon just closes the screen, with no result set.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both upload buttons go to onClick below, which dispatches on the view id.
        btUpload.setOnClickListener(this);
        btVideo.setOnClickListener(this);
        rvNothing.setLayoutManager(new LinearLayoutManager(this));
        fileBeans = new ArrayList<>();
        jianliAdapter = new JianliAdapter(this, fileBeans);
        rvNothing.setAdapter(jianliAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        videoBeans=new ArrayList<>();
        shipingAdapter=new ShipingAdapter(this,videoBeans);
        rv.setAdapter(shipingAdapter);
        // Attachment clicks and video clicks both end in getDeletefujianData; only the clicked
        // bean supplies a different id, url and type.
        jianliAdapter.setOnClickListener(new JianliAdapter.OnClickListener() {
            @Override
            public void onClick(QueryvideoBean.DataBean.FileBean fileBean) {
                int id = fileBean.getId();
                int type = fileBean.getType();
                String url = fileBean.getUrl();
                // Numeric fields are sent as strings, e.g. id 15 and type 2 become "15" and "2";
                // the argument order is token, id, url, type.
                String str_i=String.valueOf(id);
                String str_u=String.valueOf(type);
                mpresenter.getDeletefujianData(token,str_i,url,str_u);
            }
        });
        shipingAdapter.setOnClickListener(new ShipingAdapter.OnClickListener() {
            @Override
            public void onClick(QueryvideoBean.DataBean.VideoBean videoBean) {
                int id = videoBean.getId();
                int type = videoBean.getType();
                String url = videoBean.getUrl();
                String str_i=String.valueOf(id);
                String str_u=String.valueOf(type);
                mpresenter.getDeletefujianData(token,str_i,url,str_u);
            }
        });
    }

    @Override
    protected void initData() {
        // The token must be loaded before the query, since the query and every later delete reuse
        // this field.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getQueryvideoData(token);
    }



    @Override
    protected int getlayout() {
        return R.layout.activity_fujian;
    }

    @Override
    protected IVideo.VideoPresenter initPresenter() {
        return new VideoPresenter();
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void onClick(View v) {
        // Any id other than the two upload buttons falls through with no action.
        switch (v.getId()) {
            case R.id.bt_upload:
                Intent intent = new Intent(this, Upload_enclosureActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_video:
                Intent intent1 = new Intent(this, Upload_videoActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void getQueryvideoReturn(QueryvideoBean queryvideoBean) {

        // Both lists are emptied before refilling, so a reload after a delete or onRestart
        // replaces rows instead of appending duplicates.
        if (!fileBeans.isEmpty()) {
            fileBeans.clear();
        }
        if (!videoBeans.isEmpty()){
            videoBeans.clear();
        }


        // Example: 3 videos set the counter to "3", hide the empty label and show the list; 0
        // videos set "0", show the label and hide the list, so the counter is updated in both
        // cases.
        int size_v = queryvideoBean.getData().getVideo().size();
        tvNumVideo.setText(""+size_v);
        if (!queryvideoBean.getData().getVideo().isEmpty()){
            tvNothingVideo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            videoBeans.addAll(queryvideoBean.getData().getVideo());
            shipingAdapter.notifyDataSetChanged();
        }else {
            tvNothingVideo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }

        // The file section follows the same rule as the video section.
        int size = queryvideoBean.getData().getFile().size();
        tvNum.setText(""+size);
        if (!queryvideoBean.getData().getFile().isEmpty()) {
            tvNothing.setVisibility(View.GONE);
            rvNothing.setVisibility(View.VISIBLE);
            fileBeans.addAll(queryvideoBean.getData().getFile());
            jianliAdapter.notifyDataSetChanged();

        } else {
            tvNothing.setVisibility(View.VISIBLE);
            rvNothing.setVisibility(View.GONE);
        }


    }

    @Override
    public void getUploadvideoReturn(UploadvideoBean uploadvideoBean) {

    }

    @Override
    public void getDeletefujianReturn(DeletefujianBean deletefujianBean) {
        // Only code 200 counts as success; any other reply shows nothing and leaves both lists as
        // they were.
        if (deletefujianBean.getCode()==200){
            ToastUtils.show("删除成功");
            // Re-querying instead of removing the row locally keeps both lists and both counts in
            // step with the server.
            mpresenter.getQueryvideoData(token);
        }
    }

    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    /**
     * Runs when the user comes back from an upload screen, so new items are fetched with the token
     * that initData already set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mpresenter.getQueryvideoData(token);
    }



}
