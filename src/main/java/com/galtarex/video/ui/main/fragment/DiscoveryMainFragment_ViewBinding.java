/*
 * Connects a DiscoveryMainFragment to the views of its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view by resource id and stores it in a fragment
 * field. It also attaches click listeners that forward to the fragment's methods. The constructor
 * and unbind share the fragment reference and sixteen private View fields that remember which
 * views got a listener. Call order is: construct once after the layout exists, then unbind once
 * when those views are torn down. Between the two, every bound fragment field holds a view,
 * because a lookup that fails throws instead of assigning.
 */
package com.galtarex.video.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;
import com.galtarex.video.utils.AutoTextView;
import com.daimajia.slider.library.SliderLayout;

/**
 * Holds the bindings for one fragment and one source view, from construction until unbind; an
 * instance cannot be rebound, so a fresh layout needs a fresh instance.
 */
public class DiscoveryMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind call; unbind sets it to null, and that
   * null is how a repeated unbind is detected.
   */
  private DiscoveryMainFragment target;

  /**
   * This field and the fifteen after it keep each view that has a click listener, so unbind can
   * detach the listener later; views bound only as fields are not stored here.
   */
  private View viewDrawTodayPlw;

  private View viewDrawTodayQxc;

  private View viewDrawTodayFcsd;

  private View viewDrawTodayDlt;

  private View viewDrawTodaySsq;

  private View viewDrawTodayQlc;

  private View viewFcsdKjhm;

  private View viewDltKjhm;

  /**
   * Only this class keeps this view and the next one; the fragment gets no field for them, only
   * click callbacks.
   */
  private View viewGaolatLink;

  private View viewGaolatDownloadLink;

  private View viewQxcHistory;

  private View viewQxcKjhm;

  private View viewPlwHistory;

  private View viewPlwKjhm;

  private View viewSsqKjhm;

  private View viewQlcKjhm;

  /**
   * Every lookup below searches inside source, so source must be the root view already inflated
   * for target. A missing id or a view of the wrong class makes ButterKnife throw, and the
   * construction aborts partway through.
   */
  public DiscoveryMainFragment_ViewBinding(final DiscoveryMainFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field being bound; ButterKnife uses it in the error message
    // when the id is absent or the view has another class.
    target.commonSize = Utils.findRequiredViewAsType(source, R.id.common_size, "field 'commonSize'", TextView.class);
    // The same view is both a fragment field and a click source, so it is looked up once as a
    // plain View and then cast. The raw reference is kept so the listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.draw_today_qxc, "field 'drawTodayQxc' and method 'kjzbLink'");
    // castView checks the class against TextView before assigning; the description quoted here
    // goes into the error if the check fails.
    target.drawTodayQxc = Utils.castView(view, R.id.draw_today_qxc, "field 'drawTodayQxc'", TextView.class);
    // Kept in a private field because unbind must detach this exact listener, whatever the
    // fragment later does with its own drawTodayQxc field.
    viewDrawTodayQxc = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a double tap
    // does not fire kjzbLink twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous class, not the
        // field; the listener keeps the fragment reachable until unbind removes it.
        target.kjzbLink(p0);
      }
    });
    // The six views bound from here through the qlc block all share one handler, kjzbLink. Each
    // passes its own clicked view, so p0 is the only thing that tells the calls apart.
    view = Utils.findRequiredView(source, R.id.draw_today_plw, "field 'drawTodayPlw' and method 'kjzbLink'");
    target.drawTodayPlw = Utils.castView(view, R.id.draw_today_plw, "field 'drawTodayPlw'", TextView.class);
    viewDrawTodayPlw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kjzbLink(p0);
      }
    });
    // Same pattern as the two before: look up, cast to TextView, remember the raw view, then
    // forward clicks to kjzbLink.
    view = Utils.findRequiredView(source, R.id.draw_today_fcsd, "field 'drawTodayFcsd' and method 'kjzbLink'");
    target.drawTodayFcsd = Utils.castView(view, R.id.draw_today_fcsd, "field 'drawTodayFcsd'", TextView.class);
    viewDrawTodayFcsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kjzbLink(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_today_dlt, "field 'drawTodayDlt' and method 'kjzbLink'");
    target.drawTodayDlt = Utils.castView(view, R.id.draw_today_dlt, "field 'drawTodayDlt'", TextView.class);
    viewDrawTodayDlt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kjzbLink(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_today_ssq, "field 'drawTodaySsq' and method 'kjzbLink'");
    target.drawTodaySsq = Utils.castView(view, R.id.draw_today_ssq, "field 'drawTodaySsq'", TextView.class);
    viewDrawTodaySsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kjzbLink(p0);
      }
    });
    // Last of the six views that forward to kjzbLink; each of the six has its own private View
    // field so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.draw_today_qlc, "field 'drawTodayQlc' and method 'kjzbLink'");
    target.drawTodayQlc = Utils.castView(view, R.id.draw_today_qlc, "field 'drawTodayQlc'", TextView.class);
    viewDrawTodayQlc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kjzbLink(p0);
      }
    });
    // From here to the user image view, views are bound as fields only, with no listener. None of
    // them are kept in this class, and unbind only nulls the fragment's fields for them.
    target.discoverySerialQxc = Utils.findRequiredViewAsType(source, R.id.discovery_serial_qxc, "field 'discoverySerialQxc'", TextView.class);
    target.discoverySerialDlt = Utils.findRequiredViewAsType(source, R.id.discovery_serial_dlt, "field 'discoverySerialDlt'", TextView.class);
    target.discoverySerialSsq = Utils.findRequiredViewAsType(source, R.id.discovery_serial_ssq, "field 'discoverySerialSsq'", TextView.class);
    target.discoverySerialQlc = Utils.findRequiredViewAsType(source, R.id.discovery_serial_qlc, "field 'discoverySerialQlc'", TextView.class);
    target.discoveryMonthdayQxc = Utils.findRequiredViewAsType(source, R.id.discovery_monthday_qxc, "field 'discoveryMonthdayQxc'", TextView.class);
    target.discoveryMonthdayDlt = Utils.findRequiredViewAsType(source, R.id.discovery_monthday_dlt, "field 'discoveryMonthdayDlt'", TextView.class);
    target.discoveryMonthdaySsq = Utils.findRequiredViewAsType(source, R.id.discovery_monthday_ssq, "field 'discoveryMonthdaySsq'", TextView.class);
    target.discoveryMonthdayQlc = Utils.findRequiredViewAsType(source, R.id.discovery_monthday_qlc, "field 'discoveryMonthdayQlc'", TextView.class);
    target.dreamQxc = Utils.findRequiredViewAsType(source, R.id.dream_qxc, "field 'dreamQxc'", TextView.class);
    target.discoverySerialFcsd = Utils.findRequiredViewAsType(source, R.id.discovery_serial_fcsd, "field 'discoverySerialFcsd'", TextView.class);
    target.discoveryMonthdayFcsd = Utils.findRequiredViewAsType(source, R.id.discovery_monthday_fcsd, "field 'discoveryMonthdayFcsd'", TextView.class);
    target.dreamFcsd = Utils.findRequiredViewAsType(source, R.id.dream_fcsd, "field 'dreamFcsd'", TextView.class);
    target.dreamPlw = Utils.findRequiredViewAsType(source, R.id.dream_plw, "field 'dreamPlw'", TextView.class);
    // The numbered fields are bound one per id, in order; the groups run 7 for Qxc, 5 for Plw, 3
    // for Fcsd, 7 for Dlt, 7 for Ssq and 8 for Qlc. Adding a slot to the layout means adding a
    // line here and a matching null in unbind.
    target.discoveryQxcKjhm1 = Utils.findRequiredViewAsType(source, R.id.discovery_qxcKjhm1, "field 'discoveryQxcKjhm1'", TextView.class);
    target.discoveryQxcKjhm2 = Utils.findRequiredViewAsType(source, R.id.discovery_qxcKjhm2, "field 'discoveryQxcKjhm2'", TextView.class);
    target.discoveryQxcKjhm3 = Utils.findRequiredViewAsType(source, R.id.discovery_qxcKjhm3, "field 'discoveryQxcKjhm3'", TextView.class);
    target.discoveryQxcKjhm4 = Utils.findRequiredViewAsType(source, R.id.discovery_qxcKjhm4, "field 'discoveryQxcKjhm4'", TextView.class);
    target.discoveryQxcKjhm5 = Utils.findRequiredViewAsType(source, R.id.discovery_qxcKjhm5, "field 'discoveryQxcKjhm5'", TextView.class);
    target.discoveryQxcKjhm6 = Utils.findRequiredViewAsType(source, R.id.discovery_qxcKjhm6, "field 'discoveryQxcKjhm6'", TextView.class);
    target.discoveryQxcKjhm7 = Utils.findRequiredViewAsType(source, R.id.discovery_qxcKjhm7, "field 'discoveryQxcKjhm7'", TextView.class);
    // This field and the others bound as LinearLayout or ImageView are checked against that class,
    // so changing the layout element type requires changing the class literal here.
    target.liveCounttimeLayout = Utils.findRequiredViewAsType(source, R.id.liveCounttimeLayout, "field 'liveCounttimeLayout'", LinearLayout.class);
    target.discoveryQxcDjsDay = Utils.findRequiredViewAsType(source, R.id.discovery_qxcDjsDay, "field 'discoveryQxcDjsDay'", TextView.class);
    target.discoverySerialPlw = Utils.findRequiredViewAsType(source, R.id.discovery_serial_plw, "field 'discoverySerialPlw'", TextView.class);
    target.discoveryMonthdayPlw = Utils.findRequiredViewAsType(source, R.id.discovery_monthday_plw, "field 'discoveryMonthdayPlw'", TextView.class);
    target.discoveryPlwKjhm1 = Utils.findRequiredViewAsType(source, R.id.discovery_plwKjhm1, "field 'discoveryPlwKjhm1'", TextView.class);
    target.discoveryPlwKjhm2 = Utils.findRequiredViewAsType(source, R.id.discovery_plwKjhm2, "field 'discoveryPlwKjhm2'", TextView.class);
    target.discoveryPlwKjhm3 = Utils.findRequiredViewAsType(source, R.id.discovery_plwKjhm3, "field 'discoveryPlwKjhm3'", TextView.class);
    target.discoveryPlwKjhm4 = Utils.findRequiredViewAsType(source, R.id.discovery_plwKjhm4, "field 'discoveryPlwKjhm4'", TextView.class);
    target.discoveryPlwKjhm5 = Utils.findRequiredViewAsType(source, R.id.discovery_plwKjhm5, "field 'discoveryPlwKjhm5'", TextView.class);
    // Fcsd has only three numbered fields, fewer than the other groups; the count here must match
    // the ids the layout defines, or a lookup throws.
    target.discoveryFcsdKjhm1 = Utils.findRequiredViewAsType(source, R.id.discovery_fcsdKjhm1, "field 'discoveryFcsdKjhm1'", TextView.class);
    target.discoveryFcsdKjhm2 = Utils.findRequiredViewAsType(source, R.id.discovery_fcsdKjhm2, "field 'discoveryFcsdKjhm2'", TextView.class);
    target.discoveryFcsdKjhm3 = Utils.findRequiredViewAsType(source, R.id.discovery_fcsdKjhm3, "field 'discoveryFcsdKjhm3'", TextView.class);
    target.discoveryDltKjhm1 = Utils.findRequiredViewAsType(source, R.id.discovery_dltKjhm1, "field 'discoveryDltKjhm1'", TextView.class);
    target.discoveryDltKjhm2 = Utils.findRequiredViewAsType(source, R.id.discovery_dltKjhm2, "field 'discoveryDltKjhm2'", TextView.class);
    target.discoveryDltKjhm3 = Utils.findRequiredViewAsType(source, R.id.discovery_dltKjhm3, "field 'discoveryDltKjhm3'", TextView.class);
    target.discoveryDltKjhm4 = Utils.findRequiredViewAsType(source, R.id.discovery_dltKjhm4, "field 'discoveryDltKjhm4'", TextView.class);
    target.discoveryDltKjhm5 = Utils.findRequiredViewAsType(source, R.id.discovery_dltKjhm5, "field 'discoveryDltKjhm5'", TextView.class);
    target.discoveryDltKjhm6 = Utils.findRequiredViewAsType(source, R.id.discovery_dltKjhm6, "field 'discoveryDltKjhm6'", TextView.class);
    target.discoveryDltKjhm7 = Utils.findRequiredViewAsType(source, R.id.discovery_dltKjhm7, "field 'discoveryDltKjhm7'", TextView.class);
    target.discoverySsqKjhm1 = Utils.findRequiredViewAsType(source, R.id.discovery_ssqKjhm1, "field 'discoverySsqKjhm1'", TextView.class);
    target.discoverySsqKjhm2 = Utils.findRequiredViewAsType(source, R.id.discovery_ssqKjhm2, "field 'discoverySsqKjhm2'", TextView.class);
    target.discoverySsqKjhm3 = Utils.findRequiredViewAsType(source, R.id.discovery_ssqKjhm3, "field 'discoverySsqKjhm3'", TextView.class);
    target.discoverySsqKjhm4 = Utils.findRequiredViewAsType(source, R.id.discovery_ssqKjhm4, "field 'discoverySsqKjhm4'", TextView.class);
    target.discoverySsqKjhm5 = Utils.findRequiredViewAsType(source, R.id.discovery_ssqKjhm5, "field 'discoverySsqKjhm5'", TextView.class);
    target.discoverySsqKjhm6 = Utils.findRequiredViewAsType(source, R.id.discovery_ssqKjhm6, "field 'discoverySsqKjhm6'", TextView.class);
    target.discoverySsqKjhm7 = Utils.findRequiredViewAsType(source, R.id.discovery_ssqKjhm7, "field 'discoverySsqKjhm7'", TextView.class);
    // The Qlc group is the largest at eight fields, running through discoveryQlcKjhm8.
    target.discoveryQlcKjhm1 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm1, "field 'discoveryQlcKjhm1'", TextView.class);
    target.discoveryQlcKjhm2 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm2, "field 'discoveryQlcKjhm2'", TextView.class);
    target.discoveryQlcKjhm3 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm3, "field 'discoveryQlcKjhm3'", TextView.class);
    target.discoveryQlcKjhm4 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm4, "field 'discoveryQlcKjhm4'", TextView.class);
    target.discoveryQlcKjhm5 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm5, "field 'discoveryQlcKjhm5'", TextView.class);
    target.discoveryQlcKjhm6 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm6, "field 'discoveryQlcKjhm6'", TextView.class);
    target.discoveryQlcKjhm7 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm7, "field 'discoveryQlcKjhm7'", TextView.class);
    target.discoveryQlcKjhm8 = Utils.findRequiredViewAsType(source, R.id.discovery_qlcKjhm8, "field 'discoveryQlcKjhm8'", TextView.class);
    target.discoveryPlwDjsDay = Utils.findRequiredViewAsType(source, R.id.discovery_plwDjsDay, "field 'discoveryPlwDjsDay'", TextView.class);
    // The layout containers bound from here on are plain field bindings, like the TextViews above.
    target.discoveryWsqWeb = Utils.findRequiredViewAsType(source, R.id.discovery_wsq_web, "field 'discoveryWsqWeb'", LinearLayout.class);
    target.configLinkLayout = Utils.findRequiredViewAsType(source, R.id.config_link_layout, "field 'configLinkLayout'", LinearLayout.class);
    // The field name and the resource id differ here: the view with id slider is stored in
    // mDemoSlider1 and must be a SliderLayout.
    target.mDemoSlider1 = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider1'", SliderLayout.class);
    target.activityConfigIsShow = Utils.findRequiredViewAsType(source, R.id.activityConfigIsShow, "field 'activityConfigIsShow'", LinearLayout.class);
    // AutoTextView is the app's own view class; the layout element with this id must be that class
    // or a subclass, or the cast check throws.
    target.autoTextView = Utils.findRequiredViewAsType(source, R.id.autoTextView, "field 'autoTextView'", AutoTextView.class);
    target.activityConfigLayout = Utils.findRequiredViewAsType(source, R.id.activityConfigLayout, "field 'activityConfigLayout'", LinearLayout.class);
    target.video_found_pz_layoutAll = Utils.findRequiredViewAsType(source, R.id.video_found_pz_layoutAll, "field 'video_found_pz_layoutAll'", LinearLayout.class);
    target.video_found_pz_layout1 = Utils.findRequiredViewAsType(source, R.id.video_found_pz_layout1, "field 'video_found_pz_layout1'", LinearLayout.class);
    target.video_found_pz_layout2 = Utils.findRequiredViewAsType(source, R.id.video_found_pz_layout2, "field 'video_found_pz_layout2'", LinearLayout.class);
    target.preferentialActivitiesLayout = Utils.findRequiredViewAsType(source, R.id.preferential_activities_layout, "field 'preferentialActivitiesLayout'", LinearLayout.class);
    target.userGaolatHuodongHf = Utils.findRequiredViewAsType(source, R.id.user_gaolat_huodong_hf, "field 'userGaolatHuodongHf'", ImageView.class);
    // The description mentions only a method, because this view is not stored in any fragment
    // field. Its only binding is the click callback, and viewGaolatLink is the sole reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.gaolat_link, "method 'gaolatLink'");
    viewGaolatLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // gaolatLink takes no argument, unlike kjzbLink and the history handlers, so the clicked
        // view p0 is not passed on.
        target.gaolatLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.gaolat_download_link, "method 'gaolatDownloadLink'");
    viewGaolatDownloadLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Also takes no argument; the two link handlers get no view, so they cannot tell which
        // element was clicked.
        target.gaolatDownloadLink();
      }
    });
    // The next two views both forward to discoveryQxcHistory, passing the clicked view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.discovery_qxc_history, "method 'discoveryQxcHistory'");
    viewQxcHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryQxcHistory(p0);
      }
    });
    // A second source for discoveryQxcHistory: this id and the history id above reach the same
    // method.
    view = Utils.findRequiredView(source, R.id.discovery_qxcKjhm, "method 'discoveryQxcHistory'");
    viewQxcKjhm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryQxcHistory(p0);
      }
    });
    // Six views, from this one through the Qlc one, all forward to discoveryPlwHistory, each
    // passing its own view as p0.
    view = Utils.findRequiredView(source, R.id.discovery_plw_history, "method 'discoveryPlwHistory'");
    viewPlwHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryPlwHistory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discovery_plwKjhm, "method 'discoveryPlwHistory'");
    viewPlwKjhm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryPlwHistory(p0);
      }
    });
    // Like the Dlt, Ssq and Qlc views after it, this one has its own private View field but calls
    // the same discoveryPlwHistory as the plw views above.
    view = Utils.findRequiredView(source, R.id.discovery_fcsdKjhm, "method 'discoveryPlwHistory'");
    viewFcsdKjhm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryPlwHistory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discovery_dltKjhm, "method 'discoveryPlwHistory'");
    viewDltKjhm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryPlwHistory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discovery_ssqKjhm, "method 'discoveryPlwHistory'");
    viewSsqKjhm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryPlwHistory(p0);
      }
    });
    // Last listener set up; after this all sixteen private View fields are non-null, which unbind
    // relies on when it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.discovery_qlcKjhm, "method 'discoveryPlwHistory'");
    viewQlcKjhm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoveryPlwHistory(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up: it nulls all 73 fragment view fields, then
   * detaches all sixteen listeners. It must be called at most once; a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // The reference is copied into a local first so the field can be cleared immediately, while
    // the method still uses the local.
    DiscoveryMainFragment target = this.target;
    // The null check is the guard against a repeated call: the first call leaves this.target null,
    // so the second one ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is rejected even if a later step in this
    // call throws.
    this.target = null;

    // Nulling the fragment's fields lets it drop its references to the old view tree; fragment
    // code touching these fields after unbind sees null.
    target.commonSize = null;
    target.drawTodayQxc = null;
    target.drawTodayPlw = null;
    target.drawTodayFcsd = null;
    target.drawTodayDlt = null;
    target.drawTodaySsq = null;
    target.drawTodayQlc = null;
    target.discoverySerialQxc = null;
    target.discoverySerialDlt = null;
    target.discoverySerialSsq = null;
    target.discoverySerialQlc = null;
    target.discoveryMonthdayQxc = null;
    target.discoveryMonthdayDlt = null;
    target.discoveryMonthdaySsq = null;
    target.discoveryMonthdayQlc = null;
    target.dreamQxc = null;
    target.discoverySerialFcsd = null;
    target.discoveryMonthdayFcsd = null;
    target.dreamFcsd = null;
    target.dreamPlw = null;
    target.discoveryQxcKjhm1 = null;
    target.discoveryQxcKjhm2 = null;
    target.discoveryQxcKjhm3 = null;
    target.discoveryQxcKjhm4 = null;
    target.discoveryQxcKjhm5 = null;
    target.discoveryQxcKjhm6 = null;
    target.discoveryQxcKjhm7 = null;
    target.liveCounttimeLayout = null;
    target.discoveryQxcDjsDay = null;
    target.discoverySerialPlw = null;
    target.discoveryMonthdayPlw = null;
    target.discoveryPlwKjhm1 = null;
    target.discoveryPlwKjhm2 = null;
    target.discoveryPlwKjhm3 = null;
    target.discoveryPlwKjhm4 = null;
    target.discoveryPlwKjhm5 = null;
    target.discoveryFcsdKjhm1 = null;
    target.discoveryFcsdKjhm2 = null;
    target.discoveryFcsdKjhm3 = null;
    target.discoveryDltKjhm1 = null;
    target.discoveryDltKjhm2 = null;
    target.discoveryDltKjhm3 = null;
    target.discoveryDltKjhm4 = null;
    target.discoveryDltKjhm5 = null;
    target.discoveryDltKjhm6 = null;
    target.discoveryDltKjhm7 = null;
    target.discoverySsqKjhm1 = null;
    target.discoverySsqKjhm2 = null;
    target.discoverySsqKjhm3 = null;
    target.discoverySsqKjhm4 = null;
    target.discoverySsqKjhm5 = null;
    target.discoverySsqKjhm6 = null;
    target.discoverySsqKjhm7 = null;
    target.discoveryQlcKjhm1 = null;
    target.discoveryQlcKjhm2 = null;
    target.discoveryQlcKjhm3 = null;
    target.discoveryQlcKjhm4 = null;
    target.discoveryQlcKjhm5 = null;
    target.discoveryQlcKjhm6 = null;
    target.discoveryQlcKjhm7 = null;
    target.discoveryQlcKjhm8 = null;
    target.discoveryPlwDjsDay = null;
    target.discoveryWsqWeb = null;
    target.configLinkLayout = null;
    target.mDemoSlider1 = null;
    target.activityConfigIsShow = null;
    target.autoTextView = null;
    target.activityConfigLayout = null;
    target.video_found_pz_layoutAll = null;
    target.video_found_pz_layout1 = null;
    target.video_found_pz_layout2 = null;
    target.preferentialActivitiesLayout = null;
    target.userGaolatHuodongHf = null;

    // The listeners are removed because each one captured the fragment. If they stayed on views
    // that outlive the fragment, the fragment could not be collected.
    viewDrawTodayQxc.setOnClickListener(null);
    viewDrawTodayQxc = null;
    viewDrawTodayPlw.setOnClickListener(null);
    viewDrawTodayPlw = null;
    viewDrawTodayFcsd.setOnClickListener(null);
    viewDrawTodayFcsd = null;
    viewDrawTodayDlt.setOnClickListener(null);
    viewDrawTodayDlt = null;
    viewDrawTodaySsq.setOnClickListener(null);
    viewDrawTodaySsq = null;
    viewDrawTodayQlc.setOnClickListener(null);
    viewDrawTodayQlc = null;
    // These two views have no fragment field, so this is the only cleanup they receive.
    viewGaolatLink.setOnClickListener(null);
    viewGaolatLink = null;
    viewGaolatDownloadLink.setOnClickListener(null);
    viewGaolatDownloadLink = null;
    viewQxcHistory.setOnClickListener(null);
    viewQxcHistory = null;
    viewQxcKjhm.setOnClickListener(null);
    viewQxcKjhm = null;
    viewPlwHistory.setOnClickListener(null);
    viewPlwHistory = null;
    viewPlwKjhm.setOnClickListener(null);
    viewPlwKjhm = null;
    viewFcsdKjhm.setOnClickListener(null);
    viewFcsdKjhm = null;
    viewDltKjhm.setOnClickListener(null);
    viewDltKjhm = null;
    viewSsqKjhm.setOnClickListener(null);
    viewSsqKjhm = null;
    // Last of the sixteen. Each setOnClickListener here assumes the constructor finished; a
    // constructor that threw partway never produced an instance, so unbind cannot meet a
    // half-filled set.
    viewQlcKjhm.setOnClickListener(null);
    viewQlcKjhm = null;
  }
}
