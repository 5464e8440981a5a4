/*
 * Connects a VideoBuyVipActivity to its layout: the dialog_wechat, dialog_zhifubao and dialog_web
 * rows each call the activity's onClick with the tapped view. The matching check images and row
 * layouts are stored as two lists in its checks and payTypes fields. unbind clears the fields and
 * listeners, and it throws if called twice.
 */
package com.galtarex.video.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class VideoBuyVipActivity_ViewBinding implements Unbinder {
  private VideoBuyVipActivity target;

  private View view7f0a01a8;

  private View view7f0a01a9;

  private View view7f0a01a7;

  public VideoBuyVipActivity_ViewBinding(VideoBuyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoBuyVipActivity_ViewBinding(final VideoBuyVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_wechat, "method 'onClick'");
    view7f0a01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share one handler, which gets the tapped view so it can tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_zhifubao, "method 'onClick'");
    view7f0a01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_web, "method 'onClick'");
    view7f0a01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists are ordered wechat, zhifubao, web, so checks and payTypes line up by index. Each
    // lookup throws if its view is missing or of another type, so both lists hold three entries.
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
    VideoBuyVipActivity target = this.target;
    // The guard makes a second unbind fail loudly, and the local copy keeps the activity reachable
    // so its fields can be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checks = null;
    target.payTypes = null;

    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    view7f0a01a9.setOnClickListener(null);
    view7f0a01a9 = null;
    view7f0a01a7.setOnClickListener(null);
    view7f0a01a7 = null;
  }
}
