/*
 * Finds each view of JbxiangActivity by id and stores it in the matching field, then sets all
 * those fields back to null on unbind.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class JbxiangActivity_ViewBinding implements Unbinder {
  private JbxiangActivity target;

  @UiThread
  public JbxiangActivity_ViewBinding(JbxiangActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JbxiangActivity_ViewBinding(JbxiangActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in its message.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvYuanxinT = Utils.findRequiredViewAsType(source, R.id.tv_yuanxinT, "field 'tvYuanxinT'", TextView.class);
    target.tvYuanying = Utils.findRequiredViewAsType(source, R.id.tv_yuanying, "field 'tvYuanying'", TextView.class);
    target.tvJuti = Utils.findRequiredViewAsType(source, R.id.tv_juti, "field 'tvJuti'", TextView.class);
    target.etWenti = Utils.findRequiredViewAsType(source, R.id.et_wenti, "field 'etWenti'", EditText.class);
    target.tvTupian = Utils.findRequiredViewAsType(source, R.id.tv_tupian, "field 'tvTupian'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.btTijiao = Utils.findRequiredViewAsType(source, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    target.tvZhengce = Utils.findRequiredViewAsType(source, R.id.tv_zhengce, "field 'tvZhengce'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JbxiangActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvYuanxinT = null;
    target.tvYuanying = null;
    target.tvJuti = null;
    target.etWenti = null;
    target.tvTupian = null;
    target.tvShuoming = null;
    target.btTijiao = null;
    target.tvZhengce = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.rvImg = null;
  }
}
