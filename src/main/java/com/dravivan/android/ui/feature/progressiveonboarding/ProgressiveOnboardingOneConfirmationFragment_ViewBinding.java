/*
 * Connects the confirmation fragment to its inflated layout: the constructor finds four required
 * views by id and copies the screen-transition duration resource into the fragment, and unbind
 * clears the four view fields.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dravivan.android.R;

public class ProgressiveOnboardingOneConfirmationFragment_ViewBinding implements Unbinder {
  public ProgressiveOnboardingOneConfirmationFragment target;

  public ProgressiveOnboardingOneConfirmationFragment_ViewBinding(ProgressiveOnboardingOneConfirmationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, and
    // the error message names the field.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTextView'", TextView.class);
    target.audioPlayerPreviewFrameLayout = Utils.findRequiredViewAsType(source, R.id.audio_player_preview_fl, "field 'audioPlayerPreviewFrameLayout'", FrameLayout.class);
    target.orTextView = Utils.findRequiredViewAsType(source, R.id.or_tv, "field 'orTextView'", TextView.class);
    target.exploreAppFrameLayout = Utils.findRequiredViewAsType(source, R.id.explore_app_fl, "field 'exploreAppFrameLayout'", FrameLayout.class);

    Resources res = source.getContext().getResources();
    target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    ProgressiveOnboardingOneConfirmationFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once; the duration value is left
    // in the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.audioPlayerPreviewFrameLayout = null;
    target.orTextView = null;
    target.exploreAppFrameLayout = null;
  }
}
