/*
 * Connects AccountInformationActivity to its layout: it assigns seven view fields by id with a
 * type check and puts click listeners on seven views that call the activity's @OnClick methods. It
 * keeps its own reference to each clicked view, because four of them, the order rows, have no
 * field in the activity and unbind needs them all to detach the listeners. unbind clears the
 * activity's fields and listeners and can run only once.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class AccountInformationActivity_ViewBinding implements Unbinder {
  private AccountInformationActivity target;

  /**
   * Held only so unbind can remove the listeners; the last four views are not stored in the
   * activity.
   */
  private View layoutGoldCoinAmountView;
  private View layoutGoldBeanAmountView;
  private View layoutCouponCountView;
  private View myOrderAllOrderView;
  private View myOrderDfkOrderView;
  private View myOrderYfkOrderView;
  private View myOrderYqxOrderView;

  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    // Without an explicit root, lookups search the window's decor view, which needs the content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast into the activity's
    // field where there is one, stored here, and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.accountGoldCoinAmount = Utils.findRequiredViewAsType(source, R.id.account_goldCoinAmount, "field 'accountGoldCoinAmount'", TextView.class);
    target.accountGoldBeanAmount = Utils.findRequiredViewAsType(source, R.id.account_goldBeanAmount, "field 'accountGoldBeanAmount'", TextView.class);
    target.accountCouponCount = Utils.findRequiredViewAsType(source, R.id.account_couponCount, "field 'accountCouponCount'", TextView.class);
    // For views that are both a field and a click target, findRequiredView checks presence first
    // and castView then checks the LinearLayout type; either failure throws IllegalStateException
    // using the description string.
    view = Utils.findRequiredView(source, R.id.layout_goldCoinAmount, "field 'layoutGoldCoinAmount' and method 'layoutGoldCoinAmount'");
    target.layoutGoldCoinAmount = Utils.castView(view, R.id.layout_goldCoinAmount, "field 'layoutGoldCoinAmount'", LinearLayout.class);
    layoutGoldCoinAmountView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled on the main thread, so a quick double tap opens one web page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutGoldCoinAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goldBeanAmount, "field 'layoutGoldBeanAmount' and method 'layoutGoldBeanAmount'");
    target.layoutGoldBeanAmount = Utils.castView(view, R.id.layout_goldBeanAmount, "field 'layoutGoldBeanAmount'", LinearLayout.class);
    layoutGoldBeanAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutGoldBeanAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_couponCount, "field 'layoutCouponCount' and method 'layoutCouponCount'");
    target.layoutCouponCount = Utils.castView(view, R.id.layout_couponCount, "field 'layoutCouponCount'", LinearLayout.class);
    layoutCouponCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutCouponCount();
      }
    });
    // The order rows are looked up only for their listener; nothing is written into the activity
    // for them.
    view = Utils.findRequiredView(source, R.id.my_order_allOrder, "method 'myOrderAllOrder'");
    myOrderAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderAllOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_dfkOrder, "method 'myOrderDfkOrder'");
    myOrderDfkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderDfkOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_yfkOrder, "method 'myOrderYfkOrder'");
    myOrderYfkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderYfkOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_yqxOrder, "method 'myOrderYqxOrder'");
    myOrderYqxOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderYqxOrder();
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.accountGoldCoinAmount = null;
    target.accountGoldBeanAmount = null;
    target.accountCouponCount = null;
    target.layoutGoldCoinAmount = null;
    target.layoutGoldBeanAmount = null;
    target.layoutCouponCount = null;

    // Removing the listeners stops a later tap from calling into the unbound activity; each stored
    // view is then dropped.
    layoutGoldCoinAmountView.setOnClickListener(null);
    layoutGoldCoinAmountView = null;
    layoutGoldBeanAmountView.setOnClickListener(null);
    layoutGoldBeanAmountView = null;
    layoutCouponCountView.setOnClickListener(null);
    layoutCouponCountView = null;
    myOrderAllOrderView.setOnClickListener(null);
    myOrderAllOrderView = null;
    myOrderDfkOrderView.setOnClickListener(null);
    myOrderDfkOrderView = null;
    myOrderYfkOrderView.setOnClickListener(null);
    myOrderYfkOrderView = null;
    myOrderYqxOrderView.setOnClickListener(null);
    myOrderYqxOrderView = null;
  }
}
