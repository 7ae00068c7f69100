/*
 * Looks up seventeen views of a ZaiZhaoActivity by resource id and stores each one in the matching
 * field of that activity. Construction does all the lookups at once, and unbind later sets the
 * same fields back to null. The target field is the only state the two share: it is set in the
 * constructor and cleared once in unbind, and unbind cannot run twice.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ZaiZhaoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It stays set until unbind, where null marks the bindings
     * as cleared.
     */
    private ZaiZhaoActivity target;

    @UiThread
    public ZaiZhaoActivity_ViewBinding(ZaiZhaoActivity target) {
        // Searches the whole window's decor view, so the activity's layout must already be set
        // before this constructor runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZaiZhaoActivity_ViewBinding(ZaiZhaoActivity target, View source) {
        // Stored before the lookups so that unbind can reach the same activity later.
        this.target = target;

        // If the id is missing or the view has another type, Butter Knife throws, using the quoted
        // field description in the error.
        target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
        target.rvDao = Utils.findRequiredViewAsType(source, R.id.rv_dao, "field 'rvDao'", RecyclerView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
        target.tvJingyan = Utils.findRequiredViewAsType(source, R.id.tv_jingyan, "field 'tvJingyan'", TextView.class);
        target.ivJingyan = Utils.findRequiredViewAsType(source, R.id.iv_jingyan, "field 'ivJingyan'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
        target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
        target.rlJingyan = Utils.findRequiredViewAsType(source, R.id.rl_jingyan, "field 'rlJingyan'", RelativeLayout.class);
        target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
        // Bound as a plain View with no type check, so any view class in the layout is accepted
        // here.
        target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
        target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZaiZhaoActivity target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity no longer holds references into the view tree after
        // unbinding.
        target.ivFlush = null;
        target.rvDao = null;
        target.tvPosition = null;
        target.ivPosition = null;
        target.tvCity = null;
        target.ivCity = null;
        target.tvJingyan = null;
        target.ivJingyan = null;
        target.tvMoney = null;
        target.ivMoney = null;
        target.rvList = null;
        target.rlPosition = null;
        target.rlCity = null;
        target.rlJingyan = null;
        target.rlMoney = null;
        target.vXian = null;
        target.clLack = null;
    }
}
