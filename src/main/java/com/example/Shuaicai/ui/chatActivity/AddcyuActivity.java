/*
 * Screen for adding a common phrase. The user types up to 150 characters while a counter shows the
 * current length, and Save sends the text with the stored token to the presenter. The presenter
 * replies through getaddcyuReturn, which shows a toast and closes the screen only on code 200. The
 * other callbacks of the shared news view interface do nothing here.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

public class AddcyuActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView {



    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private String token;


    @Override
    protected void initData() {
        // Reads the login token from SpUtils under the key "token"; the Save handler uses it.
        token = SpUtils.getInstance().getString("token");
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        // NewsPrseenter serves the whole news interface, but this screen calls only getaddcyuData
        // on it.
        return new NewsPrseenter();
    }

    @Override
    protected void initView() {

        etDescribe.addTextChangedListener(mTextWatcher);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String describe=etDescribe.getText().toString();
                // Sends the current text as it is, with the fixed values "1" and "" as the second
                // and third arguments.
                mpresenter.getaddcyuData(token,"1","",describe);

            }
        });

    }

    @Override
    public void getcyuReturn(CyuBean bean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {

    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean bean) {

    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {

    }

    @Override
    public void getaddcyuReturn(AddcyuBean bean) {
        // Any code other than 200 leaves the screen open without a message.
        if (bean.getCode()==200){
            ToastUtils.show("添加成功");
            finish();
        }
    }

    @Override
    public void getnewslistReturn(NewsListBean bean) {

    }

    @Override
    public void Create_workmanReturn(Create_workmanBean bean) {

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_addcyu;
    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean bean) {

    }

    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean bean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {

    }

    @Override
    public void getmeReturn(MeBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    /**
     * Created with the activity instance, so it already exists when initView attaches it to
     * etDescribe.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps a reference to the editor's text, so in afterTextChanged its length is the
            // length after the edit.
            temp = s;
        }
        public void afterTextChanged(Editable s) {
            // The selection is taken before trimming so the deleted range and the new cursor
            // position can be computed from it.
            editStart = etDescribe.getSelectionStart();
            editEnd = etDescribe.getSelectionEnd();
            // 设置tvNum显示当前已输入的字数
            tvNum.setText(temp.length()+"");
            // etDescribe监听到文本框输入的文字超过最大字数时，进行删除操作
            if (temp.length() > 150) {
                // Only the part over 150 is cut. For example, pasting 5 characters into 148 gives
                // 153, so the last 3 pasted characters go.
                Toast.makeText(AddcyuActivity.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                // Removes the characters over the limit just before the cursor start, up to the
                // cursor end; for a single typed character that is just the new one.
                int excess = temp.length() - 150;
                // Example: cursor at 153 after a paste, excess 3, so delete(150, 153) leaves
                // exactly 150 characters and the cursor goes back to 150.
                s.delete(editStart - excess, editEnd);
                int tempSelection = editStart - excess;
                // setText runs this watcher again, but the length is then 150, so no further
                // trimming happens. It also resets the cursor, which is why the saved position is
                // restored next.
                etDescribe.setText(s);
                etDescribe.setSelection(tempSelection);
            }


        }
    };
}
