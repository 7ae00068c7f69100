/*
 * Looks up seventeen views of an AccountActivity by resource id and stores each in the matching
 * field of that activity. The constructor fills every field in one pass, and unbind sets the same
 * fields back to null. The target field is their only shared state: set on construction and
 * cleared once on unbind.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. That null is how a repeated unbind is detected.
     */
    private AccountActivity target;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
        target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
        // xian and xiana are bound as plain Views, so any view class is accepted for them.
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
        target.btStep = Utils.findRequiredViewAsType(source, R.id.bt_step, "field 'btStep'", Button.class);
        target.tvSwitchover = Utils.findRequiredViewAsType(source, R.id.tv_switchover, "field 'tvSwitchover'", TextView.class);
        target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.xiana = Utils.findRequiredView(source, R.id.xiana, "field 'xiana'");
        target.ivPitch = Utils.findRequiredViewAsType(source, R.id.iv_pitch, "field 'ivPitch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountActivity target = this.target;
        // Unbind is one-shot, and a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the view tree.
        target.ivFlush = null;
        target.tvAccount = null;
        target.tvRegion = null;
        target.ivDown = null;
        target.etPhone = null;
        target.ivDelete = null;
        target.clPhone = null;
        target.xian = null;
        target.etPass = null;
        target.ivShow = null;
        target.clPass = null;
        target.btStep = null;
        target.tvSwitchover = null;
        target.tvForget = null;
        target.tvUser = null;
        target.xiana = null;
        target.ivPitch = null;
    }
}
