/*
 * Wires a commitment-screen fragment to its inflated layout: the constructor looks up each
 * required view by id and stores it in the fragment's fields, then reads pixel dimensions and an
 * integer duration from resources into plain int fields. unbind() reverses only the view half,
 * nulling the view fields so the fragment stops holding the old hierarchy, while the resource
 * values stay set. The binding is built once per inflated view and unbound once, and the target
 * field doubles as the marker of whether it is still bound.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class ProgressiveOnboardingTwoMeditationCommitmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null afterwards marks the binding as
   * cleared.
   */
  private ProgressiveOnboardingTwoMeditationCommitmentFragment target;

  /**
   * source is the root of the inflated layout; every lookup below searches its subtree, and its
   * Context supplies the Resources used for the dimension values.
   */
  public ProgressiveOnboardingTwoMeditationCommitmentFragment_ViewBinding(ProgressiveOnboardingTwoMeditationCommitmentFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception if the id is missing from the
    // layout or the view is not of the given class; the quoted field name only labels that error
    // message.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.meditationCommitmentMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.meditation_commitment_message_1_tv, "field 'meditationCommitmentMessageOneTextView'", TextView.class);
    target.meditationCommitmentMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.meditation_commitment_message_2_tv, "field 'meditationCommitmentMessageTwoTextView'", TextView.class);
    target.meditationCommitmentMessageThreeTextView = Utils.findRequiredViewAsType(source, R.id.meditation_commitment_message_3_tv, "field 'meditationCommitmentMessageThreeTextView'", TextView.class);
    target.meditationCommitmentMessageFourTextView = Utils.findRequiredViewAsType(source, R.id.meditation_commitment_message_4_tv, "field 'meditationCommitmentMessageFourTextView'", TextView.class);
    target.meditationCommitmentMessageFiveTextView = Utils.findRequiredViewAsType(source, R.id.meditation_commitment_message_5_tv, "field 'meditationCommitmentMessageFiveTextView'", TextView.class);
    // The choice and reason cards are cast to their card-view classes, so the views at these ids
    // must be of those classes for binding to succeed.
    target.letsDoItMeditationCommitmentChoiceCardView = Utils.findRequiredViewAsType(source, R.id.lets_do_it_meditation_commitment_choice_card_view, "field 'letsDoItMeditationCommitmentChoiceCardView'", MeditationCommitmentChoiceCardView.class);
    target.notYetMeditationCommitmentChoiceCardView = Utils.findRequiredViewAsType(source, R.id.not_yet_meditation_commitment_choice_card_view, "field 'notYetMeditationCommitmentChoiceCardView'", MeditationCommitmentChoiceCardView.class);
    target.meditationCommitmentChoicesLinearLayout = Utils.findRequiredViewAsType(source, R.id.meditation_commitment_choices_ll, "field 'meditationCommitmentChoicesLinearLayout'", LinearLayout.class);
    target.tooBusyMeditationCommitmentReasonCardView = Utils.findRequiredViewAsType(source, R.id.too_busy_meditation_commitment_reason_card_view, "field 'tooBusyMeditationCommitmentReasonCardView'", MeditationCommitmentReasonCardView.class);
    target.doingItWrongMeditationCommitmentReasonCardView = Utils.findRequiredViewAsType(source, R.id.doing_it_wrong_meditation_commitment_reason_card_view, "field 'doingItWrongMeditationCommitmentReasonCardView'", MeditationCommitmentReasonCardView.class);
    target.notHelpingMeditationCommitmentReasonCardView = Utils.findRequiredViewAsType(source, R.id.not_helping_meditation_commitment_reason_card_view, "field 'notHelpingMeditationCommitmentReasonCardView'", MeditationCommitmentReasonCardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Resources are read only after every view lookup has succeeded, and they come from the view's
    // Context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding, and returns at least
    // one pixel for a nonzero size, so these offsets and thresholds are int pixel counts.
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    target.verticalScrollThreshold = res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
    target.doingItWrongMeditationCommitmentReasonCardTranslationY = res.getDimensionPixelSize(R.dimen.doing_it_wrong_meditation_commitment_reason_card_translation_y);
    target.notHelpingMeditationCommitmentReasonCardTranslationY = res.getDimensionPixelSize(R.dimen.not_helping_meditation_commitment_reason_card_translation_y);
    target.meditationChoiceCardsPeekHeight = res.getDimensionPixelSize(R.dimen.meditation_choice_cards_peek_height);
    // Read with getInteger, so no pixel conversion applies; the value is copied exactly as written
    // in the resource.
    target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling views, so a second unbind()
    // call hits the null check.
    ProgressiveOnboardingTwoMeditationCommitmentFragment target = this.target;
    // A repeated call fails fast with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; fabTranslationY and the other resource-backed ints keep their
    // values after unbind.
    target.nextFloatingActionButton = null;
    target.linearLayout = null;
    target.meditationCommitmentMessageOneTextView = null;
    target.meditationCommitmentMessageTwoTextView = null;
    target.meditationCommitmentMessageThreeTextView = null;
    target.meditationCommitmentMessageFourTextView = null;
    target.meditationCommitmentMessageFiveTextView = null;
    target.letsDoItMeditationCommitmentChoiceCardView = null;
    target.notYetMeditationCommitmentChoiceCardView = null;
    target.meditationCommitmentChoicesLinearLayout = null;
    target.tooBusyMeditationCommitmentReasonCardView = null;
    target.doingItWrongMeditationCommitmentReasonCardView = null;
    target.notHelpingMeditationCommitmentReasonCardView = null;
    target.nestedScrollView = null;
    target.rootFrameLayout = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
  }
}
