/*
 * Runs a one-way chain of timed fade-ins for an onboarding screen that asks whether the user can
 * meditate three times this week, where each step's animation end listener starts the next step.
 * Message one fades in, then the two choice cards. "Let's do it" leads to message two and the next
 * button. "Not yet" collapses the app bar, then shows message three and three reason cards, and
 * the chosen reason sets the text of messages four and five. The next button appears after a
 * delay, or once the user scrolls to the bottom if the content can scroll; it then bounces on a
 * repeating animator and reports completion to the registered listener. Click listeners are
 * cleared as soon as a choice is made, so each stage takes one tap.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import app.core.main.ui.utils.fonts.FontLoader;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.spannable.text.style.SpanFormatter;
import com.spannable.text.style.SpanStyle;
import com.spannable.text.style.SpanTarget;

public class ProgressiveOnboardingTwoMeditationCommitmentFragment extends BaseFragment {

    /**
     * Animation lengths in milliseconds, used for the reason-card slides and for the app bar
     * collapse that opens the reason stage.
     */
    private static final int DOING_IT_WRONG_CARD_TRANSLATION_DURATION = 300;
    private static final int NOT_HELPING_CARD_TRANSLATION_DURATION = 400;
    private static final int COMMITMENT_CHOICE_CARDS_TRANSLATION_DURATION = 600;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;

    @BindView(R.id.frame_layout)
    FrameLayout rootFrameLayout;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.message_one_text_view)
    TextView meditationCommitmentMessageOneTextView;

    @BindView(R.id.let_s_do_it_meditation_commitment_choice_card)
    MeditationCommitmentChoiceCardView letsDoItMeditationCommitmentChoiceCardView;

    @BindView(R.id.not_yet_meditation_commitment_choice_card)
    MeditationCommitmentChoiceCardView notYetMeditationCommitmentChoiceCardView;

    @BindView(R.id.message_two_text_view)
    TextView meditationCommitmentMessageTwoTextView;

    @BindView(R.id.message_three_text_view)
    TextView meditationCommitmentMessageThreeTextView;

    @BindView(R.id.message_four_text_view)
    TextView meditationCommitmentMessageFourTextView;

    @BindView(R.id.message_five_text_view)
    TextView meditationCommitmentMessageFiveTextView;

    @BindView(R.id.too_busy_meditation_commitment_reason_card)
    MeditationCommitmentReasonCardView tooBusyMeditationCommitmentReasonCardView;

    @BindView(R.id.doing_it_wrong_meditation_commitment_reason_card)
    MeditationCommitmentReasonCardView doingItWrongMeditationCommitmentReasonCardView;

    @BindView(R.id.not_helping_meditation_commitment_reason_card)
    MeditationCommitmentReasonCardView notHelpingMeditationCommitmentReasonCardView;

    @BindView(R.id.meditation_commitment_choices_linear_layout)
    LinearLayout meditationCommitmentChoicesLinearLayout;

    @BindView(R.id.next_floating_action_button)
    FloatingActionButton nextFloatingActionButton;

    /**
     * Base delay for the first fade-in, so message one does not start until the screen transition
     * has run.
     */
    @BindInt(R.integer.meditation_commitment_screen_transition_animation_duration)
    int pobScreenTransitionAnimationDuration;

    /**
     * How much of the app bar stays visible after it collapses in the "not yet" path; see the
     * offset worked out in getValueAnimator.
     */
    @BindDimen(R.dimen.meditation_commitment_choice_cards_peek_height)
    int meditationChoiceCardsPeekHeight;

    /**
     * Distance the next button travels on each leg of its bounce.
     */
    @BindDimen(R.dimen.fab_translation_y)
    int fabTranslationY;

    /**
     * The content must be taller than its container by more than this many pixels before the next
     * button waits for a scroll to the bottom.
     */
    @BindDimen(R.dimen.vertical_scroll_threshold)
    int verticalScrollThreshold;

    @BindDimen(R.dimen.doing_it_wrong_meditation_commitment_reason_card_translation_y)
    int doingItWrongMeditationCommitmentReasonCardTranslationY;

    @BindDimen(R.dimen.not_helping_meditation_commitment_reason_card_translation_y)
    int notHelpingMeditationCommitmentReasonCardTranslationY;

    /**
     * May be null; every call site checks before calling it. It is package-private so the separate
     * end listener class for this fragment can read it.
     */
    OnMeditationCommitmentScreenListener onMeditationCommitmentScreenListener;

    private Typeface boldFont;
    /**
     * Set once any reason card is tapped. The "not helping" card's fade-out reuses that card's
     * animator, which still holds the listener that arms the reason clicks, so this flag keeps
     * those clicks from being armed again when the fade ends.
     */
    private boolean reasonSelected;
    private Unbinder unbinder;
    /**
     * The next button's endless up-and-down bounce. It is built in setUpObjectAnimator, started
     * once the button has faded in, and cancelled in onDestroyView.
     */
    ObjectAnimator animator;

    public ProgressiveOnboardingTwoMeditationCommitmentFragment() {
    }

    public static ProgressiveOnboardingTwoMeditationCommitmentFragment newInstance(Bundle bundle) {
        ProgressiveOnboardingTwoMeditationCommitmentFragment fragment = new ProgressiveOnboardingTwoMeditationCommitmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProgressiveOnboardingTwoMeditationCommitmentFragment newInstance() {
        return new ProgressiveOnboardingTwoMeditationCommitmentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once here, before the view exists, because every step that builds a bold span
        // later reads this field.
        boldFont = FontLoader.load("Apercu-Bold.ttf", getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_progressive_onboarding_two_meditation_commitment, container, false);
        // The unbinder is kept so that onDestroyView can release the bindings after it has stopped
        // the animations.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the step animations and the button bounce before the ButterKnife bindings are
        // released, so no callback runs on unbound views.
        cancelViewAnimation(meditationCommitmentMessageOneTextView);
        cancelViewAnimation(meditationCommitmentChoicesLinearLayout);
        cancelViewAnimation(meditationCommitmentMessageTwoTextView);
        cancelViewAnimation(meditationCommitmentMessageThreeTextView);
        cancelViewAnimation(meditationCommitmentMessageFourTextView);
        cancelViewAnimation(meditationCommitmentMessageFiveTextView);
        cancelViewAnimation(tooBusyMeditationCommitmentReasonCardView);
        cancelViewAnimation(doingItWrongMeditationCommitmentReasonCardView);
        cancelViewAnimation(notHelpingMeditationCommitmentReasonCardView);
        cancelViewAnimation(nextFloatingActionButton);
        // Null only if setUpUIElements never ran for this view.
        if (animator != null) {
            animator.cancel();
        }
        unbinder.unbind();
    }

    private void cancelViewAnimation(View view) {
        // The listener is cleared before cancel because a cancelled animator still delivers its
        // end callback, and every end callback here starts the next step or arms clicks on views
        // that are about to be unbound.
        view.animate().setListener(null).cancel();
    }

    @Override
    protected void bindUIElements(View baseView) {

    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {
        // Only the next button is cleared here; the card listeners are already cleared when a
        // choice is made.
        nextFloatingActionButton.setOnClickListener(null);
    }

    @Override
    protected void setUpUIElements() {
        // The bounce animator must exist before the chain can reach displayFloatingActionButton,
        // which starts it without a null check.
        setUpObjectAnimator();
        setUpMeditationCommitmentMessageOne();
    }

    private void setUpObjectAnimator() {
        // The button moves from 0 to fabTranslationY in 1000 ms. REVERSE with INFINITE repeats
        // then brings it back and sends it out again until the animator is cancelled.
        animator =
                ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0, fabTranslationY);
        animator.setInterpolator(ViewUtils.INTERPOLATOR);
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
    }

    private void setUpMeditationCommitmentMessageOne() {
        // Pairs the full question with the "three times this week" phrase and the bold font, and
        // SpanFormatter turns that style into the text that is set.
        SpanStyle.Builder messageBuilder =
                new SpanStyle.Builder(getString(R.string.do_you_feel_like_you_can_meditate));
        messageBuilder.target = new SpanTarget(getString(R.string.three_times_this_week));
        messageBuilder.typeface = boldFont;
        SpannableString spanned = SpanFormatter.format(messageBuilder.build());
        meditationCommitmentMessageOneTextView.setText(spanned);
        // The fade starts after the screen transition plus 200 ms. For example, with a 300 ms
        // transition the message starts at 500 ms and is fully visible at 900 ms. Its end starts
        // the choice cards.
        meditationCommitmentMessageOneTextView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(pobScreenTransitionAnimationDuration + 200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setUpMeditationCommitmentChoices();
                    }
                })
                .start();
    }

    private void setUpMeditationCommitmentChoices() {
        // The choice container fades in over 400 ms after a 400 ms delay. Clicks are armed only in
        // the end callback, so neither card responds until it is fully shown.
        meditationCommitmentChoicesLinearLayout.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setUpLetsDoItMeditationCommitmentChoiceCardClickListener();
                        setUpNotYetMeditationCommitmentChoiceCardClickListener();
                    }
                })
                .start();
    }

    private void setUpLetsDoItMeditationCommitmentChoiceCardClickListener() {
        // The first tap clears both card listeners and disables the other card, so a second tap
        // cannot start a second path.
        letsDoItMeditationCommitmentChoiceCardView.setOnClickListener(v -> {
            letsDoItMeditationCommitmentChoiceCardView.setOnClickListener(null);
            letsDoItMeditationCommitmentChoiceCardView.setSelectedState(true);

            notYetMeditationCommitmentChoiceCardView.setOnClickListener(null);
            notYetMeditationCommitmentChoiceCardView.setEnabled(false);
            notYetMeditationCommitmentChoiceCardView.setSelectedState(false);

            setUpMeditationCommitmentMessageTwo();
        });
    }

    private void setUpNotYetMeditationCommitmentChoiceCardClickListener() {
        // Mirrors the "let's do it" handler, but it keeps the user on this screen by collapsing
        // the app bar before the reason stage.
        notYetMeditationCommitmentChoiceCardView.setOnClickListener(v -> {
            letsDoItMeditationCommitmentChoiceCardView.setOnClickListener(null);
            letsDoItMeditationCommitmentChoiceCardView.setEnabled(false);
            letsDoItMeditationCommitmentChoiceCardView.setSelectedState(false);

            notYetMeditationCommitmentChoiceCardView.setOnClickListener(null);
            notYetMeditationCommitmentChoiceCardView.setSelectedState(true);

            // Null when the app bar has no Behavior. In that case the chain stops here and message
            // three never appears.
            ValueAnimator valueAnimator = getValueAnimator();

            if (valueAnimator != null) {
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        setUpMeditationCommitmentMessageThree();
                    }
                });
                valueAnimator.start();
            }
        });
    }

    private ValueAnimator getValueAnimator() {
        // The cast assumes the app bar is a direct child of a CoordinatorLayout, since only that
        // parent's layout params carry a Behavior.
        CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) fabLayoutParams.getBehavior();
        if (appBarLayoutBehavior != null) {
            // Created with no values; the start and end offsets are set once the target height is
            // known.
            ValueAnimator valueAnimator = ValueAnimator.ofInt();
            valueAnimator.setInterpolator(ViewUtils.INTERPOLATOR);
            // Each frame moves the app bar by setting the behavior's offset directly, and requests
            // a layout so the content below follows it.
            valueAnimator.addUpdateListener(animation -> {
                appBarLayoutBehavior.setTopAndBottomOffset((Integer) animation.getAnimatedValue());
                appBarLayout.requestLayout();
            });
            // The offset is negative, so the app bar moves up until only the peek height of it is
            // still visible. For example, a bottom of 600 px and a peek of 120 px animate the
            // offset from 0 to -480.
            int translationY = -(appBarLayout.getBottom() - meditationChoiceCardsPeekHeight);
            valueAnimator.setIntValues(0, translationY);
            valueAnimator.setDuration(COMMITMENT_CHOICE_CARDS_TRANSLATION_DURATION);
            return valueAnimator;
        }
        return null;
    }

    private void setUpMeditationCommitmentMessageTwo() {
        // Used only by the "let's do it" path; its end goes straight to the next button.
        meditationCommitmentMessageTwoTextView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setUpFloatingActionButton();
                    }
                })
                .start();
    }

    private void setUpMeditationCommitmentMessageThree() {
        // Fades in after the app bar collapse ends, then starts the three reason cards, which fade
        // in on their own delays.
        meditationCommitmentMessageThreeTextView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setUpTooBusyMeditationCommitmentReasonCard();
                        setUpDoingItWrongMeditationCommitmentReasonCard();
                        setUpNotHelpingMeditationCommitmentReasonCard();
                    }
                })
                .start();
    }

    /**
     * The index names the tapped reason: 0 is too busy, 1 is doing it wrong and 2 is not helping.
     * Cases 1 and 2 bold a phrase in the message, while 0 and any other value use a plain string.
     */
    private void setUpMeditationCommitmentMessageFour(int messageIndex) {
        CharSequence spannedMessage;
        switch (messageIndex) {
            case 1:
                SpanStyle.Builder doingItWrongSpannableMessageBuilder =
                        new SpanStyle.Builder(getString(R.string.if_what_you_feel_right_now_isnt_quite_what));
                doingItWrongSpannableMessageBuilder.target = new SpanTarget(getString(R.string.let_go_of_that_expectation));
                doingItWrongSpannableMessageBuilder.typeface = boldFont;
                spannedMessage = SpanFormatter.format(doingItWrongSpannableMessageBuilder.build());
                break;
            case 2:
                SpanStyle.Builder notHelpingSpannableMessageBuilder =
                        new SpanStyle.Builder(getString(R.string.remember_that_theres_no_hurry));
                notHelpingSpannableMessageBuilder.target = new SpanTarget(getString(R.string.theres_no_hurry_to_get_anywhere));
                notHelpingSpannableMessageBuilder.typeface = boldFont;
                spannedMessage = SpanFormatter.format(notHelpingSpannableMessageBuilder.build());
                break;
            case 0:
            default:
                spannedMessage = getString(R.string.try_to_think_of_meditation_as_a_treat);
                break;
        }
        meditationCommitmentMessageFourTextView.setText(spannedMessage);
        meditationCommitmentMessageFourTextView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Reason 1 ends with message four and shows the button. Reasons 0 and 2 go
                        // on to message five. Any other index stops the chain without showing the
                        // button.
                        switch (messageIndex) {
                            case 1:
                                setUpFloatingActionButton();
                                break;
                            case 2:
                            case 0:
                                setUpMeditationCommitmentMessageFive(messageIndex);
                                break;
                        }
                    }
                })
                .start();
    }

    private void setUpMeditationCommitmentMessageFive(int messageIndex) {
        // Only reasons 0 and 2 reach this view, and it is made visible here before it fades in.
        meditationCommitmentMessageFiveTextView.setVisibility(View.VISIBLE);
        // Stays empty for any index other than 0 or 2.
        CharSequence spannedMessage = "";
        switch (messageIndex) {
            case 2:
                spannedMessage = getString(R.string.youll_feel_the_benefits);
                break;
            case 0:
                SpanStyle.Builder tooBusySpannableMessageBuilder =
                        new SpanStyle.Builder(getString(R.string.more_importantly_dont_be_too_hard));
                tooBusySpannableMessageBuilder.target = new SpanTarget(getString(R.string.dont_be_too_hard));
                tooBusySpannableMessageBuilder.typeface = boldFont;
                spannedMessage = SpanFormatter.format(tooBusySpannableMessageBuilder.build());
                break;
        }
        meditationCommitmentMessageFiveTextView.setText(spannedMessage);
        meditationCommitmentMessageFiveTextView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // This is the last message on its path, so its end brings in the next
                        // button.
                        setUpFloatingActionButton();
                    }
                })
                .start();
    }

    private void setUpTooBusyMeditationCommitmentReasonCard() {
        // The three reason cards share a 400 ms fade and start at 400, 600 and 800 ms, so they
        // appear one after another. The first is fully visible by 800 ms and the last by 1200 ms.
        tooBusyMeditationCommitmentReasonCardView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(400)
                .start();
    }

    private void setUpDoingItWrongMeditationCommitmentReasonCard() {
        doingItWrongMeditationCommitmentReasonCardView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(600)
                .start();
    }

    private void setUpNotHelpingMeditationCommitmentReasonCard() {
        // This card starts last, so when its end callback arms the clicks, all three cards are
        // fully visible.
        notHelpingMeditationCommitmentReasonCardView.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setStartDelay(800)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (reasonSelected) {
                            return;
                        }
                        setUpTooBusyMeditationCommitmentReasonCardClickListener();
                        setUpDoingItWrongMeditationCommitmentReasonCardClickListener();
                        setUpNotHelpingMeditationCommitmentReasonCardClickListener();
                    }
                })
                .start();
    }

    private void setUpTooBusyMeditationCommitmentReasonCardClickListener() {
        // The "too busy" card does not move. It fades out the other two and goes straight to
        // message four, without waiting for those fades.
        tooBusyMeditationCommitmentReasonCardView.setOnClickListener(v -> {
            tooBusyMeditationCommitmentReasonCardView.check();
            reasonSelected = true;
            tearDownCardClickListeners();

            fadeOutView(doingItWrongMeditationCommitmentReasonCardView);
            fadeOutView(notHelpingMeditationCommitmentReasonCardView);

            setUpMeditationCommitmentMessageFour(0);
        });
    }

    private void setUpDoingItWrongMeditationCommitmentReasonCardClickListener() {
        doingItWrongMeditationCommitmentReasonCardView.setOnClickListener(v -> {
            doingItWrongMeditationCommitmentReasonCardView.check();
            reasonSelected = true;
            tearDownCardClickListeners();

            // The start delay is reset to 0 because a view's animator keeps the 600 ms delay from
            // the card's fade-in. Message four waits for this 300 ms slide to end.
            doingItWrongMeditationCommitmentReasonCardView.animate()
                    .translationY(doingItWrongMeditationCommitmentReasonCardTranslationY)
                    .setDuration(DOING_IT_WRONG_CARD_TRANSLATION_DURATION)
                    .setStartDelay(0)
                    .setInterpolator(ViewUtils.INTERPOLATOR)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setUpMeditationCommitmentMessageFour(1);
                        }
                    })
                    .start();

            fadeOutView(tooBusyMeditationCommitmentReasonCardView);
            fadeOutView(notHelpingMeditationCommitmentReasonCardView);
        });
    }

    private void setUpNotHelpingMeditationCommitmentReasonCardClickListener() {
        notHelpingMeditationCommitmentReasonCardView.setOnClickListener(v -> {
            notHelpingMeditationCommitmentReasonCardView.check();
            reasonSelected = true;
            tearDownCardClickListeners();

            // Same pattern as the "doing it wrong" card, with a 400 ms slide. Its new listener
            // replaces the one that armed the reason clicks.
            notHelpingMeditationCommitmentReasonCardView.animate()
                    .translationY(notHelpingMeditationCommitmentReasonCardTranslationY)
                    .setDuration(400)
                    .setStartDelay(0)
                    .setInterpolator(ViewUtils.INTERPOLATOR)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setUpMeditationCommitmentMessageFour(2);
                        }
                    })
                    .start();

            fadeOutView(tooBusyMeditationCommitmentReasonCardView);
            fadeOutView(doingItWrongMeditationCommitmentReasonCardView);
        });
    }

    /**
     * Also clears the two choice cards. Those were already cleared when "not yet" was tapped, so
     * clearing them again has no effect.
     */
    private void tearDownCardClickListeners() {
        tooBusyMeditationCommitmentReasonCardView.setOnClickListener(null);
        doingItWrongMeditationCommitmentReasonCardView.setOnClickListener(null);
        notHelpingMeditationCommitmentReasonCardView.setOnClickListener(null);
        letsDoItMeditationCommitmentChoiceCardView.setOnClickListener(null);
        notYetMeditationCommitmentChoiceCardView.setOnClickListener(null);
    }

    /**
     * Sets no listener, so any listener already on the view's animator still runs when this 200 ms
     * fade ends. Its delay is reset to 0 so the fade starts at once.
     */
    private void fadeOutView(View view) {
        view.animate()
                .alpha(0.0f)
                .setStartDelay(0)
                .setDuration(200)
                .start();
    }


    private void setUpFloatingActionButton() {
        if (canScroll()) {
            // When the content can scroll, the button waits until the user reaches the bottom.
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // on scroll change we are checking when user scroll to bottom.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                        && nextFloatingActionButton.getAlpha() == 0.0) {
                    displayFloatingActionButton(0);
                }
            });
        } else {
            // it cannot scroll
            displayFloatingActionButton(600);
        }
    }

    private boolean canScroll() {
        // For example, content 1800 px tall in a 1600 px frame is 200 px over; with a threshold of
        // 100 it counts as scrollable and waits for a scroll.
        return (linearLayout.getHeight() - rootFrameLayout.getHeight()) > verticalScrollThreshold;
    }

    private void displayFloatingActionButton(long displayFabDelay) {
        // The button fades in over 200 ms after the given delay. The bounce and the click handler
        // start only once it is fully visible, so it cannot be tapped while transparent.
        nextFloatingActionButton.animate()
                .alpha(1.0f)
                .setStartDelay(displayFabDelay)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        animator.start();

                        nextFloatingActionButton.setOnClickListener(view -> {
                            if (onMeditationCommitmentScreenListener != null) {
                                onMeditationCommitmentScreenListener.onMeditationCommitmentScreenCompleted();
                            }
                        });
                    }
                })
                .start();
    }

    /**
     * Can be called at any time, and null is allowed. The button's click handler and the separate
     * end listener read the field when they fire, so a listener set later is still reached.
     */
    public void setOnMeditationCommitmentScreenListener(OnMeditationCommitmentScreenListener onMeditationCommitmentScreenListener) {
        this.onMeditationCommitmentScreenListener = onMeditationCommitmentScreenListener;
    }

    /**
     * Called when the user taps the next button, or when the separate end listener for this
     * fragment sees its animation finish.
     */
    public interface OnMeditationCommitmentScreenListener {
        void onMeditationCommitmentScreenCompleted();
    }
}
