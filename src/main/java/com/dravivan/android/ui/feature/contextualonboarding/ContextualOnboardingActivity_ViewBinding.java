/*
 * Binds the view with id spb from the given source to the activity's segmentedProgressBar field,
 * failing if it is missing or of another type, and unbind clears that field again. A second unbind
 * throws IllegalStateException because the first one nulls the target reference.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.SegmentedProgressBar;

public class ContextualOnboardingActivity_ViewBinding implements Unbinder {
  private ContextualOnboardingActivity target;

  public ContextualOnboardingActivity_ViewBinding(ContextualOnboardingActivity target, View source) {
    this.target = target;

    target.segmentedProgressBar = Utils.findRequiredViewAsType(source, R.id.spb, "field 'segmentedProgressBar'", SegmentedProgressBar.class);
  }

  @Override
  public final void unbind() {
    ContextualOnboardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentedProgressBar = null;
  }
}
