/*
 * Finds the loading tip, the list and the message text view of the bill list screen by id and
 * assigns them to MyBillInfoActivity's fields. Unbind later clears those three fields.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;
import com.jaydenxiao.common.commonwidget.LoadingTip;

public class MyBillInfoActivity_ViewBinding implements Unbinder {
  private MyBillInfoActivity target;

  public MyBillInfoActivity_ViewBinding(MyBillInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBillInfoActivity_ViewBinding(MyBillInfoActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong view type stops binding with an error naming
    // the field.
    target.loadedTip = Utils.findRequiredViewAsType(source, R.id.loadedTip, "field 'loadedTip'", LoadingTip.class);
    target.subsIrc = Utils.findRequiredViewAsType(source, R.id.subs_irc, "field 'subsIrc'", IRecyclerView.class);
    target.loadMessage = Utils.findRequiredViewAsType(source, R.id.load_message, "field 'loadMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBillInfoActivity target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadedTip = null;
    target.subsIrc = null;
    target.loadMessage = null;
  }
}
