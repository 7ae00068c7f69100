/*
 * Lets the user pick up to five keyword tags, either from a grouped list loaded at start or from
 * search results, and returns them to the caller. initData asks the presenter for the grouped
 * list, and getPositionReturn flattens it into dataBeanXES for keywordAdapter. Typing in etSearch
 * requests search results, which getSousuReturn puts into dataBeans for shouHangyeAdapter. Both
 * pick paths add a KeyWordTextBean to textBeans and a removable tag view to mflowlayout, and tvNum
 * shows the tag count. Save sends textBeans back with result code 600.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.KeyWordTextBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.PostionPresenter;
import com.example.Shuaicai.ui.adapter.KeywordAdapter;
import com.example.Shuaicai.ui.adapter.ShouHangyeAdapter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

public class KeywordActivity extends BaseActivity<Iwon.PositionPresenter> implements Iwon.PositionView {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.mflowlayout)
    FlowLayout mflowlayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_keyword)
    RecyclerView rvKeyword;
    @BindView(R.id.lv_region)
    ListView lvRegion;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.cl_num)
    ConstraintLayout clNum;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    /**
     * Holds the flattened keyword items from every group of the position response. keywordAdapter
     * shares this list, so it is filled in place, not replaced.
     */
    private ArrayList<PostionBean.DataBeanXX.DataBeanX> dataBeanXES;
    private KeywordAdapter keywordAdapter;
    private String token;
    /**
     * Current search results shown through shouHangyeAdapter; cleared on each keystroke and
     * refilled by getSousuReturn.
     */
    private ArrayList<SousuBean.DataBean> dataBeans;
    private ShouHangyeAdapter shouHangyeAdapter;
    private LayoutInflater mInflater;

    @Override
    protected void initData() {
        //获取本地缓存登录凭证
        token = SpUtils.getInstance().getString("token");
        // The reply arrives in getPositionReturn, which needs dataBeanXES and keywordAdapter from
        // initView to exist.
        mpresenter.getPositionData("2",token,"");
    }

    @Override
    protected Iwon.PositionPresenter initPresenter() {
        return new PostionPresenter();
    }


    /**
     * Chosen tags in pick order; each entry pairs with one tag view in mflowlayout and is what
     * save returns.
     */
    private ArrayList<KeyWordTextBean> textBeans=new ArrayList<>();
    @Override
    protected void initView() {
        mInflater = LayoutInflater.from(this);
        rvKeyword.setLayoutManager(new LinearLayoutManager(this));
        dataBeanXES = new ArrayList<>();
        keywordAdapter = new KeywordAdapter(this, dataBeanXES);
        rvKeyword.setAdapter(keywordAdapter);
        keywordAdapter.setOncilck(new KeywordAdapter.onCilck() {
            @Override
            public void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean dataBean, int pos) {
                String name = dataBean.getTitle();
                String id = String.valueOf(dataBean.getId());
                final KeyWordTextBean textBean = new KeyWordTextBean(name,id);
                // Added before the limit check and taken out again below if the limit is hit, so
                // the list stays matched with the tags shown.
                textBeans.add(textBean);
                // The flow layout is passed as parent only for its layout params; attachToRoot
                // false keeps the view out until addView below.
                final TextView tv=(TextView) mInflater.inflate(R.layout.search_label_tv, mflowlayout, false);
                tv.setText(name);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tag undoes its pick: the view and the bean go, the count is
                        // redrawn and the item's iselse flag is cleared.
                        mflowlayout.removeView(tv);
                        textBeans.remove(textBean);
                        int childCount1 = mflowlayout.getChildCount();
                        // Concatenating with "" passes a String; setText with a bare int would be
                        // read as a resource id.
                        tvNum.setText(""+childCount1);
                        dataBean.setIselse(false);
                        keywordAdapter.notifyDataSetChanged();
                    }
                });

                // The check runs before addView, so five tags already shown block a sixth. With 5
                // children the toast appears and the item's flag is cleared again; with 4, the tag
                // is added and tvNum shows 5.
                if (mflowlayout.getChildCount() == 5) {
                    ToastUtils.show("最多可插入五条");
                    textBeans.remove(textBean);
                    dataBean.setIselse(false);
                    keywordAdapter.notifyDataSetChanged();
                } else {
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.biaobelete),null);
                    mflowlayout.setVisibility(View.VISIBLE);
                    mflowlayout.addView(tv);
                    int childCount = mflowlayout.getChildCount();
                    tvNum.setText(""+childCount);
                    tvNum.setTextColor(getResources().getColor(R.color.lvse));
                    // Sets the item's iselse flag, then refreshes the list so the adapter redraws
                    // from it.
                    dataBean.setIselse(true);
                    keywordAdapter.notifyDataSetChanged();
                }
            }
        });
        //保存
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // An ArrayList goes through the Serializable overload of putExtra, so the caller
                // reads it back with getSerializableExtra("title").
                intent.putExtra("title",textBeans);
                // Result code 600; leaving through ivFlush finishes without setResult, so the
                // caller gets the default cancelled result.
                setResult(600,intent);
                finish();
            }
        });
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBeans = new ArrayList<>();
        shouHangyeAdapter = new ShouHangyeAdapter(dataBeans, this);
        lvRegion.setAdapter(shouHangyeAdapter);
        setListeners();

        shouHangyeAdapter.setOnClickListener(new ShouHangyeAdapter.OnClickListener() {
            @Override
            public void onClick(SousuBean.DataBean dataBean) {
                // When the box held text, clearing it fires the text watcher, which shows the
                // search list and hides the others. The visibility lines after this call restore
                // the keyword list, so they must stay after it.
                etSearch.setText("");
                rvKeyword.setVisibility(View.VISIBLE);
                lvRegion.setVisibility(View.GONE);
                clNum.setVisibility(View.VISIBLE);
                String name = dataBean.getTitle();
                String id = String.valueOf(dataBean.getId());
                final KeyWordTextBean textBean = new KeyWordTextBean(name,id);
                // From here the pick follows the same steps and five-tag limit as the keyword-list
                // path above.
                textBeans.add(textBean);
                final TextView tv=(TextView) mInflater.inflate(R.layout.search_label_tv, mflowlayout, false);
                tv.setText(name);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mflowlayout.removeView(tv);
                        textBeans.remove(textBean);
                        int childCount1 = mflowlayout.getChildCount();
                        tvNum.setText(""+childCount1);
                        dataBean.setIselse(false);
                        keywordAdapter.notifyDataSetChanged();
                    }
                });

                if (mflowlayout.getChildCount() == 5) {
                    ToastUtils.show("最多可插入五条");
                    textBeans.remove(textBean);
                    dataBean.setIselse(false);
                    keywordAdapter.notifyDataSetChanged();
                } else {
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.biaobelete),null);
                    mflowlayout.setVisibility(View.VISIBLE);
                    mflowlayout.addView(tv);
                    int childCount = mflowlayout.getChildCount();
                    tvNum.setText(""+childCount);
                    tvNum.setTextColor(getResources().getColor(R.color.lvse));
                    dataBean.setIselse(true);
                    keywordAdapter.notifyDataSetChanged();
                }
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box switches to search mode: the results list is shown, and the
                // keyword list and the tag row are hidden.
                rvKeyword.setVisibility(View.GONE);
                lvRegion.setVisibility(View.VISIBLE);
                clNum.setVisibility(View.VISIBLE);
                mflowlayout.setVisibility(View.GONE);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the search pick, setText("") triggers the watcher first, and the lines
                // below then bring the keyword list back. The tag row stays hidden until the next
                // tag is added.
                etSearch.setText("");
                rvKeyword.setVisibility(View.VISIBLE);
                lvRegion.setVisibility(View.GONE);
                clNum.setVisibility(View.VISIBLE);
                mflowlayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_keyword;
    }

    @Override
    public void getPositionReturn(PostionBean positionBean) {

        // Appends each group's inner list in order; for example, groups of 3 and 4 items give 7
        // rows. Nothing is cleared first, so a repeated reply adds its items again.
        for (int i = 0; i < positionBean.getData().size(); i++) {
            PostionBean.DataBeanXX dataBeanXX = positionBean.getData().get(i);
            dataBeanXES.addAll(dataBeanXX.getData());
        }
        keywordAdapter.notifyDataSetChanged();
    }
    @Override
    public void getSousuReturn(SousuBean sousuBean) {

        // Null data leaves the previous results on screen. Otherwise the list is replaced in
        // place, so the adapter keeps the same backing list.
        if(sousuBean.getData()==null){
        }else{
            dataBeans.clear();
            dataBeans.addAll(sousuBean.getData());
            shouHangyeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errcode(int code) {

    }

    private void setListeners() {
        //对搜索框进行监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvRegion.setVisibility(View.VISIBLE);
                rvKeyword.setVisibility(View.GONE);
                clNum.setVisibility(View.GONE);
                vXian.setVisibility(View.GONE);
                // Results are cleared at once so old matches are not shown while the new request
                // is pending.
                dataBeans.clear();
                if (shouHangyeAdapter != null) {
                    shouHangyeAdapter.notifyDataSetChanged();
                    String trim = etSearch.getText().toString();
                    mpresenter.getSousuData(token, trim,"3");

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });;
    }
}
