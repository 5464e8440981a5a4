/*
 * Wires PhoneRetrievePswActivity's fields to views in its layout and routes clicks on three of
 * those views to the activity's handler methods. The constructor must run before the activity
 * touches any bound field. unbind reverses all of it by clearing the fields and detaching the
 * listeners it installed. Views are looked up under the given source root; the one-argument form
 * uses the window's decor view.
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

public class PhoneRetrievePswActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private PhoneRetrievePswActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewGetPhoneVerifiCode;

  private View viewUserRetrievePd;

  private View viewGotoLogin;

  public PhoneRetrievePswActivity_ViewBinding(PhoneRetrievePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRetrievePswActivity_ViewBinding(final PhoneRetrievePswActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the id is absent or the view has
    // another type. backBtn gets no listener here because initView sets its own.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.webRetrievePdInfo = Utils.findRequiredViewAsType(source, R.id.webRetrievePdInfo, "field 'webRetrievePdInfo'", LinearLayout.class);
    target.webRetrievePdSuccess = Utils.findRequiredViewAsType(source, R.id.webRetrievePdSuccess, "field 'webRetrievePdSuccess'", LinearLayout.class);
    target.retrievePdPhoneNumber = Utils.findRequiredViewAsType(source, R.id.retrievePdPhoneNumber, "field 'retrievePdPhoneNumber'", EditText.class);
    target.retrievePdPassWord = Utils.findRequiredViewAsType(source, R.id.retrievePdPassWord, "field 'retrievePdPassWord'", EditText.class);
    target.strength = Utils.findRequiredViewAsType(source, R.id.strength, "field 'strength'", TextView.class);
    target.retrievePdAffirmPassWord = Utils.findRequiredViewAsType(source, R.id.retrievePdAffirmPassWord, "field 'retrievePdAffirmPassWord'", EditText.class);
    target.confirmDCStateRetrievePdLayout = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRetrievePdLayout, "field 'confirmDCStateRetrievePdLayout'", LinearLayout.class);
    target.confirmDCStateRetrievePd = Utils.findRequiredViewAsType(source, R.id.confirmDCStateRetrievePd, "field 'confirmDCStateRetrievePd'", TextView.class);
    target.retrievePdPhoneVerifiCode = Utils.findRequiredViewAsType(source, R.id.retrievePdPhoneVerifiCode, "field 'retrievePdPhoneVerifiCode'", EditText.class);
    // The description names both the field and the handler because this one view serves as both.
    view = Utils.findRequiredView(source, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode' and method 'onGetPhoneVerifiCodeClick'");
    target.getPhoneVerifiCode = Utils.castView(view, R.id.getPhoneVerifiCode, "field 'getPhoneVerifiCode'", ShowTimeTextView.class);
    viewGetPhoneVerifiCode = view;
    // Forwards to the activity's handler while filtering out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetPhoneVerifiCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userRetrievePd, "field 'userRetrievePd' and method 'onUserRetrievePdClick'");
    target.userRetrievePd = Utils.castView(view, R.id.userRetrievePd, "field 'userRetrievePd'", TextView.class);
    viewUserRetrievePd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserRetrievePdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoLogin, "field 'gotoLogin' and method 'onGotoLoginClick'");
    target.gotoLogin = Utils.castView(view, R.id.gotoLogin, "field 'gotoLogin'", TextView.class);
    viewGotoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoLoginClick();
      }
    });
  }

  /**
   * After this call every bound field on the activity is null, so any handler still reaching them
   * would see null.
   */
  @Override
  public void unbind() {
    PhoneRetrievePswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.webRetrievePdInfo = null;
    target.webRetrievePdSuccess = null;
    target.retrievePdPhoneNumber = null;
    target.retrievePdPassWord = null;
    target.strength = null;
    target.retrievePdAffirmPassWord = null;
    target.confirmDCStateRetrievePdLayout = null;
    target.confirmDCStateRetrievePd = null;
    target.retrievePdPhoneVerifiCode = null;
    target.getPhoneVerifiCode = null;
    target.userRetrievePd = null;
    target.gotoLogin = null;

    // Listeners are removed through the saved views rather than the target's fields, because those
    // fields were just cleared.
    viewGetPhoneVerifiCode.setOnClickListener(null);
    viewGetPhoneVerifiCode = null;
    viewUserRetrievePd.setOnClickListener(null);
    viewUserRetrievePd = null;
    viewGotoLogin.setOnClickListener(null);
    viewGotoLogin = null;
  }
}
