/*
 * Wires the link_privacy_policy view of a UserLoginActivity to its onGotoLinkPrivacyPolicy method
 * with a debounced click listener, and removes it again in unbind, which may run only once.
 */
package com.galtarex.video.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  private View view7f0a0132;

  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing link fails at bind time
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.link_privacy_policy, "method 'onGotoLinkPrivacyPolicy'");
    view7f0a0132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoLinkPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0132.setOnClickListener(null);
    view7f0a0132 = null;
  }
}
