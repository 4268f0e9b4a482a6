/*
 * Wires the day loop activity's four view fields to views found by id under a source view, and
 * clears them again on unbind. The constructor fills the fields, and unbind nulls them and drops
 * its own target reference, so unbind may run only once.
 */
package com.dravivan.android.ui.feature.dayloop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.SegmentedProgressBar;

public class DayLoopActivity_ViewBinding implements Unbinder {
  public DayLoopActivity target;

  public DayLoopActivity_ViewBinding(DayLoopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted string
    // names the field in that error.
    target.segmentedProgressBar = Utils.findRequiredViewAsType(source, R.id.segmented_pb, "field 'segmentedProgressBar'", SegmentedProgressBar.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
    target.dayLoopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.dayloop_rl, "field 'dayLoopRelativeLayout'", RelativeLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_v, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    DayLoopActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentedProgressBar = null;
    target.backgroundImageView = null;
    target.dayLoopRelativeLayout = null;
    target.lottieAnimationView = null;
  }
}
