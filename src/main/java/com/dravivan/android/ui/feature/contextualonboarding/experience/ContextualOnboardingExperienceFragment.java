/*
 * Runs one onboarding screen that asks how much meditation experience the user has and offers
 * three cards. Entry starts in startEnterAnimation, which fades in the question. Picking a card
 * does several things: it records the choice with the presenter and analytics, fades the other two
 * cards, moves the chosen card to y 0 and hands the fragment to a per-card animation listener.
 * Those listeners receive the fragment itself, and hideOtherCards, showExperienceMessage and
 * showNextButton are exposed as static or public methods that act on it. The next button also
 * appears when the scroll view reaches its bottom, and tapping it fades the button and the whole
 * layout.
 */
package com.dravivan.android.ui.feature.contextualonboarding.experience;

import app.core.common.analytics.tracking.AnalyticsTracker;
import app.core.common.analytics.tracking.event.InteractionEvent;
import app.core.common.analytics.tracking.event.ScreenViewEvent;
import app.core.common.base.fragment.BaseFragment;
import com.dravivan.android.app.AppComponentImpl;
import app.core.common.ui.feature.onboarding.experience.ALittleCardAnimationListener;
import app.core.common.ui.feature.onboarding.experience.ALotCardAnimationListener;
import app.core.common.ui.feature.onboarding.experience.ExperiencePresenter;
import app.core.common.ui.feature.onboarding.experience.MessageAnimationListener;
import app.core.common.ui.feature.onboarding.experience.NextButtonAnimationListener;
import app.core.common.ui.feature.onboarding.experience.NoneCardAnimationListener;
import app.core.common.ui.feature.onboarding.experience.QuestionAnimationListener;
import app.core.common.ui.feature.presenter.Presenter;
import app.core.common.ui.util.animation.AnimationConstants;
import app.core.common.ui.util.font.FontLoader;
import app.extensions.view.animation.LayoutUtils;
import app.text.span.style.AppTextComponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mparticle.MParticle;

import java.util.ArrayList;
import java.util.List;

public class ContextualOnboardingExperienceFragment extends BaseFragment {

