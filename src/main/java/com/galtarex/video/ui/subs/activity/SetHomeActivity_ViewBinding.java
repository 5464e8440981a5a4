/*
 * Connects SetHomeActivity's view fields and click handlers to the widgets in its laid-out window,
 * and later detaches them. The constructor looks up each widget by id under a root view and stores
 * the ones the activity keeps as fields. It also attaches debounced click listeners that call back
 * into the activity. unbind then clears those fields and listeners. The activity's content must
 * exist before construction, and unbind may run only once per instance.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class SetHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and a repeat unbind call
   * detects that.
   */
  private SetHomeActivity target;

  /**
   * The five View fields are kept only so unbind can remove their listeners; three of them, such
   * as the edit-profile row, have no field on the activity at all.
   */
  private View changePswView;

  private View setPswView;

  private View editProfileInfoView;

  private View noticeSetView;

  private View linkRecordInformationView;

  public SetHomeActivity_ViewBinding(SetHomeActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetHomeActivity_ViewBinding(final SetHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.editProfileInfoText = Utils.findRequiredViewAsType(source, R.id.edit_profile_info_text, "field 'editProfileInfoText'", TextView.class);
    // One lookup serves both the field and the click handler; the description string is used only
    // in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_change_psw, "field 'll_change_psw' and method 'llChangePsw'");
    target.ll_change_psw = Utils.castView(view, R.id.ll_change_psw, "field 'll_change_psw'", LinearLayout.class);
    changePswView = view;
    // The debouncing listener ignores a click that arrives before the previous one's reset has
    // run, so a fast double tap reaches llChangePsw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llChangePsw();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_psw, "field 'll_set_psw' and method 'llSetPsw'");
    target.ll_set_psw = Utils.castView(view, R.id.ll_set_psw, "field 'll_set_psw'", LinearLayout.class);
    setPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llSetPsw();
      }
    });
    // These three rows are wired for clicks only; the activity holds no reference to them.
    view = Utils.findRequiredView(source, R.id.ll_edit_profile_info, "method 'llEditProfileInfo'");
    editProfileInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llEditProfileInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_set, "method 'llNoticeSet'");
    noticeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llNoticeSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_record_information, "method 'onGotolinkRecordInformation'");
    linkRecordInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotolinkRecordInformation();
      }
    });
  }

  @Override
  public void unbind() {
    SetHomeActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editProfileInfoText = null;
    target.ll_change_psw = null;
    target.ll_set_psw = null;

    // Removing each listener drops the anonymous callback, which holds the activity through the
    // captured target.
    changePswView.setOnClickListener(null);
    changePswView = null;
    setPswView.setOnClickListener(null);
    setPswView = null;
    editProfileInfoView.setOnClickListener(null);
    editProfileInfoView = null;
    noticeSetView.setOnClickListener(null);
    noticeSetView = null;
    linkRecordInformationView.setOnClickListener(null);
    linkRecordInformationView = null;
  }
}
