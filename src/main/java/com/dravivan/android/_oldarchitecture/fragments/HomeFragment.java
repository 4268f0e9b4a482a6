/*
 * Drives the home screen. It places the hero, singles, mini meditation, packs, EDHS or daily
 * meditation, and promotion areas as child fragments, picks among them from experiment variations
 * and from data streams, and keeps the status bar color and the mindful quote header in step with
 * scrolling. onCreate reads session, experiment and argument state and shows onboarding,
 * setUpUIElements places the first child fragments, onResume builds the data chains through
 * setUpSubscriptions, and onPause releases them in unsubAll. The CURR_HERO_MODULE_STATE and
 * CURR_SINGLES_MODULE_STATE strings record which child fills each container, so the switcher
 * methods replace a fragment only when its kind changes and otherwise update it in place. Colors
 * reported by the hero module flow through onColorsLoaded into the app bar fade and a redraw of
 * the quote header.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appboy.Appboy;
import com.crashlytics.android.Crashlytics;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.activities.UserTriggerActivity;
import com.dravivan.android._oldarchitecture.logic.HomeLogic;
import com.dravivan.android._oldarchitecture.logic.SinglesModuleLogic;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.PromoModuleViewedEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.AlarmUtils;
import com.dravivan.android.app.utils.TimeUtils2;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.JSONTokenObject;
import com.dravivan.android.foundation.models.NextSessionBanner;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.HSDialogFragment;
import com.dravivan.android.ui.components.HSTooltip;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.fonts.TypefaceLoader;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.dailymeditation.DailyMeditationFragment;
import com.dravivan.android.ui.feature.dailymeditation.DailyMeditationPresenter;
import com.dravivan.android.ui.feature.everydayheadspace.EverydayHeadspaceHomeFragment;
import com.dravivan.android.ui.feature.everydayheadspace.EverydayHeadspacePresenterFactory;
import com.dravivan.android.ui.feature.herocards.HeroCardsFragment;
import com.dravivan.android.ui.feature.herocards.HeroCardsPresenterImpl;
import com.dravivan.android.ui.feature.highlights.HighlightsActivity;
import com.dravivan.android.ui.feature.highlights.HighlightsUtils;
import com.dravivan.android.ui.feature.sharing.SharePromoFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the app bar offset callback to fade the status bar as the header collapses, and the
 * hero module's colors callback to retint the quote header.
 */
