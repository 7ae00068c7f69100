/*
 * Shows the user's saved common phrases and lets them add, edit or delete entries. The list is
 * fetched through the presenter with the token stored in SpUtils. Each result replaces the
 * contents of the one ArrayList the adapter was built with. A delete goes through a centered
 * confirmation popup that dims the window, and a confirmed delete whose reply succeeds reloads the
 * list. Add and edit open other activities, and onRestart refetches the list so changes made there
 * show on return.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.CyuBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsChatmessageBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.CyuinfoAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

/**
 * Implements the whole Create_workmanView interface, but only the phrase-list and delete-result
 * callbacks do any work.
 */
public class CyuActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView {


    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.rv_chang)
    RecyclerView rvChang;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    /**
     * Read once in initData and reused by every later request, including the reload in onRestart
     * and the delete call.
     */
    private String token;
    private CyuinfoAdapter cyuinfoAdapter;
    /**
     * The single backing list given to cyuinfoAdapter. It is cleared and refilled in place rather
     * than replaced, so the instance passed to the adapter stays the one that holds the data.
     */
    private ArrayList<CyuBean.DataBean> dataBeans;
    /**
     * Holds the confirmation popup that is showing now. Each delete click replaces it with a new
     * one.
     */
    private PopupWindow popupWindow;

    @Override
    protected void initData() {
        //请求常用语模板列表
        token = SpUtils.getInstance().getString("token");
        mpresenter.getcyuData(token);
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initView() {
        rvChang.setLayoutManager(new LinearLayoutManager(this));
        // Created before the adapter, because the adapter is built with this list and getcyuReturn
        // fills it later.
        dataBeans = new ArrayList<>();
        cyuinfoAdapter = new CyuinfoAdapter(this, dataBeans);
        rvChang.setAdapter(cyuinfoAdapter);

        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CyuActivity.this,AddcyuActivity.class));
            }
        });


        // A delete click passes the item's numeric id, as a string, and its text to the
        // confirmation popup. Nothing is sent until the user confirms.
        cyuinfoAdapter.setOndeleteClickListener(new CyuinfoAdapter.OndeleteClickListener() {
            @Override
            public void onClick(CyuBean.DataBean userBean) {
                String ids = String.valueOf(userBean.getId());
                String desc = userBean.getContont();
                toexaminepop(ids,desc);
            }
        });

        cyuinfoAdapter.setOneditClickListener(new CyuinfoAdapter.OneditClickListener() {
            @Override
            public void onClick(CyuBean.DataBean userBean) {
                Intent intent = new Intent(CyuActivity.this, XiugaiActivity.class);
                // The whole DataBean goes in the extra under the key desc, so the edit screen has
                // to read it back with that key and type.
                intent.putExtra("desc",userBean );
                startActivity(intent);
            }
        });



    }

    @Override
    protected int getlayout() {
        return R.layout.activity_cyu;
    }

    @Override
    public void getcyuReturn(CyuBean data) {
        // Clears first so a reload replaces the list instead of appending duplicates.
        // notifyDataSetChanged then redraws every row.
        dataBeans.clear();
        dataBeans.addAll(data.getData());
        cyuinfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getaddcyuReturn(AddcyuBean data) {
        // Only code 200 counts as success; any other code does nothing here. On this screen the
        // only request that reaches this callback is the delete sent from the popup.
        if (data.getCode()==200){
            ToastUtils.show("删除成功");
            mpresenter.getcyuData(token);
        }
    }


    /*
     * 删除的弹框
     * */
    private void toexaminepop(String ids,String desc) {
        View exaimineview = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)) .inflate(R.layout.pop_flush_selector_bottom,null,false);
        TextView yesname = exaimineview.findViewById(R.id.tv_title);
        TextView tvtitle = exaimineview.findViewById(R.id.tv_title_a);
        Button yesbt = exaimineview.findViewById(R.id.bt_confirm);
        Button dimssbt = exaimineview.findViewById(R.id.bt_no);
        yesname.setText("");
        tvtitle.setText("您确定删除吗？");
        // Created focusable and sized to its content. It must exist before addBackground runs,
        // because that method attaches its dismiss listener to it.
        popupWindow = new PopupWindow(exaimineview, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        addBackground();
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_cyu, null);
        //设置layout在PopupWindow中显示的位置
        popupWindow.showAtLocation(rootview, Gravity.CENTER,0,0);
        //取消
        dimssbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //确定
        yesbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before sending, which also restores the window alpha through the
                // dismiss listener. The request passes the literal "3" together with the item id
                // and text.
                popupWindow.dismiss();
                mpresenter.getaddcyuData(token,"3",ids,desc);
            }
        });
    }

    /**
     * Dims the activity window to 70% opacity while the popup is open. It also registers a dismiss
     * listener that sets the opacity back to 1, so any dismissal of the popup undoes the dimming.
     */
    private void addBackground() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        this.getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    @Override
    protected void onRestart() {
        // Runs when this activity returns after being stopped, for example when coming back from
        // the add or edit screen. It refetches the list so new or edited phrases appear.
        super.onRestart();
        mpresenter.getcyuData(token);
    }

    /**
     * This callback and those below are empty. This screen issues none of those requests, and
     * errcode does nothing with the error it receives.
     */
    @Override
    public void getmeReturn(MeBean meBean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean dataBeans) {

    }

    @Override
    public void getnewslistReturn(NewsListBean newsListBean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean userInterviewBean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean interviewListBean) {

    }

    @Override
    public void Create_workmanReturn(Create_workmanBean create_workmanBean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean companyPagesBean) {

    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {

    }

    @Override
    public void getHeadReturn(HeadBean headBean) {

    }
    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean personaldetailsBean) {

    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean chatMessage) {

    }

    @Override
    public void errcode(int i) {

    }
}
