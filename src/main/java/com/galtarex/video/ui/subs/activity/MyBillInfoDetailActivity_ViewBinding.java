/*
 * Finds the order name, fee, order-type icon and detail container views by id and assigns them to
 * MyBillInfoDetailActivity's fields, which onCreate and the detail callback then write to. Unbind
 * clears the four fields and marks the binding as used.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class MyBillInfoDetailActivity_ViewBinding implements Unbinder {
  private MyBillInfoDetailActivity target;

  public MyBillInfoDetailActivity_ViewBinding(MyBillInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBillInfoDetailActivity_ViewBinding(MyBillInfoDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing view or a view of another class stops binding
    // with an error that names the field.
    target.order_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'order_name'", TextView.class);
    target.total_fee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'total_fee'", TextView.class);
    target.orderTypeIcon = Utils.findRequiredViewAsType(source, R.id.order_type_icon, "field 'orderTypeIcon'", ImageView.class);
    target.user_bill_list_layout = Utils.findRequiredViewAsType(source, R.id.user_bill_list_layout, "field 'user_bill_list_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyBillInfoDetailActivity target = this.target;
    // A binding can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_name = null;
    target.total_fee = null;
    target.orderTypeIcon = null;
    target.user_bill_list_layout = null;
  }
}
