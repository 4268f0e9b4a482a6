/*
 * Connects WellDoneActivity's continue area to its layout and releases it again. The constructor
 * finds sub_flow_continue_fl in the root view as a FrameLayout and stores it on the activity.
 * unbind nulls it and the target, and throws IllegalStateException if called twice.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class WellDoneActivity_ViewBinding implements Unbinder {
  private WellDoneActivity target;

  public WellDoneActivity_ViewBinding(WellDoneActivity target, View source) {
    this.target = target;

    target.subFlowContinueFrameLayout = Utils.findRequiredViewAsType(source, R.id.sub_flow_continue_fl, "field 'subFlowContinueFrameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    WellDoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subFlowContinueFrameLayout = null;
  }
}
