/*
 * Runs an onboarding step that asks how progress toward a goal feels and offers three answer
 * cards. The question fades in after the screen transition, then the cards and a disclaimer fade
 * in on staggered delays. Only once the last card has finished fading are the cards made
 * clickable, and only once. Choosing a card removes all card listeners, checks that card, fades
 * out the rest, slides the chosen card for the second and third options, and shows the matching
 * summary. The summary's end reveals a bouncing next button; a tap on it fades the whole layout
 * and then tells the listener the screen is complete.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.spannable.text.style.SpanFormatter;
import com.spannable.text.style.SpanStyle;
import com.spannable.text.style.SpanTarget;

import app.core.main.ui.utils.fonts.FontLoader;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingTwoGoalProgressReportFragment
        extends BaseFragment {
    /**
     * Set from outside; it is called only once, when the layout has faded out after the next
     * button is tapped.
     */
    public interface GoalProgressReportScreenListener {
        void onGoalProgressReportScreenCompleted();
    }

    /**
     * Milliseconds the chosen second or third card takes to slide; the third card's slide lasts
     * 100 ms longer.
     */
    private static final int FEELS_THE_SAME_CARD_TRANSLATION_DURATION = 300;
    private static final int ACTUALLY_WORSE_CARD_TRANSLATION_DURATION = 400;

    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;

    @BindView(R.id.goal_progress_question_tv)
    TextView goalProgressQuestionTextView;

    @BindView(R.id.getting_better_gpcv)
    GoalProgressCardView gettingBetterGoalProgressCardView;

    @BindView(R.id.feels_the_same_gpcv)
    GoalProgressCardView feelsTheSameGoalProgressCardView;

    @BindView(R.id.actually_worse_gpcv)
    GoalProgressCardView actuallyWorseGoalProgressCardView;

    @BindView(R.id.next_fab)
    FloatingActionButton nextFloatingActionButton;

    @BindView(R.id.disclaimer_ll)
    LinearLayout disclaimerLinearLayout;

    @BindView(R.id.goal_progress_summary_tv)
    TextView goalProgressSummaryTextView;

    /**
     * Pixel sizes: how far the next button bounces, and how far the second and third cards slide
     * when chosen.
     */
    @BindDimen(R.dimen.fab_translation_y)
    int fabTranslationY;

    @BindDimen(R.dimen.feels_the_same_goal_progress_card_translation_y)
    int feelsTheSameGoalProgressCardTranslationY;

    @BindDimen(R.dimen.actually_worse_goal_progress_card_translation_y)
    int actuallyWorseGoalProgressCardTranslationY;

    @BindInt(R.integer.pob_screen_transition_animation_duration)
    int pobScreenTransitionAnimationDuration;

    ConnectionInterface connectionInterface;

    /**
     * Guards the attaching of card listeners. The third card's animator keeps its end listener, so
     * a later fade-out of that card also ends there and would otherwise attach the listeners
     * again.
     */
    private boolean cardClickListenersIntialiazed = false;

    private Typeface boldFont;
    private Resources resources;

    private Unbinder unbinder;

    /**
     * Kept so onDestroyView can cancel the endless bounce; it exists only after the next button
     * has faded in.
     */
    private ObjectAnimator fabBounceObjectAnimator;

    GoalProgressReportScreenListener onGoalProgressReportScreenListener;

    public static ProgressiveOnboardingTwoGoalProgressReportFragment newInstance(Bundle args) {
        ProgressiveOnboardingTwoGoalProgressReportFragment progressiveOnboardingTwoGoalProgressReportFragment
                = new ProgressiveOnboardingTwoGoalProgressReportFragment();
        progressiveOnboardingTwoGoalProgressReportFragment.setArguments(args);

        return progressiveOnboardingTwoGoalProgressReportFragment;
    }

    public static ProgressiveOnboardingTwoGoalProgressReportFragment newInstance() {
        ProgressiveOnboardingTwoGoalProgressReportFragment fragment
                = new ProgressiveOnboardingTwoGoalProgressReportFragment();

        return fragment;
    }

    // region BaseFragment

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources and the bold font are cached once per instance, before any view exists, and
        // the text set-up methods reuse them.
        resources = getContext().getResources();
        boldFont = FontLoader.load("Apercu-Bold.ttf", getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_progressive_onboarding_two_goal_progress_report, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbinding, since the repeat never ends on its own and would keep moving
        // the button after the view is gone.
        if (fabBounceObjectAnimator != null) {
            fabBounceObjectAnimator.cancel();
            fabBounceObjectAnimator = null;
        }
        unbinder.unbind();
    }

    @Override
    protected void bindUIElements(View view) {
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void tearDownListeners() {
        // The card listeners may already be null after a choice; clearing them again has no
        // effect.
        nextFloatingActionButton.setOnClickListener(null);

        tearDownCardClickListeners();
    }

    @Override
    protected void setUpUIElements() {
        setUpQuestion();
    }

    private void setUpQuestion() {
        // Both arrays must hold at least five entries; only index 4 is used, and the second array
        // gives the part of the question to style.
        String[] questionTexts = resources.getStringArray(R.array.goal_progress_questions);
        String[] boldQuestionTexts = resources.getStringArray(R.array.goal_progress_questions_bold_text);

        // The builder takes the full question, the marked part and the bold typeface; the
        // formatter turns them into the styled string that is set on the view.
        SpanStyle.Builder questionTextBuilder
                = new SpanStyle.Builder(questionTexts[4]);
        questionTextBuilder.target = new SpanTarget(boldQuestionTexts[4]);
        questionTextBuilder.typeface = boldFont;

        SpannableString questionTextStyledString = SpanFormatter.format(questionTextBuilder.build());
        goalProgressQuestionTextView.setText(questionTextStyledString);

        // The delay reads the same resource as the bound duration field and adds 200 ms, so the
        // question starts fading just after the screen transition.
        goalProgressQuestionTextView.animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(resources.getInteger(R.integer.pob_screen_transition_animation_duration) + 200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // All four start together here and are staggered by their own delays of
                        // 400, 600, 800 and 1600 ms. Timed from the end of the question's fade,
                        // the cards finish at 800, 1000 and 1200 ms and the disclaimer at 2000 ms.
                        setUpGettingBetterGoalProgressCard();
                        setUpFeelsTheSameGoalProgressCard();
                        setUpActuallyWorseGoalProgressCard();
                        setUpDisclaimer();
                    }
                })
                .start();
    }

    private void setUpGettingBetterGoalProgressCard() {
        gettingBetterGoalProgressCardView.animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(400L)
                .start();
    }

    private void setUpFeelsTheSameGoalProgressCard() {
        feelsTheSameGoalProgressCardView.animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(600L)
                .start();
    }

    private void setUpActuallyWorseGoalProgressCard() {
        actuallyWorseGoalProgressCardView.animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(800L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The cards only become clickable once the last one has faded in
                        if (!cardClickListenersIntialiazed) {
                            setUpGettingBetterGoalProgressCardViewClickListener();
                            setUpFeelsTheSameGoalProgressCardViewClickListener();
                            setUpActuallyWorseGoalProgressCardViewClickListener();
                            cardClickListenersIntialiazed = true;
                        }
                    }
                })
                .start();
    }

    private void setUpGettingBetterGoalProgressCardViewClickListener() {
        gettingBetterGoalProgressCardView.setOnClickListener(this::onGettingBetterCardClick);
    }

    void onGettingBetterCardClick(View view) {
        // Listeners come off first, so a second tap on this card or another one cannot start a
        // competing answer.
        tearDownCardClickListeners();

        gettingBetterGoalProgressCardView.check();

        fadeOutView(feelsTheSameGoalProgressCardView);
        fadeOutView(actuallyWorseGoalProgressCardView);
        fadeOutView(disclaimerLinearLayout);

        // This card stays in place, so its summary is scheduled at once; the 400 ms delay lets the
        // 200 ms fade-outs of the other views finish first.
        setUpGoalProgressSummary(0, 400L);
    }

    private void setUpFeelsTheSameGoalProgressCardViewClickListener() {
        feelsTheSameGoalProgressCardView.setOnClickListener(this::onFeelsTheSameCardClick);
    }

    /**
     * Unlike the first card, this one slides by its bound offset before its summary appears.
     */
    void onFeelsTheSameCardClick(View view) {
        tearDownCardClickListeners();

        feelsTheSameGoalProgressCardView.check();

        // The zero delay is needed because the card's animator still holds the 600 ms delay from
        // its fade-in.
        feelsTheSameGoalProgressCardView.animate()
                .translationY(feelsTheSameGoalProgressCardTranslationY)
                .setDuration(FEELS_THE_SAME_CARD_TRANSLATION_DURATION)
                .setStartDelay(0)
                .setInterpolator(ViewUtils.INTERPOLATOR)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The summary waits for the slide, so its fade starts 300 + 400 = 700 ms
                        // after the click.
                        setUpGoalProgressSummary(1, 400L);
                    }
                })
                .start();

        fadeOutView(gettingBetterGoalProgressCardView);
        fadeOutView(actuallyWorseGoalProgressCardView);
        fadeOutView(disclaimerLinearLayout);
    }

    private void setUpActuallyWorseGoalProgressCardViewClickListener() {
        actuallyWorseGoalProgressCardView.setOnClickListener(this::onActuallyWorseCardClick);
    }

    void onActuallyWorseCardClick(View view) {
        tearDownCardClickListeners();

        actuallyWorseGoalProgressCardView.check();

        // The new listener replaces the fade-in listener that attached the card click listeners,
        // and the zero delay overrides the 800 ms left over from that fade-in.
        actuallyWorseGoalProgressCardView.animate()
                .translationY(actuallyWorseGoalProgressCardTranslationY)
                .setDuration(ACTUALLY_WORSE_CARD_TRANSLATION_DURATION)
                .setStartDelay(0)
                .setInterpolator(ViewUtils.INTERPOLATOR)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Starts after the 400 ms slide, so this summary begins 800 ms after the
                        // click, against 700 ms for the second card and 400 ms for the first.
                        setUpGoalProgressSummary(2, 400L);
                    }
                })
                .start();

        fadeOutView(gettingBetterGoalProgressCardView);
        fadeOutView(feelsTheSameGoalProgressCardView);
        fadeOutView(disclaimerLinearLayout);
    }

    private void setUpDisclaimer() {
        disclaimerLinearLayout.animate()
                .alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(1600L)
                .start();
    }

    /**
     * Resets the start delay to zero because each view's animator keeps settings from its previous
     * animation. The listener is not reset, so any end callback set earlier on that view still
     * runs.
     */
    private void fadeOutView(final View view) {
        view.animate()
                .alpha(0.0f)
                .setStartDelay(0)
                .setDuration(200L)
                .start();
    }

    /**
     * Called on every card click and from tearDownListeners; because the guard flag stays true
     * afterwards, only one card can ever be chosen.
     */
    private void tearDownCardClickListeners() {
        gettingBetterGoalProgressCardView.setOnClickListener(null);
        feelsTheSameGoalProgressCardView.setOnClickListener(null);
        actuallyWorseGoalProgressCardView.setOnClickListener(null);
    }

    private void setUpFloatingActionButton() {
        // Runs from the summary's end callback, so the button starts fading in 600 ms after the
        // summary is fully shown.
        nextFloatingActionButton.animate()
                .alpha(1.0f)
                .setStartDelay(600L)
                .setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // Endless up-and-down bounce to draw attention to the button
                        fabBounceObjectAnimator = ObjectAnimator.ofFloat(
                                nextFloatingActionButton,
                                "translationY",
                                0.0f, fabTranslationY);
                        fabBounceObjectAnimator.setInterpolator(ViewUtils.INTERPOLATOR);
                        fabBounceObjectAnimator.setDuration(1000);
                        // A repeat count of -1 repeats the animation forever, and reverse mode
                        // plays each second pass back toward 0, so one full up-and-down cycle
                        // takes 2000 ms.
                        fabBounceObjectAnimator.setRepeatCount(-1);
                        fabBounceObjectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                        fabBounceObjectAnimator.start();

                        // The button gets its click listener only after it is fully visible.
                        nextFloatingActionButton.setOnClickListener(view -> {
                            // Removed first so a quick second tap cannot start another fade or
                            // notify the listener twice.
                            nextFloatingActionButton.setOnClickListener(null);
                            // The bounce keeps running while the layout fades; the screen listener
                            // is called only when the fade ends.
                            linearLayout.animate()
                                .alpha(0.0f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (onGoalProgressReportScreenListener != null) {
                                            onGoalProgressReportScreenListener.onGoalProgressReportScreenCompleted();
                                        }
                                    }
                                })
                                .start();
                        });
                    }
                })
                .start();
    }

    private void setUpGoalProgressSummary(int optionPosition, long startDelay) {
        // The array needs at least three entries. A position other than 0, 1 or 2 leaves the
        // summary text empty but still runs the fade and reveals the next button.
        String[] summaries = resources.getStringArray(R.array.goal_progress_summaries);
        String goalProgressSummary = "";

        switch (optionPosition) {
            case 0:
                goalProgressSummary = summaries[0];
                break;
            case 1:
                goalProgressSummary = summaries[1];
                break;
            case 2:
                goalProgressSummary = summaries[2];
                break;
        }

        goalProgressSummaryTextView.setText(goalProgressSummary);

        goalProgressSummaryTextView
                .animate()
                .alpha(1.0f)
                .setStartDelay(startDelay)
                .setDuration(400L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Chains the next button onto the summary; since the card listeners are
                        // gone after one choice, this runs only once.
                        setUpFloatingActionButton();
                    }
                })
                .start();
    }

    // endregion

    public void setOnGoalProgressReportScreenListener(GoalProgressReportScreenListener onGoalProgressReportScreenListener) {
        this.onGoalProgressReportScreenListener = onGoalProgressReportScreenListener;
    }
}
