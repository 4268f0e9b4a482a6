/*
 * Shows the post-session onboarding screen and passes the explore-app tap back to its host.
 * onCreate gets the tracker and presenter from the app component, logs a screen view, loads a bold
 * typeface and reads the experience level from the arguments. onCreateView inflates and binds the
 * layout. onViewCreated fades in the first message after the screen transition. The click listener
 * is attached in setUpListeners and removed in tearDownListeners. A tap logs an analytics event
 * and calls the listener's onContinue.
 */
package com.dravivan.android.ui.feature.contextualonboarding.completedsession;

import com.dravivan.android.app.AppComponentImpl;
import app.core.main.feature.screen.base.Presenter;
import app.core.shared.presentation.feature.contextualonboarding.completedsession.CompletedSessionFadeInListener;
import app.core.shared.presentation.feature.contextualonboarding.completedsession.CompletedSessionPresenter;
import app.core.main.ui.utils.fonts.FontLoader;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;

import app.display.view.animation.ViewAnimations;

public class ContextualOnboardingCompletedSessionFragment extends BaseFragment {

    @BindView(R.id.completed_session_message_1_tv)
    public TextView completedSessionMessageOneTextView;
    @BindView(R.id.completed_session_message_2_tv)
    public TextView completedSessionMessageTwoTextView;
    @BindView(R.id.post_session_lav)
    public LottieAnimationView postSessionLottieAnimationView;
    @BindView(R.id.explore_app_fl)
    public FrameLayout exploreAppFrameLayout;
    @BindView(R.id.bottom_fl)
    public FrameLayout bottomFrameLayout;

    @BindInt(R.integer.ftob_screen_transition_animation_duration)
    public int ftobScreenTransitionAnimationDuration;

    public Unbinder unbinder;
    public boolean viewActive = true;
    /**
     * The hosting activity assigns this field directly after constructing the fragment.
     */
    public CompletedSessionListener listener;
    public Typeface typeface;
    public AnalyticsTracker analyticsTracker;
    public CompletedSessionPresenter presenter;

    /**
     * Stays 0 when there are no arguments. It is also 0 when the EXPERIENCE_LEVEL key is absent,
     * because getInt defaults to 0.
     */
    public int experienceLevel;


    public interface CompletedSessionListener {
        void onContinue();
    }


    @Override
    public Presenter getScreenView() {
        return presenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This line needs getActivity() to be non-null, and the cast needs the application context
        // to be the app's HsApplication.
        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent;
        analyticsTracker = appComponent.analyticsTrackerProvider.get();
        presenter = new CompletedSessionPresenter(appComponent.presenterDependencyProvider.get());

        analyticsTracker.trackEvent(getContext(),
                new ScreenViewEvent("card", "onboarding", "post_session", "contextual_with_upsell")
        );

        typeface = FontLoader.load("Apercu-Bold.ttf", getContext());

        if (getArguments() != null) {
            experienceLevel = getArguments().getInt("EXPERIENCE_LEVEL");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // As with the building-plan fragment, the view from super is replaced by the inflated
        // layout.
        view = inflater.inflate(R.layout.fragment_contextual_onboarding_completed_session, container, false);
        unbinder = ButterKnife.bind(this, view);

        applyScreenColor(ContextCompat.getColor(getContext(), R.color.white));

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This flag is cleared before unbind nulls the five bound view fields.
        viewActive = false;
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fades the first message to full opacity over 400 ms, after a delay of the transition
        // duration plus 200 ms. CompletedSessionFadeInListener receives this fragment.
        ViewAnimations.fadeTo(completedSessionMessageOneTextView, 1, 400)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new CompletedSessionFadeInListener(this))
                .start();
    }


    /**
     * The analytics event is sent before control passes to the listener.
     */
    public void onExploreAppClicked(View view) {
        analyticsTracker.trackEvent(getContext(),
                new AnalyticsEvent(
                        "explore_app_post_session",
                        "contextual_with_upsell")
        );

        listener.onContinue();
    }


    @Override
    protected void setUpListeners() {
        // The method reference keeps this fragment reachable from the view until tearDownListeners
        // clears it.
        exploreAppFrameLayout.setOnClickListener(this::onExploreAppClicked);
    }

    @Override
    protected void tearDownListeners() {
        // This has to undo exactly what setUpListeners attached.
        exploreAppFrameLayout.setOnClickListener(null);
    }
}
