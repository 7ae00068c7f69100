/*
 * Shows one community post with its comments and lets the user comment on it, reply to a chosen
 * comment, like or unlike the post and its comments, open its images and go to a report screen.
 * initView reads the post id from the launching intent and wires every click handler to the
 * presenter, and initData then requests the details. Each response with code 200 from adding a
 * comment or from a like call sends the same details request again. getdetailsCommunityReturn then
 * redraws the header, images and comment list. State shared between handlers lives in fields: the
 * post and author ids from the last load, the post's like type, and the comment chosen for a
 * reply.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only the details, add-message and like callbacks do any work; the other view callbacks have
 * empty bodies.
 */
public class CommunityActivity extends BaseActivity<Icommunity.hotPresenter> implements Icommunity.hotView {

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
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_zhu)
    ConstraintLayout clZhu;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_community)
    RecyclerView rvCommunity;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.bt_two)
    Button btTwo;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.v_xianb)
    View vXianb;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    /**
     * Login token read from SpUtils in initData and sent with every presenter call in this class.
     */
    private String token;
    /**
     * Post id taken from the launching intent's "id" extra; used to load the details and to post
     * top-level comments.
     */
    private String id;
    /**
     * Id of the comment last tapped in the list; the btTwo reply is sent against it.
     */
    private String messageid;
    private DetailsCommunityAdapter detailsCommunityAdapter;
    /**
     * The same list instance the adapter was built with, so clearing and refilling it and then
     * calling notifyDataSetChanged is how the comment list updates.
     */
    private ArrayList<DetailsCommunityBean.DataBean.MessageBean> messageBeans;
    /**
     * Raw image field of the post from the last load: empty, one entry, or several entries
     * separated by commas.
     */
    private String image;
    /**
     * Post id as returned by the last details load; the post's like toggle sends this instead of
     * id.
     */
    private String ids;
    //帖子作者的用户id，举报时存为 "Gid"
    private String gid;
    /**
     * Like state of the post: set by each load, then flipped locally by the like icon. 1 shows the
     * loves icon and 0 shows the love icon.
     */
    private int type;
    private static final String TAG = "CommunityActivity";
    /**
     * Needs id, which initView sets from the intent, so initView must run first; the same request
     * with "1" and "0" is repeated after each successful comment or like.
     */
    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        mpresenter.getdetailsCommunityData(token, id,  "1", "0");
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The second call replaces the first, so the window ends up resizing for the keyboard and
        // keeps it hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        id = getIntent().getStringExtra("id");
        Log.d(TAG, "initView: "+id);
        rvCommunity.setLayoutManager(new LinearLayoutManager(this));
        messageBeans = new ArrayList<>();
        detailsCommunityAdapter = new DetailsCommunityAdapter(this, messageBeans);
        rvCommunity.setAdapter(detailsCommunityAdapter);
        rvCommunity.setFocusable(false);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the box text as a top-level comment on the post, then clears the box right away,
        // before the server answers.
        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etComment.getText().toString();
                mpresenter.getaddmessageData(token, s, id,"1");
                etComment.setText("");
            }
        });
        // Reply mode: sends the text against messageid. This button is made visible only by the
        // comment-tap listener further down, which also sets messageid.
        btTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etComment.getText().toString();
                mpresenter.getaddmessageData(token,s,messageid,"4");
                etComment.setText("");
            }
        });
        // ivImg is shown only when the image string splits into a single part, so the string
        // passed here holds one image.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityActivity.this, DanimgActivity.class);
                intent.putExtra("img",image);
                startActivity(intent);
            }
        });
        // Local toggle for the post's like, starting from the type of the last load. The icon and
        // toast change before the server answers.
        ivLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){//取消点赞
                    type=0;
                    ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.love));
                    // In every like call here, the last argument "2" goes with unlike and "1" goes
                    // with like, as the branch comments mark.
                    mpresenter.getlikeData(token,ids,"4","2");
                    ToastUtils.show("取消成功");
                }else {//点赞
                    type=1;
                    ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.loves));
                    mpresenter.getlikeData(token,ids,"4","1");
                    ToastUtils.show("点赞成功");
                }

            }
        });
        ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author id from the last load is handed over through the SpUtils key "Gid",
                // not as an intent extra.
                SpUtils.getInstance().setValue("Gid", gid);
                Intent intent =new Intent(CommunityActivity.this, JubaoActivity.class);
                startActivity(intent);
            }
        });
        // Likes a top-level comment by its id. notifyDataSetChanged only rebinds the unchanged
        // list, and the new state appears when getlikeReturn reloads the details.
        detailsCommunityAdapter.setOnlikeListener(new DetailsCommunityAdapter.OnLikeListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean messageBean) {
                messageBean.getType();
                String id = String.valueOf(messageBean.getId());
                mpresenter.getlikeData(token,id,"4","1");
                ToastUtils.show("点赞成功");
                detailsCommunityAdapter.notifyDataSetChanged();
            }
        });
        // Unlike counterpart of the listener above; it sends "2" for the same comment id.
        detailsCommunityAdapter.setOnNoListener(new DetailsCommunityAdapter.OnNoListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean messageBean) {
                messageBean.getType();
                String id = String.valueOf(messageBean.getId());
                mpresenter.getlikeData(token,id,"4","2");
                ToastUtils.show("取消成功");
                detailsCommunityAdapter.notifyDataSetChanged();
            }
        });
        // Switches the input to reply mode: messageid records the tapped comment and btTwo
        // replaces btNextStep until a comment is added with code 200.
        detailsCommunityAdapter.setOnClickListener(new DetailsCommunityAdapter.OnClickListener() {
            @Override
            public void onClick(DetailsCommunityBean.DataBean.MessageBean messageBean) {
                int pid = messageBean.getId();
                messageid = String.valueOf(pid);
                btNextStep.setVisibility(View.GONE);
                btTwo.setVisibility(View.VISIBLE);
            }
        });
        // Likes a second-level entry using the messageId argument; the second int is not sent.
        detailsCommunityAdapter.setOnTwoLikeListener(new DetailsCommunityAdapter.OnTwoLikeListener() {
            @Override
            public void onClick(int messageId, int id) {
                String ids = String.valueOf(messageId);
                mpresenter.getlikeData(token,ids,"4","1");
                ToastUtils.show("点赞成功");
                detailsCommunityAdapter.notifyDataSetChanged();
            }
        });
        detailsCommunityAdapter.setOnTwoNoListener(new DetailsCommunityAdapter.OnTwoNoListener() {
            @Override
            public void onClick(int messageId, int id) {
                String ids = String.valueOf(messageId);
                mpresenter.getlikeData(token,ids,"4","2");
                ToastUtils.show("取消成功");
                detailsCommunityAdapter.notifyDataSetChanged();
            }
        });
        // The int is used as a position in messageBeans, so it must be the index of a top-level
        // comment in the current list. That comment's uid goes to "Gid", as the post's report icon
        // does with the author's uid.
        detailsCommunityAdapter.setOnjubaoLikeListener(new DetailsCommunityAdapter.OnjubaoLikeListener() {
            @Override
            public void onClick(int id) {
                SpUtils.getInstance().setValue("Gid", String.valueOf(messageBeans.get(id).getUid()));
                Intent intent =new Intent(CommunityActivity.this,JubaoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_community;
    }

    @Override
    public void gethotReturn(HotBean hotBean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean exhibitionBean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean exhibition_detailsBean) {

    }

    @Override
    public void getcommunityReturn(StrategysBean strategysBean) {

    }

    @Override
    public void getaddorderdReturn(AddorderBean addorderBean) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean detailsCommunityBean) {
        // Clearing first means repeated reloads replace the comments instead of appending
        // duplicates.
        messageBeans.clear();
        GildeUtils.loadRoundImg(this,detailsCommunityBean.getData().getCommunity().getHeadImg(),ivHead);
        TVUtils.setText(tvName,detailsCommunityBean.getData().getCommunity().getTrueName());
        TVUtils.setText(tvIdentity,detailsCommunityBean.getData().getCommunity().getIdentity_choice());
        TVUtils.setText(tvIndustry,detailsCommunityBean.getData().getCommunity().getPositionName());
        TVUtils.setText(tvProblem,detailsCommunityBean.getData().getCommunity().getContent());
        TVUtils.setText(tvNews,detailsCommunityBean.getData().getCommunity().getMessageCount());
        TVUtils.setText(tvLove,detailsCommunityBean.getData().getCommunity().getLike());
        TVUtils.setText(tvTime,detailsCommunityBean.getData().getCommunity().getCreate_tm());
        // The count label puts the post's message count between the two fixed text parts.
        TVUtils.setText(tvNumber,"全部"+detailsCommunityBean.getData().getCommunity().getMessageCount()+"条评论");
        messageBeans.addAll(detailsCommunityBean.getData().getMessage());
        detailsCommunityAdapter.notifyDataSetChanged();
        image = detailsCommunityBean.getData().getCommunity().getImage();
        // Example: "a.jpg,b.jpg" splits into two parts and goes to the three-column grid; "a.jpg"
        // gives one part and loads into ivImg; an empty string hides both views.
        if (!image.equals("")){
            List<String> strings = Arrays.asList(image.replace("", "").split(","));
            Log.d(TAG, "getdetailsCommunityReturn: "+strings.size()+image);
            if (strings.size()>1){
                rvImg.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.GONE);
                // A new layout manager and adapter are created on every load, replacing the
                // previous ones.
                rvImg.setLayoutManager(new GridLayoutManager(this,3));
                JiuImgAdapter jiuImgAdapter =new JiuImgAdapter(this,strings);
                rvImg.setAdapter(jiuImgAdapter);
                jiuImgAdapter.setImgClickListener(new JiuImgAdapter.ImgClickListener() {
                    @Override
                    public void onClick(List<String> strings, int pos) {
                        // The list and the tapped position are passed through static fields in
                        // Constants, not intent extras.
                        Constants.imgs= strings;
                        Constants.pos = pos;
                        startActivity(new Intent(CommunityActivity.this,C_imgActivity.class));
                    }
                });
                jiuImgAdapter.notifyDataSetChanged();
            }else {
                rvImg.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                // Corners are rounded with radius 20, and the cuowu placeholder shows while the
                // image loads.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20))
                        .override(0, 0);
                Glide.with(this).load(image).apply(options).placeholder(R.mipmap.cuowu).into(ivImg);
            }

        }else {
            ivImg.setVisibility(View.GONE);
            rvImg.setVisibility(View.GONE);
        }
       // type, ids and gid are refreshed on every load, so a reload after a like replaces the
       // locally toggled type with the server's value.
       type = detailsCommunityBean.getData().getCommunity().getType();
        ids = String.valueOf(detailsCommunityBean.getData().getCommunity().getId());
        gid = String.valueOf(detailsCommunityBean.getData().getCommunity().getUid());
        // Any type other than 0 or 1 leaves the icon as it was.
        if (type==0){
            ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.love));
        }else if (type==1){
            ivLove.setImageDrawable(getResources().getDrawable(R.mipmap.loves));
        }
    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean strategydetailsBean) {

    }

    @Override
    public void getaddmesggageReturn(AddmessageBean addmessageBean) {
        // Only code 200 returns the input to top-level mode and reloads. Any other code shows
        // nothing and leaves reply mode as it was.
        int code = addmessageBean.getCode();
        if (code==200){
            ToastUtils.show("添加成功");
            btNextStep.setVisibility(View.VISIBLE);
            btTwo.setVisibility(View.GONE);
            mpresenter.getdetailsCommunityData(token, id,  "1", "0");
            Log.d(TAG, "getaddmesggageReturn: "+code);
        }
    }

    @Override
    public void getlikeReturn(LikeBean likeBean) {
        // Code 200 reloads the details so counts and icons match the server; any other code is
        // only logged.
        int code = likeBean.getCode();
        if (code==200){
            mpresenter.getdetailsCommunityData(token, id,  "1", "0");
        }
        Log.d(TAG, "getlikeReturn: "+code);
    }

    @Override
    public void errcode(int code) {

    }
}
