/*
 * Binds VideosItemFragment's list and loading tip, its login, follow and no-video prompt layouts,
 * their two buttons and the alreadyLast layout from the given root view. unbind clears all eight
 * fields. Apart from the extra umengCommNoVideo field, it matches the VideosItemFragment1 binding,
 * so this fragment's layout must also contain umeng_comm_no_video.
 */
package com.galtarex.video.ui.subs.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;
import com.galtarex.video.widget.ShowHideLayout;
import com.jaydenxiao.common.commonwidget.LoadingTip;

public class VideosItemFragment_ViewBinding implements Unbinder {
  private VideosItemFragment target;

  /**
   * The fragment supplies its own inflated root as source, and every lookup searches only within
   * that view.
   */
  public VideosItemFragment_ViewBinding(VideosItemFragment target, View source) {
    this.target = target;

    target.irc = Utils.findRequiredViewAsType(source, R.id.irc, "field 'irc'", IRecyclerView.class);
    target.loadedTip = Utils.findRequiredViewAsType(source, R.id.loadedTip, "field 'loadedTip'", LoadingTip.class);
    target.umengCommNoLogin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_no_login, "field 'umengCommNoLogin'", RelativeLayout.class);
    target.umengCommTologin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_tologin, "field 'umengCommTologin'", Button.class);
    target.umengCommNoFollow = Utils.findRequiredViewAsType(source, R.id.umeng_comm_no_follow, "field 'umengCommNoFollow'", RelativeLayout.class);
    // A layout without umeng_comm_no_video makes this constructor throw, even when every other id
    // is present.
    target.umengCommNoVideo = Utils.findRequiredViewAsType(source, R.id.umeng_comm_no_video, "field 'umengCommNoVideo'", RelativeLayout.class);
    target.umengCommTofollow = Utils.findRequiredViewAsType(source, R.id.umeng_comm_tofollow, "field 'umengCommTofollow'", Button.class);
    target.alreadyLast = Utils.findRequiredViewAsType(source, R.id.alreadyLast, "field 'alreadyLast'", ShowHideLayout.class);
  }

  @Override
  public void unbind() {
    VideosItemFragment target = this.target;
    // unbind may be called only once, and the target reference is the guard for that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irc = null;
    target.loadedTip = null;
    target.umengCommNoLogin = null;
    target.umengCommTologin = null;
    target.umengCommNoFollow = null;
    target.umengCommNoVideo = null;
    target.umengCommTofollow = null;
    target.alreadyLast = null;
  }
}
