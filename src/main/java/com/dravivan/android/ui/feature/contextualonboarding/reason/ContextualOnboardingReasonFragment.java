/*
 * Shows an onboarding screen where the user picks one of seven reasons from cards shown in random
 * order, then animates the chosen card and builds a message tailored to that reason. onCreate gets
 * the analytics tracker and presenter and builds the seven cards once. onCreateView binds the
 * views, and onViewCreated shuffles the cards into the choice layout. A card tap stores
 * selectedReasonIndex, removes every card listener so only one choice counts, fades the other
 * cards and starts a move animation whose listener class receives the fragment. The reason index
 * numbering 0 to 6 is shared by the card constructor, the click handlers and showReasonMessages,
 * so all three must change together.
 */
package com.dravivan.android.ui.feature.contextualonboarding.reason;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.android.main.screen.tracking.SleepTopicScreen;
import app.core.main.feature.screen.base.Presenter;
import app.android.main.ui.feature.onboarding.reason.GrowthCardAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.HealthCardAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.NextButtonAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.QuestionAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.ReasonMessageAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.ReasonPresenter;
import app.android.main.ui.feature.onboarding.reason.SleepCardAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.SportCardAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.StressCardAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.StudentCardAnimatorListener;
import app.android.main.ui.feature.onboarding.reason.WorkCardAnimatorListener;
import core.ui.common.animation.AnimationConstants;
import app.core.main.ui.utils.fonts.FontLoader;
import app.text.span.parts.SpanPart;
import app.tools.compiler.outline.LayoutUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivan.android.app.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ContextualOnboardingReasonFragment extends BaseFragment {

    public OnReasonSelectedListener listener;

    @BindView(R.id.next_fab)
    public FloatingActionButton nextFloatingActionButton;

    @BindView(R.id.reason_question_tv)
    public TextView reasonQuestionTextView;

    @BindView(R.id.reason_message_1_tv)
    public TextView reasonMessageOneTextView;

    @BindView(R.id.reason_message_2_tv)
    public TextView reasonMessageTwoTextView;

    @BindView(R.id.reason_choices_ll)
    public LinearLayout reasonChoicesLinearLayout;

    @BindView(R.id.nsv)
    public NestedScrollView nestedScrollView;

    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.ll)
    public LinearLayout linearLayout;

    @BindView(R.id.root_fl)
    public FrameLayout rootFrameLayout;

    @BindDimen(R.dimen.vertical_scroll_threshold)
    public int verticalScrollThreshold;

    /**
     * Distance in pixels that the next button travels in its repeating up-and-down animation.
     */
    @BindDimen(R.dimen.fab_translation_y)
    public int fabTranslationY;

    /**
     * Base delay for the question fade-in; onEnterAnimation adds 200 ms to it.
     */
    @BindInt(R.integer.ftob_screen_transition_animation_duration)
    public int ftobScreenTransitionAnimationDuration;

    /**
     * Tint given to the next button only when the sleep reason is chosen; it is the same colour
     * resource the sleep card uses for its fill and stroke.
     */
    @BindColor(R.color.indigo_c)
    public int sleepFloatingButtonColor;

    /**
     * Created but not started in onEnterAnimation, and started in showNextButton's end callback,
     * so onEnterAnimation must run before the next button finishes fading in.
     */
    public ObjectAnimator fabAnimator;
    /**
     * Bold font loaded in onCreate and set on the library name and the closing "including" part of
     * the reason message.
     */
    public Typeface typeface;

    public MeditationReasonCardView stressCard;
    public MeditationReasonCardView sleepCard;
    public MeditationReasonCardView growthCard;
    public MeditationReasonCardView workCard;
    public MeditationReasonCardView sportCard;
    public MeditationReasonCardView healthCard;
    public MeditationReasonCardView studentCard;

    /**
     * Holds the same seven card instances in shuffled display order; fadeOtherCards and
     * hideOtherCards walk this list, so it must be filled in onViewCreated before any card can be
     * tapped.
     */
    public List<MeditationReasonCardView> reasonCards = new ArrayList<>(7);

    /**
     * Index from 0 to 6 written by the click handlers and read by showReasonMessages to choose the
     * tracked answer and the message text.
     */
    public int selectedReasonIndex;

    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets the bound
     * view fields to null.
     */
    public Unbinder unbinder;

    /**
     * Cleared in onDestroyView and checked in showNextButton's end callback, so that a delayed
     * animation ending after the view is gone does not touch view fields that are now null.
     */
    public boolean isViewActive = true;

    public AnalyticsTracker analyticsTracker;
    public ReasonPresenter reasonPresenter;

    /**
     * Receives a reason index in the same 0 to 6 numbering used by the cards.
     */
    public interface OnReasonSelectedListener {
        void onReasonSelected(int reasonIndex);
    }

    public ContextualOnboardingReasonFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to the implementation class gives direct access to its analyticsTrackerProvider
        // field.
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        this.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        // The presenter is given a tracker taken from the same provider and uses it for question,
        // answer and screen-view tracking.
        this.reasonPresenter = new ReasonPresenter(appComponent.analyticsTrackerProvider.get());
        // Tracked in onCreate, so the screen view is recorded once per fragment instance and not
        // again each time the view is recreated.
        this.analyticsTracker.trackEvent(getContext(), new ScreenViewEvent(
                "card",
                "onboarding",
                "topic_selection",
                "contextual_with_upsell"));
        typeface = FontLoader.load("Apercu-Bold.ttf", getContext());

        // Card types: 0 stress, 1 sleep, 2 growth, 3 work, 4 sport, 5 health, 6 students
        stressCard = new MeditationReasonCardView(getContext(), 0);
        // The cards are built here and not in onCreateView, so the same instances outlive view
        // recreation; onViewCreated therefore detaches each one from its old parent before adding
        // it again.
        sleepCard = new MeditationReasonCardView(getContext(), 1);
        growthCard = new MeditationReasonCardView(getContext(), 2);
        workCard = new MeditationReasonCardView(getContext(), 3);
        sportCard = new MeditationReasonCardView(getContext(), 4);
        healthCard = new MeditationReasonCardView(getContext(), 5);
        studentCard = new MeditationReasonCardView(getContext(), 6);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_contextual_onboarding_reason, container, false);
        unbinder = ButterKnife.bind(this, view);
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.stone_d));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before unbind so that any pending animation callback checking this flag returns
        // early instead of using views that have been set to null.
        isViewActive = false;
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen tracks the question again.
        this.reasonPresenter.trackQuestion(getString(R.string.what_brings_you_to_headspace), "1");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Add the reason cards to the list
        reasonCards.clear();
        // The list is emptied just above, so after the view is recreated it holds seven entries
        // and not fourteen; otherwise the fade and hide loops would visit cards twice.
        reasonCards.add(stressCard);
        reasonCards.add(sleepCard);
        reasonCards.add(growthCard);
        reasonCards.add(workCard);
        reasonCards.add(sportCard);
        reasonCards.add(healthCard);
        reasonCards.add(studentCard);

        // Shuffle the cards
        Collections.shuffle(reasonCards, new Random());

        // Display the cards
        for (int i = 0; i < reasonCards.size(); i++) {
            // A View can have only one parent, and addView throws an IllegalStateException if the
            // card is still attached to the layout of an earlier view.
            View card = reasonCards.get(i);
            if (card.getParent() instanceof ViewGroup) {
                ((ViewGroup) card.getParent()).removeView(card);
            }
            // Cards are added in shuffled order, so the index i in this loop is the display
            // position and not the reason type.
            reasonChoicesLinearLayout.addView(card);

            // Set card top margins
            int topMargin = i != 0 ? ViewUtils.dpToPx(getContext(), 8f) : 0;
            // The first card gets no top margin and every later card gets 8. After addView the
            // card carries margin params of a LinearLayout: its parent's defaults, or the params
            // kept from an earlier view, which are set again here.
            if (card.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).setMargins(0, topMargin, 0, 0);
                // Changing margins in place does not trigger a layout pass by itself, so one is
                // requested here.
                card.requestLayout();
            }
        }
    }

    /**
     * Prepares the next-button animation and starts the question fade-in. With a transition
     * duration of 500 ms, for example, the question starts to appear after 700 ms.
     * QuestionAnimatorListener receives the fragment when that fade ends.
     */
    public void onEnterAnimation() {
        // Repeating up-and-down translation of the next button
        fabAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0f, fabTranslationY);
        fabAnimator.setInterpolator(AnimationConstants.FAB_INTERPOLATOR);
        fabAnimator.setDuration(1000);
        // With an infinite repeat count and REVERSE mode, the button moves from 0 to
        // fabTranslationY over 1000 ms and then back, again and again.
        fabAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fabAnimator.setRepeatMode(ValueAnimator.REVERSE);

        LayoutUtils.animateAlpha(reasonQuestionTextView, 1f, 400)
                .setStartDelay((long) (ftobScreenTransitionAnimationDuration + 200))
                .setListener(new QuestionAnimatorListener(this))
                .start();
    }

    public void clearNextClickListener() {
        nextFloatingActionButton.setOnClickListener(null);
    }

    @Override
    public Presenter getScreenView() {
        return this.reasonPresenter;
    }

    /**
     * Called at the start of every card selection, so a second tap while the first selection is
     * still animating cannot start another selection. tearDownListeners also calls it.
     */
    public final void clearCardClickListeners() {
        stressCard.setOnClickListener(null);
        sleepCard.setOnClickListener(null);
        growthCard.setOnClickListener(null);
        workCard.setOnClickListener(null);
        sportCard.setOnClickListener(null);
        healthCard.setOnClickListener(null);
        studentCard.setOnClickListener(null);
    }

    /**
     * Fades the next button to full opacity over 200 ms, with startDelay passed to animateAlpha.
     * The tap handler is attached only when the fade ends, so the button cannot be used while it
     * is still invisible.
     */
    public final void showNextButton(long startDelay) {
        LayoutUtils.animateAlpha(nextFloatingActionButton, 1f, startDelay)
            .setDuration(200)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After onDestroyView, unbind has set nextFloatingActionButton to null, so
                    // continuing past this point would throw.
                    if (!isViewActive) {
                        return;
                    }
                    // This depends on onEnterAnimation having already created fabAnimator.
                    fabAnimator.start();
                    nextFloatingActionButton.setOnClickListener(view -> onNextClicked(view));
                }
            })
            .start();
    }

    /**
     * Each card handler follows the same order: store the index, track the event, mark the card as
     * checked, remove all card listeners, fade the other cards, then move the chosen card to the
     * top of its parent. The stress card has zero duration and a 200 ms delay, so it jumps to the
     * top just as the 200 ms fade of the other cards ends.
     */
    public void onStressClicked(View v) {
        selectedReasonIndex = 0;
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("stress", "contextual_with_upsell"));
        stressCard.selectCard();
        clearCardClickListeners();
        fadeOtherCards(stressCard);
        // y(0f) sets the card's top edge to the top of its parent layout.
        stressCard
            .animate()
            .y(0f)
            .setDuration(0)
            .setStartDelay(200)
            .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
            .setListener(new StressCardAnimatorListener(this))
            .start();
    }

    /**
     * Only the sleep choice also fires a topic screen view and tints the next button. Because the
     * tint is indigo_c, which is also the sleep card's colour, the button matches the card.
     */
    public void onSleepClicked(View v) {
        this.reasonPresenter.fireScreenView(SleepTopicScreen.INSTANCE);
        selectedReasonIndex = 1;
        nextFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(sleepFloatingButtonColor));
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("sleep", "contextual_with_upsell"));
        sleepCard.selectCard();
        clearCardClickListeners();
        fadeOtherCards(sleepCard);
        // The sleep card moves over 200 ms with no delay, so the move runs at the same time as the
        // 200 ms fade of the other cards.
        sleepCard
            .animate()
            .y(0f)
            .setDuration(200)
            .setStartDelay(0)
            .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
            .setListener(new SleepCardAnimatorListener(this))
            .start();
    }

    public void onGrowthClicked(View v) {
        selectedReasonIndex = 2;
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("growth", "contextual_with_upsell"));
        growthCard.selectCard();
        clearCardClickListeners();
        fadeOtherCards(growthCard);
        // The growth card moves over 400 ms, which is longer than the 200 ms fade of the other
        // cards.
        growthCard
            .animate()
            .y(0f)
            .setDuration(400)
            .setStartDelay(0)
            .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
            .setListener(new GrowthCardAnimatorListener(this))
            .start();
    }

    public void onWorkClicked(View v) {
        selectedReasonIndex = 3;
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("work", "contextual_with_upsell"));
        workCard.selectCard();
        clearCardClickListeners();
        fadeOtherCards(workCard);
        // Work, sport, health and student cards all move over 600 ms, so each keeps moving for 400
        // ms after the other cards have finished fading.
        workCard
            .animate()
            .y(0f)
            .setDuration(600)
            .setStartDelay(0)
            .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
            .setListener(new WorkCardAnimatorListener(this))
            .start();
    }

    public void onSportClicked(View v) {
        selectedReasonIndex = 4;
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("sport", "contextual_with_upsell"));
        sportCard.selectCard();
        clearCardClickListeners();
        fadeOtherCards(sportCard);
        sportCard
            .animate()
            .y(0f)
            .setDuration(600)
            .setStartDelay(0)
            .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
            .setListener(new SportCardAnimatorListener(this))
            .start();
    }

    public void onHealthClicked(View v) {
        selectedReasonIndex = 5;
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("health", "contextual_with_upsell"));
        healthCard.selectCard();
        clearCardClickListeners();
        fadeOtherCards(healthCard);
        healthCard
            .animate()
            .y(0f)
            .setDuration(600)
            .setStartDelay(0)
            .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
            .setListener(new HealthCardAnimatorListener(this))
            .start();
    }

    public void onStudentClicked(View v) {
        selectedReasonIndex = 6;
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("student", "contextual_with_upsell"));
        studentCard.selectCard();
        clearCardClickListeners();
        fadeOtherCards(studentCard);
        studentCard
            .animate()
            .y(0f)
            .setDuration(600)
            .setStartDelay(0)
            .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
            .setListener(new StudentCardAnimatorListener(this))
            .start();
    }

    /**
     * Static and given the fragment, so code holding only a fragment reference can call it. Cards
     * are compared by reference. INVISIBLE keeps each hidden card's layout space, so the remaining
     * card's position does not shift.
     */
    public static void hideOtherCards(ContextualOnboardingReasonFragment fragment, MeditationReasonCardView selectedCard) {
        for (MeditationReasonCardView meditationReasonCardView : fragment.reasonCards) {
            if (selectedCard != meditationReasonCardView) {
                meditationReasonCardView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only animates alpha to 0 over 200 ms; the faded cards stay VISIBLE until hideOtherCards is
     * called, and their tap handlers have already been removed.
     */
    public final void fadeOtherCards(MeditationReasonCardView selectedCard) {
        for (MeditationReasonCardView meditationReasonCardView : reasonCards) {
            if (selectedCard != meditationReasonCardView) {
                meditationReasonCardView
                        .animate()
                        .alpha(0f)
                        .setStartDelay(0)
                        .setDuration(200)
                        .start();
            }
        }
    }

    /**
     * The child's height minus the viewport height is the largest possible scrollY. For example,
     * with 1800 px of content in a 1200 px viewport, the button is shown only when scrollY reaches
     * exactly 600. The alpha check stops a second fade-in from starting once the button has begun
     * to appear.
     */
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
            if (nextFloatingActionButton.getAlpha() == 0) {
                showNextButton(0);
            }
        }
    }

    public void onNextClicked(View v) {
        // The listener is removed first, so a double tap cannot track the event twice or start a
        // second fade.
        v.setOnClickListener(null);
        analyticsTracker.trackEvent(getContext(), new AnalyticsEvent("topic_tap_next", "contextual_with_upsell"));
        LayoutUtils.animateAlpha(nextFloatingActionButton, 0f, 0)
                .setDuration(200)
                .setListener(new NextButtonAnimatorListener(this))
                .start();
        // The whole screen fades over 600 ms at the same time as the 200 ms button fade, whose
        // listener receives the fragment.
        coordinatorLayout
                .animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(600)
                .start();
    }

    /**
     * Tracks the chosen answer and then builds and fades in a styled message for it. For example,
     * index 3 tracks work_and_productivity and ends the message with
     * including_a_course_on_productivity, while index 1 takes the shorter sleep branch.
     */
    public static void showReasonMessages(ContextualOnboardingReasonFragment fragment) {
        int reasonIndex = fragment.selectedReasonIndex;
        // The starting value means that any index outside 0 to 6 is tracked as students.
        int reasonId = R.string.students;
        switch (reasonIndex) {
            case 1:
                reasonId = R.string.falling_asleep;
                break;
            case 2:
                reasonId = R.string.personal_growth;
                break;
            case 3:
                reasonId = R.string.work_and_productivity;
                break;
            case 4:
                reasonId = R.string.movement_and_sport;
                break;
            case 5:
                reasonId = R.string.physical_health;
                break;
            case 6:
                reasonId = R.string.students;
                break;
            case 0:
                reasonId = R.string.stress_and_anxiety;
                break;
        }

        // The answer is tracked as text resolved from resources, so it follows the device's
        // current locale.
        fragment.reasonPresenter.trackAnswer(fragment.getString(reasonId), "1");

        ArrayList<SpanPart> messageParts = new ArrayList<>();
        // Check if falling asleep
        if (fragment.selectedReasonIndex == 1) {

            messageParts.add(new SpanPart(
                    LayoutUtils.addPartWithSeparator(new SpanPart.Builder(fragment.getString(R.string.great_the)), messageParts, " ")));

            // The library name uses the bold typeface
            SpanPart.Builder libraryPart = new SpanPart.Builder(fragment.getString(R.string.headspace_library));
            libraryPart.typeface = fragment.typeface;
            messageParts.add(new SpanPart(
                    LayoutUtils.addPartWithSeparator(libraryPart, messageParts, " ")));

            // The last sleep part is passed to addPart alone, without going through the separator
            // helper used for the two parts before it.
            LayoutUtils.addPart(new SpanPart.Builder(fragment.getString(R.string.is_full_of)), messageParts);

        // Not falling asleep
        } else {

            messageParts.add(new SpanPart(
                    LayoutUtils.addPartWithSeparator(new SpanPart.Builder(fragment.getString(R.string.well_remember_that)), messageParts, " ")));

            SpanPart.Builder libraryPart = new SpanPart.Builder(fragment.getString(R.string.headspace_library));
            libraryPart.typeface = fragment.typeface;
            messageParts.add(new SpanPart(
                    LayoutUtils.addPartWithSeparator(libraryPart, messageParts, " ")));

            messageParts.add(new SpanPart(
                    LayoutUtils.addPartWithSeparator(new SpanPart.Builder(fragment.getString(R.string.is_full_of_audio_guided_meditations)), messageParts, " ")));

            // The starting value remains for index 6 and for any index without a case; index 1
            // never reaches this branch.
            int stringId = R.string.including_a_whole_category;
            switch (fragment.selectedReasonIndex) {
                case 0:
                    stringId = R.string.including_courses_on_stress;
                    break;
                case 2:
                    stringId = R.string.including_courses_on_kindness;
                    break;
                case 3:
                    stringId = R.string.including_a_course_on_productivity;
                    break;
                case 4:
                    stringId = R.string.including_courses_on_training;
                    break;
                case 5:
                    stringId = R.string.including_courses_on_health;
                    break;
            }

            SpanPart.Builder includingPart = new SpanPart.Builder(fragment.getString(stringId));
            includingPart.typeface = fragment.typeface;
            // The closing part goes through the separator helper with "." instead of " " and is
            // then passed to addPart.
            LayoutUtils.addPart(
                    LayoutUtils.addPartWithSeparator(
                            includingPart,
                            messageParts,
                            "."),
                    messageParts);
        }

        // Merges the collected parts, together with their typefaces, into one styled text.
        CharSequence message = LayoutUtils.buildText(messageParts);

        // Only the second message view is filled here; the first message view is not written
        // anywhere in this class.
        fragment.reasonMessageTwoTextView.setText(message);

        // Fades in the message after a 400 ms delay; ReasonMessageAnimatorListener receives the
        // fragment when the fade ends.
        LayoutUtils
                .animateAlpha(fragment.reasonMessageTwoTextView, 1f, 400)
                .setStartDelay((long) 400)
                .setListener(new ReasonMessageAnimatorListener(fragment))
                .start();
    }

    /**
     * Attaches a tap handler to each of the seven cards and a scroll handler that can show the
     * next button. tearDownListeners removes the same listeners.
     */
    @Override
    protected void setUpListeners() {
        stressCard.setOnClickListener(this::onStressClicked);
        sleepCard.setOnClickListener(this::onSleepClicked);
        growthCard.setOnClickListener(this::onGrowthClicked);
        workCard.setOnClickListener(this::onWorkClicked);
        sportCard.setOnClickListener(this::onSportClicked);
        healthCard.setOnClickListener(this::onHealthClicked);
        studentCard.setOnClickListener(this::onStudentClicked);
        nestedScrollView.setOnScrollChangeListener(this::onScrollChange);
    }

    @Override
    protected void tearDownListeners() {
        clearCardClickListeners();
        // The cast selects NestedScrollView's own overload, because a bare null would match both
        // its method and View's method of the same name.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
    }
}
