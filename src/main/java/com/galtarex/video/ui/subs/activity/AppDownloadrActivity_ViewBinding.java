/*
 * Binds the ImageView with id qr_code_url into the activity's qrCodeUrl field on construction and
 * clears it on unbind. Lookups start from the given source view, or by default from the window's
 * decor view.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class AppDownloadrActivity_ViewBinding implements Unbinder {
  private AppDownloadrActivity target;

  public AppDownloadrActivity_ViewBinding(AppDownloadrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppDownloadrActivity_ViewBinding(AppDownloadrActivity target, View source) {
    this.target = target;

    target.qrCodeUrl = Utils.findRequiredViewAsType(source, R.id.qr_code_url, "field 'qrCodeUrl'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppDownloadrActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeUrl = null;
  }
}
