/*
 * Looks up the three views the activity annotates, assigns them to its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. Each lookup throws if the id is missing or the view is of another
 * type.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;

public class VideoVipPermissionsActivity_ViewBinding implements Unbinder {
  private VideoVipPermissionsActivity target;

  public VideoVipPermissionsActivity_ViewBinding(VideoVipPermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoVipPermissionsActivity_ViewBinding(VideoVipPermissionsActivity target,
      View source) {
    this.target = target;

    target.userVipListLayout = Utils.findRequiredViewAsType(source, R.id.user_vip_list_layout, "field 'userVipListLayout'", LinearLayout.class);
    target.vipPermissionsContent = Utils.findRequiredViewAsType(source, R.id.vip_permissions_content, "field 'vipPermissionsContent'", LinearLayout.class);
    target.loadMessage = Utils.findRequiredViewAsType(source, R.id.load_message, "field 'loadMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoVipPermissionsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userVipListLayout = null;
    target.vipPermissionsContent = null;
    target.loadMessage = null;
  }
}
