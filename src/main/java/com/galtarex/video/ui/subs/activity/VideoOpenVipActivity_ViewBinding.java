/*
 * Wires VideoOpenVipActivity to the widgets of its layout and to two click actions, and undoes the
 * wiring on unbind. The constructor looks up each id under a root view and assigns the typed view
 * to an activity field. It gives the buy button and the permissions view debounced listeners that
 * call the activity, keeping both views so unbind can detach them. Construction must follow
 * setContentView, and unbind is single-use.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class VideoOpenVipActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; nulled in unbind, which is what rejects a second call.
   */
  private VideoOpenVipActivity target;

  private View gotoBuyVipButtonView;

  /**
   * The permissions view has no field on the activity, so this reference is the only way unbind
   * can reach it to clear its listener.
   */
  private View vipPermissionsView;

  public VideoOpenVipActivity_ViewBinding(VideoOpenVipActivity target) {
    // Looks up views from the decor view, which holds nothing from the layout until setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public VideoOpenVipActivity_ViewBinding(final VideoOpenVipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the description
    // string, when the id is missing or has the wrong widget type.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.videoUserName = Utils.findRequiredViewAsType(source, R.id.video_user_name, "field 'videoUserName'", TextView.class);
    target.userVipListLayout = Utils.findRequiredViewAsType(source, R.id.user_vip_list_layout, "field 'userVipListLayout'", LinearLayout.class);
    target.vipRoleNameList = Utils.findRequiredViewAsType(source, R.id.vip_role_name_list, "field 'vipRoleNameList'", LinearLayout.class);
    target.vipRoleNameListBottom = Utils.findRequiredViewAsType(source, R.id.vip_role_name_list_bottom, "field 'vipRoleNameListBottom'", LinearLayout.class);
    // Four pricing blocks (year, half year, season, month) each bind the same three text views:
    // allgold, oriPrice and meangold, in that order.
    target.coverYearAllgold = Utils.findRequiredViewAsType(source, R.id.cover_year_allgold, "field 'coverYearAllgold'", TextView.class);
    target.coverYearOriPrice = Utils.findRequiredViewAsType(source, R.id.cover_year_oriPrice, "field 'coverYearOriPrice'", TextView.class);
    target.coverYearMeangold = Utils.findRequiredViewAsType(source, R.id.cover_year_meangold, "field 'coverYearMeangold'", TextView.class);
    target.coverHalfyearAllgold = Utils.findRequiredViewAsType(source, R.id.cover_halfyear_allgold, "field 'coverHalfyearAllgold'", TextView.class);
    target.coverHalfyearOriPrice = Utils.findRequiredViewAsType(source, R.id.cover_halfyear_oriPrice, "field 'coverHalfyearOriPrice'", TextView.class);
    target.coverHalfyearMeangold = Utils.findRequiredViewAsType(source, R.id.cover_halfyear_meangold, "field 'coverHalfyearMeangold'", TextView.class);
    target.coverSeasonAllgold = Utils.findRequiredViewAsType(source, R.id.cover_season_allgold, "field 'coverSeasonAllgold'", TextView.class);
    target.coverSeasonOriPrice = Utils.findRequiredViewAsType(source, R.id.cover_season_oriPrice, "field 'coverSeasonOriPrice'", TextView.class);
    target.coverSeasonMeangold = Utils.findRequiredViewAsType(source, R.id.cover_season_meangold, "field 'coverSeasonMeangold'", TextView.class);
    target.coverMonthAllgold = Utils.findRequiredViewAsType(source, R.id.cover_month_allgold, "field 'coverMonthAllgold'", TextView.class);
    target.coverMonthOriPrice = Utils.findRequiredViewAsType(source, R.id.cover_month_oriPrice, "field 'coverMonthOriPrice'", TextView.class);
    target.coverMonthMeangold = Utils.findRequiredViewAsType(source, R.id.cover_month_meangold, "field 'coverMonthMeangold'", TextView.class);
    target.vipDescription = Utils.findRequiredViewAsType(source, R.id.vip_description, "field 'vipDescription'", TextView.class);
    // The buy button is both a field and a click target; one lookup feeds both, with castView
    // enforcing TextView for the field.
    view = Utils.findRequiredView(source, R.id.goto_buy_vip_button, "field 'gotoBuyVipButton' and method 'gotoBuyVipButton'");
    target.gotoBuyVipButton = Utils.castView(view, R.id.goto_buy_vip_button, "field 'gotoBuyVipButton'", TextView.class);
    gotoBuyVipButtonView = view;
    // The debouncing listener lets only the first of several rapid taps through to
    // gotoBuyVipButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBuyVipButton();
      }
    });
    target.coverExplanatoryNote = Utils.findRequiredViewAsType(source, R.id.cover_explanatory_note, "field 'coverExplanatoryNote'", TextView.class);
    target.vipGradeTitle = Utils.findRequiredViewAsType(source, R.id.vip_grade_title, "field 'vipGradeTitle'", TextView.class);
    // Click-only binding: the description names just the method, so a missing id is reported
    // against videoVipPermissions.
    view = Utils.findRequiredView(source, R.id.video_vip_permissions, "method 'videoVipPermissions'");
    vipPermissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoVipPermissions();
      }
    });
  }

  @Override
  public void unbind() {
    VideoOpenVipActivity target = this.target;
    // Rejects a repeat unbind instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null, so callbacks that run after unbind must not read them.
    target.imgLogo = null;
    target.videoUserName = null;
    target.userVipListLayout = null;
    target.vipRoleNameList = null;
    target.vipRoleNameListBottom = null;
    target.coverYearAllgold = null;
    target.coverYearOriPrice = null;
    target.coverYearMeangold = null;
    target.coverHalfyearAllgold = null;
    target.coverHalfyearOriPrice = null;
    target.coverHalfyearMeangold = null;
    target.coverSeasonAllgold = null;
    target.coverSeasonOriPrice = null;
    target.coverSeasonMeangold = null;
    target.coverMonthAllgold = null;
    target.coverMonthOriPrice = null;
    target.coverMonthMeangold = null;
    target.vipDescription = null;
    target.gotoBuyVipButton = null;
    target.coverExplanatoryNote = null;
    target.vipGradeTitle = null;

    // Listeners are removed so the captured activity reference is released along with the
    // anonymous callbacks.
    gotoBuyVipButtonView.setOnClickListener(null);
    gotoBuyVipButtonView = null;
    vipPermissionsView.setOnClickListener(null);
    vipPermissionsView = null;
  }
}
