/*
 * Shows the sleep coach bedtime plan screen and reports the chosen wake time and reminder choice
 * back to its host. onCreate builds a per-screen component from the application's component,
 * creates the presenter with the module's view, reads the wake hour and minute from the arguments
 * and starts the presenter, all before any view exists. onCreateView binds the layout's views
 * through ButterKnife and onDestroyView unbinds them, so view fields are usable only in between.
 * onEnterTransition installs the reminder toggle handler and fades in the first message. The
 * confirm button then hands the wake time to the presenter and to the listener.
 */
package com.dravivan.android.ui.feature.sleepcoach.bedtimeplan;

import app.core.main.feature.screen.base.Presenter;
import app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanAnimationListener;
import app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanComponent;
import app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanModule;
import app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanPresenter;
import app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanPresenterImpl;
import app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanView;
import app.core.main.ui.utils.fonts.FontLoader;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.data.plan.PlanManager;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.core.main.common.SharedServices;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.display.view.animation.ViewAnimations;
import dagger.internal.Preconditions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SleepCoachBedtimePlanFragment extends BaseFragment implements BedtimePlanView {

    /**
     * Built in onCreate; it receives the reminder toggle changes and the confirmed wake time.
     */
    public BedtimePlanPresenter presenter;
    /**
     * Loaded in onCreate from the bundled bold font file.
     */
    public Typeface typeface;
    /**
     * Starts as true and changes only through the toggle handler set in onEnterTransition, so it
     * reaches the listener as true if the toggle is never touched after that.
     */
    public boolean reminderOn = true;
    /**
     * Read from the arguments in onCreate; both stay 0 when there are no arguments or a key is
     * absent, because Bundle.getInt returns 0 by default.
     */
    public int wakeTimeHour;
    public int wakeTimeMinute;
    /**
     * Set true when the layout is inflated and false in onDestroyView, so it is true only while
     * the bound view fields are set.
     */
    public boolean viewActive = true;

    @BindView(R.id.nsv)
    public NestedScrollView nestedScrollView;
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
    @BindView(R.id.reminder_title_tv)
    public TextView reminderTitleTextView;
    @BindView(R.id.custom_plan_cl)
    public ConstraintLayout customPlanConstraintLayout;
    @BindView(R.id.custom_plan_iv)
    public ImageView customPlanImageView;
    @BindView(R.id.course_name_tv)
    public TextView courseNameTextView;
    @BindView(R.id.reminder_time_tv)
    public TextView reminderTimeTextView;
    @BindView(R.id.plan_message_3_tv)
    public TextView planMessageThreeTextView;
    @BindView(R.id.buttons_fl)
    public FrameLayout buttonsFrameLayout;
    @BindView(R.id.next_fab)
    public FloatingActionButton fob;
    @BindView(R.id.course_reminder_toggle)
    public SwitchCompat reminderToggle;

    /**
     * Filled from an integer resource by the view binding; it delays the first fade until after
     * the screen transition.
     */
    @BindInt(R.integer.sleep_coach_screen_transition_animation_duration)
    public int screenTransitionAnimationDuration;
    /**
     * Used here only to combine the wake hour and minute into the value passed to the presenter.
     */
    public PlanManager planStore;

    public Unbinder unbinder;
    public BedtimePlanComponent component;
    /**
     * May stay null, in which case onConfirmClicked informs only the presenter.
     */
    public PlanListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's component and provides its dependencies
        AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        BedtimePlanModule module = new BedtimePlanModule(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        // The component is an inner class, so it is created through appComponentImpl.new; the cast
        // above requires the application's component to be that implementation.
        AppComponentImpl.BedtimePlanComponentImpl bedtimeComponent = appComponentImpl.new BedtimePlanComponentImpl(module);
        component = bedtimeComponent;
        BedtimePlanModule planModule = bedtimeComponent.module;
        AnalyticsTracker tracker = appComponentImpl.analyticsTrackerProvider.get();
        SharedServices services = appComponentImpl.sharedServicesProvider.get();
        // The presenter gets the module's view together with the tracker and shared services taken
        // from the app component's providers.
        BedtimePlanPresenterImpl presenterImpl = new BedtimePlanPresenterImpl(planModule.view, tracker, services);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        planStore = appComponentImpl.planManagerProvider.get();
        Bundle bundle = getArguments();

        // Arguments are optional; without them the wake time stays at 0:00.
        if (bundle != null) {
            wakeTimeHour = bundle.getInt("WAKE_TIME_HOUR");
            wakeTimeMinute = bundle.getInt("WAKE_TIME_MINUTE");
            bundle.getBoolean("IS_SUBSCRIBER");
        }
        typeface = FontLoader.load("Apercu-Bold.ttf", getContext());
        // start runs before onCreateView, so no view field is bound yet at this point.
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so the flag is already false while the view fields are being
        // nulled.
        viewActive = false;
        // A second unbind throws IllegalStateException, so this must run exactly once per bind in
        // onCreateView.
        unbinder.unbind();
        // Only the component is dropped with the view; the presenter, wake time and plan store
        // from onCreate stay.
        component = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_sleep_coach_bedtime_plan, container, false);
        // ButterKnife.bind creates the generated view binding, which fills every @BindView field
        // and the transition duration, and it throws here if a required view is missing.
        unbinder = ButterKnife.bind(this, layout);
        viewActive = true;
        int textColor = ContextCompat.getColor(getContext(), R.color.white);
        applyScreenColor(textColor);
        return layout;
    }

    // The confirm button's tap; the reminder toggle is set on the enter transition.
    @Override
    protected void setUpListeners() {
        fob.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    protected void tearDownListeners() {
        // Stops taps from reaching onConfirmClicked; the toggle's handler is not removed here.
        fob.setOnClickListener(null);
    }

    public void onEnterTransition() {
        // The handler is installed only now, so toggle changes made before the enter transition
        // neither reach the presenter nor change reminderOn.
        reminderToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.onReminderToggled(isChecked);
            reminderOn = isChecked;
        });

        final ViewPropertyAnimator alphaAnimation = ViewAnimations.fadeTo(planMessageOneTextView, 1.0f, 400L);
        // The fade waits for the transition plus 200 ms: with a 300 ms transition it starts at 500
        // ms and ends at 900 ms, when BedtimePlanAnimationListener receives its end.
        alphaAnimation.setStartDelay(screenTransitionAnimationDuration + 200L).setListener(new BedtimePlanAnimationListener(this)).start();
    }

    @Override
    public Presenter getScreenView() {
        // Returns the same presenter object viewed as the base Presenter type.
        return (Presenter) presenter;
    }

    public void onConfirmClicked(View view) {
        // Wake time encoded as hour * 100 + minute
        int startMinutes = planStore.toMilitaryTime(wakeTimeHour, wakeTimeMinute);
        // The presenter gets the value combined by planStore, while the listener below gets the
        // raw hour and minute.
        presenter.onWakeTimeConfirmed(startMinutes);
        if (listener != null) {
            // Dismissal is reported before the time, so the host learns of onPlanDismissed first.
            listener.onPlanDismissed();
            listener.onPlanTimeSet(wakeTimeHour, wakeTimeMinute, reminderOn);
        }
    }

    /**
     * Implemented by whichever host sets listener.
     */
    public interface PlanListener {
        void onPlanTimeSet(int hour, int minute, boolean reminderOn);

        void onPlanDismissed();
    }
}
