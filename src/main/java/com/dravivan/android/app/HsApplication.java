/*
 * Runs the app's process-wide startup: it fills shared globals, builds the dependency component
 * that injects the @Inject fields, starts crash reporting, analytics and Braze push messaging,
 * then connects the connection layer and lifecycle callbacks. onCreate fixes the order; every step
 * that reads an injected field runs after initAppComponent. Auth changes from the connection layer
 * come back through onAuthUpdated, which either refreshes credentials or logs out and returns the
 * user to the splash screen. A local broadcast only sets the forceUpdated flag. The @Keep methods
 * let test tooling read status messages, override experiments, open deep links and restart the UI.
 */
package com.dravivan.android.app;

import app.common.base.analytics.logging.LoggingTree;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.common.base.foundation.AuthManager;
import app.common.base.foundation.ErrorLogger;
import app.common.base.foundation.LifecycleTracker;
import app.common.data.local.prefs.UserPreferences;
import app.common.base.foundation.prefs.notifications.NotificationFactory;
import app.common.base.metrics.AnalyticsManager;
import app.common.base.session.SessionStarter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.configuration.AppboyConfig;
import com.appboy.support.AppboyLogger;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.facebook.stetho.Stetho;
import com.dravivan.android.R;
import com.dravivan.android.app.calabash.CalabashConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.flutter.host.FlutterOnboardingActivity;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity;
import com.dravivan.android.main.BottomTabPage;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.splash.SplashActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;
import com.mparticle.kits.AppboyKit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import com.crashlytics.android.Crashlytics;
import io.fabric.sdk.android.Fabric;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Registers itself as the auth listener in initConnection, so connection-layer auth events arrive
 * in onAuthUpdated.
 */
public class HsApplication extends Application implements ConnectionInterface.OnAuthUpdatedListener {
    /**
     * Used for credential refreshes at startup and on expiry, and for the logout call.
     */
    @Inject
    public AuthDataContract.Repository authRepository;
    @Inject
    public ConnectionInterface connectionInterface;
    /**
     * Despite its name, the only use here is recording whether experiments were overridden.
     */
    @Inject
    public UserPreferences experimentsManager;
    /**
     * Initialized right after MParticle.start in initMParticle.
     */
    @Inject
    public AnalyticsManager analyticsTracker;
    @Inject
    public HsNotificationManager notificationChannelManager;
    /**
     * Receives the force-upgrade screen view and event from trackForceUpgrade.
     */
    @Inject
    public AnalyticsTracker eventBus;
    // Its type, a.q.a.d.c.d, is an R8 name of unknown origin (the v2 login screen reads one as loginService).
    public Object sessionManager;

    /**
     * Holds the hourly timer; onFinish restarts this same instance, so it keeps cycling for the
     * life of the process.
     */
    public CountDownTimer inactivityTimer;
    /**
     * Stays null until the first logout; after the logout stream ends it reports disposed, so a
     * later logout can start.
     */
    public Disposable logOutDisposable;
    public int initCount = 0;
    /**
     * Boxed flag that only forceUpdateReceiver sets, and only to true.
     */
    public Boolean forceUpdated = false;
    public Boolean initialized = false;

    /**
     * Assigned as the first step of onCreate, so it is null only before the Application has been
     * created.
     */
    public static HsApplication instance;
    public AppComponent appComponent;
    @Inject
    public MParticleOptions mParticleOptions;
    static {
        // Runs once when the class loads, before onCreate, so compat vector drawables from
        // resources work for every later screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any init step, so code reached during startup can already read the static
        // instance.
        instance = this;
        initStetho();
        // Runs early and on the main thread; ProviderInstaller blocks until the security provider
        // is checked or updated.
        checkPlayServices();
        initResources();
        initLogging();
        // Fills every @Inject field; initMParticle, initConnection and initNotificationChannels
        // read those fields and must stay below this line.
        initAppComponent(this);
        startInactivityTimer();
        initPlugins();
        // Also configures Braze through initAppboy, so Braze is set up before the lifecycle
        // listener registered in initLifecycleCallbacks.
        initMParticle();
        initTracking();
        AppGlobals.initialize(this);
        initConnection();
        initNotificationChannels();
        // Called with no data at startup; the returned message is discarded.
        initCalabash(null);
        UserPreferences.initialize();
        initLifecycleCallbacks();
        // A local registration, so only in-process broadcasts reach the receiver; it lives as long
        // as the Application.
        LocalBroadcastManager.getInstance(this).registerReceiver(forceUpdateReceiver,
                new IntentFilter("com.dravivan.android.foundation.api.FORCE_APP_UPDATE_INTENT"));
    }

    @Keep
    public void restartFromSplash() {
        final Intent intent = new Intent(this, SplashActivity.class);
        // False here but true on logout, so the splash screen fetches experiments again only after
        // a logout.
        intent.putExtra("FETCH_EXPERIMENTS", false);
        // Starting an activity from the application context requires NEW_TASK; CLEAR_TOP drops
        // screens above an existing splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void initStetho() {
        if ("release".toLowerCase().contains("debug")) {
            Stetho.initializeWithDefaults(this);
        }
    }

