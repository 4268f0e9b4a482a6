/*
 * A screen that asks how often the user has trouble falling asleep, offered as four
 * SleepCoachFrequencyCardView choices. onCreate builds the presenter and starts it, onCreateView
 * inflates and binds the layout, and onViewCreated fills cardViews. A card tap stores
 * selectedFrequency, checks that card, removes every card listener, tracks the choice, fades the
 * other cards and moves the chosen one up with a per-frequency listener. showReasonMessages reads
 * selectedFrequency for its text. The next button fades in once the user scrolls to the end, and
 * tapping it fades the screen out.
 */
package com.dravivan.android.ui.feature.sleepcoach.sleepfrequency;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.main.core.presentation.PresenterDependency;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.feature.screen.base.Presenter;
import app.core.main.ui.feature.sleepcoach.frequency.EveryNightAnimationListener;
import app.core.main.ui.feature.sleepcoach.frequency.NextButtonHideListener;
import app.core.main.ui.feature.sleepcoach.frequency.OftenAnimationListener;
import app.core.main.ui.feature.sleepcoach.frequency.RarelyAnimationListener;
import app.core.main.ui.feature.sleepcoach.frequency.ReasonMessageAnimationListener;
import app.core.main.ui.feature.sleepcoach.frequency.ReasonQuestionAnimationListener;
import app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencyModule;
import app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencyPresenter;
import app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencySubcomponent;
import app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencyView;
import app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencyPresenterImpl;
import app.core.main.ui.feature.sleepcoach.frequency.SometimesAnimationListener;
import core.ui.common.animation.AnimationConstants;
import app.text.markup.parser.source.MarkupText;
import app.util.view.layout.LayoutUtils;
import app.display.view.animation.ViewAnimations;
import dagger.internal.Preconditions;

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

