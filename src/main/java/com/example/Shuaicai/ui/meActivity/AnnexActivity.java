/*
 * Shows the user's uploaded videos and other attachments as a picker and returns the chosen one's
 * URL to the caller. initData reads the saved token and asks the presenter for both lists.
 * getQueryvideoReturn then refills two lists that the adapters display, and switches each section
 * between its list and its empty text. Tapping an item ends the screen with result 300 for a video
 * or 400 for a file, with the URL under "url". The two buttons open the upload screens, and
 * onRestart queries again with the same token so the lists are reloaded on return.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.example.Shuaicai.ui.adapter.QuanyVideoAdapter;
import com.example.Shuaicai.ui.adapter.meadapter.NothingAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class AnnexActivity extends BaseActivity<IVideo.VideoPresenter> implements IVideo.VideoView, View.OnClickListener {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    /**
     * Read once in initData and reused by onRestart for every later query.
     */
    private String token;
    private static final String TAG = "AnnexActivity";
    private QuanyVideoAdapter quanyVideoAdapter;
    @BindView(R.id.rv_video)
    RecyclerView rv;
    /**
     * Backing list of the video adapter; created in initView and refilled in place by
     * getQueryvideoReturn.
     */
    private ArrayList<QueryvideoBean.DataBean.VideoBean> videoBeans;
    @BindView(R.id.tv_annex)
    TextView tvAnnex;//附件标题
    @BindView(R.id.tv_explain)
    TextView tvExplain;//附件说明
    @BindView(R.id.tv_fujian)
    TextView tvFujian;//附件
    @BindView(R.id.tv_num)
    TextView tvNum;//已上传附件总数量
    @BindView(R.id.tv_nothing)
    TextView tvNothing;//无附件数据
    private NothingAdapter nothingAdapter;
    @BindView(R.id.rv_nothing)
    RecyclerView rvNothing;
    /**
     * Backing list of the attachment adapter, handled the same way as videoBeans.
     */
    private ArrayList<QueryvideoBean.DataBean.FileBean> fileBeans;

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // The answer arrives in getQueryvideoReturn, which clears and fills the lists made in
        // initView, so those lists must already exist.
        mpresenter.getQueryvideoData(token);

    }

    @Override
    protected IVideo.VideoPresenter initPresenter() {
        return new VideoPresenter();
    }

    @Override
    protected void initView() {
        // Both buttons share this activity's onClick, which tells them apart by view id.
        btUpload.setOnClickListener(this);
        btVideo.setOnClickListener(this);
        //视频部分
        rv.setLayoutManager(new LinearLayoutManager(this));
        videoBeans = new ArrayList<>();
        quanyVideoAdapter = new QuanyVideoAdapter(this, videoBeans);
        rv.setAdapter(quanyVideoAdapter);
        quanyVideoAdapter.setOnClickListener(new QuanyVideoAdapter.OnClickListener() {
            @Override
            public void onClick(QueryvideoBean.DataBean.VideoBean bean) {
                String url = bean.getUrl();
                Log.d(TAG, "onClick: " + url);
                //点击后返回所选视频地址
                Intent intent = new Intent();
                intent.putExtra("url", url);
                // Result code 300 marks a video pick, so the caller can tell it from a file pick,
                // which uses 400 below.
                setResult(300, intent);
                finish();
            }
        });


        //其他附件部分
        rvNothing.setLayoutManager(new LinearLayoutManager(this));
        fileBeans = new ArrayList<>();
        nothingAdapter = new NothingAdapter(this, fileBeans);
        rvNothing.setAdapter(nothingAdapter);
        nothingAdapter.setOnClickListener(new NothingAdapter.OnClickListener() {
            @Override
            public void onClick(QueryvideoBean.DataBean.FileBean bean) {
                String url = bean.getUrl();
                Log.d(TAG, "onClick: " + url);
                //点击后返回所选附件地址
                Intent intent = new Intent();
                intent.putExtra("url", url);
                setResult(400, intent);
                finish();
            }
        });
        //点击关闭页面
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @BindView(R.id.bt_upload)
    Button btUpload;//附件上传按钮
    @BindView(R.id.tv_video)
    TextView tvVideo;//视频介绍
    @BindView(R.id.tv_num_video)
    TextView tvNumVideo;//视频上传数量个数
    @BindView(R.id.tv_nothing_video)
    TextView tvNothingVideo;//无数据
    @BindView(R.id.bt_video)
    Button btVideo;//视频上传按钮

    @Override
    public void onClick(View v) {
        // Neither upload screen is started for a result. Coming back from one stops and restarts
        // this activity, and onRestart then reloads the lists.
        switch (v.getId()) {
            case R.id.bt_upload:
                startActivity(new Intent(AnnexActivity.this, Upload_enclosureActivity.class));
                break;
            case R.id.bt_video:
                startActivity(new Intent(AnnexActivity.this, Upload_videoActivity.class));
                break;

        }
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_annex;
    }

    @Override
    public void getQueryvideoReturn(QueryvideoBean bean) {
        // Both lists are emptied first, so a repeated query replaces what is shown instead of
        // appending to it.
        fileBeans.clear();
        videoBeans.clear();
        // Example: three videos hide the empty text, show the list and set the count to "3". Zero
        // videos show the empty text and hide the list. The file section below follows the same
        // rule.
        if (!bean.getData().getVideo().isEmpty()) {
            tvNothingVideo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            int size = bean.getData().getVideo().size();
            tvNumVideo.setText(size + "");
            videoBeans.addAll(bean.getData().getVideo());
            quanyVideoAdapter.notifyDataSetChanged();
        } else {
            tvNothingVideo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        if (!bean.getData().getFile().isEmpty()) {
            tvNothing.setVisibility(View.GONE);
            rvNothing.setVisibility(View.VISIBLE);
            int size1 = bean.getData().getFile().size();
            tvNum.setText(size1 + "");
            fileBeans.addAll(bean.getData().getFile());
            nothingAdapter.notifyDataSetChanged();
        } else {
            tvNothing.setVisibility(View.VISIBLE);
            rvNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUploadvideoReturn(UploadvideoBean bean) {

    }

    @Override
    public void getDeletefujianReturn(DeletefujianBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Queries again each time the activity returns to the foreground after being stopped, such
        // as after an upload screen closes.
        mpresenter.getQueryvideoData(token);
    }
}
