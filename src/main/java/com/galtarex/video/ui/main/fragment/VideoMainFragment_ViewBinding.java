/*
 * ButterKnife binding for VideoMainFragment. The constructor takes the fragment's inflated view,
 * looks up eleven views by id and writes each into the fragment's field. unbind sets the same
 * eleven fields back to null. Binding must happen after inflation, and each binding can be unbound
 * only once.
 */
package com.galtarex.video.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Copies the views of the videos tab's layout into the fragment's bound fields and clears them
 * again on unbind.
 */
public class VideoMainFragment_ViewBinding implements Unbinder {
  private VideoMainFragment target;

  /**
   * This is the only constructor: a fragment has no window of its own, so the caller passes the
   * root view it inflated.
   */
  public VideoMainFragment_ViewBinding(VideoMainFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or the view has another type,
    // so the layout must hold all eleven views.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", CoordinatorLayout.class);
    // The two TextViews named for the qxc and plw lotteries are bound side by side with the same
    // lookup.
    target.qxcDiscTvBt = Utils.findRequiredViewAsType(source, R.id.qxc_disc_tv_bt, "field 'qxcDiscTvBt'", TextView.class);
    target.plwDiscTvBt = Utils.findRequiredViewAsType(source, R.id.plw_disc_tv_bt, "field 'plwDiscTvBt'", TextView.class);
    target.popImgIcon = Utils.findRequiredViewAsType(source, R.id.pop_img_icon, "field 'popImgIcon'", ImageView.class);
    target.commonSizeOne = Utils.findRequiredViewAsType(source, R.id.common_size_one, "field 'commonSizeOne'", TextView.class);
    target.commonSizeTwo = Utils.findRequiredViewAsType(source, R.id.common_size_two, "field 'commonSizeTwo'", TextView.class);
    // The language row and its label are separate fields: one is the LinearLayout and the other
    // the TextView inside the same layout.
    target.select_language_layout = Utils.findRequiredViewAsType(source, R.id.select_language_layout, "field 'select_language_layout'", LinearLayout.class);
    target.select_language = Utils.findRequiredViewAsType(source, R.id.select_language, "field 'select_language'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoMainFragment target = this.target;
    // A repeat unbind throws; clearing the target before the fields is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding on to views from a layout it no longer
    // shows.
    target.tabs = null;
    target.fab = null;
    target.viewPager = null;
    target.mainLayout = null;
    target.qxcDiscTvBt = null;
    target.plwDiscTvBt = null;
    target.popImgIcon = null;
    target.commonSizeOne = null;
    target.commonSizeTwo = null;
    target.select_language_layout = null;
    target.select_language = null;
  }
}
