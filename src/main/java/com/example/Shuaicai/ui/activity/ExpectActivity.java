/*
 * Collects a set of preferences (type, position, industries, pay range and city) and submits them
 * through the presenter. On start it requests the type list, which getStateReturn stores in two
 * parallel lists used by the type wheel. Position, industries and city come back from other
 * screens through onActivityResult, keyed by request and result codes. Type and pay are picked in
 * bottom popups whose contents getChildView wires up. The next-step button sends the ids and pay
 * bounds gathered so far, and a 200 response closes the screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HotsBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving every presenter callback though most are left empty, and
 * as the click listener for the rows and the popup contents.
 */
public class ExpectActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "ExpectActivity";
    private ImageView iv_flush;
    private TextView tv_retrieve;
    private TextView et_type;
    private ImageView iv_selete;
    private RelativeLayout rl_type;
    private TextView et_position;
    private ImageView iv_selete_a;
    private RelativeLayout rl_position;
    private TextView et_industry;
    private ImageView iv_selete_b;
    private RelativeLayout rl_industry;
    private TextView et_pay;
    private ImageView iv_selete_c;
    private RelativeLayout rl_pay;
    private TextView et_city;
    private ImageView iv_selete_d;
    private RelativeLayout rl_city;
    private Button bt_next_step;
    /**
     * Wheel lists rebuilt each time the pay popup opens: payzhu holds the lower bounds, and payfu
     * holds the upper choices, which depend on the lower pick.
     */
    private ArrayList<String> payzhu = null;
    private ArrayList<String> payfu = null;
    @BindView(R.id.tv_qianzhu)
    TextView tvQianzhu;
    @BindView(R.id.tv_qingfu)
    TextView tvQingfu;
    @BindView(R.id.ll_gou)
    LinearLayout llGou;
    /**
     * Selected pay bounds as sent to the server, with "0" meaning no figure; opening the pay popup
     * sets both to null so its close button can tell whether the lower wheel moved.
     */
    private String payzhus="0";
    private String payfus="0";
    /**
     * Ids picked on other screens; the ints stay 0 if nothing was chosen, and id holds the chosen
     * industry ids joined by commas.
     */
    private int positionid;
    private String id="";
    private String city;
    private int cityid;
    /**
     * Type label (s) and type id (ids) picked on the wheel; both stay null until the wheel reports
     * a selection.
     */
    private String s;
    private Integer ids;
    /**
     * Parallel lists filled by getStateReturn: names.get(i) is the label shown for idtype.get(i).
     */
    private ArrayList<Integer> idtype = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    public  boolean isuser=true;

    @Override
    protected int getlayout() {
        return R.layout.activity_expect;
    }

    @Override
    protected void initData() {
        // The reply arrives in getStateReturn and fills the type wheel's lists; opening the type
        // popup before it arrives shows an empty wheel.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getStateData(token,"2");

    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        iv_flush = (ImageView) findViewById(R.id.iv_flush);
        tv_retrieve = (TextView) findViewById(R.id.tv_retrieve);
        et_type = (TextView) findViewById(R.id.et_type);
        iv_selete = (ImageView) findViewById(R.id.iv_selete);
        rl_type = (RelativeLayout) findViewById(R.id.rl_type);
        et_position = (TextView) findViewById(R.id.et_position);
        iv_selete_a = (ImageView) findViewById(R.id.iv_selete_a);
        rl_position = (RelativeLayout) findViewById(R.id.rl_position);
        et_industry = (TextView) findViewById(R.id.et_industry);
        iv_selete_b = (ImageView) findViewById(R.id.iv_selete_b);
        rl_industry = (RelativeLayout) findViewById(R.id.rl_industry);
        et_pay = (TextView) findViewById(R.id.et_pay);
        iv_selete_c = (ImageView) findViewById(R.id.iv_selete_c);
        rl_pay = (RelativeLayout) findViewById(R.id.rl_pay);
        et_city = (TextView) findViewById(R.id.et_city);
        iv_selete_d = (ImageView) findViewById(R.id.iv_selete_d);
        rl_city = (RelativeLayout) findViewById(R.id.rl_city);
        bt_next_step = (Button) findViewById(R.id.bt_next_step);

        // Each row either starts another screen, handled in onActivityResult, or opens a popup,
        // handled in getChildView.
        rl_type.setOnClickListener(this);
        rl_pay.setOnClickListener(this);
        rl_position.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        rl_city.setOnClickListener(this);
        rl_industry.setOnClickListener(this);
        iv_flush.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.rl_type:
                hideInput();
                typepop(view);
                break;
            case R.id.rl_position:
                hideInput();
                // Request codes 200, 300 and 400 let onActivityResult tell position, city and
                // industry results apart.
                startActivityForResult(new Intent(ExpectActivity.this, PositionActivity.class), 200);

                break;
            case R.id.rl_industry:
                hideInput();
                Intent intent2 = new Intent(this, IndustryActivity.class);
                startActivityForResult(intent2, 400);
                break;
            case R.id.rl_pay:
                hideInput();
                paypop(view);

                break;
            case R.id.rl_city:
                hideInput();
                Intent intent = new Intent(this, RegionActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.bt_next_step:
                String token1 = SpUtils.getInstance().getString("token");
                String ids1 = String.valueOf(ids);
                String positionid1 = String.valueOf(positionid);
                // The ids are turned into strings for the request, so positionid and cityid send
                // "0" when never set.
                city = String.valueOf(cityid);
                // Reads the shown lower-bound label rather than payzhus: when it shows "面议" both
                // bounds are forced to "0" before sending, otherwise the wheel values go as they
                // are, e.g. "5K" and "6K".
                String s = tvQianzhu.getText().toString();
                if (s.equals("面议")) {
                    payzhus="0";
                    payfus="0";
                    mpresenter.getExapectData(token1, ids1, positionid1, id, city, payfus,payzhus,"");

                }else{
                    mpresenter.getExapectData(token1, ids1, positionid1, id, city, payfus,payzhus,"");
                }
                Log.d(TAG, "onClick: "+payzhus+"---"+payfus);




                break;
            default:
                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The position screen answers either with a serialized item under "desc" (result 300) or,
        // for result 1000, with the id and title left in Constants.
        if (requestCode == 200 && resultCode == 300) {
            PostionBean.DataBeanXX.DataBeanX.DataBean serializableExtra = (PostionBean.DataBeanXX.DataBeanX.DataBean) data.getSerializableExtra("desc");
            positionid = serializableExtra.getId();
            et_position.setText(serializableExtra.getTitle());
        }
        // City results come in three forms: 400 carries one item under "desc", 800 leaves the
        // values in Constants, and 600 carries a list.
        if (requestCode == 300 && resultCode == 400) {
            CityBean.DataBeanX.DataBean serializableExtra = (CityBean.DataBeanX.DataBean) data.getSerializableExtra("desc");
            cityid = serializableExtra.getId();
            et_city.setText(serializableExtra.getTitle());
        }
        if (requestCode == 300 && resultCode == 800) {
            cityid = Integer.valueOf(Constants.regionid);
            et_city.setText(Constants.regiontitle);
        }
        if (requestCode == 400 && resultCode == 500) {
            // The industry screen returns a list of TextBean under "title"; for example, items
            // (A,3) and (B,7) show "A|B" and store "3,7".
            ArrayList<TextBean> serializableExtra = (ArrayList<TextBean>) data.getSerializableExtra("title");
            String substr = "";
            String substr2="";
            // Builds "A|B|C" for display and "1,2,3" for the request. Trimming the last char drops
            // the trailing separator; an empty list gives "" for both.
            for (int i = 0; i < serializableExtra.size(); i++) {
                substr += serializableExtra.get(i).getText() + "|";
                substr2+=serializableExtra.get(i).getId()+",";
            }
             substr = substr.isEmpty() ? substr : substr.substring(0, substr.length() - 1);
             substr2 = substr2.isEmpty() ? substr2 : substr2.substring(0, substr2.length() - 1);
             // This comma-joined string is sent as the industry field by the next-step button.
             this.id=substr2;
            Log.d(TAG, "substr: "+substr+" "+substr2);
            et_industry.setText(substr);
        }

        if (requestCode == 300 && resultCode == 600) {
            ArrayList<HotsBean> citylist = (ArrayList<HotsBean>) data.getSerializableExtra("desc");
            String cityname="";
            // Each pass overwrites cityname and cityid, so only the last entry counts: a list of
            // two shows the second city, and an empty list blanks the text and keeps the previous
            // cityid.
            for (int i = 0; i < citylist.size(); i++) {
                cityname= citylist.get(i).getText();
                cityid = citylist.get(i).getId();

            }
            et_city.setText(cityname);
        }
        if (requestCode == 200 && resultCode == 1000) {
            positionid = Integer.valueOf(Constants.regionid);
            et_position.setText(Constants.regiontitle);
        }

    }

    /**
     * Opens the pay popup at the bottom of the tapped row, and getChildView wires its content
     * under pop_pay_selector_bottom. The second setBackgroundDrawable replaces the first.
     */
    private void paypop(View view) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_pay_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }

    /**
     * Uses the same popup setup as paypop but with the type layout, which getChildView wires under
     * pop_type_selector_bottom.
     */
    private void typepop(View view) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_type_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }

    /**
     * Receives the popup's inflated content and its layout id; each case binds the wheels and the
     * close button of one popup.
     */
    @Override
    public void getChildView(final PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_type_selector_bottom:
                TextView img_guanbi = (TextView) view.findViewById(R.id.img_guanbi);
                WheelPicker wlPicker = (WheelPicker) view.findViewById(R.id.wl);
                // Shows whatever getStateReturn has collected so far.
                wlPicker.setData(names);
                wlPicker.setCyclic(false);
                wlPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Kept in fields, so a pick survives later openings of the popup.
                        s = names.get(position);
                        ids = idtype.get(position);
                    }
                });
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // A null s means the wheel never reported a selection; the first entry is
                        // then used as the default, and nothing changes if the lists are empty.
                        if (s == null) {
                            if (names.isEmpty() || idtype.isEmpty()) {
                                return;
                            }
                            ids = idtype.get(0);
                            // This local s shadows the field, so the field stays null and the next
                            // opening again defaults to the first entry unless the wheel is moved.
                            String s = names.get(0);
                            et_type.setTextColor(getResources().getColor(R.color.textcolor));
                            et_type.setText(s);
                        } else {
                            et_type.setTextColor(getResources().getColor(R.color.textcolor));
                            et_type.setText(s);
                        }

                    }
                });
                break;
            case R.layout.pop_pay_selector_bottom:
                TextView img_guanbi1 = (TextView) view.findViewById(R.id.img_guanbi);
                WheelPicker wlPicker1 = (WheelPicker) view.findViewById(R.id.wl);
                WheelPicker w2 = (WheelPicker) view.findViewById(R.id.w2);
                // Index 0 is "面议", followed by "1K" to "160K", 161 entries in all. Nulling payzhus
                // and payfus discards any earlier choice.
                payzhu = new ArrayList<>();
                payzhu.clear();
                payzhus=null;
                payfus=null;

                payzhu.add("面议");
                payfu = new ArrayList<>();
                // The upper wheel holds a single empty entry until a lower bound is picked.
                payfu.add("");
                for (int i = 1; i <= 160; i++) {
                    payzhu.add(i + "K");
                }
                wlPicker1.setData(payzhu);
                w2.setData(payfu);





                wlPicker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // The upper choices are every lower-bound entry after the picked one:
                        // picking "5K" (position 5) gives "6K" to "160K", sets payzhus to "5K" and
                        // defaults payfus to "6K".
                        payfu.clear();
                        if(position>=1){
                            for (int i = position + 1; i <payzhu.size(); i++) {
                                payfu.add(payzhu.get(i));
                            }
                            w2.setData(payfu);
                            // At "160K" the loop adds nothing, so "170k" becomes the only upper
                            // choice.
                            if (position == payzhu.size() - 1) {
                                payfu.add("170k");
                                w2.setData(payfu);
                            }
                            payzhus= payzhu.get(wlPicker1.getCurrentItemPosition());
                            payfus=payfu.get(0);




                        }else if(position==0){
                            // Picking index 0 sets both bounds to "0" and leaves the upper wheel
                            // with a single empty entry.
                            payzhus="0";
                            payfus="0";
                            payfu.add("");
                            w2.setData(payfu);
                             payzhus= payzhu.get(wlPicker1.getCurrentItemPosition());
                        }

                    }

                });

                w2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker2, Object data2, int position2) {
                        // Reads the current position in the list most recently rebuilt by the
                        // lower wheel, so payfus follows whichever upper choices are showing.
                        payfus= payfu.get(w2.getCurrentItemPosition());
                        Log.d(TAG, "payfus: "+payfu.get(0));

                    }
                });




                img_guanbi1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                        // Swaps the single pay text for the two-part layout that holds the lower
                        // and upper labels.
                        et_pay.setVisibility(View.GONE);
                        llGou.setVisibility(View.VISIBLE);


                        // If payzhus is null the wheel was never moved, so index 0 ("面议") is
                        // shown. When "面议" is chosen, payzhus holds "面议", which the "0" branch
                        // also covers.
                        if (payzhus==null) {
                            String s = payzhu.get(0);
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText(s);
                        }else if(payzhus.equals("0") || payzhus.equals("面议")){

                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQianzhu.setText("面议");
                        }else{
                            tvQianzhu.setTextColor(getResources().getColor(R.color.textcolor));
                            // The trailing "-" joins the two labels visually, e.g. "5K-" next to
                            // "6K".
                            tvQianzhu.setText(payzhus+"-");
                        }

                        // A null upper bound means the lower wheel was never moved; payfu then
                        // still holds only its empty entry, so the label is blank.
                        if(payfus==null){
                            String s = payfu.get(0);
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(s);
                        }else{
                            tvQingfu.setTextColor(getResources().getColor(R.color.textcolor));
                            tvQingfu.setText(payfus);
                        }

                    }
                });
                break;
        }
    }

    @Override
    public void getModifyReturn(ModifyBean modifyBean) {

    }

    @Override
    public void getAdvantageReturn(AdvantageBean advantageBean) {

    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {
        // Only code 200 closes the screen; any other code leaves it open with nothing shown.
        int code = expectBean.getCode();
        if (code == 200) {
            finish();
        }
    }

    @Override
    public void getLabeladdReturn(LabeladdBean labeladdBean) {

    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean labeDeleteBean) {

    }

    @Override
    public void errcode(int errno) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {
        // Appends without clearing, so a second reply would add the entries again; names and
        // idtype grow in step so their indexes stay aligned.
        List<StateBean.DataBean> data = stateBean.getData();
        for (StateBean.DataBean s : data) {
            if (stateBean != null) {
                names.add(s.getName());
                idtype.add(s.getId());
            }
        }
    }

    @Override
    public void getPerfectReturn(PerfectBean perfectBean) {

    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {

        // peekDecorView does not create the decor view, so when the window has none yet the hide
        // call is skipped.
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (v != null) {
            m.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }



}
