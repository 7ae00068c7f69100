/*
 * Runs a search screen whose three panels take turns being visible: keyword suggestions
 * (lvRegion), recommendations with history labels (clRecommend), and results (clList) holding a
 * position list and a company list. initData loads history and recommendations through the
 * presenter. Each text change requests keyword suggestions. Picking a suggestion, a recommendation
 * or a history label stores its title and id and requests position or company results, chosen by
 * the stored login_ide. The presenter answers through the get...Return callbacks, which refill
 * lists shared with the adapters and notify them; tapping a result opens a detail screen with the
 * item id.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.home.DeleteSouBean;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.Searchpresenter;
import com.example.Shuaicai.ui.adapter.homeAdapter.MylistAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.RecommendAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.SearchAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.SearchListAdapter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

/**
 * Serves both as the view the presenter reports to and as the click listener for the search box,
 * the cancel button and the two result tabs.
 */
public class SearchActivity extends BaseActivity<Icompany.searchPresenter>implements Icompany.searchView ,View.OnClickListener{

    private static final String TAG = "SearchActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.lv_region)
    ListView lvRegion;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.iv_dispel)
    ImageView ivDispel;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.fl)
    FlowLayout fl;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.cl_recommend)
    ConstraintLayout clRecommend;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.cl_list)
    ConstraintLayout clList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_Clist)
    RecyclerView rvClist;
    private MylistAdapter mylistAdapter;
    /**
     * Keyword suggestions shared with mylistAdapter, so the list is changed in place and then the
     * adapter is notified, never replaced.
     */
    private ArrayList<SearchkeywordsBean.DataBean> dataBeans;
    private SearchAdapter searchAdapter1;
    private SearchListAdapter searchListAdapter;
    /**
     * Company results backing searchAdapter1 in rvClist.
     */
    private ArrayList<SearchListBean.DataBean.ListsBean> searchListBeans;
    private String token;
    /**
     * Position results backing searchListAdapter in rvList.
     */
    private ArrayList<SearchlPositionBean.DataBean.ListsBean> listsBeans;
    /**
     * A value of "1" sends picks to the position search and "2" to the company search; any other
     * value sends no result request from the pick handlers.
     */
    private String login_ide="";
    private LayoutInflater inflater;
    private ArrayList<SearchrecordsBean.DataBean.SearchBean> searchRecordsBeans;
    private RecommendAdapter recommendAdapter;
    /**
     * String form of a picked suggestion's status; only the suggestion path sets or sends it.
     */
    private String statuss;
    /**
     * Title and id of the last pick, reused when a result tab is tapped; getSearchrecordsReturn
     * also overwrites both while building labels, leaving the last record's values.
     */
    private String ids="";
    private String title="";

    @Override
    protected int getlayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // The token read here is passed to every presenter call in this class.
        token = SpUtils.getInstance().getString("token");
        login_ide = SpUtils.getInstance().getString("login_ide");
        Log.d(TAG, "login_ide: "+login_ide);
        // The reply arrives in getSearchrecordsReturn, which builds the history labels and fills
        // the recommendation list.
        mpresenter.getSearchrecordsData(token,login_ide);
    }

    @Override
    protected Icompany.searchPresenter initPresenter() {
        return new Searchpresenter();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.lvse));
        inflater = LayoutInflater.from(this);
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        searchRecordsBeans = new ArrayList<>();
        // The adapter holds searchRecordsBeans itself, so getSearchrecordsReturn must refill that
        // same list instance.
        recommendAdapter = new RecommendAdapter(this, searchRecordsBeans);
        rvRecommend.setAdapter(recommendAdapter);
        tvCancel.setOnClickListener(this);
            // Each list and adapter pair is created once here; the callbacks only clear, fill and
            // notify these instances.
            dataBeans = new ArrayList<>();
            mylistAdapter = new MylistAdapter(dataBeans, this);
            lvRegion.setAdapter(mylistAdapter);
            tvPosition.setOnClickListener(this);
            tvCompany.setOnClickListener(this);
                rvList.setLayoutManager(new LinearLayoutManager(this));
                listsBeans = new ArrayList<>();
                searchListAdapter = new SearchListAdapter(this, listsBeans);
            rvList.setAdapter(searchListAdapter);
            rvClist.setLayoutManager(new LinearLayoutManager(this));
            searchListBeans = new ArrayList<>();
            searchAdapter1 = new SearchAdapter(this, searchListBeans);
        rvClist.setAdapter(searchAdapter1);
        etSearch.setOnClickListener(this);
        // A suggestion pick swaps to the result panel and records status, title and id for later
        // tab taps.
        mylistAdapter.setOnClickListener(new MylistAdapter.OnClickListener() {
            @Override
            public void onClick(SearchkeywordsBean.DataBean bean) {
                lvRegion.setVisibility(View.GONE);
                clRecommend.setVisibility(View.GONE);
                clList.setVisibility(View.VISIBLE);
                int status = bean.getStatus();
                statuss = String.valueOf(status);
                title = bean.getTitle();
                int id = bean.getId();
                ids = String.valueOf(id);
                login_ide = SpUtils.getInstance().getString("login_ide");
                Log.d(TAG, "onClick: "+login_ide);
                // login_ide is read again at pick time, so the branch follows the current stored
                // value. The position branch shows the vXian underline and rvList; the company
                // branch shows vXiana and rvClist.
                if (login_ide.equals("1")) {
                    vXian.setVisibility(View.VISIBLE);
                    vXiana.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    rvClist.setVisibility(View.GONE);
                   // Only this path passes the picked item's own status; the other paths pass a
                   // fixed "1" or "2". Every search call here sends "0" and the same run of empty
                   // strings.
                   mpresenter.getSearchlPositionData(token, login_ide, statuss, title, "0",ids,"","","","","","","");
                } else if (login_ide.equals("2")) {
                    vXian.setVisibility(View.GONE);
                    vXiana.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                    rvClist.setVisibility(View.VISIBLE);
                    mpresenter.getSearchListData(token,login_ide, statuss, title, "0",ids,"","","","","","","");
                }
                
            }
        });
        // A recommendation pick behaves like a suggestion pick, but the status sent is fixed to
        // match the branch and statuss is left unchanged.
        recommendAdapter.setOnClickListener(new RecommendAdapter.OnClickListener() {
            @Override
            public void onClick(SearchrecordsBean.DataBean.SearchBean bean) {
                lvRegion.setVisibility(View.GONE);
                clRecommend.setVisibility(View.GONE);
                clList.setVisibility(View.VISIBLE);
                title = bean.getTitle();
                int id = bean.getId();
                ids = String.valueOf(id);
                login_ide = SpUtils.getInstance().getString("login_ide");
                if (login_ide.equals("1")) {
                    vXian.setVisibility(View.VISIBLE);
                    vXiana.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    rvClist.setVisibility(View.GONE);
                    mpresenter.getSearchlPositionData(token, login_ide, "1", title, "0",ids,"","","","","","","");
                } else if (login_ide.equals("2")) {
                    vXian.setVisibility(View.GONE);
                    vXiana.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                    rvClist.setVisibility(View.VISIBLE);
                    mpresenter.getSearchListData(token,login_ide, "2", title, "0",ids,"","","","","","","");
                }
            }
        });
        // A position result opens DetailsActivity with its id as a String extra under "id".
        searchListAdapter.setOnClickListener(new SearchListAdapter.OnClickListener() {
            @Override
            public void onClick(SearchlPositionBean.DataBean.ListsBean bean) {
                Intent intent = new Intent(SearchActivity.this, DetailsActivity.class);
                int id = bean.getId();
                intent.putExtra("id",String.valueOf(id));
                startActivity(intent);
            }
        });
        // A company result opens CompanyActivity the same way.
        searchAdapter1.setOnClickListener(new SearchAdapter.OnClickListener() {
            @Override
            public void onClick(SearchListBean.DataBean.ListsBean bean) {
                Intent intent = new Intent(SearchActivity.this, CompanyActivity.class);
                int id = bean.getId();
                Log.d(TAG, "id: "+id);
                intent.putExtra("id",String.valueOf(id));
                        startActivity(intent);
            }
        });
        // Must run after the adapters and dataBeans exist, because onTextChanged clears dataBeans
        // and the reply refills it.
        setListeners();
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon just closes the screen.
                finish();
            }
        });
        ivDispel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the delete reply, getDeleteSouReturn empties the labels and reloads
                // history.
                mpresenter.getDeleteSouData(token);
            }
        });
    }

    /**
     * Only onTextChanged does any work; the other two watcher methods are empty.
     */
    private void setListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cleared on every keystroke so old suggestions disappear while the reply is
                // pending.
                dataBeans.clear();
                mylistAdapter.notifyDataSetChanged();
                // Any edit to the field switches to the suggestion panel.
                lvRegion.setVisibility(View.VISIBLE);
                clRecommend.setVisibility(View.GONE);
                clList.setVisibility(View.GONE);
                if (mylistAdapter!=null) {
                    // The whole current text is sent, so deleting the last character still sends a
                    // request, with an empty keyword.
                    String s = etSearch.getText().toString();
                    mpresenter.getSearchkeywordsData(token, s);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void errcode(int loginErrcode) {

    }

    @Override
    public void getSearchrecordsReturn(SearchrecordsBean searchrecordsBean) {
        // Logs the record count, or 0 when the list is null.
        Log.d(TAG, "getSearchrecordsReturn: "+(searchrecordsBean.getData().getSearchRecords()!=null ? searchrecordsBean.getData().getSearchRecords().size() : 0));
        // A null list hides the label area; a non-null list shows it even when empty. tvRecord is
        // hidden in both branches.
        if (searchrecordsBean.getData().getSearchRecords()!=null){
            fl.setVisibility(View.VISIBLE);
            tvRecord.setVisibility(View.GONE);
            for (int i = 0; i <searchrecordsBean.getData().getSearchRecords().size() ; i++) {
                 // Passing fl as parent with attachToRoot false gives the label fl's layout params
                 // without adding it yet; addView below adds it.
                 TextView textView = (TextView)inflater.inflate(R.layout.search_label_tv,fl, false);
                 title = searchrecordsBean.getData().getSearchRecords().get(i).getTitle();
                 ids = String.valueOf(searchrecordsBean.getData().getSearchRecords().get(i).getId());
                // each label searches its own record, not the last one of the loop
                final String recordTitle = title;
                final String recordIds = ids;
                Log.d(TAG, "getSearchrecordsReturn: "+title);
                 textView.setText(title);
                 textView.setBackgroundResource(R.drawable.search);
                // The icon is set as a right-hand compound drawable at its intrinsic size, so it
                // is part of the label and shares the label's click.
                Drawable drawable = getResources().getDrawable(R.mipmap.huidelete);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                // Labels are appended; fl is emptied only in getDeleteSouReturn before the reload.
                fl.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copying this record's values back into the shared fields means later tab
                        // taps re-run this record's search.
                        title = recordTitle;
                        ids = recordIds;
                        lvRegion.setVisibility(View.GONE);
                        clRecommend.setVisibility(View.GONE);
                        clList.setVisibility(View.VISIBLE);
                        login_ide = SpUtils.getInstance().getString("login_ide");
                        if (login_ide.equals("1")) {
                            vXian.setVisibility(View.VISIBLE);
                            vXiana.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                            rvClist.setVisibility(View.GONE);
                            mpresenter.getSearchlPositionData(token, login_ide, "1", title, "0",ids,"","","","","","","");
                        } else if (login_ide.equals("2")) {
                            vXian.setVisibility(View.GONE);
                            vXiana.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                            rvClist.setVisibility(View.VISIBLE);
                            mpresenter.getSearchListData(token,login_ide, "2", title, "0",ids,"","","","","","","");
                        }
                    }
                });
            }
        }else {
            fl.setVisibility(View.GONE);
            tvRecord.setVisibility(View.GONE);
        }
            // Recommendations are refilled in place whether or not history was present.
            searchRecordsBeans.clear();
            searchRecordsBeans.addAll(searchrecordsBean.getData().getSearch());
            recommendAdapter.notifyDataSetChanged();

    }

    @Override
    public void getSearchkeywordsReturn(SearchkeywordsBean searchkeywordsBean) {
        // With null data the list stays as onTextChanged left it, which is already cleared.
        if (searchkeywordsBean.getData()!=null){
            // Replaces the list, so replies for earlier prefixes do not pile up.
            dataBeans.clear();
            dataBeans.addAll(searchkeywordsBean.getData());
            mylistAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSearchListReturn(SearchListBean searchListBean) {
        // Cleared before the null check, so a reply with null lists shows an empty company list.
        searchListBeans.clear();
        if (searchListBean.getData().getLists()!=null){
            searchListBeans.addAll(searchListBean.getData().getLists());
        }
        searchAdapter1.notifyDataSetChanged();

    }

    @Override
    public void getSearchlPositionReturn(SearchlPositionBean searchlPositionBean) {
        // Same rule as the company list: a null lists field leaves the position list empty.
        listsBeans.clear();
        if (searchlPositionBean.getData().getLists()!=null){
            listsBeans.addAll(searchlPositionBean.getData().getLists());
        }
        searchListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDeleteSouReturn(DeleteSouBean deleteSouBean) {
        // Labels are removed before the reload so the rebuilt history does not add to the old
        // labels.
        fl.removeAllViews();
        mpresenter.getSearchrecordsData(token,login_ide);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Tapping the field only shows the suggestion panel; requests come from text changes.
            case R.id.et_search:
                clRecommend.setVisibility(View.GONE);
                lvRegion.setVisibility(View.VISIBLE);
                clList.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                lvRegion.setVisibility(View.GONE);
                clRecommend.setVisibility(View.VISIBLE);
                clList.setVisibility(View.GONE);
                // Clearing the text fires onTextChanged, which runs after the visibility changes
                // above.
                etSearch.setText("");
                break;
            case R.id.tv_company:
                // The company tab sends "2" as both login_ide and status whatever is stored,
                // reusing the last title and ids.
                listsBeans.clear();
                vXian.setVisibility(View.GONE);
                vXiana.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
                rvClist.setVisibility(View.VISIBLE);
               mpresenter.getSearchListData(token,"2","2",title,"0",ids,"","","","","","","");
                break;
            case R.id.tv_position:
                // The position tab empties and refreshes the position list first, then sends "1"
                // as both login_ide and status with the last title and ids.
                listsBeans.clear();
                searchListAdapter.notifyDataSetChanged();
                vXian.setVisibility(View.VISIBLE);
                vXiana.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                rvClist.setVisibility(View.GONE);
               mpresenter.getSearchlPositionData(token,"1","1",title,"0",ids,"","","","","","","");
                break;
        }
    }
}
