/*
 * Lets the user pick up to three industry items and show each pick as a removable label in the
 * flow layout; Save returns the picks to the caller. Items can come from a two-level category list
 * or from a server search. initData asks the presenter for the categories, and getPositionReturn
 * fills the title list and shows the first category's items. Typing in the search box hides the
 * category area and requests matches, which getSousuReturn puts into the list view. Each pick is
 * kept twice, as a child view of mflowlayout and as a TextBean in textBeans, and every add or
 * remove updates both and rewrites the count in tvNum.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.SousuBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.PostionPresenter;
import com.example.Shuaicai.ui.adapter.IndustryAdapter;
import com.example.Shuaicai.ui.adapter.PositiontitleAdapter;
import com.example.Shuaicai.ui.adapter.ShouHangyeAdapter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public class IndustryActivity extends BaseActivity<Iwon.PositionPresenter> implements Iwon.PositionView {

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
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.rv_title_industy)
    RecyclerView rvTitleIndusty;
    @BindView(R.id.rv_industy)
    RecyclerView rvIndusty;
    @BindView(R.id.mflowlayout)
    FlowLayout mflowlayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lv_region)
    ListView lvRegion;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.cl_num)
    ConstraintLayout clNum;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private String token;
    /**
     * Top-level categories behind the title list; the entry whose flag is set is drawn as
     * selected.
     */
    private ArrayList<PostionBean.DataBeanXX> xxes;
    /**
     * Items of the first category, shown by the adapter built in initView.
     */
    private ArrayList<PostionBean.DataBeanXX.DataBeanX> beans;
    private PositiontitleAdapter positiontitleAdapter;
    private IndustryAdapter industryAdapter;
    /**
     * Items of the category last clicked in the title list; a new list and adapter replace it on
     * every such click.
     */
    private ArrayList<PostionBean.DataBeanXX.DataBeanX> bean;
    private ShouHangyeAdapter shouHangyeAdapter;
    /**
     * Search matches shown in lvRegion; cleared on each keystroke and refilled by getSousuReturn.
     */
    private ArrayList<SousuBean.DataBean> dataBeans;
    private int isess;
    private LayoutInflater mInflater;
    /**
     * The items whose labels are on screen, in the order they were added.
     */
    private ArrayList<TextBean> textBeans = new ArrayList<TextBean>();

    @Override
    protected int getlayout() {
        return R.layout.activity_industry;
    }

    @Override
    protected void initData() {
        // The token is kept in a field because each search request in setListeners sends it again.
        token = SpUtils.getInstance().getString("token");
        String g = etSearch.getText().toString();
        // The reply arrives in getPositionReturn.
        mpresenter.getPositionData("1", token, g);
    }

    @Override
    protected Iwon.PositionPresenter initPresenter() {
        return new PostionPresenter();
    }

    @Override
    protected void initView() {
        // Used to inflate one label view per pick.
        mInflater = LayoutInflater.from(this);

        xxes = new ArrayList<>();
        positiontitleAdapter = new PositiontitleAdapter(this,xxes);
        rvTitleIndusty.setLayoutManager(new LinearLayoutManager(this));
        rvTitleIndusty.setAdapter(positiontitleAdapter);
        beans = new ArrayList<>();
        industryAdapter = new IndustryAdapter(this,beans);
        // ROW with WRAP lays the item chips out left to right and wraps them onto new rows;
        // vertical scrolling by this manager is turned off.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvIndusty.setLayoutManager(flexboxLayoutManager);
        rvIndusty.setAdapter(industryAdapter);

        industryAdapter.setOnClickListener(new IndustryAdapter.OnClickListener() {
            @Override
            public void onClick(PostionBean.DataBeanXX.DataBeanX data, int position) {
                String title = data.getTitle();
                String s = String.valueOf(data.getId());
                final TextBean textBean = new TextBean(title, s);
                // Passing the flow layout as parent gives the label its layout params, and
                // attachToRoot false means it is only attached if the add branch below runs.
                final TextView tv = (TextView)  mInflater.inflate(R.layout.search_label_tv,mflowlayout,false);
                tv.setText(title);
                // Clicking a label removes it and this same TextBean object, re-reads the count
                // from the flow layout and clears the item's selected flag so the item list
                // redraws it unselected.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mflowlayout.removeView(tv);
                        textBeans.remove(textBean);
                        int y = mflowlayout.getChildCount();
                        tvNum.setText(""+y);
                        data.setIselse(false);
                        industryAdapter.notifyDataSetChanged();
                    }
                });

                // A click on an item whose title is already shown as a label does nothing; the
                // label just built is dropped.
                if(hasLabel(title)){
                    return;
                }
                // Three labels is the cap: the label is not added and the item is marked
                // unselected.
                if(mflowlayout.getChildCount() ==3){
                    ToastUtils.show("最多可插入三条");
                    data.setIselse(false);
                    industryAdapter.notifyDataSetChanged();
                }else{
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    Drawable drawable = getResources().getDrawable(R.mipmap.biaobelete);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable,null);
                    mflowlayout.setVisibility(View.VISIBLE);
                    mflowlayout.addView(tv);
                    textBeans.add(textBean);
                    int x = mflowlayout.getChildCount();
                    tvNum.setText(""+x);
                    tvNum.setTextColor(getResources().getColor(R.color.lvse));
                    data.setIselse(true);

                    industryAdapter.notifyDataSetChanged();
                }

            }
        });

        // Marks only the clicked category as selected, then builds a fresh list, adapter and
        // layout manager for its items. Because industryAdapter is a field, label handlers made
        // earlier refresh whichever adapter is current when they run.
        positiontitleAdapter.setOnClickListener(new PositiontitleAdapter.OnClickListener() {
            @Override
            public void onClick(PostionBean.DataBeanXX data, int position) {
                for (int i = 0; i < xxes.size(); i++) {
                    xxes.get(i).setIselse(false);
                }
                xxes.get(position).setIselse(true);
                positiontitleAdapter.notifyDataSetChanged();
                bean = new ArrayList<>();
                industryAdapter = new IndustryAdapter(IndustryActivity.this,bean);

                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(IndustryActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvIndusty.setLayoutManager(flexboxLayoutManager);
                rvIndusty.setAdapter(industryAdapter);

                // The list is filled after the adapter is attached, so the notify call at the end
                // of this handler is what shows the items.
                bean.addAll(data.getData());

                // Same pick rules as the first item list: duplicate titles are ignored and at most
                // three labels are kept.
                industryAdapter.setOnClickListener(new IndustryAdapter.OnClickListener() {
                    @Override
                    public void onClick(PostionBean.DataBeanXX.DataBeanX data1, int position) {
                        String title = data1.getTitle();
                        String s = String.valueOf(data1.getId());
                        final TextBean textBean = new TextBean(title, s);
                        final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv,mflowlayout,false);
                        tv.setText(title);
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mflowlayout.removeView(tv);
                                textBeans.remove(textBean);
                                int y = mflowlayout.getChildCount();
                                tvNum.setText(""+y);
                                data1.setIselse(false);
                                industryAdapter.notifyDataSetChanged();
                            }
                        });
                        if(hasLabel(title)){
                            return;
                        }
                        if(mflowlayout.getChildCount() ==3){
                            ToastUtils.show("最多可插入三条");
                            data1.setIselse(false);
                        }else {
                            tv.setTextColor(getResources().getColor(R.color.lvse));
                            tv.setBackgroundResource(R.drawable.industry);
                            Drawable drawable = getResources().getDrawable(R.mipmap.biaobelete);
                            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable,null);
                            mflowlayout.setVisibility(View.VISIBLE);
                            mflowlayout.addView(tv);
                            textBeans.add(textBean);
                            int x = mflowlayout.getChildCount();
                            tvNum.setText(""+x);
                            tvNum.setTextColor(getResources().getColor(R.color.lvse));
                            data1.setIselse(true);
                            industryAdapter.notifyDataSetChanged();
                        }
                    }
                });
                industryAdapter.notifyDataSetChanged();
            }
        });

        dataBeans = new ArrayList<>();
        // The adapter holds dataBeans itself, so getSousuReturn only changes that list and
        // notifies.
        shouHangyeAdapter = new ShouHangyeAdapter(dataBeans,this);
        lvRegion.setAdapter(shouHangyeAdapter);

        // Must run after shouHangyeAdapter and dataBeans exist, since the watcher uses both.
        setListeners();
        shouHangyeAdapter.setOnClickListener(new ShouHangyeAdapter.OnClickListener() {
            @Override
            public void onClick(SousuBean.DataBean data) {
                // Clearing the text fires the TextWatcher, which hides the category area and sends
                // a search for the empty text; the visibility calls that follow must come after it
                // to show the category area and labels again.
                etSearch.setText("");
                llList.setVisibility(View.VISIBLE);
                lvRegion.setVisibility(View.GONE);
                clNum.setVisibility(View.VISIBLE);
                String title = data.getTitle();
                String s = String.valueOf(data.getId());
                final TextBean textBean = new TextBean(title, s);
                final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv,mflowlayout,false);
                tv.setText(title);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mflowlayout.removeView(tv);
                        textBeans.remove(textBean);
                        int y = mflowlayout.getChildCount();
                        tvNum.setText(""+y);
                        data.setIselse(false);
                        industryAdapter.notifyDataSetChanged();
                    }
                });
                // Same three-label cap as the category lists; when it is reached no label is added
                // and the match is marked unselected.
                if(mflowlayout.getChildCount() ==3){
                    ToastUtils.show("最多可插入三条");
                    data.setIselse(false);
                }else {
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    Drawable drawable = getResources().getDrawable(R.mipmap.biaobelete);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable,null);
                    mflowlayout.setVisibility(View.VISIBLE);
                    mflowlayout.addView(tv);
                    textBeans.add(textBean);
                    int x = mflowlayout.getChildCount();
                    tvNum.setText(""+x);
                    tvNum.setTextColor(getResources().getColor(R.color.lvse));
                    data.setIselse(true);
                    industryAdapter.notifyDataSetChanged();
                }
            }
        });

        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // Passes the items whose labels are on screen.
                intent.putExtra("title",textBeans);
                // The caller receives the picks as a serializable extra under "title" with result
                // code 500.
                setResult(500,intent);
                finish();

            }
        });
        // Tapping the search box switches to the results list and hides the labels; they reappear
        // on the next pick.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llList.setVisibility(View.GONE);
                lvRegion.setVisibility(View.VISIBLE);
                clNum.setVisibility(View.VISIBLE);
                mflowlayout.setVisibility(View.GONE);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with a picked search result, clearing the text triggers the watcher first,
                // and the lines after it bring the category list back.
                etSearch.setText("");
                llList.setVisibility(View.VISIBLE);
                lvRegion.setVisibility(View.GONE);
                clNum.setVisibility(View.VISIBLE);
                mflowlayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each change to the search text runs a new search for the whole current text.
     */
    private void setListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lvRegion.setVisibility(View.VISIBLE);
                llList.setVisibility(View.GONE);
                clNum.setVisibility(View.GONE);
                vXian.setVisibility(View.GONE);
                // Old matches are removed at once, so the list stays empty until the new reply
                // arrives.
                dataBeans.clear();
                shouHangyeAdapter.notifyDataSetChanged();
                if(shouHangyeAdapter != null){
                    String g = etSearch.getText().toString();
                    // Sends the saved token, the current text and "2"; the reply comes back in
                    // getSousuReturn.
                    mpresenter.getSousuData(token,g,"2");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Appends every category, marks the first as selected and shows its items. At least one
     * category is expected, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    @Override
    public void getPositionReturn(PostionBean bean) {

        xxes.addAll(bean.getData());

        xxes.get(0).setIselse(true);
        // This local list hides the field of the same name, so the field is reached through
        // this.beans.
        ArrayList<PostionBean.DataBeanXX.DataBeanX> beans = bean.getData().get(0).getData();
        this.beans.addAll(beans);
        industryAdapter.notifyDataSetChanged();
        positiontitleAdapter.notifyDataSetChanged();

    }

    /**
     * A reply with null data changes nothing, and the list keeps whatever it held, which is empty
     * after a keystroke; otherwise the matches replace the current contents.
     */
    @Override
    public void getSousuReturn(SousuBean bean) {
        if(bean.getData() != null){
            this.dataBeans.clear();
            this.dataBeans.addAll(bean.getData());
            shouHangyeAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void errcode(int errcode) {

    }

    /**
     * Returns whether any label in the flow layout has text equal to title. TextUtils.equals
     * compares by content and takes null, and the scan covers at most three children because of
     * the cap.
     */
    private boolean hasLabel(String title) {
        for (int i = 0; i < mflowlayout.getChildCount(); i++) {
            View child = mflowlayout.getChildAt(i);
            if (child instanceof TextView && TextUtils.equals(title, ((TextView) child).getText())) {
                return true;
            }
        }
        return false;
    }
}
