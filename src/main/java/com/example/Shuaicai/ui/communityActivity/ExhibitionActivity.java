/*
 * Shows one meeting's details fetched through the presenter and lets the user join or cancel
 * attendance. initData reads the stored token and login_ide plus the intent's id, then requests
 * the details. getexhibition_detailsReturn fills the text views and picks the visible button from
 * the meeting's type. Both button clicks call getaddorderdData with the same token, id and
 * login_ide, differing only in the last argument: "1" to join, "2" to cancel. Both requests answer
 * through getaddorderdReturn, so the joinPending flag is the only thing that tells that callback
 * whether to confirm a join.
 */
package com.example.Shuaicai.ui.communityActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

/**
 * Screen showing one meeting's details, with a pair of buttons to join or cancel. The two buttons
 * are kept mutually exclusive: exactly one is visible after a details load with type 0 or 1, or
 * after a cancel click or a join reply.
 */
public class ExhibitionActivity extends BaseActivity<Icommunity.hotPresenter> implements Icommunity.hotView {

    /**
     * Log tag used in initData and in both callbacks that handle replies.
     */
    private static final String TAG = "ExhibitionActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_palce)
    ImageView ivPalce;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_background)
    TextView tvBackground;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.tv_background_desc)
    TextView tvBackgroundDesc;
    @BindView(R.id.tv_candidate)
    TextView tvCandidate;
    @BindView(R.id.ll_candidate)
    LinearLayout llCandidate;
    @BindView(R.id.tv_candidate_desc)
    TextView tvCandidateDesc;
    @BindView(R.id.tv_participationtime)
    TextView tvParticipationtime;
    @BindView(R.id.ll_participationtime)
    LinearLayout llParticipationtime;
    @BindView(R.id.tv_participationtime_desc)
    TextView tvParticipationtimeDesc;
    @BindView(R.id.tv_participationplace)
    TextView tvParticipationplace;
    @BindView(R.id.ll_participationplace)
    LinearLayout llParticipationplace;
    @BindView(R.id.tv_participationplace_desc)
    TextView tvParticipationplaceDesc;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    @BindView(R.id.tv_contacts_desc)
    TextView tvContactsDesc;
    @BindView(R.id.tv_contactstwo_desc)
    TextView tvContactstwoDesc;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.bt_no)
    Button btNo;
    /**
     * Session token read from SpUtils under "token" and sent with every presenter request.
     */
    private String token;
    /**
     * Meeting id from the launching intent's "id" extra; getStringExtra returns null when the
     * extra is absent, and that null is then sent with each request.
     */
    private String id;
    /**
     * Value stored under "login_ide", sent only with the join and cancel requests.
     */
    private String login_ide;
    /**
     * True only between a join click and the next getaddorderdReturn; a cancel click clears it, so
     * a join reply that arrives after cancel changes nothing. Example: tap join (true), tap cancel
     * before the reply (false, join button shown), then the join reply arrives and neither a toast
     * nor a swap happens.
     */
    private boolean joinPending;


    @Override
    protected int getlayout() {
        return R.layout.activity_exhibition;
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        id = getIntent().getStringExtra("id");
        login_ide = SpUtils.getInstance().getString("login_ide");
        Log.d(TAG, "initData: " + login_ide);
        // The details request is fired once here; the views stay empty until
        // getexhibition_detailsReturn is called back.
        mpresenter.getexhibition_detailsData(token, id);
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Hands result code 300 and an empty intent back to the caller that started this
                // screen for a result, then closes it.
                setResult(300, intent);
                finish();
            }
        });
        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast and button swap wait for getaddorderdReturn.
                joinPending = true;
                // Argument "1" marks a join; the cancel button calls the same method with "2".
                mpresenter.getaddorderdData(token, id, login_ide, "1");
            }
        });
        btNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinPending = false;
                // Unlike join, cancel confirms and swaps the buttons at once without waiting for
                // the reply; that reply reaches getaddorderdReturn with joinPending false, so
                // nothing more happens there.
                mpresenter.getaddorderdData(token, id, login_ide, "2");
                ToastUtils.show("取消成功");
                btNextStep.setVisibility(View.VISIBLE);
                btNo.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void gethotReturn(HotBean bean) {

    }

    @Override
    public void getlikeReturn(LikeBean bean) {

    }

    @Override
    public void getaddmesggageReturn(AddmessageBean bean) {

    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean bean) {

    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean bean) {

    }

    @Override
    public void getcommunityReturn(StrategysBean bean) {

    }

    @Override
    public void getexhibitionReturn(ExhibitionBean bean) {

    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean bean) {
        // Each line walks getData().getMeeting() again; a null at either step throws
        // NullPointerException, so the reply must carry a meeting.
        tvTitle.setText(bean.getData().getMeeting().getTitle());
        tvTime.setText(bean.getData().getMeeting().getDatetime());
        tvPlace.setText(bean.getData().getMeeting().getAddress());
        tvBackgroundDesc.setText(bean.getData().getMeeting().getIntroduce());
        // The candidate description shows the contact name, the same value that starts the first
        // contacts line below.
        tvCandidateDesc.setText(bean.getData().getMeeting().getContact());
        // Participation time and place reuse datetime and address, so they always match the
        // header's time and place.
        tvParticipationtimeDesc.setText(bean.getData().getMeeting().getDatetime());
        tvParticipationplaceDesc.setText(bean.getData().getMeeting().getAddress());
        String contact = bean.getData().getMeeting().getContact();
        String contact_two = bean.getData().getMeeting().getContact_two();
        String phone = bean.getData().getMeeting().getPhone();
        String phone_two = bean.getData().getMeeting().getPhone_two();
        // Name and phone are joined by four spaces, e.g. contact "Li" and phone "123" give "Li
        // 123"; a null value shows as the text "null" through string concatenation.
        tvContactsDesc.setText(contact + "    " + phone);
        tvContactstwoDesc.setText(contact_two + "    " + phone_two);
        Log.d(TAG, "getexhibition_detailsReturn: " + bean.getData().getMeeting().getType());
        // Type 0 shows join, type 1 shows cancel; any other type leaves both buttons' visibility
        // unchanged.
        if (bean.getData().getMeeting().getType() == 0) {
            btNextStep.setVisibility(View.VISIBLE);
            btNo.setVisibility(View.GONE);
        } else if (bean.getData().getMeeting().getType() == 1) {
            btNextStep.setVisibility(View.GONE);
            btNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getaddorderdReturn(AddorderBean bean) {
        // A pending join shows its toast and swaps the buttons once the reply arrives.
        Log.d(TAG, "getaddorderdReturn: " + bean.getMessage());
        // The reply's message is only logged; the toast and swap happen whatever it says, provided
        // a join is pending.
        if (joinPending) {
            // Cleared first so that any further reply cannot repeat the toast or swap.
            joinPending = false;
            ToastUtils.show("添加成功");
            btNextStep.setVisibility(View.GONE);
            btNo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void errcode(int code) {

    }
}
