/*
 * Connects CustomLoginThreeActivity's fields and click handlers to its layout. The constructor
 * finds each required view by id in the source view, which is the decor view when only the
 * activity is given, and fills seven activity fields. It attaches a DebouncingOnClickListener to
 * four views, calling onGotoOnekryLogin, onLoginClick, onGotoRegisterClick or
 * onGotoRetrievePdClick. Those four views are kept here so unbind can remove their listeners.
 * unbind can run once: it nulls the activity fields and the listeners, and a second call throws
 * IllegalStateException.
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

public class CustomLoginThreeActivity_ViewBinding implements Unbinder {
  private CustomLoginThreeActivity target;

  private View gotoRegisterView;

  private View gotoRetrievePdView;

  private View tvSwitchOnekeyView;

  private View tvSwitchWeixinView;

  public CustomLoginThreeActivity_ViewBinding(CustomLoginThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomLoginThreeActivity_ViewBinding(final CustomLoginThreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, so a missing id or a view of another
    // class stops binding with an error that names the field.
    target.loginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.loginPhoneNumber, "field 'loginPhoneNumber'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.loginPassword, "field 'loginPassword'", EditText.class);
    target.userLogin = Utils.findRequiredViewAsType(source, R.id.userLogin, "field 'userLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_onekey, "field 'tvSwitchOnekey' and method 'onGotoOnekryLogin'");
    target.tvSwitchOnekey = Utils.castView(view, R.id.tv_switch_onekey, "field 'tvSwitchOnekey'", TextView.class);
    tvSwitchOnekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoOnekryLogin();
      }
    });
    // The activity field gaolatLoginLayout is bound to the tv_switch_weixin view as an ImageView,
    // matching its declaration there.
    view = Utils.findRequiredView(source, R.id.tv_switch_weixin, "field 'gaolatLoginLayout' and method 'onLoginClick'");
    target.gaolatLoginLayout = Utils.castView(view, R.id.tv_switch_weixin, "field 'gaolatLoginLayout'", ImageView.class);
    tvSwitchWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoRegister, "field 'gotoRegister' and method 'onGotoRegisterClick'");
    target.gotoRegister = Utils.castView(view, R.id.gotoRegister, "field 'gotoRegister'", TextView.class);
    gotoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoRegisterClick();
      }
    });
    target.to_ather_Layout = Utils.findRequiredViewAsType(source, R.id.to_ather_Layout, "field 'to_ather_Layout'", LinearLayout.class);
    // gotoRetrievePd has no activity field, so only its listener is attached, and the view is held
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.gotoRetrievePd, "method 'onGotoRetrievePdClick'");
    gotoRetrievePdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoRetrievePdClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomLoginThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later call fail the check above.
    this.target = null;

    target.loginPhoneNumber = null;
    target.loginPassword = null;
    target.userLogin = null;
    target.tvSwitchOnekey = null;
    target.gaolatLoginLayout = null;
    target.gotoRegister = null;
    target.to_ather_Layout = null;

    tvSwitchOnekeyView.setOnClickListener(null);
    tvSwitchOnekeyView = null;
    tvSwitchWeixinView.setOnClickListener(null);
    tvSwitchWeixinView = null;
    gotoRegisterView.setOnClickListener(null);
    gotoRegisterView = null;
    gotoRetrievePdView.setOnClickListener(null);
    gotoRetrievePdView = null;
  }
}
