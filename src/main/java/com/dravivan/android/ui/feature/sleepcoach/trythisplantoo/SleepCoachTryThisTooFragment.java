package com.dravivan.android.ui.feature.sleepcoach.trythisplantoo;

import app.main.shared.analytics.tracking.AnalyticsTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.shared.common.plan.PlanManager;
import app.main.shared.mvp.PresenterDependencies;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.main.shared.ui.feature.base.BasePresenter;
import app.main.shared.ui.feature.sleepcoach.trythistoo.MessageOneAnimatorListener;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooComponent;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooModule;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooPresenter;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooPresenterImpl;
import app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooView;
import a.o.a.a.b.d.c;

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
import androidx.core.widget.NestedScrollView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import java.util.ArrayList;

/**
 * Sleep coach screen that shows the plan messages, a reminder switch and two buttons. Trying or
 * skipping the meditation is reported to the listener.
 */
public class SleepCoachTryThisTooFragment extends BaseFragment implements TryThisTooView {

    @BindView
    public TextView courseNameTextView;
    @BindView
    public TextView courseSubtitleTextView;
    @BindView
    public ConstraintLayout customPlanConstraintLayout;
    @BindView
    public ImageView customPlanImageView;
    @BindView
    public FrameLayout buttonsFrameLayout;
    @BindView
    public CoordinatorLayout coordinatorLayout;
    @BindView
    public FrameLayout rootFrameLayout;
    @BindView
    public LinearLayout linearLayout;
    @BindView
    public TextView planMessageOneTextView;
    @BindView
    public TextView planMessageTwoTextView;
    @BindView
    public TextView planMessageThreeTextView;
    @BindView
    public TextView reminderTitleTextView;
    @BindView
    public TextView reminderTimeTextView;
    @BindView
    public NestedScrollView nestedScrollView;
    @BindView
    public FrameLayout skipMeditationFrameLayout;
    @BindView
    public FrameLayout tryMeditationFrameLayout;
    @BindView
    public SwitchCompat reminderToggle;
    @BindInt
    public int screenTransitionAnimationDuration;

    /**
     * Must be set by the host before either click handler runs. Both handlers call it without a
     * null check.
     */
    public TryThisTooListener listener;
    /**
     * Read from the "WAKE_TIME" argument. Stays 0 when the fragment has no arguments.
     */
    public int wakeTime;
    /**
     * Becomes false in onDestroyView and is never set back to true here.
     */
    public boolean isViewActive = true;
    /**
     * Changes only through the switch listener, so it stays false until the user flips the switch,
     * whatever the switch shows at first.
     */
    public boolean reminderEnabled;
    public boolean isSubscriber;
    public TryThisTooComponent subcomponent;
    public Unbinder unbinder;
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
        AppComponentImpl.TryThisTooComponentImpl componentImpl =
                daggerAppComponent.new TryThisTooComponentImpl(subcomponentModule);
        subcomponent = componentImpl;
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        PresenterDependencies dependencies = daggerAppComponent.presenterDependenciesProvider.get();
        TryThisTooPresenterImpl presenterImpl = new TryThisTooPresenterImpl(analyticsTracker, dependencies);
        c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        planManager = daggerAppComponent.planManagerProvider.get();

        Bundle bundle = getArguments();
        // Without arguments, wakeTime stays 0 and isSubscriber stays false.
        if (bundle != null) {
            wakeTime = bundle.getInt("WAKE_TIME");
            isSubscriber = bundle.getBoolean("IS_SUBSCRIBER");
        }

        // Runs in onCreate, before any view exists.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sleep_coach_trythistoo_plan, container, false);
        // The unbinder must be kept because onDestroyView calls unbind on it.
        unbinder = ButterKnife.bind(this, view);
        setScreenColor(o.i.k.a_2.a(getContext(), R.color.stone_d));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point, code that checks the flag can tell that the bound views are gone.
        isViewActive = false;
        unbinder.unbind();
        subcomponent = null;
    }

    /**
     * The first message starts fading in 200 ms after the screen transition. For example, a 500 ms
     * transition gives a 700 ms start delay.
     */
    @Override
    public void setUpScreen() {
        // This listener is the only place that updates reminderEnabled.
        reminderToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.reminderEnabled = isChecked;
            presenter.onReminderToggled(isChecked);
        });

        // Only subscribers get the course subtitle replaced.
        if (isSubscriber) {
            ArrayList styleSpans = new ArrayList<>();
            CharSequence customCourseName = a.d.b.a.a_2.a(
                    new a.i.a.a.b.a_2(""), styleSpans, styleSpans);
            courseSubtitleTextView.setText(customCourseName);
        }

        // Animate the message views
        a.d.b.a.a_2.a(planMessageOneTextView, 1.0F, 400L)
                .setStartDelay(screenTransitionAnimationDuration + 200L)
                .setListener(new MessageOneAnimatorListener(this))
                .start();
    }

    @Override
    public BasePresenter getPresenter() {
        return (BasePresenter) presenter;
    }

    /**
     * Analytics runs first, then the listener. Both click paths end with onMeditationStarted,
     * which carries the wake time and the current reminder choice.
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
     * Host callbacks. Each click sends its own selection call, then onMeditationStarted.
     */
    public interface TryThisTooListener {
        void onSkipMeditationSelected();

        void onMeditationStarted(int wakeTime, boolean reminderSet);

        void onTryMeditationSelected();
    }
}
