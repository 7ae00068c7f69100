package com.example.Shuaicai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.example.Shuaicai.AppTest;
import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

public class RenLianActivityTest extends AppTest {

    /**
     * Resets verification in both places the test reads it, the store's user record and the
     * is_real preference, so that the later assertions of 1 show a real change.
     */
    private RenLianActivity unverified(String phone, String loginIde) {
        Store.User user = signIn(phone, loginIde);
        user.isReal = 0;
        SpUtils.getInstance().setValue("is_real", "0");
        return Robolectric.buildActivity(RenLianActivity.class).setup().get();
    }

    @Test
    public void nameAndIdNumberPassTheFaceCheckAndOpenTheMainScreen() {
        RenLianActivity renlian = unverified("13900000031", "1");
        ((EditText) renlian.findViewById(R.id.et_name)).setText("张三");
        ((EditText) renlian.findViewById(R.id.et_shen)).setText("110101199001011234");
        click(renlian.getWindow().getDecorView(), R.id.bt_next);
        // The check runs asynchronously, so the test waits until a next screen is queued.
        waitFor("the verification", () -> shadowOf(renlian).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(renlian).getNextStartedActivity().getComponent().getClassName());
        assertTrue(renlian.isFinishing());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SpUtils.getInstance().getString("is_real"));
        assertEquals(1, api.store.userByPhone("13900000031").isReal);
        // One face_sign row is stored with the phone number as its user_id.
        assertEquals(1, api.store.where("face_sign", "user_id", "13900000031").size());
    }

    @Test
    public void aCompanyGoesToItsMainScreenAndEmptyFieldsAskNothing() {
        RenLianActivity renlian = unverified("13900000032", "2");
        View root = renlian.getWindow().getDecorView();
        ((EditText) renlian.findViewById(R.id.et_name)).setText("李四");
        // With only the name filled, the button is refused on the device: no face_token row
        // appears and no screen starts.
        click(root, R.id.bt_next);
        assertEquals("请填写真实姓名和身份证号", ShadowToast.getTextOfLatestToast());
        assertTrue(api.store.table("face_token").isEmpty());
        assertNull(shadowOf(renlian).getNextStartedActivity());

        ((EditText) renlian.findViewById(R.id.et_shen)).setText("110101199001011234");
        click(root, R.id.bt_next);
        waitFor("the verification", () -> shadowOf(renlian).peekNextStartedActivity() != null);
        // Identity 2 leads to the company main screen instead.
        assertEquals(Company_MainActivity.class.getName(), shadowOf(renlian).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, api.store.userByPhone("13900000032").isReal);
    }
}
