/*
 * Connects a VideoBuyVideoActivity to its layout: the dialog_wechat, dialog_zhifubao and
 * dialog_web rows each call the activity's onClick with the tapped view, and no_vip_user_layout
 * calls vipInfoLayout. Two lists, the check images and the row layouts, are stored in the
 * activity's checks and payTypes fields. unbind clears those fields and listeners, and calling it
 * a second time throws.
 */
package com.galtarex.video.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class VideoBuyVideoActivity_ViewBinding implements Unbinder {
  private VideoBuyVideoActivity target;

  private View view7f0a01a8;

  private View view7f0a01a9;

  private View view7f0a01a7;

  private View view7f0a00a3;

  public VideoBuyVideoActivity_ViewBinding(VideoBuyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoBuyVideoActivity_ViewBinding(final VideoBuyVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_zhifubao, "method 'onClick'");
    view7f0a01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onClick handler tell the three rows apart by
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_wechat, "method 'onClick'");
    view7f0a01a8 = view;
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
    view = Utils.findRequiredView(source, R.id.no_vip_user_layout, "method 'vipInfoLayout'");
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipInfoLayout();
      }
    });
    // Both lists use the order wechat, zhifubao, web, so index i of checks belongs to the row at
    // index i of payTypes; the different listener order above does not affect them.
    // findRequiredViewAsType throws on a missing id or wrong type, so each list holds three views.
    target.checks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.recharge_wechat_cb, "field 'checks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.recharge_zhifubao_cb, "field 'checks'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.recharge_web_cb, "field 'checks'", ImageView.class));
    // The same row views that got click listeners above must be LinearLayouts here, or binding
    // throws.
    target.payTypes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dialog_wechat, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_zhifubao, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_web, "field 'payTypes'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    VideoBuyVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, because this.target is already null at this
    // point.
    target.checks = null;
    target.payTypes = null;

    view7f0a01a9.setOnClickListener(null);
    view7f0a01a9 = null;
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    view7f0a01a7.setOnClickListener(null);
    view7f0a01a7 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
  }
}
