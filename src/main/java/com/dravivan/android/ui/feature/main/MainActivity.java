/*
 * Runs the app's main screen: a bottom navigation bar that swaps home, explore, sleep and profile
 * fragments into one container. onCreate builds the presenter and its use cases by hand from the
 * application component. It then binds views, reads token privileges, runs a one-time
 * download-state migration, syncs the mindful moments setting, queues background work and handles
 * the launch intent. Tab taps, deeplinks and activity results go to the presenter
 * (exitRoutineFlow) through navigate, and the presenter calls back into the MainView methods here,
 * such as showTab, showExplore, the select*Tab methods and the schedule* methods. Fragments are
 * created on first use and cached in fields, startNavLink records a non-home tab for the back
 * button, and needsConsentFlow plus hasNotifications decide the profile badge.
 */
package com.dravivan.android.ui.feature.main;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.common.infra.di.AppModuleProviders;
import app.core.common.infra.prefs.UserPreferences;
import app.core.common.notification.ActivityModule;
import app.core.common.service.analytics.AnalyticsTracker;
import app.core.common.service.analytics.events.AnalyticsEvent4;
import app.core.common.service.progress.ContentProgressStore;
import app.core.common.support.FeatureConfig;
import app.core.common.support.SessionHelper;
import com.dravivan.android.ui.feature._base.BaseActivity;
import app.core.common.ui.feature.deeplink.DeeplinkingBundle;
import app.core.common.ui.feature.main.LogErrorAction;
import app.core.common.ui.feature.main.MainComponent;
import app.core.common.ui.feature.main.MainModule;
import app.core.common.ui.feature.main.MainPresenter;
import app.core.common.ui.feature.main.MainPresenterImpl;
import app.core.common.ui.feature.main.MainView;
import app.core.common.ui.feature.main.RedirectCallback;
import app.core.common.ui.feature.profile.content.ProfileContentView;
import app.core.common.ui.feature.sleep.tab.SleepFragment;
import app.core.common.ui.widget.font.TypefaceProvider;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.appboy.Appboy;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.workers.DeleteDownloadsWorker;
import com.dravivan.android.app.workers.RetryDownloadsWorker;
import com.dravivan.android.app.workers.SessionCompletionWorker;
import com.dravivan.android.app.workers.UserContentWorker;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.buddies.BuddiesDataContract;
import com.dravivan.android.foundation.data.challenge.ChallengeDataContract;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.liveevent.LiveEventDataContract;
import com.dravivan.android.foundation.data.privilege.PrivilegeDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.domain.liveevent.LiveEventUseCase;
import com.dravivan.android.foundation.domain.main.MainUseCase;
import com.dravivan.android.foundation.models.JsonTokenObject;
import com.dravivan.android.foundation.models.LiveEvent;
import com.dravivan.android.foundation.models.UserConsentFlowStatus;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.livemeditation.LiveMeditationActivity;
import com.dravivan.android.ui.components.HeadspaceSnackbar2;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;
import com.dravivan.android.ui.feature.deeplinking.DeeplinkingActivity;
import com.dravivan.android.ui.feature.explore.ExploreFragment;
import com.dravivan.android.ui.feature.goals.GoalsActivity;
import com.dravivan.android.ui.feature.homescreen.HomeScreenFragment;
import com.dravivan.android.ui.feature.profile.ProfileFragment;
import com.dravivan.android.ui.feature.profile.norunstreak.ProfileNoRunStreakFragment;
import com.dravivan.android.ui.feature.settings.SettingsActivity;
import com.dravivan.android.ui.feature.splashscreen.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three fragment callback interfaces and MainView, so fragments and the presenter can
 * both drive navigation back through this activity.
 */
