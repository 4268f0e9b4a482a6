/*
 * Shows one of two card layouts, morning or evening, chosen by the TIME_OF_DAY argument, and lets
 * the user pick one of that half's four habit cards as an anchor. onCreate reads the argument and
 * the analytics tracker. onCreateView inflates the matching layout and binds the eight card
 * fields. onViewCreated fills the matching card list and installs click handlers for that half
 * only. A tap logs an event, checks the card, removes its group's four handlers, fades the other
 * three, passes an index from 0 to 7 to the host and moves the card to the top through a per-card
 * listener. onDestroyView unbinds the views and empties both lists, so a recreated view starts
 * fresh.
 */
package com.dravivan.android.ui.feature.contextualonboarding.habitanchor;

import app.shared.core.ui.screens.base.BaseFragment;
import app.shared.core.ui.screens.onboarding.habitanchor.BrushingTeethAmAnimationListener;
import app.shared.core.ui.screens.onboarding.habitanchor.BrushingTeethPmAnimationListener;
import app.shared.core.ui.screens.onboarding.habitanchor.EatingBreakfastAnimationListener;
import app.shared.core.ui.screens.onboarding.habitanchor.EatingDinnerAnimationListener;
import app.shared.core.ui.screens.onboarding.habitanchor.GettingHomeAnimationListener;
import app.shared.core.ui.screens.onboarding.habitanchor.GoingToBedAnimationListener;
import app.shared.core.ui.screens.onboarding.habitanchor.TakingShowerAnimationListener;
import app.shared.core.ui.screens.onboarding.habitanchor.WakingUpAnimationListener;
import app.shared.core.ui.common.animation.AnimationConstants;
import app.shared.core.ui.common.animation.AnimationConstants.AnimationInterpolator;
import com.dravivan.android.app.AppComponentImpl;
import app.shared.core.data.analytics.AnalyticsTracker;
import app.shared.core.data.analytics.events.AnalyticsEvent;
import app.shared.core.data.analytics.events.HabitAnchorSelectedEvent;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;

import java.util.ArrayList;
import java.util.List;

public class ContextualOnboardingHabitPickerFragment extends BaseFragment {

  @BindView(R.id.waking_up_habit_card_view)
  public MeditationHabitCardView wakingUpMeditationHabitCardView;
  @BindView(R.id.eating_breakfast_meditation_habit_card_view)
  public MeditationHabitCardView eatingBreakfastMeditationHabitCardView;
  @BindView(R.id.brushing_teeth_am_meditation_habit_card_view)
  public MeditationHabitCardView brushingTeethAmMeditationHabitCardView;
  @BindView(R.id.taking_shower_meditation_habit_card_view)
  public MeditationHabitCardView takingShowerMeditationHabitCardView;
  @BindView(R.id.getting_home_habit_card_view)
  public MeditationHabitCardView gettingHomeMeditationHabitCardView;
  @BindView(R.id.eating_dinner_meditation_habit_card_view)
  public MeditationHabitCardView eatingDinnerMeditationHabitCardView;
  @BindView(R.id.brushing_teeth_pm_meditation_habit_card_view)
  public MeditationHabitCardView brushingTeethPmMeditationHabitCardView;
  @BindView(R.id.going_to_bed_meditation_habit_card_view)
  public MeditationHabitCardView goingToBedMeditationHabitCardView;

  public Unbinder unbinder;
  /**
   * Starts true and is set to false in onDestroyView. Nothing in this class sets it back, so it
   * stays false once this instance's first view has been torn down.
   */
  public boolean viewActive = true;

  /**
   * Assigned in onCreate, so it is null before onCreate runs; the click handlers use its tracker
   * field.
   */
  public AnalyticsTracker analytics;

  /**
   * 0 selects the morning layout and cards, and any other value, including a negative one, selects
   * the evening ones. It stays 0 when there are no arguments or no TIME_OF_DAY key, because
   * Bundle.getInt returns 0 for a missing key.
   */
  public int timeOfDay;

