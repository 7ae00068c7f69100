/*
 * Shows three grids of filter options (salary, schooling, experience), which getscreenReturn fills
 * after initData sends the stored token to the presenter. Tapping an option highlights it in its
 * grid and adds a removable chip for it to one shared flow layout. The tap also writes the
 * option's values into static fields on Constants. Tapping a chip removes it, drops its highlight,
 * and clears those fields if they still hold its values. cannotAdd allows at most three chips, and
 * at most one chip per option object. Save returns the chip titles collected in screenBeans with
 * result code 600, and the back icon closes without that list.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.home.ScreenBean;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.ScreenPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.homeAdapter.ScreenAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.ScreeneducationAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.ScreeneexperienceAdapter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

public class ScreenActivity extends BaseActivity<Icompany.screenPresenter>implements Icompany.screenView {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.id_flowlayout)
    FlowLayout idFlowlayout;
    @BindView(R.id.rv_screen)
    RecyclerView rvScreen;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    private ScreenAdapter screenAdapter;
    private ArrayList<ScreeningBean.DataBean.SalaryBean> salaryBeans;
    private LayoutInflater inflater;
    private ScreeneducationAdapter screeneducationAdapter;
    private ArrayList<ScreeningBean.DataBean.SchoolingBean> schoolingBeans;
    private ArrayList<ScreeningBean.DataBean.ExperienceBean> experienceBeans;
    private ScreeneexperienceAdapter screeneexperienceAdapter;
    /**
     * Every chip shown appends its title here, and removing the chip takes its title out again.
     */
    private ArrayList<ScreenBean>screenBeans =new ArrayList<>();

    @Override
    protected void initData() {
        // Reads the token stored under the key token and hands it to the presenter. The option
        // lists are only filled when getscreenReturn is called back.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getscreenData(token);
    }

    @Override
    protected Icompany.screenPresenter initPresenter() {
        return new ScreenPresenter();
    }

    @Override
    protected void initView() {
        // Kept for inflating the chips, which all use the search_label_tv layout.
        inflater = LayoutInflater.from(ScreenActivity.this);
        // Each option grid shows three items per row. The lists start empty here and
        // getscreenReturn appends to them later, so initView has to run before that callback
        // arrives.
        rvScreen.setLayoutManager(new GridLayoutManager(this, 3));
        salaryBeans = new ArrayList<>();
        screenAdapter = new ScreenAdapter(ScreenActivity.this, salaryBeans);
        rvScreen.setAdapter(screenAdapter);

        rvEducation.setLayoutManager(new GridLayoutManager(this, 3));
        schoolingBeans = new ArrayList<>();
        screeneducationAdapter = new ScreeneducationAdapter(ScreenActivity.this, schoolingBeans);
        rvEducation.setAdapter(screeneducationAdapter);

        rvExperience.setLayoutManager(new GridLayoutManager(this, 3));
        experienceBeans = new ArrayList<>();
        screeneexperienceAdapter = new ScreeneexperienceAdapter(ScreenActivity.this, experienceBeans);
        rvExperience.setAdapter(screeneexperienceAdapter);

        screenAdapter.setOnClickListener(new ScreenAdapter.OnClickListener() {
            @Override
            public void onClick(ScreeningBean.DataBean.SalaryBean salaryBean, int pos) {
                // Returns before any highlight changes if this item already has a chip or three
                // chips exist.
                if (cannotAdd(salaryBean)) {
                    return;
                }
                // Clearing every item's flag and then setting the tapped one leaves exactly one
                // salary highlighted. A chip added by an earlier salary tap stays in the flow
                // layout, and this tap overwrites the Constants values below.
                for (int i = 0; i < salaryBeans.size(); i++) {
                    salaryBeans.get(i).setIscilck(false);
                }
                salaryBeans.get(pos).setIscilck(true);
                screenAdapter.notifyDataSetChanged();
                int min = salaryBean.getMin();
                int max = salaryBean.getMax();
                String string = String.valueOf(min);
                String string1 = String.valueOf(max);
                // Inflated with attachToRoot false, so the chip is labeled, styled and given its
                // listener before addView puts it into the flow layout.
                final TextView tv = (TextView) inflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                // The tag is the option object itself, and cannotAdd compares tags by reference to
                // find an existing chip for it.
                tv.setTag(salaryBean);
                // The label rules are tested in order: id 0 first, then min 0, then max 0, then a
                // range. For example, min 5 and max 10 give 5-10k, and min 0 with max 8 gives the
                // below-3k label whatever the max is.
                if (salaryBean.getId() == 0) {
                    tv.setText("不限");
                } else if (salaryBean.getMin() == 0) {
                    tv.setText("3k以下");
                } else if (salaryBean.getMax() == 0) {
                    tv.setText("50k以上");
                } else {
                    tv.setText(salaryBean.getMin() + "-" + salaryBean.getMax() + "k");
                }
                final String keyword = tv.getText().toString();
                // The chip's entry in screenBeans holds only its label text, and that title list
                // is what save returns.
                ScreenBean screenBean=new ScreenBean();
                screenBean.setTitle(keyword);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idFlowlayout.removeView(tv);
                        // Uses the pos captured when the chip was made to find which grid item to
                        // unhighlight.
                        salaryBeans.get(pos).setIscilck(false);
                        screenAdapter.notifyDataSetChanged();
                        // The removed chip's title and salary range no longer apply.
                        screenBeans.remove(screenBean);
                        // Clears the shared salary range only if it still equals this chip's
                        // range, so removing an older chip leaves a newer tap's values in place.
                        if (Constants.xinmin.equals(string) && Constants.xinmax.equals(string1)) {
                            Constants.xinmin = "";
                            Constants.xinmax = "";
                        }
                    }
                });
                // The salary range is stored in the shared Constants fields as strings, e.g.
                // min 3 and max 5 give "3" and "5".
                Constants.xinmax =string1;
                Constants.xinmin =string;
                screenBeans.add(screenBean);
                // Every chip gets the same text color and background, plus a delete icon drawn on
                // its right.
                tv.setTextColor(getResources().getColor(R.color.lvse));
                tv.setBackgroundResource(R.drawable.industry);
                Drawable biao = getResources().getDrawable(R.mipmap.biaobelete);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, biao, null);
                // The flow layout is made visible whenever a chip is added, and removing chips
                // never hides it again.
                idFlowlayout.setVisibility(View.VISIBLE);
                idFlowlayout.addView(tv);
                screenAdapter.notifyDataSetChanged();
            }
        });
        screeneducationAdapter.setOnClickListener(new ScreeneducationAdapter.OnClickListener() {
            @Override
            public void onClick(ScreeningBean.DataBean.SchoolingBean schoolingBean, int pos) {
                if (cannotAdd(schoolingBean)) {
                    return;
                }
                // A schooling chip uses the item's name as both its label and its returned title.
                String name = schoolingBean.getName();
                for (int i = 0; i < schoolingBeans.size(); i++) {
                    schoolingBeans.get(i).setIscilck(false);
                }
                schoolingBeans.get(pos).setIscilck(true);
                screeneducationAdapter.notifyDataSetChanged();
                // The item's id is stored in Constants.xueid as a string; for example, id 2 is
                // stored as "2".
                int id = schoolingBean.getId();
                String s = String.valueOf(id);

                final TextView tv = (TextView) inflater.inflate(R.layout.search_label_tv, idFlowlayout, false);

                tv.setText(name);
                tv.setTag(schoolingBean);
                ScreenBean screenBean=new ScreenBean();
                screenBean.setTitle(name);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idFlowlayout.removeView(tv);
                        schoolingBeans.get(pos).setIscilck(false);
                        screeneducationAdapter.notifyDataSetChanged();
                        screenBeans.remove(screenBean);
                        // Same guard as for salary: xueid is cleared only while it still holds
                        // this chip's id.
                        if (Constants.xueid.equals(s)) {
                            Constants.xueid = "";
                        }
                    }
                });
                Constants.xueid=s;
                screenBeans.add(screenBean);
                tv.setTextColor(getResources().getColor(R.color.lvse));
                tv.setBackgroundResource(R.drawable.industry);
                Drawable biao = getResources().getDrawable(R.mipmap.biaobelete);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, biao, null);
                idFlowlayout.setVisibility(View.VISIBLE);
                idFlowlayout.addView(tv);
                screeneducationAdapter.notifyDataSetChanged();
            }
        });
        screeneexperienceAdapter.setOnClickListener(new ScreeneexperienceAdapter.OnClickListener() {
            @Override
            public void onClick(ScreeningBean.DataBean.ExperienceBean experienceBean, int pos) {
                if (cannotAdd(experienceBean)) {
                    return;
                }
                for (int i = 0; i < experienceBeans.size(); i++) {
                    experienceBeans.get(i).setIscilck(false);
                }
                experienceBeans.get(pos).setIscilck(true);
                screeneexperienceAdapter.notifyDataSetChanged();
                final TextView tv = (TextView) inflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                tv.setTag(experienceBean);
                // Tested in order: id 0 gives the unlimited label, min 0 with max 0 gives no
                // experience, and min 0 with max 1 gives under one year. Max 0 alone gives over
                // ten years, and anything else gives a range, such as 3-5年 for min 3 and max 5.
                if (experienceBean.getId() == 0) {
                    tv.setText("不限");
                } else if (experienceBean.getMin() == 0 && experienceBean.getMax() == 0) {
                    tv.setText("无工作经验");
                } else if (experienceBean.getMin() == 0 && experienceBean.getMax() == 1) {
                    tv.setText("1年以内");
                } else if (experienceBean.getMax() == 0) {
                    tv.setText("10年以上");
                } else {
                    tv.setText(experienceBean.getMin() + "-" + experienceBean.getMax() + "年");
                }
                String keyword = tv.getText().toString();
                // Only the id goes into Constants.jingid, not min or max.
                int id = experienceBean.getId();
                String s = String.valueOf(id);
                ScreenBean screenBean=new ScreenBean();
                screenBean.setTitle(keyword);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idFlowlayout.removeView(tv);
                        experienceBeans.get(pos).setIscilck(false);
                        screeneexperienceAdapter.notifyDataSetChanged();
                        screenBeans.remove(screenBean);
                        // Cleared only while jingid still matches this chip's id.
                        if (Constants.jingid.equals(s)) {
                            Constants.jingid = "";
                        }
                    }
                });
                Constants.jingid=s;
                screenBeans.add(screenBean);
                tv.setTextColor(getResources().getColor(R.color.lvse));
                tv.setBackgroundResource(R.drawable.industry);
                Drawable biao = getResources().getDrawable(R.mipmap.biaobelete);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, biao, null);
                idFlowlayout.setVisibility(View.VISIBLE);
                idFlowlayout.addView(tv);
                screeneexperienceAdapter.notifyDataSetChanged();
            }
        });
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller gets no screen extra, while the
                // Constants fields written by earlier taps stay set.
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The ArrayList is put in as a Serializable extra, so each ScreenBean must be
                // serializable for the intent to be delivered.
                intent.putExtra("screen", screenBeans);
                // The caller has to check for result code 600, not RESULT_OK, to read this list.
                setResult(600, intent);
                finish();
            }
        });
    }

    /**
     * An item that already has a chip, or a fourth chip (with the toast), is not added. The limit
     * counts the chips of all three groups, since they share one flow layout.
     */
    private boolean cannotAdd(Object bean) {
        // A chip belongs to the bean only if its tag is the very same object, compared with ==.
        for (int i = 0; i < idFlowlayout.getChildCount(); i++) {
            if (idFlowlayout.getChildAt(i).getTag() == bean) {
                return true;
            }
        }
        // Checked after the duplicate test, so tapping an item that already has a chip while three
        // chips exist returns true without the toast.
        if (idFlowlayout.getChildCount() == 3) {
            ToastUtils.show("最多插入三条");
            return true;
        }
        return false;
    }

    @Override
    public void getscreenReturn(ScreeningBean screeningBean) {
        // Each list is appended to rather than replaced, so a second callback would add the same
        // options again. Each adapter is notified after its addAll.
        salaryBeans.addAll(screeningBean.getData().getSalary());
        screenAdapter.notifyDataSetChanged();
        schoolingBeans.addAll(screeningBean.getData().getSchooling());
        screeneducationAdapter.notifyDataSetChanged();
        experienceBeans.addAll(screeningBean.getData().getExperience());
        screeneexperienceAdapter.notifyDataSetChanged();
    }

    @Override
    public void errcode(int erroeCode) {

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_screen;
    }

}
