/*
 * Connects the confirmation fragment's annotated fields and click methods to the views of an
 * inflated layout, and undoes that connection on unbind. The constructor fills every view field,
 * reads the transition duration from resources and attaches click listeners to three views. It
 * keeps those three views so that unbind can detach their listeners. unbind may run only once: it
 * clears the target reference first, then nulls the fragment's view fields, then removes the
 * listeners.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class ProgressiveOnboardingTwoConfirmationFragment_ViewBinding implements Unbinder {
  private ProgressiveOnboardingTwoConfirmationFragment target;

  private View audioPlayerPreviewView;

  private View exploreTheAppView;

  private View stickWithView;

  // region View binding members

  public ProgressiveOnboardingTwoConfirmationFragment_ViewBinding(final ProgressiveOnboardingTwoConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_player_preview_fl, "field 'audioPlayerPreviewFrameLayout' and method 'onAudioPlayerPreviewClick'");
    target.audioPlayerPreviewFrameLayout = Utils.castView(view, R.id.audio_player_preview_fl, "field 'audioPlayerPreviewFrameLayout'", FrameLayout.class);
    // Kept here so unbind can remove the listener after the fragment's own field has been nulled.
    audioPlayerPreviewView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap forwards only one click.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAudioPlayerPreviewClick();
      }
    });
    target.orTextView = Utils.findRequiredViewAsType(source, R.id.or_tv, "field 'orTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.explore_the_app_tv, "field 'exploreTheAppTextView' and method 'onExploreTheAppClick'");
    target.exploreTheAppTextView = Utils.castView(view, R.id.explore_the_app_tv, "field 'exploreTheAppTextView'", TextView.class);
    exploreTheAppView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExploreTheAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.stick_with_fl, "field 'stickWithFrameLayout' and method 'onStickWithClick'");
    target.stickWithFrameLayout = Utils.castView(view, R.id.stick_with_fl, "field 'stickWithFrameLayout'", FrameLayout.class);
    stickWithView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStickWithClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time; unbind clears only view fields, so this value stays on the fragment.
    target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  // endregion

  @Override
  public final void unbind() {
    ProgressiveOnboardingTwoConfirmationFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the fields the fragment's animation callbacks test, so nulling them stops further
    // work on a destroyed view.
    target.questionTextView = null;
    target.audioPlayerPreviewFrameLayout = null;
    target.orTextView = null;
    target.exploreTheAppTextView = null;
    target.stickWithFrameLayout = null;

    audioPlayerPreviewView.setOnClickListener(null);
    audioPlayerPreviewView = null;
    exploreTheAppView.setOnClickListener(null);
    exploreTheAppView = null;
    stickWithView.setOnClickListener(null);
    stickWithView = null;
  }
}
