/*
 * Drives one onboarding screen where the user picks a daily anchor for a habit and a reminder
 * time, then moves on. onCreate takes the analytics tracker, anchor tracker and time formatter
 * from the application component and logs a screen view, and onCreateView binds the views.
 * startEntranceAnimations builds the FAB bob animation and fades in the question and first
 * message, handing each finished fade to its listener object. onAnchorScrolled reveals the next
 * button at the bottom of the scroll view, selectAnchor records the answer and locks the tabs and
 * pager, and onTimeSet stores the picked time, which onNextClicked logs before fading the screen
 * out. isViewActive lets late animation callbacks skip work once the view is destroyed.
 */
package com.dravivan.android.ui.feature.contextualonboarding.habitanchor;

import app.main.shared.ui.feature.tracking.Presenter;
import app.main.shared.ui.feature.handler.AnchorHandler;
import app.main.shared.ui.feature.onboarding.habitanchor.AnchorTracker;
import app.main.shared.ui.feature.onboarding.habitanchor.MessageOneAnimatorListener;
import app.main.shared.ui.feature.onboarding.habitanchor.MessageTwoAnimatorListener;
import app.main.shared.ui.feature.onboarding.habitanchor.NextButtonHideListener;
import app.main.shared.ui.feature.onboarding.habitanchor.QuestionAnimatorListener;
import app.main.shared.ui.components.animation.AnimationConstants;
import com.dravivan.android.app.AppComponentImpl;
import app.main.shared.data.plan.PlanManager;
import app.main.shared.analytics.tracking.AnalyticsTracker;
import app.main.shared.analytics.tracking.events.AnalyticsEvent3;
import app.main.shared.analytics.tracking.events.ScreenViewEvent;
import app.main.shared.base.fragment.BaseFragment;
import app.util.view.animation.LayoutUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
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
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mparticle.MParticle;

/**
 * Hosts the habit picker pages through HabitAnchorHost and receives its own time picker dialog's
 * result through onTimeSet.
 */
