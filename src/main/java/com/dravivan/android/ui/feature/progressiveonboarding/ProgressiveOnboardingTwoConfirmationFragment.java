/*
 * Shows a confirmation screen that chooses one of two question texts from a flag, then fades its
 * views in as a chain: first the question, then the audio preview, then the stick-with option, the
 * "or" label and the explore link together. Each step starts from the end callback of the step
 * before it. Unbinding nulls the view fields, and the callbacks check for null, so the chain stops
 * there. Taps on the preview and on the explore link go to a listener set from outside; with no
 * listener set they do nothing.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingTwoConfirmationFragment
        extends BaseFragment {
    /**
     * Callbacks supplied through setOnConfirmationScreenListener; the fragment only forwards the
     * two clicks to them.
     */
    public interface ConfirmationScreenListener {
        void onExploreTheApp();

        void onBeginNextSession();
    }

    @BindView(R.id.question_tv)
    TextView questionTextView;

    @BindView(R.id.audio_player_preview_fl)
    FrameLayout audioPlayerPreviewFrameLayout;

    @BindView(R.id.or_tv)
    TextView orTextView;

    @BindView(R.id.explore_the_app_tv)
    TextView exploreTheAppTextView;

    @BindView(R.id.stick_with_fl)
    FrameLayout stickWithFrameLayout;

    /**
     * Filled from an integer resource at bind time and added to the question's start delay, so the
     * first fade waits out the screen transition.
     */
    @BindInt(R.integer.pob_screen_transition_animation_duration)
    int pobScreenTransitionAnimationDuration;

    /**
     * Picks the question text and whether the stick-with option appears; while it is false the
     * longer-meditation question is shown and the stick-with option is faded in.
     */
    private boolean durationSetToTenMinutes = false;

    private Unbinder unbinder;

    private ConfirmationScreenListener onConfirmationScreenListener;

    @OnClick(R.id.explore_the_app_tv)
    public void onExploreTheAppClick() {
        // The null check lets a tap arrive before any listener is set without failing.
        if (onConfirmationScreenListener != null) {
            onConfirmationScreenListener.onExploreTheApp();
        }
    }

    @OnClick(R.id.audio_player_preview_fl)
    public void onAudioPlayerPreviewClick() {
        // A tap on the preview asks the listener to begin the next session.
        if (onConfirmationScreenListener != null) {
            onConfirmationScreenListener.onBeginNextSession();
        }
    }

    @OnClick(R.id.stick_with_fl)
    public void onStickWithClick() {
    }

    public static ProgressiveOnboardingTwoConfirmationFragment newInstance(Bundle args) {
        ProgressiveOnboardingTwoConfirmationFragment progressiveOnboardingTwoConfirmationFragment
                = new ProgressiveOnboardingTwoConfirmationFragment();
        progressiveOnboardingTwoConfirmationFragment.setArguments(args);

        return progressiveOnboardingTwoConfirmationFragment;
    }

    /**
     * Builds the fragment with no arguments bundle, unlike the overload above.
     */
    public static ProgressiveOnboardingTwoConfirmationFragment newInstance() {
        ProgressiveOnboardingTwoConfirmationFragment fragment
                = new ProgressiveOnboardingTwoConfirmationFragment();

        return fragment;
    }

    // region BaseFragment

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_progressive_onboarding_two_confirmation, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, and the animation callbacks test those fields to
        // stop the fade chain once the view is gone.
        unbinder.unbind();
    }

    @Override
    protected void bindUIElements(View view) {
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void tearDownListeners() {
        exploreTheAppTextView.setOnClickListener(null);
    }

    @Override
    protected void setUpUIElements() {
        setUpQuestion();
    }

    private void setUpQuestion() {
        // With the flag set the text says the next meditation is ready; otherwise it suggests a
        // longer one.
        if (durationSetToTenMinutes) {
            questionTextView.setText(R.string.your_next_meditation_is_ready_when);
        } else {
            questionTextView.setText(R.string.how_about_trying_a_longer_meditation);
        }

        // The remaining views fade in one after another once the question is shown
        questionTextView.animate()
                .alpha(1.0f)
                .setDuration(200L)
                .setStartDelay(pobScreenTransitionAnimationDuration + 200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The field is null after unbind, so the chain stops here if the screen
                        // was left during the question's fade.
                        if (audioPlayerPreviewFrameLayout != null) {
                            setUpAudioPlayerPreview();
                        }
                    }
                })
                .start();
    }

    /**
     * Starts 400 ms after the question's fade ends and lasts 200 ms; with a 500 ms transition, for
     * example, the question fades from 700 to 900 ms and the preview from 1300 to 1500 ms.
     */
    private void setUpAudioPlayerPreview() {
        audioPlayerPreviewFrameLayout.animate()
                .alpha(1.0f)
                .setDuration(200L)
                .setStartDelay(400L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // One null check covers all three following steps, because unbind clears
                        // all the bound fields together.
                        if (stickWithFrameLayout == null) {
                            return;
                        }
                        // All three start in the same callback with the same 400 ms delay, so they
                        // fade in together (from 1900 to 2100 ms in the example above) rather than
                        // one after another.
                        setUpStickWith();
                        setUpOr();
                        setUpExploreTheApp();
                    }
                })
                .start();
    }

    private void setUpStickWith() {
        // When the flag is set the option is taken out of the layout entirely, not just left
        // transparent.
        if (durationSetToTenMinutes) {
            stickWithFrameLayout.setVisibility(View.GONE);
        } else {
            stickWithFrameLayout.setVisibility(View.VISIBLE);
            stickWithFrameLayout.animate()
                    .alpha(1.0f)
                    .setDuration(200L)
                    .setStartDelay(400L)
                    .start();
        }
    }

    private void setUpOr() {
        orTextView.animate()
                .alpha(1.0f)
                .setDuration(200L)
                .setStartDelay(400L)
                .start();
    }

    private void setUpExploreTheApp() {
        exploreTheAppTextView.animate()
                .alpha(1.0f)
                .setDuration(200L)
                .setStartDelay(400L)
                .start();
    }

    // endregion

    public void setOnConfirmationScreenListener(ConfirmationScreenListener onConfirmationScreenListener) {
        this.onConfirmationScreenListener = onConfirmationScreenListener;
    }
}
