/*
 * Builds the screen that follows a wake-time choice. onCreate creates a presenter and plan manager
 * from the application's component, reads a wake time and a subscriber flag from the arguments,
 * and starts the presenter before any view exists. Once the views are bound, setUpScreen fades in
 * the first message after the screen transition and keeps reminderEnabled in step with the toggle.
 * A tap on either button reports the choice to the presenter and then to a host listener, passing
 * the stored wake time and reminder state. Views exist only between onCreateView and
 * onDestroyView, which unbinds them.
 */
package com.dravivan.android.ui.feature.sleepcoach.trythisplantoo;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.data.plan.PlanManager;
import app.main.core.presentation.PresenterDependency;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.main.feature.screen.base.Presenter;
import app.main.shared.ui.feature.sleepcoach.trythistoo.MessageOneAnimatorListener;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooComponent;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooModule;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooPresenter;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooPresenterImpl;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooView;
import app.display.view.animation.ViewAnimations;
import com.spannable.text.style.SpanFormatter;
import com.spannable.text.style.SpanStyle;
import dagger.internal.Preconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import java.util.ArrayList;

public class SleepCoachTryThisTooFragment extends BaseFragment implements TryThisTooView {

    @BindView(R.id.course_name_tv)
    public TextView courseNameTextView;
    @BindView(R.id.course_subtitle_tv)
    public TextView courseSubtitleTextView;
    @BindView(R.id.custom_plan_cl)
    public ConstraintLayout customPlanConstraintLayout;
    @BindView(R.id.custom_plan_iv)
    public ImageView customPlanImageView;
    @BindView(R.id.buttons_fl)
    public FrameLayout buttonsFrameLayout;
    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.root_fl)
    public FrameLayout rootFrameLayout;
    @BindView(R.id.ll)
    public LinearLayout linearLayout;
    @BindView(R.id.plan_message_1_tv)
    public TextView planMessageOneTextView;
    @BindView(R.id.plan_message_2_tv)
    public TextView planMessageTwoTextView;
    @BindView(R.id.plan_message_3_tv)
    public TextView planMessageThreeTextView;
    @BindView(R.id.reminder_title_tv)
    public TextView reminderTitleTextView;
    @BindView(R.id.reminder_time_tv)
    public TextView reminderTimeTextView;
    @BindView(R.id.nsv)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.skip_meditation_fl)
    public FrameLayout skipMeditationFrameLayout;
    @BindView(R.id.try_meditation_fl)
    public FrameLayout tryMeditationFrameLayout;
    @BindView(R.id.course_reminder_toggle)
    public SwitchCompat reminderToggle;
    @BindInt(R.integer.sleep_coach_screen_transition_animation_duration)
    public int screenTransitionAnimationDuration;

    /**
     * Host callback. Nothing in this class assigns it, and both click handlers call it without a
     * null check, so it must be set before either button can be tapped.
     */
    public TryThisTooListener listener;
    /**
     * Taken from the WAKE_TIME argument and stays 0 when the fragment has no arguments; it is
     * passed unchanged to the presenter and the listener.
     */
    public int wakeTime;
    /**
     * True while the view is bound: set in onCreateView and cleared in onDestroyView.
     */
    public boolean isViewActive = true;
    /**
     * Mirrors the toggle's last checked state. It is false until the user flips the toggle, so a
     * tap made without touching it reports no reminder.
     */
    public boolean reminderEnabled;
    /**
     * Read from IS_SUBSCRIBER and false without arguments; only setUpScreen reads it.
     */
    public boolean isSubscriber;
    public TryThisTooComponent subcomponent;
    public Unbinder unbinder;
    /**
     * Created in onCreate from the application component's tracker and dependency providers;
     * getScreenView hands it out cast to Presenter.
     */
    public TryThisTooPresenter presenter;
    public PlanManager planManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application's component must be the generated AppComponentImpl; otherwise the cast
        // below throws.
        AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        TryThisTooModule subcomponentModule = new TryThisTooModule(this);
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        // TryThisTooComponentImpl is an inner class of AppComponentImpl, so it needs the outer
        // instance for this qualified new.
        AppComponentImpl.TryThisTooComponentImpl componentImpl =
                daggerAppComponent.new TryThisTooComponentImpl(subcomponentModule);
        subcomponent = componentImpl;
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        PresenterDependency dependencies = daggerAppComponent.presenterDependencyProvider.get();
        TryThisTooPresenterImpl presenterImpl = new TryThisTooPresenterImpl(analyticsTracker, dependencies);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        planManager = daggerAppComponent.planManagerProvider.get();

        // Without arguments, wakeTime and isSubscriber keep their defaults of 0 and false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            wakeTime = bundle.getInt("WAKE_TIME");
            isSubscriber = bundle.getBoolean("IS_SUBSCRIBER");
        }

        // This runs before onCreateView, so no bound view is available yet at this point.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sleep_coach_trythistoo_plan, container, false);
        // Fills every @BindView field and the animation-duration int. The returned unbinder is
        // what onDestroyView uses to null them again.
        unbinder = ButterKnife.bind(this, view);
        isViewActive = true;
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.stone_d));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewActive = false;
        // After this, every bound view field is null, so nothing may touch the views once the view
        // is destroyed.
        unbinder.unbind();
        subcomponent = null;
    }

    @Override
    public void setUpScreen() {
        // Stores the new state before telling the presenter, so the flag a later button tap reads
        // matches what was reported.
        reminderToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.reminderEnabled = isChecked;
            presenter.onReminderToggled(isChecked);
        });

        if (isSubscriber) {
            ArrayList styleSpans = new ArrayList<>();
            CharSequence customCourseName = SpanFormatter.format(
                    styleSpans, new SpanStyle.Builder("").build());
            courseSubtitleTextView.setText(customCourseName);
        }

        // Animate the message views
        ViewAnimations.fadeTo(planMessageOneTextView, 1.0F, 400L)
                .setStartDelay(screenTransitionAnimationDuration + 200L)
                .setListener(new MessageOneAnimatorListener(this))
                .start();
    }

    // The two buttons' taps (the binding wires no clicks).
    @Override
    protected void setUpListeners() {
        skipMeditationFrameLayout.setOnClickListener(this::onSkipMeditationClick);
        tryMeditationFrameLayout.setOnClickListener(this::onTryMeditationClick);
    }

    @Override
    protected void tearDownListeners() {
        // Detaches both click handlers so no tap reaches the presenter or listener after teardown.
        skipMeditationFrameLayout.setOnClickListener(null);
        tryMeditationFrameLayout.setOnClickListener(null);
    }

    @Override
    public Presenter getScreenView() {
        // The cast assumes the presenter object also implements Presenter; otherwise it throws
        // ClassCastException.
        return (Presenter) presenter;
    }

    /**
     * Calls the presenter first, then the listener's skip method, then onMeditationStarted with
     * the same wake time. The try path differs only in its middle call.
     */
    public void onSkipMeditationClick(View view) {
        presenter.onSkipMeditationClicked(wakeTime);
        listener.onSkipMeditationSelected();
        listener.onMeditationStarted(wakeTime, reminderEnabled);
    }

    public void onTryMeditationClick(View view) {
        presenter.onTryMeditationClicked(wakeTime);
        listener.onTryMeditationSelected();
        listener.onMeditationStarted(wakeTime, reminderEnabled);
    }

    /**
     * Implemented by the host. Each button tap calls one of the two selection methods and then
     * onMeditationStarted.
     */
    public interface TryThisTooListener {
        void onSkipMeditationSelected();

        void onMeditationStarted(int wakeTime, boolean reminderSet);

        void onTryMeditationSelected();
    }
}
