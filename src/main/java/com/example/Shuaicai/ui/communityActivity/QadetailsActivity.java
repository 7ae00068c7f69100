/*
 * Shows one question with its author, images and like state, and lets the user answer it, reply to
 * an answer, like or unlike the question, its answers and replies, and open the report screen for
 * an author. initView wires every click listener, and initData reads the stored token and sends
 * the first detail request. getdetailsCommunityReturn fills the header and refills messageBeans,
 * the list the answer adapter reads. The input box has two modes: btNextStep answers the question,
 * and btTwo replies to the answer whose id was saved in messageid when its row was tapped.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.JubaoActivity;
import com.example.Shuaicai.ui.adapter.communityAdapter.DetailsCommunityAdapter;
import com.example.Shuaicai.ui.adapter.communityAdapter.JiuImgAdapter;
import com.example.Shuaicai.ui.chatActivity.C_imgActivity;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 问答详情：问题、图片、点赞，和它的回答（评论）及回复。与帖子详情 CommunityActivity 同样的做法，
 * 栏目为 "2"（问答）；回答、回复、点赞成功后整页重新加载。
 */
public class QadetailsActivity extends BaseActivity<Icommunity.hotPresenter> implements Icommunity.hotView {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_problem)
    TextView tvProblem;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_community)
    RecyclerView rvCommunity;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.bt_two)
    Button btTwo;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    /**
     * Login token read from SpUtils in initData; every presenter call in this class passes it.
     */
    private String token;
    /**
     * Question id from the launching Intent's "id" extra. It keys the detail request and is the
     * target of answers and question likes.
     */
    private String id;
    /**
     * Id of the answer row last tapped; btTwo replies to it. A successful send switches the
     * buttons back but leaves this value set.
     */
    private String messageid;
    private DetailsCommunityAdapter detailsCommunityAdapter;
    /**
     * The one list the adapter was built with. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current data.
     */
    private ArrayList<DetailsCommunityBean.DataBean.MessageBean> messageBeans;
    /**
     * Raw image string of the question from the last load, comma separated when there are several.
     * ivImg passes it unchanged to DanimgActivity.
     */
    private String image;
    //问题作者的用户id，举报时存为 "Gid"
    private String gid;
    /**
     * Question like flag: 1 means liked and shows the loves icon, any other value means not liked.
     * Set from the server on each load and flipped locally on tap.
     */
    private int type;

    @Override
    protected int getlayout() {
        return R.layout.activity_qadetails;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView() {
        // Resizes the layout when the keyboard opens so the comment box stays visible, and keeps
        // the keyboard hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        id = getIntent().getStringExtra("id");
        rvCommunity.setLayoutManager(new LinearLayoutManager(this));
        messageBeans = new ArrayList<>();
        detailsCommunityAdapter = new DetailsCommunityAdapter(this, messageBeans);
        rvCommunity.setAdapter(detailsCommunityAdapter);
        // Stops the answer list from taking focus from the rest of the page.
        rvCommunity.setFocusable(false);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //回答问题
        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etComment.getText().toString();
                // An answer is sent with category "2" and the question id. The box is cleared at
                // once, before the server replies.
                mpresenter.getaddmessageData(token, s, id, "2");
                etComment.setText("");
            }
        });
        //回复选中的回答
        btTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etComment.getText().toString();
                // A reply uses category "4" and the selected answer id instead of the question id.
                mpresenter.getaddmessageData(token, s, messageid, "4");
                etComment.setText("");
            }
        });
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QadetailsActivity.this, DanimgActivity.class);
                intent.putExtra("img", image);
                startActivity(intent);
            }
        });
        //问题点赞 / 取消点赞，按服务器给的 type
        ivLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icon and flag change before the request returns, and the next load resets both
                // from the server. A last argument of "2" removes the like and "1" adds it.
                if (type == 1) {
                    type = 0;
                    ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.love));
                    mpresenter.getlikeData(token, id, "2", "2");
                    ToastUtils.show("取消成功");
                } else {
                    type = 1;
                    ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.loves));
                    mpresenter.getlikeData(token, id, "2", "1");
                    ToastUtils.show("点赞成功");
                }
            }
        });
        ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author id is passed to JubaoActivity through SpUtils under "Gid", not as an
                // Intent extra, so it must be stored before startActivity.
                SpUtils.getInstance().setValue("Gid", gid);
                startActivity(new Intent(QadetailsActivity.this, JubaoActivity.class));
            }
        });
        detailsCommunityAdapter.setOnlikeListener(new DetailsCommunityAdapter.OnLikeListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean messageBean) {
                // The adapter sends like and unlike as separate callbacks, so this class keeps no
                // like state for answers. Answer likes use category "4" with the answer's own id.
                mpresenter.getlikeData(token, String.valueOf(messageBean.getId()), "4", "1");
                ToastUtils.show("点赞成功");
            }
        });
        detailsCommunityAdapter.setOnNoListener(new DetailsCommunityAdapter.OnNoListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean messageBean) {
                mpresenter.getlikeData(token, String.valueOf(messageBean.getId()), "4", "2");
                ToastUtils.show("取消成功");
            }
        });
        //选中一条回答后，发送按钮换成回复
        detailsCommunityAdapter.setOnClickListener(new DetailsCommunityAdapter.OnClickListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean messageBean) {
                // Saving the id and swapping btNextStep for btTwo puts the box into reply mode
                // until a send succeeds.
                messageid = String.valueOf(messageBean.getId());
                btNextStep.setVisibility(View.GONE);
                btTwo.setVisibility(View.VISIBLE);
            }
        });
        detailsCommunityAdapter.setOnTwoLikeListener(new DetailsCommunityAdapter.OnTwoLikeListener() {
            @Override
            public void onClick(int replyId, int replyType) {
                // Replies are liked with the same category "4" as answers, keyed by the reply id.
                // replyType is not read here.
                mpresenter.getlikeData(token, String.valueOf(replyId), "4", "1");
                ToastUtils.show("点赞成功");
            }
        });
        detailsCommunityAdapter.setOnTwoNoListener(new DetailsCommunityAdapter.OnTwoNoListener() {
            @Override
            public void onClick(int replyId, int replyType) {
                mpresenter.getlikeData(token, String.valueOf(replyId), "4", "2");
                ToastUtils.show("取消成功");
            }
        });
        detailsCommunityAdapter.setOnjubaoLikeListener(new DetailsCommunityAdapter.OnjubaoLikeListener() {
            @Override
            public void onClick(int position) {
                // position indexes messageBeans, the same list the adapter shows, so the uid
                // stored is that answer's author.
                SpUtils.getInstance().setValue("Gid", String.valueOf(messageBeans.get(position).getUid()));
                startActivity(new Intent(QadetailsActivity.this, JubaoActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // The detail request uses category "2". The reload callbacks below repeat exactly the same
        // arguments.
        mpresenter.getdetailsCommunityData(token, id, "2", "0");
    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean detailsCommunityBean) {
        // Every header field is filled from this one community object. data and community must
        // both be present in the response.
        DetailsCommunityBean.DataBean.CommunityBean community = detailsCommunityBean.getData().getCommunity();
        GildeUtils.loadRoundImg(this, community.getHeadImg(), ivHead);
        TVUtils.setText(tvName, community.getTrueName());
        TVUtils.setText(tvIdentity, community.getIdentity_choice());
        TVUtils.setText(tvIndustry, community.getPositionName());
        TVUtils.setText(tvProblem, community.getContent());
        TVUtils.setText(tvNews, community.getMessageCount());
        TVUtils.setText(tvLove, community.getLike());
        TVUtils.setText(tvTime, community.getCreate_tm());
        // For example, a message count of 5 shows 全部5条回答.
        TVUtils.setText(tvNumber, "全部" + community.getMessageCount() + "条回答");
        // Clearing and refilling keeps the adapter bound to the same list object.
        messageBeans.clear();
        messageBeans.addAll(detailsCommunityBean.getData().getMessage());
        detailsCommunityAdapter.notifyDataSetChanged();
        gid = String.valueOf(community.getUid());
        //图片以逗号分隔：一张用大图，多张用九宫格
        image = community.getImage();
        // For example, "a.jpg,b.jpg" splits into two entries and shows the three-column grid,
        // while "a.jpg" gives one entry and shows only ivImg. An empty string hides both views.
        if (!image.equals("")) {
            List<String> strings = Arrays.asList(image.split(","));
            if (strings.size() > 1) {
                rvImg.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.GONE);
                // Each load builds a new layout manager and adapter, replacing the ones from the
                // previous load.
                rvImg.setLayoutManager(new GridLayoutManager(this, 3));
                JiuImgAdapter jiuImgAdapter = new JiuImgAdapter(this, strings);
                rvImg.setAdapter(jiuImgAdapter);
                jiuImgAdapter.setImgClickListener(new JiuImgAdapter.ImgClickListener() {
                    @Override
                    public void onClick(List<String> strings, int pos) {
                        // C_imgActivity gets the list and start index through static Constants
                        // fields rather than the Intent, so both must be set before startActivity.
                        Constants.imgs = strings;
                        Constants.pos = pos;
                        startActivity(new Intent(QadetailsActivity.this, C_imgActivity.class));
                    }
                });
            } else {
                rvImg.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                // Rounds the corners by 20 pixels. The cuowu image shows while Glide loads.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(this).load(image).apply(options).placeholder(R.mipmap.cuowu).into(ivImg);
            }
        } else {
            ivImg.setVisibility(View.GONE);
            rvImg.setVisibility(View.GONE);
        }
        // The flag and icon come from the server on every load, overriding any local toggle made
        // since the last load.
        type = community.getType();
        ivLove.setImageDrawable(getResources().getDrawable(type == 1 ? R.mipmap.loves : R.mipmap.love));
    }

    @Override
    public void getaddmesggageReturn(AddmessageBean addmessageBean) {
        // Only code 200 switches back to answer mode and reloads. Any other code leaves the reply
        // button showing.
        if (addmessageBean.getCode() == 200) {
            ToastUtils.show("添加成功");
            btNextStep.setVisibility(View.VISIBLE);
            btTwo.setVisibility(View.GONE);
            mpresenter.getdetailsCommunityData(token, id, "2", "0");
        }
    }

    @Override
    public void getlikeReturn(LikeBean likeBean) {
        // After a successful like, the reload brings counts and icons from the server. A non-200
        // code leaves the locally toggled icon in place.
        if (likeBean.getCode() == 200) {
            mpresenter.getdetailsCommunityData(token, id, "2", "0");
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
    public void getstrategydetailsReturn(StrategydetailsBean strategydetailsBean) {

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
