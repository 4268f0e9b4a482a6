/*
 * Runs one onboarding question screen: the user picks a "yes" or "not now" card and then taps a
 * next button. onCreate builds the screen's component and presenter, onCreateView binds the views,
 * and onViewCreated fills cardViews, so the card handlers depend on all three having run. A card
 * tap records selectedChoice, checks that card's stroke, turns off taps on both cards, fades the
 * other card and reports the choice to the presenter. Scrolling to the bottom fades the next
 * button in; it then starts bouncing and accepts one tap, which passes selectedChoice on. The
 * active flag and the fabAnimator cancel stop late animation callbacks from touching a destroyed
 * view.
 */
package com.dravivan.android.ui.feature.sleeponboarding.urgency;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import core.base.Navigator;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import core.ui.common.animation.AnimationConstants;
import app.core.main.feature.screen.base.Presenter;
import core.ui.feature.sleeponboarding.SleepUrgencyPresenter;
import core.ui.feature.sleeponboarding.SleepUrgencyView;
import core.ui.feature.sleeponboarding.urgency.NextButtonAnimatorListener;
import core.ui.feature.sleeponboarding.urgency.NoAnimatorListener;
import core.ui.feature.sleeponboarding.urgency.SleepMessageAnimatorListener;
import core.ui.feature.sleeponboarding.urgency.SleepQuestionAnimatorListener;
import core.ui.feature.sleeponboarding.urgency.SleepUrgencyComponent;
import core.ui.feature.sleeponboarding.urgency.SleepUrgencyModule;
import core.ui.feature.sleeponboarding.urgency.SleepUrgencyPresenterImpl;
import core.ui.feature.sleeponboarding.urgency.YesAnimatorListener;
import dagger.internal.Preconditions;
import app.display.view.animation.ViewAnimations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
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

import java.util.ArrayList;
import java.util.List;

