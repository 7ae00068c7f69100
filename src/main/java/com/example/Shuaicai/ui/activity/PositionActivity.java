/*
 * Lets the user pick a job position or a search result and returns the choice to the calling
 * activity. Categories arrive from the presenter into a title list and an item list. Tapping a
 * title marks it selected and swaps in that category's items, and tapping an item returns it with
 * result code 300 under "desc". Typing in the search box switches the screen to a result list
 * filled by search calls. Picking a result stores its id and title in Constants.regionid and
 * Constants.regiontitle and returns result code 1000 with no extras.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.PostionPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.PositionAdapter;
import com.example.Shuaicai.ui.adapter.PositiontitleAdapter;
import com.example.Shuaicai.ui.adapter.ShouHangyeAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class PositionActivity extends BaseActivity<Iwon.PositionPresenter> implements Iwon.PositionView {

    private static final String TAG = "PositionActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_title_position)
    RecyclerView rvTitlePosition;
    @BindView(R.id.rv_position)
    RecyclerView rvPosition;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.lv_region)
    ListView lvRegion;
    /**
     * Top-level categories shown in the title list; after a load or a title tap, exactly one entry
     * has its iselse flag set to true.
     */
    private ArrayList<PostionBean.DataBeanXX> dataBeanXES;
    private PositiontitleAdapter positiontitleAdapter;
    private PositionAdapter positionAdapter;
    private String token;
    /**
     * Items of the category currently shown; a title tap points this field at a fresh list.
     */
    private ArrayList<PostionBean.DataBeanXX.DataBeanX> dataBeans;
    @BindView(R.id.v_xian)
    View vXian;
    /**
     * Search results backing lvRegion; cleared on each text change and refilled by getSousuReturn.
     */
    private ArrayList<SousuBean.DataBean> dataBean;
    private ShouHangyeAdapter shouHangyeAdapter;

    @Override
    protected int getlayout() {
        return R.layout.activity_position;
    }

    @Override
    protected void initData() {


        // The token is kept in a field because every later search call reuses it.
        token = SpUtils.getInstance().getString("token");
        String trim = etSearch.getText().toString();
        Log.d(TAG, "initData: " + token);
        // Requests the category list; the answer arrives in getPositionReturn.
        mpresenter.getPositionData("2", token, trim);
    }

    @Override
    protected Iwon.PositionPresenter initPresenter() {
        return new PostionPresenter();
    }

    @Override
    protected void initView() {


        dataBeanXES = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PositionActivity.this);
        rvTitlePosition.setLayoutManager(linearLayoutManager);
        positiontitleAdapter = new PositiontitleAdapter(PositionActivity.this, dataBeanXES);
        rvTitlePosition.setAdapter(positiontitleAdapter);
        rvPosition.setLayoutManager(new LinearLayoutManager(PositionActivity.this));
        dataBeans = new ArrayList<>();
        positionAdapter = new PositionAdapter(PositionActivity.this, dataBeans);
        rvPosition.setAdapter(positionAdapter);


        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        positionAdapter.notifyDataSetChanged();
        positiontitleAdapter.setOnClickListener(new PositiontitleAdapter.OnClickListener() {
            @Override
            public void onClick(PostionBean.DataBeanXX dataBeanX, int position) {

                // Every flag is cleared before the tapped one is set, so only one title stays
                // selected.
                for (int i = 0; i < dataBeanXES.size(); i++) {
                    dataBeanXES.get(i).setIselse(false);
                }
                dataBeanXES.get(position).setIselse(true);

                positiontitleAdapter.notifyDataSetChanged();
                // Each tap builds a new list and adapter instead of refilling the existing one, so
                // the item click listener has to be registered again on the new adapter. The field
                // positionAdapter keeps pointing at the first adapter.
                rvPosition.setLayoutManager(new LinearLayoutManager(PositionActivity.this));
                dataBeans = new ArrayList<>();
                PositionAdapter positionAdapter1 = new PositionAdapter(PositionActivity.this, dataBeans);
                dataBeans.addAll(dataBeanX.getData());
                rvPosition.setAdapter(positionAdapter1);
                positionAdapter1.notifyDataSetChanged();
                positionAdapter1.setOncilck(new PositionAdapter.onCilck() {
                    @Override
                    public void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean data, int i) {
                        Intent intent = new Intent();
                        intent.putExtra("desc", data);
                        // Item picks return result code 300 with the chosen item as the "desc"
                        // extra, which needs that item type to be Serializable or Parcelable for
                        // putExtra to accept it.
                        setResult(300, intent);
                        finish();
                    }
                });

            }
        });
        positionAdapter.setOncilck(new PositionAdapter.onCilck() {
            @Override
            public void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean data, int i) {

                Intent intent = new Intent();
                intent.putExtra("desc", data);
                setResult(300, intent);
                finish();

            }
        });
        dataBean = new ArrayList<>();
        shouHangyeAdapter = new ShouHangyeAdapter(dataBean, PositionActivity.this);
        lvRegion.setAdapter(shouHangyeAdapter);
        setListeners();
        // A tap on the search box alone already switches to the results view, hiding the category
        // area and the divider.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll.setVisibility(View.GONE);
                lvRegion.setVisibility(View.VISIBLE);
                vXian.setVisibility(View.GONE);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text runs the text watcher as well, which shows the results list and
                // starts a search with an empty string, so the visibility changes below must come
                // after it to restore the category view.
                etSearch.setText("");
                lvRegion.setVisibility(View.GONE);
                vXian.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
            }
        });
        shouHangyeAdapter.setOnClickListener(new ShouHangyeAdapter.OnClickListener() {
            @Override
            public void onClick(SousuBean.DataBean ddd) {
                String title = ddd.getTitle();
                int id = ddd.getId();
                // The selection is handed back through static fields in Constants rather than
                // through the result intent, which carries no extras.
                Constants.regionid = String.valueOf(id);
                Constants.regiontitle = title;
                Intent intent = new Intent();
                setResult(1000, intent);
                finish();
            }
        });
    }

    /**
     * Every edit shows the results list, empties the current results and issues a new search for
     * the whole current text, so each keystroke sends one request.
     */
    private void setListeners() {
        //输入框中字幕发生变化调用的方法
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvRegion.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
                vXian.setVisibility(View.GONE);
                dataBean.clear();
                if (shouHangyeAdapter != null) {
                    shouHangyeAdapter.notifyDataSetChanged();
                    String trim = etSearch.getText().toString();
                    mpresenter.getSousuData(token, trim, "3");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getPositionReturn(PostionBean postionBean) {

        // Expects at least one category, because the first one's items fill the item list and it
        // is marked as selected. Results are appended, so a second response would add to the lists
        // rather than replace them.
        dataBeanXES.addAll(postionBean.getData());
        dataBeans.addAll(postionBean.getData().get(0).getData());
        dataBeanXES.get(0).setIselse(true);


        positionAdapter.notifyDataSetChanged();
        positiontitleAdapter.notifyDataSetChanged();
        Log.d(TAG, "getPositionReturn: " + postionBean.toString());

    }

    @Override
    public void getSousuReturn(SousuBean sousuBean) {
        // A null data list is ignored.
        if (sousuBean.getData() != null) {
            // New results replace the previous ones, so only the latest response is listed.
            dataBean.clear();
            dataBean.addAll(sousuBean.getData());
            shouHangyeAdapter.notifyDataSetChanged();
        }
    }
}
