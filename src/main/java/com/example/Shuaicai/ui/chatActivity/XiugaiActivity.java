/*
 * Lets the user edit the text of an existing entry received through the intent and save it through
 * the news presenter. initData reads the stored token and requests the list data. initView fills
 * the edit field from the "desc" extra, attaches a watcher that counts and caps input at 150
 * characters, and wires save and back. Saving sends the token, the entry's id and the edited text;
 * only a reply with code 200 shows a success toast and closes the screen. The other view callbacks
 * are required by the shared interface and do nothing here.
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

public class XiugaiActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView {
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
    /**
     * Read once in initData and reused by the save click listener.
     */
    private String token;

    @Override
    protected int getlayout() {
        return R.layout.activity_xiugai;
    }

    @Override
    protected void initData() {

        token = SpUtils.getInstance().getString("token");
        mpresenter.getcyuData(token);
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initView() {
        // The watcher is attached before setText below, so the preloaded text also passes through
        // it, setting the counter and trimming an entry longer than 150 characters.
        etDescribe.addTextChangedListener(mTextWatcher);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The entry arrives as a Serializable extra under "desc"; the save listener below reads
        // its id.
        CyuBean.DataBean desc = (CyuBean.DataBean) getIntent().getSerializableExtra("desc");
        etDescribe.setText(desc.getContont());
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this listener the local desc declared next is the edited String and
                // shadows the entry, so the id must be taken first, as s.
                String s = String.valueOf(desc.getId());
                String desc = etDescribe.getText().toString();
                mpresenter.getaddcyuData(token, "2", s, desc);
            }
        });
    }

    @Override
    public void getcyuReturn(CyuBean bean) {

    }

    @Override
    public void getaddcyuReturn(AddcyuBean bean) {
        // Any other code leaves the screen open and shows no message.
        if (bean.getCode() == 200) {
            ToastUtils.show("修改成功");
            finish();
        }
    }

    @Override
    public void errcode(int i) {

    }

    /**
     * These callbacks belong to the shared news view interface; this screen acts only on the save
     * reply.
     */
    @Override
    public void getnewslistReturn(NewsListBean bean) {

    }

    @Override
    public void Create_workmanReturn(Create_workmanBean bean) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean bean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean bean) {

    }

    @Override
    public void getHeadReturn(HeadBean bean) {

    }

    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean bean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean bean) {

    }

    @Override
    public void getmeReturn(MeBean bean) {

    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean bean) {

    }

    @Override
    public void getnewchatmessageReturn(NewsChatmessageBean bean) {

    }

    @Override
    public void user_dataReturn(ChatMessage message) {

    }

    //============================限制字数===============================
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;//输入后的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the field's live text, so temp has the content after the change is applied.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etDescribe.getSelectionStart();
            editEnd = etDescribe.getSelectionEnd();
            // The counter shows the length before trimming; after a trim the nested watcher passes
            // set it again, so it ends at 150.
            tvNum.setText(temp.length() + "");
            // Every character over 150 is removed in one pass, giving 150.
            if (temp.length() > 150) {
                Toast.makeText(XiugaiActivity.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                // For 155 characters with the cursor at 155, excess is 5 and characters 150 to 155
                // are deleted; with the cursor at 3, fewer than 5 characters precede it, so the
                // else branch keeps the first 150.
                int excess = temp.length() - 150;
                // The extra characters are taken from just before the cursor when there are
                // enough there; otherwise the text is cut at the end.
                if (editStart >= excess) {
                    s.delete(editStart - excess, editStart);
                    // the cursor moves back by the removed characters
                    editStart = editStart - excess;
                } else {
                    s.delete(150, s.length());
                    editStart = 150;
                }
                // Like the delete above, setText re-enters this watcher; a nested pass finds 150
                // characters, so it only updates the counter and trims nothing.
                etDescribe.setText(s);
                etDescribe.setSelection(editStart);
            }
        }
    };
}
