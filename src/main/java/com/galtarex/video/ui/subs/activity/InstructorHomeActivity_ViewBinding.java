/*
 * Finds nine views in the instructor home screen's layout by id and stores each one in the
 * matching field of InstructorHomeActivity, so the activity can use them directly. The constructor
 * fills the fields, and unbind clears them again. Unbind may run only once per binding.
 */
package com.galtarex.video.ui.subs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class InstructorHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private InstructorHomeActivity target;

  public InstructorHomeActivity_ViewBinding(InstructorHomeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the given class. The quoted
   * field description goes into the error ButterKnife raises when the id is absent or the view has
   * another type.
   */
  public InstructorHomeActivity_ViewBinding(InstructorHomeActivity target, View source) {
    this.target = target;

    target.subsIrc = Utils.findRequiredViewAsType(source, R.id.subs_irc, "field 'subsIrc'", IRecyclerView.class);
    target.fab2 = Utils.findRequiredViewAsType(source, R.id.fab2, "field 'fab2'", FloatingActionButton.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.instructorIconImgSubs = Utils.findRequiredViewAsType(source, R.id.instructor_icon_img, "field 'instructorIconImgSubs'", ImageView.class);
    target.videoInstructorNameSubs = Utils.findRequiredViewAsType(source, R.id.video_instructor_name, "field 'videoInstructorNameSubs'", TextView.class);
    target.instructorVirtualPlayCountSubs = Utils.findRequiredViewAsType(source, R.id.instructor_virtualPlayCount, "field 'instructorVirtualPlayCountSubs'", TextView.class);
    target.instructorFansCountSubs = Utils.findRequiredViewAsType(source, R.id.instructor_fans_count, "field 'instructorFansCountSubs'", TextView.class);
    target.instructorFollowingCountSubs = Utils.findRequiredViewAsType(source, R.id.instructor_following_count, "field 'instructorFollowingCountSubs'", TextView.class);
    target.instructorHeaderSubs = Utils.findRequiredViewAsType(source, R.id.instructor_header, "field 'instructorHeaderSubs'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InstructorHomeActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding views after its screen is torn
    // down.
    target.subsIrc = null;
    target.fab2 = null;
    target.rlRoot = null;
    target.instructorIconImgSubs = null;
    target.videoInstructorNameSubs = null;
    target.instructorVirtualPlayCountSubs = null;
    target.instructorFansCountSubs = null;
    target.instructorFollowingCountSubs = null;
    target.instructorHeaderSubs = null;
  }
}
