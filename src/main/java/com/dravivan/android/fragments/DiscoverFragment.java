/*
 * Hosts the discover screen: a pager of packs, singles and kids pages, plus an animations page
 * when the experiment variation is "Test", tied to a tab layout. onCreate reads the deeplink
 * argument and the experiment flag, and builds the page-tracking chain. onCreateView then builds
 * the pager, moves it to currentPage and shows the onboarding tooltips. Page indexes from tab
 * selection and onResume go to onEventTrackSubject, whose chain ends in trackCurrentDiscoverPage.
 * With the animations page present, a scroll listener blends colors between pages and drives the
 * host activity's bottom nav through DiscoverNavListener, which onDetach resets.
 */
package com.dravivan.android.fragments;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.PackScreenActivity;
import com.dravivan.android.adapters.ViewPagerAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.binding.FragmentDiscoverBinding;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.discover.KidsInteractor;
import com.dravivan.android.discover.PageColors;
import com.dravivan.android.discover.animations.DiscoverAnimationsFragment;
import com.dravivan.android.discover.animations.AnimationsLibraryPresenter;
import com.dravivan.android.discover.kids.DiscoverKidsFragment;
import com.dravivan.android.discover.kids.KidsPresenter;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.scheduler.SchedulerProvider;
import com.dravivan.android.ui.FontableTabLayout;
import com.dravivan.android.ui.HSTooltip;
import com.dravivan.android.utils.SessionManager;

import f.m;