    public final void initAppboy() {
        // Sets the Braze SDK log threshold to the highest possible int, above the Android log
        // priorities.
        AppboyLogger.setLogLevel(Integer.MAX_VALUE);
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        // The token fetch is asynchronous, so registration usually happens after configureAppboy
        // below; a failed task or null result registers nothing.
        instance.getInstanceId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                if (task.getResult() != null) {
                    String token = task.getResult().getToken();

                    Appboy.getInstance(getApplicationContext()).registerAppboyPushMessages(token);
                }
            }
        });
        configureAppboy();
        Appboy.setCustomAppboyNotificationFactory(new NotificationFactory());
        AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this);
        Appboy.getInstance(this).setAppboyImageLoader(new AuthManager());
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // No MultiDex.install(this): every VM of the app's minSdk (26, ART) supports multidex.
    }

    public final void initLogging() {
        // Trees accumulate in Timber, so planting again would log each message twice; onCreate
        // plants once.
        Timber.plant(new LoggingTree());
    }

    public void initPlugins() {
        Fabric.with(this, new Crashlytics());
    }

    public void initAppComponent(Application app) {
        final AppComponentImpl.Builder appComponentBuilder = AppComponentImpl.builder();
        appComponentBuilder.application(app);
        ((AppComponentImpl) (appComponent = appComponentBuilder.build())).inject(this);
    }

    public void initLifecycleCallbacks() {
        // Turns off the kit's own lifecycle listener flag; the listener below, built with the
        // excluded set, is registered instead.
        AppboyKit.setDefaultAppboyLifecycleCallbackListener = false;
        // The v2 screens first listed here stand under the current program's screens: splash; value
        // proposition and contextual onboarding (onboarding); log-in and sign-up (auth); the sleep,
        // audio-content and video players; live meditation (group meditation); the onboarding and sleep
        // completed/ended-early screens (post-content). The v2 day loop has no such screen (README).
        final Set<Class> excludedActivities =
                new HashSet<>(
                        Arrays.asList(
                                SplashActivity.class,
                                FlutterOnboardingActivity.class,
                                AuthActivity.class,
                                PlayerActivity.class,
                                GroupMeditationBasecampActivity.class,
                                PostContentCompleteReflectionHostActivity.class));
        // The Braze listener is given the excluded screens; those activities are handled
        // differently from the rest by the listener.
        registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener(excludedActivities));
        registerActivityLifecycleCallbacks(new LifecycleTracker(this));
    }

    public void initNotificationChannels() {
        // Notification channels exist only from API 26 (O), so the setup is guarded by that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannelManager.setupNotifications();
        }
    }

    public void startInactivityTimer() {
        // 1,800,000 ms is 30 minutes; hour below is 3,600,000 ms.
        final int halfHour = 1800000;
        final int hour = halfHour * 2;
        // Restarts the session every hour and then rearms itself
        inactivityTimer = new CountDownTimer(hour, hour) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                restartSession();
                // Restarting from onFinish begins another full hour, giving a session restart
                // every 3,600,000 ms.
                inactivityTimer.start();
            }
        }.start();
        // Starts a session at once, so the first timed restart comes an hour after startup.
        restartSession();
    }

    public final void restartSession() {
        SessionStarter.start(sessionManager, this);
    }

    public void initMParticle() {
        // Uses the injected options, so it needs initAppComponent to have run.
        MParticle.start(mParticleOptions);
        analyticsTracker.initialize();
        initAppboy();
    }

    @Keep
    public void disableBraze() {
        Appboy.disableSdk(this);
    }

    @Keep
    public String initCalabash(HashMap<String, Object> data) {
        int status;
        status = CalabashConductor.init(data);

        String message;
        switch (status) {
            case 1:
                // Timber formats the template with the data argument, giving the same text that
                // String.format builds on the next line.
                Timber.d(getString(R.string.calabash_status_success), data.toString());
                message = String.format(getString(R.string.calabash_status_success), data.toString());
                break;
            case 0:
                Timber.d(getString(R.string.calabash_status_failure));
                message = getString(R.string.calabash_status_failure);
                break;
            case 2:
                Timber.d(getString(R.string.calabash_status_default));
                message = getString(R.string.calabash_status_default);
                break;
            default:
                Timber.d(getString(R.string.calabash_status_unknown));
                message = getString(R.string.calabash_status_unknown);
        }
        return message;
    }

    @Keep
    public String getCurrentMediaItemFilename() {
        return CalabashConductor.getCurrentMediaItemFilename();
    }

    public final void configureAppboy() {
        final Resources resources = getResources();
        // The small icon is passed by entry name; for R.drawable.intro_bubble getResourceEntryName
        // returns "intro_bubble". The sender id comes from a string resource.
        final AppboyConfig appboyConfig = new AppboyConfig.Builder()
                .setApiKey("YOUR_BRAZE_API_KEY")
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey(getString(R.string.firebase_sender_id))
                .setSmallNotificationIcon(resources.getResourceEntryName(R.drawable.intro_bubble))
                .build();

        // Applied before initAppboy's later Appboy.getInstance calls, so those instances use this
        // config.
        Appboy.configure(this, appboyConfig);
    }

    public void initTracking() {
        // s.a.b.d.a(this).b(): a tracking start under an R8 name whose class is declared nowhere.
    }

    public final void initResources(){
        AppGlobals.context = this;
        AppGlobals.resources = getResources();
        // the app fonts (hs.fonts) load their assets through the first version's context holder
        com.dravivan.android.Globals.iApplicationContext = this;
    }

    @Keep
    public String getAppVersionNumber() {
        // A fixed string for test tooling, not read from the package info.
        return "3.57.0";
    }

    public void initConnection(){
        // AppGlobals.initialize has already run in onCreate, so the user agent builder has its
        // globals.
        connectionInterface.setUserAgent(AppGlobals.buildUserAgent(this));
        // The listener is set before the refresh below, so any auth event the refresh triggers
        // already reaches onAuthUpdated.
        connectionInterface.setOnAuthUpdatedListener(this);
        authRepository.refreshCredentials();
    }

    @Override
    public void onAuthUpdated(String str) {
        // Only these two strings act: "user_unauthorized" logs out and "token_expiring" refreshes;
        // any other value is ignored.
        if ("user_unauthorized".equals(str)) {
            logOut();
        } else if ("token_expiring".contentEquals(str)) {
            authRepository.refreshCredentials();
        }
    }

    public void checkPlayServices() {
        try {
            // A missing Play Services install is only logged and startup goes on; a repairable
            // problem shows the user a system notification to fix it.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesNotAvailableException pe) {
            Timber.e(pe);
        } catch (GooglePlayServicesRepairableException pe) {
            GoogleApiAvailability.getInstance().showErrorNotification(this, pe.getConnectionStatusCode());
        }
    }

    public void logOut() {
        // Starts a logout only when none is pending. A second call while one is still running
        // leaves it running instead of starting another.
        if (logOutDisposable == null || logOutDisposable.isDisposed()) {
            // The logout runs on the io scheduler, and completion is observed on the main thread,
            // so startActivity runs there. Errors go to ErrorLogger and leave the user on the
            // current screen.
            logOutDisposable = authRepository.logOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(()-> {
                        final Intent intent = new Intent(this, SplashActivity.class);
                        // True so the splash screen fetches experiments again for the next user.
                        intent.putExtra("FETCH_EXPERIMENTS", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }).subscribe(() -> {}, ErrorLogger.INSTANCE);
        } else {
            Timber.d("Logout already in progress");
        }
    }

    /**
     * Matches DialogInterface.OnClickListener, so it can be passed as a method reference; both
     * arguments are ignored.
     */
    public void openPlayStore(DialogInterface dialog, int which) {
        startActivity(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dravivan.android")));
    }

    /**
     * Created with the Application, before onCreate registers it for the force-update action.
     */
    public BroadcastReceiver forceUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            forceUpdated = true;
        }
    };

    public final void trackForceUpgrade() {
        // Sends the screen view first, then the success event, each through the same tracker.
        eventBus.trackScreenView(this, new ScreenViewEvent("force_upgrade"));
        eventBus.trackEvent(this, new AnalyticsEvent("force_upgrade_success"));
    }

    @Keep
    public void goToDeeplink(String deepLinkUrl) {
        // Builds a main-screen intent on the Today tab that carries the deep link; the flags allow
        // a start from the application context.
        final Intent intent = MainActivity.Companion.createIntentForTab(this, deepLinkUrl, BottomTabPage.Today.INSTANCE);
        intent.putExtra("FETCH_EXPERIMENTS", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Keep
    public String overrideExperiments(HashMap<String, String> data,
                               boolean reinitAfterOverride) {
        String url;
        final int status = CalabashConductor.overrideExperiments(data);
        experimentsManager.setExperimentsOverridden(reinitAfterOverride);

        switch(status) {
            case 1:
                // getString with an argument formats the same way as String.format on the next
                // line, so the log matches the returned text.
                Timber.d(getString(R.string.calabash_experiment_success, data.toString()));
                url = String.format(getString(R.string.calabash_experiment_success), data.toString());
                break;
            case 0:
                Timber.d(getString(R.string.calabash_experiment_failure));
                url = getString(R.string.calabash_experiment_failure);
                break;
            case 2:
            case 3:
                Timber.d(getString(R.string.calabash_experiment_default));
                url = getString(R.string.calabash_experiment_default);
                break;
            default:
                Timber.d(getString(R.string.calabash_status_unknown));
                Timber.d(getString(R.string.calabash_status_unknown));
                url = getString(R.string.calabash_status_unknown);
        }

        return url;
    }
}