public class SleepCoachFrequencyFragment extends BaseFragment implements SleepFrequencyView {
    @BindView(R.id.reason_question_tv)
    public TextView reasonQuestionTextView;
    @BindView(R.id.reason_message_2_tv)
    public TextView reasonMessageTwoTextView;
    @BindView(R.id.reason_message_3_tv)
    public TextView reasonMessageThreeTextView;
    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll)
    public LinearLayout linearLayout;
    @BindView(R.id.root_fl)
    public FrameLayout rootFrameLayout;

    public interface FrequencySelectionListener {
        void onFrequencySelected(int frequency);
    }

    @BindView(R.id.reason_choices_ll)
    public LinearLayout reasonChoicesLinearLayout;

    @BindView(R.id.frequency_rarely_card_view)
    public SleepCoachFrequencyCardView rarelyFrequencyCardView;

    @BindView(R.id.frequency_sometimes_card_view)
    public SleepCoachFrequencyCardView sometimesFrequencyCardView;

    @BindView(R.id.frequency_often_card_view)
    public SleepCoachFrequencyCardView oftenFrequencyCardView;

    @BindView(R.id.frequency_every_night_card_view)
    public SleepCoachFrequencyCardView everyNightFrequencyCardView;

    @BindView(R.id.next_fab)
    public FloatingActionButton nextFloatingActionButton;

    @BindView(R.id.nsv)
    public NestedScrollView nestedScrollView;

    @BindDimen(R.dimen.vertical_scroll_threshold)
    public int verticalScrollThreshold;

    @BindDimen(R.dimen.fab_translation_y)
    public int fabTranslationY;

    @BindInt(R.integer.sleep_coach_screen_transition_animation_duration)
    public int screenTransitionAnimationDuration;

    /**
     * Holds 0 to 3 for rarely, sometimes, often and every night. It is set before any animation
     * starts, so showReasonMessages reads the choice just made.
     */
    public int selectedFrequency;
    /**
     * False between onDestroyView and the next onViewCreated. The next button's fade-end callback
     * checks it so it doesn't touch views that unbind has nulled.
     */
    public boolean isViewAlive = true;
    /**
     * The four cards in rarely, sometimes, often, every-night order. They are added in
     * onViewCreated and cleared in onDestroyView, so a new view leaves no stale or duplicate
     * entries.
     */
    public List<SleepCoachFrequencyCardView> cardViews = new ArrayList<>(4);
    /**
     * Created in startAnimations, started when the next button's fade-in ends and cancelled in
     * onDestroyView; it is null before startAnimations runs.
     */
    public ObjectAnimator fabAnimator;

    public SleepFrequencySubcomponent subcomponent;
    public SleepFrequencyPresenter presenter;
    public FrequencySelectionListener listener;
    public Unbinder unbinder;

    /**
     * All four tap handlers follow the same order: record the choice, check the card, drop every
     * card listener so a second tap is ignored, track the choice, then animate.
     */
    public void onRarelyClicked(View view) {
        selectedFrequency = 0;

        rarelyFrequencyCardView.select();
        clearCardClickListeners();
        presenter.trackFrequencySelected("zero_one");

        fadeOtherCards(rarelyFrequencyCardView);
        // Unlike the other three, this move has no duration and a 200 ms delay, so the card jumps
        // to y 0 as the other cards' 200 ms fade ends. The other choices animate over 200, 400 and
        // 600 ms with no delay.
        rarelyFrequencyCardView.animate()
          .y(0)
          .setDuration(0L)
          .setStartDelay(200L)
          .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
          .setListener(new RarelyAnimationListener(this))
          .start();
    }

    public void onSometimesClicked(View view) {
        selectedFrequency = 1;

        sometimesFrequencyCardView.select();
        clearCardClickListeners();
        presenter.trackFrequencySelected("two_three");

        fadeOtherCards(sometimesFrequencyCardView);
        sometimesFrequencyCardView.animate()
          .y(0)
          .setDuration(200L)
          .setStartDelay(0)
          .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
          .setListener(new SometimesAnimationListener(this))
          .start();
    }

    public void onOftenClicked(View view) {
        selectedFrequency = 2;

        oftenFrequencyCardView.select();
        clearCardClickListeners();
        presenter.trackFrequencySelected("four_six");

        fadeOtherCards(oftenFrequencyCardView);
        oftenFrequencyCardView.animate()
          .y(0)
          .setDuration(400L)
          .setStartDelay(0)
          .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
          .setListener(new OftenAnimationListener(this))
          .start();
    }

    public void onEveryNightClicked(View view) {
        selectedFrequency = 3;

        everyNightFrequencyCardView.select();
        clearCardClickListeners();
        presenter.trackFrequencySelected("every_night");

        fadeOtherCards(everyNightFrequencyCardView);
        everyNightFrequencyCardView.animate()
          .y(0)
          .setDuration(600L)
          .setStartDelay(0)
          .setInterpolator(AnimationConstants.CARD_INTERPOLATOR)
          .setListener(new EveryNightAnimationListener(this))
          .start();
    }

    /**
     * Clearing its own listener first means a second tap can't track again or restart the fades.
     * The button fades over 200 ms with NextButtonHideListener while the coordinator layout fades
     * over 600 ms at the same time.
     */
    public void onNextClicked(View view) {
        view.setOnClickListener(null);
        presenter.trackNextClicked();
        ViewAnimations.fadeTo(nextFloatingActionButton, 0.0f, 0).setDuration(200L).setListener(new NextButtonHideListener(this)).start();
        coordinatorLayout.animate().alpha(0.0f).setStartDelay(0).setDuration(600L).start();
    }

    /**
     * INVISIBLE keeps the hidden cards' layout space, so the selected card doesn't shift. It
     * iterates cardViews, so it does nothing after onDestroyView has cleared that list.
     */
    public static void hideOtherCards(SleepCoachFrequencyFragment fragment, SleepCoachFrequencyCardView selectedFrequencyCardView) {
        for (SleepCoachFrequencyCardView frequencyCardView : fragment.cardViews) {
            if (selectedFrequencyCardView != frequencyCardView) {
                frequencyCardView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only alpha is animated, so the other cards keep their space in the layout. The 200 ms fade
     * lines up with the rarely card's 200 ms start delay.
     */
    public final void fadeOtherCards(SleepCoachFrequencyCardView selectedFrequencyCardView) {
        for (SleepCoachFrequencyCardView frequencyCardView : cardViews) {
            if (selectedFrequencyCardView != frequencyCardView) {
                frequencyCardView.animate()
                  .alpha(0.0f)
                  .setStartDelay(0)
                  .setDuration(200)
                  .start();
            }
        }
    }

    /**
     * The click listener is attached only when the 200 ms fade-in has ended, so taps during the
     * fade do nothing.
     */
    public final void showNextButton(long initialDelay) {
        ViewAnimations.fadeTo(nextFloatingActionButton, 1.0f, initialDelay)
          .setDuration(200)
          .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                  super.onAnimationEnd(animation);

                  // The fade can outlive the view. After onDestroyView the animator is cancelled
                  // and the button field is nulled, and this return keeps both from being used.
                  if (!isViewAlive) {
                      return;
                  }

                  fabAnimator.start();
                  nextFloatingActionButton.setOnClickListener(view -> onNextClicked(view));
              }
          }).start();
    }

    /**
     * Picks the message and the tracked label from selectedFrequency. The values 1, 2 and 3
     * override the defaults, while 0 and any other value keep the wind-down message and the rarely
     * label. For example, 2 shows the as_well_as_adding_a_sleepcast_or_a_sleep_sound text and
     * tracks the often string.
     */
    public static void showReasonMessages(SleepCoachFrequencyFragment fragment) {
        fragment.presenter.trackReasonsShown();
        List fonts = new ArrayList<>();
        int stringResourceId = R.string.you_can_use_our_wind_downs;
        int selectedFrequencyStringResourceId = R.string.frequency_rarely;

        switch (fragment.selectedFrequency) {
            case 1:
                stringResourceId = R.string.try_adding_a_sleepcast;
                selectedFrequencyStringResourceId = R.string.frequency_sometimes;
                break;
            case 2:
                stringResourceId = R.string.as_well_as_adding_a_sleepcast_or_a_sleep_sound;
                selectedFrequencyStringResourceId = R.string.frequency_often;
                break;
            case 3:
                stringResourceId = R.string.as_well_as_adding_a_sleepcast_or_sleep_sound;
                selectedFrequencyStringResourceId = R.string.frequency_every_night;
                break;
            default:
                break;
        }
        // The tracked value is the string resolved by getString, so it follows the locale of the
        // current resources.
        fragment.presenter.trackSleepFrequency(fragment.getString(selectedFrequencyStringResourceId));
        // The same empty list is passed for both font arguments of fromHtml.
        CharSequence spannedMessage = LayoutUtils.fromHtml(new MarkupText(fragment.getString(stringResourceId)), fonts, fonts);
        fragment.reasonMessageTwoTextView.setText(spannedMessage);
        ViewAnimations.fadeTo(fragment.reasonMessageTwoTextView, 1.0f, 400L)
          .setStartDelay(400L)
          .setListener(new ReasonMessageAnimationListener(fragment)).start();
    }

    /**
     * Called after a choice and in tearDownListeners; the cards stay on screen but stop reacting
     * to taps.
     */
    public final void clearCardClickListeners() {
        rarelyFrequencyCardView.setOnClickListener(null);
        sometimesFrequencyCardView.setOnClickListener(null);
        oftenFrequencyCardView.setOnClickListener(null);
        everyNightFrequencyCardView.setOnClickListener(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the screen's subcomponent and presenter from the application's component
        HsApplication application = (HsApplication) getActivity().getApplication();
        SleepFrequencyModule module = new SleepFrequencyModule(this);
        AppComponentImpl appComponent = (AppComponentImpl) application.appComponent;
        // The subcomponent is an inner instance of the app component, built from a module that
        // takes this fragment. It is kept only until onDestroyView.
        AppComponentImpl.SleepFrequencySubcomponentImpl subcomponentImpl = appComponent.new SleepFrequencySubcomponentImpl(module);
        subcomponent = subcomponentImpl;
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        PresenterDependency presenterDependency = appComponent.presenterDependencyProvider.get();
        // The presenter gets its tracker and dependency from the app component's providers and is
        // started below, before any view exists.
        SleepFrequencyPresenter sleepFrequencyPresenter = new SleepFrequencyPresenterImpl(analyticsTracker, presenterDependency);
        Preconditions.checkNotNull(sleepFrequencyPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = sleepFrequencyPresenter;
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false, so the returned view is attached by the fragment machinery and
        // not here.
        View fragmentLayout = inflater.inflate(R.layout.fragment_sleep_coach_frequency, container, false);
        // Kept so that onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, fragmentLayout);

        applyScreenColor(ContextCompat.getColor(getContext(), R.color.stone_d));

        return fragmentLayout;
    }

    /**
     * The order matters. isViewAlive goes false first so pending fade callbacks return early, and
     * the endlessly repeating FAB animator is cancelled while its target is still bound. cardViews
     * is cleared because onViewCreated adds the four cards again for a new view. The presenter is
     * kept and only the subcomponent is dropped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewAlive = false;
        if (fabAnimator != null) {
            fabAnimator.cancel();
        }
        cardViews.clear();
        unbinder.unbind();
        subcomponent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the question is set again each time the screen comes back.
        presenter.setQuestion(getString(R.string.how_often_do_you_have_trouble_falling_asleep));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset because the same fragment can get a new view after onDestroyView has set it to
        // false.
        isViewAlive = true;
        cardViews.add(rarelyFrequencyCardView);
        cardViews.add(sometimesFrequencyCardView);
        cardViews.add(oftenFrequencyCardView);
        cardViews.add(everyNightFrequencyCardView);
    }

    public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The end is reached when scrollY equals the child's height minus the viewport's, for
        // example 2400 − 1800 = 600. The button only fades in while its alpha is still exactly 0.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && nextFloatingActionButton.getAlpha() == 0.0) {
            showNextButton(0);
        }
    }

    @Override
    public void startAnimations() {
        // translationY moves between 0 and fabTranslationY over 1000 ms and reverses without end,
        // so one down-and-up cycle takes 2000 ms. It is only built here and is started from
        // showNextButton.
        fabAnimator = ObjectAnimator.ofFloat(nextFloatingActionButton, "translationY", 0, fabTranslationY);
        fabAnimator.setInterpolator(AnimationConstants.FAB_INTERPOLATOR);
        fabAnimator.setDuration(1000L);
        fabAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        fabAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        // The question fades in 200 ms after the screen transition duration, for example 500 + 200
        // = 700 ms.
        ViewAnimations.fadeTo(reasonQuestionTextView, 1.0f, 400L)
          .setStartDelay(screenTransitionAnimationDuration + 200L)
          .setListener(new ReasonQuestionAnimationListener(this))
          .start();
    }

    @Override
    public void disableNextButton() {
        // Called from tearDownListeners; the button stays visible but ignores taps.
        nextFloatingActionButton.setOnClickListener(null);
    }

    // The cards' taps and the scroll that brings the next button in; the next button is set once it shows.
    @Override
    protected void setUpListeners() {
        rarelyFrequencyCardView.setOnClickListener(this::onRarelyClicked);
        sometimesFrequencyCardView.setOnClickListener(this::onSometimesClicked);
        oftenFrequencyCardView.setOnClickListener(this::onOftenClicked);
        everyNightFrequencyCardView.setOnClickListener(this::onEveryNightClicked);
        // The cast targets NestedScrollView's listener type, whose callback passes a
        // NestedScrollView as onScrollChanged expects.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    @Override
    protected void tearDownListeners() {
        clearCardClickListeners();
        // The cast is needed because a bare null would match both NestedScrollView's overload and
        // View's.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        disableNextButton();
    }

    @Override
    public Presenter getScreenView() {
        // Casts the presenter to Presenter; an implementation that isn't one would throw
        // ClassCastException here.
        return (Presenter) presenter;
    }
}