    @BindView(R.id.next_fab) public FloatingActionButton nextFloatingActionButton;
    @BindView(R.id.ll) public LinearLayout linearLayout;
    @BindView(R.id.experience_question_tv) public TextView experienceQuestionTextView;
    @BindView(R.id.experience_message_1_tv) public TextView experienceMessageOneTextView;
    @BindView(R.id.experience_message_2_tv) public TextView experienceMessageTwoTextView;
    @BindView(R.id.none_meditation_experience_card_view) public MeditationExperienceCardView noneMeditationExperienceCardView;
    @BindView(R.id.a_little_meditation_experience_card_view) public MeditationExperienceCardView alittleMeditationExperienceCardView;
    @BindView(R.id.a_lot_meditation_experience_card_view) public MeditationExperienceCardView alotMeditationExperienceCardView;
    @BindView(R.id.nsv) public NestedScrollView nestedScrollView;
    @BindView(R.id.root_fl) public FrameLayout rootFrameLayout;
    @BindView(R.id.cl) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.experience_choices_ll) public LinearLayout experienceChoicesLinearLayout;

    @BindDimen(R.dimen.fab_translation_y) public int fabTranslationY;
    @BindDimen(R.dimen.vertical_scroll_threshold) public int verticalScrollThreshold;
    @BindInt(R.integer.ftob_screen_transition_animation_duration) public int ftobScreenTransitionAnimationDuration;

    public Unbinder unbinder;
    /**
     * True between onCreateView and onDestroyView; showNextButton's end callback checks it so a
     * fade that finishes after teardown neither starts fabAnimator nor touches fields that unbind
     * has set to null.
     */
    public boolean isViewActive = true;
    public AnalyticsTracker eventTracker;
    /**
     * Created in startEnterAnimation but started only once the next button has faded in; it
     * repeats forever, so onDestroyView has to cancel it.
     */
    public ObjectAnimator fabAnimator;
    /**
     * Stays -1 until a card is picked; 0, 1 and 2 follow the order of experienceCardViews: none, a
     * little, a lot.
     */
    public int selectedExperienceIndex = -1;
    /**
     * Filled in onViewCreated in the same order as selectedExperienceIndex; fadeOtherCards and
     * hideOtherCards walk it to find the unselected cards.
     */
    public List<MeditationExperienceCardView> experienceCardViews = new ArrayList<>(3);
    public ExperiencePresenter presenter;
    public Typeface boldTypeface;
    public Typeface regularTypeface;

    public ExperienceListener experienceListener;

    public interface ExperienceListener {
        void onExperienceSelected(int experienceType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies come from the application component. The screen view is logged here, so it
        // fires once per fragment creation and not again when only the view is rebuilt.
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        this.eventTracker = appComponent.analyticsTrackerProvider.get();
        this.presenter = new ExperiencePresenter(appComponent.experienceRepositoryProvider.get());
        eventTracker.eventLogger.trackEvent(new ScreenViewEvent("card", "onboarding",
                "experience_level", "contextual_with_upsell"), MParticle.EventType.Other);
        // Loaded up front because showExperienceMessage reads both typeface fields when styling
        // its text; without this they would still be null there.
        regularTypeface = FontLoader.loadTypeface("Apercu-Regular.ttf", getContext());
        boldTypeface = FontLoader.loadTypeface("Apercu-Bold.ttf", getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_contextual_onboarding_experience, container, false);
        // The Unbinder is kept so onDestroyView can clear the view fields; a new one is made each
        // time the view is inflated.
        unbinder = ButterKnife.bind(this, view);
        isViewActive = true;
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared and the endless FAB animator cancelled before unbinding, so pending
        // callbacks see the view as gone and the animator stops driving a detached button before
        // the fields are nulled.
        isViewActive = false;
        if (fabAnimator != null) {
            fabAnimator.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs the question again.
        presenter.trackQuestion(getString(R.string.do_you_have_any_experience_meditating), "2");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list belongs to the fragment and outlives its view, so it is cleared before
        // refilling; otherwise a recreated view would add three more cards and keep the stale
        // ones.
        experienceCardViews.clear();
        experienceCardViews.add(noneMeditationExperienceCardView);
        experienceCardViews.add(alittleMeditationExperienceCardView);
        experienceCardViews.add(alotMeditationExperienceCardView);
    }

    /**
     * Each card handler follows the same order. It records the index, tells the presenter and
     * analytics, and checks the card. It then drops every card's click listener so a second tap
     * cannot start a competing sequence, fades the others and moves the chosen card to y 0 with a
     * listener that continues the flow.
     */
    public void onNoneClick(View view) {
        selectedExperienceIndex = 0;

        presenter.selectExperience(getString(R.string.none));
        eventTracker.eventLogger.trackEvent(new InteractionEvent("none", "contextual_with_upsell"),
                MParticle.EventType.Other);

        noneMeditationExperienceCardView.check();
        disableCardClicks();
        fadeOtherCards(noneMeditationExperienceCardView);

        // Duration 0 with a 200 ms delay makes this card jump to the top just as the 200 ms fade
        // of the other cards ends, whereas the other two handlers slide their card over 200 and
        // 400 ms instead.
        noneMeditationExperienceCardView.animate()
                .y(0)
                .setDuration(0)
                .setStartDelay(200)
                .setInterpolator(AnimationConstants.SECONDARY_INTERPOLATOR)
                .setListener(new NoneCardAnimationListener(this))
                .start();
    }

    public void onALittleClick(View view) {
        selectedExperienceIndex = 1;

        presenter.selectExperience(getString(R.string.a_little));
        eventTracker.eventLogger.trackEvent(new InteractionEvent("a_little", "contextual_with_upsell"),
                MParticle.EventType.Other);

        alittleMeditationExperienceCardView.check();
        disableCardClicks();
        fadeOtherCards(alittleMeditationExperienceCardView);
        alittleMeditationExperienceCardView.animate()
                .y(0)
                .setDuration(200)
                .setStartDelay(0)
                .setInterpolator(AnimationConstants.SECONDARY_INTERPOLATOR)
                .setListener(new ALittleCardAnimationListener(this))
                .start();
    }

    public void onALotClick(View view) {
        selectedExperienceIndex = 2;

        presenter.selectExperience(getString(R.string.a_lot));
        eventTracker.eventLogger.trackEvent(new InteractionEvent("a_lot", "contextual_with_upsell"),
                MParticle.EventType.Other);

        alotMeditationExperienceCardView.check();
        disableCardClicks();
        fadeOtherCards(alotMeditationExperienceCardView);
        alotMeditationExperienceCardView.animate()
                .y(0)
                .setDuration(400)
                .setStartDelay(0)
                .setInterpolator(AnimationConstants.SECONDARY_INTERPOLATOR)
                .setListener(new ALotCardAnimationListener(this))
                .start();
    }

    /**
     * Removing the listener from the tapped view first means a double tap logs and animates only
     * once.
     */
    public void onNextClick(View view) {
        view.setOnClickListener(null);
        eventTracker.eventLogger.trackEvent(new InteractionEvent("experience_tap_next", "contextual_with_upsell"),
                MParticle.EventType.Other);

        // The button fades out over 200 ms and its listener takes over from there, while the whole
        // coordinator layout fades over 600 ms alongside it.
        LayoutUtils.fadeView(nextFloatingActionButton, 0, 0)
                .setDuration(200L)
                .setListener(new NextButtonAnimationListener(this))
                .start();

        coordinatorLayout.animate()
                .alpha(0)
                .setStartDelay(0)
                .setDuration(600)
                .start();
    }

    @Override
    public void startEnterAnimation() {

        // Bobs the button between 0 and fabTranslationY, one second each way, reversing forever;
        // it is only configured here and started later in showNextButton.
        fabAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0, fabTranslationY);
        fabAnimator.setInterpolator(AnimationConstants.PRIMARY_INTERPOLATOR);
        fabAnimator.setDuration(1000);
        fabAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fabAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // The question waits for the screen transition plus 200 ms, so with a 500 ms transition it
        // begins at 700 ms, after which QuestionAnimationListener receives the fragment.
        LayoutUtils.fadeView(experienceQuestionTextView, 1, 400)
                .setStartDelay(ftobScreenTransitionAnimationDuration + (long)200)
                .setListener(new QuestionAnimationListener(this))
                .start();
    }

    @Override
    public void removeClickListeners() {
        nextFloatingActionButton.setOnClickListener(null);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Covers the selected card as well, so no further choice can be made on this view.
     */
    public final void disableCardClicks() {
        noneMeditationExperienceCardView.setOnClickListener(null);
        alittleMeditationExperienceCardView.setOnClickListener(null);
        alotMeditationExperienceCardView.setOnClickListener(null);
    }

    /**
     * Compares by reference, so only the exact instance passed stays opaque; the other two fade to
     * alpha 0 over 200 ms but keep their place in the layout until hideOtherCards runs.
     */
    public final void fadeOtherCards(MeditationExperienceCardView selectedCard) {
        for (MeditationExperienceCardView cardView: experienceCardViews) {
            if (selectedCard != cardView) {
                cardView.animate()
                        .alpha(0)
                        .setStartDelay(0)
                        .setDuration(200)
                        .start();
            }
        }
    }

    /**
     * Static and given the fragment explicitly. INVISIBLE rather than GONE keeps the hidden cards'
     * layout space, so the remaining card's position does not shift.
     */
    public static void hideOtherCards(ContextualOnboardingExperienceFragment experienceFragment,
            MeditationExperienceCardView selectedCard) {
        for (MeditationExperienceCardView cardView: experienceFragment.experienceCardViews) {
            if (selectedCard != cardView) {
                cardView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Both the lead sentence and the closing word depend on whether selectedExperience equals
     * "3-minute", and every other value gets the other pair. selectedExperience must not be null,
     * since equals is called on it.
     */
    public static void showExperienceMessage(ContextualOnboardingExperienceFragment fragment,
        String selectedExperience) {

        List<AppTextComponent> rules = new ArrayList<>();

        final int resId;
        if (selectedExperience.equals("3-minute")) {
            resId = R.string.its_great_that_youre_giving_meditation;
        } else {
            resId = R.string.nice_we_re_glad_you_re_giving_headspace;
        }

        // The selected experience is shown in bold between regular text parts.
        AppTextComponent.Builder messageBuilder = new AppTextComponent.Builder(fragment.getString(resId));
        messageBuilder.typeface = fragment.regularTypeface;
        AppTextComponent.Builder experienceBuilder = LayoutUtils.appendText(
                LayoutUtils.appendText(messageBuilder, rules, " "), rules, selectedExperience);
        experienceBuilder.typeface = fragment.boldTypeface;
        AppTextComponent.Builder spaceBuilder = LayoutUtils.appendText(experienceBuilder, rules, " ");
        rules.add(new AppTextComponent(spaceBuilder));
        AppTextComponent.Builder periodBuilder = new AppTextComponent.Builder(fragment.getString(
                selectedExperience.equals("3-minute") ? R.string.sessions_period : R.string.meditations_period));
        periodBuilder.typeface = fragment.regularTypeface;
        CharSequence messageTwoText = LayoutUtils.buildText(periodBuilder, rules, rules);

        fragment.experienceMessageTwoTextView.setText(messageTwoText);

        // The finished text fades to full opacity after a 400 ms delay, then
        // MessageAnimationListener receives the fragment.
        LayoutUtils.fadeView(fragment.experienceMessageTwoTextView, 1, 400)
                .setStartDelay(400)
                .setListener(new MessageAnimationListener(fragment))
                .start();
    }

    /**
     * Fades the FAB in over 200 ms, and only when that ends does it start the bob and attach the
     * click handler, so taps during the fade-in do nothing. fabAnimator must already exist, which
     * requires startEnterAnimation to have run.
     */
    public final void showNextButton(long delay) {
        LayoutUtils.fadeView(nextFloatingActionButton, 1, delay).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Skipped if the view was destroyed during the fade, so the animator is
                        // not started and no listener is set on a cleared field.
                        if (isViewActive) {
                            fabAnimator.start();
                            nextFloatingActionButton.setOnClickListener(view -> onNextClick(view));
                        }
                    }
                })
                .start();
    }

    public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldScrollY) {
        // The maximum scroll offset: content 1800 px tall in a 1200 px viewport gives 600, so the
        // button appears with no delay once scrollY reaches exactly 600.
        final int scrollViewHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();

        if (scrollY == scrollViewHeight) {
            // Alpha exactly 0 means the button has not begun to show, so repeated scroll events at
            // the bottom do not restart its fade.
            if (nextFloatingActionButton.getAlpha() == 0) {
                showNextButton(0);
            }
        }
    }

}
