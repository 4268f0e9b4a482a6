/*
 * Shows the meditation-frequency recommendation screen of progressive onboarding as a chain of
 * fades. onCreate logs a screen view and reads the MomentCard argument. onCreateView binds the
 * views and paints the screen white, but unlike the intro screen it does not call showContent.
 * showContent picks message one from the card's frequency and fades it in after the
 * screen-transition duration plus 200 ms. The static methods fade in the puddle-jumper animation,
 * message two and the next button, and the puddle-jumper and next-button steps hand the fragment
 * to listener objects.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.display.view.animation.ViewAnimations;
import androidx.core.content.ContextCompat;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.ui.utils.display.Dimensions;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import shared.app.core.ui.screen.onboarding.RecommendationMessageAnimationListener;
import shared.app.core.ui.screen.onboarding.PuddleJumperAnimationListener;
import shared.app.core.ui.screen.onboarding.NextButtonAnimationListener;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment extends BaseFragment {

    /**
     * Handed out by getListener; nothing in this class assigns it.
     */
    public OnContinueListener listener;
    public boolean isViewActive = true;
    /**
     * Stays null when the fragment has no arguments, and showContent reads its frequency, so the
     * MOMENT_CARD argument must be present before showContent runs.
     */
    public MomentCard momentCard;
    public int fabTranslationY;
    /**
     * An integer resource read by the binding; showContent adds 200 ms to it to get the start
     * delay.
     */
    public int pobScreenTransitionAnimationDuration;
    public FloatingActionButton nextFloatingActionButton;
    public TextView frequencyRecommendationMessageOneTextView;
    public TextView frequencyRecommendationMessageTwoTextView;
    public LottieAnimationView puddleJumperLottieAnimationView;
    public LinearLayout linearLayout;
    public Unbinder unbinder;
    public AnalyticsTracker analytics;

    /**
     * True from onCreateView until onDestroyView, which tells code holding the fragment whether
     * the view fields are still bound.
     */
    public static boolean isViewActive(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        return fragment.isViewActive;
    }

    public static void animatePuddleJumper(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        // Sizes the view to the screen width with a 0.512 height ratio; for example, a width of
        // 1080 px gives 552 px tall, because the int cast truncates 552.96.
        ViewGroup.LayoutParams params = fragment.puddleJumperLottieAnimationView.getLayoutParams();
        int viewPortWidth = Dimensions.screenWidth;
        params.height = (int) (viewPortWidth * 0.512F);
        params.width = viewPortWidth;
        fragment.puddleJumperLottieAnimationView.setLayoutParams(params);

        // Fades in after a 600 ms start delay, and PuddleJumperAnimationListener receives the
        // animation callbacks.
        ViewAnimations.fadeTo(fragment.puddleJumperLottieAnimationView, 1.0F, 200L)
                .setStartDelay(600L)
                .setListener(new PuddleJumperAnimationListener(fragment))
                .start();
    }

    public static void animateMessageTwo(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        ViewAnimations.fadeTo(fragment.frequencyRecommendationMessageTwoTextView, 1.0F, 200L)
                .setStartDelay(600L)
                .start();
    }

    public static void animateNextButton(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        // Sets a 200 ms duration after fadeTo, and NextButtonAnimationListener receives the
        // callbacks with this fragment.
        ViewAnimations.fadeTo(fragment.nextFloatingActionButton, 1.0F, 800L)
                .setDuration(200L)
                .setListener(new NextButtonAnimationListener(fragment))
                .start();
    }

    public static OnContinueListener getListener(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the intro screen, this one reaches HsApplication through getApplication rather
        // than the application context.
        analytics = ((AppComponentImpl) ((HsApplication) getActivity().getApplication()).appComponent)
                .analyticsTrackerProvider.get();
        analytics.trackScreenView(null, new ScreenViewEvent("card", "activity", "check_in_summary",
                "progressive_onboarding"));

        if (getArguments() != null) {
            // Reads the card stored under the key MOMENT_CARD; if the key is missing, momentCard
            // stays null.
            momentCard = getArguments().getParcelable("MOMENT_CARD");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layoutView = inflater.inflate(R.layout.fragment_progressive_onboarding_one_meditation_frequency_recommendation, container, false);
        unbinder = ButterKnife.bind(this, layoutView);
        // Set back to true because a fragment can rebuild its view after onDestroyView.
        isViewActive = true;
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.white));
        return layoutView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewActive = false;
        unbinder.unbind();
    }

    /**
     * Call only after the views are bound. Example: a transition duration of 300 starts the fade
     * at 500 ms.
     */
    public void showContent() {
        // A frequency of NONE gets the thats_alright_just_enjoy_meditating string, and every other
        // frequency gets nice_choice_we_ll_check_in_later.
        if (momentCard.frequency.equals(MomentCard.Frequency.NONE)) {
            frequencyRecommendationMessageOneTextView.setText(R.string.thats_alright_just_enjoy_meditating);
        } else {
            frequencyRecommendationMessageOneTextView.setText(R.string.nice_choice_we_ll_check_in_later);
        }

        ViewAnimations.fadeTo(frequencyRecommendationMessageOneTextView, 1.0F, 200L)
                .setStartDelay(pobScreenTransitionAnimationDuration + 200L)
                .setListener(new RecommendationMessageAnimationListener(this))
                .start();
    }

    public void clearNextButtonListener() {
        nextFloatingActionButton.setOnClickListener(null);
    }

    // Nothing to tap until the next button shows (its listener sets the tap); the tap goes when the view goes.
    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void tearDownListeners() {
        clearNextButtonListener();
    }

    public interface OnContinueListener {
        void onContinue();
    }
}
