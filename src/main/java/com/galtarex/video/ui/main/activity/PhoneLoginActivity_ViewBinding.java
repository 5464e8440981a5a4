/*
 * Binder for PhoneLoginActivity's views. The constructor finds each view by id, stores it in the
 * activity's fields, and attaches click listeners that call the activity's handler methods. It
 * keeps the clicked views so unbind can detach those listeners and clear every reference. Unbind
 * may run only once; a second call throws.
 */
package com.galtarex.video.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the guard against a second unbind.
     */
    private PhoneLoginActivity target;
    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View viewOnekey;
    private View viewRetrievePd;
    private View viewRegister;
    private View viewPrivacyPolicy;

    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
        this.target = target;

        // The required-view helpers throw if the id is missing or has the wrong type, and the
        // message names the field.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        target.loginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.loginPhoneNumber, "field 'loginPhoneNumber'", EditText.class);
        target.loginPassword = Utils.findRequiredViewAsType(source, R.id.loginPassword, "field 'loginPassword'", EditText.class);
        target.userLogin = Utils.findRequiredViewAsType(source, R.id.userLogin, "field 'userLogin'", TextView.class);
        // This view fills a field and also receives the click handler, so one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.tv_switch_onekey, "field 'tvSwitchOnekey' and method 'onGotoOnekryLogin'");
        target.tvSwitchOnekey = Utils.castView(view, R.id.tv_switch_onekey, "field 'tvSwitchOnekey'", TextView.class);
        viewOnekey = view;
        // The debouncing listener drops a rapid repeat click, so one tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotoOnekryLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.gotoRetrievePd, "field 'gotoRetrievePd' and method 'onGotoRetrievePdClick'");
        target.gotoRetrievePd = Utils.castView(view, R.id.gotoRetrievePd, "field 'gotoRetrievePd'", TextView.class);
        viewRetrievePd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotoRetrievePdClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.gotoRegister, "field 'gotoRegister' and method 'onGotoRegisterClick'");
        target.gotoRegister = Utils.castView(view, R.id.gotoRegister, "field 'gotoRegister'", TextView.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotoRegisterClick();
            }
        });
        target.passWordImageView = Utils.findRequiredViewAsType(source, R.id.tv_password_tb, "field 'passWordImageView'", ImageView.class);
        // The privacy link has no field, so it is kept here only for its click listener.
        view = Utils.findRequiredView(source, R.id.link_privacy_policy, "method 'onGotoLinkPrivacyPolicy'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotoLinkPrivacyPolicy();
            }
        });
    }

    @Override
    public void unbind() {
        PhoneLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding views after unbinding.
        target.backBtn = null;
        target.loginPhoneNumber = null;
        target.loginPassword = null;
        target.userLogin = null;
        target.tvSwitchOnekey = null;
        target.gotoRetrievePd = null;
        target.gotoRegister = null;
        target.passWordImageView = null;

        // Listeners are removed before the references are dropped, so no view keeps calling the
        // old target.
        viewOnekey.setOnClickListener(null);
        viewOnekey = null;
        viewRetrievePd.setOnClickListener(null);
        viewRetrievePd = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
    }
}
