/*
 * Connects PayWayDialog to its layout. It looks up each required view by id, stores it in the
 * dialog's fields, and gives five views click listeners that forward to the dialog's onClick. It
 * keeps its own references to those five views so unbind can detach the listeners and clear every
 * field it set. After that a second unbind throws.
 */
package com.galtarex.video.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class PayWayDialog_ViewBinding implements Unbinder {
  private PayWayDialog target;

  /**
   * Each of these view fields holds one clickable view, only so that unbind can remove its
   * listener.
   */
  private View view11ef;

  private View view1481;

  private View view11f4;

  private View view11f5;

  private View view11f3;

  public PayWayDialog_ViewBinding(PayWayDialog target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
    this.target = target;

    View view;
    target.dialogBalance = Utils.findRequiredViewAsType(source, R.id.dialog_balance, "field 'dialogBalance'", TextView.class);
    // The wallet row is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.dialog_my_wallet, "field 'dialogMyWallet' and method 'onClick'");
    target.dialogMyWallet = Utils.castView(view, R.id.dialog_my_wallet, "field 'dialogMyWallet'", LinearLayout.class);
    view11ef = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rechargeNum = Utils.findRequiredViewAsType(source, R.id.recharge_num, "field 'rechargeNum'", TextView.class);
    target.dialogConfirmPay = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_pay, "field 'dialogConfirmPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_dialog_close, "method 'onClick'");
    view1481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_wechat, "method 'onClick'");
    view11f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_zhifubao, "method 'onClick'");
    view11f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_web, "method 'onClick'");
    view11f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list order fixes the indices that checkChanges uses: 0 wallet, 1 wechat, 2 zhifubao, 3
    // web. Each lookup is required and throws when the view is missing, so the list always has
    // four entries.
    target.checks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recharge_wallet_cb, "field 'checks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.recharge_wechat_cb, "field 'checks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.recharge_zhifubao_cb, "field 'checks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.recharge_web_cb, "field 'checks'", ImageView.class));
    // The three pay rows are also click targets above. Their order gives the payTypes indices 0, 1
    // and 2 used in onCreate.
    target.payTypes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dialog_wechat, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_zhifubao, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_web, "field 'payTypes'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    PayWayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBalance = null;
    target.dialogMyWallet = null;
    target.rechargeNum = null;
    target.dialogConfirmPay = null;
    target.checks = null;
    target.payTypes = null;

    // Listeners are removed through the views held here, because the dialog's own fields were
    // already nulled.
    view11ef.setOnClickListener(null);
    view11ef = null;
    view1481.setOnClickListener(null);
    view1481 = null;
    view11f4.setOnClickListener(null);
    view11f4 = null;
    view11f5.setOnClickListener(null);
    view11f5 = null;
    view11f3.setOnClickListener(null);
    view11f3 = null;
  }
}
