/*
 * Assigns PhoneSetPswActivity's four view fields from the layout and clears them again in unbind.
 * No click listeners are installed here, since initView attaches its own. The one-argument
 * constructor searches the window's decor view, and a second unbind throws because target is
 * already null.
 */
package com.galtarex.video.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class PhoneSetPswActivity_ViewBinding implements Unbinder {
  private PhoneSetPswActivity target;

  public PhoneSetPswActivity_ViewBinding(PhoneSetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneSetPswActivity_ViewBinding(PhoneSetPswActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails, naming the quoted field.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.loginAffirmPassword = Utils.findRequiredViewAsType(source, R.id.loginAffirmPassword, "field 'loginAffirmPassword'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.loginPassword, "field 'loginPassword'", EditText.class);
    target.submitPsw = Utils.findRequiredViewAsType(source, R.id.submitPsw, "field 'submitPsw'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneSetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.loginAffirmPassword = null;
    target.loginPassword = null;
    target.submitPsw = null;
  }
}
