/*
 * Wires BuyCoinActivity to its payment-option views. Each of the three option rows
 * (dialog_zhifubao, dialog_wechat, dialog_web) gets a debounced click listener that forwards to
 * target.onClick. The same rows and their check images are also gathered into the payTypes and
 * checks lists. unbind clears those fields and detaches the listeners.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class BuyCoinActivity_ViewBinding implements Unbinder {
  private BuyCoinActivity target;

  /**
   * Each row reference is kept only so unbind can remove the click listener set on it.
   */
  private View viewDialogZhifubao;

  private View viewDialogWechat;

  private View viewDialogWeb;

  public BuyCoinActivity_ViewBinding(BuyCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_zhifubao, "method 'onClick'");
    viewDialogZhifubao = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been reset,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_wechat, "method 'onClick'");
    viewDialogWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_web, "method 'onClick'");
    viewDialogWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both lists follow the order wechat, zhifubao, web, so checks.get(i) is the check image of
    // payTypes.get(i); reordering one list without the other breaks that pairing.
    target.checks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recharge_wechat_cb, "field 'checks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.recharge_zhifubao_cb, "field 'checks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.recharge_web_cb, "field 'checks'", ImageView.class));
    target.payTypes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dialog_wechat, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_zhifubao, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_web, "field 'payTypes'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    BuyCoinActivity target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checks = null;
    target.payTypes = null;

    viewDialogZhifubao.setOnClickListener(null);
    viewDialogZhifubao = null;
    viewDialogWechat.setOnClickListener(null);
    viewDialogWechat = null;
    viewDialogWeb.setOnClickListener(null);
    viewDialogWeb = null;
  }
}
