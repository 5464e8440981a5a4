/*
 * Connects InstructorMainFragment's view fields to a view hierarchy: the constructor looks up each
 * id in source and assigns the result to the matching field, and unbind later sets those fields
 * back to null.
 */
package com.galtarex.video.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtarex.video.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class InstructorMainFragment_ViewBinding implements Unbinder {
  /**
   * The target is kept until unbind; null marks bindings already cleared.
   */
  private InstructorMainFragment target;

  public InstructorMainFragment_ViewBinding(InstructorMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in its message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.fab1 = Utils.findRequiredViewAsType(source, R.id.fab1, "field 'fab1'", FloatingActionButton.class);
    target.selectOrderTypeAreaAll = Utils.findRequiredViewAsType(source, R.id.select_ordertype_area_all, "field 'selectOrderTypeAreaAll'", RelativeLayout.class);
    target.orderTypeLayoutAll = Utils.findRequiredViewAsType(source, R.id.order_type_layout_all, "field 'orderTypeLayoutAll'", LinearLayout.class);
    target.selectOrderTypeTextAll = Utils.findRequiredViewAsType(source, R.id.order_type_text_all, "field 'selectOrderTypeTextAll'", TextView.class);
    target.selectOrderTypeAreaFollow = Utils.findRequiredViewAsType(source, R.id.select_ordertype_area_follow, "field 'selectOrderTypeAreaFollow'", RelativeLayout.class);
    target.orderTypeLayoutFollow = Utils.findRequiredViewAsType(source, R.id.order_type_layout_follow, "field 'orderTypeLayoutFollow'", LinearLayout.class);
    target.selectOrderTypeTextFollow = Utils.findRequiredViewAsType(source, R.id.order_type_text_follow, "field 'selectOrderTypeTextFollow'", TextView.class);
    target.commonSizeOne = Utils.findRequiredViewAsType(source, R.id.common_size_one, "field 'commonSizeOne'", TextView.class);
    target.commonSizeTwo = Utils.findRequiredViewAsType(source, R.id.common_size_two, "field 'commonSizeTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructorMainFragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure while clearing still
    // leaves the binder marked as unbound.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.fab1 = null;
    target.selectOrderTypeAreaAll = null;
    target.orderTypeLayoutAll = null;
    target.selectOrderTypeTextAll = null;
    target.selectOrderTypeAreaFollow = null;
    target.orderTypeLayoutFollow = null;
    target.selectOrderTypeTextFollow = null;
    target.commonSizeOne = null;
    target.commonSizeTwo = null;
  }
}