public class ContextualOnboardingHabitAnchorFragment extends BaseFragment implements ContextualOnboardingHabitPickerFragment.HabitAnchorHost, TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.cl) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.root_fl) public FrameLayout rootFrameLayout;
    @BindView(R.id.nsv) public NestedScrollView nestedScrollView;
    @BindView(R.id.ll) public LinearLayout linearLayout;
    @BindView(R.id.habit_anchor_question_tv) public TextView habitAnchorQuestionTextView;
    @BindView(R.id.habit_anchor_message_1_tv) public TextView habitAnchorMessageOneTextView;
    @BindView(R.id.habit_anchor_message_2_tv) public TextView habitAnchorMessageTwoTextView;
    @BindView(R.id.vp) public ViewPager viewPager;
    @BindView(R.id.tabs) public FontableTabLayout fontableTabLayout;
    @BindView(R.id.time_picker_fl) public FrameLayout timePickerFrameLayout;
    @BindView(R.id.time_picker_tv) public TextView timePickerTextView;
    @BindView(R.id.next_fab) public FloatingActionButton nextFloatingActionButton;
    /**
     * Pixel distance the FAB moves down and back in the repeating bob animation.
     */
    @BindDimen(R.dimen.fab_translation_y) public int fabTranslationY;
    @BindDimen(R.dimen.vertical_scroll_threshold) public int verticalScrollThreshold;
    /**
     * Base delay for the entrance fades, which start 200 ms after it.
     */
    @BindInt(R.integer.ftob_screen_transition_animation_duration) public int ftobScreenTransitionAnimationDuration;

    /**
     * Kept so onDestroyView can null the bound view fields; unbinding a second time throws.
     */
    public Unbinder unbinder;

    /**
     * Created in startEntranceAnimations, started only after the next button has faded in, and
     * canceled in onDestroyView; showNextButton starts it without a null check, so
     * startEntranceAnimations must run first.
     */
    public ObjectAnimator translationAnimator;
    public int selectedAnchorIndex;
    /**
     * Until onTimeSet runs, hour and minute are both 0, so the dialog opens at midnight and
     * onNextClicked logs that time.
     */
    public int selectedHour;
    public int selectedMinute;
    /**
     * Starts true and is set false in onDestroyView; the shown code never sets it back.
     */
    public boolean isViewActive = true;

    public HabitAnchorListener timeChangeListener;

    public AnalyticsTracker eventLogger;
    public AnchorHandler anchorHandler;
    public AnchorTracker anchorTracker;
    /**
     * Used here only through formatTime, for the picker label and the logged time.
     */
    public PlanManager timeFormatter;

    public interface HabitAnchorListener {
        void onAnchorSelected(int from, int to, int position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the application is HsApplication and its component is AppComponentImpl; any other
        // type throws ClassCastException here.
        HsApplication hsApplication = (HsApplication) getActivity().getApplicationContext();
        AppComponentImpl appComponent = (AppComponentImpl) hsApplication.component;
        eventLogger = appComponent.analyticsTrackerProvider.get();
        anchorTracker = new AnchorTracker(appComponent.trackingServiceProvider.get());
        timeFormatter = appComponent.planManagerProvider.get();
        // Logged in onCreate rather than onResume, so it fires once per fragment instance, not on
        // each return to the screen.
        eventLogger.eventClient.logEvent(new ScreenViewEvent(
                "card",
                "onboarding",
                "habit_selection",
                "contextual_with_upsell"), MParticle.EventType.Navigation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_contextual_onboarding_habit_anchor, container, false);
        // View fields are null before this bind and again after unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setScreenColor(ContextCompat.getColor(getContext(), R.color.stone_d));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbind so the end callback in showNextButton returns early instead of
        // touching views that unbind has just nulled.
        isViewActive = false;
        if (translationAnimator != null) {
            // Stops the infinite repeat, which would otherwise keep animating the detached FAB.
            translationAnimator.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        String question = getString(R.string.when_would_you_like);
        // Runs on every resume, so the question is tracked again each time the screen returns; it
        // uses the same "3" tag as trackAnswer in selectAnchor.
        anchorTracker.trackQuestion(question, "3");
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        selectedHour = hourOfDay;
        selectedMinute = minute;
        // The raw 24-hour values are kept for reopening the dialog and for the analytics event;
        // only the label is formatted.
        timePickerTextView.setText(timeFormatter.formatTime(hourOfDay, minute, "%d:%02d %s"));
    }

    @Override
    public void startEntranceAnimations() {
        // Prepare the endlessly repeating FAB translation animation
        translationAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0f, fabTranslationY);
        translationAnimator.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        // 1000 ms each way with REVERSE, so the FAB goes 0 to fabTranslationY and back forever
        // until canceled.
        translationAnimator.setDuration(1000);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Both fades share one start delay so the question and first message appear together, e.g.
        // 700 ms after start for a 500 ms transition duration.
        LayoutUtils.animateAlpha(habitAnchorMessageOneTextView, 1f, 400)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new MessageOneAnimatorListener(this))
                .start();

        LayoutUtils.animateAlpha(habitAnchorQuestionTextView, 1f, 400)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new QuestionAnimatorListener(this))
                .start();
    }

    @Override
    public void disableNextButton() {
        // Leaves the FAB visible but inert; showNextButton attaches the click handler again when
        // its fade-in ends.
        nextFloatingActionButton.setOnClickListener(null);
    }

    @Override
    public Presenter getAnchorTracker() {
        return anchorTracker;
    }

    /**
     * Fades in the second message after a fixed 400 ms delay and passes the end of the fade to
     * MessageTwoAnimatorListener.
     */
    public void showMessageTwo() {
        LayoutUtils.animateAlpha(habitAnchorMessageTwoTextView, 1f, 400)
                .setStartDelay(400L)
                .setListener(new MessageTwoAnimatorListener(this))
                .start();
    }

    public void selectAnchor(int anchorIndex) {
        selectedAnchorIndex = anchorIndex;

        int answerStringResId;
        // Index 0 and any value outside 1 to 7 fall to the waking-up answer, and 2 and 6 both map
        // to brushing teeth, so selectAnchor(6) tracks the same text as selectAnchor(2).
        switch (selectedAnchorIndex) {
            case 1:
                answerStringResId = R.string.ftob_after_eating_breakfast;
                break;
            case 2:
            case 6:
                answerStringResId = R.string.ftob_after_brushing_teeth;
                break;
            case 3:
                answerStringResId = R.string.ftob_after_taking_shower;
                break;
            case 4:
                answerStringResId = R.string.ftob_after_getting_home;
                break;
            case 5:
                answerStringResId = R.string.ftob_after_eating_dinner;
                break;
            case 7:
                answerStringResId = R.string.ftob_before_going_to_bed;
                break;
            default:
                answerStringResId = R.string.ftob_after_waking_up;
        }
        String answer = getString(answerStringResId);
        // Tracks the localized answer text, not the index.
        anchorTracker.trackAnswer(answer, "3");

        // Swallow all touches on the tabs once an anchor has been chosen
        LinearLayout vgTab = (LinearLayout) fontableTabLayout.getChildAt(0);
        // Assumes the tab layout's first child is the LinearLayout strip of tab views; each tab's
        // touch listener returns true, consuming every touch before the tab sees it.
        for (int i = 0; i < vgTab.getChildCount(); i++) {
            vgTab.getChildAt(i).setOnTouchListener((v, event) -> true);
        }

        fontableTabLayout.setEnabled(false);
        fontableTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.forty_percent_purple_b));
        for (int i = 0; i < fontableTabLayout.getTabCount(); i++) {
            // Reads each tab's field e and its tab_textview to disable the label; the loop stays
            // within getTabCount.
            TextView textView = fontableTabLayout.getTabAt(i).e.findViewById(R.id.tab_textview);
            textView.setEnabled(false);
        }
        // With swiping off, the pager stays on the page matching the chosen anchor.
        viewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.NONE);
    }

    public void onAnchorScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View child = v.getChildAt(0);
        // True only at the exact bottom, where scrollY equals content height minus viewport
        // height: 1800 px of content in a 1200 px viewport matches at 600. The alpha check shows
        // the button only while it is fully hidden, so repeated scroll events at the bottom do not
        // restart the fade.
        if (scrollY == child.getMeasuredHeight() - v.getMeasuredHeight() &&
                nextFloatingActionButton.getAlpha() == 0f) {
            showNextButton(0);
        }
    }

    public final void showNextButton(long delay) {
        // Show FAB
        LayoutUtils.animateAlpha(nextFloatingActionButton, 1f, delay)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Returns early if the view was destroyed during the 200 ms fade, since
                        // the animator is canceled and the fields are unbound by then.
                        if (!isViewActive) {
                            return;
                        }
                        translationAnimator.start();
                        // The click handler is attached only after the fade-in ends, so taps
                        // during the fade do nothing.
                        nextFloatingActionButton.setOnClickListener(v -> onNextClicked(v));
                    }
                })
                .start();
    }

    public void onNextClicked(View v) {
        // Detaching first means a second tap cannot log the event again or restart the exit fades.
        v.setOnClickListener(null);

        // Logs the selected time as text, which is midnight if the picker was never used.
        eventLogger.eventClient.logEvent(new AnalyticsEvent3("time_set", timeFormatter.formatTime(selectedHour, selectedMinute, "%d:%02d %s"), "contextual_with_upsell"), MParticle.EventType.Other);

        // Hide FAB
        LayoutUtils.animateAlpha(nextFloatingActionButton, 0f, 0)
                .setDuration(200)
                .setListener(new NextButtonHideListener(this))
                .start();

        // The whole screen fades over 600 ms while the FAB hides in 200 ms, and
        // NextButtonHideListener receives the end of the FAB fade.
        coordinatorLayout.animate()
                .alpha(0)
                .setStartDelay(0)
                .setDuration(600)
                .start();
    }

    public void showTimePicker(View v) {
        // Opens on the last chosen time, uses 24-hour mode when the device setting asks for it,
        // and reports back through onTimeSet because this fragment is the listener.
        TimePickerDialog dialog = new TimePickerDialog(getContext(), R.style.TimePickerDialog, this, selectedHour, selectedMinute, DateFormat.is24HourFormat(getContext()));
        // Below API 21 the dialog window's background is made transparent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
    }
}
