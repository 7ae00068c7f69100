/*
 * Fills each view field of ExpectFragment by looking up its id in the inflated layout, and sets
 * those fields back to null on unbind. The constructor must run with the fragment's root view
 * before the fields are used, and unbind works only once.
 */
package com.example.Shuaicai.ui.fragment.homefragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpectFragment_ViewBinding implements Unbinder {
    private ExpectFragment target;

    /**
     * Each lookup fails with an error naming the field if the id is missing from the layout or has
     * another view type. A layout change therefore fails at bind time instead of leaving a field
     * null.
     */
    public ExpectFragment_ViewBinding(ExpectFragment target, View source) {
        this.target = target;

        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
        target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        target.clRv = Utils.findRequiredViewAsType(source, R.id.cl_rv, "field 'clRv'", ConstraintLayout.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.ivLack = Utils.findRequiredViewAsType(source, R.id.iv_lack, "field 'ivLack'", ImageView.class);
        target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
        target.clLack = Utils.findRequiredViewAsType(source, R.id.cl_lack, "field 'clLack'", ConstraintLayout.class);
        target.btGo = Utils.findRequiredViewAsType(source, R.id.bt_go, "field 'btGo'", Button.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.rlFl = Utils.findRequiredViewAsType(source, R.id.rl_fl, "field 'rlFl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ExpectFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the fragment's references to the old view tree, so code
        // that touches them after unbind finds null.
        target.tvRecommend = null;
        target.tvNearby = null;
        target.tvPlace = null;
        target.ivPlace = null;
        target.tvScreen = null;
        target.ivScreen = null;
        target.clRv = null;
        target.rvHome = null;
        target.srl = null;
        target.ivLack = null;
        target.tvLack = null;
        target.clLack = null;
        target.btGo = null;
        target.flowlayout = null;
        target.tvDelete = null;
        target.rlFl = null;
    }
}
