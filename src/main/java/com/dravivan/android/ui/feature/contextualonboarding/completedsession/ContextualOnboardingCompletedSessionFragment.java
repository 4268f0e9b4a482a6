package com.dravivan.android.ui.feature.contextualonboarding.completedsession;

import com.dravivan.android.app.AppComponentImpl;
import app.core.shared.presentation.feature.base.Presenter;
import app.core.shared.presentation.feature.contextualonboarding.completedsession.CompletedSessionFadeInListener;
import app.core.shared.presentation.feature.contextualonboarding.completedsession.CompletedSessionPresenter;
import app.core.shared.presentation.util.font.FontLoader;
import app.core.shared.tracking.analytics.AnalyticsTracker;
import app.core.shared.tracking.analytics.events.AnalyticsEvent;
import app.core.shared.tracking.analytics.events.ScreenViewEvent;
import app.core.shared.view.base.BaseFragment;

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
import com.mparticle.MParticle;

import app.common.view.animation.LayoutUtils;

/**
 * Post-session card. It fades the first message in after the screen transition and reports the
 * explore-app tap to the host through CompletedSessionListener.
 */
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
    /**
     * Set to false in onDestroyView, just before the views are unbound.
     */
    public boolean viewActive = true;
    public CompletedSessionListener listener;
    public Typeface typeface;
    public AnalyticsTracker analyticsTracker;
    public CompletedSessionPresenter presenter;

    public int experienceLevel;


    public interface CompletedSessionListener {
        void onContinue();
    }


    @Override
    public Presenter getPresenter() {
        return presenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application context to be an HsApplication.
        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent;
        analyticsTracker = appComponent.analyticsTrackerProvider.get();
        presenter = new CompletedSessionPresenter(appComponent.contextualOnboardingDependencyProvider.get());

        analyticsTracker.eventTracker.trackEvent(
                new ScreenViewEvent("card", "onboarding", "post_session", "contextual_with_upsell"),
                MParticle.EventType.Navigation
        );

        // Loaded once per fragment creation and kept in the field.
        typeface = FontLoader.loadFont("Apercu-Bold.ttf", getContext());

        // Without arguments, experienceLevel keeps its default of 0. getInt also returns 0 when
        // the key is missing.
        if (getArguments() != null) {
            experienceLevel = getArguments().getInt("EXPERIENCE_LEVEL");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_contextual_onboarding_completed_session, container, false);
        unbinder = ButterKnife.bind(this, view);

        setScreenColor(ContextCompat.getColor(getContext(), R.color.white));

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewActive = false;
        // A second unbind throws IllegalStateException, so this must run exactly once per bind.
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The start delay is the screen transition plus 200 ms, the same as the building plan
        // card. For example, a 300 ms transition starts the fade at 500 ms.
        LayoutUtils.fadeIn(completedSessionMessageOneTextView, 1, 400)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new CompletedSessionFadeInListener(this))
                .start();
    }


    /**
     * Tracks the tap before notifying the host. listener must already have been set by the hosting
     * activity.
     */
    public void onExploreAppClicked(View view) {
        analyticsTracker.eventTracker.trackEvent(
                new AnalyticsEvent(
                        "explore_app_post_session",
                        "contextual_with_upsell"),
                MParticle.EventType.Other
        );

        listener.onContinue();
    }
}
