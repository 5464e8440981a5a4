/*
 * Wires three views of CustomLoginOneActivity to its click handlers. The constructor looks up each
 * view by id in the source view, which is the activity's decor view when only the activity is
 * given. It stores the login view in the activity's gaolatLoginLayout field and keeps all three
 * views so unbind can detach them. A DebouncingOnClickListener forwards clicks to onLoginClick,
 * onGotoPhoneLogin or onGotoOnekryLogin. unbind can run once: it clears the field and the
 * listeners, and a second call throws.
 */
package com.galtarex.video.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class CustomLoginOneActivity_ViewBinding implements Unbinder {
  private CustomLoginOneActivity target;

  private View gaolatLoginLayoutView;

  private View tvSwitchPhoneView;

  private View tvSwitchOnekeyView;

  public CustomLoginOneActivity_ViewBinding(CustomLoginOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomLoginOneActivity_ViewBinding(final CustomLoginOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gaolat_login_layout, "field 'gaolatLoginLayout' and method 'onLoginClick'");
    target.gaolatLoginLayout = Utils.castView(view, R.id.gaolat_login_layout, "field 'gaolatLoginLayout'", TextView.class);
    gaolatLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_phone, "method 'onGotoPhoneLogin'");
    tvSwitchPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoPhoneLogin();
      }
    });
    // The description string only names the member in the error raised when the id is missing, so
    // every one of the three ids must exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.tv_switch_onekey, "method 'onGotoOnekryLogin'");
    tvSwitchOnekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoOnekryLogin();
      }
    });
  }

  @Override
  public void unbind() {
    CustomLoginOneActivity target = this.target;
    // Clearing target before anything else makes any later call fail the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gaolatLoginLayout = null;

    gaolatLoginLayoutView.setOnClickListener(null);
    gaolatLoginLayoutView = null;
    tvSwitchPhoneView.setOnClickListener(null);
    tvSwitchPhoneView = null;
    tvSwitchOnekeyView.setOnClickListener(null);
    tvSwitchOnekeyView = null;
  }
}
