/*
 * Asks for a usual wake time and explains the sleep times that follow from it. onCreate wires a
 * presenter and plan manager, and setUpScreen prepares a looping bounce for the next button and
 * fades in the question. Tapping the card opens a time picker seeded from wakeTimeMinutes.
 * onTimeSet stores the choice, writes it on the card, builds the wind-down and bed-time message
 * through PlanManager and fades that message in. Scrolling to the very end fades the next button
 * in, and only then starts its bounce and makes it tappable. One tap fades the button and the
 * whole layout out.
 */
package com.dravivan.android.ui.feature.sleepcoach.waketime;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.AppGlobals;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.data.plan.PlanManager;
import app.main.core.presentation.PresenterDependency;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.main.feature.screen.base.Presenter;
import app.main.shared.ui.feature.sleepcoach.waketime.NextButtonAnimatorListener;
import app.main.shared.ui.feature.sleepcoach.waketime.ReasonMessageAnimatorListener;
import app.main.shared.ui.feature.sleepcoach.waketime.ReasonQuestionAnimatorListener;
import app.main.shared.ui.feature.sleepcoach.waketime.WakeTimeComponent;
import app.main.shared.ui.feature.sleepcoach.waketime.WakeTimeModule;
import app.main.shared.ui.feature.sleepcoach.waketime.WakeTimePresenter;
import app.main.shared.ui.feature.sleepcoach.waketime.WakeTimePresenterImpl;
import app.main.shared.ui.feature.sleepcoach.waketime.WakeTimeView;
import core.ui.common.animation.AnimationConstants;
import app.core.main.ui.utils.fonts.FontLoader;
import app.display.view.animation.ViewAnimations;
import com.spannable.text.style.SpanFormatter;
import com.spannable.text.style.SpanStyle;
import dagger.internal.Preconditions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class SleepCoachWakeTimeFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener, WakeTimeView {

    @BindView(R.id.wake_time_card_view)
    public SleepCoachWakeTimeCardView wakeTimeCardView;
    @BindView(R.id.next_fab)
    public FloatingActionButton nextFloatingActionButton;
    @BindView(R.id.reason_choices_ll)
    public LinearLayout reasonChoicesLinearLayout;
    @BindView(R.id.reason_question_tv)
    public TextView reasonQuestionTextView;
    @BindView(R.id.nsv)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.reason_message_1_tv)
    public TextView reasonMessageOneTextView;
    @BindView(R.id.reason_message_2_tv)
    public TextView reasonMessageTwoTextView;
    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.root_fl)
    public FrameLayout rootFrameLayout;
    @BindView(R.id.ll)
    public LinearLayout linearLayout;
    @BindDimen(R.dimen.vertical_scroll_threshold)
    public int verticalScrollThreshold;
    /**
     * How far the next button travels in each half of its bounce, from translationY 0 to this
     * value.
     */
    @BindDimen(R.dimen.fab_translation_y)
    public int fabTranslationY;
    @BindInt(R.integer.ftob_screen_transition_animation_duration)
    public int ftobScreenTransitionAnimationDuration;

    public WakeTimeListener listener;
    /**
     * True from onCreateView to onDestroyView. Animation callbacks check it so they do not touch
     * views that have been unbound.
     */
    public boolean isViewActive = true;
    public Typeface typeface;
    /**
     * Packs the time as hour * 100 + minute, so 700 is 7:00 and 6:45 becomes 645. It starts at
     * 7:00 so the picker has an initial time before any choice.
     */
    public int wakeTimeMinutes = 700;
    public WakeTimeComponent subcomponent;
    /**
     * Created in setUpScreen and started only when the next button finishes fading in.
     * onDestroyView cancels it because it repeats forever.
     */
    public ObjectAnimator bounceAnimator;
    /**
     * Holds the single card added in onViewCreated. It is cleared in onDestroyView so a recreated
     * view does not add a second entry.
     */
    public List<SleepCoachWakeTimeCardView> wakeTimeCards = new ArrayList<>(1);
    /**
     * Last hour and minute picked; onTimeSet uses them for its two earlier-time calculations.
     */
    public int selectedHour;
    public int selectedMinute;
    public Unbinder unbinder;
    public WakeTimePresenter presenter;
    public PlanManager planManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        WakeTimeModule subcomponentModule = new WakeTimeModule(this);
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.WakeTimeComponentImpl componentImpl =
                daggerAppComponent.new WakeTimeComponentImpl(subcomponentModule);
        subcomponent = componentImpl;
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        PresenterDependency dependencies = daggerAppComponent.presenterDependencyProvider.get();
        WakeTimePresenterImpl presenterImpl = new WakeTimePresenterImpl(analyticsTracker, dependencies);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        planManager = daggerAppComponent.planManagerProvider.get();

        // Loaded once per fragment from the font asset; it styles the wind-down time in the
        // message.
        typeface = FontLoader.load("Apercu-Bold.ttf", getContext());
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sleep_coach_waketime, container, false);
        unbinder = ButterKnife.bind(this, view);
        isViewActive = true;
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.white));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewActive = false;
        // Stopped before unbinding, because an infinite animator would otherwise keep driving the
        // button after its field is cleared.
        if (bounceAnimator != null) {
            bounceAnimator.cancel();
        }
        wakeTimeCards.clear();
        unbinder.unbind();
        subcomponent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the question text to the presenter every time the screen resumes, not only on
        // first display.
        presenter.onScreenResumed(getString(R.string.when_do_you_usually_wake_up));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding in onCreateView, so wakeTimeCardView is already set.
        wakeTimeCards.add(wakeTimeCardView);
    }

    @Override
    public void setUpScreen() {
        // Animates translationY between 0 and fabTranslationY. Each pass lasts 1000 ms, and
        // REVERSE with INFINITE repeats plays it back and forth until it is cancelled.
        bounceAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0, fabTranslationY);
        bounceAnimator.setInterpolator(AnimationConstants.FAB_INTERPOLATOR);
        bounceAnimator.setDuration(1000);
        bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // The question appears 200 ms after the screen transition's duration has passed; its
        // listener receives this fragment.
        ViewAnimations.fadeTo(reasonQuestionTextView, 1.0F, 400L)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new ReasonQuestionAnimatorListener(this))
                .start();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        selectedHour = hourOfDay;
        selectedMinute = minute;
        // Picking 22:05 stores 2205, which onSetWakeTimeClicked splits back into 22 and 5.
        wakeTimeMinutes = hourOfDay * 100 + minute;

        // The pattern takes an hour, a minute padded to two digits and a string, so 6:05 keeps the
        // leading zero in its minute.
        String endWakeTime = planManager.formatTime(hourOfDay, minute, "%d:%02d %s");

        // Show the selected wake time on the card
        ArrayList wakeTimeSpans = new ArrayList<>();
        SpanStyle.Builder wakeTimeText = new SpanStyle.Builder(endWakeTime);
        wakeTimeText.typeface = wakeTimeCardView.typeface;
        CharSequence wakeTimeLabel = SpanFormatter.format(wakeTimeSpans, wakeTimeText.build());
        wakeTimeCardView.typeTextView.setText(wakeTimeLabel);

        presenter.onWakeTimeSelected(endWakeTime);

        // The message is built as the wind-down prefix, the wind-down time in this fragment's bold
        // face, the bed-time prefix, then the bed time. Every part except the last ends with a
        // space. The two PlanManager calls differ only in their last argument, 30 versus 0.
        ArrayList messageSpans = new ArrayList<>();
        SpanStyle.Builder windDownPrefix = new SpanStyle.Builder(getString(R.string.to_get_8_hours_of_sleep_winding_down_by)).append(" ");
        messageSpans.add(windDownPrefix.build());
        SpanStyle.Builder windDownTime = new SpanStyle.Builder(planManager.formatEarlierTime(selectedHour, selectedMinute, 8, 30));
        windDownTime.typeface = typeface;
        SpanStyle.Builder windDownTimeText = windDownTime.append(" ");
        messageSpans.add(windDownTimeText.build());
        SpanStyle.Builder bedTimePrefix = new SpanStyle.Builder(getString(R.string.so_that_you_can_be_in_bed_by)).append(" ");
        messageSpans.add(bedTimePrefix.build());
        CharSequence firstMessage = SpanFormatter.format(messageSpans, new SpanStyle.Builder(planManager.formatEarlierTime(selectedHour, selectedMinute, 8, 0)).build());

        // The message goes into the second reason text view; the first one is not touched here.
        reasonMessageTwoTextView.setText(firstMessage);

        // Animate the message views
        ReasonMessageAnimatorListener messageTwoAnimatorListener = new ReasonMessageAnimatorListener(SleepCoachWakeTimeFragment.this);
        // Fades in after a fixed 400 ms delay; the listener receives this fragment.
        ViewAnimations.fadeTo(reasonMessageTwoTextView, 1.0F, 400L)
                .setStartDelay(400L)
                .setListener(messageTwoAnimatorListener)
                .start();

        // Reported after the fade has been started, not after it finishes.
        presenter.onReasonMessageShown();
    }

    /**
     * Shows the next button once the scroll view is scrolled to the bottom.
     */
    public void onScrollToBottom(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // for example, 2400 - 1800 gives 600. Any other offset does not count.
        boolean isBottomReached = scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        // The exact zero-alpha check runs the fade only while the button is fully hidden, so
        // repeated scroll events at the bottom do not restart it.
        if (isBottomReached && nextFloatingActionButton.getAlpha() == 0.0) {
            showNextButton(0L);
        }
    }

    public final void showNextButton(long startDelay) {
        // Fades the button to full opacity over 200 ms. The click handler is attached only when
        // the fade ends, so the button cannot be tapped while it is still appearing.
        ViewAnimations.fadeTo(nextFloatingActionButton, 1.0F, startDelay)
                .setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // If the view was destroyed during the fade, the bound fields are already
                        // null, so starting the bounce or wiring the click would fail.
                        if (!isViewActive) {
                            return;
                        }

                        bounceAnimator.start();
                        nextFloatingActionButton.setOnClickListener(theView -> onNextClicked(theView));
                    }
                }).start();
    }


    @Override
    public void disableInteraction() {
        // Removes only the next button's handler; the card and scroll listeners stay in place.
        nextFloatingActionButton.setOnClickListener(null);
    }

    // The card's tap opens the picker; the scroll to the end brings the next button in (the binding wires neither).
    @Override
    protected void setUpListeners() {
        wakeTimeCardView.setOnClickListener(this::onSetWakeTimeClicked);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollToBottom);
    }

    @Override
    protected void tearDownListeners() {
        wakeTimeCardView.setOnClickListener(null);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        // Also clears the next button's click handler, which showNextButton may have set.
        disableInteraction();
    }

    @Override
    public Presenter getScreenView() {
        return (Presenter) presenter;
    }

    public void onNextClicked(View view) {
        // Removes the handler before animating, so a second tap cannot start the exit twice.
        view.setOnClickListener(null);

        // Fades the button out over 200 ms with no delay, and its listener receives this fragment.
        // The coordinator layout fades out at the same time over 600 ms.
        ViewAnimations.fadeTo(nextFloatingActionButton, 0.0F, 0L)
                .setDuration(200L)
                .setListener(new NextButtonAnimatorListener(this))
                .start();

        coordinatorLayout.animate()
                .alpha(0.0F)
                .setStartDelay(0L)
                .setDuration(600L)
                .start();
    }

    public void onSetWakeTimeClicked(View view) {
        // Decodes the packed value: 645 gives hour 6 and minute 45, and the default 700 opens the
        // picker at 7:00.
        int hour = Math.abs(wakeTimeMinutes) / 100;
        int minutes = Math.abs(wakeTimeMinutes) % 100;

        // This fragment is the picker's callback, so a confirmed choice arrives in onTimeSet. The
        // clock style follows the device's 24-hour setting.
        new TimePickerDialog(getActivity(), R.style.SleepCoachTimePickerTheme, this, hour, minutes, DateFormat.is24HourFormat(AppGlobals.context)).show();

        presenter.onSetWakeTimeClicked();
    }

    public interface WakeTimeListener {
        void onWakeTimeChanged(int wakeTimeMinutes, int selectedBackground);

        void onWakeTimeSaved(int wakeTimeMinutes, int planType);
    }
}
