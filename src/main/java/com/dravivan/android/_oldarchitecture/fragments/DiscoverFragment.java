/*
 * Hosts a four-page swipeable screen (packs, singles, kids, animations) whose tabs carry
 * notification badges and whose colors blend from one page to the next while swiping. Setup builds
 * the child fragments once, registers this fragment as their scroll listener, then attaches a
 * pager adapter, custom tab views and one badge subscription per tab. Each tab selection feeds a
 * debounced subject, which sends one screen-view event for the page the user settles on. Selecting
 * a tab also clears the badge of the page being left and may show one-time onboarding tooltips.
 * The host activity must implement BottomNavListener, which receives bottom navigation theme and
 * color changes, and a static helper opens a pack screen and decides whether its info screen comes
 * first.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.PackActivity;
import com.dravivan.android._oldarchitecture.adapters.ViewPagerAdapter;
import com.dravivan.android.common.ContentRepository;
import com.dravivan.android.common.TabColors;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.HSTooltip;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.discover.animations.DiscoverAnimationsFragment;
import com.dravivan.android.ui.feature.discover.animations.DiscoverAnimationsPresenter;
import com.dravivan.android.ui.feature.discover.kids.DiscoverKidsFragment;
import com.dravivan.android.ui.feature.discover.kids.DiscoverKidsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.realm.RealmResults;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Receives vertical-scroll callbacks from all four child pages through onPageVerticalScroll, which
 * clears the badge named by the page.
 */