public class SleepUrgencyFragment extends BaseFragment implements SleepUrgencyView {
    public SleepUrgencyPresenter presenter;
    @BindView(R.id.next_fab)
    public FloatingActionButton nextFloatingActionButton;
    @BindView(R.id.ll)
    public LinearLayout linearLayout;
    @BindView(R.id.sleep_question_tv)
    public TextView sleepQuestionTextView;
    @BindView(R.id.sleep_message_1_tv)
    public TextView sleepMessageOneTextView;
    @BindView(R.id.sleep_message_2_tv)
    public TextView sleepMessageTwoTextView;
    @BindView(R.id.yes_card_view)
    public SleepUrgencyCardView yesCardView;
    @BindView(R.id.no_card_view)
    public SleepUrgencyCardView noCardView;
    @BindView(R.id.nsv)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.root_fl)
    public FrameLayout rootFrameLayout;
    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.sleep_choices_ll)
    public LinearLayout sleepChoicesLinearLayout;

    @BindInt(R.integer.ftob_screen_transition_animation_duration)
    public int screenTransitionAnimationDuration;
    @BindDimen(R.dimen.fab_translation_y)
    public int fabTranslationY;
    @BindDimen(R.dimen.vertical_scroll_threshold)
    public int verticalScrollThreshold;
    public Unbinder unbinder;
    public SleepUrgencyFragmentListener listener;
    public SleepUrgencyComponent sleepUrgencyComponent;
    /**
     * Holds the yes card and then the no card; it is filled in onViewCreated and cleared in
     * onDestroyView, and it is compared by reference when fading or hiding the cards that were not
     * picked.
     */
    public List<SleepUrgencyCardView> cardViews = new ArrayList<>(2);
    /**
     * Set true when the view is created and false when it is destroyed; the next button's fade-in
     * end callback checks it before it starts the bounce or sets a click listener.
     */
    public boolean active = true;
    // -1 until a card is chosen, then 0 for "not now" and 1 for "yes"
    public int selectedChoice = -1;
    /**
     * Null until startEnterAnimations runs; once started it repeats forever, so it has to be
     * cancelled when the view goes away.
     */
    public ObjectAnimator fabAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's component and creates its presenter
        AppComponent component = HsApplication.instance.appComponent;
        SleepUrgencyModule module = new SleepUrgencyModule(this);
        AppComponentImpl appComponent = (AppComponentImpl) component;
        // The inner component class can only be created through an AppComponentImpl instance, so
        // this cast throws if the application holds another AppComponent implementation.
        AppComponentImpl.SleepUrgencyComponentImpl componentImpl = appComponent.new SleepUrgencyComponentImpl(module);
        sleepUrgencyComponent = componentImpl;
        SleepUrgencyModule componentModule = componentImpl.module;
        AnalyticsTracker tracker = appComponent.analyticsTrackerProvider.get();
        Navigator navigator = appComponent.navigatorProvider.get();
        // The presenter gets the view that was handed to the module, which is this fragment.
        SleepUrgencyPresenterImpl presenterImpl = new SleepUrgencyPresenterImpl(componentModule.view, tracker, navigator);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_sleep_urgency, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        active = true;
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.white));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        active = false;
        // The null check covers a view destroyed before startEnterAnimations ran; cancel stops the
        // infinite bounce so it does not keep animating a detached button.
        if (fabAnimator != null) {
            fabAnimator.cancel();
        }
        // Fragment views can be recreated, and onViewCreated adds both cards again, so clearing
        // here keeps the list at two entries instead of collecting stale cards.
        cardViews.clear();
        sleepUrgencyComponent = null;
        // unbind nulls every bound view field and throws if it is called twice, so it runs last,
        // after the animator and list no longer need the views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen reports the question again.
        presenter.trackQuestion(getString(R.string.do_you_want_to_sleep));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewReady();
        // The cards are added after onViewReady, so anything onViewReady runs synchronously still
        // sees an empty cardViews.
        cardViews.add(yesCardView);
        cardViews.add(noCardView);
    }

    public void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Reveals the next button once the content is scrolled to the bottom
        if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()
                && nextFloatingActionButton.getAlpha() == 0) {
            animateNextButtonIn(0);
        }
    }

    // The cards' taps and the scroll that brings the next button in; the next button is set once it shows.
    @Override
    protected void setUpListeners() {
        // No click listener is set on the next button here; animateNextButtonIn sets it once the
        // button is visible.
        yesCardView.setOnClickListener(this::onYesCardClick);
        noCardView.setOnClickListener(this::onNoCardClick);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    @Override
    protected void tearDownListeners() {
        yesCardView.setOnClickListener(null);
        noCardView.setOnClickListener(null);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        // This also clears the next button's click listener, which setUpListeners does not set.
        removeListeners();
    }

    public void startEnterAnimations() {
        // The animator moves the button between 0 and fabTranslationY, reversing each second,
        // which makes it bob. It is only built here and is started after the button fades in.
        fabAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0, fabTranslationY);
        fabAnimator.setInterpolator(AnimationConstants.FAB_INTERPOLATOR);
        fabAnimator.setDuration(1_000);
        fabAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        fabAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // The question starts fading in 200 ms after the screen transition, e.g. a 300 ms
        // transition gives a 500 ms delay, and SleepQuestionAnimatorListener takes over when the
        // fade ends.
        ViewAnimations.fadeTo(sleepQuestionTextView, 1, 400)
                .setStartDelay(screenTransitionAnimationDuration + 200)
                .setListener(new SleepQuestionAnimatorListener(this))
                .start();
    }

    public void removeListeners() {
        nextFloatingActionButton.setOnClickListener(null);
    }

    @Override
    public Presenter getScreenView() {
        // This cast throws a ClassCastException if the presenter does not also implement
        // Presenter.
        return (Presenter) presenter;
    }

    public interface SleepUrgencyFragmentListener {
        void onChoiceSelected(int choice);
    }

    public final void animateNextButtonIn(long animationDelay) {
        ViewAnimations.fadeTo(nextFloatingActionButton, 1, animationDelay)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The end callback can run after the view is destroyed. Returning early
                        // keeps it from restarting the cancelled bounce or putting a listener on a
                        // dead view.
                        if (!active) {
                            return;
                        }
                        // fabAnimator is created in startEnterAnimations, so that method has to
                        // run before the button can finish fading in.
                        fabAnimator.start();
                        // The click is only wired once the fade ends, so taps on the half-faded
                        // button do nothing.
                        nextFloatingActionButton.setOnClickListener(view -> onNextButtonClick(view));
                    }
                })
                .start();
    }

    public void onYesCardClick(View view) {
        presenter.onYesSelected();
        presenter.trackAnswer(getString(R.string.yes_in_bed));
        // selectedChoice is set before the presenter is told and before updateSleepMessage later
        // reads it.
        selectedChoice = 1;
        yesCardView.strokeFrameLayout.setChecked(true);
        // Both cards lose their listeners, so a second tap on either one cannot change the answer.
        yesCardView.setOnClickListener(null);
        noCardView.setOnClickListener(null);
        deselectOtherCards(yesCardView);
        presenter.onChoiceSelected(selectedChoice);
        // y(0) moves the card's top to the top of its parent. With duration 0 and a 200 ms delay,
        // it jumps there once the other card has had 200 ms to fade, and then YesAnimatorListener
        // runs.
        yesCardView.animate()
                .y(0)
                .setDuration(0)
                .setStartDelay(200)
                .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
                .setListener(new YesAnimatorListener(this))
                .start();
    }

    /**
     * This only fades the other cards to alpha 0 over 200 ms; they keep their space until
     * hideUnselectedCards makes them invisible.
     */
    public final void deselectOtherCards(SleepUrgencyCardView selectedCard) {
        for (SleepUrgencyCardView card : cardViews) {
            if (selectedCard != card) {
                card.animate()
                        .alpha(0)
                        .setStartDelay(0)
                        .setDuration(200)
                        .start();
            }
        }
    }

    public void onNoCardClick(View view) {
        presenter.onNoSelected();
        presenter.trackAnswer(getString(R.string.not_right_now));
        selectedChoice = 0;
        noCardView.strokeFrameLayout.setChecked(true);
        yesCardView.setOnClickListener(null);
        noCardView.setOnClickListener(null);
        deselectOtherCards(noCardView);
        presenter.onChoiceSelected(selectedChoice);
        // The no card slides to the top over 200 ms with no delay, while the yes card jumps after
        // a 200 ms delay; NoAnimatorListener runs when the move ends.
        noCardView.animate()
                .y(0)
                .setDuration(200)
                .setStartDelay(0)
                .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
                .setListener(new NoAnimatorListener(this))
                .start();
    }

    public void onNextButtonClick(View view) {
        // The listener is cleared first, so a double tap cannot report onNextClicked twice.
        view.setOnClickListener(null);
        presenter.onNextClicked(selectedChoice);
        ViewAnimations.fadeTo(nextFloatingActionButton, 0, 0)
                .setDuration(200)
                .setListener(new NextButtonAnimatorListener(this))
                .start();
        // The whole coordinator fades over 600 ms, so the screen content stays visible after the
        // 200 ms button fade has finished.
        coordinatorLayout.animate()
                .alpha(0)
                .setStartDelay(0)
                .setDuration(600)
                .start();
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden card's space, so the layout does not shift when
     * the other card disappears.
     */
    public static void hideUnselectedCards(SleepUrgencyFragment fragment, SleepUrgencyCardView selectedCard) {
        for (FrameLayout card : fragment.cardViews) {
            if (selectedCard != card) {
                card.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void updateSleepMessage(SleepUrgencyFragment fragment) {
        // 0 ("not now") gives the set-up message, 1 ("yes") gives the yes message, and any other
        // value, such as -1 when nothing was picked, gives the no-sleep message.
        switch (fragment.selectedChoice) {
            case 0:
                fragment.sleepMessageTwoTextView.setText(R.string.got_it_well_get_you_set_up);
                break;
            case 1:
                fragment.sleepMessageTwoTextView.setText(R.string.yes_sleep_message);
                break;
            default:
                fragment.sleepMessageTwoTextView.setText(R.string.no_sleep_message);
                break;
        }
        // The second message fades in after a 400 ms delay, and SleepMessageAnimatorListener runs
        // when it ends.
        ViewAnimations.fadeTo(fragment.sleepMessageTwoTextView, 1, 400)
                .setStartDelay(400)
                .setListener(new SleepMessageAnimatorListener(fragment))
                .start();
    }
}
