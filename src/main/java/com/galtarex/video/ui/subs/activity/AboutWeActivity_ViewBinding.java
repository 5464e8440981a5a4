/*
 * Binds AboutWeActivity's four view fields by id from a root view, checking each view's type, and
 * clears them again on unbind.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // With no root given, lookups search the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.version_info = Utils.findRequiredViewAsType(source, R.id.version_info, "field 'version_info'", TextView.class);
    target.app_info = Utils.findRequiredViewAsType(source, R.id.app_info, "field 'app_info'", TextView.class);
    target.videoAboutLink = Utils.findRequiredViewAsType(source, R.id.video_about_link, "field 'videoAboutLink'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutWeActivity target = this.target;
    // A second unbind fails, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.version_info = null;
    target.app_info = null;
    target.videoAboutLink = null;
  }
}
