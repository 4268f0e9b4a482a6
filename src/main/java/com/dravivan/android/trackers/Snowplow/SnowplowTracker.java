/*
 * Builds one shared Snowplow Tracker and forwards app events to it, but only for category names
 * found in SNOWPLOW_EVENTS_SET. getInstance creates the tracker on first use through init,
 * getTracker, getEmitter and getSubject, keeps it in Globals.snowplowTracker, and on each call
 * copies the current user's id into its Subject. Each trackEvent overload checks its category
 * argument against the set, then maps the fields of one event class onto a Snowplow Structured,
 * ScreenView or SelfDescribing event. The send results of the emitter are logged by the static
 * RequestCallback.
 */
package com.dravivan.android.trackers.Snowplow;

import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.trackers.events.ClickEvent;
import com.dravivan.android.trackers.events.ContentEvent;
import com.dravivan.android.trackers.events.GenericEvent;
import com.dravivan.android.trackers.events.PurchaseEvent;
import com.dravivan.android.trackers.events.ScreenViewEvent;
import com.dravivan.android.utils.UserUtils;
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;
import com.snowplowanalytics.snowplow.tracker.events.ScreenView;
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing;
import com.snowplowanalytics.snowplow.tracker.events.Structured;
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SnowplowTracker {

    static final String TAG = SnowplowTracker.class.getName();
    static final String SNOWPLOW_TRACKER_NAMESPACE = "Headspace";
    static final String SNOWPLOW_TRACKER_APP_ID = "Android";
    /**
     * Only category names in this array get through; a trackEvent call with any other category
     * string sends nothing.
     */
    static final String[] SNOWPLOW_ALLOWED_EVENTS = {"Terms and Conditions Modal", "GROUP_SPOTIFY"};
    /**
     * Built from SNOWPLOW_ALLOWED_EVENTS and consulted by every trackEvent overload and by
     * trackTermsAndConditions.
     */
    public static final Set<String> SNOWPLOW_EVENTS_SET =
            new HashSet<String>(Arrays.asList(SNOWPLOW_ALLOWED_EVENTS));

    /**
     * Handed to each Emitter; onSuccess logs the success count, onFailure logs both counts, all at
     * debug level.
     */
    private static RequestCallback callback = new RequestCallback() {
        @Override
        public void onSuccess(int successCount) {
            Log.d("Tracker", "Buffer length for POST/GET:" + successCount);
        }

        @Override
        public void onFailure(int successCount, int failureCount) {
            Log.d("Tracker", "Failures: " + failureCount + "; Successes: " + successCount);
        }
    };


    protected SnowplowTracker() {

    }

    /**
     * Builds the tracker only while Globals.snowplowTracker is null; afterwards, whenever a user
     * with a non-empty id is set, that id is copied into the Subject on every call, so events
     * follow a later login without rebuilding the tracker.
     */
    public static Tracker getInstance() {
        if (Globals.snowplowTracker == null) {
            init();
        }

        if (Globals.iUser != null && Globals.iUser.getUserId() != null && !Globals.iUser.getUserId().isEmpty() &&
                Globals.snowplowTracker != null) {
            Globals.snowplowTracker.getSubject()
                    .setUserId(Globals.iUser.getUserId());
        }

        return Globals.snowplowTracker;
    }

    public static void init() {
        // Replaces the global tracker with a freshly built one; getTracker closes the library's
        // previous tracker first.
        Globals.snowplowTracker = getTracker();

    }

    /**
     * Combines a new Emitter and Subject into a Tracker registered through Tracker.init; the close
     * call before it drops any tracker the library already holds.
     */
    protected static Tracker getTracker() {

        // cleans the previous tracker
        Tracker.close();

        Emitter emitter = getEmitter();

        Subject subject = getSubject();

        // Session timing uses a check interval of 10, a foreground timeout of 5 * 60 = 300 and a
        // background timeout of 2 * 60 = 120; lifecycle events and the mobile and session contexts
        // are auto-tracked, app crashes are not.
        Tracker tracker = Tracker.init(new Tracker
                .TrackerBuilder(emitter, SNOWPLOW_TRACKER_NAMESPACE,
                SNOWPLOW_TRACKER_APP_ID, Globals.iApplicationContext)
                .subject(subject)                  // Add a Subject
                .mobileContext(true)        // Auto-tracking Mobile Context entity
                .sessionContext(true)       // Auto-tracking Session Context entity
                .sessionCheckInterval(10L)  // Set session check interval
                .foregroundTimeout(5 * 60L) // Set duration in foreground
                .backgroundTimeout(2 * 60L) // Set duration in background
                .base64(true)               // Set Base64 encoding
                .platform(DevicePlatforms.Mobile) // Set the app platform
                .level(LogLevel.VERBOSE) // Toggle internal SDK logging
                .applicationCrash(false)  // Auto-catch application crashes
                .lifecycleEvents(true) // Auto-track lifecycle events
                .build());

        return tracker;
    }

    /* Get Emitter - Snowplow's raw event sender */
    private static Emitter getEmitter() {
        // A new Emitter is built on every getTracker call, sending by POST over HTTPS and
        // reporting batch results to the shared callback.
        Emitter emitter = new Emitter
                .EmitterBuilder("snowplow-collector.example", Globals.iApplicationContext)
                .method(HttpMethod.POST) // Set the HTTP method as either POST or GET.
                .security(RequestSecurity.HTTPS) // Set the request security as either HTTPS or
                                                    // HTTP.
                .callback(callback) // Have access to the success count and failure count.
                .build();

        return emitter;

    }

 /* Get Subject - user data as seen by Snowplow*/
    private static Subject getSubject() {
        // instantiate subject
        Subject subject = new Subject
                .SubjectBuilder()
                .context(Globals.iApplicationContext)
                .build();

        // A logged-in user's id comes from Globals.iUser; otherwise the id is explicitly set to an
        // empty string.
        if (UserUtils.isLoggedIn()) {
            subject.setUserId(Globals.iUser.getUserId());
        } else {
            subject.setUserId("");
        }
        return subject;
    }


    /**
     * Sets Snowplow userId.
     *
     * @param userId - user id
     */
    public static void setUserId(String userId) {
        // getInstance may first build the tracker and set the id from Globals.iUser; the id passed
        // here then overwrites it, until a later getInstance call with a logged-in user copies
        // that user's id back.
        getInstance().getSubject().setUserId(userId);
    }

    public static void trackEvent(String clickEvent, GenericEvent event) {
        if (SNOWPLOW_EVENTS_SET.contains(clickEvent)) {}
    }


    /**
     * The category argument only gates the call; the category sent comes from the event itself,
     * "purchase" unless changed, with its action and the voucher code as label.
     */
    public static void trackEvent(String category, PurchaseEvent purchaseEvent) {
        if(SNOWPLOW_EVENTS_SET.contains(category)) {

            Structured.Builder builder = Structured.builder();

            builder.category(purchaseEvent.getCategory()).action(purchaseEvent.getAction())
                    .label(purchaseEvent.getVoucherCode());

            SnowplowTracker.getInstance().track(builder.build());
        }
    }

    /**
     * Category and action are always set; label, property and timestamp are added only when the
     * event carries them.
     */
    public static void trackEvent(String category, ContentEvent contentEvent) {
        if(SNOWPLOW_EVENTS_SET.contains(category)) {

            Structured.Builder<?> builder = Structured.builder();

            builder.category(contentEvent.getCategory()).action(contentEvent.getAction());

            // Null fields are skipped instead of being passed to the builder.
            if (contentEvent.getContentId() != null) {
                builder.label(contentEvent.getContentId());
            }

            if (contentEvent.getVideoUrl() != null) {
                builder.property(contentEvent.getVideoUrl());
            }

            // 0 is the long default when setTimestamp was never called, so it is treated as absent
            // and no device-created timestamp is put on the event.
            if (contentEvent.getTimestamp() != 0) {
                builder.deviceCreatedTimestamp(contentEvent.getTimestamp());
            }

            SnowplowTracker.getInstance().track(builder.build());
        }
    }

    /**
     * The screen name and id become the name and id of a Snowplow ScreenView event.
     */
    public static void trackEvent(String category, ScreenViewEvent screenViewEvent)
    {
        if(SNOWPLOW_EVENTS_SET.contains(category)) {

            SnowplowTracker.getInstance().track(ScreenView.builder()
                    .name(screenViewEvent.getScreenName())
                    .id(screenViewEvent.getId())
                    .build());
        }
    }

    /**
     * The screen id becomes the label and the screen name the property, alongside the event's
     * category and action, which default to "button" and "clicked".
     */
    public static void trackEvent(String category, ClickEvent clickEvent) {
        if (SNOWPLOW_EVENTS_SET.contains(category)) {

            SnowplowTracker.getInstance().track(Structured.builder()
                    .category(clickEvent.getCategory())
                    .action(clickEvent.getAction())
                    .label(clickEvent.getScreenId())
                    .property(clickEvent.getScreenName())
                    .build());
        }
    }

    /**
     * The gate uses the fixed name "Terms and Conditions Modal" instead of a category argument, so
     * sending depends only on that name being in the set.
     */
    public static void trackTermsAndConditions (String action)  {
        if (SNOWPLOW_EVENTS_SET.contains("Terms and Conditions Modal")) {
            String userId = Globals.iUser.getUserId();

            // The map always holds action and an empty installId; userId is added only when
            // present.
            HashMap<String, String> data = new HashMap<>();
            data.put("action", action);
            data.put("installId", "");
            // A null id leaves the userId key out of the map entirely.
            if (userId != null)
                data.put("userId", Globals.iUser.getUserId());

            // Wraps the map with the schema URI that names its format for the self-describing
            // event.
            SelfDescribingJson eventData = new SelfDescribingJson(
                    "iglu:com.calretix/t_and_c_and_privacy_modal/jsonschema/1-0-0", data);
            getInstance().track(SelfDescribing
                    .builder()
                    .eventData(eventData)
                    .build());
        }
    }
}
