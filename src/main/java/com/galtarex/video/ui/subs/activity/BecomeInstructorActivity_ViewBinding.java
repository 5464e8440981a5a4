/*
 * ButterKnife binding for BecomeInstructorActivity's toolbar row. The constructor finds the row by
 * id and stores it in the activity, and unbind clears it again; a binding can be unbound only
 * once.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class BecomeInstructorActivity_ViewBinding implements Unbinder {
  private BecomeInstructorActivity target;

  public BecomeInstructorActivity_ViewBinding(BecomeInstructorActivity target) {
    // Looks in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BecomeInstructorActivity_ViewBinding(BecomeInstructorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BecomeInstructorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