import io.realm.ch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DiscoverFragment extends BaseFragment
{

    private static String TAG = "DiscoverFragment";

    /**
     * Pager indexes, in the order setUpViewPager adds fragments to the adapter; index 3 exists
     * only when showAnimationLibrary is true.
     */
    public static final int PACKS_PAGE = 0;
    public static final int SINGLES_PAGE = 1;
    public static final int KIDS_PAGE = 2;
    public static final int ANIMATIONS_PAGE = 3;

    /**
     * Analytics page types sent by trackCurrentDiscoverPage; the animations page sends its own
     * literal instead of ANIMATIONS_LIBRARY_TAG.
     */
    public static final String PACK_TAG = "packs";
    public static final String SINGLES_TAG = "singles";
    public static final String KIDS_TAG = "kids";
    public static final String ANIMATIONS_LIBRARY_TAG = "animations";

    /**
     * Argument key read in onCreate; its value is handed to the animations presenter.
     */
    public static final String DEEPLINK_ANIMATION_ID_ARG = "deeplink_animation_id";

    private ViewPager discoverViewPager;
    private DiscoverNavListener listener;
    /**
     * Kept across view recreation, so a rebuilt view returns to the last selected or requested
     * page; setPage may set it before any view exists.
     */
    private int currentPage = 0;
    private FragmentDiscoverBinding fragmentDiscoverBinding;
    private FrameLayout tabBackground;
    private FrameLayout tabIndicatorShadow;
    /**
     * Child fragments are kept in fields and only created when null, so repeated onCreateView
     * calls reuse the same instances.
     */
    private DiscoverPacksFragment discoverPacksFragment;
    private DiscoverSinglesFragment discoverSinglesFragment;
    private DiscoverKidsFragment discoverKidsFragment;
    private DiscoverAnimationsFragment discoverAnimationsFragment;
    private AnimationsLibraryPresenter discoverAnimationsPresenter;
    private String deeplinkAnimationId;
    private m eventTrackSubscription;
    /**
     * Receives page indexes from tab selection and onResume; the chain built on it in onCreate
     * ends in trackCurrentDiscoverPage.
     */
    private f.i.b_2<Integer> onEventTrackSubject = f.i.b_2.l();
    /**
     * True only for the "Test" variation; it decides whether the fourth tab, the color-blending
     * scroll listener and the dark nav theme are set up.
     */
    private boolean showAnimationLibrary = false;
    /**
     * Set when the view opens on the animations page, deferring the general discover tooltip until
     * that tab is selected.
     */
    private boolean discoverContextualOnboardingSuppressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without them deeplinkAnimationId stays null.
        if (getArguments() != null) {
            deeplinkAnimationId = getArguments().getString(DEEPLINK_ANIMATION_ID_ARG);
        }
        // On a first creation the presenter is still null here, since setUpViewPager builds it
        // later and copies the id itself.
        if (deeplinkAnimationId != null && discoverAnimationsPresenter != null) {
            discoverAnimationsPresenter.deeplinkAnimationId = deeplinkAnimationId;
        }

        // The variation must equal "Test" exactly; null or any other value leaves the animations
        // tab off.
        String variation = ExperimenterConductor.getInstance().getExperimentVariation("personal_investment__animation_library");
        if (variation != null && variation.equals("Test")) {
            showAnimationLibrary = true;
        }
        // Built once per fragment instance rather than per view, and paired with onDestroy; the
        // chain is given 500 milliseconds as a time argument and passes its output to
        // trackCurrentDiscoverPage.
        eventTrackSubscription = onEventTrackSubject.a(500, TimeUnit.MILLISECONDS)
                .c(this::trackCurrentDiscoverPage);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root to container
        // itself.
        fragmentDiscoverBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        this.discoverViewPager = fragmentDiscoverBinding.viewPager;
        this.tabBackground = fragmentDiscoverBinding.tabBackground;
        this.tabIndicatorShadow = fragmentDiscoverBinding.tabIndicatorShadow;
        FontableTabLayout tabLayout = fragmentDiscoverBinding.tabLayout;
        // Initial status bar color; when the animations tab exists, the scroll listener overrides
        // it as pages move.
        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.tab_layout_light_brown_background));
        setUpViewPager(discoverViewPager, tabLayout);
        // Applies a page requested through setPage before the view existed, or the page left on an
        // earlier view.
        setPage(currentPage);
        setListeners();
        // Tab selection records the page and hands it to the tracking subject. On the animations
        // tab it shows that tab's tooltip, then the general discover tooltip if that one was
        // deferred.
        tabLayout.a(new TabLayout.b_2() {
            @Override
            public void a(final TabLayout.e_2 tab) {
                currentPage = tab.e;
                onEventTrackSubject.a(currentPage);
                switch (currentPage) {
                    case ANIMATIONS_PAGE:
                        showDiscoverAnimationLibraryContextualOnboarding();
                        // The flag is never cleared, so every later selection of the animations
                        // tab calls showDiscoverContextualOnboarding again; whether a tooltip
                        // appears then depends on SessionManager's checks.
                        if (discoverContextualOnboardingSuppressed) {
                            showDiscoverContextualOnboarding();
                        }
                        break;
                }
            }
        });
        // Opening straight on the animations tab defers the general tooltip; it is then shown from
        // the tab listener after the animations tooltip.
        if (currentPage == ANIMATIONS_PAGE) {
            discoverContextualOnboardingSuppressed = true;
        }
        else {
            showDiscoverContextualOnboarding();
        }

        return fragmentDiscoverBinding.root;
    }

    /**
     * Uses the new-user text if that tooltip is unseen and the user is new, otherwise the old-user
     * text if that one is unseen. The tooltip is shown only when neither has been seen. Example: a
     * new user who has seen the old-user tooltip but not the new-user one gets lists filled with
     * new-user text, but nothing is shown.
     */
    private void showDiscoverContextualOnboarding() {
        List<String> titles = new ArrayList<>();
        titles.clear();

        List<String> bodies = new ArrayList<>();
        bodies.clear();

        // New Users
        if (!SessionManager.hasSeenNewUserDiscoverTooltip() && SessionManager.isNewUser()) {
            String[] nuTitlesArray = getResources().getStringArray(R.array.nu_discover_title);
            String[] nuBodiesArray = getResources().getStringArray(R.array.nu_discover_body);

            titles.addAll(Arrays.asList(nuTitlesArray));
            bodies.addAll(Arrays.asList(nuBodiesArray));

        // Old Users
        } else if (!SessionManager.hasSeenOldUserDiscoverTooltip()) {
            String[] ouTitlesArray = getResources().getStringArray(R.array.ou_discover_title);
            String[] ouBodiesArray = getResources().getStringArray(R.array.ou_discover_body);

            titles.addAll(Arrays.asList(ouTitlesArray));
            bodies.addAll(Arrays.asList(ouBodiesArray));
        }

        if (!SessionManager.hasSeenNewUserDiscoverTooltip() && !SessionManager.hasSeenOldUserDiscoverTooltip()) {
            HSTooltip toolTip = new HSTooltip().setTitle(titles).setBody(bodies);
            toolTip.show(getFragmentManager(), "tt_discover");
        }

        // The seen flag for the current user type is written on every call, whether or not a
        // tooltip was shown.
        if (SessionManager.isNewUser()) {
            AppContextHolder.appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("nu_discover", true).apply();
        } else {
            AppContextHolder.appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("ou_discover", true).apply();
        }
    }

    /**
     * Same selection and gating as showDiscoverContextualOnboarding, but with the animation
     * library strings and preference keys; when the tooltip is shown, a modal screen view event is
     * also sent.
     */
    private void showDiscoverAnimationLibraryContextualOnboarding() {
        List<String> titles = new ArrayList<>();
        titles.clear();

        List<String> bodies = new ArrayList<>();
        bodies.clear();

        // New Users
        if (!SessionManager.hasSeenNewUserAnimationLibraryTooltip() && SessionManager.isNewUser()) {
            String[] nuTitlesArray = getResources().getStringArray(R.array.nu_discover_animation_library_title);
            String[] nuBodiesArray = getResources().getStringArray(R.array.nu_discover_animation_library_body);

            titles.addAll(Arrays.asList(nuTitlesArray));
            bodies.addAll(Arrays.asList(nuBodiesArray));

        // Old Users
        } else if (!SessionManager.hasSeenOldUserAnimationLibraryTooltip()) {
            String[] ouTitlesArray = getResources().getStringArray(R.array.ou_discover_animation_library_title);
            String[] ouBodiesArray = getResources().getStringArray(R.array.ou_discover_animation_library_body);

            titles.addAll(Arrays.asList(ouTitlesArray));
            bodies.addAll(Arrays.asList(ouBodiesArray));
        }

        if (!SessionManager.hasSeenNewUserAnimationLibraryTooltip() && !SessionManager.hasSeenOldUserAnimationLibraryTooltip()) {
            HSTooltip toolTip = new HSTooltip().setTitle(titles).setBody(bodies);
            toolTip.show(getFragmentManager(), "tt_discover_animation_library");

            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent(
                    "modal",
                    "home_nav",
                    "contextual_onboarding_animation_library",
                    null
            ));
        }

        if (SessionManager.isNewUser()) {
            AppContextHolder.appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("nu_discover_animation_library", true).apply();
        } else {
            AppContextHolder.appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("ou_discover_animation_library", true).apply();
        }
    }

    /**
     * Implemented by the host activity; the fragment sets the bottom nav theme and color through
     * it.
     */
    public interface DiscoverNavListener {
        public void setDarkThemeNav();
        public void setNormalThemeNav();
        public void setBottomNavColor(int color);
    }

    @Override
    public void onAttachToContext(Context context) {
        // Non-activity contexts leave listener null; an activity that does not implement
        // DiscoverNavListener fails here with a ClassCastException carrying the context's text.
        if (context instanceof Activity) {
            try {
                this.listener = (DiscoverNavListener) context;
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        // Restores the normal nav theme and a white bottom nav, undoing the animations page
        // styling set by the scroll and page listeners.
        super.onDetach();
        listener.setNormalThemeNav();
        listener.setBottomNavColor(ContextCompat.getColor(getContext(), R.color.actionbar_color_white));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reports the current page each time the fragment resumes, not only on tab changes.
        onEventTrackSubject.a(currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the subscription made in onCreate; the null check skips the call if that
        // assignment never happened.
        if (eventTrackSubscription != null) {
            eventTrackSubscription.g_();
        }
    }

    private void setUpViewPager(ViewPager viewPager, final FontableTabLayout tabLayout) {
        // A new adapter on the child fragment manager each call; the fragments themselves are
        // reused from the fields.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        if (discoverPacksFragment == null) {
            discoverPacksFragment = new DiscoverPacksFragment();
        }
        if (discoverSinglesFragment == null) {
            discoverSinglesFragment = new DiscoverSinglesFragment();
        }
        if (discoverKidsFragment == null) {
            discoverKidsFragment = new DiscoverKidsFragment();
            // The presenter is not kept in a field and is built only together with a new kids
            // fragment.
            new KidsPresenter(discoverKidsFragment,
                    ConnectionInterface.getInstance(), new KidsInteractor());
        }

        if (showAnimationLibrary) {
            if (discoverAnimationsFragment == null) {
                discoverAnimationsFragment = new DiscoverAnimationsFragment();
                discoverAnimationsPresenter = new AnimationsLibraryPresenter(discoverAnimationsFragment,
                        ConnectionInterface.getInstance(), SchedulerProvider.getInstance(), SessionManager.getInstance().trackingSessionHelper);
                // Set here because onCreate ran before this presenter existed.
                discoverAnimationsPresenter.deeplinkAnimationId = deeplinkAnimationId;
            }

            Context ctx = viewPager.getContext();

            int packsStatusBar = ContextCompat.getColor(ctx, R.color.tab_layout_bg_2);
            int packsTabIndicator = ContextCompat.getColor(ctx, R.color.headspace_grey);
            int packsTabIndicatorShadow = ContextCompat.getColor(ctx, R.color.tab_layout_bg_1);
            int packsNavBackground = ContextCompat.getColor(ctx, R.color.actionbar_color_white);


            int animationStatusBar = ContextCompat.getColor(ctx, R.color.animations_background);
            int animationTabIndicator = ContextCompat.getColor(ctx, R.color.animations_tab_indicator_color);
            int animationTabIndicatorShadow = ContextCompat.getColor(ctx, R.color.animations_tab_indicator_shadow_color);
            
            // Packs, singles and kids share packColors, so scrolling among the first three pages
            // leaves the colors unchanged.
            PageColors packColors = new PageColors(
                    packsNavBackground,
                    packsStatusBar,
                    packsTabIndicator,
                    packsTabIndicatorShadow
            );

            // The animations page uses the same color for its nav background and status bar
            PageColors animationColors = new PageColors(
                    animationStatusBar,
                    animationStatusBar,
                    animationTabIndicator,
                    animationTabIndicatorShadow
            );

            // One entry per pager index, matching PACKS_PAGE through ANIMATIONS_PAGE.
            final List<PageColors> colors = new ArrayList<>();
            colors.add(packColors);
            colors.add(packColors);
            colors.add(packColors);
            colors.add(animationColors);

            final ArgbEvaluator evaluator = new ArgbEvaluator();

            // Installed only with the animations tab; without it, colors stay as set in
            // onCreateView.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    Integer statusBar, tabIndicator, shadow, nav;

                    // Blends the current page's colors toward the next page's by positionOffset.
                    // Example: position 2 with offset 0.5 mixes packColors and animationColors
                    // half and half. Position 3, the last page, fails the check and takes the last
                    // entry's colors unchanged. The size checks keep position + 1 inside both
                    // lists.
                    if (position < adapter.getCount() -1 && position < colors.size() - 1) {
                        PageColors p1 = colors.get(position);
                        PageColors p2 = colors.get(position + 1);
                        statusBar = (Integer) evaluator.evaluate(positionOffset, p1.statusBar, p2.statusBar);
                        tabIndicator = (Integer) evaluator.evaluate(positionOffset, p1.tabIndicator, p2.tabIndicator);
                        nav = (Integer) evaluator.evaluate(positionOffset, p1.navBackground, p2.navBackground);
                        shadow = (Integer) evaluator.evaluate(positionOffset, p1.tabIndicatorShadow, p2.tabIndicatorShadow);
                    } else {
                        PageColors pageColors = colors.get(colors.size() - 1);
                        statusBar = pageColors.statusBar;
                        tabIndicator = pageColors.tabIndicator;
                        shadow = pageColors.tabIndicatorShadow;
                        nav = pageColors.navBackground;
                    }

                    // Status bar and tab background share one color; the nav color also paints the
                    // pager background.
                    setStatusbarColor(statusBar);
                    DiscoverFragment.this.tabBackground.setBackgroundColor(statusBar);
                    tabLayout.setSelectedTabIndicatorColor(tabIndicator);
                    DiscoverFragment.this.tabIndicatorShadow.setBackgroundColor(shadow);
                    DiscoverFragment.this.listener.setBottomNavColor(nav);

                    viewPager.setBackgroundColor(nav);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Only the animations page switches the host to the dark nav theme.
                    if (position == ANIMATIONS_PAGE) {
                        DiscoverFragment.this.listener.setDarkThemeNav();
                    } else {
                        DiscoverFragment.this.listener.setNormalThemeNav();
                    }
                }
            });


        } else {
            // Without the animations tab, the three tabs are fixed and stretched to full width.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // The add order sets the pager indexes and must match the page constants and the colors
        // list.
        adapter.addFragment(discoverPacksFragment, getString(R.string.discover_packs_fragment_title));
        adapter.addFragment(discoverSinglesFragment, getString(R.string.discover_singles_fragment_title));
        adapter.addFragment(discoverKidsFragment, getString(R.string.discover_kids_fragment_title));

        if (showAnimationLibrary) {
            adapter.addFragment(discoverAnimationsFragment, getString(R.string.discover_animations_fragment_title));
        }

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Each tab gets a custom view from the adapter; index 3, the animations tab when present,
        // uses the dark color selector.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.e_2 tab = tabLayout.a(i);
            if (i == ANIMATIONS_PAGE) {
                tab.a(adapter.getTabView(i, ContextCompat.getColorStateList(getContext(), R.color.top_tab_selector_var_dark)));
            } else {
                tab.a(adapter.getTabView(i));
            }
        }

        // Applied to index 0 whatever currentPage is; onCreateView then moves the pager through
        // setPage.
        tabLayout.a(0).f.setSelected(true);
    }

    @Override
    protected void bindUIElements(View rootView) {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Maps a page index to an analytics page type and sends a discover_nav screen view; any other
     * index sends nothing.
     */
    private void trackCurrentDiscoverPage(int page) {
        String pageType = null;

        switch (page) {
            case PACKS_PAGE:
                pageType = PACK_TAG;
                break;
            case SINGLES_PAGE:
                pageType = SINGLES_TAG;
                break;
            case KIDS_PAGE:
                pageType = KIDS_TAG;
                break;
            case ANIMATIONS_PAGE:
                pageType = "animation_library";
                break;
            default:
                break;
        }

        if (pageType != null) {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("discover_nav", pageType));
        }
    }

    /**
     * Always records the page. If the view exists, the move is posted to the pager's message
     * queue, so it runs later on the UI thread rather than at once.
     */
    public void setPage(final int pageIndex) {
        this.currentPage = pageIndex;
        if (discoverViewPager != null) {
            discoverViewPager.post(() -> discoverViewPager.setCurrentItem(pageIndex));
        }
    }

    /**
     * Launches the pack screen.
     */
    public static void launchPack(ActivityGroups activityGroup, boolean goToChapterTouches, Activity activity){
        // Unpacks the group's id, collection id, basics flag and first-session-free flag into the
        // other overload.
        launchPack(activityGroup.getId(), activityGroup.getPrimaryGroupCollectionId(), activityGroup.isBasics(), activityGroup.isFirstSessionFree(), goToChapterTouches, activity);
    }

    /**
     * Launches the pack screen.
     */
    public static void launchPack(String groupId, String groupCollectionId, boolean isBasics, boolean isFirstSessionFree, boolean goToChapterTouches, Activity activity){

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
        // Queries the user's stored activity groups by the field name activityGroupId and groupId;
        // the result decides where the pack screen opens.
        ch<UserActivityGroups> userActivityGroups = databaseHelper.getUserActivityGroups().e().a("activityGroupId", groupId).a();

        Intent intent = new Intent(activity, PackScreenActivity.class);
        intent.putExtra("activityGroupId", groupId);
        intent.putExtra("groupCollectionId", groupCollectionId);
        // Pack info is skipped only when a user record exists, the record returned by a() is
        // active, and at least one of goToChapterTouches, isBasics or isFirstSessionFree is true;
        // an empty result always opens pack info. Example: an active record with all three flags
        // false still opens pack info.
        if (userActivityGroups.size() > 0 && userActivityGroups.a().isActive() && (goToChapterTouches || isBasics || isFirstSessionFree)) {
            intent.putExtra("launchPackInfo", false);
        } else {
            intent.putExtra("launchPackInfo", true); // Starts at pack info
        }

        // The result reaches the calling activity's onActivityResult with request code 13.
        activity.startActivityForResult(intent, 13);
    }
}
