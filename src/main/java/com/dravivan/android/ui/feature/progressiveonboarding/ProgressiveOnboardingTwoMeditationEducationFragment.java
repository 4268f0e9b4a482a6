/*
 * Runs one onboarding screen as a chain of fades: the first message fades in, and each animation's
 * end listener starts the next step, namely the second message, the checkmark fade and its Lottie
 * playback, then the next button. Once visible, the button bobs without end and gains a click
 * listener that fades the whole layout out and hands off to EducationCompletionListener, which
 * calls the registered OnMeditationEducationScreenListener. Views come from a ButterKnife binding
 * made in onCreateView and cleared in onDestroyView, and the four fade-in end listeners check the
 * view they are about to use for null, so a chain still running after the view is destroyed stops.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.spannable.text.style.SpanFormatter;
import com.spannable.text.style.SpanStyle;
import com.spannable.text.style.SpanTarget;

import app.core.main.ui.utils.fonts.FontLoader;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingTwoMeditationEducationFragment extends BaseFragment {

  /**
   * Loaded once per fragment instance and reused for the bold span in both messages.
   */
  private Typeface boldFont;

  ConnectionInterface connectionInterface;

  /**
   * Package-private so EducationCompletionListener can read it when the closing fade ends; null
   * means completion is reported to no one.
   */
  OnMeditationEducationScreenListener onMeditationEducationScreenListener;

  /**
   * Set by onCreateView and used once in onDestroyView; the binding's unbind() throws if it is
   * called a second time.
   */
  private Unbinder unbinder;

  /**
   * Holds the endless bob animator so onDestroyView can cancel it; null until the next button has
   * faded in, and again after cleanup.
   */
  private ObjectAnimator fabBobAnimator;

  /**
   * Assigned in pixels by the generated binding at bind time; both ints stay set after unbind.
   */
  @BindDimen(R.dimen.fab_translation_y) int fabTranslationY;
  @BindInt(R.integer.pob_screen_transition_animation_duration) int pobScreenTransitionAnimationDuration;

  @BindView(R.id.checkmarks_lottie_animation_view) LottieAnimationView checkmarksLottieAnimationView;
  @BindView(R.id.education_message_1_tv) TextView educationMessageOneTextView;
  @BindView(R.id.education_message_2_tv) TextView educationMessageTwoTextView;
  @BindView(R.id.ll) LinearLayout linearLayout;
  @BindView(R.id.next_fab) FloatingActionButton nextFloatingActionButton;

  public static ProgressiveOnboardingTwoMeditationEducationFragment newInstance(Bundle bundle) {
    ProgressiveOnboardingTwoMeditationEducationFragment fragment = new ProgressiveOnboardingTwoMeditationEducationFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public static ProgressiveOnboardingTwoMeditationEducationFragment newInstance() {
    return new ProgressiveOnboardingTwoMeditationEducationFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boldFont = FontLoader.load("Apercu-Bold.ttf", getContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View mView = inflater.inflate(R.layout.fragment_progressive_onboarding_two_meditation_education, container, false);
    // Fills the @BindView, @BindDimen and @BindInt fields through the generated _ViewBinding class
    // and keeps its Unbinder for onDestroyView.
    unbinder = ButterKnife.bind(this, mView);
    return mView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // An INFINITE animator never ends by itself, so it is cancelled here or it would keep running
    // against the old button.
    if (fabBobAnimator != null) {
      fabBobAnimator.cancel();
      fabBobAnimator = null;
    }
    // Nulls the view fields, which is what the null checks in the animation end listeners rely on.
    unbinder.unbind();
  }

  @Override
  protected void tearDownListeners() {
    nextFloatingActionButton.setOnClickListener(null);
  }

  @Override
  protected void bindUIElements(View view) {

  }

  @Override
  protected void setUpListeners() {

  }

  @Override
  protected void setUpUIElements() {
    setUpEducationMessageOne();
  }

  // The messages, the checkmarks and the next button fade in one after another.
  private void setUpEducationMessageOne() {
    // target and typeface are assigned before textToMatch.build(), so the built span reflects the
    // highlighted substring and the bold font.
    SpanStyle.Builder textToMatch = new SpanStyle.Builder(getString(R.string.in_studies_of_headspace_and_other));
    textToMatch.target = new SpanTarget(getString(R.string.ten_to_thirty_days));

    textToMatch.typeface = boldFont;

    SpannableString spannableString = SpanFormatter.format(textToMatch.build());

    educationMessageOneTextView.setText(spannableString);
    // Each delay counts from the previous step's end: if the transition resource were 300 ms,
    // message one would fade in from 500 to 900 ms, message two from 1300 to 1700, the checkmarks
    // from 2100 to 2500, and the button from 3100 to 3300.
    educationMessageOneTextView.animate()
        .alpha(1.0f)
        .setDuration(400)
        .setStartDelay(pobScreenTransitionAnimationDuration + 200)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // The view is bound at inflation and nulled by unbind(), so null here means the view
            // was destroyed while this fade ran.
            if (educationMessageTwoTextView == null) {
              return;
            }
            setUpEducationMessageTwo();
          }
        })
        .start();
  }

  private void setUpEducationMessageTwo() {
    SpanStyle.Builder textToMatch = new SpanStyle.Builder(getString(R.string.that_s_with_10_minute_sessions));
    textToMatch.target = new SpanTarget(getString(R.string.ten_minute_sessions_three_times_a_week));

    textToMatch.typeface = boldFont;

    SpannableString spannableString = SpanFormatter.format(textToMatch.build());

    educationMessageTwoTextView.setText(spannableString);
    educationMessageTwoTextView.animate()
        .alpha(1.0f)
        .setDuration(400)
        .setStartDelay(400)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            if (checkmarksLottieAnimationView == null) {
              return;
            }
            setUpCheckmarks();
          }
        })
        .start();
  }

  private void setUpCheckmarks() {
    checkmarksLottieAnimationView.animate()
        .alpha(1.0f)
        .setDuration(400)
        .setStartDelay(400)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Both views are used below, so either being null ends the chain.
            if (checkmarksLottieAnimationView == null || nextFloatingActionButton == null) {
              return;
            }
            // The checkmarks play only after their view has fully faded in, and the button fade
            // starts in the same callback without waiting for playback to finish.
            checkmarksLottieAnimationView.playAnimation();
            setUpFloatingActionButton();
          }
        })
        .start();
  }

  private void setUpFloatingActionButton() {
    nextFloatingActionButton.animate()
        .alpha(1.0f)
        .setStartDelay(600)
        .setDuration(200)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (nextFloatingActionButton == null) {
              return;
            }
            // Bob the next button up and down until it is tapped.
            ObjectAnimator animator =
                ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0f, fabTranslationY);
            // One pass from 0 to fabTranslationY takes 1000 ms and REVERSE plays it back, so a
            // full out-and-back cycle takes 2000 ms.
            animator.setInterpolator(ViewUtils.INTERPOLATOR);
            animator.setDuration(1000);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
            // Stored only after start, so onDestroyView has something to cancel from this point
            // on.
            fabBobAnimator = animator;

            // Attached only here, after the fade-in, so taps on the still-invisible button do
            // nothing; tearDownListeners removes it.
            nextFloatingActionButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Fade the screen out, then report completion.
                linearLayout.animate()
                    .alpha(0.0f)
                    .setDuration(pobScreenTransitionAnimationDuration)
                    .setListener(new EducationCompletionListener(ProgressiveOnboardingTwoMeditationEducationFragment.this))
                    .start();
              }
            });
          }
        })
        .start();
  }

  public interface OnMeditationEducationScreenListener {
    void onMeditationEducationScreenCompleted();
  }

  /**
   * Can be set any time before the closing fade ends, since EducationCompletionListener reads the
   * field only then; passing null silences completion.
   */
  public void setOnMeditationEducationScreenListener(OnMeditationEducationScreenListener onMeditationEducationScreenListener) {
    this.onMeditationEducationScreenListener = onMeditationEducationScreenListener;
  }
}
