/*
 * Connects the views of RouteActivity's layout to that activity's fields, and releases them later.
 * The constructor finds each view by id under a root view and assigns it to the matching field.
 * unbind then sets every one of those fields to null and detaches the activity, so a second unbind
 * throws.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.example.Shuaicai.R;

/**
 * Holds the activity being bound. It becomes null once unbind has run, which is how a repeated
 * unbind is detected.
 */
public class RouteActivity_ViewBinding implements Unbinder {
  private RouteActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set before this runs or the lookups fail.
   */
  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType. It throws if the id is missing under
   * source or the view is not of the given class, and the quoted field name only labels that
   * error.
   */
  public RouteActivity_ViewBinding(RouteActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_End, "field 'tvEnd'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_Start, "field 'tvStart'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.btNavigation = Utils.findRequiredViewAsType(source, R.id.bt_navigation, "field 'btNavigation'", Button.class);
    target.lvInformation = Utils.findRequiredViewAsType(source, R.id.lv_information, "field 'lvInformation'", ListView.class);
    target.tvOptimal = Utils.findRequiredViewAsType(source, R.id.tv_optimal, "field 'tvOptimal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.routeBusT = Utils.findRequiredViewAsType(source, R.id.route_bus_t, "field 'routeBusT'", TextView.class);
    target.routeBus = Utils.findRequiredViewAsType(source, R.id.route_bus, "field 'routeBus'", TextView.class);
    target.llBus = Utils.findRequiredViewAsType(source, R.id.ll_bus, "field 'llBus'", LinearLayout.class);
    target.routeRidingT = Utils.findRequiredViewAsType(source, R.id.route_riding_t, "field 'routeRidingT'", TextView.class);
    target.routeRiding = Utils.findRequiredViewAsType(source, R.id.route_riding, "field 'routeRiding'", TextView.class);
    target.llRiding = Utils.findRequiredViewAsType(source, R.id.ll_riding, "field 'llRiding'", LinearLayout.class);
    target.routeWalkT = Utils.findRequiredViewAsType(source, R.id.route_walk_t, "field 'routeWalkT'", TextView.class);
    target.routeWalk = Utils.findRequiredViewAsType(source, R.id.route_walk, "field 'routeWalk'", TextView.class);
    target.llWalk = Utils.findRequiredViewAsType(source, R.id.ll_walk, "field 'llWalk'", LinearLayout.class);
    target.routeDriveT = Utils.findRequiredViewAsType(source, R.id.route_drive_t, "field 'routeDriveT'", TextView.class);
    target.routeDrive = Utils.findRequiredViewAsType(source, R.id.route_drive, "field 'routeDrive'", TextView.class);
    target.llDrive = Utils.findRequiredViewAsType(source, R.id.ll_drive, "field 'llDrive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be nulled before the views are cleared. A null
    // target means unbind already ran, hence the exception.
    RouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views, so any activity
    // code that touches them after unbind sees null.
    target.ivFlush = null;
    target.mvMap = null;
    target.tvEnd = null;
    target.tvPlace = null;
    target.tvStart = null;
    target.tvLocation = null;
    target.btNavigation = null;
    target.lvInformation = null;
    target.tvOptimal = null;
    target.tvTime = null;
    target.llInfo = null;
    target.routeBusT = null;
    target.routeBus = null;
    target.llBus = null;
    target.routeRidingT = null;
    target.routeRiding = null;
    target.llRiding = null;
    target.routeWalkT = null;
    target.routeWalk = null;
    target.llWalk = null;
    target.routeDriveT = null;
    target.routeDrive = null;
    target.llDrive = null;
  }
}