public class MainActivity extends BaseActivity implements ProfileNoRunStreakFragment.NoRunStreakListener,
        HomeScreenFragment.ModuleCallback, SleepFragment.Callback, MainView {

    /**
     * Intent extra keys for alarm launches; handleIntent cancels all notifications when any of the
     * three keys is present.
     */
    public static final String REMINDER_ALARM_MESSAGE = "REMINDER_ALARM_MESSAGE";
    public static final String WIND_DOWN_ALARM_MESSAGE = "WIND_DOWN_ALARM_MESSAGE";
    /**
     * Also the argument key under which the stored mindful moment message is handed to the home
     * fragment.
     */
    public static final String MINDFUL_MOMENT_ALARM_MESSAGE = "MINDFUL_MOMENT_ALARM_MESSAGE";
    /**
     * Written by createDeeplinkIntent and read by handleIntent.
     */
    public static final String KEY_DEEPLINK  = "KEY_DEEPLINK";
    /**
     * Scheme that handleIntent puts in place of the app link prefix before opening the link.
     */
    public static final String HDSP_SCHEME = "headspace://";

    @BindView(R.id.bottom_navigation_view)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainerFrameLayout;


    /**
     * Each fragment stays null until its tab is first shown, then the same instance is reused on
     * later switches.
     */
    public ProfileFragment profileFragment;
    public HomeScreenFragment homeFragment;
    public ExploreFragment exploreFragment;
    public SleepFragment sleepFragment;

    /**
     * Set from the launching intent and not cleared here, so every later showTab("home") hands the
     * same message to the home fragment again.
     */
    public String mindfulMomentMessage;
    public ConnectionInterface connectionInterface;
    public UserPreferences preferences;
    /**
     * The MainPresenterImpl built in onCreate; every navigate call and most tab selections pass
     * through it.
     */
    public MainPresenter exitRoutineFlow;
    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;
    @BindColor(R.color.midnight_b)
    public int midnightB;
    /**
     * Loaded in onCreate; applyDefaultTheme and applySleepTheme do nothing while their list is
     * still null.
     */
    public ColorStateList navItemColorState;
    public ColorStateList sleepNavItemColorState;
    /**
     * Badge view inflated by updateNotificationBadge, kept so the same instance can be removed
     * later.
     */
    public View notificationBadgeView;
    public boolean needsConsentFlow;
    public boolean hasNotifications;
    /**
     * True while the badge is attached, which keeps updateNotificationBadge from adding a second
     * badge.
     */
    public boolean badgeShown;
    public UserDataContract.Repository userRepository;
    public AnalyticsTracker analyticsTracker;
    /**
     * Profile sub-tab index passed to ProfileFragment; choosing the profile item in the bar resets
     * it to 0.
     */
    public int currentTab = 0;

    /**
     * Set by openTopic and used only when showExplore creates the explore fragment, then cleared.
     */
    public String topicDeeplink = null;
    /**
     * Both flags come from the token privileges in onCreate and are false when no token is
     * available.
     */
    public boolean isSubscriber;
    public boolean contentExpanded;
    public ActivityModule notificationHelper;
    /**
     * WorkManager instance that every worker request from this activity is queued on.
     */
    public WorkManager connectionManager;
    /**
     * Holds the Rx subscriptions from onCreate and saveMindfulMomentsSetting; disposed in
     * onDestroy so results no longer reach this activity.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Tag of the tab shown when it is not home, or null on home; onBackPressed reads it.
     */
    public String startNavLink = null;
    public MainComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the application component is an AppComponentImpl; any other
        // implementation throws ClassCastException here.
        AppComponent appComponent = HsApplication.instance.appComponent;
        MainModule mainModule = new MainModule(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        // MainComponentImpl is an inner class, so it is created through the outer component
        // instance.
        AppComponentImpl.MainComponentImpl mainComponent = appComponentImpl.new MainComponentImpl(mainModule);
        component = mainComponent;
        connectionInterface = appComponentImpl.connectionInterfaceProvider.get();
        connectionManager = appComponentImpl.workManagerProvider.get();
        // The module was built with this activity, so the view handed to the presenter is this
        // activity.
        MainView mainView = mainComponent.mainModule.view;
        a.o.a.a.b.d.c.b(mainView, "Cannot return null from a non-@Nullable @Provides method");
        ContentDataContract.Repository contentRepository = appComponentImpl.contentRepository();
        UserDataContract.Repository mainUserRepository = appComponentImpl.userRepository();
        ContentProgressStore contentProgressStore = appComponentImpl.contentProgressStoreProvider.get();
        DatabaseHelper databaseHelper = appComponentImpl.databaseHelperProvider.get();
        // The main use case gets its repositories, progress store and database helper straight
        // from the application component.
        MainUseCase mainUseCase = new MainUseCase(contentRepository, mainUserRepository, contentProgressStore, databaseHelper);
        a.o.a.a.b.d.c.b(mainUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker presenterTracker = appComponentImpl.analyticsTrackerProvider.get();
        LiveEventDataContract.Repository liveEventRepository = AppComponentImpl.liveEventRepository(appComponentImpl);
        ConnectionInterface liveEventConnection = appComponentImpl.connectionInterfaceProvider.get();
        WorkManager liveEventWorkManager = appComponentImpl.workManagerProvider.get();
        // The live event use case gets its own connection and WorkManager instances from the same
        // providers.
        LiveEventUseCase liveEventUseCase = new LiveEventUseCase(liveEventRepository, liveEventConnection, liveEventWorkManager);
        a.o.a.a.b.d.c.b(liveEventUseCase, "Cannot return null from a non-@Nullable @Provides method");
        BuddiesDataContract.Repository buddiesRepository = AppComponentImpl.buddiesRepository(appComponentImpl);
        ChallengeDataContract.Repository challengeRepository = AppComponentImpl.challengeRepository(appComponentImpl);
        SessionHelper sessionHelper = appComponentImpl.sessionHelper();
        o.r.a.a_2 broadcastManager = appComponentImpl.localBroadcastManagerProvider.get();
        UserPreferences presenterPreferences = appComponentImpl.userPreferencesProvider.get();
        FeatureConfig featureConfig = AppModuleProviders.provideFeatureConfig(appComponentImpl.appModule);
        PrivilegeDataContract.Repository privilegeRepository = AppComponentImpl.privilegeRepository(appComponentImpl);
        // The presenter receives the view, both use cases and the remaining repositories, helpers,
        // preferences and feature config.
        MainPresenterImpl presenter = new MainPresenterImpl(mainView, mainUseCase, presenterTracker, liveEventUseCase,
                buddiesRepository, challengeRepository, sessionHelper, broadcastManager, presenterPreferences,
                featureConfig, privilegeRepository);
        a.o.a.a.b.d.c.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Must be assigned before setListeners and handleIntent run, because both call into the
        // presenter.
        exitRoutineFlow = presenter;
        userRepository = appComponentImpl.userRepository();
        analyticsTracker = appComponentImpl.analyticsTrackerProvider.get();
        notificationHelper = appComponentImpl.activityModuleProvider.get();
        preferences = appComponentImpl.userPreferencesProvider.get();
        JsonTokenObject tokenPrivileges = connectionInterface.getTokenPrivileges();
        // A null token makes both flags false, so a user with no token is handled as a
        // non-subscriber without standard content.
        isSubscriber = tokenPrivileges != null && tokenPrivileges.isSubscriber();
        contentExpanded = tokenPrivileges != null && tokenPrivileges.hasStandardContentPrivilege();
        // setContentView has to come before ButterKnife.bind, since binding looks the annotated
        // views up in the inflated layout.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setListeners();
        // Sets the title of the menu item at index 3 from the current user's name; removeSleepTab
        // can later shift which item sits at that index.
        bottomNavigationView.getMenu().getItem(3).setTitle(o.b0.v_2.b(UserPreferences.currentUser().name));
        navItemColorState = ContextCompat.getColorStateList(this, R.color.nav_item_color_state);
        sleepNavItemColorState = ContextCompat.getColorStateList(this, R.color.nav_item_color_state_sleep);
        // Walks the bar's children to find the menu view, then gives the small and large label of
        // each item the custom typeface, with a new TypefaceProvider for every label.
        for (int i = 0; i < bottomNavigationView.getChildCount(); i++) {
            View view = bottomNavigationView.getChildAt(i);
            if (view instanceof BottomNavigationMenuView) {
                ViewGroup bottomNavigationMenuView = (BottomNavigationMenuView) view;
                for (int j = 0; j < bottomNavigationMenuView.getChildCount(); j++) {
                    View menuItem = bottomNavigationMenuView.getChildAt(j);
                    View smallLabel = menuItem.findViewById(com.dravivan.android.R.id.smallLabel);
                    if (smallLabel instanceof TextView) {
                        ((TextView) smallLabel).setTypeface(new TypefaceProvider().getTypeface());
                    }
                    View largeLabel = menuItem.findViewById(com.dravivan.android.R.id.largeLabel);
                    if (largeLabel instanceof TextView) {
                        ((TextView) largeLabel).setTypeface(new TypefaceProvider().getTypeface());
                    }
                }
            }
        }

        // Gives the presenter the standard content flag before handleIntent, so the first
        // navigation already sees it.
        exitRoutineFlow.setStandardContentEnabled(contentExpanded);
        // Picks the first tab: a start_nav_link or deeplink in the intent wins, otherwise home is
        // shown.
        handleIntent();

        // Any counter value above -1 is reset to 0; for example 3 becomes 0, while -1 is left
        // unchanged.
        if (preferences.getResetCounter() > -1) {
            preferences.setResetCounter(0);
        }

        // One-time migration guarded by a preference flag; the flag is set at the end even when
        // parsing failed, so the migration is never retried.
        if (!preferences.sharedPreferences.getBoolean("pref_has_migrated_downloaded_activitygroupids_to_contenttiles", false)) {
            // Move the stored download states of activity groups over to content tiles
            HashMap<String, Boolean> downloadStates = new HashMap<>();
            try {
                // A missing preference falls back to an empty JSON object, which gives an empty
                // map.
                String storedStates = preferences.sharedPreferences.getString("pref_activitygroup_download_state", new JSONObject().toString());
                JSONObject statesObject = new JSONObject(storedStates);
                Iterator<String> keys = statesObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each stored value is read as a Boolean, for example {"g1": true} becomes the
                    // entry g1 → true.
                    downloadStates.put(key, (Boolean) statesObject.get(key));
                }
            } catch (JSONException e) {
                // A parse error ends the reading; entries read before it stay in the map and are
                // still migrated.
                y.a.a_2.d.a(e);
            }
            // The presenter performs the migration and reports back through onDownloadsMigrated or
            // logError.
            exitRoutineFlow.migrateDownloads(downloadStates);
            preferences.sharedPreferences.edit().putBoolean("pref_has_migrated_downloaded_activitygroupids_to_contenttiles", true).apply();
        }
        // Points the Appboy SDK at the current user id before anything else is tracked for this
        // screen.
        Appboy.getInstance(this).changeUser(userRepository.getUserId());
        // If a local setting exists it is pushed to the server; otherwise the server copy is
        // fetched and possibly saved back.
        if (preferences.sharedPreferences.contains("mindful_set")) {
            saveMindfulMomentsSetting(preferences.isMindfulMomentsEnabled());
        }
        else {
            disposables.add(connectionInterface.getUserMindfulMomentsSettingFromNetwork(userRepository.getUserId())
                    .subscribeOn(s.f.m0.a_2.c_3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(optional -> {
                        if (optional.b()) {
                            UserMindfulMomentSetting setting = optional.a();
                            // Only a setting not yet marked as migrated to the server is saved
                            // again with its enabled flag.
                            if (!setting.isMigratedToServer()) {
                                saveMindfulMomentsSetting(setting.isEnabled());
                            }
                        }
                    }, LogErrorAction.INSTANCE));
        }

        // Queues the user content worker for the current user id with the worker's own
        // constraints; the second input argument is null.
        OneTimeWorkRequest userContentWorkRequest = new OneTimeWorkRequest.Builder(UserContentWorker.class)
                .setConstraints(UserContentWorker.getConstraints())
                .setInputData(UserContentWorker.createInputData(UserPreferences.currentUser().id, null))
                .build();
        connectionManager.enqueue(userContentWorkRequest);


        // Called last, once views, the intent and the stored settings have been handled.
        exitRoutineFlow.onCreated();
        exitRoutineFlow.setSubscriber(isSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told first, then subscriptions are disposed and the component reference
        // is dropped.
        exitRoutineFlow.onFinish();
        disposables.dispose();
        component = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads getIntent(), so the new intent has to be stored first or the old one
        // would be handled again.
        setIntent(intent);
        handleIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes notifications, consent status and live events; the consent result
        // comes back through onConsentFlowStatus.
        exitRoutineFlow.onResume();
        exitRoutineFlow.refreshNotifications();
        exitRoutineFlow.refreshConsentFlowStatus();

        exitRoutineFlow.refreshLiveEvents();

        AccessibilityManager am = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        // Accessibility counts as enabled when the service reports enabled or touch exploration is
        // on; a null service gives false.
        boolean isAccessibilityEnabled = am != null
            && (am.isEnabled() || am.isTouchExplorationEnabled());
        exitRoutineFlow.setAccessibilityEnabled(isAccessibilityEnabled);
    }

    @Override
    public void setListeners() {
        // Home and profile are shown directly with showTab, while explore and sleep leave the
        // choice to the presenter.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.home_bottom_nav_item:
                    fragmentContainerFrameLayout.setContentDescription(getString(R.string.home_screen));
                    showTab("home");
                    analyticsTracker.dispatcher.track(new AnalyticsEvent4("home_tab_bar", "notification_false"));
                    break;
                case R.id.explore_bottom_nav_item:
                    exitRoutineFlow.onExploreTabSelected();
                    break;
                case R.id.sleep_bottom_nav_item:
                    exitRoutineFlow.onSleepTabSelected();
                    break;
                case R.id.profile_bottom_nav_item:
                    exitRoutineFlow.onProfileTabSelected();
                    fragmentContainerFrameLayout.setContentDescription(getString(R.string.profile_screen));
                    // Resets the profile sub-tab before showTab passes currentTab to the fragment.
                    currentTab = 0;
                    analyticsTracker.dispatcher.track(new AnalyticsEvent4("profile_tab_bar", "notification_false"));
                    showTab("profile");
                    break;
                default:
                    break;
            }
            // Returning true for every id, unknown ones included, lets the bar mark the tapped
            // item as selected.
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // On a non-home tab, back goes home instead of closing the activity. Selecting the home
        // item runs the listener, which shows home through replaceFragment.
        if (startNavLink != null) {
            bottomNavigationView.setSelectedItemId(R.id.home_bottom_nav_item);
            startNavLink = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 8, 13 and 22 a finished session is result code 10 or a true "FINISHED
        // SESSION" extra. For example, result 10 with no extras navigates home.
        if (requestCode == 8
                || requestCode == 13
                || requestCode == 22) {
            boolean completedSession = resultCode == 10;
            if (data != null && data.getExtras() != null) {
                completedSession = completedSession || data.getExtras().getBoolean("FINISHED SESSION");
                String targetTab = data.getExtras().getString("HIGHLIGHT_CTA_RESULT_ARG");
                // A target tab in the result wins over the finished-session check; for example
                // "explore" navigates there and skips the home fallback.
                if (targetTab != null) {
                    exitRoutineFlow.navigate(targetTab, isSubscriber);
                    return;
                }
            }
            if (completedSession) {
                exitRoutineFlow.navigate("home", isSubscriber);
            }
        } else if (requestCode == 1003) {
            // Request code 1003 opens explore only when the result is RESULT_OK.
            if (resultCode == RESULT_OK) {
                exitRoutineFlow.navigate("explore", isSubscriber);
            }
        } else {
            // Any other request code opens explore only when the DL_DISCOVER_BTN extra is true.
            if (data != null && data.getExtras() != null && data.getExtras().getBoolean("DL_DISCOVER_BTN")) {
                exitRoutineFlow.navigate("explore", isSubscriber);
            }
        }
    }

    @Override
    public void showExplore() {
        // The topic link is applied only when the fragment is first created; if the fragment
        // already exists, topicDeeplink is not read here.
        if (exploreFragment == null) {
            if (!TextUtils.isEmpty(topicDeeplink)) {
                Bundle bundle = new Bundle();
                bundle.putString("topic_deeplink", topicDeeplink);
                // The presenter is told the link was used, and the field is cleared so a later
                // explore fragment does not get it again.
                exitRoutineFlow.onTopicDeeplinkUsed();
                topicDeeplink = null;

                exploreFragment = new ExploreFragment();
                exploreFragment.setArguments(bundle);
            } else {
                exploreFragment = new ExploreFragment();
            }
        }
        fragmentContainerFrameLayout.setContentDescription(getString(R.string.explore_screen));
        replaceFragment(exploreFragment, "explore");
    }


    @Override
    public void showTab(String tag) {
        Fragment fragment;
        // Known tags are "home", "explore", "profile" and "sleep_v2"; any other tag reuses a
        // fragment already registered under that tag.
        switch (tag) {
            case "home":
                if (homeFragment == null) {
                    homeFragment = new HomeScreenFragment();
                    homeFragment.callback = this;
                }
                // Home gets fresh arguments on every show, carrying the current
                // mindfulMomentMessage.
                Bundle bundle = new Bundle();
                bundle.putString(MINDFUL_MOMENT_ALARM_MESSAGE, mindfulMomentMessage);
                homeFragment.setArguments(bundle);
                fragment = homeFragment;
                fragmentContainerFrameLayout.setContentDescription(getString(R.string.home_screen));
                break;
            case "explore":
                if (exploreFragment == null) {
                    exploreFragment = new ExploreFragment();
                }
                fragment = exploreFragment;
                fragmentContainerFrameLayout.setContentDescription(getString(R.string.explore_screen));
                break;
            case "profile":
                if (profileFragment == null) {
                    profileFragment = new ProfileFragment();
                }
                fragment = profileFragment;
                fragmentContainerFrameLayout.setContentDescription(getString(R.string.profile_screen));
                // The profile fragment gets the sub-tab, the badge is refreshed and the consent
                // flag is passed as an argument before the swap.
                profileFragment.setCurrentTab(currentTab);
                updateNotificationBadge();
                Bundle profileArguments = new Bundle();
                profileArguments.putBoolean("USER_NEEDS_CONSENT_FLOW", needsConsentFlow);
                fragment.setArguments(profileArguments);
                break;
            case "sleep_v2":
                if (sleepFragment == null) {
                    sleepFragment = new SleepFragment();
                }
                fragment = sleepFragment;
                break;
            default:
                fragment = getSupportFragmentManager().findFragmentByTag(tag);
                break;
        }

        replaceFragment(fragment, tag);
    }

    public final void replaceFragment(Fragment fragment, String tag) {
        // Records which tab is showing for onBackPressed: "home" gives null, and any other tag,
        // for example "explore", is stored.
        startNavLink = tag.equals("home")? null : tag;
        // commit schedules the replacement, so the new fragment is not attached yet when this
        // method returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    @Override
    public void setProfileTab(int tab) {
        // profileFragment must already exist, which means the profile tab has been shown at least
        // once.
        currentTab = tab;
        profileFragment.setCurrentTab(tab);
    }

    @Override
    public void refreshState() {
        // Lets fragments ask the presenter to reload the main state.
        exitRoutineFlow.onRefreshState();
    }


    @Override
    public void goHome() {
        exitRoutineFlow.navigate("home", isSubscriber);
    }

    @Override
    public void openTopic(String link) {
        // The link is stored before the explore item is selected, so showExplore can use it when
        // the fragment is first created.
        topicDeeplink = link;
        bottomNavigationView.setSelectedItemId(R.id.explore_bottom_nav_item);
    }

    @Override
    public void setHasNotifications(boolean hasNotifications) {
        this.hasNotifications = hasNotifications;
        // The badge is redrawn at once from the new flag and needsConsentFlow.
        updateNotificationBadge();
    }

    @Override
    public void openSettings(String deepLink) {
        Intent intent = new Intent(this, SettingsActivity.class);
        Bundle bundle = new Bundle();
        // The settings screen gets the deep link under KEY_SETTINGS_DEEPLINK.
        bundle.putString("KEY_SETTINGS_DEEPLINK", deepLink);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void selectProfileTab() {
        bottomNavigationView.setSelectedItemId(R.id.profile_bottom_nav_item);
    }

    @Override
    public void navigateTo(String link) {
        exitRoutineFlow.navigate(link, isSubscriber);
    }

    @Override
    public void refreshProfile() {
        // Does nothing if the profile fragment or its content view has not been created yet.
        if (profileFragment != null) {
            ProfileContentView contentView = profileFragment.contentView;
            if (contentView != null) {
                contentView.presenter.refresh();
            }
        }
    }

    public final void handleIntent() {
        Intent intent = getIntent();
        // An empty string means no deeplink; TextUtils.isEmpty below also treats a null extra
        // value as none.
        String deeplinkString = "";
        String navLink = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Any alarm extra clears all notifications; only the mindful moment extra also
                // keeps its message for the home tab.
                if (extras.containsKey(REMINDER_ALARM_MESSAGE)) {
                    notificationHelper.notificationManager.cancelAll();
                }

                if (extras.containsKey(WIND_DOWN_ALARM_MESSAGE)) {
                    notificationHelper.notificationManager.cancelAll();
                }

                if (extras.containsKey(MINDFUL_MOMENT_ALARM_MESSAGE)) {
                    notificationHelper.notificationManager.cancelAll();
                    mindfulMomentMessage = extras.getString(MINDFUL_MOMENT_ALARM_MESSAGE);
                }

                if (extras.containsKey(KEY_DEEPLINK)) {
                    deeplinkString = extras.getString(KEY_DEEPLINK);
                }

                if (extras.containsKey("start_nav_link")) {
                    navLink = extras.getString("start_nav_link");
                }
            }
        }

        // start_nav_link takes precedence over KEY_DEEPLINK; with neither, the presenter navigates
        // home.
        if (!TextUtils.isEmpty(navLink)) {
            navigateTo(navLink);
        } else if (!TextUtils.isEmpty(deeplinkString)) {
            // App links are rewritten to HDSP_SCHEME: a link containing the with-slash form has
            // that part replaced, and the bare prefix becomes just the scheme.
            if (deeplinkString.startsWith(getString(R.string.applink_hdsp))) {
                if (deeplinkString.contains(getString(R.string.applink_hdsp_with_slash))) {
                    // Rewrite the app link to the "headspace://" scheme
                    openDeeplink(deeplinkString.replace(getString(R.string.applink_hdsp_with_slash), HDSP_SCHEME));
                } else if (deeplinkString.equals(getString(R.string.applink_hdsp))) {
                    openDeeplink(HDSP_SCHEME);
                }
                // Other cases not currently supported
            } else if (deeplinkString.startsWith(getString(R.string.deeplink_links_prefix))) {
                // Request the link without following redirects
                OkHttpClient client = new OkHttpClient();
                // With redirects turned off the client returns the redirect response itself, and
                // RedirectCallback gets both that response and the client.
                client = client.newBuilder().followRedirects(false).followSslRedirects(false).build();
                Request request = new Request.Builder().url(deeplinkString).build();
                // The request runs asynchronously, so this method returns before any redirect is
                // handled.
                FirebasePerfOkHttpClient.enqueue(client.newCall(request), new RedirectCallback(this, client));
            } else {
                // Any other non-empty link is opened as it is.
                openDeeplink(deeplinkString);
            }
        } else {
            exitRoutineFlow.navigate("home", isSubscriber);
        }
    }

    public final void openDeeplink(String deepLinkString) {
        // Strip the query parameters from the deeplink
        String queryString = Uri.parse(deepLinkString).getQuery();
        if (!TextUtils.isEmpty(queryString)) {
            try {
                deepLinkString = deepLinkString.substring(0, deepLinkString.indexOf('?'));
            } catch (Exception e) {
                // If cutting fails, the exception and the offending link are logged and the link
                // continues unstripped.
                a.h.a.a_2.a(e);
                a.h.a.a_2.a(String.format("Problematic Deeplink : deeplink - %s : query - %s", deepLinkString, queryString));
            }
        }

        // Remove the deeplink host prefix
        navigateTo(deepLinkString.substring(getString(R.string.deeplink_host).length()));
    }

    /**
     * Static route to openDeeplink for callers holding an activity reference.
     */
    public static void dispatchDeeplink(MainActivity activity, String deepLinkString) {
        activity.openDeeplink(deepLinkString);
    }

    public final void updateNotificationBadge() {
        // Assumes the first child of the navigation view is its menu view. getChildAt returns null
        // when the menu has no items, in which case no badge is shown.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // The badge is attached to the last bottom navigation item, the profile item
        View view = bottomNavigationMenuView.getChildAt(bottomNavigationMenuView.getChildCount() - 1);
        // The badge shows while consent is needed or notifications exist. For example, consent
        // true and notifications false adds it once; when both turn false it is removed.
        if (view != null) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) view;
            if (needsConsentFlow || hasNotifications) {
                if (!badgeShown) {
                    // Inflated without attaching to the bar, then added to the profile item view
                    // so it draws on that item.
                    notificationBadgeView = LayoutInflater.from(this).inflate(R.layout.notification_badge_layout, bottomNavigationView, false);
                    itemView.addView(notificationBadgeView);
                    badgeShown = true;
                }
            } else if (badgeShown) {
                itemView.removeView(notificationBadgeView);
                badgeShown = false;
            }
        }
    }

    @Override
    public void applyDefaultTheme() {
        // Does nothing until the views are bound and the color lists are loaded in onCreate.
        if(bottomNavigationView != null && navItemColorState != null) {
            bottomNavigationView.setItemTextColor(navItemColorState);
            bottomNavigationView.setItemIconTintList(navItemColorState);
            bottomNavigationView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.actionbar_color_white));
            setNavigationBarColor(Color.BLACK);
        }
    }

    @Override
    public void applySleepTheme() {
        // The sleep theme also sets the status bar color, which applyDefaultTheme does not set
        // back.
        if(bottomNavigationView != null && sleepNavItemColorState != null) {
            bottomNavigationView.setItemTextColor(sleepNavItemColorState);
            bottomNavigationView.setItemIconTintList(sleepNavItemColorState);
            bottomNavigationView.setBackgroundColor(midnightB);
            setNavigationBarColor(midnightB);
            setStatusbarColor(periwinkleD);
        }
    }
    /**
     * Presenter callback after migrateDownloads succeeds.
     */
    @Override
    public void onDownloadsMigrated() {
        y.a.a_2.d.a("Downloads successfully migrated", new Object[0]);
    }

    @Override
    public void logError(Throwable error) {
        y.a.a_2.d.b(error);
    }

    @Override
    public void openGoals() {
        Intent goalsIntent = new Intent(this, GoalsActivity.class);
        startActivity(goalsIntent);
    }


    @Override
    public void openContentInfo(String title, String content, boolean isVideo) {
        // Builds the back stack splash → main → content info, so back from content info returns to
        // a new main screen.
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(new Intent(this, SplashActivity.class));
        intents.add(MainActivity.createIntent(this));
        intents.add(ContentInfoSkeletonActivity.createIntent(this, title, content, isVideo));

        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
        // The first intent is copied and flagged to clear the current task, this activity
        // included, before the stack starts.
        intentArray[0] = new Intent(intentArray[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME
        );

        ContextCompat.startActivities(this, intentArray, null);
    }

    @Override
    public void openLiveEvent(String eventId, LiveEvent.EventState eventState) {
        // Same three-level back stack as openContentInfo, ending in the live meditation screen for
        // the given event and state.
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(new Intent(this, SplashActivity.class));
        intents.add(MainActivity.createIntent(this));
        intents.add(LiveMeditationActivity.createIntent(this, eventId, eventState));

        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
        intentArray[0] = new Intent(intentArray[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME
        );

        ContextCompat.startActivities(this, intentArray, null);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent createDeeplinkIntent(Context context, String deepLink) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        // handleIntent reads this extra when the activity starts or receives the intent.
        bundle.putString(KEY_DEEPLINK, deepLink);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void showEventEndedMessage() {
        // The snackbar is anchored to the fragment container so it appears above the bottom
        // navigation.
        HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(fragmentContainerFrameLayout);
        snackbar.setMessage(getString(R.string.group_meditation_reminder_event_ended));
        snackbar.show();
    }

    @Override
    public void scheduleSessionCompletion() {
        HashMap<String, Object> map = new HashMap<>();
        // The worker gets the user id under ARG_USER_ID and runs only with a connected network.
        map.put("ARG_USER_ID", userRepository.getUserId());
        Data inputData = new Data.Builder().putAll(map).build();

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SessionCompletionWorker.class)
            .setConstraints(constraints)
            .setInputData(inputData)
            .build();
        connectionManager.enqueue(workRequest);
    }

    @Override
    public void scheduleRetryDownloads() {
        // Retrying downloads waits for a connected network; no input data is passed.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RetryDownloadsWorker.class)
            .setConstraints(constraints)
            .build();
        connectionManager.enqueue(workRequest);
    }

    @Override
    public void scheduleDeleteDownloads() {
        // No constraints, so deletion can run without a network.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DeleteDownloadsWorker.class)
            .build();
        connectionManager.enqueue(workRequest);
    }

    @Override
    public void showLinkExpiredError() {
        HeadspaceSnackbar2 headspaceSnackbar = new HeadspaceSnackbar2(fragmentContainerFrameLayout);
        // Error style, message, duration and close button are all set before show().
        headspaceSnackbar.setStyle(HeadspaceSnackbar2.SnackbarStyle.ERROR);
        headspaceSnackbar.setMessage(getString(R.string.link_expire_error));
        headspaceSnackbar.snackbar.duration = 4000;
        headspaceSnackbar.showCloseButton();
        headspaceSnackbar.show();
    }


    @Override
    public void onConsentFlowStatus(UserConsentFlowStatus userConsentFlowStatus) {
        // Stores the consent flag and turns Adjust tracking on or off to match the status before
        // redrawing the badge.
        needsConsentFlow = userConsentFlowStatus.getNeedsConsentFlow();
        Adjust.setEnabled(userConsentFlowStatus.isMobileMeasurementProviderTrackingAllowed());
        updateNotificationBadge();
        // Saves the flag and the time of this call in milliseconds, each with its own apply().
        preferences.sharedPreferences.edit().putBoolean("user_consent_flow_status", needsConsentFlow).apply();
        preferences.sharedPreferences.edit().putLong("last_called_get_user_consent_flow_status", Calendar.getInstance().getTimeInMillis()).apply();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A profile fragment already on screen got its arguments when it was shown, so its field
        // and banner are updated directly here.
        if (currentFragment instanceof ProfileFragment) {
            ProfileFragment profileFragment = (ProfileFragment) currentFragment;
            profileFragment.needsConsentFlow = needsConsentFlow;
            profileFragment.bannerRootRelativeLayout.setVisibility(needsConsentFlow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void selectHomeTab() {
        // setSelectedItemId runs the navigation listener as if the user had tapped the item, so
        // the same navigation logic applies.
        bottomNavigationView.setSelectedItemId(R.id.home_bottom_nav_item);
    }

    @Override
    public void selectSleepTab() {
        bottomNavigationView.setSelectedItemId(R.id.sleep_bottom_nav_item);
    }

    @Override
    public void removeSleepTab() {
        // Removing this item shifts every later item down one index. onCreate's title addresses
        // the menu item at index 3.
        bottomNavigationView.getMenu().removeItem(R.id.sleep_bottom_nav_item);
    }

    @Override
    public void openDeeplinking(DeeplinkingBundle bundle) {
        // Opens the deeplinking screen with the presenter's bundle.
        startActivity(DeeplinkingActivity.Companion.createIntent(this, bundle));
    }

    public final void saveMindfulMomentsSetting(boolean mindfulMomentsEnabled) {
        // Saves the setting for the current user; the result is handled on the main thread.
        disposables.add(connectionInterface.saveUserMindfulMomentsSettings(userRepository.getUserId(), true, mindfulMomentsEnabled)
                .subscribeOn(s.f.m0.a_2.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setting -> {
                    // Alarms are synced and the local setting cleared only after the save
                    // succeeds; on error both are left as they were.
                    notificationHelper.syncMindfulMomentAlarms();
                    preferences.clearMindfulMomentsSetting();
                }, LogErrorAction.INSTANCE));
    }
}
