/*
 * Connects CodeBandingPhoneActivity's @BindView fields to views found by id under a root view. It
 * routes clicks on the code button to onGetPhoneVerifiCodeClick through a
 * DebouncingOnClickListener, and unbind reverses both.
 */
package com.galtarex.video.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;
import com.galtarex.video.widget.ShowTimeTextTwoView;

public class CodeBandingPhoneActivity_ViewBinding implements Unbinder {
  private CodeBandingPhoneActivity target;

  private View getPhoneVerifiCodeView;

  /**
   * The one-argument form searches the whole window, using the decor view as the root.
   */
  public CodeBandingPhoneActivity_ViewBinding(CodeBandingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeBandingPhoneActivity_ViewBinding(CodeBandingPhoneActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type. A layout mismatch therefore fails at bind time.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.bingding_ph_password = Utils.findRequiredViewAsType(source, R.id.bingding_ph_password, "field 'bingding_ph_password'", EditText.class);
    target.affirm_bingding_ph_password = Utils.findRequiredViewAsType(source, R.id.affirm_bingding_ph_password, "field 'affirm_bingding_ph_password'", EditText.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", EditText.class);
    target.confirmBinding = Utils.findRequiredViewAsType(source, R.id.confirmBinding, "field 'confirmBinding'", TextView.class);
    // The code button is both a field and a click target. It is looked up once, cast, and kept in
    // getPhoneVerifiCodeView so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode' and method 'onGetPhoneVerifiCodeClick'");
    target.getPhoneVerifiCode = Utils.castView(view, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode'", ShowTimeTextTwoView.class);
    getPhoneVerifiCodeView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so rapid taps do not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetPhoneVerifiCodeClick();
      }
    });
    // The eye icons and the confirm and back listeners are not set here; initView handles them.
    target.passwordCheck = Utils.findRequiredViewAsType(source, R.id.password_check, "field 'passwordCheck'", LinearLayout.class);
    target.passView1 = Utils.findRequiredView(source, R.id.passwordView1, "field 'passView1'");
    target.passView2 = Utils.findRequiredView(source, R.id.passwordView2, "field 'passView2'");
  }

  @Override
  public void unbind() {
    CodeBandingPhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.phone_number = null;
    target.bingding_ph_password = null;
    target.affirm_bingding_ph_password = null;
    target.phone_code = null;
    target.confirmBinding = null;
    target.getPhoneVerifiCode = null;
    target.passwordCheck = null;
    target.passView1 = null;
    target.passView2 = null;

    // Removing the listener drops its reference to the activity.
    getPhoneVerifiCodeView.setOnClickListener(null);
    getPhoneVerifiCodeView = null;
  }
}
