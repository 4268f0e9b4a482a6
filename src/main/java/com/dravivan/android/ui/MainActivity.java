/*
 * Hosts the app's bottom navigation, swapping a home, discover or profile fragment into one
 * container and routing text links such as "discover/packs" or "packs/42" to tabs, fragment pages
 * or other activities. Launch and new intents, deep links, activity results and the hosted
 * fragments' listener callbacks all end in navigateToPage, which selects a bottom-nav item and
 * lets the item listener build or reuse the fragment. On creation it reads experiment variations
 * that decide whether notifications drive a discover badge and how mindful-moment and reminder
 * settings are synced with the server. Network calls are kept in compositeSubscription and
 * analytics events go through AnalyticsTracker.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appboy.a_2$3;
import com.crashlytics.android.Crashlytics;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.DeeplinkLoadingScreenActivity;
import com.dravivan.android._oldarchitecture.fragments.DiscoverFragment;
import com.dravivan.android._oldarchitecture.fragments.HeroModuleExploreFragment;
import com.dravivan.android._oldarchitecture.fragments.HomeFragment;
import com.dravivan.android._oldarchitecture.fragments.HomeMyPacksFragment;
import com.dravivan.android._oldarchitecture.fragments.HomeSinglesCTAFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfileFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfileMinisFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfilePacksFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfileProgressFragmentRunstreakNone;
import com.dravivan.android._oldarchitecture.fragments.ProfileSinglesFragment;
import com.dravivan.android._oldarchitecture.logic.HomeLogic;
import com.dravivan.android.app.HSApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.utils.AlarmUtils;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.core.database.DatabaseManager;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Notification;
import com.dravivan.android.foundation.models.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.UserReminderSetting;
import com.dravivan.android.ui.components.typeface.DefaultTypefaceProvider;
import com.dravivan.android.ui.feature._base.BaseActivity;
import com.dravivan.android.ui.feature.goals.GoalsActivity;
import com.dravivan.android.ui.feature.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A basic bottom nav for the application
 */

