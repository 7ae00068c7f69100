/*
 * Runs one conversation for either side of a job chat. initView wires the list, phrase and emoji
 * panels, registers the receiver, then starts and binds JWebSocketClientService. initData starts
 * the presenter chain: the first getnewchatmessage reply fills the header and shared values and
 * then requests the job or candidate card and the full history. Outgoing text goes out through say
 * to the service. Incoming frames for this chat reach dataBeans, the list shown by the ListView
 * adapter, through the receiver. The loaded flag separates that first reply from later ones, which
 * only mark messages read.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.newsBean.AddcyuBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.ChatidBean;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.CyuBean;
import com.example.Shuaicai.bean.newsBean.Emotion;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsChatmessageBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.SayBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.adapter.newsAdapteer.Adapter_ChatMessage;
import com.example.Shuaicai.ui.adapter.newsAdapteer.CyuAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.EmotionsAdapter;
import com.example.Shuaicai.ui.meActivity.AnnexActivity;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SmileyParser;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 聊天页：上面是职位卡片（求职者）或候选人卡片（公司），中间是消息列表，下面是输入栏、常用语和表情面板。
 * 打开时读 extra "chatid"（ArrayList<ChatidBean>，用最后一个：对方id、聊天id）；
 * 消息经 JWebSocketClientService 收发，对方的消息以广播送到这里。
 */
public class ChatpageActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView, View.OnClickListener {

