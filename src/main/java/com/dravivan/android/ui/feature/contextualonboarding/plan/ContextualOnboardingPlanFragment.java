/*
 * Shows the onboarding plan card. onCreate takes the tracker, presenter and plan manager from the
 * application component, logs a screen view, and copies the onboarding answers out of the fragment
 * arguments. onCreateView inflates and binds the layout, tells the listener the plan is shown and
 * sets a white status bar. The two buttons are wired in setUpListeners and cleared in
 * tearDownListeners, and each click logs an analytics event before calling its PlanActions
 * callback.
 */
package com.dravivan.android.ui.feature.contextualonboarding.plan;

import app.core.main.feature.screen.base.Presenter;
import app.core.shared.presentation.feature.contextualonboarding.plan.PlanMessageAnimatorListener;
import app.core.shared.presentation.feature.contextualonboarding.plan.PlanPresenter;
import app.core.main.ui.utils.fonts.FontLoader;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.data.plan.PlanManager;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.display.view.animation.ViewAnimations;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

/**
 * The contextual onboarding plan card fragment.
 */
public class ContextualOnboardingPlanFragment extends BaseFragment {
    public PlanPresenter mPresenter;
    public AnalyticsTracker mTracker;
    public Unbinder mUnbinder;
    // Cleared once the view has been destroyed.
    public boolean mViewActive = true;
    public Typeface mTypeface;
    public PlanManager mPlanManager;
    /**
     * Receives the screen's actions. Nothing in this class assigns it, so it must be set before
     * onCreateView, which calls onPlanShown on it without a null check.
     */
    public PlanActions mListener;
    /**
     * The bound view fields are filled by ButterKnife.bind in onCreateView and set to null by
     * unbind in onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.nsv) public NestedScrollView nestedScrollView;
    @BindView(R.id.cl) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.root_fl) public FrameLayout rootFrameLayout;
    @BindView(R.id.ll) public LinearLayout linearLayout;
    @BindView(R.id.plan_message_1_tv) public TextView planMessageOneTextView;
    @BindView(R.id.plan_message_2_tv) public TextView planMessageTwoTextView;
    @BindView(R.id.custom_plan_ll) public LinearLayout customPlanLinearLayout;
    @BindView(R.id.custom_plan_iv) public ImageView customPlanImageView;
    @BindView(R.id.course_name_tv) public TextView courseNameTextView;
    @BindView(R.id.session_count_tv) public TextView sessionCountTextView;
    @BindView(R.id.technique_count_tv) public TextView techniqueCountTextView;
    @BindView(R.id.session_duration_tv) public TextView sessionDurationTextView;
    @BindView(R.id.habit_anchor_time_tv) public TextView habitAnchorTimeTextView;
    @BindView(R.id.plan_message_3_tv) public TextView planMessageThreeTextView;
    @BindView(R.id.buttons_fl) public FrameLayout buttonsFrameLayout;
    @BindView(R.id.try_meditation_fl) public FrameLayout tryMeditationFrameLayout;
    @BindView(R.id.skip_meditation_fl) public FrameLayout skipMeditationFrameLayout;
    @BindView(R.id.divider_v) public View dividerView;
    /**
     * Read from resources at bind time and used as the base start delay in animatePlanMessageOne;
     * unbind leaves it as it is.
     */
    @BindInt(R.integer.ftob_screen_transition_animation_duration) public int ftobScreenTransitionAnimationDuration;
    /**
     * Onboarding answers from the arguments. They stay 0 or false when there are no arguments, and
     * Bundle.getInt or getBoolean also gives 0 or false for a missing key.
     */
    public int mExperienceLevel;
    public int mReason;
    public int mHabit;
    public int mReminderHour;
    public int mReminderMinute;
    public boolean mIsSubscriber;

    /**
     * Callbacks for the actions of the plan screen.
     */
    public interface PlanActions {
        void onMeditateLater();
        void onTryMeditation();
        void onPlanShown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application's component to be an AppComponentImpl, or it throws
        // ClassCastException.
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        mTracker = appComponent.analyticsTrackerProvider.get();
        PlanPresenter planPresenter = new PlanPresenter(appComponent.presenterDependencyProvider.get());
        mPresenter = planPresenter;
        mPlanManager = appComponent.planManagerProvider.get();

        // Logged on every onCreate, so a fragment that is recreated logs the screen view again.
        ScreenViewEvent screenViewEvent = new ScreenViewEvent(
                "card",
                "onboarding",
                "plan",
                "contextual_with_upsell"
        );
        mTracker.trackEvent(getContext(), screenViewEvent);

        Bundle bundle = getArguments();

        // With no arguments, every answer field keeps its default instead of the read throwing.
        if (bundle != null) {
            mExperienceLevel = bundle.getInt("EXPERIENCE_LEVEL");
            mReason = bundle.getInt("REASON");
            mHabit = bundle.getInt("HABIT");
            mReminderHour = bundle.getInt("REMINDER_HOUR");
            mReminderMinute = bundle.getInt("REMINDER_MINUTE");
            mIsSubscriber = bundle.getBoolean("IS_SUBSCRIBER");
        }

        mTypeface = FontLoader.load("Apercu-Bold.ttf", getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_contextual_onboarding_plan, container, false);
        // Must run before any bound field is touched; the returned Unbinder is kept so
        // onDestroyView can release the views.
        mUnbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so returning to this fragment with a new view reports the
        // plan as shown again.
        mListener.onPlanShown();
        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.white));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag turns false before unbind nulls the view fields.
        mViewActive = false;
        // Each call must match one bind; unbinding the same binding twice throws
        // IllegalStateException.
        mUnbinder.unbind();
    }

    public void animatePlanMessageOne() {
        // The fade to full opacity starts after the transition duration plus 200 ms. With a
        // duration of 300 it starts at 500 ms and runs 400 ms, ending at 900 ms. The listener is
        // given this fragment.
        ViewAnimations
                .fadeTo(planMessageOneTextView, 1f, 400L)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new PlanMessageAnimatorListener(this))
                .start();
    }

    @Override
    public Presenter getScreenView() {
        return mPresenter;
    }

    public void onTryMeditationClicked(View view) {
        // The event is tracked before the callback, so it is logged even if the listener moves
        // away from this screen.
        mTracker.trackEvent(getContext(), new AnalyticsEvent(
                "try_meditation",
                "contextual_with_upsell"
        ));

        mListener.onTryMeditation();
    }

    public void onMeditateLaterClicked(View view) {
        mTracker.trackEvent(getContext(), new AnalyticsEvent(
                "meditate_later",
                "contextual_with_upsell"
        ));

        mListener.onMeditateLater();
    }

    @Override
    protected void setUpListeners() {
        // Both buttons route through the click methods, which log an event first;
        // tearDownListeners clears them again.
        tryMeditationFrameLayout.setOnClickListener(this::onTryMeditationClicked);
        skipMeditationFrameLayout.setOnClickListener(this::onMeditateLaterClicked);
    }

    @Override
    protected void tearDownListeners() {
        tryMeditationFrameLayout.setOnClickListener(null);
        skipMeditationFrameLayout.setOnClickListener(null);
    }
}
