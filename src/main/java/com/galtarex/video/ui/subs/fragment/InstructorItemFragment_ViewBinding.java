/*
 * Assigns InstructorItemFragment's list, loading tip, login and follow prompts, centre text and
 * side bar from the given root view, and sets them all back to null in unbind. The only
 * constructor takes an explicit source view, so the fragment must pass its inflated root. Every
 * lookup throws if an id is missing or the view has another type.
 */
package com.galtarex.video.ui.subs.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;
import com.galtarex.video.widget.SideBar;
import com.jaydenxiao.common.commonwidget.LoadingTip;

public class InstructorItemFragment_ViewBinding implements Unbinder {
  private InstructorItemFragment target;

  public InstructorItemFragment_ViewBinding(InstructorItemFragment target, View source) {
    this.target = target;

    target.irc = Utils.findRequiredViewAsType(source, R.id.irc, "field 'irc'", IRecyclerView.class);
    target.loadedTip = Utils.findRequiredViewAsType(source, R.id.loadedTip, "field 'loadedTip'", LoadingTip.class);
    target.umengCommNoLogin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_no_login, "field 'umengCommNoLogin'", RelativeLayout.class);
    target.umengCommTologin = Utils.findRequiredViewAsType(source, R.id.umeng_comm_tologin, "field 'umengCommTologin'", Button.class);
    target.umengCommNoFollow = Utils.findRequiredViewAsType(source, R.id.umeng_comm_no_follow, "field 'umengCommNoFollow'", RelativeLayout.class);
    target.umengCommTofollow = Utils.findRequiredViewAsType(source, R.id.umeng_comm_tofollow, "field 'umengCommTofollow'", Button.class);
    // Field and id names differ here: tv_center is bound to main_text, and side to main_side.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'tv_center'", TextView.class);
    target.side = Utils.findRequiredViewAsType(source, R.id.main_side, "field 'side'", SideBar.class);
  }

  @Override
  public void unbind() {
    InstructorItemFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irc = null;
    target.loadedTip = null;
    target.umengCommNoLogin = null;
    target.umengCommTologin = null;
    target.umengCommNoFollow = null;
    target.umengCommTofollow = null;
    target.tv_center = null;
    target.side = null;
  }
}