public class HomeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener,
    HeroModuleFragment.OnColorsLoadedListener {

  /**
   * The host activity must implement this. onAttachToContext casts the activity to it, and
   * onCreate pulls the HomeLogic from it, so attachment has to happen before onCreate.
   */
  public interface HomeInteractor {

    public HomeLogic getHomeLogic();

    /**
     * Called from the button of the animation library onboarding dialog.
     */
    public void onAnimationLibraryOnboardingCtaSelected();
  }

  private static final String TAG = "HomeFragment";

  /**
   * Glyph strings drawn with icoMoonFont at both ends of the mindful quote. They only display as
   * intended in that typeface.
   */
  private static final String OPEN_QUOTE = "\ue901";
  private static final String CLOSE_QUOTE = "\ue900";

  /**
   * Exact ratio of visible height to full height that areHeroCardsInView requires, so a card row
   * clipped by a single pixel fails the check.
   */
  private static final double FULLY_VISIBLE = 1.0d;

  /**
   * Scroll position in pixels. Above it the floating subscribe frame hides, and at or below it the
   * frame shows again.
   */
  private static final int SHOW_SUB_FAB_THRESHOLD = 300;

  // The floating subscribe button is currently turned off.
  private static final boolean SHOW_FLOATING_SUB_NOW_BTN = false;

  /**
   * Filled by the injection call in onCreate, so it must not be read before that line runs.
   */
  @Inject
  public ConnectionInterface connectionInterface;

  @Inject
  public DatabaseHelper databaseHelper;

  /**
   * Host activity, set in onAttachToContext and cleared in onDetach. It is null between a detach
   * and the next attach.
   */
  private HomeInteractor listener;
  private HomeLogic homeLogic;

  private AppBarLayout appbarLayout;
  private TextView mindfulMomentsTextView;
  private TextView meditatorsCountTextView;
  private CoordinatorLayout coordinatorLayout;
  private NestedScrollView nestedScrollView;
  private HomeMyPacksFragment myPacksFragment;
  private MiniMeditationsFragment miniMeditationsFragment;
  private HomeSinglesCTAFragment homeSinglesCTAFragment;
  private HomeSinglesFragment homeSinglesFragment;
  private EverydayHeadspaceHomeFragment everydayHeadspaceHomeFragment;
  private EverydayHeadspacePresenterFactory everydayHeadspaceHomePresenter;
  private DailyMeditationFragment dailyMeditationFragment;
  private DailyMeditationPresenter dailyMeditationPresenter;
  private SharePromoFragment sharePromoFragment;
  private PromotionModuleFragment promoModuleFragment;
  private HeroCardsFragment heroCardsFragment;
  private HeroCardsPresenterImpl heroCardsPresenter;

  private HeroModuleFragment heroModuleFragment;
  private HeroModuleExploreFragment heroModuleExploreFragment;
  private SinglesModuleLogic singlesModuleLogic;
  private Button subNowBtn;
  private FrameLayout subNowBtnFrameLayout;
  private FrameLayout promotionModuleFrameLayout;
  private FrameLayout edhsModuleFramelayout;

  /**
   * Handles kept so unsubAll can release each chain on pause. nextActivitySubscription stays null
   * while hero cards are shown, because setUpSubscriptions skips it then.
   */
  private g.m nextActivitySubscription;
  private g.m singlesModuleSwitcherSubscription;
  private g.m userHighlightsSubscription;
  private g.m fetchHomeScreenDataSubcription;
  private g.m peopleMeditatingNowSubscription;
  private g.m userTriggersSubscription;

  /**
   * Rebuilt by initializeObservables on every resume and then started in setUpSubscriptions.
   */
  private g.f_2<String> fetchHomeScreenDataObservable;

  private String userID;
  private String mindfulMomentAlarmMessage;

  /**
   * App bar scroll range in pixels. It is set in setUpUIElements, and onOffsetChanged sets it
   * again only while it is still zero.
   */
  private int maxScrollSize;

  private boolean isSubscriber;
  private boolean floatingSubNowBtnVisible = true;
  /**
   * True when the gnhs variation is swap. It selects the daily meditation module over the EDHS
   * module and routes activity results to it.
   */
  private boolean isInGNHSTest;
  private boolean inPaywallContentExperiment;
  /**
   * True exactly when the home_hero_carousel variation exists and is not Original. It replaces the
   * next session hero module with hero cards and stops the scroll-driven status bar fade.
   */
  private boolean showHeroCardModule;

  // Modular Fragment Constants
  private final String HERO_MODULE_TAG = "HeroModule";
  /**
   * These tags key the child fragments in the child fragment manager and double as the
   * CURR_*_STATE values. HERO_MODULE_PLACEHOLDER_TAG never reaches the manager, because
   * replaceHomeScreenFragment swaps it for the go-explore tag.
   */
  private final String HERO_CARDS_TAG = "HeroCardsModule";
  private final String HERO_MODULE_GO_EXPLORE_TAG = "HeroModuleGoExplore";
  private final String HERO_MODULE_PLACEHOLDER_TAG = "HeroModulePlaceholder";
  private final String MINI_MEDITATIONS_TAG = "MiniMeditations";
  private final String MY_PACKS_TAG = "MyPacks";
  private final String MY_SINGLES_TAG = "MySingles";
  private final String MY_SINGLES_CTA_TAG = "MySinglesCTA";
  private final String PROMOTION_MODULE_TAG = "PromoModule";
  private final String SHARE_PROMOTION_MODULE_TAG = "SharePromoModule";
  private final String EDHS_MODULE_TAG = "EDHSModule";
  private final String DAILY_MEDITATION_MODULE_TAG = "DailyMeditationModule";
  // Analytics
  private boolean promoModuleViewed = true;

  private Typeface apercuRegularFont;
  private Typeface icoMoonFont;

  /**
   * 0 means no hero card experiment. Values 1 to 3 come from getHeroCardExperimentVariation and
   * are handed to the hero cards presenter.
   */
  private int heroCardVariation;
  /**
   * Color strings from onColorsLoaded. While they are empty, onOffsetChanged and
   * setUpMindfulMoments fall back to resource colors.
   */
  private String secondaryColor;
  private String tertiaryColor;
  /**
   * Last color pushed to the status bar. The fade methods compare against it so they skip a branch
   * whose color is already held.
   */
  private int statusBarColor;
  private int heroExploreStatusBarColor;
  /**
   * startFade is the hero color: the banner's primary color, or the explore background when there
   * is no banner. endFade is white. updateStatusBarColor blends between them as the page scrolls.
   */
  private int startFadeStatusBarColor, endFadeStatusBarColor;
  /**
   * Ends of the app bar collapse fade. They are recomputed on every offset change from the hero
   * colors or from resource fallbacks.
   */
  private int startFadeMindfulMomentStatusBarColor, endFadeMindfulMomentStatusBarColor;
  /**
   * Last scrollY seen. When the hero module changes, it is reused so the status bar matches the
   * current scroll without waiting for a scroll event.
   */
  private int scrollYPosition;

  /**
   * Which child fills the hero container, given as one of the tags. It stays empty until
   * setUpUIElements or heroModuleFragmentSwitcher assigns it.
   */
  private String CURR_HERO_MODULE_STATE = "";
  /**
   * Which child fills the singles container, given as MY_SINGLES_TAG or MY_SINGLES_CTA_TAG. It is
   * only assigned by singlesModuleFragmentSwitcher.
   */
  private String CURR_SINGLES_MODULE_STATE = "";

  /**
   * Receives each color pair from onColorsLoaded. The lambda registered in onViewCreated rebuilds
   * the quote header for each pair.
   */
  private g.i.b_2<Pair<String, String>> colorsSetPublishSubject = g.i.b_2.m();
  private g.j.b_2 compositeSubscription = new g.j.b_2();
  /**
   * Latest app bar offset, running from 0 when expanded down to -maxScrollSize when collapsed. The
   * touch listener reads it to decide whether to collapse.
   */
  private int verticalOffset;
  private boolean heroModuleLoaded;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
    super.onCreate(savedInstanceState);

    userID = UserSession.getCurrentUser().userId;
    // Reset on every creation, so the promo view is tracked at most once per fragment instance.
    promoModuleViewed = false;
    checkSubscriberStatus();

    // Relies on onAttachToContext having already stored the host as listener.
    homeLogic = listener.getHomeLogic();
    homeLogic.load();

    singlesModuleLogic = new SinglesModuleLogic(connectionInterface);
    singlesModuleLogic.load();

    String gnhsExperiment = ExperimenterConductor.getInstance().getExperimentVariation("gnhs");
    if (gnhsExperiment != null && gnhsExperiment.equals("swap")) {
      isInGNHSTest = true;
    }

    String heroCarouselExperiments =
        ExperimenterConductor.getInstance().getExperimentVariation("home_hero_carousel");

    // Any variation other than Original maps to 1, 2 or 3, so heroCardVariation is nonzero exactly
    // when this branch runs.
    if (heroCarouselExperiments != null && !heroCarouselExperiments.equals("Original")) {
      heroCardVariation = getHeroCardExperimentVariation(heroCarouselExperiments);
    }

    String paywallContentExperiment =
        ExperimenterConductor.getInstance().getExperimentVariation("contextualupsell");

    if (paywallContentExperiment != null && paywallContentExperiment.equals("upsell_homescreen")) {
      inPaywallContentExperiment = true;
    }

    // Example: variation home_hero_carousel_next_random gives heroCardVariation 3 and true here. A
    // null or Original variation leaves heroCardVariation at 0 and gives false.
    showHeroCardModule =
        heroCarouselExperiments != null && heroCardVariation != 0 ? true : false;

    // These colors feed the status bar fades, which only run on API 23 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      endFadeStatusBarColor =
          ContextCompat.getColor(getContext(), R.color.actionbar_color_white);
      heroExploreStatusBarColor =
          ContextCompat.getColor(getContext(), R.color.hero_module_explore_background);
      scrollYPosition = 0;
    }


    Bundle args = getArguments();
    // Present when the screen is opened from a mindful moment alarm. setUpMindfulMoments prefers
    // it over the stored session message.
    if (args != null && args.containsKey("MINDFUL_MOMENT_ALARM_MESSAGE")) {
      mindfulMomentAlarmMessage = args.getString("MINDFUL_MOMENT_ALARM_MESSAGE");
    }

    // Alert user of hero card module
    if (showHeroCardModule) {
      SharedPreferences sharedPreferences = UserSession.getSharedPreferences();
      // The preference defaults to true, so the hero card tooltip shows once and the flag is
      // written false right after.
      boolean firstHeroCardOpen = sharedPreferences.getBoolean("show_hero_cards_onboarding", true);

      if (firstHeroCardOpen) {
        setHeroCardsOnboarding();
        UserSession.getSharedPreferencesEditor().putBoolean("show_hero_cards_onboarding", false).apply();
      }
    } else {
      // Without hero cards, the older tooltip path runs on every creation and decides for itself
      // whether to show anything.
      setOldOnboarding();
    }

    apercuRegularFont = TypefaceLoader.loadTypeface("Apercu-Regular.ttf", getContext());
    icoMoonFont = TypefaceLoader.loadTypeface("Icomoon.ttf", getContext());
  }

  /**
   * Shows a tooltip with one title and one body, under the tt_home tag of the fragment manager.
   */
  private void setHeroCardsOnboarding() {
    ArrayList<String> titles = new ArrayList<>();
    titles.add(getResources().getString(R.string.hero_cards_onboarding_title));

    ArrayList<String> bodies = new ArrayList<>();
    bodies.add(getResources().getString(R.string.hero_cards_onboarding_body));

    new HSTooltip()
        .setTitle(titles)
        .setBody(bodies)
        .show(getFragmentManager(), "tt_home");
  }

  /**
   * Picks tooltip text by user kind, shows it only to users who are neither subscribed nor OU, and
   * records that the home screen was seen in every case.
   */
  private void setOldOnboarding() {
    ArrayList<String> titles = new ArrayList<>();
    titles.clear();

    ArrayList<String> bodies = new ArrayList<>();
    bodies.clear();
    // Order matters. An unsubscribed NU user gets the nu arrays. Any other non-OU user gets the ou
    // arrays. An OU user gets no text.
    if (!UserSession.isSubscribed() && UserSession.isNuUser()) {
      String[] title = getResources().getStringArray(R.array.nu_home_title);
      String[] body = getResources().getStringArray(R.array.nu_home_body);

      titles.addAll(Arrays.asList(title));
      bodies.addAll(Arrays.asList(body));

    } else if (!UserSession.isOuUser()) {
      String[] title = getResources().getStringArray(R.array.ou_home_title);
      String[] body = getResources().getStringArray(R.array.ou_home_body);

      titles.addAll(Arrays.asList(title));
      bodies.addAll(Arrays.asList(body));

    }

    // Every non-OU user had the lists filled above, so an empty tooltip is never shown. A
    // subscribed user gets text filled but no tooltip.
    if (!UserSession.isSubscribed() && !UserSession.isOuUser()) {
      new HSTooltip()
          .setTitle(titles)
          .setBody(bodies)
          .show(getFragmentManager(), "tt_home");
    }

    // NU users are marked through the session helper. Everyone else gets the ou_home preference
    // set to true.
    if (UserSession.isNuUser()) {
      UserSession.markNuHomeSeen();
    } else {
      UserSession.getSharedPreferencesEditor().putBoolean("ou_home", true).apply();
    }
  }

  /**
   * The session flag is cleared right after the dialog is shown, so the check in onStart does not
   * raise it again. The modal screen view is tracked at the same moment.
   */
  private void showAnimationLibraryOnboarding() {
    final HSDialogFragment hsDialogFragment = new HSDialogFragment();

    hsDialogFragment.setTitle(getString(R.string.animation_library_onboarding_title))
        .setDescription(getString(R.string.animation_library_onboarding_body))
        .setButtonText(getString(R.string.try_it_out))
        .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.animation_library_banner));

    // The dialog's button hands control back to the host activity through the interactor.
    hsDialogFragment.setListener(() -> {
      listener.onAnimationLibraryOnboardingCtaSelected();
    });
    hsDialogFragment.show(getFragmentManager(), "animation_library_onboarding_modal");

    UserSession.setShowAnimationLibraryOnboarding(false);
    AnalyticsTracker.INSTANCE.track(getContext(),
        new ScreenViewEvent(
            "modal",
            "static",
            "animation_library",
            "initial_onboarding"
        ));
  }

  // Views are created - view inflated
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home, container, false);
  }

  // View is created
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Draws the quote header at once with whatever colors are known. The registration below
    // redraws it when hero colors arrive.
    setUpMindfulMoments();

    // The lambda reruns setUpMindfulMoments for each pair pushed by onColorsLoaded. The returned
    // handle is added to compositeSubscription, which onDestroyView handles.
    compositeSubscription.a(colorsSetPublishSubject.f().c(colors -> {
      setUpMindfulMoments();
    }));
  }

  @Override
  public void onStart() {
    super.onStart();
    // This chain starts in onStart rather than onResume with the others, yet unsubAll on pause
    // also releases it. Its lambdas drop empty trigger lists and open UserTriggerActivity with the
    // triggers under USER_TRIGGERS.
    userTriggersSubscription = connectionInterface.getLocalUserTriggers()
        .a(triggers -> triggers.size() > 0)
        .b(g.h.a_2.b())
        .a(g.a.b.a_2.a())
        .c(triggers -> {
          Intent userTriggerIntent = new Intent(getActivity(), UserTriggerActivity.class);
          Bundle args = new Bundle();
          // Copied into a new ArrayList because putParcelableArrayList takes an ArrayList.
          args.putParcelableArrayList("USER_TRIGGERS", new ArrayList<>(triggers));
          userTriggerIntent.putExtras(args);
          startActivity(userTriggerIntent);
        });

    // The flag is cleared inside showAnimationLibraryOnboarding, so later starts skip the dialog.
    if (UserSession.shouldShowAnimationLibraryOnboarding()) {
      showAnimationLibraryOnboarding();
    }
  }

  // Resume fragment
  @Override
  public void onResume() {
    super.onResume();

    // Re-read on every resume so isSubscriber follows the current token. A failed read keeps the
    // previous value.
    checkSubscriberStatus();
    // Marks the shared HomeLogic as resumed. Nothing shown here resets it.
    homeLogic.isResumed = true;

    // Builds and starts every data chain except the user triggers one. unsubAll in onPause is the
    // matching teardown, so each resume creates fresh handles.
    setUpSubscriptions();

    AnalyticsTracker.INSTANCE.track(getContext(),
        new ScreenViewEvent("home_nav", "home"));
  }

  // Pause fragment
  @Override
  public void onPause() {
    super.onPause();

    // Releases all stored chain handles, so no UI lambda from them runs while paused.
    unsubAll();
  }

  @Override
  protected void bindUIElements(View view) {
    // Every view used by the listener, offset and layout methods is looked up here, so those
    // methods need this to have run first.
    promotionModuleFrameLayout = (FrameLayout) view.findViewById(R.id.promotion_module_fl);
    meditatorsCountTextView = (TextView) view.findViewById(R.id.meditators_count_tv);
    appbarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
    coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.cl);
    mindfulMomentsTextView = (TextView) view.findViewById(R.id.mindful_moments_tv);
    nestedScrollView = (NestedScrollView) view.findViewById(R.id.nsv);
    edhsModuleFramelayout = (FrameLayout) view.findViewById(R.id.edhs_module_fl);
    subNowBtnFrameLayout = (FrameLayout) view.findViewById(R.id.sub_now_btn_fl);
    subNowBtn = (Button) view.findViewById(R.id.sub_now_btn);
  }

  @Override
  protected void setUpListeners() {
    // One Rect is allocated here and reused as scratch space on every scroll event.
    // getLocalVisibleRect overwrites it each time.
    final Rect scrollBounds = new Rect();
    nestedScrollView.getHitRect(scrollBounds);
    nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(
          NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Needs both the experiment and SHOW_FLOATING_SUB_NOW_BTN. floatingSubNowBtnVisible keeps
        // show and hide from restarting their animations on every scroll event.
        if (inPaywallContentExperiment && SHOW_FLOATING_SUB_NOW_BTN) {
          if (floatingSubNowBtnVisible && scrollY > SHOW_SUB_FAB_THRESHOLD) {
            hideFloatingSubNowBtn();
          } else if (!floatingSubNowBtnVisible && scrollY <= SHOW_SUB_FAB_THRESHOLD) {
            showFloatingSubNowBtn();
          }
        }

        // Saved so heroModuleFragmentSwitcher can recolor the status bar for the current position.
        scrollYPosition = scrollY;

        // With hero cards, the status bar keeps its color while scrolling.
        if(!showHeroCardModule) {
          updateStatusBarColor(scrollY);
        }

        trackPromoModuleViewedEvent(scrollBounds);

        // The app bar hides as soon as the page leaves the top and shows again only at scrollY 0.
        if (scrollY > 0) {
          appbarLayout.setVisibility(View.GONE);
        } else {
          appbarLayout.setVisibility(View.VISIBLE);
        }
      }
    });

    appbarLayout.addOnOffsetChangedListener(this);

    // The same listener watches both views, so lifting a finger over either one collapses an
    // expanded app bar.
    nestedScrollView.setOnTouchListener(onTouchListener);
    coordinatorLayout.setOnTouchListener(onTouchListener);
    subNowBtn.setOnClickListener(v -> {
      AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("subscribe_now_hover", null));
      launchSubFlow();
    });
  }

  /**
   * Mirrors setUpListeners, except that the subscribe button's click listener stays attached.
   */
  @Override
  protected void tearDownListeners() {
    nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
    appbarLayout.removeOnOffsetChangedListener(this);

    nestedScrollView.setOnTouchListener(null);
    coordinatorLayout.setOnTouchListener(null);
  }

  /**
   * Fixed colors for the quote header when hero cards replace the hero module, which reports no
   * colors of its own.
   */
  private void setHeroCardsMindfulQuoteView() {
    mindfulMomentsTextView.setBackgroundColor(getResources().getColor(R.color.pale_d));
    mindfulMomentsTextView.setTextColor(getResources().getColor(R.color.purple_b));
  }

  // AppBar Events
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // Once nonzero, maxScrollSize stays cached, so later changes in the app bar range are not
    // picked up here.
    if (maxScrollSize == 0) {
      maxScrollSize = appBarLayout.getTotalScrollRange();
    }
    this.verticalOffset = verticalOffset;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Offsets run from 0 (expanded) to -maxScrollSize (collapsed), and the fade band covers the
      // last 16 dp before full collapse. Example: maxScrollSize 300 and 16 dp equal to 48 px give
      // totalScrollRange -300 and colorEndFadeOffset -252.
      int totalScrollRange = -maxScrollSize;
      int colorEndFadeOffset = -maxScrollSize + ViewUtils.dpToPx(getContext(), 16.0f);

      // Hero colors from onColorsLoaded take priority over resource colors. The fallback differs
      // between the hero module and hero cards layouts.
      if (!TextUtils.isEmpty(secondaryColor)) {
        endFadeMindfulMomentStatusBarColor = ViewUtils.parseColor(secondaryColor);
      } else {
        if (!showHeroCardModule) {
          endFadeMindfulMomentStatusBarColor =
              ContextCompat.getColor(getContext(),
                  R.color.hero_module_explore_button_background);
        } else {
          endFadeMindfulMomentStatusBarColor =
              ContextCompat.getColor(getContext(), R.color.pale_d);
        }
      }

      if (!TextUtils.isEmpty(tertiaryColor)) {
        startFadeMindfulMomentStatusBarColor = ViewUtils.parseColor(tertiaryColor);
      } else {
        if(!showHeroCardModule) {
          startFadeMindfulMomentStatusBarColor =
              ContextCompat.getColor(getContext(),
                  R.color.hero_module_explore_button_text_color);
        } else {
          startFadeMindfulMomentStatusBarColor =
              ContextCompat.getColor(getContext(), R.color.pale_d);
        }
      }

      // Continuing the example: offset -300 gives the start color, offset -100 lies above -252 and
      // gives the mindful end color, and offset -276 lies in the band with progress (-276 + 300) /
      // 48 = 0.5. The != tests skip a branch whose color is already held, so the next branch is
      // tried.
      if (this.verticalOffset == totalScrollRange && statusBarColor != startFadeStatusBarColor) {
        statusBarColor = startFadeStatusBarColor;

      } else if (this.verticalOffset > colorEndFadeOffset
          && statusBarColor != endFadeMindfulMomentStatusBarColor) {
        statusBarColor = endFadeMindfulMomentStatusBarColor;

      } else if (this.verticalOffset > totalScrollRange
          && this.verticalOffset <= colorEndFadeOffset && !showHeroCardModule) {
        float fadeProgress = ((float) (this.verticalOffset - totalScrollRange) / (colorEndFadeOffset - totalScrollRange));

        statusBarColor =
            ViewUtils.blendColors(startFadeStatusBarColor, endFadeMindfulMomentStatusBarColor, fadeProgress);
      }
      // Pushed on every offset callback, even when the color did not change.
      setStatusbarColor(statusBarColor);
    }
  }

  /**
   * Frame that hosts either the EDHS or the daily meditation module. It is null until
   * bindUIElements runs.
   */
  public FrameLayout getEDHSModuleFrameLayout() {
    return edhsModuleFramelayout;
  }

  @Override
  protected void setUpUIElements() {
    // Places the first child fragments into their containers. Fields that are still null here are
    // created by getFragmentFromTag inside replaceHomeScreenFragment.
    if (showHeroCardModule) {
      setHeroCardsMindfulQuoteView();
    }

    if (inPaywallContentExperiment && SHOW_FLOATING_SUB_NOW_BTN) {
      subNowBtnFrameLayout.setVisibility(View.VISIBLE);
    } else {
      subNowBtnFrameLayout.setVisibility(View.GONE);
    }
    // Read again here so the touch listener and the offset fade start from the current range.
    maxScrollSize = appbarLayout.getTotalScrollRange();

    // Hero container: cards when in the experiment, the existing hero module if one was already
    // shown, and otherwise a hidden explore fragment as a placeholder until the next session
    // banner decides.
    if (showHeroCardModule) {
      replaceHomeScreenFragment(HERO_CARDS_TAG, heroCardsFragment, R.id.hero_fragment);
    } else if (CURR_HERO_MODULE_STATE.equals(HERO_MODULE_TAG) && heroModuleFragment != null) {
      replaceHomeScreenFragment(HERO_MODULE_TAG, heroModuleFragment, R.id.hero_fragment);
    } else {
      CURR_HERO_MODULE_STATE = HERO_MODULE_PLACEHOLDER_TAG;
      replaceHomeScreenFragment(HERO_MODULE_PLACEHOLDER_TAG, heroModuleExploreFragment, R.id.hero_fragment);
    }

    // The singles list is restored only if one was already shown. Otherwise the CTA fills the
    // slot, and because the state is not set here, the first empty result in
    // singlesModuleFragmentSwitcher replaces the CTA once more.
    if ((CURR_SINGLES_MODULE_STATE.equals(MY_SINGLES_TAG) && homeSinglesFragment != null)) {
      replaceHomeScreenFragment(MY_SINGLES_TAG, homeSinglesFragment, R.id.my_singles_fragment);
    } else {
      replaceHomeScreenFragment(MY_SINGLES_CTA_TAG, homeSinglesCTAFragment, R.id.my_singles_fragment);
    }

    replaceHomeScreenFragment(MINI_MEDITATIONS_TAG, miniMeditationsFragment, R.id.mini_meditations_fragment);

    // One frame hosts one of two modules, chosen by the gnhs experiment, and it is made visible in
    // both cases.
    if (isInGNHSTest) {
      replaceHomeScreenFragment(DAILY_MEDITATION_MODULE_TAG, dailyMeditationFragment, R.id.edhs_module_fl);
      edhsModuleFramelayout.setVisibility(View.VISIBLE);
    } else {
      replaceHomeScreenFragment(EDHS_MODULE_TAG, everydayHeadspaceHomeFragment, R.id.edhs_module_fl);
      edhsModuleFramelayout.setVisibility(View.VISIBLE);
    }

    replaceHomeScreenFragment(MY_PACKS_TAG, myPacksFragment, R.id.my_packs_fragment);

    // Fixed to true, so the share promo fragment always fills the promotion frame.
    boolean shouldShareWins = true;
    // Setup the Promotion Module

    if(shouldShareWins) {
      replaceHomeScreenFragment(SHARE_PROMOTION_MODULE_TAG, sharePromoFragment, R.id.promotion_module_fl);
    } else {
      replaceHomeScreenFragment(PROMOTION_MODULE_TAG, promoModuleFragment, R.id.promotion_module_fl);
    }
  }

  /**
   * Counts the promo as viewed when its frame is partly visible with more than half its height
   * showing. Example: a 200 px frame with 150 px showing gives 0.75 and is tracked. With all 200
   * px showing, the strict height test fails and nothing is tracked on that event.
   * promoModuleViewed then stops repeats.
   */
  private void trackPromoModuleViewedEvent(Rect scrollBounds) {
    // For promo module viewed analytics
    if (promotionModuleFrameLayout != null
        && promotionModuleFrameLayout.getLocalVisibleRect(scrollBounds)
        && scrollBounds.height() < promotionModuleFrameLayout.getHeight()
        && (((float) scrollBounds.height()) / promotionModuleFrameLayout.getHeight()) > 0.5f) {

      if (!promoModuleViewed) {
        AnalyticsTracker.INSTANCE.track(getContext(), new PromoModuleViewedEvent("promo"));
        promoModuleViewed = true;
      }
    }
  }

  /**
   * True only when the hero cards view exists, is on screen, and has its visible height equal to
   * its full height.
   */
  private boolean areHeroCardsInView(Rect scrollBounds) {
    return heroCardsFragment != null
        && heroCardsFragment.getView() != null
        && heroCardsFragment.getView().getLocalVisibleRect(scrollBounds)
        && ((float) scrollBounds.height() / heroCardsFragment.getView().getHeight()) == FULLY_VISIBLE;
  }

  /**
   * Fades from the hero color to white over the 120 px scrolled past the bottom of the displayed
   * hero module. Example: a module 400 px tall gives the band 400 to 520. scrollY 300 gives the
   * start color, 600 gives white, and 460 gives progress 60 / 120 = 0.5.
   */
  private void updateStatusBarColor(int scrollY) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      Fragment currentDisplayedFragment = null;
      // Only the hero module and go-explore states supply a height. The placeholder and hero cards
      // give 0, so the fade then runs from scrollY 0 to 120.
      if (CURR_HERO_MODULE_STATE.equals(HERO_MODULE_TAG)) {
        currentDisplayedFragment = heroModuleFragment;
      } else if (CURR_HERO_MODULE_STATE.equals(HERO_MODULE_GO_EXPLORE_TAG)) {
        currentDisplayedFragment = heroModuleExploreFragment;
      }

      int totalModuleHeight = 0;
      if (currentDisplayedFragment != null && currentDisplayedFragment.getView() != null) {
        if (currentDisplayedFragment.getView().getHeight() >= 0) {
          totalModuleHeight = currentDisplayedFragment.getView().getHeight();
        }
      }


      int totalScrollRange = totalModuleHeight;
      // 60 * 2 is a raw pixel count that is not converted from dp, so the band's physical length
      // varies with screen density.
      int colorEndFadeOffset = totalModuleHeight + 60 * 2;

      if (scrollY < totalScrollRange && statusBarColor != startFadeStatusBarColor) {

        statusBarColor = startFadeStatusBarColor;

      } else if (scrollY > colorEndFadeOffset && statusBarColor != endFadeStatusBarColor) {

        statusBarColor = endFadeStatusBarColor;

      } else if (scrollY >= totalScrollRange && scrollY <= colorEndFadeOffset) {

        float fadeProgress =
            ((float) (scrollY - totalScrollRange) / (colorEndFadeOffset - totalScrollRange));

        statusBarColor =
            ViewUtils.blendColors(startFadeStatusBarColor, endFadeStatusBarColor, fadeProgress);
      }
      setStatusbarColor(statusBarColor);
    }
  }

  // Listeners
  @Override
  public void onAttachToContext(Context context) {
    // Only an Activity context triggers the cast, which uses getActivity(). A host that does not
    // implement HomeInteractor gets a ClassCastException whose message names this fragment.
    if (context instanceof Activity) {
      try {
        listener = (HomeFragment.HomeInteractor) getActivity();
      } catch (ClassCastException e) {
        throw new ClassCastException(toString()
            + " must implement HomeScreenInteractor and OnFragmentInteractionListener");
      }
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dropped so the fragment holds no reference to the departed activity. Anything that runs
    // after this and reads listener would find null.
    listener = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Detaches the same view listeners as tearDownListeners, then calls c() on
    // compositeSubscription when d() reports true.
    nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
    nestedScrollView.setOnTouchListener(null);
    coordinatorLayout.setOnTouchListener(null);
    appbarLayout.removeOnOffsetChangedListener(this);

    if (compositeSubscription != null && compositeSubscription.d()) {
      compositeSubscription.c();
    }
  }

  /**
   * On finger lift while the app bar is not fully collapsed, collapses it and consumes the event.
   * Otherwise the event passes on. Example: with maxScrollSize 300, offset -120 collapses, while
   * offset -300 returns false.
   */
  private View.OnTouchListener onTouchListener = new View.OnTouchListener() {

    @Override public boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP && verticalOffset > -maxScrollSize) {
        collapseAppbarLayout();
        return true;
      }
      return false;
    }
  };

  // Initialize Observables
  private void initializeObservables() {
    // Reloads both logic objects before building the chain. Because setUpSubscriptions calls this
    // on every resume, these loads repeat on each resume as well as in onCreate.
    homeLogic.load();
    singlesModuleLogic.load();

    // The lambdas skip null or empty pack group results, request PACK_GROUP collections as a side
    // step, copy each result into a list, take each group's activity group id, and join the ids
    // with commas, so ids 12, 34 and 56 become "12,34,56" for the prefetch calls.
    fetchHomeScreenDataObservable = homeLogic.packGroups
        .a(result -> result != null && result.size() > 0)
        .b(result -> {
          connectionInterface.getGroupCollections(null, -1, "PACK_GROUP", "ENABLED", true);
        })
        .d(result -> {
          List<UserActivityGroups> collections = new ArrayList<>();
          collections.addAll(result);
          return collections;
        })
        .f()
        .b(result -> g.f_2.a(result))
        .d(UserActivityGroups::getActivityGroupId)
        .a((id1, id2) -> {
          return id1 + "," + id2;
        })
        .b(activityGroupCsv -> {
          // Prefetch Packs data: activitygroups and activities
          // Note: can ignore results since we are not interested in being notified by the network calls.
          connectionInterface.getUserActivities(
              userID, null, activityGroupCsv, null, null, null, null, true);
          connectionInterface.getActivityGroupsPaginated(null, activityGroupCsv, "ENABLED");
          connectionInterface.getActivitiesPaginated(activityGroupCsv, "ENABLED");
        });
  }

  private void setUpSubscriptions() {
    initializeObservables();

    // The next session banner feeds only the hero module, so it is not watched when hero cards are
    // shown.
    if (!showHeroCardModule) {
      nextActivitySubscription = connectionInterface.getLatestNextSessionBanner(userID)
          .b(banner -> {
            // Pre-download the media of the next session when there is one
            if (banner != null) {
              // The media download starts from the banner's side step, before the banner reaches
              // the UI lambda.
              downloadNextSessionForHeroModule(banner);
            }
          })
          .b(g.h.a_2.b())
          .a(g.a.b.a_2.a())
          .c(banner -> {
            heroModuleFragmentSwitcher(banner);
          });
    }

    // Fetch My Packs data
    fetchHomeScreenDataSubcription = fetchHomeScreenDataObservable.k();

    // Every singles emission goes to the switcher, which picks the CTA, a new list, or an in-place
    // update.
    singlesModuleSwitcherSubscription = singlesModuleLogic.singles
        .c(activityGroups -> {
          singlesModuleFragmentSwitcher(activityGroups);
        });

    // Highlights are built from database rows, empty sets are dropped, and a non-empty set opens
    // HighlightsActivity.
    userHighlightsSubscription = connectionInterface.observeUserHighlights(userID, true)
        .d(highlights -> HighlightsUtils.buildHighlights(databaseHelper, highlights))
        .a(highlights -> highlights.size() > 0)
        .b(g.h.a_2.b())
        .a(g.a.b.a_2.a())
        .c(highlights -> {
          HighlightsActivity.launchHighlightsActivity(getActivity(), highlights, null, false);
        });

    peopleMeditatingNowSubscription = connectionInterface.getMeditators()
        .b(g.h.a_2.b())
        .a(g.a.b.a_2.a())
        .c(meditatorTotals -> {
          Integer activeUsers = meditatorTotals.getUsersMeditating();

          if (activeUsers != null) {
            // Formatted with US grouping regardless of the device locale, so 12345 shows as
            // 12,345. A null count leaves the previous text in place.
            String meditatorCountText = NumberFormat.getNumberInstance(Locale.US).format(activeUsers);
            meditatorsCountTextView.setText(meditatorCountText);
          }
        });
  }

  /**
   * A non-null banner shows the hero module with the banner's values and uses its primary color as
   * the fade start. A null banner shows the go-explore fragment with the explore background as the
   * start. Either way the status bar is recomputed for the current scroll.
   */
  private void heroModuleFragmentSwitcher(NextSessionBanner nextActivity) {
    String activityGroupId;
    String currentDay;
    String heroModuleTitle;
    String primaryModuleColor;
    String secondaryModuleColor;
    String tertiaryModuleColor;
    String linkedActivityId;
    boolean isStale;
    float progressBarPercentage;

    if (nextActivity != null) {

      currentDay = nextActivity.getDayLabel();
      activityGroupId = nextActivity.getActivityGroupId();
      linkedActivityId = nextActivity.getLinkedActivityId();
      heroModuleTitle = nextActivity.getTitleText();
      primaryModuleColor = nextActivity.getPrimaryColor();
      secondaryModuleColor = nextActivity.getSecondaryColor();
      tertiaryModuleColor = nextActivity.getTertiaryColor();
      isStale = nextActivity.isStale();
      progressBarPercentage = nextActivity.getProgressBarPercentage();
      startFadeStatusBarColor = ViewUtils.parseColor(nextActivity.getPrimaryColor());

      // If the hero module is already on screen, it is updated in place. Otherwise a new one is
      // created and registered for colors, so onColorsLoaded hears from the fragment that is
      // actually shown.
      if (CURR_HERO_MODULE_STATE.equals(HERO_MODULE_TAG)) {
        heroModuleFragment.updateHeroModuleValues(
            currentDay,
            progressBarPercentage,
            heroModuleTitle,
            primaryModuleColor,
            secondaryModuleColor,
            tertiaryModuleColor,
            linkedActivityId,
            activityGroupId,
            true,
            isStale);
      } else {
        heroModuleFragment =
            HeroModuleFragment.newInstance(
                currentDay,
                progressBarPercentage,
                heroModuleTitle,
                primaryModuleColor,
                secondaryModuleColor,
                tertiaryModuleColor,
                linkedActivityId,
                activityGroupId,
                true,
                isStale);
        heroModuleFragment.setOnColorsLoadedListener(this);
        getChildFragmentManager().a()
            .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
            .b(R.id.hero_fragment, heroModuleFragment, HERO_MODULE_TAG)
            .b();
        // Recorded after the transaction so the next banner takes the update path.
        CURR_HERO_MODULE_STATE = HERO_MODULE_TAG;
      }
    } else {

      startFadeStatusBarColor = heroExploreStatusBarColor;

      // Repeated null banners do not replace the explore fragment again. A placeholder state is
      // still replaced, because its state value differs.
      if (!CURR_HERO_MODULE_STATE.equals(HERO_MODULE_GO_EXPLORE_TAG)) {
        replaceHomeScreenFragment(HERO_MODULE_GO_EXPLORE_TAG, heroModuleExploreFragment, R.id.hero_fragment);
        CURR_HERO_MODULE_STATE = HERO_MODULE_GO_EXPLORE_TAG;
      }
    }

    // Applies the new fade start color to the current scroll position at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !showHeroCardModule) {
      updateStatusBarColor(scrollYPosition);
    }
  }

  /**
   * An empty list shows the CTA unless it is already shown. The first non-empty list creates a new
   * HomeSinglesFragment, fills its adapter before it is placed, and records the state. Later
   * non-empty lists only update the adapter of the fragment already shown.
   */
  private void singlesModuleFragmentSwitcher(List<ActivityGroups> singlesActivities) {
    if (singlesActivities.size() <= 0) {
      if (!CURR_SINGLES_MODULE_STATE.equals(MY_SINGLES_CTA_TAG)) {
        replaceHomeScreenFragment(MY_SINGLES_CTA_TAG, homeSinglesCTAFragment, R.id.my_singles_fragment);
        CURR_SINGLES_MODULE_STATE = MY_SINGLES_CTA_TAG;
      }
    } else if (!CURR_SINGLES_MODULE_STATE.equals(MY_SINGLES_TAG)) {
      homeSinglesFragment = new HomeSinglesFragment();
      homeSinglesFragment.updateAdapter(singlesActivities);
      getChildFragmentManager().a().setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
          .b(R.id.my_singles_fragment, homeSinglesFragment, MY_SINGLES_TAG)
          .b();
      CURR_SINGLES_MODULE_STATE = MY_SINGLES_TAG;
    } else {
      homeSinglesFragment.updateAdapter(singlesActivities);
    }
  }

  /**
   * Calls f_() on each stored handle that exists and whose b() is false. Null handles, such as
   * nextActivitySubscription while hero cards are shown, are skipped.
   */
  private void unsubAll() {
    if (nextActivitySubscription != null && !nextActivitySubscription.b()) {
      nextActivitySubscription.f_();
    }
    if (singlesModuleSwitcherSubscription != null && !singlesModuleSwitcherSubscription.b()) {
      singlesModuleSwitcherSubscription.f_();
    }
    if (userHighlightsSubscription != null && !userHighlightsSubscription.b()) {
      userHighlightsSubscription.f_();
    }
    if (fetchHomeScreenDataSubcription != null && !fetchHomeScreenDataSubcription.b()) {
      fetchHomeScreenDataSubcription.f_();
    }
    if (peopleMeditatingNowSubscription != null && !peopleMeditatingNowSubscription.b()) {
      peopleMeditatingNowSubscription.f_();
    }
    if (userTriggersSubscription != null && !userTriggersSubscription.b()) {
      userTriggersSubscription.f_();
    }
  }

  // Utilities
  private void replaceHomeScreenFragment(String fragmentTag, Fragment fragment, int fragmentID) {
    // getFragmentFromTag supplies a new fragment when the argument is null and stores it in the
    // matching field, so callers can pass a field that is still null on first use.
    fragment = getFragmentFromTag(fragmentTag, fragment);
    String fragmentTagToUse = fragmentTag;

    // The placeholder is an invisible explore fragment stored under the go-explore tag. The
    // manager therefore sees one tag for both, while CURR_HERO_MODULE_STATE still tells them
    // apart.
    if (fragmentTag.equals(HERO_MODULE_PLACEHOLDER_TAG)) {
      fragmentTagToUse = HERO_MODULE_GO_EXPLORE_TAG;
    }

    // Every replacement uses fade in and fade out. The chain is given the container id, the
    // fragment and the tag to use.
    getChildFragmentManager().a()
        .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
        .b(fragmentID, fragment, fragmentTagToUse)
        .b();
  }

  /**
   * Unknown values fall to the default of 1, the same as next_first, so any non-Original variation
   * turns hero cards on.
   */
  private int getHeroCardExperimentVariation(String experimentValue) {
    // Map the experiment value to a hero card variation
    switch (experimentValue) {
      case "home_hero_carousel_next_first":
        return 1;

      case "home_hero_carousel_next_second":
        return 2;

      case "home_hero_carousel_next_random":
        return 3;

      default:
        return 1;
    }
  }

  /**
   * Returns the given fragment, or a new one of the kind named by the tag, and stores it in that
   * kind's field. HERO_MODULE_TAG passes its argument through untouched, so that caller must pass
   * a non-null fragment. A tag with no case also returns the argument as it is.
   */
  private Fragment getFragmentFromTag(String fragmentTag, Fragment fragment) {
    switch (fragmentTag) {
      case HERO_MODULE_TAG:
        break;

      case HERO_MODULE_GO_EXPLORE_TAG:
        if (fragment == null) {
          fragment = new HeroModuleExploreFragment();
        }
        heroModuleExploreFragment = (HeroModuleExploreFragment) fragment;
        // Go-explore is the visible form of the explore fragment. The placeholder case below sets
        // the same class invisible.
        heroModuleExploreFragment.setVisible(true);
        break;

      case HERO_MODULE_PLACEHOLDER_TAG:
        if (fragment == null) {
          fragment = new HeroModuleExploreFragment();
        }
        heroModuleExploreFragment = (HeroModuleExploreFragment) fragment;
        heroModuleExploreFragment.setVisible(false);
        break;

      case HERO_CARDS_TAG:
        if (fragment == null) {
          fragment = new HeroCardsFragment();
        }
        heroCardsFragment = (HeroCardsFragment) fragment;
        // A new presenter is built on every call with this tag, even when the fragment itself is
        // reused.
        heroCardsPresenter = new HeroCardsPresenterImpl(
            heroCardsFragment,
            connectionInterface,
            UserSession.getCurrentUser().userId,
            RxSchedulers.getInstance(),
            true,
            heroCardVariation,
            TimeUtils2.getInstance());
        break;

      case MINI_MEDITATIONS_TAG:
        if (fragment == null) {
          fragment = new MiniMeditationsFragment();
        }
        miniMeditationsFragment = (MiniMeditationsFragment) fragment;
        break;

      case MY_SINGLES_TAG:
        if (fragment == null) {
          fragment = new HomeSinglesFragment();
        }
        homeSinglesFragment = (HomeSinglesFragment) fragment;
        break;

      case MY_PACKS_TAG:
        if (fragment == null) {
          fragment = new HomeMyPacksFragment();
        }
        myPacksFragment = (HomeMyPacksFragment) fragment;
        break;

      case MY_SINGLES_CTA_TAG:
        if (fragment == null) {
          fragment = new HomeSinglesCTAFragment();
        }
        homeSinglesCTAFragment = (HomeSinglesCTAFragment) fragment;
        break;

      case PROMOTION_MODULE_TAG:
        if (fragment == null) {
          fragment = new PromotionModuleFragment();
        }
        promoModuleFragment = (PromotionModuleFragment) fragment;
        break;

      case SHARE_PROMOTION_MODULE_TAG:
        if (fragment == null) {
          fragment = new SharePromoFragment();
        }
        sharePromoFragment = (SharePromoFragment) fragment;
        break;

      case EDHS_MODULE_TAG:
        // Read on each call, so the streaming flag follows the current experiment variation.
        String everydayHeadspaceExperiment =
            ExperimenterConductor.getInstance().getExperimentVariation("edhs_streaming");
        boolean isEDHSExperimentEnabled = false;
        if ((everydayHeadspaceExperiment != null) && everydayHeadspaceExperiment.equals("edhs_streaming")) {
          isEDHSExperimentEnabled = true;
        }

        if (fragment == null) {
          fragment = new EverydayHeadspaceHomeFragment();
        }
        everydayHeadspaceHomeFragment = (EverydayHeadspaceHomeFragment) fragment;
        everydayHeadspaceHomePresenter = new EverydayHeadspacePresenterFactory(
            everydayHeadspaceHomeFragment,
            connectionInterface,
            UserSession.getCurrentUser().userId,
            true,
            RxSchedulers.getInstance(),
            isEDHSExperimentEnabled);
        break;

      case DAILY_MEDITATION_MODULE_TAG:
        if (fragment == null) {
          fragment = new DailyMeditationFragment();
        }

        dailyMeditationFragment = (DailyMeditationFragment) fragment;
        // Like the hero cards case, this builds a fresh presenter on every call with this tag.
        dailyMeditationPresenter = new DailyMeditationPresenter(
            dailyMeditationFragment,
            connectionInterface,
            UserSession.getCurrentUser().userId,
            true,
            RxSchedulers.getInstance(),
            TimeUtils2.getInstance());
        break;
    }
    return fragment;
  }

  private void checkSubscriberStatus() {
    // Any exception from reading the token is logged and swallowed. A failed or null read leaves
    // isSubscriber at its previous value, which is false on first run.
    JSONTokenObject jwtDecoded = null;
    try {
      jwtDecoded = connectionInterface.getTokenException();
    } catch (Exception e) {
      Crashlytics.logException(e);
      Crashlytics.a("Jwt crashed");
      e.printStackTrace();
    }

    if (jwtDecoded != null) {
      isSubscriber = jwtDecoded.isSubscriber();
    }
  }

  private void downloadNextSessionForHeroModule(NextSessionBanner nextSessionBanner) {
    // Requests the group's media with a count equal to its activity count times the banner
    // progress, truncated. Example: 10 activities at progress 0.5 give 5. When the group is not
    // found in the database, nothing is requested.
    ActivityGroups nextActivity = nextSessionBanner.getActivityGroup(databaseHelper);

    if (nextActivity != null) {
      int numberOfMediaFilesNotDownloaded =
          (int) (nextActivity.getActivitiesSize()
              * nextSessionBanner.getProgressBarPercentage());

      // Note: can ignore results as we are not intersted in knowing when they
      // update table in the db!
      connectionInterface.downloadMediaItemsForExistingUser(
          nextActivity.getId(), numberOfMediaFilesNotDownloaded);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Forwards results to the hero cards fragment when present, and to whichever of the daily
    // meditation and EDHS modules the gnhs experiment selected.
    if (heroCardsFragment != null) {
      heroCardsFragment.onActivityResult(requestCode, resultCode, data);
    }

    if (isInGNHSTest) {
      if (dailyMeditationFragment != null) {
        dailyMeditationFragment.onActivityResult(requestCode, resultCode, data);
      }
    } else {
      if (everydayHeadspaceHomeFragment != null) {
        everydayHeadspaceHomeFragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onColorsLoaded(String secondaryColor, String tertiaryColor) {
    // Stored for the next app bar offset callback. The header is tinted directly, and then the
    // pair is pushed to the subject so the quote text is rebuilt with the new quote color.
    this.secondaryColor = secondaryColor;
    this.tertiaryColor = tertiaryColor;
    mindfulMomentsTextView.setBackgroundColor(ViewUtils.parseColor(secondaryColor));
    mindfulMomentsTextView.setTextColor(ViewUtils.parseColor(tertiaryColor));

    colorsSetPublishSubject.a(new Pair<>(secondaryColor, tertiaryColor));
  }

  private void showFloatingSubNowBtn() {
    // The flag is set before the animation so that scroll events during the fade do not start it
    // again. The frame starts at alpha 0 and fades in over 400 ms, and a custom event is logged
    // each time.
    floatingSubNowBtnVisible = true;

    subNowBtnFrameLayout.setAlpha(0.0f);
    subNowBtnFrameLayout.setVisibility(View.VISIBLE);
    subNowBtnFrameLayout.animate().alpha(1.0f).setDuration(400l).setInterpolator(ViewUtils.showInterpolator).setListener(new AnimatorListenerAdapter() {
    });

    Appboy.getInstance(getActivity()).logCustomEvent("client_paywall_modall_viewed", null);
  }

  private void hideFloatingSubNowBtn() {
    // Fades out over 250 ms and sets the frame to GONE only when the animation ends, so it stays
    // laid out during the fade.
    floatingSubNowBtnVisible = false;

    subNowBtnFrameLayout.animate().alpha(0.0f).setInterpolator(ViewUtils.hideInterpolator).setDuration(250l).setListener(
        new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            subNowBtnFrameLayout.setVisibility(View.GONE);
          }
        }
    );
  }

  private void launchSubFlow() {
    // Opens StoreActivity with no extras, so the store gets no context from this screen.
    Intent startFlow = new Intent(getActivity(), StoreActivity.class);
    startActivity(startFlow);
  }

  private void collapseAppbarLayout() {
    appbarLayout.a(false, true, true);
  }

  private void setUpMindfulMoments() {
    // Builds the quote header from five parts in order: open quote, a space, the message, two
    // spaces, and the close quote. The parts are passed to com.b.a.a.c_2.a, and its result becomes
    // the text.
    List<com.b.a.a.b_2> builders = new ArrayList<>();
    int openAndCloseQuoteColor;
    // Quote color: hero cards give purple at 20% alpha; otherwise the tertiary hero color at 20%
    // alpha when known; otherwise opaque white.
    if (showHeroCardModule) {
      openAndCloseQuoteColor =
          ViewUtils.withAlpha(
              getResources().getColor(R.color.purple_b),
              0.2f);
    } else if (!TextUtils.isEmpty(tertiaryColor)) {
      openAndCloseQuoteColor =
          ViewUtils.withAlpha(
              ViewUtils.parseColor(tertiaryColor),
              0.2f);
    } else {
      openAndCloseQuoteColor =
          ContextCompat.getColor(getContext(), android.R.color.white);
    }

    // Open Quote mark should be at the beginning of first line.
    com.b.a.a.b_2.a_2 textPart = new com.b.a.a.b_2.a_2(OPEN_QUOTE);
    // The quote parts get the quote color and the icon typeface, while the message part gets only
    // the regular typeface.
    textPart.b = openAndCloseQuoteColor;
    textPart.d = icoMoonFont;

    builders.add(textPart.a());
    textPart = new com.b.a.a.b_2.a_2(" ");
    builders.add(textPart.a());
    // Message priority: the alarm argument first, then the stored session message, then the
    // default from AlarmUtils.
    if (!TextUtils.isEmpty(mindfulMomentAlarmMessage)) {
      textPart = new com.b.a.a.b_2.a_2(mindfulMomentAlarmMessage);
      textPart.d = apercuRegularFont;
      builders.add(textPart.a());
    } else if (!TextUtils.isEmpty(UserSession.getMindfulMomentMessage())) {
      textPart = new com.b.a.a.b_2.a_2(UserSession.getMindfulMomentMessage());
      textPart.d = apercuRegularFont;
      builders.add(textPart.a());
    } else {
      textPart = new com.b.a.a.b_2.a_2(AlarmUtils.getDefaultMindfulMessage());
      textPart.d = apercuRegularFont;
      builders.add(textPart.a());
    }

    // Close Quote mark should acts as punctuation and lives immediately after the final line of text,
    // but also serves as "padding" for end of line.
    textPart = new com.b.a.a.b_2.a_2("  ");
    builders.add(textPart.a());
    textPart = new com.b.a.a.b_2.a_2(CLOSE_QUOTE);
    textPart.b = openAndCloseQuoteColor;
    textPart.d = icoMoonFont;
    builders.add(textPart.a());

    CharSequence mindfulMomentsCharSequence = com.b.a.a.c_2.a(builders);
    mindfulMomentsTextView.setText(mindfulMomentsCharSequence);

    // Check to see if we should do any fancy animations :)
    if (!UserSession.getSharedPreferences().getBoolean("new_mindful_moment_message_seen", true)) {
      UserSession.setNewMindfulMomentMessageSeen(true);
      // Open the animation
      new Handler().postDelayed(() -> {
        // Runs 2000 ms after the header is drawn, through a Handler created on the current thread.
        appbarLayout.a(true, true, true);
      }, 2000L);
    }
  }
}