    /**
     * These three codes keep the image picker result, the attachment screen result and the storage
     * permission answer apart.
     */
    private static final int REQUEST_IMAGE = 100;
    private static final int REQUEST_ANNEX = 200;
    private static final int REQUEST_STORAGE = 300;

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_ll)
    FlowLayout tvLl;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.cl_information)
    ConstraintLayout clInformation;
    @BindView(R.id.lv_desc)
    ListView lvDesc;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_resume)
    ImageView ivResume;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.iv_commonwords)
    ImageView ivCommonwords;
    @BindView(R.id.et_news)
    EditText etNews;
    @BindView(R.id.iv_expression)
    ImageView ivExpression;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.rv_commonwords)
    RecyclerView rvCommonwords;
    @BindView(R.id.v_xianb)
    View vXianb;
    @BindView(R.id.iv_amend)
    ImageView ivAmend;
    @BindView(R.id.tv_amend)
    TextView tvAmend;
    @BindView(R.id.iv_administration)
    ImageView ivAdministration;
    @BindView(R.id.tv_administration)
    TextView tvAdministration;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.tv_want)
    TextView tvWant;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.iv_resume_c)
    ImageView ivResumeC;
    @BindView(R.id.rv_emotio)
    RecyclerView rvEmotio;
    @BindView(R.id.iv_jianpan)
    ImageView ivJianpan;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_cname)
    TextView tvCname;
    @BindView(R.id.tv_C_salary)
    TextView tvCSalary;
    @BindView(R.id.tv_fl)
    FlowLayout tvFl;
    @BindView(R.id.iv_C_head)
    ImageView ivCHead;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.c_xian)
    View cXian;
    @BindView(R.id.c_time)
    TextView cTime;
    @BindView(R.id.cl_C_information)
    ConstraintLayout clCInformation;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.SV)
    ScrollView sv;
    @BindView(R.id.iv_nophone)
    ImageView ivNophone;
    @BindView(R.id.iv_noresume)
    ImageView ivNoresume;
    @BindView(R.id.iv_noabout)
    ImageView ivNoabout;
    @BindView(R.id.cl_cyu)
    ConstraintLayout clCyu;
    @BindView(R.id.iv_commonwords_sel)
    ImageView ivCommonwordsSel;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.cl_phone)
    RelativeLayout clPhone;
    @BindView(R.id.cl_resume)
    RelativeLayout clResume;
    @BindView(R.id.cl_about)
    RelativeLayout clAbout;
    @BindView(R.id.cl_commonwords)
    RelativeLayout clCommonwords;

    /**
     * The login token from preferences, set in initData. It is sent with every presenter call and
     * with each outgoing message.
     */
    private String token;
    /**
     * This chat's id. The receiver drops frames whose chat_id differs from it.
     */
    private String chatId;
    /**
     * The other party's id. It comes first from the extra and is then replaced by another_id from
     * the first reply. It is the toid of every message and the id passed to C_DetailsActivity.
     */
    private String anotherId;
    //公司端（login_ide 为 "2"）看候选人卡片，求职者看职位卡片
    private boolean company;
    /**
     * False until the first getnewchatmessage reply has been handled. Replies after that come from
     * read-marking calls and are ignored.
     */
    private boolean loaded;
    private Gson gson;
    /**
     * The ListView adapter holds this same list object. Both the receiver and user_dataReturn
     * change it in place and then call notifyDataSetChanged.
     */
    private ArrayList<ChatMessage.DataBean> dataBeans = new ArrayList<>();
    private Adapter_ChatMessage adapter;
    private ArrayList<CyuBean.DataBean> cyuBeans = new ArrayList<>();
    private CyuAdapter cyuAdapter;
    /**
     * Holds one placeholder per SmileyParser code. The real emoji text is put on each cell when it
     * attaches.
     */
    private ArrayList<Emotion> emotions = new ArrayList<>();
    /**
     * Null until the binding connects and again after it disconnects. While it is null, say drops
     * messages.
     */
    private JWebSocketClientService jWebSClientService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is the service's own JWebSocketClientBinder, so the service object is
            // reached directly, without IPC.
            jWebSClientService = ((JWebSocketClientService.JWebSocketClientBinder) service).getService();
            //连上聊天服务器，对方的消息才能送到这里
            jWebSClientService.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            jWebSClientService = null;
        }
    };

    //服务收到的消息
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast carries one JSON text in the extra "message". Text that is not a JSON
            // object makes this throw.
            JsonObject frame = JsonParser.parseString(intent.getStringExtra("message")).getAsJsonObject();
            // A frame without a type is treated as "" and goes on to the message check.
            String type = frame.has("type") ? frame.get("type").getAsString() : "";
            if (type.equals("error")) {
                ToastUtils.show(frame.get("msg").getAsString());
            } else if (frame.has("contont") && frame.has("chat_id") && frame.get("chat_id").getAsString().equals(chatId)) {
                ChatMessage.DataBean dataBean = gson.fromJson(frame, ChatMessage.DataBean.class);
                dataBeans.add(dataBean);
                adapter.notifyDataSetChanged();
                // Scrolls to the newest entry.
                lvDesc.setSelection(dataBeans.size() - 1);
                //对方的消息已经看到：标记为已读
                if (!Constants.user_id.equals(String.valueOf(dataBean.getUser_id()))) {
                    mpresenter.getnewchatmessageData(token, chatId);
                }
            }
        }
    };

    @Override
    protected int getlayout() {
        return R.layout.activity_chatpage;
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initView() {
        gson = new GsonBuilder().create();
        // Read once per screen. It fixes which card and which bottom actions this session shows,
        // and any value other than "2" means job seeker.
        company = SpUtils.getInstance().getString("login_ide").equals("2");
        // The stored name is shown until getnewchatmessageReturn replaces it with the name from
        // the reply.
        tvName.setText(SpUtils.getInstance().getString("name"));
        //消息列表
        adapter = new Adapter_ChatMessage(this, dataBeans);
        lvDesc.setAdapter(adapter);
        adapter.setOnClickListener(new Adapter_ChatMessage.OnClickListener() {
            @Override
            public void onClick(String phone, int position) {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        adapter.setCopyClickListener(new Adapter_ChatMessage.CopyClickListener() {
            @Override
            public void onClick(String phone, int position) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("phone", phone));
                ToastUtils.show("已复制");
            }
        });
        //大图：本聊天里的所有图片，从点的那张开始
        adapter.setImgClickListener(new Adapter_ChatMessage.ImgClickListener() {
            @Override
            public void onClick(List<ChatMessage.DataBean> list, int position) {
                // Only say_img entries are kept. Constants.pos becomes the tapped image's index
                // within that filtered list; for example, types text, img, text, img with a tap at
                // position 3 give two images and pos 1.
                List<ChatMessage.DataBean> imgs = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType().equals("say_img")) {
                        if (i == position) {
                            Constants.pos = imgs.size();
                        }
                        imgs.add(list.get(i));
                    }
                }
                // The list and the start index are passed through static Constants, not through
                // intent extras.
                Constants.imgdata = imgs;
                startActivity(new Intent(ChatpageActivity.this, ImageActivity.class));
            }
        });
        adapter.setVideoClickListener(new Adapter_ChatMessage.VideoClickListener() {
            @Override
            public void onClick(String url, int position) {
                // The URL is passed through Constants, the same way the images are.
                Constants.video = url;
                startActivity(new Intent(ChatpageActivity.this, PlayVideoActivity.class));
            }
        });
        //面试邀约：消息内容是面试id
        adapter.setInterviewClickListener(new Adapter_ChatMessage.InterviewClickListener() {
            @Override
            public void onClick(List<ChatMessage.DataBean> list, int position) {
                openInterview(list.get(position).getContont());
            }
        });
        // Both interview message kinds open the same screen, with the message content as the
        // interview id.
        adapter.setInterviewduiClickListener(new Adapter_ChatMessage.InterviewduiClickListener() {
            @Override
            public void onClick(List<ChatMessage.DataBean> list, int position) {
                openInterview(list.get(position).getContont());
            }
        });
        //常用语：点一条直接发出
        rvCommonwords.setLayoutManager(new LinearLayoutManager(this));
        cyuAdapter = new CyuAdapter(this, cyuBeans);
        rvCommonwords.setAdapter(cyuAdapter);
        cyuAdapter.setOnClickListener(new CyuAdapter.OnClickListener() {
            @Override
            public void onClick(CyuBean.DataBean dataBean) {
                // The phrase is sent at once without going through the input box, and then the
                // panel closes.
                say("say_text", dataBean.getContont());
                showCyu(false);
            }
        });
        //表情：点一个把它的代码插到输入框光标处
        for (int i = 0; i < SmileyParser.CODES.length; i++) {
            emotions.add(new Emotion(R.drawable.shape_icon));
        }
        // Eight emojis per row.
        rvEmotio.setLayoutManager(new GridLayoutManager(this, 8));
        rvEmotio.setAdapter(new EmotionsAdapter(this, emotions));
        rvEmotio.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                ((TextView) view.findViewById(R.id.tv_biaoqing)).setText(SmileyParser.EMOJIS[rvEmotio.getChildAdapterPosition(view)]);
                // The listener is set on every attach, and the position is looked up again at
                // click time, so a recycled cell inserts the code for its current position.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code is inserted, not the displayed emoji, at the cursor. EMOJIS and
                        // CODES share indexes, so their order must match.
                        etNews.getText().insert(etNews.getSelectionStart(), SmileyParser.CODES[rvEmotio.getChildAdapterPosition(v)]);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        //公司端能约面试，求职者能发简历
        clAbout.setVisibility(company ? View.VISIBLE : View.GONE);
        // Each side sees only one of the two actions: the interview invitation or the resume.
        clResume.setVisibility(company ? View.GONE : View.VISIBLE);

        ivFlush.setOnClickListener(this);
        clPhone.setOnClickListener(this);
        clResume.setOnClickListener(this);
        ivNo.setOnClickListener(this);
        tvNo.setOnClickListener(this);
        clAbout.setOnClickListener(this);
        clCommonwords.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        ivExpression.setOnClickListener(this);
        ivJianpan.setOnClickListener(this);
        ivChat.setOnClickListener(this);
        ivImg.setOnClickListener(this);
        ivAmend.setOnClickListener(this);
        tvAmend.setOnClickListener(this);
        ivAdministration.setOnClickListener(this);
        tvAdministration.setOnClickListener(this);
        clCInformation.setOnClickListener(this);

        // The receiver is registered before the service is started and bound, so it is already in
        // place when connect runs in onServiceConnected.
        registerReceiver(receiver, new IntentFilter(JWebSocketClientService.ACTION_MESSAGE));
        Intent intent = new Intent(this, JWebSocketClientService.class);
        // From Android O on, a background start has to be a foreground service start. The service
        // must then call startForeground soon or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // The binding gives say its service object. Because the service was also started,
        // unbinding later does not stop it.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // The extra must be a non-empty list, and only its last entry is used.
        ArrayList<ChatidBean> chatidBeans = (ArrayList<ChatidBean>) getIntent().getSerializableExtra("chatid");
        ChatidBean chatidBean = chatidBeans.get(chatidBeans.size() - 1);
        anotherId = chatidBean.getUser_id();
        chatId = chatidBean.getId();
        // This first reply reaches getnewchatmessageReturn, which starts the rest of the loading.
        mpresenter.getnewchatmessageData(token, chatId);
        // Common phrases load here and again in onRestart.
        mpresenter.getcyuData(token);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //管理常用语回来后刷新
        mpresenter.getcyuData(token);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration and binding from initView. The service was also started, so it
        // keeps running after the unbind.
        unregisterReceiver(receiver);
        unbindService(serviceConnection);
        super.onDestroy();
    }

    //带 300 返回，消息列表刷新
    @Override
    public void onBackPressed() {
        // Every close path goes through here: the back arrow, iv_no, tv_no and the system back
        // key. The caller therefore always receives 300.
        setResult(300);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
            case R.id.iv_no:
            case R.id.tv_no:
                onBackPressed();
                break;
            case R.id.cl_phone:
                // Sends this user's own stored phone number as a say_phone message.
                say("say_phone", SpUtils.getInstance().getString("phone"));
                break;
            case R.id.cl_resume:
                // The result code from AnnexActivity chooses the message type in onActivityResult:
                // 300 sends a video resume and 400 a file resume.
                startActivityForResult(new Intent(this, AnnexActivity.class), REQUEST_ANNEX);
                break;
            case R.id.cl_about:
                startActivity(new Intent(this, InvitationActivity.class));
                break;
            case R.id.cl_commonwords:
                // Toggles the phrase panel based on whether it is visible now.
                showCyu(clCyu.getVisibility() != View.VISIBLE);
                break;
            case R.id.btn_send:
                String text = etNews.getText().toString().trim();
                // Blank or spaces-only input is refused with a toast.
                if (text.isEmpty()) {
                    ToastUtils.show("请输入消息内容");
                    return;
                }
                say("say_text", text);
                // The input clears as soon as say returns. say itself returns silently if no
                // service is bound.
                etNews.setText("");
                break;
            case R.id.iv_expression:
                // Opening emojis closes the phrase panel and swaps the emoji button for the
                // keyboard button. iv_jianpan and iv_chat reverse this.
                showCyu(false);
                rvEmotio.setVisibility(View.VISIBLE);
                ivExpression.setVisibility(View.GONE);
                ivJianpan.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_jianpan:
            case R.id.iv_chat:
                showCyu(false);
                rvEmotio.setVisibility(View.GONE);
                ivJianpan.setVisibility(View.GONE);
                ivExpression.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_img:
                // Read-storage permission comes first. After a grant, onRequestPermissionsResult
                // opens the picker.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
                } else {
                    pickImage();
                }
                break;
            case R.id.iv_amend:
            case R.id.tv_amend:
                startActivity(new Intent(this, AddcyuActivity.class));
                break;
            case R.id.iv_administration:
            case R.id.tv_administration:
                startActivity(new Intent(this, CyuActivity.class));
                break;
            case R.id.cl_C_information:
                // Uses anotherId as it stands at tap time: the extra's user_id until the first
                // reply replaces it.
                Intent intent = new Intent(this, C_DetailsActivity.class);
                intent.putExtra("id", anotherId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows or hides the panel and swaps the two phrase icons, so exactly one icon is visible.
     */
    private void showCyu(boolean show) {
        clCyu.setVisibility(show ? View.VISIBLE : View.GONE);
        ivCommonwordsSel.setVisibility(show ? View.VISIBLE : View.GONE);
        ivCommonwords.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void pickImage() {
        // Allows a single image with no camera entry. The result arrives in onActivityResult under
        // REQUEST_IMAGE.
        MultiImageSelector.create(this).count(1).showCamera(false).multi().start(this, REQUEST_IMAGE);
    }

    private void openInterview(String interviewId) {
        Intent intent = new Intent(this, ViewnowActivity.class);
        intent.putExtra("id", interviewId);
        startActivity(intent);
    }

    //发一条消息：服务器存下后发给双方，回来的那条显示在列表里
    private void say(String type, String contont) {
        // Empty content or an unbound service drops the message without notice. Nothing is queued
        // for later.
        if (contont.isEmpty() || jWebSClientService == null) {
            return;
        }
        // Gson turns these fields into one JSON frame, sent as a single socket message.
        SayBean sayBean = new SayBean();
        sayBean.setType(type);
        sayBean.setToken(token);
        sayBean.setChat_id(chatId);
        sayBean.setToid(anotherId);
        sayBean.setContont(contont);
        jWebSClientService.sendMsg(gson.toJson(sayBean, SayBean.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only if the first permission was granted. A denial does nothing.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            //上传图片，回来的地址作为图片消息发出
            String path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT).get(0);
            // Takes the text after the last dot, so "/a/b.jpg" gives "jpg". A path with no dot
            // gives the whole path, because lastIndexOf returns -1.
            String suffix = path.substring(path.lastIndexOf(".") + 1);
            // The whole file is read into memory in 8 KB chunks and then Base64-encoded for
            // upload. The stream closes even if reading fails.
            try (FileInputStream in = new FileInputStream(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // The upload reply arrives in getHeadReturn, which sends the returned path as an
                // image message.
                mpresenter.getHeadData(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT), "img", suffix);
            } catch (IOException e) {
                ToastUtils.show("图片读取失败");
            }
        } else if (requestCode == REQUEST_ANNEX && resultCode == 300) {
            say("say_videoResume", data.getStringExtra("url"));
        } else if (requestCode == REQUEST_ANNEX && resultCode == 400) {
            say("say_fileResume", data.getStringExtra("url"));
        }
    }

    @Override
    public void getHeadReturn(HeadBean bean) {
        // Finishes the image send begun in onActivityResult. The uploaded path becomes the say_img
        // content.
        say("say_img", bean.getData().getPath());
    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean bean) {
        //之后的请求只为标记已读
        if (loaded) {
            return;
        }
        // Set before any view work, so a read-mark reply that arrives while this runs is skipped.
        loaded = true;
        NewsChatmessageBean.DataBean data = bean.getData();
        // From here on, say and the details screen use the other party's id as given by the
        // server.
        anotherId = String.valueOf(data.getAnother_id());
        String vacaId = String.valueOf(data.getVaca_id());
        //邀约页和消息列表读这些
        Constants.user_id = String.valueOf(data.getUser_id());
        Constants.naem = data.getName();
        Constants.headpath = data.getImg();
        Constants.mony = data.getWage();
        Constants.zhiye = data.getTitle();
        SpUtils.getInstance().setValue("chat_ids", chatId);
        SpUtils.getInstance().setValue("user_ids", Constants.user_id);
        SpUtils.getInstance().setValue("another_id", anotherId);
        SpUtils.getInstance().setValue("vaca_id", vacaId);
        SpUtils.getInstance().setValue("location", data.getAddress());
        SpUtils.getInstance().setValue("cname", data.getCname());
        SpUtils.getInstance().setValue("logo", data.getLogo());
        tvName.setText(data.getName());
        // The company side shows the candidate card and loads personal details. The job seeker
        // sees the job card only when the chat has a vacancy (vaca_id not 0).
        if (company) {
            clCInformation.setVisibility(View.VISIBLE);
            GildeUtils.loadRoundImg(this, data.getImg(), ivCHead);
            TVUtils.setText(tvCname, data.getName());
            TVUtils.setText(tvNames, data.getName() + "的在线简历");
            TVUtils.setText(cTime, data.getCreate_tm());
            mpresenter.getPersonaldetailsData(token, anotherId);
        } else if (data.getVaca_id() != 0) {
            clInformation.setVisibility(View.VISIBLE);
            TVUtils.setText(time, data.getCreate_tm());
            mpresenter.getjobdetailsData(token, vacaId);
        }
        // The full history is requested last, and its reply reaches user_dataReturn.
        mpresenter.getuser_dataData(token, chatId);
    }

    @Override
    public void user_dataReturn(ChatMessage bean) {
        //加载期间经长连接到的、这份记录里还没有的消息接在后面
        List<Integer> ids = new ArrayList<>();
        for (ChatMessage.DataBean dataBean : bean.getData()) {
            ids.add(dataBean.getId());
        }
        // Example: history ids 1, 2, 3 with dataBeans holding 3 and 4 from the socket give 1, 2,
        // 3, 4, with 3 kept only once.
        List<ChatMessage.DataBean> live = new ArrayList<>();
        for (ChatMessage.DataBean dataBean : dataBeans) {
            if (!ids.contains(dataBean.getId())) {
                live.add(dataBean);
            }
        }
        // Rebuilt in place because the adapter built in initView holds this exact list object.
        dataBeans.clear();
        dataBeans.addAll(bean.getData());
        dataBeans.addAll(live);
        adapter.notifyDataSetChanged();
        lvDesc.setSelection(dataBeans.size() - 1);
    }

    //职位卡片
    @Override
    public void getjobdetailsReturn(JobdetailsBean bean) {
        JobdetailsBean.DataBean data = bean.getData();
        TVUtils.setText(tvOccupation, data.getTitle());
        TVUtils.setText(tvSalary, data.getSalary());
        // Region, experience and education become tags. tags skips any that are null or empty.
        tags(tvLl, data.getRegion(), data.getExperience(), data.getEducation());
        TVUtils.setText(tvCompany, data.getCompany().getTitle());
        TVUtils.setText(tvScale, data.getCompany().getScale());
        GildeUtils.loadRoundImg(this, data.getRecruiter().getHead(), ivHead);
        TVUtils.setText(tvIdentity, data.getRecruiter().getName() + " · " + data.getRecruiter().getPosition());
        TVUtils.setText(tvPlace, data.getAddress());
        TVUtils.setText(tvWant, "沟通的职位");
    }

    //候选人卡片：第一个求职期望和最高的一段教育
    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean bean) {
        PersonaldetailsBean.DataBean data = bean.getData();
        // An empty expect or education list leaves those views as they were.
        if (!data.getExpect().isEmpty()) {
            PersonaldetailsBean.DataBean.ExpectBean expect = data.getExpect().get(0);
            TVUtils.setText(tvZhiwei, expect.getPosition().getTitle());
            // A salary_big of "面议" is shown on its own. Otherwise, for example, a small value of
            // 10 and a big value of 15 show as "10-15k".
            if (expect.getSalary_big().equals("面议")) {
                TVUtils.setText(tvCSalary, "面议");
            } else {
                TVUtils.setText(tvCSalary, expect.getSalary_small() + "-" + expect.getSalary_big() + "k");
            }
            List<String> labels = new ArrayList<>();
            labels.add(expect.getRegion().getTitle());
            labels.add(expect.getJob_type().getName());
            for (PersonaldetailsBean.DataBean.ExpectBean.IndustryBean industry : expect.getIndustry()) {
                labels.add(industry.getTitle());
            }
            // Tags are the region, the job type and every listed industry, in that order.
            tags(tvFl, labels.toArray(new String[0]));
        }
        if (!data.getEducation().isEmpty()) {
            PersonaldetailsBean.DataBean.EducationBean education = data.getEducation().get(0);
            TVUtils.setText(tvSchool, education.getEducation_name() + " · " + education.getBackground());
        }
    }

    /**
     * Replaces all the FlowLayout's children with one inflated TextView per non-null, non-empty
     * label, in argument order.
     */
    private void tags(FlowLayout flowLayout, String... labels) {
        flowLayout.removeAllViews();
        for (String label : labels) {
            if (label != null && !label.isEmpty()) {
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.search_welfare_tv, flowLayout, false);
                textView.setText(label);
                flowLayout.addView(textView);
            }
        }
    }

    @Override
    public void getcyuReturn(CyuBean bean) {
        // Replaced in place so the CyuAdapter built in initView keeps the same list.
        cyuBeans.clear();
        cyuBeans.addAll(bean.getData());
        cyuAdapter.notifyDataSetChanged();
    }

    /**
     * This and the following callbacks of IC_news.Create_workmanView are not used by this screen
     * and stay empty.
     */
    @Override
    public void Create_workmanReturn(Create_workmanBean bean) {

    }

    @Override
    public void getnewslistReturn(NewsListBean bean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {

    }

    @Override
    public void getmeReturn(MeBean bean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {

    }

    @Override
    public void getaddcyuReturn(AddcyuBean bean) {

    }
}