  /**
   * Each click handler casts this to ContextualOnboardingHabitAnchorFragment and calls
   * selectAnchor, so it must hold such a fragment before any tap. If it is null or of another
   * type, the tap throws after the card has already been checked and its group's handlers removed.
   */
  public HabitAnchorHost host;
  /**
   * Only the list matching timeOfDay is filled, in onViewCreated, with that half's four cards; the
   * other list stays empty. The fadeOther and hideOther methods walk these lists, so they do
   * nothing before onViewCreated or after onDestroyView.
   */
  public List<MeditationHabitCardView> morningCards = new ArrayList<>(4);
  public List<MeditationHabitCardView> eveningCards = new ArrayList<>(4);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires the application context to be an HsApplication whose appComponent is an
    // AppComponentImpl; otherwise these casts throw ClassCastException.
    AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent;
    analytics = appComponent.analyticsTrackerProvider.get();

    // Arguments are read here, before onCreateView, because the layout choice there depends on
    // timeOfDay.
    Bundle bundle = getArguments();
    if (bundle != null) {
      timeOfDay = bundle.getInt("TIME_OF_DAY");
    }

  }

  @Override
  public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
    // Animates alpha from 1 to 1, so the view stays fully opaque for 1000 ms whatever the transit
    // or enter values are.
    ObjectAnimator alpha = ObjectAnimator.ofFloat(getView(), "alpha", 1f, 1f);
    alpha.setDuration(1000);
    return alpha;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view;
    // 0 means morning
    if (timeOfDay == 0) {
      view = inflater.inflate(R.layout.fragment_contextual_onboarding_habit_picker_morning, container, false);
    } else {
      view = inflater.inflate(R.layout.fragment_contextual_onboarding_habit_picker_evening,  container, false);
    }

    // Fills all eight @BindView fields from the inflated view and keeps the Unbinder so that
    // onDestroyView can release them.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The flag drops to false before unbind nulls the card fields.
    viewActive = false;
    unbinder.unbind();
    // Emptying both lists stops a recreated view from appending four more cards after the old
    // ones, and drops references to the destroyed card views. Without this, a fade on the new view
    // would also walk the stale cards.
    morningCards.clear();
    eveningCards.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Cards are added in the same order as their selectAnchor indexes, 0 to 3 for morning and 4 to
    // 7 for evening, but the lists are only iterated, never indexed.
    if (timeOfDay == 0) {
      morningCards.add(wakingUpMeditationHabitCardView);
      morningCards.add(eatingBreakfastMeditationHabitCardView);
      morningCards.add(brushingTeethAmMeditationHabitCardView);
      morningCards.add(takingShowerMeditationHabitCardView);
    } else {
      eveningCards.add(gettingHomeMeditationHabitCardView);
      eveningCards.add(eatingDinnerMeditationHabitCardView);
      eveningCards.add(brushingTeethPmMeditationHabitCardView);
      eveningCards.add(goingToBedMeditationHabitCardView);
    }
    // Handlers are installed only on the four cards of the chosen half; the cards of the other
    // half get none here.
    if(timeOfDay == 0) {
      // All eight handlers follow the same sequence: log the anchor with source
      // contextual_with_upsell, check the card's stroke, remove the group's four handlers so a
      // second tap cannot pick another anchor, fade the other three cards, report the index to the
      // host, then move the card.
      wakingUpMeditationHabitCardView.setOnClickListener(v -> {

        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("waking", "contextual_with_upsell"));

        wakingUpMeditationHabitCardView.select();
        clearMorningClickListeners();

        fadeOtherMorningCards(wakingUpMeditationHabitCardView);
        ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(0);
        AnimationInterpolator interpolator = AnimationConstants.interpolator;
                  // Waking up uses duration 0 with a 200 ms start delay. The card therefore jumps
                  // to y 0 just as the other cards' 200 ms fade ends, rather than sliding. The
                  // listener receives this fragment.
                  wakingUpMeditationHabitCardView.animate()
                      .y(0.0f)
                      .setDuration(0)
                      .setStartDelay(200)
                      .setInterpolator(AnimationConstants.easeInterpolator)
                      .setListener(new WakingUpAnimationListener(ContextualOnboardingHabitPickerFragment.this))
                      .start();
      });

      eatingBreakfastMeditationHabitCardView.setOnClickListener(v -> {
        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("breakfast", "contextual_with_upsell"));
        eatingBreakfastMeditationHabitCardView.select();
        clearMorningClickListeners();

        fadeOtherMorningCards(eatingBreakfastMeditationHabitCardView);
          ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(1);
          AnimationInterpolator interpolator = AnimationConstants.interpolator;
          // Breakfast slides to y 0 over 200 ms with no delay, alongside the fade. Across the
          // morning cards the timings run 0 ms after a 200 ms delay, then 200, 400 and 600 ms, so
          // shower takes three times as long as breakfast.
          eatingBreakfastMeditationHabitCardView.animate()
              .y(0.0f)
              .setDuration(200)
              .setStartDelay(0)
              .setInterpolator(AnimationConstants.easeInterpolator)
              .setListener(new EatingBreakfastAnimationListener(ContextualOnboardingHabitPickerFragment.this))
              .start();
      });

      brushingTeethAmMeditationHabitCardView.setOnClickListener(v -> {
        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("teeth_am", "contextual_with_upsell"));
        brushingTeethAmMeditationHabitCardView.select();
        clearMorningClickListeners();
        fadeOtherMorningCards(brushingTeethAmMeditationHabitCardView);
          ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(2);
          AnimationInterpolator interpolator = AnimationConstants.interpolator;
          brushingTeethAmMeditationHabitCardView.animate()
              .y(0.0f)
              .setDuration(400)
              .setStartDelay(0)
              .setInterpolator(AnimationConstants.easeInterpolator)
              .setListener(new BrushingTeethAmAnimationListener(ContextualOnboardingHabitPickerFragment.this))
              .start();
      });

      takingShowerMeditationHabitCardView.setOnClickListener(v -> {
        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("shower", "contextual_with_upsell"));
        takingShowerMeditationHabitCardView.select();
        clearMorningClickListeners();

        fadeOtherMorningCards(takingShowerMeditationHabitCardView);
          ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(3);
          AnimationInterpolator interpolator = AnimationConstants.interpolator;
          takingShowerMeditationHabitCardView.animate()
              .y(0.0f)
              .setDuration(600)
              .setStartDelay(0)
              .setInterpolator(AnimationConstants.easeInterpolator)
              .setListener(new TakingShowerAnimationListener(ContextualOnboardingHabitPickerFragment.this))
              .start();
      });
    } else {
      // The evening handlers mirror the morning ones, with indexes 4 to 7 and the same timings:
      // getting home jumps after 200 ms, while dinner, teeth and bed slide over 200, 400 and 600
      // ms.
      gettingHomeMeditationHabitCardView.setOnClickListener(v -> {

        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("home", "contextual_with_upsell"));

        gettingHomeMeditationHabitCardView.select();

        // The handlers are removed before the host is told, so a second tap during the slide
        // cannot report a second index.
        clearEveningClickListeners();
        fadeOtherEveningCards(gettingHomeMeditationHabitCardView);
          ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(4);
          AnimationInterpolator interpolator = AnimationConstants.interpolator;
          gettingHomeMeditationHabitCardView.animate()
              .y(0.0f)
              .setDuration(0)
              .setStartDelay(200)
              .setInterpolator(AnimationConstants.easeInterpolator)
              .setListener(new GettingHomeAnimationListener(ContextualOnboardingHabitPickerFragment.this))
              .start();
      });

      eatingDinnerMeditationHabitCardView.setOnClickListener(v -> {
        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("dinner", "contextual_with_upsell"));
        eatingDinnerMeditationHabitCardView.select();
        clearEveningClickListeners();

        fadeOtherEveningCards(eatingDinnerMeditationHabitCardView);
          ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(5);
          AnimationInterpolator interpolator = AnimationConstants.interpolator;
          eatingDinnerMeditationHabitCardView.animate()
              .y(0.0f)
              .setDuration(200)
              .setStartDelay(0)
              .setInterpolator(AnimationConstants.easeInterpolator)
              .setListener(new EatingDinnerAnimationListener(ContextualOnboardingHabitPickerFragment.this))
              .start();
      });

      brushingTeethPmMeditationHabitCardView.setOnClickListener(v -> {
        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("teeth_pm", "contextual_with_upsell"));
        brushingTeethPmMeditationHabitCardView.select();
        clearEveningClickListeners();
        fadeOtherEveningCards(brushingTeethPmMeditationHabitCardView);
          ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(6);
          AnimationInterpolator interpolator = AnimationConstants.interpolator;
          brushingTeethPmMeditationHabitCardView.animate()
              .y(0.0f)
              .setDuration(400)
              .setStartDelay(0)
              .setInterpolator(AnimationConstants.easeInterpolator)
              .setListener(new BrushingTeethPmAnimationListener(ContextualOnboardingHabitPickerFragment.this))
              .start();
      });

      goingToBedMeditationHabitCardView.setOnClickListener(v -> {
        analytics.tracker.track((AnalyticsEvent) new HabitAnchorSelectedEvent("bed", "contextual_with_upsell"));
        goingToBedMeditationHabitCardView.select();
        clearEveningClickListeners();
        fadeOtherEveningCards(goingToBedMeditationHabitCardView);
          ((ContextualOnboardingHabitAnchorFragment) host).selectAnchor(7);
          AnimationInterpolator interpolator = AnimationConstants.interpolator;
          goingToBedMeditationHabitCardView.animate()
              .y(0.0f)
              .setDuration(600)
              .setStartDelay(0)
              .setInterpolator(AnimationConstants.easeInterpolator)
              .setListener(new GoingToBedAnimationListener(ContextualOnboardingHabitPickerFragment.this))
              .start();
      });
    }
  }

  /**
   * Clears the four evening fields directly rather than through eveningCards, so it does not
   * depend on the list being filled.
   */
  public final void clearEveningClickListeners() {
    gettingHomeMeditationHabitCardView.setOnClickListener(null);
    eatingDinnerMeditationHabitCardView.setOnClickListener(null);
    brushingTeethPmMeditationHabitCardView.setOnClickListener(null);
    goingToBedMeditationHabitCardView.setOnClickListener(null);
  }

  public final void clearMorningClickListeners() {
    wakingUpMeditationHabitCardView.setOnClickListener(null);
    eatingBreakfastMeditationHabitCardView.setOnClickListener(null);
    brushingTeethAmMeditationHabitCardView.setOnClickListener(null);
    takingShowerMeditationHabitCardView.setOnClickListener(null);
  }

  /**
   * Compares by reference, so only the exact tapped instance is skipped. For example, tapping
   * dinner fades getting home, teeth pm and bed. In morning mode eveningCards is empty and nothing
   * happens.
   */
  public final void fadeOtherEveningCards(MeditationHabitCardView cardView) {
    for (MeditationHabitCardView meditationHabitCardView : eveningCards) {
      if (cardView != meditationHabitCardView) {
        fadeOut(meditationHabitCardView);
      }
    }
  }

  /**
   * Works like the evening variant but over morningCards. Tapping waking up fades breakfast, teeth
   * am and shower, each over 200 ms.
   */
  public final void fadeOtherMorningCards(MeditationHabitCardView cardView) {
    for (MeditationHabitCardView meditationHabitCardView : morningCards) {
      if (cardView != meditationHabitCardView) {
        fadeOut(meditationHabitCardView);
      }
    }
  }

  /**
   * Sets every other evening card INVISIBLE at once, which keeps its layout space. This differs
   * from fadeOut, which only animates alpha. It reads fragment.eveningCards, so after
   * onDestroyView it does nothing.
   */
  public static void hideOtherEveningCards(ContextualOnboardingHabitPickerFragment fragment,
      MeditationHabitCardView cardView) {
    for (MeditationHabitCardView meditationHabitCardView : fragment.eveningCards) {
      if (cardView != meditationHabitCardView) {
        meditationHabitCardView.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Morning counterpart of hideOtherEveningCards, walking fragment.morningCards; it does nothing
   * when that list is empty.
   */
  public static void hideOtherMorningCards(ContextualOnboardingHabitPickerFragment fragment,
      MeditationHabitCardView cardView) {
    for (MeditationHabitCardView meditationHabitCardView : fragment.morningCards) {
      if (cardView != meditationHabitCardView) {
        meditationHabitCardView.setVisibility(View.INVISIBLE);
      }
    }
  }


  /**
   * Animates alpha to 0 over 200 ms. The view keeps its visibility and layout space. The start
   * delay is set explicitly because View.animate() returns the view's one reusable animator, and
   * that animator keeps earlier settings.
   */
  public final void fadeOut(View view) {
    view.animate().alpha(0.0f)
        .setStartDelay(0)
        .setDuration(200)
        .start();
  }

  /**
   * Declares no methods; the handlers cast host to ContextualOnboardingHabitAnchorFragment to
   * reach selectAnchor.
   */
  public interface HabitAnchorHost {

  }

}
