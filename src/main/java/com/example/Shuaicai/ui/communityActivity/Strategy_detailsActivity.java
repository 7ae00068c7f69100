/*
 * Shows one strategy article with its title, thumbnail, view count and like state, followed by two
 * lists: comments with their replies in rvStrategy and related strategies in rvMethod. initData
 * sends the detail request with the stored token and the Intent's id, and getstrategydetailsReturn
 * fills the header and refills both lists in place. The comment box starts in comment mode and
 * switches to reply mode when a comment row is tapped, using messageid and the btNextStep/btTwo
 * pair. Article likes flip the local type flag and icon before the server answers.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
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
import com.example.Shuaicai.ui.adapter.communityAdapter.MethodrvAdapter;
import com.example.Shuaicai.ui.adapter.communityAdapter.Strategy_detailsAdapter;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

/**
 * 攻略详情：文章、它的评论和回复、相关攻略。评论、回复、点赞与帖子详情 CommunityActivity 一样，
 * 成功后整页重新加载；文章本身的点赞用栏目 "3"，评论和回复用 "4"。
 */
public class Strategy_detailsActivity extends BaseActivity<Icommunity.hotPresenter> implements Icommunity.hotView {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_strategy)
    RecyclerView rvStrategy;
    @BindView(R.id.rv_method)
    RecyclerView rvMethod;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.bt_two)
    Button btTwo;
    /**
     * Login token read in initData and passed to every presenter call.
     */
    private String token;
    /**
     * Article id from the Intent's "id" extra. It is the target of the detail request, article
     * comments and article likes.
     */
    private String id;
    /**
     * Id of the tapped comment that btTwo replies to; null until a row is tapped.
     */
    private String messageid;
    /**
     * 1 when the article is liked. Reset from the server on each load and flipped locally on tap.
     */
    private int type;
    private Strategy_detailsAdapter strategy_detailsAdapter;
    /**
     * Comment list shared with Strategy_detailsAdapter and refilled in place.
     */
    private ArrayList<StrategydetailsBean.DataBean.MessageBean> messageBeans;
    private MethodrvAdapter methodrvAdapter;
    /**
     * Related strategies shared with MethodrvAdapter and refilled in place.
     */
    private ArrayList<StrategydetailsBean.DataBean.ListsBean> listsBeans;

    @Override
    protected int getlayout() {
        return R.layout.activity_strategy_details;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView() {
        // Resizes for the keyboard so the comment box stays visible, and keeps the keyboard hidden
        // on open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        id = getIntent().getStringExtra("id");
        messageBeans = new ArrayList<>();
        strategy_detailsAdapter = new Strategy_detailsAdapter(this, messageBeans);
        rvStrategy.setLayoutManager(new LinearLayoutManager(this));
        rvStrategy.setAdapter(strategy_detailsAdapter);
        // Both lists give up focus so they do not take it from the rest of the page.
        rvStrategy.setFocusable(false);
        listsBeans = new ArrayList<>();
        methodrvAdapter = new MethodrvAdapter(this, listsBeans);
        rvMethod.setLayoutManager(new LinearLayoutManager(this));
        rvMethod.setAdapter(methodrvAdapter);
        rvMethod.setFocusable(false);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //评论文章
        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etComment.getText().toString();
                // Article comments use category "3" and the article id, the same category as the
                // detail request. The box is cleared before the server replies.
                mpresenter.getaddmessageData(token, s, id, "3");
                etComment.setText("");
            }
        });
        //回复选中的评论
        btTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etComment.getText().toString();
                // Replies use category "4" and the selected comment id.
                mpresenter.getaddmessageData(token, s, messageid, "4");
                etComment.setText("");
            }
        });
        //文章点赞 / 取消点赞，按服务器给的 type
        ivLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon changes before the request returns. A last argument of "2" removes the
                // like and "1" adds it.
                if (type == 1) {
                    type = 0;
                    ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.love));
                    mpresenter.getlikeData(token, id, "3", "2");
                    ToastUtils.show("取消成功");
                } else {
                    type = 1;
                    ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.loves));
                    mpresenter.getlikeData(token, id, "3", "1");
                    ToastUtils.show("点赞成功");
                }
            }
        });
        strategy_detailsAdapter.setOnlikeListener(new Strategy_detailsAdapter.OnLikeListener() {
            @Override
            public void onClick(StrategydetailsBean.DataBean.MessageBean bean) {
                // Comment likes use the comment's own id; the adapter calls the like and unlike
                // listeners separately.
                mpresenter.getlikeData(token, String.valueOf(bean.getId()), "4", "1");
                ToastUtils.show("点赞成功");
            }
        });
        strategy_detailsAdapter.setOnNoListener(new Strategy_detailsAdapter.OnNoListener() {
            @Override
            public void onClick(StrategydetailsBean.DataBean.MessageBean bean) {
                mpresenter.getlikeData(token, String.valueOf(bean.getId()), "4", "2");
                ToastUtils.show("取消成功");
            }
        });
        //选中一条评论后，发送按钮换成回复
        strategy_detailsAdapter.setOnClickListener(new Strategy_detailsAdapter.OnClickListener() {
            @Override
            public void onClick(StrategydetailsBean.DataBean.MessageBean bean) {
                // Switches to reply mode until a send succeeds.
                messageid = String.valueOf(bean.getId());
                btNextStep.setVisibility(View.GONE);
                btTwo.setVisibility(View.VISIBLE);
            }
        });
        strategy_detailsAdapter.setOnTwoLikeListener(new Strategy_detailsAdapter.OnTwoLikeListener() {
            @Override
            public void onClick(int replyId, int replyType) {
                // Reply likes are keyed by the reply id. replyType is not read.
                mpresenter.getlikeData(token, String.valueOf(replyId), "4", "1");
                ToastUtils.show("点赞成功");
            }
        });
        strategy_detailsAdapter.setOnTwoNoListener(new Strategy_detailsAdapter.OnTwoNoListener() {
            @Override
            public void onClick(int replyId, int replyType) {
                mpresenter.getlikeData(token, String.valueOf(replyId), "4", "2");
                ToastUtils.show("取消成功");
            }
        });
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // The same arguments are sent again after every successful add or like.
        mpresenter.getstrategydetailsData(token, id, "3", "0");
    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean strategydetailsBean) {
        StrategydetailsBean.DataBean.StrategyBean strategy = strategydetailsBean.getData().getStrategy();
        TVUtils.setText(tvTitle, strategy.getTitle());
        TVUtils.setText(tvTime, strategy.getDate());
        TVUtils.setText(tvBrowse, strategy.getBrowse());
        GildeUtils.loadImg(this, strategy.getThumb(), ivImg);
        TVUtils.setText(tvContent, strategy.getContent());
        TVUtils.setText(tvLove, strategy.getLike());
        // For example, a message count of 12 shows 全部12条评论.
        TVUtils.setText(tvNumber, "全部" + strategy.getMessageCount() + "条评论");
        // The server value overrides any earlier local toggle.
        type = strategy.getType();
        ivLove.setImageDrawable(getResources().getDrawable(type == 1 ? R.mipmap.loves : R.mipmap.love));
        // Both lists are cleared and refilled rather than replaced, so the adapters keep their
        // list references.
        messageBeans.clear();
        messageBeans.addAll(strategydetailsBean.getData().getMessage());
        strategy_detailsAdapter.notifyDataSetChanged();
        listsBeans.clear();
        listsBeans.addAll(strategydetailsBean.getData().getLists());
        methodrvAdapter.notifyDataSetChanged();
    }

    @Override
    public void getaddmesggageReturn(AddmessageBean addmessageBean) {
        // Only code 200 returns the box to comment mode and reloads. Other codes leave reply mode
        // showing.
        if (addmessageBean.getCode() == 200) {
            ToastUtils.show("添加成功");
            btNextStep.setVisibility(View.VISIBLE);
            btTwo.setVisibility(View.GONE);
            mpresenter.getstrategydetailsData(token, id, "3", "0");
        }
    }

    @Override
    public void getlikeReturn(LikeBean likeBean) {
        // A successful like reloads so counts and icons come from the server; a failed one leaves
        // the local icon as toggled.
        if (likeBean.getCode() == 200) {
            mpresenter.getstrategydetailsData(token, id, "3", "0");
        }
    }

    @Override
    public void gethotReturn(HotBean hotBean) {

    }

    @Override
    public void getcommunityReturn(StrategysBean strategysBean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean exhibitionBean) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean detailsCommunityBean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean exhibition_detailsBean) {

    }

    @Override
    public void getaddorderdReturn(AddorderBean addorderBean) {

    }

    @Override
    public void errcode(int code) {

    }
}
