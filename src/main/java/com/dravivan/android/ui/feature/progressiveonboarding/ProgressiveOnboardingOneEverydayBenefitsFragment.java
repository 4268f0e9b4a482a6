/*
 * Shows three benefit messages and an animated illustration that fade in one after another,
 * followed by a next button; the listener's openMomentsPicker moves the flow on.
 * startEntranceAnimation sizes the illustration to the screen and starts the first fades, and
 * later steps run from animator listener objects that receive the fragment and call the static
 * helpers. setupScrollAnimation decides how the next button appears: if the content overflows the
 * screen by more than a threshold, it waits for a scroll to the bottom; otherwise it fades in
 * after 800 ms.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.display.view.animation.ViewAnimations;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.ui.utils.display.Dimensions;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingOneEverydayBenefitsFragment extends BaseFragment {
  public FloatingActionButton nextFloatingActionButton;
  public TextView benefitsMessageOneTextView;
  public TextView benefitsMessageTwoTextView;
  public TextView benefitsMessageThreeTextView;
  public LottieAnimationView goalsTrafficLottieAnimationView;

  public LinearLayout linearLayout;
  public NestedScrollView nestedScrollView;
  public View backgroundView;

  public FrameLayout rootFrameLayout;

  public Unbinder unbinder;
  public EverydayBenefitsListener listener;

  public int fabTranslationY;
  public int goalsTrafficLottieViewTopMargin;
  public int verticalScrollThreshold;
  public int pobScreenTransitionAnimationDuration;
  /**
   * Set to false in onDestroyView, so callbacks that fire later can skip views that unbind has
   * nulled.
   */
  public boolean viewAlive = true;

  public AnalyticsTracker analytics;

  public static float goalsTrafficHeightRatio = 0.444f;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppComponentImpl applicationComponent = (AppComponentImpl) ((HsApplication) getActivity().getApplication()).appComponent;
    analytics = applicationComponent.analyticsTrackerProvider.get();

    analytics.trackScreenView(null,
        new ScreenViewEvent("card", "activity", "subtle_differences", "progressive_onboarding"));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_progressive_onboarding_one_everyday_benefits, container, false);
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewAlive = false;
    unbinder.unbind();
  }

  public void startEntranceAnimation() {
    ViewGroup.LayoutParams goalsTrafficLottieAnimationViewLayoutParams = goalsTrafficLottieAnimationView.getLayoutParams();
    // The illustration is as wide as the screen and about two thirds as tall: on a 1080 px screen,
    // 1080 × 0.667 = 720.36, which is truncated to 720 px.
    goalsTrafficLottieAnimationViewLayoutParams.height = (int) (Dimensions.screenWidth * 0.667f);
    goalsTrafficLottieAnimationViewLayoutParams.width = Dimensions.screenWidth;
    goalsTrafficLottieAnimationView.setLayoutParams(goalsTrafficLottieAnimationViewLayoutParams);

    // A layout listener is registered on the resized illustration; the first message and the
    // illustration then start fading together, 200 ms after the transition duration.
    goalsTrafficLottieAnimationView.getViewTreeObserver().addOnGlobalLayoutListener(
            new GlobalLayoutListener(this));
    ViewAnimations.fadeTo(benefitsMessageOneTextView, 1, 200)
            .setStartDelay(pobScreenTransitionAnimationDuration + 200)
            .start();

    ViewAnimations.fadeTo(goalsTrafficLottieAnimationView, 1, 200)
            .setStartDelay(pobScreenTransitionAnimationDuration + 200)
            .setListener(new GoalsTrafficAnimatorListener(this))
            .start();
  }

  public void clearClickListeners() {
    nextFloatingActionButton.setOnClickListener(null);
    // Also removes any scroll listener setupScrollAnimation installed, so a late scroll cannot
    // start a fade on an unbound view.
    nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
  }

  /**
   * Used by both branches of setupScrollAnimation: a delay of 0 when the user has scrolled to the
   * bottom, 800 ms when no scrolling is needed.
   */
  public final void fadeInNextButton(long startDelay) {
    ViewAnimations.fadeTo(nextFloatingActionButton, 1, 200)
            .setStartDelay(startDelay)
            .setListener(new NextButtonAnimatorListener(this))
            .start();
  }

  // Nothing to tap until the next button shows (its listener sets the tap); the taps and the scroll go when the view goes.
  @Override
  protected void setUpListeners() {
  }

  @Override
  protected void tearDownListeners() {
    clearClickListeners();
  }

  public interface EverydayBenefitsListener {
    void openMomentsPicker();
  }

  public static EverydayBenefitsListener getListener(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
    return fragment.listener;
  }

  public static void fadeInSecondBenefit(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
    // The second and third messages each wait 600 ms and fade over 200 ms, each with its own
    // listener object.
    ViewAnimations.fadeTo(fragment.benefitsMessageTwoTextView, 1, 200)
            .setStartDelay(600)
            .setListener(new BenefitsTwoAnimatorListener(fragment))
            .start();
  }

  public static void fadeInThirdBenefit(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
    ViewAnimations.fadeTo(fragment.benefitsMessageThreeTextView, 1, 200)
            .setStartDelay(600)
            .setListener(new BenefitsThreeAnimatorListener(fragment))
            .start();
  }

  public static void setupScrollAnimation(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
    // For example, content 2400 px tall in a 1900 px root overflows by 500 px; with a 300 px
    // threshold the button waits for the scroll, while a 200 px overflow would fade it in after
    // 800 ms. Both heights are measured values, so this only gives a meaningful result after
    // layout.
    if (fragment.linearLayout.getHeight() - fragment.rootFrameLayout.getHeight() > fragment.verticalScrollThreshold) {
      fragment.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // The bottom is reached when scrollY equals the child's height minus the viewport height;
        // the alpha check lets only a still fully transparent button start fading, so repeated
        // scroll events at the bottom do not restart it.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                && fragment.nextFloatingActionButton.getAlpha() == 0) {
          fragment.fadeInNextButton(0);
        }
      });
    } else {
      fragment.fadeInNextButton(800);
    }
  }

  public static boolean isViewAlive(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
    return fragment.viewAlive;
  }
}