public class MainActivity extends BaseActivity implements DiscoverFragment.BottomNavListener,
        HeroModuleExploreFragment.DiscoverButtonListener, ProfileProgressFragmentRunstreakNone.ProgressListener, ProfileSinglesFragment.SinglesDiscoverListener,
        ProfilePacksFragment.PacksDiscoverListener, ProfileMinisFragment.GoHomeListener, HomeMyPacksFragment.HomeMyPacksListener, HomeSinglesCTAFragment.HomeSinglesCTAListener,
        HomeFragment.HomeInteractor {
    /**
     * These tags serve both as fragment-manager tags in replaceHomeScreenFragment and as the first
     * segment of links read by navigateToPage and sendDeeplinkEvent.
     */
    public static final String HOME_FRAGMENT_TAG = "home";
    public static final String DISCOVER_FRAGMENT_TAG = "discover";
    public static final String PROFILE_FRAGMENT_TAG = "profile";
    /**
     * Content-type segments; PACKS, SINGLES, MINIS and EDHS are also passed unchanged as the
     * "contentType" extra of DeeplinkLoadingScreenActivity.
     */
    public static final String PACKS = "packs";
    public static final String SINGLES = "singles";
    public static final String EDHS = "edhs";
    public static final String STORE = "store";
    public static final String MINIS = "minis";
    public static final String OBSTACLES = "obstacles";

    /**
     * A "profile/settings..." link opens SettingsActivity with the full link instead of switching
     * a profile page.
     */
    private static final String SETTINGS_DEEPLINK_PATH = "settings";

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainerFrameLayout;
    /**
     * Both lists are loaded in setUpUIElements; until then setDarkThemeNav and setNormalThemeNav
     * do nothing.
     */
    private ColorStateList darkColorStateList;
    private ColorStateList lightColorStateList;
    /**
     * Intent extra naming the first page to open; processIntent falls back to home when it is
     * missing or empty.
     */
    public static final String START_NAVIGATION_LINK = "start_nav_link";

    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseManager databaseManager;
    @Inject
    public DatabaseHelper databaseHelper;
    /**
     * Limits the notification_refresh events to one batch per getNotifications call; reset at the
     * start of each call.
     */
    private boolean snowplowNotificationRefreshSent;
    private HomeLogic homeLogic;

    /**
     * Set in onCreate from experiment variations and passed to the server save calls, so they hold
     * their value for the activity's lifetime.
     */
    private boolean migratedMindfulMomentsToServer;
    private boolean migratedRemindersToServer;
    /**
     * Taken from the last intent that carried KEY_MINDFUL_MOMENT_ALARM_MESSAGE and kept until
     * another such intent arrives; copied into HomeFragment's arguments each time the home
     * fragment is prepared.
     */
    private String mindfulMomentAlarmMessage;

    public static final String KEY_REMINDER_ALARM_MESSAGE = "REMINDER_ALARM_MESSAGE";
    public static final String KEY_MINDFUL_MOMENT_ALARM_MESSAGE = "MINDFUL_MOMENT_ALARM_MESSAGE";
    public static final String KEY_SETTINGS_DEEPLINK = "KEY_SETTINGS_DEEPLINK";

    /**
     * Passed to getReminders once a reminder save reports the settings as migrated.
     */
    public static final int REMINDERS_CONTENT_LIMIT = 50;

    private String userID;

    private final String TAG = "MainActivity";


    private boolean isSubscriber;
    private HomeFragment homeFragment;
    private ProfileFragment profileFragment;
    private DiscoverFragment discoverFragment;
    /**
     * Discover page index: 0 packs, 1 singles, 2 kids, 3 animations, as set in
     * navigateDiscoverTab. Profile index: 0 stats, 1 journey.
     */
    private int currentSelectedDiscoverTab = 0;
    private int currentSelectedProfileTab = 0;
    /**
     * Every network call in this class, plus the notification refresh, is handed to this object;
     * onDestroy consults it after deinitializing the database.
     */
    private g.j.b_2 compositeSubscription = new g.j.b_2();
    /**
     * Ids of notifications stored locally before the latest fetch; removeOldNotifications
     * subtracts them so only newly arrived ids remain.
     */
    private List<String> oldNotifications = new ArrayList<>();

    /**
     * Both are filled only when the notification refresh decides to show the badge; the badge view
     * is inflated once and then only shown or hidden.
     */
    private BottomNavigationItemView discoverItemView;
    private View badgeView;
    /**
     * True while the discover badge is visible; tapping the discover tab reports it and clears it.
     */
    private boolean showDiscoverBadge;
    /**
     * Tag of the visible non-home page, or null on home; onBackPressed uses it to go home before
     * leaving the activity.
     */
    private String currentPage = null;

    /**
     * Notifications are refreshed in onResume only when this is true.
     */
    private boolean isInBadgingTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((HSApplication) getApplication()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        isSubscriber = connectionInterface.getToken().isSubscriber();
        setContentView(R.layout.activity_main);
        // Views must be bound before setListeners and setUpUIElements touch bottomNavigationView.
        ButterKnife.bind(this);

        setListeners();
        setUpUIElements();
        // Navigation happens here, after the listener is installed, so the selected item builds
        // its fragment.
        processIntent();
        String iabVariation = ExperimenterConductor.getInstance().getExperimentVariationOrOriginal("iab");
        // A missing variation counts as being in the badging test; only the exact value "Original"
        // keeps it off.
        if (iabVariation == null || !iabVariation.equals("Original")) {
            isInBadgingTest = true;
        }
        String mindfulMomentsVariation = ExperimenterConductor.getInstance().getExperimentVariation("activation__server_side_mindful_moments_migration");
        // The flag is set only for this exact variation name; an empty or different variation
        // leaves it false.
        if (!TextUtils.isEmpty(mindfulMomentsVariation) && mindfulMomentsVariation.equals("Server_Side_Mindful_Moments_Migration")) {
            migratedMindfulMomentsToServer = true;
        }

        String remindersVariation = ExperimenterConductor.getInstance().getExperimentVariation("activation__server_side_reminders_migration");
        if (!TextUtils.isEmpty(remindersVariation) && remindersVariation.equals("Server_Side_Reminders_Migration")) {
            migratedRemindersToServer = true;
        }
        sendAppLaunchOrForegroundEvent("app_launch");

        // userID is read only now, so the settings calls below use it while processIntent above
        // does not need it.
        userID = UserSession.getInstance().userId;

        // Set the Braze user
        com.appboy.a_2 appboy = com.appboy.a_2.a((Context) this);
        String brazeUserId = userID;
        if (!com.appboy.a_2.j()) {
            appboy.l.submit(new a_2$3(appboy, brazeUserId));
        }

        //updating mindful moment settings based on the server value.
        if (UserSession.getPreferences().contains("mindful_set")
                && UserSession.getPreferences().contains("mindful_count")) {
            saveUserMindfulMomentsSettings(UserSession.getDailyMomentsCount(),
                    UserSession.isMindfulMomentsEnabled());
        } else {
            if(migratedMindfulMomentsToServer) {
                compositeSubscription.a(connectionInterface.getUserMindfulMomentsSettingFromNetwork(userID)
                        .b(g.h.a_2.d())
                        .a(this::onMindfulMomentSettingFetched, MainActivity::onMindfulMomentSettingFetchError));
            }
        }

        // Push the locally stored reminder settings to the server
        saveUserRemindersSettings();
    }

    /**
     * Sends the fetched values back through the save call only while the server reports them as
     * not yet migrated; a migrated setting is left untouched.
     */
    private void onMindfulMomentSettingFetched(UserMindfulMomentSetting settings) {
        if(!settings.isMigratedToServer()) {
            saveUserMindfulMomentsSettings(settings.getDailyMomentsCount(), settings.isEnabled());
        }
    }

    private static void onMindfulMomentSettingFetchError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notifications are refreshed on each resume rather than only at creation, so the badge
        // can change while the activity is alive.
        if (isInBadgingTest) {
            getNotifications();
        }
        sendAppLaunchOrForegroundEvent("app_foreground");
        // Runs on each resume so a change to the accessibility settings made while the app was in
        // the background is caught.
        checkForAccessibility();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets processIntent read the new extras instead of the ones
        // from launch.
        setIntent(intent);
        processIntent();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Sends an event only when the accessibility state differs from the value saved in
     * UserSession, then saves the new state. If the service is on and the saved flag is false,
     * "voiceover_enabled" is sent and true is saved; later resumes with the same state send
     * nothing.
     */
    private void checkForAccessibility() {
        AccessibilityManager accessManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessManager != null) {
            // Either general accessibility or touch exploration being on counts as enabled.
            boolean isAccessibilityEnabled = accessManager.isEnabled() || accessManager.isTouchExplorationEnabled();
            if (isAccessibilityEnabled && !UserSession.isVoiceOverEnabled()) {
                AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent("voiceover_enabled", null));
                UserSession.setVoiceOverEnabled(true);
            } else if (!isAccessibilityEnabled && UserSession.isVoiceOverEnabled()) {
                AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent("voiceover_disabled", null));
                UserSession.setVoiceOverEnabled(false);
            }
        }
    }

    private void sendAppLaunchOrForegroundEvent(String eventName) {
        AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent(eventName, null));
    }

    /**
     * Reads alarm, deep-link and start-page extras, always opens a page first (the start link or
     * home), then applies any deep link, so a deep link lands on top of a built page. With no
     * intent or no extras this just opens home.
     */
    private void processIntent() {
        Intent data = getIntent();
        String deepLink = "";
        String startNavLink = null;
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Opening from a reminder or a mindful-moment alarm cancels the pending alarm
                // through AlarmUtils.cancelAlarm.
                if (extras.containsKey(KEY_REMINDER_ALARM_MESSAGE)) {
                    AlarmUtils.cancelAlarm();
                }
                if (extras.containsKey(KEY_MINDFUL_MOMENT_ALARM_MESSAGE)) {
                    AlarmUtils.cancelAlarm();
                    // Stored before navigation below, so the home fragment prepared by
                    // navigateToPage receives this message in its arguments.
                    mindfulMomentAlarmMessage = extras.getString(KEY_MINDFUL_MOMENT_ALARM_MESSAGE);
                }
                if (extras.containsKey("KEY_DEEPLINK")) {
                    deepLink = extras.getString("KEY_DEEPLINK");
                }
                if(extras.containsKey(START_NAVIGATION_LINK)) {
                    startNavLink = extras.getString(START_NAVIGATION_LINK);
                }
            }
        }
        if (!TextUtils.isEmpty(startNavLink)) {
            navigateToPage(startNavLink);
        } else {
            navigateToPage(HOME_FRAGMENT_TAG);
        }

        // deepLink starts as an empty string, so it is handled only when the extra held a
        // non-empty value.
        if (!TextUtils.isEmpty(deepLink)) {
            handleDeepLink(deepLink);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The database is deinitialized before the subscriptions are handled.
        databaseManager.deInitDatabase();
        if (compositeSubscription != null && compositeSubscription.d()) {
            compositeSubscription.c();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are first forwarded to a visible home fragment, so it sees every result whatever
        // this method does next.
        if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }

        // For these request codes a result code of 10, or a true "FINISHED SESSION" extra, sends
        // the user home.
        if (requestCode == 8
                || requestCode == 13
                || requestCode == 22) {
            boolean returnToHome = resultCode == 10;
            if (data != null && data.getExtras() != null) {
                returnToHome = returnToHome || data.getExtras().getBoolean("FINISHED SESSION");
                String navigationCallToAction = data.getExtras().getString("HIGHLIGHT_CTA_RESULT_ARG");
                // An explicit navigation link in the result takes precedence: the highlight link
                // is tried first, then the day-loop link, and either one returns before the
                // return-to-home check.
                if (navigationCallToAction != null) {
                    navigateToPage(navigationCallToAction);
                    return;
                }
                String daylooResult = data.getExtras().getString("DAYLOOP_NAVIGATE_RESULT_ARG");
                if (daylooResult != null) {
                    navigateToPage(daylooResult);
                    return;
                }
            }

            if (returnToHome) {
                navigateToPage(HOME_FRAGMENT_TAG);
            }
        } else if(data != null && data.getExtras() != null && data.getExtras().getBoolean("DL_DISCOVER_BTN")) {
            navigateToPage(DISCOVER_FRAGMENT_TAG);
        }
    }

    @Override
    protected void setListeners() {
        // Each tab sets the container's accessibility description, logs a tap event and swaps in
        // its fragment. Discover and profile reset their saved page to 0 first; navigateToPage may
        // then set a different page after selecting the item.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                item -> {
                    switch (item.getItemId()) {
                        case R.id.home_bottom_nav_item:
                            fragmentContainerFrameLayout.setContentDescription(getString(R.string.home_screen));
                            replaceHomeScreenFragment(HOME_FRAGMENT_TAG);
                            AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonTapEvent("home_tab_bar", "notification_false"));
                            break;
                        case R.id.discover_bottom_nav_item:
                            // The badge state is read before removeDiscoverBadge clears it, so the
                            // tap event records whether the badge was showing.
                            String status = showDiscoverBadge ? "notification_true" : "notification_false";
                            removeDiscoverBadge();
                            fragmentContainerFrameLayout.setContentDescription(getString(R.string.discover_screen));
                            currentSelectedDiscoverTab = 0;
                            AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonTapEvent("discover_tab_bar", status));
                            replaceHomeScreenFragment(DISCOVER_FRAGMENT_TAG);
                            break;
                        case R.id.profile_bottom_nav_item:
                            fragmentContainerFrameLayout.setContentDescription(getString(R.string.profile_screen));
                            currentSelectedProfileTab = 0;
                            AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonTapEvent("profile_tab_bar", "notification_false"));
                            replaceHomeScreenFragment(PROFILE_FRAGMENT_TAG);
                            break;
                    }
                    // Returning true lets the tapped item show as selected for every item id,
                    // including ones not listed in the switch.
                    return true;
                }
        );
    }



    private void setUpUIElements() {
        // Sets the title of the third menu item from the user's name via ViewUtils.getNavTitle.
        bottomNavigationView.getMenu().getItem(2).setTitle(ViewUtils.getNavTitle(UserSession.getInstance().name));
        darkColorStateList = ContextCompat.getColorStateList(this, R.color.nav_item_color_state_dark);
        lightColorStateList = ContextCompat.getColorStateList(this, R.color.nav_item_color_state);
        applyBottomNavFont();
    }

    /**
     * Works only while the badge is shown and the discover item view has been looked up; it hides
     * the badge, acknowledges the "DISCOVER" notification on the server and logs a dismiss event.
     */
    private void removeDiscoverBadge() {
        if(showDiscoverBadge && discoverItemView != null) {
            badgeView.setVisibility(View.GONE);
            connectionInterface.acknowledgeNotification(userID, "DISCOVER");
            AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent("notification_dismiss", "DISCOVER"));
            showDiscoverBadge = false;
        }
    }


    @Override
    public void onMeditateNowClicked() {
        navigateToPage(HOME_FRAGMENT_TAG);
    }

    @Override
    public void onViewGoalsClicked() {
        Intent intent = new Intent(this, GoalsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onGoHomeClicked() {
        navigateToPage(HOME_FRAGMENT_TAG);
    }

    @Override
    public void onSinglesGoDiscoverClicked() {
        navigateToPage(DISCOVER_FRAGMENT_TAG + "/" + SINGLES);
    }

    @Override
    public void onPacksGoDiscoverClicked() {
        navigateToPage(DISCOVER_FRAGMENT_TAG + "/" + PACKS);
    }

    @Override
    public void onDiscoverButtonClicked() {
        AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonTapEvent("discover", "home"));
        navigateToPage(DISCOVER_FRAGMENT_TAG + "/" + PACKS);
    }

    @Override
    public void onHomeSinglesCTAClicked() {
        AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonTapEvent("view_all_singles", "home"));
        navigateToPage(DISCOVER_FRAGMENT_TAG + "/" + SINGLES);
    }

    @Override
    public void onAddNewPackClicked() {
        navigateToPage(DISCOVER_FRAGMENT_TAG + "/" + PACKS);
        AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonTapEvent("add_a_pack", "home"));
    }

    @Override
    public void onAnimationLibraryOnboardingCtaSelected() {
        navigateToPage(DISCOVER_FRAGMENT_TAG + "/animations");
        AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonTapEvent("animation_library", "initial_onboarding"));
    }

    @Override
    public HomeLogic getHomeLogic() {
        // HomeLogic is created and initialized once on first request and then shared by every
        // caller of this interactor method.
        if (homeLogic == null) {
            homeLogic = new HomeLogic(true, connectionInterface, databaseHelper);
            homeLogic.initialize();
        }
        return homeLogic;
    }

    /**
     * Drops any query string, then strips a prefix as long as R.string.deeplink_host; only that
     * length is used, so the link is expected to begin with the host string. For a link of the
     * host string followed by "packs/42?ref=a", "packs/42" is both logged and navigated.
     */
    private void handleDeepLink(String deeplink) {
        Uri deepLinkUri = Uri.parse(deeplink);
        String query = deepLinkUri.getQuery();
        if (!TextUtils.isEmpty(query)) {
            try {
                // Cuts at the first '?'; if the cut throws, the exception is recorded with
                // Crashlytics and the link is kept whole.
                deeplink = deeplink.substring(0, deeplink.indexOf('?'));
            } catch (Exception e) {
                Crashlytics.logException(e);
                Crashlytics.a(String.format("Problematic Deeplink : deeplink - %s : query - %s", deeplink, query));
            }
        }
        sendDeeplinkEvent(deeplink.substring(getString(R.string.deeplink_host).length()));
        navigateToPage(deeplink.substring(getString(R.string.deeplink_host).length()));
    }

    /**
     * Logs one analytics event per recognised link shape, using the same segments that
     * navigateToPage routes on. A single segment can only match home, edhs or store, and content
     * and page-specific events need a second segment.
     */
    private void sendDeeplinkEvent(String deepLink) {
        // An empty link splits into one empty token, which matches no case and logs nothing.
        String[] tokens = deepLink.split("/");
        if (tokens.length > 0) {
            switch (tokens[0]) {
                case HOME_FRAGMENT_TAG:
                    buildEvent(false, "home");
                    break;
                case EDHS:
                    buildEvent(true, "edhs");
                    break;
                case STORE:
                    // Store deep links are currently disabled
                    if (false) {
                        buildEvent(false, "store");
                    }
                    break;
            }

            //if we have a child space content type, send that too
            if (tokens.length > 1) {
                switch (tokens[0]) {
                    case MINIS:
                        buildEvent(true, "mini", tokens[1]);
                        break;
                    case PACKS:
                        buildEvent(true, "pack", tokens[1]);
                        break;
                    case SINGLES:
                        buildEvent(true, "single", tokens[1]);
                        break;
                    case PROFILE_FRAGMENT_TAG:
                        // For a settings link, four segments log "animation_" plus the fourth,
                        // e.g. "profile/settings/animations/7" gives "animation_7". Three segments
                        // give "obstacles" when the third is "obstacles" and "animations" for any
                        // other value.
                        if (tokens[1].equals(SETTINGS_DEEPLINK_PATH)) {
                            if (tokens.length == 4) {
                                buildEvent(false, "animation_" + tokens[3]);
                            } else if (tokens.length == 3) {
                                if (tokens[2].equals(OBSTACLES)) {
                                    buildEvent(false, "obstacles");
                                } else {
                                    buildEvent(false, "animations");
                                }
                            }
                        } else if (tokens[1].equals("journey")) {
                            buildEvent(false, "my_journey");
                        } else if (tokens[1].equals("stats")) {
                            buildEvent(false, "profile");
                        }
                        break;
                    case DISCOVER_FRAGMENT_TAG:
                        // "discover/animations/5" logs "animation_library_5", and
                        // "discover/animations" logs "animation_library". An unknown second
                        // segment logs nothing.
                        switch (tokens[1]) {
                            case SINGLES:
                                buildEvent(false, "singles");
                                break;
                            case "animations":
                                if (tokens.length == 3) {
                                    buildEvent(false, "animation_library_" + tokens[2]);
                                } else {
                                    buildEvent(false, "animation_library");
                                }
                                break;
                            case PACKS:
                                buildEvent(false, "packs");
                                break;
                            case "kids":
                                buildEvent(false, "kids");
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Events without a content id go out with no EventContext.
     */
    private void buildEvent(boolean with, String content) {
        buildEvent(with, content, null);
    }

    private void buildEvent(boolean with, String content, String id) {
        // with=true marks content opened by a link and puts the id into the EventContext; false
        // records a screen view with no context.
        String category = with ? "content" : "screen_view";
        if(with) {
            AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(), new AnalyticsEvent("deeplink", category, content), new EventContext(null, id, null, null));
        } else {
            AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(), new AnalyticsEvent("deeplink", category, content));
        }
    }

    @Override
    public void onBackPressed() {
        // From discover or profile, back selects the home item, which runs the tab listener and
        // swaps home in. Only on home does back leave the activity.
        if(currentPage != null) {
            bottomNavigationView.setSelectedItemId(R.id.home_bottom_nav_item);
            currentPage = null;
        } else {
            super.onBackPressed();
        }
    }

    private void replaceHomeScreenFragment(String fragmentTag) {
        Fragment toReplaceWithFragment = getFragmentFromTag(fragmentTag);
        // Home is stored as null so onBackPressed treats it as the root page.
        currentPage = fragmentTag.equals(HOME_FRAGMENT_TAG) ? null : fragmentTag;
        getSupportFragmentManager().a()
                .a(R.animator.fade_in, R.animator.fade_out)
                .b(R.id.fragment_container, toReplaceWithFragment, fragmentTag)
                .c();
    }

    /**
     * Only runs for users in the badging test. It fetches notifications, decides through
     * updateDiscoverBadge whether the discover tab shows a badge, and reports the ids that were
     * not known before the fetch.
     */
    private void getNotifications() {
        snowplowNotificationRefreshSent = false;
        // Collect the ids of notifications that were not stored locally before this fetch
        g.f_2 newNotificationIds = connectionInterface.getAllNotificationsFromDB()
                .c(notifications -> notifications)
                .d(Notification::getId)
                .l()
                .b(this::fetchNewNotifications)
                .a(notifications -> notifications.size() > 0)
                .b(this::updateDiscoverBadge)
                .c(notifications -> notifications)
                .d(Notification::getId)
                .l()
                .b(this::removeOldNotifications)
                .b(RxSchedulers.getInstance().getSubscribeScheduler())
                .a(RxSchedulers.getInstance().getObserveScheduler());
        // When the badge is due, the discover item view is looked up and the badge is attached to
        // it on first use. A refresh event is then sent for the new ids unless one was already
        // sent in this call.
        compositeSubscription.a(g.f_2.a(new g.l<List<String>>() {
            @Override
            public void a(List<String> notificationList) {
                if (showDiscoverBadge) {
                    // The bottom navigation's first child holds the items, and index 1 is the
                    // discover tab, second in the bar.
                    View view = ((BottomNavigationMenuView) bottomNavigationView.getChildAt(0)).getChildAt(1);
                    discoverItemView = (BottomNavigationItemView) view;
                    // The badge is inflated and attached only once; later refreshes just make the
                    // same view visible again.
                    if (badgeView == null) {
                        badgeView = LayoutInflater.
                                from(MainActivity.this).
                                inflate(R.layout.notification_badge_layout, bottomNavigationView, false);
                        discoverItemView.addView(badgeView);
                    }
                    badgeView.setVisibility(View.VISIBLE);
                }
                // The flag was reset at the start of getNotifications, so each refresh sends at
                // most one batch of events.
                if (!snowplowNotificationRefreshSent) {
                    sendNotificationRefreshEvent(notificationList);
                }
            }

            @Override
            public void a(Throwable e) {
                new StringBuilder("onError: notification error").append(e);
            }

            @Override
            public void s_() {
            }
        }, newNotificationIds));
    }

    /**
     * Records the ids already stored locally before returning the network fetch, so
     * removeOldNotifications can later subtract them.
     */
    private g.f_2<List<Notification>> fetchNewNotifications(List<String> storedNotificationIds) {
        oldNotifications = storedNotificationIds;
        return connectionInterface.fetchNotifications(userID);
    }

    private void updateDiscoverBadge(List<Notification> notificationList) {
        // The result depends only on whether a "DISCOVER" notification should display; the list
        // argument is not read.
        showDiscoverBadge = connectionInterface.displayNotification("DISCOVER");
    }

    private void removeOldNotifications(List<String> notificationIds) {
        // Changes the given list in place, leaving only ids that were not stored before the fetch.
        // Duplicates of an old id are all removed.
        notificationIds.removeAll(oldNotifications);
    }

    private void sendNotificationRefreshEvent(List<String> refreshNotifications) {
        // One "notification_refresh" event per new id; an empty list sends nothing but still sets
        // the flag.
        for (String id : refreshNotifications) {
            AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent("notification_refresh", id, "background_false"));
        }
        snowplowNotificationRefreshSent = true;
    }

    /**
     * Reuses a fragment the manager already holds under the tag, or creates one, then remembers it
     * in the matching field and applies its saved page or arguments. Any other tag returns
     * whatever the lookup gave, possibly null.
     */
    private Fragment getFragmentFromTag(String fragmentTag) {
        Fragment toReplaceWithFragment = getSupportFragmentManager().a(fragmentTag);
        switch (fragmentTag) {
            case DISCOVER_FRAGMENT_TAG:
                if(toReplaceWithFragment == null) {
                    toReplaceWithFragment = new DiscoverFragment();
                }
                fragmentContainerFrameLayout.setContentDescription(getString(R.string.discover_screen));
                discoverFragment = (DiscoverFragment) toReplaceWithFragment;
                discoverFragment.setPage(currentSelectedDiscoverTab);
                break;
            case HOME_FRAGMENT_TAG:
                if(toReplaceWithFragment == null) {
                    toReplaceWithFragment = new HomeFragment();
                }
                homeFragment = (HomeFragment) toReplaceWithFragment;
                //pass the set alarm message if any
                Bundle bundle = new Bundle();
                // The arguments are replaced on each visit, so the home fragment always sees the
                // latest mindful-moment alarm message, or null.
                bundle.putString(KEY_MINDFUL_MOMENT_ALARM_MESSAGE, mindfulMomentAlarmMessage);
                homeFragment.setArguments(bundle);
                fragmentContainerFrameLayout.setContentDescription(getString(R.string.home_screen));
                break;
            case PROFILE_FRAGMENT_TAG:
                if(toReplaceWithFragment == null) {
                    toReplaceWithFragment = new ProfileFragment();
                }
                fragmentContainerFrameLayout.setContentDescription(getString(R.string.profile_screen));
                profileFragment = (ProfileFragment) toReplaceWithFragment;
                profileFragment.setPage(currentSelectedProfileTab);
                break;
        }
        return toReplaceWithFragment;
    }

    /**
     * Routes a slash-separated link. Tabs are selected through bottomNavigationView so the item
     * listener builds the fragment; content segments need an id and open
     * DeeplinkLoadingScreenActivity. For example "discover/animations/5" selects discover, then
     * opens page 3 with animation id "5". An unknown first segment does nothing.
     */
    public void navigateToPage(String link) {
        String[] tokens = link.split("/");

        if (tokens.length > 0) {
            switch (tokens[0]) {
                case HOME_FRAGMENT_TAG:
                    bottomNavigationView.setSelectedItemId(R.id.home_bottom_nav_item);
                    break;
                case DISCOVER_FRAGMENT_TAG:
                    // Selecting the item first lets the listener assign discoverFragment, which
                    // navigateDiscoverTab then uses. The listener also reset the page to 0, which
                    // a later segment can override.
                    bottomNavigationView.setSelectedItemId(R.id.discover_bottom_nav_item);
                    // A third segment is passed as the animation id, e.g. "discover/animations/5".
                    if(tokens.length > 2) {
                        navigateDiscoverTab(tokens[1], tokens[2]);
                    } else if (tokens.length > 1) {
                        navigateDiscoverTab(tokens[1]);
                    }
                    break;
                case SINGLES:
                    // Singles, packs and minis links must carry an id segment, as in "packs/42".
                    // Without one, nothing is launched.
                    if (tokens.length > 1) {
                        launchDeeplinkLoadingScreen(SINGLES, tokens[1]);
                    }
                    break;
                case PACKS:
                    if (tokens.length > 1) {
                        launchDeeplinkLoadingScreen(PACKS, tokens[1]);
                    }
                    break;
                case MINIS:
                    if (tokens.length > 1) {
                        launchDeeplinkLoadingScreen(MINIS, tokens[1]);
                    }
                    break;
                case EDHS:
                    launchDeeplinkLoadingScreen(EDHS, null);
                    break;
                case STORE:
                    // Store deep links are currently disabled
                    if (false) {
                        launchDeeplinkLoadingScreen(STORE, null, tokens.length > 1 ? tokens[1] : null);
                    }
                    break;
                case PROFILE_FRAGMENT_TAG:
                    bottomNavigationView.setSelectedItemId(R.id.profile_bottom_nav_item);
                    if (tokens.length > 1) {
                        if (tokens[1].equals(SETTINGS_DEEPLINK_PATH)) {
                            // The whole link, such as "profile/settings/obstacles", is handed to
                            // SettingsActivity so it can read the deeper segments itself.
                            navigateToSettings(link);
                        } else {
                            navigateProfileTab(tokens[1]);
                        }
                    }
                    break;
            }
        }
    }

    private void navigateToSettings(String deeplinkPath) {
        Intent intent = new Intent(this, SettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SETTINGS_DEEPLINK, deeplinkPath);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void launchDeeplinkLoadingScreen(String contentType, String activityGroupUrl) {
        launchDeeplinkLoadingScreen(contentType, activityGroupUrl, null);
    }

    /**
     * The bundle needs to have a couple objects: activityGroupId and contentType
     */
    private void launchDeeplinkLoadingScreen(String contentType, String activityGroupUrl, String experiment) {
        Intent intent = new Intent(this, DeeplinkLoadingScreenActivity.class);
        intent.putExtra("contentType", contentType);
        // Only non-null values become extras, so an EDHS launch carries only its content type.
        if(activityGroupUrl != null) {
            intent.putExtra("activityGroupId", activityGroupUrl);
        }
        if(experiment != null) {
            intent.putExtra("storeExperiment", experiment);
        }
        startActivity(intent);
    }

    private void navigateDiscoverTab(String tabName) {
        navigateDiscoverTab(tabName, null);
    }

    /**
     * Maps a tab name to its page index, and an unknown name keeps the current index. A non-null
     * id is stored as "deeplink_animation_id" in discoverFragment's arguments before the page is
     * set. discoverFragment must already be assigned, which navigateToPage ensures by selecting
     * the discover item first.
     */
    private void navigateDiscoverTab(String tabName, String tabId) {
        switch (tabName) {
            case PACKS:
                currentSelectedDiscoverTab = 0;
                break;
            case SINGLES:
                currentSelectedDiscoverTab = 1;
                break;
            case "kids":
                currentSelectedDiscoverTab = 2;
                break;
            case "animations":
                currentSelectedDiscoverTab = 3;
                break;
        }
        // The new Bundle replaces any previous arguments of the discover fragment.
        if(tabId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("deeplink_animation_id", tabId);
            discoverFragment.setArguments(bundle);
        }
        discoverFragment.setPage(currentSelectedDiscoverTab);
    }

    /**
     * "stats" maps to page 0 and "journey" to page 1; any other name leaves the current index,
     * which the tab listener has just reset to 0.
     */
    private void navigateProfileTab(String subSpaceTag) {
        switch (subSpaceTag) {
            case "stats":
                currentSelectedProfileTab = 0;
                break;
            case "journey":
                currentSelectedProfileTab = 1;
                break;
        }
        profileFragment.setPage(currentSelectedProfileTab);
    }

    /**
     * Walks the bottom navigation's children to reach each item's small and large label and gives
     * every label that is a TextView the typeface from DefaultTypefaceProvider. Runs once from
     * setUpUIElements.
     */
    private void applyBottomNavFont() {
        for (int i = 0; i < bottomNavigationView.getChildCount(); i++) {
            View v = bottomNavigationView.getChildAt(i);
            if (v instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView bnmv = (BottomNavigationMenuView) v;
                for (int j = 0; j < bnmv.getChildCount(); j++) {
                    View cv = bnmv.getChildAt(j); //container view
                    View small = cv.findViewById(R.id.smallLabel);
                    if (small instanceof TextView) {
                        ((TextView) small).setTypeface(new DefaultTypefaceProvider().getTypeface());
                    }
                    View large = cv.findViewById(R.id.largeLabel);
                    if (large instanceof TextView) {
                        ((TextView) large).setTypeface(new DefaultTypefaceProvider().getTypeface());
                    }
                }
            }
        }
    }

    @Override
    public void setBottomNavColor(int color) {
        if(bottomNavigationView != null) {
            bottomNavigationView.setBackgroundColor(color);
        }
    }

    @Override
    public void setDarkThemeNav() {
        // Does nothing until the view is bound and the color lists are loaded, so a fragment
        // calling early leaves the colors unchanged.
        if(bottomNavigationView != null && darkColorStateList != null) {
            bottomNavigationView.setItemTextColor(darkColorStateList);
            bottomNavigationView.setItemIconTintList(darkColorStateList);
        }
    }

    @Override
    public void setNormalThemeNav() {
        if(bottomNavigationView != null && lightColorStateList != null) {
            bottomNavigationView.setItemTextColor(lightColorStateList);
            bottomNavigationView.setItemIconTintList(lightColorStateList);
        }
    }

    /**
     * Sends the count and switch together with the migration flag; the outcome is handled by
     * onMindfulMomentsSaved and onMindfulMomentsSaveError.
     */
    private void saveUserMindfulMomentsSettings(int dailyMomentCount, boolean isMindfulMomentOn) {
        compositeSubscription.a(connectionInterface.saveUserMindfulMomentsSettings(userID,
                migratedMindfulMomentsToServer, dailyMomentCount, isMindfulMomentOn)
                .b(g.h.a_2.d())
                .a(MainActivity::onMindfulMomentsSaved,
                        MainActivity::onMindfulMomentsSaveError
                )
        );
    }

    /**
     * A migrated result stops the local alarm, and otherwise the alarm is set from the returned
     * enabled flag. A null result skips the alarm, but the local settings are still cleared.
     */
    private static void onMindfulMomentsSaved(@Nullable UserMindfulMomentSetting userMindfulMomentSetting) {
        if(userMindfulMomentSetting != null) {
            boolean isMigratedToServer = userMindfulMomentSetting.isMigratedToServer();
            boolean isEnabled = userMindfulMomentSetting.isEnabled();
            if (isMigratedToServer) {
                //migrated to server, so stopping alarm
                AlarmUtils.cancelMindfulMomentAlarm();
            } else {
                AlarmUtils.setMindfulMomentAlarm(isEnabled);
            }
        }
        //clearing all local storage once server syncing is done
        UserSession.clearLocalMindfulMomentsSettings();
        UserSession.clearLocalMindfulMomentsCount();
    }

    private static void onMindfulMomentsSaveError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Sends the locally stored reminder time, interval and enabled flag with the migration flag;
     * it runs on every creation, whatever the mindful-moment branch did.
     */
    private void saveUserRemindersSettings() {
        compositeSubscription.a(connectionInterface.saveUserRemindersSettings(userID,
                getFormattedReminderTime(UserSession.getReminderTime()),
                getInterval(UserSession.getReminderInterval()).toUpperCase(),
                UserSession.isReminderEnabled(),
                migratedRemindersToServer
        ).b(g.h.a_2.d())
                .a(this::onRemindersSaved,
                        MainActivity::onRemindersSaveError
                ));
    }

    /**
     * Reminder content is fetched only when the server reports the settings as migrated.
     */
    private void onRemindersSaved(UserReminderSetting reminderSetting) {
        if (reminderSetting.isMigratedToServer()) {
            getReminderContent();
        }
    }

    private static void onRemindersSaveError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * The stored time packs hours and minutes as hours*100+minutes; 730 gives 7 and 30, formatted
     * "07:30:00". Locale.US keeps ASCII digits under any device locale.
     */
    private String getFormattedReminderTime(int reminderTime) {
        int hours = reminderTime / 100;
        int minutes = reminderTime % 100;
        return String.format(Locale.US, "%02d:%02d:00", hours, minutes);
    }

    /**
     * Fetches reminder content with REMINDERS_CONTENT_LIMIT (50); onReminderContentLoaded leaves
     * the result unused.
     */
    private void getReminderContent() {
        compositeSubscription.a(connectionInterface.getReminders(REMINDERS_CONTENT_LIMIT)
                .b(g.h.a_2.d())
                .a(MainActivity::onReminderContentLoaded,
                        MainActivity::onReminderContentError
                )
        );
    }

    private static void onReminderContentError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static void onReminderContentLoaded(List<?> reminderContent) {
        // The reminders are only fetched; nothing is done with the result here
    }

    /**
     * Maps the stored interval code to a frequency name: 0 weekends, 1 weekdays, any other value
     * everyday. The caller upper-cases it, e.g. 1 becomes "WEEKDAYS".
     */
    private String getInterval(int interval) {
        String freq;
        switch (interval) {
            case 0:
                freq = "weekends";
                break;
            case 1:
                freq = "weekdays";
                break;
            default:
                freq = "everyday";
                break;
        }
        return freq;
    }

}
