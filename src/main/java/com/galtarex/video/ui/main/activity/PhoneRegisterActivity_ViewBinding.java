/*
 * Connects PhoneRegisterActivity's annotated fields to views found under a source view. It also
 * routes taps on six views to the activity's click methods through debouncing listeners. The
 * constructor looks up each view by id, throwing an exception that names the field or method if
 * the view is missing or has the wrong type, and keeps each clickable view in its own field.
 * unbind reverses this: it nulls the activity's fields, removes those six listeners and drops its
 * own references, and it may run only once per binding.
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
import com.galtarex.video.widget.ShowTimeTextView;

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. unbind nulls it, and that is how a second
   * unbind call is detected.
   */
  private PhoneRegisterActivity target;

  /**
   * This field and the five View fields after it are kept only so unbind can remove the click
   * listeners attached here.
   */
  private View getPhoneVerifiCodeView;

  private View userRegisterView;

  private View gotoRetrievePdView;

  private View gotoLoginView;

  private View gotoLogin2View;

  private View oneClickRegisterView;

  public PhoneRegisterActivity_ViewBinding(PhoneRegisterActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    // The activity's layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click method are only looked up and cast. backBtn's listener is attached in
    // the activity's initView, not here.
    target.webRegisterInfo = Utils.findRequiredViewAsType(source, R.id.webRegisterInfo, "field 'webRegisterInfo'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.registerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.registerPhoneNumber, "field 'registerPhoneNumber'", EditText.class);
    target.registerUserName = Utils.findRequiredViewAsType(source, R.id.registerUserName, "field 'registerUserName'", EditText.class);
    target.registerPassWord = Utils.findRequiredViewAsType(source, R.id.registerPassWord, "field 'registerPassWord'", EditText.class);
    target.strength = Utils.findRequiredViewAsType(source, R.id.strength, "field 'strength'", TextView.class);
    target.registerAffirmPassWord = Utils.findRequiredViewAsType(source, R.id.registerAffirmPassWord, "field 'registerAffirmPassWord'", EditText.class);
    target.confirmDCStateRegisterLayout = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRegisterLayout, "field 'confirmDCStateRegisterLayout'", LinearLayout.class);
    target.confirmDCStateRegister = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRegister, "field 'confirmDCStateRegister'", TextView.class);
    target.errorMessageLayout = Utils.findRequiredViewAsType(source, R.id.errorMessageLayout, "field 'errorMessageLayout'", LinearLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    target.registerPhoneVerifiCode = Utils.findRequiredViewAsType(source, R.id.registerPhoneVerifiCode, "field 'registerPhoneVerifiCode'", EditText.class);
    // Each view with a click method is found once, cast into its field and remembered for unbind.
    // It then gets a DebouncingOnClickListener, which drops a tap that arrives before the previous
    // one has been handled.
    view = Utils.findRequiredView(source, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode' and method 'onGetPhoneVerifiCodeClick'");
    target.getPhoneVerifiCode = Utils.castView(view, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode'", ShowTimeTextView.class);
    getPhoneVerifiCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetPhoneVerifiCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userRegister, "field 'userRegister' and method 'onUserRegisterClick'");
    target.userRegister = Utils.castView(view, R.id.userRegister, "field 'userRegister'", TextView.class);
    userRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoRetrievePd, "field 'gotoRetrievePd' and method 'onGotoRetrievePdClick'");
    target.gotoRetrievePd = Utils.castView(view, R.id.gotoRetrievePd, "field 'gotoRetrievePd'", TextView.class);
    gotoRetrievePdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoRetrievePdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoLogin, "field 'gotoLogin' and method 'onGotoLoginClick'");
    target.gotoLogin = Utils.castView(view, R.id.gotoLogin, "field 'gotoLogin'", TextView.class);
    gotoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoLoginClick();
      }
    });
    target.webRegisterSuccess = Utils.findRequiredViewAsType(source, R.id.webRegisterSuccess, "field 'webRegisterSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gotoLogin2, "field 'gotoLogin2' and method 'onGotoLogin2Click'");
    target.gotoLogin2 = Utils.castView(view, R.id.gotoLogin2, "field 'gotoLogin2'", TextView.class);
    gotoLogin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoLogin2Click();
      }
    });
    // oneClickRegister has a click method but no field in the activity, so only the listener is
    // attached and nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.oneClickRegister, "method 'oneClickRegister'");
    oneClickRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneClickRegister();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegisterActivity target = this.target;
    // The target is cleared before any other work, so a repeated call throws here instead of
    // failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null.
    target.webRegisterInfo = null;
    target.backBtn = null;
    target.registerPhoneNumber = null;
    target.registerUserName = null;
    target.registerPassWord = null;
    target.strength = null;
    target.registerAffirmPassWord = null;
    target.confirmDCStateRegisterLayout = null;
    target.confirmDCStateRegister = null;
    target.errorMessageLayout = null;
    target.errorMessage = null;
    target.registerPhoneVerifiCode = null;
    target.getPhoneVerifiCode = null;
    target.userRegister = null;
    target.gotoRetrievePd = null;
    target.gotoLogin = null;
    target.webRegisterSuccess = null;
    target.gotoLogin2 = null;

    // Removing the listeners stops these views from calling into the activity. backBtn's listener,
    // set in initView, is not touched here.
    getPhoneVerifiCodeView.setOnClickListener(null);
    getPhoneVerifiCodeView = null;
    userRegisterView.setOnClickListener(null);
    userRegisterView = null;
    gotoRetrievePdView.setOnClickListener(null);
    gotoRetrievePdView = null;
    gotoLoginView.setOnClickListener(null);
    gotoLoginView = null;
    gotoLogin2View.setOnClickListener(null);
    gotoLogin2View = null;
    oneClickRegisterView.setOnClickListener(null);
    oneClickRegisterView = null;
  }
}
