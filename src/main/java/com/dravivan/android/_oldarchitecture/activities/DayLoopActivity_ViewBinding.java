/*
 * Binds six views of DayLoopActivity's layout into its fields by id when constructed, and clears
 * them all on unbind. Every lookup is required, so a missing id or a view of the wrong type fails
 * during construction rather than later at first use.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.SegmentedProgressBar;

public class DayLoopActivity_ViewBinding implements Unbinder {
  private DayLoopActivity target;

  public DayLoopActivity_ViewBinding(DayLoopActivity target, View source) {
    this.target = target;

    // Each call throws if its id is absent or the view cannot be cast to the given class; the
    // string names the field in that error.
    target.segmentedProgressBar = Utils.findRequiredViewAsType(source, R.id.segmented_pb, "field 'segmentedProgressBar'", SegmentedProgressBar.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_v, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.loadingLinearLayout = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'loadingLinearLayout'", LinearLayout.class);
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'loadingImageView'", ImageView.class);
    target.dayLoopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.dayloop_rl, "field 'dayLoopRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DayLoopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind reaches the guard and
    // throws instead of repeating.
    this.target = null;

    target.segmentedProgressBar = null;
    target.backgroundImageView = null;
    target.lottieAnimationView = null;
    target.loadingLinearLayout = null;
    target.loadingImageView = null;
    target.dayLoopRelativeLayout = null;
  }
}
