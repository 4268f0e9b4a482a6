/*
 * Every accessor goes through getPreferences, which opens the file from
 * Globals.iApplicationContext, so that context must be set before any call. Objects are stored as
 * Gson JSON strings through putJson and getJson. Time flags store a millisecond stamp through
 * stamp and are read back through isRecent against a one-day window. Writes use apply, so a value
 * reads back at once while the disk write finishes later.
 */
package com.dravivan.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravivan.android.Globals;
import com.dravivan.android.api.Token;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.User;
import com.dravivan.android.trackers.events.ContentIDNeededEvent;
import com.dravivan.android.utils.billing.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.Queue;

/**
 * App-wide settings of the first Java version, in one SharedPreferences file: the signed-in
 * token, user and journey (as JSON), the terms prompts, the pack cache stamp and small flags.
 */
public class PreferenceUtils {

    /**
     * Renaming this file name would leave every value already saved under the old name unread.
     */
    private static final String PREFERENCES = "v1_preferences";
    /** How long a prompt counts as recently shown, and how long loaded packs stay fresh. */
    private static final long RECENT_MS = 24L * 60 * 60 * 1000;

    /** The e-mail and password that the login screen remembers. */
    public static class LoginDetails {
        public final String email;
        public final String password;

        public LoginDetails(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    public static SharedPreferences getPreferences() {
        // Reads Globals.iApplicationContext on each call; it must be set before any accessor runs.
        return Globals.iApplicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static void putJson(String key, Object value) {
        // A null value is written as putString(key, null), which Android treats as removing the
        // key, so getJson then returns null.
        getPreferences().edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }

    private static <T> T getJson(String key, Class<T> type) {
        String json = getPreferences().getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    private static boolean isRecent(String key) {
        // A missing key reads as 0, so the difference is the whole current time and the result is
        // false. A stamp 23 hours old gives true, one 25 hours old gives false, and a stamp in the
        // future gives a negative difference and so true.
        return System.currentTimeMillis() - getPreferences().getLong(key, 0L) < RECENT_MS;
    }

    private static void stamp(String key, long timestamp) {
        getPreferences().edit().putLong(key, timestamp).apply();
    }

    public static void saveToken(Token token) {
        putJson("token", token);
    }

    public static void saveUser(User user) {
        putJson("user", user);
    }

    public static User getUser() {
        return getJson("user", User.class);
    }

    /** A first-time user has never signed in on this device. */
    public static boolean isFirstTimeUser() {
        // Tests only whether a user JSON string is stored; saveUser(null) removes it and makes the
        // device count as first-time again.
        return getPreferences().getString("user", null) == null;
    }

    public static void saveLogin(LoginDetails details) {
        putJson("login", details);
    }

    public static void saveJourney(Journey journey) {
        putJson("journey", journey);
    }

    public static Journey getJourney() {
        return getJson("journey", Journey.class);
    }

    public static void setProgressTimestamp(long timestamp) {
        stamp("progress_timestamp", timestamp);
    }

    public static void packsLoaded() {
        stamp("packs_loaded", System.currentTimeMillis());
    }

    public static void invalidatePacksLoaded() {
        // Stamping 0 instead of removing the key has the same effect on isPacksRecentlyLoaded: it
        // reads false until packsLoaded runs again.
        stamp("packs_loaded", 0L);
    }

    public static boolean isPacksRecentlyLoaded() {
        return isRecent("packs_loaded");
    }

    public static int getKidsAgeGroup() {
        // Age group 1 is the default until saveKidsAgeGroup stores another value.
        return getPreferences().getInt("kids_age_group", 1);
    }

    public static void saveContentIdQueue(Queue<ContentIDNeededEvent> queue) {
        putJson("content_id_queue", queue);
    }

    public static Queue<ContentIDNeededEvent> getContentIdQueue() {
        String json = getPreferences().getString("content_id_queue", null);
        // The TypeToken keeps the LinkedList element type that erasure would otherwise lose. A
        // missing key gives a new empty queue, so callers never get null.
        return json == null ? new LinkedList<ContentIDNeededEvent>()
                : new Gson().<LinkedList<ContentIDNeededEvent>>fromJson(json, new TypeToken<LinkedList<ContentIDNeededEvent>>() {}.getType());
    }

    public static void saveTermsShownTimestamp(long timestamp) {
        stamp("terms_shown", timestamp);
    }

    public static void removeTermsShownTimestampPref() {
        // Removing the key and stamping 0 both make isTermsDialogRecentlyShown return false.
        getPreferences().edit().remove("terms_shown").apply();
    }

    public static boolean isTermsDialogRecentlyShown() {
        return isRecent("terms_shown");
    }

    /** Type 1 is the terms and conditions, type 2 the privacy policy. */
    public static void setAcceptedOffline(int type) {
        // The key is built from the type; for example, type 2 writes "accepted_offline_2", which
        // isPolicyAcceptedOffline reads. Other types write keys that no method in this class
        // reads.
        getPreferences().edit().putBoolean("accepted_offline_" + type, true).apply();
    }

    public static void removeTermsPref(int type) {
        getPreferences().edit().remove("accepted_offline_" + type).apply();
    }

    public static boolean areTermsAcceptedOffline() {
        // False until setAcceptedOffline(1) runs, and false again after removeTermsPref(1).
        return getPreferences().getBoolean("accepted_offline_1", false);
    }

    public static boolean isPolicyAcceptedOffline() {
        return getPreferences().getBoolean("accepted_offline_2", false);
    }

    public static void saveTermsAndConditionsShownTimestamp(long timestamp) {
        stamp("terms_and_conditions_shown", timestamp);
    }

    public static boolean isTermsAndConditionsRecentlyShown() {
        return isRecent("terms_and_conditions_shown");
    }

    public static void saveTermsAndConditionsAcceptedTimestamp(long timestamp) {
        stamp("terms_and_conditions_accepted", timestamp);
    }

    public static void setCompletedFirstMeditation() {
        getPreferences().edit().putBoolean("completed_first_meditation", true).apply();
    }

    public static boolean hasCompletedFirstMeditation() {
        return getPreferences().getBoolean("completed_first_meditation", false);
    }

    public static void setHasRatedApp(boolean rated) {
        getPreferences().edit().putBoolean("rated_app", rated).apply();
    }

    public static void updateGoogleFitStatus(int status) {
        getPreferences().edit().putInt("google_fit_status", status).apply();
    }

    public static int getGoogleFitStatus() {
        // 0 is returned until updateGoogleFitStatus stores a value.
        return getPreferences().getInt("google_fit_status", 0);
    }

    public static LoginDetails getLogin() {
        return getJson("login", LoginDetails.class);
    }

    /** True when the cached progress is older than a day (or was never loaded). */
    public static boolean progressExpired() {
        // Also true when no progress stamp was ever saved, because isRecent reads a missing key as
        // 0.
        return !isRecent("progress_timestamp");
    }

    public static void saveKidsAgeGroup(int ageGroup) {
        getPreferences().edit().putInt("kids_age_group", ageGroup).apply();
    }

    public static boolean wasKidsVisited() {
        return getPreferences().getBoolean("kids_visited", false);
    }

    public static void saveKidsVisited() {
        getPreferences().edit().putBoolean("kids_visited", true).apply();
    }

    public static void saveSinglesDownloadsVisited() {
        getPreferences().edit().putBoolean("singles_downloads_visited", true).apply();
    }

    public static void saveKidsBadgeShownTimestamp(long timestamp) {
        stamp("kids_badge_shown", timestamp);
    }

    public static boolean isKidsBadgeRecentlyShown() {
        return isRecent("kids_badge_shown");
    }

    /** The app version code whose rating prompt was shown last. */
    public static void rateThisAppShown(int versionCode) {
        // Only the latest version code is kept; each call overwrites the previous one.
        getPreferences().edit().putInt("rate_shown_version", versionCode).apply();
    }

    public static void appRated() {
        // Same as setHasRatedApp(true); there is no way to clear the flag except calling
        // setHasRatedApp(false).
        setHasRatedApp(true);
    }

    /** The Play purchase made last, kept until the server has it; null when none. */
    public static void saveGooglePurchase(Purchase purchase) {
        // Passing null removes the stored purchase through putJson, so getGooglePurchase then
        // returns null.
        putJson("google_purchase", purchase);
    }

    public static Purchase getGooglePurchase() {
        return getJson("google_purchase", Purchase.class);
    }
}