public class DiscoverFragment extends BaseFragment implements DiscoverPacksFragment.PacksVerticalScrollListener,
        DiscoverSinglesFragment.SinglesScrollListener,
        DiscoverAnimationsFragment.AnimationsPageScrollListener,
        DiscoverKidsFragment.KidsPageScrollListener {
    /**
     * Page indices match the order in which setUpViewPager adds fragments to the adapter, so tab
     * position, pager item and these constants agree.
     */
    public static final int PACKS_PAGE = 0;
    public static final int SINGLES_PAGE = 1;
    public static final int KIDS_PAGE = 2;
    public static final int ANIMATIONS_PAGE = 3;
    /**
     * Screen names used by trackCurrentDiscoverPage; the animations page reports a separate
     * literal there.
     */
    public static final String PACK_TAG = "packs";
    public static final String SINGLES_TAG = "singles";
    public static final String KIDS_TAG = "kids";
    public static final String ANIMATIONS_LIBRARY_TAG = "animations";
    /**
     * Argument key read in onCreate; its value is copied onto the animations presenter's
     * deeplinkAnimationId.
     */
    public static final String DEEPLINK_ANIMATION_ID_ARG = "deeplink_animation_id";
    private static String TAG = "DiscoverFragment";

    private ViewPager viewPager;
    /**
     * Selected page; written by the tab listener and by setPage before the view exists, and read
     * by setUpUIElements to restore the page.
     */
    private int currentPage = 0;

    private FrameLayout tabBackgroundFrameLayout;
    private FrameLayout tabIndicatorShadowFrameLayout;
    private FontableTabLayout fontableTabLayout;
    /**
     * Badge flags are set to true when the badge observable emits true for that tab and set back
     * to false when the badge is removed or its tab is left, so each mirrors whether that badge is
     * visible.
     */
    private boolean showPacksBadge;
    private boolean showSinglesBadge;
    private boolean showKidsBadge;
    private boolean showAnimationsBadge;
    private String userId;
    /**
     * Carries each page change; the debounce set up in onCreate turns a burst of changes into one
     * tracking call.
     */
    private BehaviorSubject<Integer> onEventTrackSubject = BehaviorSubject.create();
    private Subscription eventTrackSubscription;

    /**
     * True when the view was created on the animations page, which defers the general discover
     * tooltip until the animations tab is selected.
     */
    private boolean discoverContextualOnboardingSuppressed = false;

    /**
     * Host activity cast in onAttachToContext; it receives the bottom navigation theme and color
     * changes.
     */
    private BottomNavListener listener;

    /**
     * Child pages are kept across view recreation; setUpViewPager only builds those still null, so
     * their listeners and presenters are wired once per instance of this fragment.
     */
    private DiscoverPacksFragment discoverPacksFragment;
    private DiscoverSinglesFragment discoverSinglesFragment;
    private DiscoverKidsFragment discoverKidsFragment;
    private DiscoverAnimationsFragment discoverAnimationsFragment;
    /**
     * Kept so a deep-link id read in onCreate can reach the presenter if it already exists.
     */
    private DiscoverAnimationsPresenter discoverAnimationsPresenter;

    /**
     * Filled by the app component in onCreate; needed by the presenters, the badge subscriptions
     * and the acknowledgements.
     */
    @Inject
    public ConnectionInterface connectionInterface;

    @Inject
    public DatabaseHelper databaseHelper;

    private String deeplinkAnimationId;

    /**
     * Handles tab changes: queues the new page for debounced tracking, clears the badge of the
     * page being left, then logs a tap on the new tab with its badge state and, for the animations
     * tab, runs the onboarding tooltips.
     */
    private TabLayout.OnTabSelectedListener tabLayoutOnTabSelectedListener =
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The previous page is captured before currentPage is overwritten because its
                    // badge is the one to clear.
                    int previousPage = currentPage;
                    currentPage = tab.getPosition();
                    onEventTrackSubject.onNext(currentPage);

                    // The badge is cleared on the page being left, not the one entered, so a badge
                    // stays visible while its page is viewed; e.g. moving from packs with its
                    // badge shown to singles removes and acknowledges the packs badge.
                    switch (previousPage) {
                        case PACKS_PAGE:
                            if (showPacksBadge) {
                                removeBadge("PACKS");
                            }
                            showPacksBadge = false;
                            break;
                        case SINGLES_PAGE:
                            if (showSinglesBadge) {
                                removeBadge("SINGLES");
                            }
                            showSinglesBadge = false;
                            break;
                        case KIDS_PAGE:
                            if (showKidsBadge) {
                                removeBadge("KIDS");
                            }
                            showKidsBadge = false;
                            break;
                        case ANIMATIONS_PAGE:
                            if (showAnimationsBadge) {
                                removeBadge("ANIMATIONS");
                            }
                            showAnimationsBadge = false;
                            break;
                        default:
                    }

                    // Reads the new page's flag, which the switch above left untouched; e.g.
                    // entering singles with its badge shown logs singles_segmented_control with
                    // notification_true.
                    switch (currentPage) {
                        case PACKS_PAGE:
                            trackSegmentedControl("packs_segmented_control", showPacksBadge);
                            break;
                        case SINGLES_PAGE:
                            trackSegmentedControl("singles_segmented_control", showSinglesBadge);
                            break;
                        case KIDS_PAGE:
                            trackSegmentedControl("kids_segmented_control", showKidsBadge);
                            break;
                        case ANIMATIONS_PAGE:
                            // The animation library tooltip runs first; the general discover
                            // tooltip follows only if it was deferred when the view was created on
                            // this page.
                            showDiscoverAnimationLibraryContextualOnboarding();
                            if (discoverContextualOnboardingSuppressed) {
                                showDiscoverContextualOnboarding();
                            }
                            trackSegmentedControl("animations_segmented_control", showAnimationsBadge);
                            break;
                        default:
                    }
                }

                // Sends a button tap named after the tab, with notification_true or
                // notification_false taken from the badge flag passed in.
                private void trackSegmentedControl(String segmentedControlName, boolean shouldShow) {
                    String notificationValue = shouldShow ? "notification_true" : "notification_false";
                    AnalyticsTracker.INSTANCE.track(getContext(),
                            new ButtonTapEvent(segmentedControlName, notificationValue));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
    /**
     * Holds the per-tab badge subscriptions; cleared in onDestroyView because they change tab
     * views.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Injection runs first, so connectionInterface and databaseHelper are set before anything here
     * or later in setup reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.deeplinkAnimationId = getArguments().getString(DEEPLINK_ANIMATION_ID_ARG);
        }
        // The presenter exists only after setUpViewPager has run; when it does not yet exist,
        // setUpViewPager passes the id itself when it creates the presenter.
        if (deeplinkAnimationId != null && discoverAnimationsPresenter != null) {
            discoverAnimationsPresenter.deeplinkAnimationId = deeplinkAnimationId;
        }
        // With a 500 ms debounce only a page that stays selected for half a second is tracked;
        // switching from page 0 to 1 to 2 within that time yields one screen view, for page 2.
        eventTrackSubscription = onEventTrackSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onEventTracked);
        // Initial status bar color; once the pager scrolls, onPageScrolled replaces it with the
        // blended page color.
        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.stone_c));
    }

    /**
     * Receives the settled page from the debounced subject and forwards it to the screen-view
     * tracker.
     */
    private void onEventTracked(Integer currentPage) {
        trackCurrentDiscoverPage(currentPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the screen opens on the animations page, the general tooltip is held back and shown
        // when that tab is selected instead of here.
        if (currentPage == ANIMATIONS_PAGE) {
            discoverContextualOnboardingSuppressed = true;
        } else {
            showDiscoverContextualOnboarding();
        }
    }

    /**
     * Relies on viewPager and fontableTabLayout having been bound; restores currentPage, which
     * setPage may have stored before the view existed.
     */
    @Override
    protected void setUpUIElements() {
        setUpViewPager(viewPager, fontableTabLayout);
        setPage(currentPage);
    }

    /**
     * Caches the session user id; an empty or null cache is refilled from UserSession on each
     * call.
     */
    private String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = UserSession.getInstance().userId;
        }
        return userId;
    }

    /**
     * Picks new-user or returning-user tooltip text, shows the tooltip only when neither shown
     * flag is set, then writes a preference for the current user type whether or not a tooltip was
     * shown.
     */
    private void showDiscoverContextualOnboarding() {

        List<String> listTitles = new ArrayList<>();
        listTitles.clear();
        List<String> listBody = new ArrayList<>();
        listBody.clear();

        // New users who have not seen the new-user tooltip get the nu arrays; otherwise the ou
        // arrays are used if the returning-user tooltip is unshown, and if both checks fail the
        // lists stay empty.
        if (!UserSession.isNewUserDiscoverOnboardingShown() && UserSession.isNewUser()) {
            String[] nuDiscoverTitles =
                    this.getResources().getStringArray(R.array.nu_discover_title);
            String[] nuDiscoverBody =
                    this.getResources().getStringArray(R.array.nu_discover_body);

            listTitles.addAll(Arrays.asList(nuDiscoverTitles));
            listBody.addAll(Arrays.asList(nuDiscoverBody));
        } else if (!UserSession.isOldUserDiscoverOnboardingShown()) {
            String[] ouDiscoverTitles =
                    this.getResources().getStringArray(R.array.ou_discover_title);
            String[] ouDiscoverBody =
                    this.getResources().getStringArray(R.array.ou_discover_body);

            listTitles.addAll(Arrays.asList(ouDiscoverTitles));
            listBody.addAll(Arrays.asList(ouDiscoverBody));
        }

        // Both shown flags must be unset for the tooltip to appear; e.g. a new user whose
        // returning-user flag is already set gets no tooltip even though the lists were filled.
        if (!UserSession.isNewUserDiscoverOnboardingShown() && !UserSession.isOldUserDiscoverOnboardingShown()) {
            new HSTooltip()
                    .setTitle(listTitles)
                    .setBody(listBody)
                    .show(this.getFragmentManager(), "tt_discover");
        }
        // Marks nu_discover or ou_discover according to the user type, on every call.
        if (UserSession.isNewUser()) {
            UserSession.getPreferencesEditor().putBoolean("nu_discover", true).apply();
        } else {
            UserSession.getPreferencesEditor().putBoolean("ou_discover", true).apply();
        }
    }

    /**
     * Follows the same flow as showDiscoverContextualOnboarding with the animation library arrays
     * and preferences, and also sends a modal screen-view event when the tooltip is shown.
     */
    private void showDiscoverAnimationLibraryContextualOnboarding() {

        List<String> listTitles = new ArrayList<>();
        listTitles.clear();
        List<String> listBody = new ArrayList<>();
        listBody.clear();

        if (!UserSession.isNewUserAnimationLibraryOnboardingShown() && UserSession.isNewUser()) {
            String[] nuDiscoverTitles = this.getResources().getStringArray(R.array.nu_discover_animation_library_title);
            String[] nuDiscoverBody = this.getResources().getStringArray(R.array.nu_discover_animation_library_body);
            listTitles.addAll(Arrays.asList(nuDiscoverTitles));
            listBody.addAll(Arrays.asList(nuDiscoverBody));
        } else if (!UserSession.isOldUserAnimationLibraryOnboardingShown()) {
            String[] ouDiscoverTitles = this.getResources().getStringArray(R.array.ou_discover_animation_library_title);
            String[] ouDiscoverBody = this.getResources().getStringArray(R.array.ou_discover_animation_library_body);
            listTitles.addAll(Arrays.asList(ouDiscoverTitles));
            listBody.addAll(Arrays.asList(ouDiscoverBody));
        }

        if (!UserSession.isNewUserAnimationLibraryOnboardingShown()
                && !UserSession.isOldUserAnimationLibraryOnboardingShown()) {
            new HSTooltip()
                    .setTitle(listTitles)
                    .setBody(listBody)
                    .show(this.getFragmentManager(), "tt_discover_animation_library");
            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent(
                    "modal",
                    "home_nav",
                    "contextual_onboarding_animation_library",
                    null));
        }

        // Marks nu_discover_animation_library or ou_discover_animation_library according to the
        // user type, on every call.
        if (UserSession.isNewUser()) {
            UserSession.getPreferencesEditor().putBoolean("nu_discover_animation_library", true).apply();
        } else {
            UserSession.getPreferencesEditor().putBoolean("ou_discover_animation_library", true).apply();
        }
    }

    /**
     * A hosting Activity must implement BottomNavListener or attachment fails with
     * ClassCastException; a non-Activity context leaves listener unset.
     */
    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                listener = (BottomNavListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    /**
     * Restores the normal theme and the white bottom navigation color, so the host does not keep
     * the animations page colors after this screen leaves.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener.setNormalThemeNav();
        listener.setBottomNavColor(ContextCompat.getColor(getContext(), R.color.actionbar_color_white));
    }

    /**
     * Re-sends the current page so a screen view is tracked each time the screen resumes, subject
     * to the same 500 ms debounce.
     */
    @Override
    public void onResume() {
        super.onResume();
        onEventTrackSubject.onNext(currentPage);
    }

    /**
     * Ends the tracking subscription opened in onCreate; no screen views are sent after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventTrackSubscription != null) {
            eventTrackSubscription.unsubscribe();
        }
    }

    /**
     * clear() unsubscribes the badge subscriptions but keeps the composite usable, so a recreated
     * view can add new ones; unsubscribe() would make later additions end at once.
     */
    @Override
    public void onDestroyView() {
        compositeSubscription.clear();
        super.onDestroyView();
    }

    /**
     * Builds a fresh adapter on the child fragment manager each time the view is set up, but
     * reuses the child fragments created on the first call.
     */
    private void setUpViewPager(ViewPager viewPager, FontableTabLayout tabLayout) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        if (discoverPacksFragment == null) {
            discoverPacksFragment = new DiscoverPacksFragment();
            discoverPacksFragment.setOnPacksVerticalScrollListener(this);
        }
        if (discoverSinglesFragment == null) {
            discoverSinglesFragment = new DiscoverSinglesFragment();
            discoverSinglesFragment.setOnSinglesVerticalScrollListener(this);
        }
        if (discoverKidsFragment == null) {
            discoverKidsFragment = new DiscoverKidsFragment();
            // The kids presenter is built for its fragment and its reference is not kept here.
            new DiscoverKidsPresenter(discoverKidsFragment, connectionInterface, new ContentRepository(connectionInterface, databaseHelper));
            discoverKidsFragment.setOnKidsVerticalScrollListener(this);
        }
        if (discoverAnimationsFragment == null) {
            discoverAnimationsFragment = new DiscoverAnimationsFragment();
            // The presenter receives the current user id through getUserId and the deep-link id
            // read in onCreate.
            discoverAnimationsPresenter = new DiscoverAnimationsPresenter(discoverAnimationsFragment, connectionInterface, databaseHelper,
                    RxSchedulers.getInstance(), getUserId());
            discoverAnimationsPresenter.deeplinkAnimationId = deeplinkAnimationId;
            discoverAnimationsFragment.setOnAnimationsVerticalScrollListener(this);
        }

        Context context = viewPager.getContext();
        @ColorInt int tabBackgroundColor = ContextCompat.getColor(context, R.color.tab_bg_color);
        @ColorInt int tabTextDefaultColor = ContextCompat.getColor(context, R.color.headspace_grey);
        @ColorInt int tabIndicatorBackgroundColor = ContextCompat.getColor(context, R.color.tab_indicator_bg_color);
        @ColorInt int packsBackgroundColor = ContextCompat.getColor(context, R.color.actionbar_color_white);

        @ColorInt int animationsBackgroundColor = ContextCompat.getColor(context, R.color.animations_background);
        @ColorInt int animationsIndicatorColor = ContextCompat.getColor(context, R.color.animations_tab_indicator_color);
        @ColorInt int animationsShadowColor = ContextCompat.getColor(context, R.color.animations_tab_indicator_shadow_color);

        TabColors packsTabColors = new TabColors(
                packsBackgroundColor,
                tabBackgroundColor,
                tabTextDefaultColor,
                tabIndicatorBackgroundColor);
        TabColors animationsTabColors = new TabColors(
                animationsBackgroundColor,
                animationsBackgroundColor,
                animationsIndicatorColor,
                animationsShadowColor);
        // One TabColors per page, indexed by page: packs, singles and kids share the light set, so
        // swipes among the first three pages keep the same colors and only the move to or from the
        // animations page blends.
        List<TabColors> tabColors = new ArrayList<>();
        tabColors.add(packsTabColors);
        tabColors.add(packsTabColors);
        tabColors.add(packsTabColors);
        tabColors.add(animationsTabColors);

        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        // Recolors the status bar, tab background, indicator, indicator shadow, bottom navigation
        // and pager background on every scroll frame, and switches the navigation theme when a
        // page settles.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Integer statusBarColor;
                Integer backgroundColor;
                Integer indicatorColor;
                Integer indicatorShadowColor;
                // Blend the colors of the current page into those of the next one while swiping
                if (position < viewPagerAdapter.getCount() - 1 && position < tabColors.size() - 1) {
                    // E.g. position 2 with offset 0.25 gives colors a quarter of the way from the
                    // kids set to the animations set; position 3, the last page, fails the check
                    // (3 < 3 is false) and takes the branch below.
                    TabColors currentColors = tabColors.get(position);
                    TabColors nextColors = tabColors.get(position + 1);
                    statusBarColor = (Integer) argbEvaluator.evaluate(positionOffset,
                            currentColors.tabBackgroundColor, nextColors.tabBackgroundColor);
                    backgroundColor = (Integer) argbEvaluator.evaluate(positionOffset,
                            currentColors.indicatorColor, nextColors.indicatorColor);
                    indicatorColor = (Integer) argbEvaluator.evaluate(positionOffset,
                            currentColors.pageBackgroundColor, nextColors.pageBackgroundColor);
                    indicatorShadowColor = (Integer) argbEvaluator.evaluate(positionOffset,
                            currentColors.indicatorShadowColor, nextColors.indicatorShadowColor);
                } else {
                    // Used on the last page; the second bound also keeps get(position + 1) inside
                    // the list if the adapter had more pages than color sets.
                    TabColors endColors = tabColors.get(tabColors.size() - 1);
                    statusBarColor = endColors.tabBackgroundColor;
                    backgroundColor = endColors.indicatorColor;
                    indicatorShadowColor = endColors.indicatorShadowColor;
                    indicatorColor = endColors.pageBackgroundColor;
                }

                // The same blended value drives both the status bar and the tab background frame,
                // so the two always match.
                setStatusbarColor(statusBarColor);
                tabBackgroundFrameLayout.setBackgroundColor(statusBarColor);
                tabLayout.setSelectedTabIndicatorColor(backgroundColor);
                tabIndicatorShadowFrameLayout.setBackgroundColor(indicatorShadowColor);
                // indicatorColor holds the blended page background color here; it colors both the
                // host bottom navigation and the pager background.
                listener.setBottomNavColor(indicatorColor);
                viewPager.setBackgroundColor(indicatorColor);
            }

            @Override
            public void onPageSelected(int position) {
                // Only the animations page uses the dark navigation theme; every other page
                // restores the normal one.
                if (position == ANIMATIONS_PAGE) {
                    listener.setDarkThemeNav();
                } else {
                    listener.setNormalThemeNav();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The order of addition defines page positions and must match the PAGE constants.
        viewPagerAdapter.addFragment(discoverPacksFragment, this.getString(R.string.discover_packs_fragment_title));
        viewPagerAdapter.addFragment(discoverSinglesFragment, this.getString(R.string.discover_singles_fragment_title));
        viewPagerAdapter.addFragment(discoverKidsFragment, this.getString(R.string.discover_kids_fragment_title));
        viewPagerAdapter.addFragment(discoverAnimationsFragment, this.getString(R.string.discover_animations_fragment_title));
        viewPager.setAdapter(viewPagerAdapter);
        // Creates one tab per adapter page, so the tab indices line up with the switch below.
        tabLayout.setupWithViewPager(viewPager);

        // Replaces each default tab with the adapter's custom view and starts that tab's badge
        // subscription; a tab without a view is left as created.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = viewPagerAdapter.getTabView(i);

            if (tab != null && tabView != null) {
                switch (i) {
                    case PACKS_PAGE:
                        tab.setCustomView(tabView);
                        setBadge(tab.getCustomView(), "PACKS");
                        // The packs view is marked selected up front because page 0 is the page
                        // shown when the adapter is first set.
                        tab.getCustomView().setSelected(true);
                        break;
                    case SINGLES_PAGE:
                        tab.setCustomView(tabView);
                        setBadge(tab.getCustomView(), "SINGLES");
                        break;
                    case KIDS_PAGE:
                        tab.setCustomView(tabView);
                        setBadge(tab.getCustomView(), "KIDS");
                        break;
                    case ANIMATIONS_PAGE:
                        // The animations tab takes its view from the overload that accepts a color
                        // list, using the dark selector.
                        tabView = viewPagerAdapter.getTabView(i, ContextCompat.getColorStateList
                                (getContext(), R.color.top_tab_selector_var_dark));
                        tab.setCustomView(tabView);
                        setBadge(tab.getCustomView(), "ANIMATIONS");
                        break;
                    default:

                }
            }
        }
    }

    /**
     * Hides the badge, acknowledges it through connectionInterface and logs a dismiss only when
     * the matching flag is true, so repeat calls and unknown paths do nothing.
     */
    public void removeBadge(String badgePath) {
        switch (badgePath) {
            case "PACKS":
                if (showPacksBadge) {
                    hideBadgeOnDiscoverTab(PACKS_PAGE);
                    acknowledgeBadge(badgePath);
                    showPacksBadge = false;
                }
                break;
            case "SINGLES":
                if (showSinglesBadge) {
                    hideBadgeOnDiscoverTab(SINGLES_PAGE);
                    acknowledgeBadge(badgePath);
                    showSinglesBadge = false;
                }
                break;
            case "KIDS":
                if (showKidsBadge) {
                    hideBadgeOnDiscoverTab(KIDS_PAGE);
                    acknowledgeBadge(badgePath);
                    showKidsBadge = false;
                }
                break;
            case "ANIMATIONS":
                if (showAnimationsBadge) {
                    hideBadgeOnDiscoverTab(ANIMATIONS_PAGE);
                    acknowledgeBadge(badgePath);
                    showAnimationsBadge = false;
                }
                break;
            default:
        }
    }

    /**
     * Relies on each tab custom view containing a notification_badge view; tabs without a custom
     * view are skipped.
     */
    private void hideBadgeOnDiscoverTab(int tabNumber) {
        TabLayout.Tab tab = fontableTabLayout.getTabAt(tabNumber);
        if (tab != null && tab.getCustomView() != null) {
            tab.getCustomView().findViewById(R.id.notification_badge).setVisibility(View.GONE);
        }
    }

    /**
     * Adds the badge subscription to compositeSubscription so it ends with the view.
     */
    private void setBadge(View view, String badgePath) {
        compositeSubscription.add(getBadgeObservable(view, badgePath));
    }

    /**
     * Fetches on the subscribe scheduler and delivers on the observe scheduler, where the badge
     * view is changed; each true item sets the tab's flag and shows the badge, false leaves it as
     * is, and errors change nothing.
     */
    private Subscription getBadgeObservable(View view, String badgePath) {
        Observable<?> shouldShowBadge =
                connectionInterface.displayNotificationObservable(badgePath)
                        .subscribeOn(RxSchedulers.getInstance().subscribeScheduler())
                        .observeOn(RxSchedulers.getInstance().observeScheduler());

        return shouldShowBadge.subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                new StringBuilder("onError: ").append(e);
            }

            @Override
            public void onNext(Object o) {
                // Items are cast to Boolean, so the observable must emit Boolean values; any other
                // type throws here.
                if (((Boolean) o)) {
                    switch (badgePath) {
                        case "PACKS":
                            showPacksBadge = true;
                            break;
                        case "SINGLES":
                            showSinglesBadge = true;
                            break;
                        case "KIDS":
                            showKidsBadge = true;
                            break;
                        case "ANIMATIONS":
                            showAnimationsBadge = true;
                            break;
                        default:
                    }
                    view.findViewById(R.id.notification_badge).setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Reports the dismissal for the session user through connectionInterface and logs a
     * notification_dismiss event carrying the path.
     */
    public void acknowledgeBadge(String badgePath) {
        connectionInterface.acknowledgeNotification(UserSession.getInstance().userId, badgePath);
        AnalyticsTracker.INSTANCE.track(getContext(), new AnalyticsEvent("notification_dismiss", badgePath));
    }

    /**
     * Contract the host activity implements so this screen can drive the bottom navigation theme
     * and color.
     */
    public interface BottomNavListener {
        void setNormalThemeNav();

        void setDarkThemeNav();

        void setBottomNavColor(@ColorInt int color);
    }

    /**
     * Binds the pager, the two color frames and the tab layout from fragment_discover;
     * setUpUIElements and setUpListeners use these fields.
     */
    @Override
    protected void bindUIElements(View rootView) {
        viewPager = rootView.findViewById(R.id.vp);
        tabBackgroundFrameLayout = rootView.findViewById(R.id.tab_background_fl);
        tabIndicatorShadowFrameLayout = rootView.findViewById(R.id.tab_indicator_shadow_fl);
        fontableTabLayout = rootView.findViewById(R.id.fontable_tl);
    }

    /**
     * The same listener instance is added here and removed in tearDownListeners, so the removal
     * matches the registration.
     */
    @Override
    protected void setUpListeners() {
        fontableTabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener);
    }

    @Override
    protected void tearDownListeners() {
        fontableTabLayout.removeOnTabSelectedListener(tabLayoutOnTabSelectedListener);
    }

    /**
     * Maps a page to its screen name and badge flag; an index outside 0 to 3 leaves screenName
     * null and sends nothing.
     */
    private void trackCurrentDiscoverPage(int currentPage) {
        String screenName = null;
        boolean shouldShowBadge = false;
        switch (currentPage) {
            case PACKS_PAGE:
                screenName = PACK_TAG;
                shouldShowBadge = showPacksBadge;
                break;
            case SINGLES_PAGE:
                screenName = SINGLES_TAG;
                shouldShowBadge = showSinglesBadge;
                break;
            case KIDS_PAGE:
                screenName = KIDS_TAG;
                shouldShowBadge = showKidsBadge;
                break;
            case ANIMATIONS_PAGE:
                screenName = "animation_library";
                shouldShowBadge = showAnimationsBadge;
                break;
            default:
                break;
        }

        String notificationValue = shouldShowBadge ? "notification_true" : "notification_false";

        if (screenName != null) {
            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent(
                    "screen",
                    "discover_nav",
                    screenName,
                    notificationValue));
        }
    }

    /**
     * The page is stored so setUpUIElements can apply it if the view is not built yet. Once it is
     * built, the tab listener records the page, and the change is posted so it runs after the
     * current layout pass rather than mid-setup.
     */
    public void setPage(int page) {
        if (viewPager == null || getView() == null) {
            this.currentPage = page;
        }
        // When viewPager is set but getView() is null, both branches run: the page is stored and
        // the change is also posted.
        if (viewPager != null) {
            viewPager.post(() -> setCurrentViewPagerItem(page));
        }
    }

    /**
     * Runs from the posted runnable and needs viewPager to still be set when it runs.
     */
    private void setCurrentViewPagerItem(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * Convenience overload that reads the id, primary collection id, subscription requirement and
     * free-first-session flag from the group.
     */
    public static void launchPack(DatabaseHelper databaseHelper, ActivityGroups activityGroup, boolean isSubscribed, Activity activity) {
        launchPack(databaseHelper, activityGroup.getId(), activityGroup.getPrimaryGroupCollectionId(), activityGroup.requiresSubscription(),
                activityGroup.isFirstSessionFree(), isSubscribed, activity);
    }

    public static void launchPack(DatabaseHelper databaseHelper, String activityGroupId,
                                  String groupCollectionId, boolean isPremium, boolean isFirstSessionFree,
                                  boolean isSubscribed, Activity activity) {
        // Looks up the user's progress rows for this group; only the first match's active state is
        // used below.
        RealmResults<UserActivityGroups> allUserActivityGroups = databaseHelper
                .getUserActivityGroups()
                .where()
                .equalTo("activityGroupId", activityGroupId)
                .findAll();
        Intent intent = new Intent(activity, PackActivity.class);
        intent.putExtra("activityGroupId", activityGroupId);
        intent.putExtra("groupCollectionId", groupCollectionId);
        // Skip the pack info screen when the pack is already active and the user may open it
        if (allUserActivityGroups.size() > 0 && allUserActivityGroups.first().isActive()
                && (isSubscribed || !isPremium || isFirstSessionFree)) {
            // E.g. an active premium pack with a free first session opens directly for an
            // unsubscribed user, while a pack with no matching row always shows the info screen.
            intent.putExtra("launchPackInfo", false);
        } else {
            intent.putExtra("launchPackInfo", true);
        }
        // Started for a result with request code 13, so the calling activity's onActivityResult
        // receives the result under that code.
        activity.startActivityForResult(intent, 13);
    }

    /**
     * Each child page passes its own badge path; removeBadge ignores paths whose badge is not
     * shown.
     */
    @Override
    public void onPageVerticalScroll(String badgePath) {
        removeBadge(badgePath);
    }
}
