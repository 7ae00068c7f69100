/*
 * Fills the company basic-info form, which opens after signIn with "2" and a stored status of "0".
 * A complete form uploads a head photo and a licence, picks scale, financing and two industries,
 * and on submit registers a company with com_status "2". It also stores status "1" and moves on to
 * Company_MainActivity. A form with only a name and a credit code is first refused for a malformed
 * code and for a code another user already holds. It is then accepted with com_status "1", a
 * review toast and no next screen.
 */
package com.example.Shuaicai.ui.firm_activity;

import static com.example.Shuaicai.ui.activity.GatherActivityTest.choose;
import static com.example.Shuaicai.ui.activity.GatherActivityTest.photo;
import static com.example.Shuaicai.ui.fragment.YanzhengFragmentTest.nextStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

public class F_BasicActivityTest extends AppTest {

    /**
     * Set by form and read by ownCompany, so form must run first in each test.
     */
    private Store.User user;

    private F_BasicActivity form(String phone) {
        user = signIn(phone, "2");
        // Starting from "0" lets each test tell whether a submit switched the stored status to
        // "1".
        SpUtils.getInstance().setValue("status", "0");
        return Robolectric.buildActivity(F_BasicActivity.class).setup().get();
    }

    private static void submit(F_BasicActivity f) {
        click(f.getWindow().getDecorView(), R.id.bt_next_step);
    }

    private List<Map<String, Object>> ownCompany() {
        return api.store.where("company", "uid", user.id);
    }

    @Test
    public void aCompleteFormRegistersAnApprovedCompany() throws IOException {
        F_BasicActivity f = form("13900000051");
        photo(f, R.id.rl_head);
        waitFor("the head upload", () -> ((ImageView) f.findViewById(R.id.iv_head)).getDrawable() != null);
        type(f, R.id.tv_name, "孙经理");
        // The man option is saved in the company row as sex "1".
        click(f.getWindow().getDecorView(), R.id.man);
        type(f, R.id.ev_position, "人事经理");
        type(f, R.id.tv_mailbox, "hr@xingchen.example");
        photo(f, R.id.rl_identity);
        waitFor("the licence upload", () -> "已上传".equals(((TextView) f.findViewById(R.id.tv_identity)).getText().toString()));
        // Wheel choices are saved as codes, not as text: this scale becomes "2" and this financing
        // round becomes "3".
        choose(f, R.id.rl_scale, "20-99人");
        choose(f, R.id.tv_financing, "A轮");
        click(f.getWindow().getDecorView(), R.id.rl_industry);
        Intent industry = shadowOf(f).getNextStartedActivity();
        assertEquals(IndustryActivity.class.getName(), industry.getComponent().getClassName());
        ArrayList<TextBean> picked = new ArrayList<>();
        picked.add(new TextBean("互联网/IT", "11"));
        picked.add(new TextBean("通信", "12"));
        // IndustryActivity answers with code 500 and a list of TextBeans. The form shows their
        // titles joined by "|", and the row later stores their ids joined by ",", here "11,12".
        shadowOf(f).receiveResult(industry, 500, new Intent().putExtra("title", picked));
        assertEquals("互联网/IT|通信", ((TextView) f.findViewById(R.id.tv_industry_e)).getText().toString());
        type(f, R.id.et_title, "星辰科技有限公司");
        type(f, R.id.et_social, "91110108MA01C3KX5B");
        type(f, R.id.et_orgcode, "MA01C3KX5");
        type(f, R.id.ev_jiancheng, "星辰科技");
        submit(f);
        // Waiting for a queued start lets the asynchronous submit finish before anything is
        // checked.
        waitFor("the registration", () -> shadowOf(f).peekNextStartedActivity() != null);

        assertEquals(Company_MainActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        assertTrue(f.isFinishing());
        assertEquals("1", SpUtils.getInstance().getString("status"));
        Map<String, Object> company = ownCompany().get(0);
        assertEquals("2", company.get("com_status"));
        assertEquals("星辰科技有限公司", company.get("title"));
        assertEquals("孙经理", company.get("truename"));
        assertEquals("1", company.get("sex"));
        assertEquals("2", company.get("scale"));
        assertEquals("3", company.get("financing"));
        assertEquals("11,12", company.get("industry"));
        assertTrue(((String) company.get("headimg")).startsWith(api.baseUrl() + "files/"));
        assertTrue(((String) company.get("certificate")).startsWith(api.baseUrl() + "files/"));
        assertEquals(Company_MainActivity.class.getName(), nextStart());
    }

    @Test
    public void aBadOrTakenCreditCodeIsRefusedAndAPartialFormWaitsForReview() {
        // Another user already owns a company with the credit code used below, so the second
        // submit fails as taken.
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("uid", api.store.newUser("13900000059").id);
        other.put("social", "91110108MA01C3KX5B");
        api.store.insert("company", other);
        F_BasicActivity f = form("13900000052");
        type(f, R.id.et_title, "月光传媒");
        type(f, R.id.et_social, "123");
        submit(f);
        waitFor("the refusal", () -> "统一社会信用代码格式错误".equals(ShadowToast.getTextOfLatestToast()));
        type(f, R.id.et_social, "91110108MA01C3KX5B");
        submit(f);
        waitFor("the refusal", () -> "该公司已被注册".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may leave a company row for this user.
        assertTrue(ownCompany().isEmpty());

        // With a well-formed, unused code, the partial form goes through.
        type(f, R.id.et_social, "91310000MA1FL0AB2C");
        submit(f);
        waitFor("the form to be sent", f::isFinishing);
        assertEquals("您的信息还在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f).getNextStartedActivity());
        // This form gets com_status "1" where the complete form got "2", and the stored status is
        // not switched to "1".
        assertEquals("1", ownCompany().get(0).get("com_status"));
        assertFalse("1".equals(SpUtils.getInstance().getString("status")));
    }
}
