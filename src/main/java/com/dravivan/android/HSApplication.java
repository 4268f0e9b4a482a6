/*
 * Application subclass that, at process start, wires up the app's global services: it fills
 * AppContextHolder, initializes Foundation, identifies a signed-in user to analytics, restores the
 * saved JWT into ConnectionInterface, and configures the Adjust and Appboy SDKs. It then
 * subscribes to two ConnectionInterface streams: job-added events pass a filter and further
 * operators to JobAddedAction, and download lists become start, complete and fail analytics
 * events, guarded by per-item sent flags. As the AuthChangeListener it saves each new token under
 * the same "preferences" key read at startup. The static instance is set only as the last step of
 * onCreate.
 */
package com.dravivan.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.e_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.appboy.f.i;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.AttributionManager;
import com.dravivan.android.analytics.events.BuddyEvent;
import com.dravivan.android.analytics.params.DownloadActivityContext;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.Foundation;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.dravivan.android.utils.AppboyEventListener;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.SessionManager;

import f.d.a.ai;

import io.realm.ch;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class HSApplication extends Application implements Foundation.AuthChangeListener {

    private final String TAG = HSApplication.class.getName();
    private int counter = 0;
    /**
     * Assigned at the end of onCreate, so getInstance returns null until onCreate has finished.
     */
    private static HSApplication instance = null;

    static {
        // Runs once when the class loads, before attachBaseContext and onCreate.
        e_2.l();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        android.support.d.a_2.a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        io.a.a.a.c_2.a(this, new com.a.a.a_2());

        // Reading the field initializes the class.
        com.g.a.a_2 libraryInstance = com.g.a.a_2.a;

        // Filled before the steps below, which read AppContextHolder.context for preferences and
        // attribution.
        AppContextHolder.context = this;
        AppContextHolder.ResourceStrings = getResources();

        Foundation.getInstance().init(this);


        String userId = SessionManager.getInstance().userId;

        // Only a non-null userId is passed to analytics; otherwise no user is identified.
        if (userId != null) {
            AnalyticsTracker.INSTANCE.identifyUser(getApplicationContext(), userId);
            com.a.a.a_2.b(userId);
        }

        // Reads the token that authChanged saves; getString yields null when none was stored, so
        // setAuth can receive null. The listener is registered only after this initial value is
        // set.
        ConnectionInterface.getInstance().setAuth(
                AppContextHolder.context.getSharedPreferences("preferences", 0).getString("jwt_token", null));
        ConnectionInterface.getInstance().setAuthChangeListener(this);

        HashMap<String, Object> rawReferrerParams = new HashMap<>();
        rawReferrerParams.put(com.e.a.a.d_2.a_2.a, "YOUR_APP_GUID");

        AttributionManager.attributionTracker = new com.e.a.a.d_2(AppContextHolder.context, rawReferrerParams);


        String appToken = getString(R.string.adjust_app_token);
        // The trailing true permits the SUPRESS log level set on the next line.
        AdjustConfig config = new AdjustConfig(this, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION, true);
        config.setLogLevel(LogLevel.SUPRESS);
        config.setOnAttributionChangedListener(new AttributionManager.AttributionListener());
        config.setOnDeeplinkResponseListener(new AttributionManager.DeeplinkListener());
        Adjust.onCreate(config);

        com.appboy.f.c_2.a();
        Resources resources = getResources();

        com.appboy.a.a_2.a_3 builder = new com.appboy.a.a_2.a_3();
        if (!i.c("YOUR_APPBOY_API_KEY")) {
            builder.a = "YOUR_APPBOY_API_KEY";
        } else {
            com.appboy.a.a_2.a();
        }
        builder.o = false;
        builder.r = false;
        builder.d = resources.getResourceEntryName(R.drawable.intro_bubble);

        com.appboy.a_2.a(this, new com.appboy.a.a_2(builder, (byte) 0));

        com.appboy.a_2.a(new AppboyEventListener());

        registerActivityLifecycleCallbacks(new com.appboy.d_2());
        // Forwards every activity's resume and pause to Adjust; the other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public final void onActivityStarted(Activity activity) { }
            @Override public final void onActivityResumed(Activity activity) { Adjust.onResume(); }
            @Override public final void onActivityPaused(Activity activity) { Adjust.onPause(); }
            @Override public final void onActivityStopped(Activity activity) { }
            @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public final void onActivityDestroyed(Activity activity) { }
        });

        // Events must pass JobAddedFilter and the following operators before JobAddedAction
        // receives them with this application.
        ConnectionInterface.getInstance().getOnJobAddedObservable()
                .a(JobAddedFilter.INSTANCE)
                .a(new ai(TimeUnit.MILLISECONDS, f.h.a_2.c()))
                .b(f.h.a_2.d())
                .a(f.a.b.a_2.a())
                .c(new JobAddedAction(this));

        // Empty lists are dropped; every non-empty list is scanned in full on each emission, so
        // only the sent flags stop repeated events.
        ConnectionInterface.getInstance().getMediaItemDownloads().a((f.c.d_2<ch<MediaItemDownload>, Boolean>) mediaItemDownloads -> {
            return mediaItemDownloads.size() > 0;
        }).c(items -> {

            for (MediaItemDownload item : items) {
                boolean isAutoDownload = item.isAutoDownload();
                String snowplowProperty = item.getSnowplowProperty();
                if (snowplowProperty == null) {
                    // Items without a stored property fall back to a label from isAutoDownload;
                    // e.g. a manual download with none is tracked as auto_download_false.
                    snowplowProperty = isAutoDownload ? "auto_download_true" : "auto_download_false";
                }
                String downloadLifecycleId = item.getDownloadLifecycleId();
                String variationId = item.getActivityVariationId();
                String mediaItemId = item.getMediaItemDownloadId();
                // The flag is set before the event is tracked; the three checks are independent,
                // so one pass can send start and complete for the same item.
                if (!item.getWasSnowplowStartSent()) {
                    ConnectionInterface.getInstance().setSnowplowDownloadEventStatus(mediaItemId, true, "download_activity_start");
                    AnalyticsTracker.INSTANCE.trackEvent(AppContextHolder.context, new BuddyEvent("download_activity_start", snowplowProperty, downloadLifecycleId),
                            new DownloadActivityContext(mediaItemId, variationId));
                }
                if (item.isDownloaded() && !item.getWasSnowplowCompleteSent()) {
                    ConnectionInterface.getInstance().setSnowplowDownloadEventStatus(mediaItemId, true, "download_activity_complete");
                    AnalyticsTracker.INSTANCE.trackEvent(AppContextHolder.context, new BuddyEvent("download_activity_complete", snowplowProperty, downloadLifecycleId),
                            new DownloadActivityContext(mediaItemId, variationId));
                }
                if (item.isDownloadFailed() && !item.getWasSnowplowFailSent()) {
                    ConnectionInterface.getInstance().setSnowplowDownloadEventStatus(mediaItemId, true, "download_activity_fail");
                    AnalyticsTracker.INSTANCE.trackEvent(AppContextHolder.context, new BuddyEvent("download_activity_fail", snowplowProperty, downloadLifecycleId),
                            new DownloadActivityContext(mediaItemId, variationId));
                }
            }

        });

        instance = this;
    }

    final static Boolean isNotRestricted() {

        return !NetworkUtils.isRestricted();
    }

    /**
     * Keeps ConnectionInterface and the stored token in step; apply() writes to disk
     * asynchronously while setAuth takes effect at once.
     */
    @Override
    public void authChanged(String authToken) {
        ConnectionInterface.getInstance().setAuth(authToken);

        AppContextHolder.context.getSharedPreferences("preferences", 0)
                .edit().putString("jwt_token", authToken).apply();
    }

    public static HSApplication getInstance() {
        return instance;
    }
}
