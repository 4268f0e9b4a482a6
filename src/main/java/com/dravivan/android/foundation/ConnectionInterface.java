/*
 * Gives screens one entry point over the HTTP client, the user, content, progression and
 * subscription repositories, the Room database helpers and user preferences. The constructor
 * stores these collaborators and publishes the object as a static instance that getInstance hands
 * back. Most methods delegate to a single collaborator, while several run blocking Room reads on
 * the io scheduler and return plain values. Completed activities are queued offline, merged with
 * the newest completion and sent to the content repository. updateStatsLocally recomputes the run
 * streak and total minutes from stored completions, and purchase results reach callers as Handler
 * messages.
 */
package com.dravivan.android.foundation;

import app.common.data.local.prefs.UserPreferences;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.Keep;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.auth0.android.result.Credentials;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.core.api.HttpClient;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.data.subscription.SubscriptionApi;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.database.DatabaseManager;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.JsonTokenObject;
import com.dravivan.android.foundation.models.UserIdUserActivities;
import com.dravivan.android.foundation.models.room.ActivityVariation;
import com.dravivan.android.foundation.models.room.EverydayHeadspaceBanner;
import com.dravivan.android.foundation.models.room.IabProduct;
import com.dravivan.android.foundation.models.room.OfflineUserActivity;
import com.dravivan.android.foundation.models.room.Reminder;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserActivity;
import com.dravivan.android.foundation.models.room.UserActivityGroup;
import com.dravivan.android.foundation.models.room.UserHighlight;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.room.UserReminderSetting;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.foundation.models.room.errors.ApiError;
import com.google.common.base.Optional;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.date.DateUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class ConnectionInterface {

    /**
     * Days added to a validUntil when the run streak is extended or reset; updateStatsLocally
     * turns 2 into 172,800,000 ms.
     */
    public static final int DAYS_RUNSTREAK_IS_VALID = 2;
    /**
     * Minimum gap, in hours, between the latest stored completion and a new one before
     * updateStatsLocally may touch the run streak.
     */
    public static final int HOURS_BETWEEN_RUNSTREAK_UPDATES = 8;

    public static final int DEFAULT_HTTP_ERROR = -1;

    public static final String ENABLED = "ENABLED";

    public static final String COMPLETE = "COMPLETE";

    public static final String EVERYDAY_HEADSPACE = "EVERYDAY_HEADSPACE";

    public static final String PACK_GROUP = "PACK_GROUP";

    public static final String ALL = "ALL";

    public static final String KIDS = "KIDS";

    public static final String DISCOVER_SINGLES = "DISCOVER_SINGLES";

    public static final String MINIS = "MINIS";

    /**
     * Public and non-final, so any caller can read or replace these collaborators, and every
     * method reads them at call time.
     */
    public HttpClient httpClient;
    public ProgressionDataContract.Repository progressionRepository;
    public UserDataContract.Repository userRepository;
    public ContentDataContract.Repository contentRepository;
    public SubscriptionDataContract.Repository subscriptionRepository;
    public DatabaseManager databaseManager;
    public DatabaseHelper databaseHelper;
    public SubscriptionApi subscriptionApi;
    public UserPreferences prefUtils;

    /** The one the app's component built; the v1 screens reach it through getInstance(). */
    private static ConnectionInterface instance;

    /**
     * Stores every collaborator as given, with no null checks.
     */
    public ConnectionInterface(
            HttpClient httpClient,
            ProgressionDataContract.Repository progressionRepository,
            UserDataContract.Repository userRepository,
            ContentDataContract.Repository contentRepository,
            SubscriptionDataContract.Repository subscriptionRepository,
            DatabaseHelper databaseHelper,
            DatabaseManager databaseManager,
            SubscriptionApi subscriptionApi,
            UserPreferences prefUtils
    ) {
        this.httpClient = httpClient;
        this.progressionRepository = progressionRepository;
        this.userRepository = userRepository;
        this.contentRepository = contentRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.databaseManager = databaseManager;
        this.databaseHelper = databaseHelper;
        this.subscriptionApi = subscriptionApi;
        this.prefUtils = prefUtils;
        // Each construction overwrites the static, so getInstance returns the most recently built
        // object.
        instance = this;
    }

    /**
     * Returns null until a constructor has run.
     */
    public static ConnectionInterface getInstance() {
        return instance;
    }

    /** Loads the media item's image, sized to the given width, into the view. */
    public void downloadMediaImage(Context context, ImageView imageView, String mediaItemId, int width) {
        // The URL comes from ImageLoader with the width and 0 as its third argument, and every
        // other loader argument is null.
        ImageUtils.Companion.loadImage(null, null, context, ImageLoader.getImageUrl(mediaItemId, width, 0, null),
                imageView, null, null, null);
    }

    public void setAuth0Credentials(Credentials credentials) {
        httpClient.setAuth0Credentials(credentials);
    }

    public void setUserAgent(String userAgent) {
        httpClient.setUserAgent(userAgent);
    }

    /**
     * Returns the JWT currently held by the HTTP client.
     */
    public String getAuth() {
        return httpClient.getJwt();
    }

    public void setOnAuthUpdatedListener(OnAuthUpdatedListener listener) {
        // With no client the listener is dropped silently rather than kept for later.
        if (httpClient == null) return;
        // The method reference adapts this class's listener type to the client's, so each token
        // the client reports is passed to onAuthUpdated.
        httpClient.setOnAuthUpdatedListener(listener::onAuthUpdated);
    }

    public Observable<User> getUser() {
        return userRepository.getUser();
    }

    public Observable<List<UserHighlight>> observeUserHighlights(String userId, Boolean showUnacknowledged) {
        return progressionRepository.getUserHighlights(userId, showUnacknowledged);
    }

    public Observable<UserHighlight> acknowledgeUserHighlight(String userHighlightId) {
        return progressionRepository.acknowledgeUserHighlight(userHighlightId);
    }

    public Single<List<IabProduct>> getIabProducts(String purchaseType, String currency, Boolean available, String locale, String countryCode) {
        return subscriptionRepository.getIabProducts(purchaseType, currency, available, locale, countryCode);
    }

    public void addLanguageHeaders(String language) {
        httpClient.addLanguagePrefsHeader(language);
    }

    /**
     * Decodes with the URL-safe Base64 alphabet and reads the bytes as UTF-8; malformed Base64
     * makes Base64.decode throw IllegalArgumentException.
     */
    private String getJson(String stringToBeDecoded) throws UnsupportedEncodingException {
        byte[] data = Base64.decode(stringToBeDecoded, Base64.URL_SAFE);
        return new String(data, "UTF-8");
    }

    /**
     * Splits a compact JWT at its dots and decodes only the middle segment, the payload; for
     * "a.b.c" it decodes "b", and a token with no dot throws ArrayIndexOutOfBoundsException.
     */
    public String decoded(String JWTEncoded) throws UnsupportedEncodingException {
        String[] split = JWTEncoded.split("\\.");
        return getJson(split[1]);
    }

    /**
     * Builds the privileges object from preferences, not from a token: the stored user id plus the
     * "privileges" string set, or an empty set when none is stored.
     */
    public JsonTokenObject getTokenPrivileges() {
        JsonTokenObject tokenObject = new JsonTokenObject();
        tokenObject.userId = prefUtils.getUserId();
        tokenObject.setPrivileges(UserPreferences.getSharedPreferences().getStringSet("privileges", Collections.emptySet()));
        return tokenObject;
    }

    /**
     * An empty list is filtered out, so the Maybe completes without a value rather than emitting
     * an empty list.
     */
    public Maybe<List<UserTrigger>> getLocalUserTriggers2() {
        return databaseHelper.getUnacknowledgedUserTriggers().filter(userTriggers -> !userTriggers.isEmpty());
    }

    /**
     * The stored activity group of that id; fails when none is stored.
     */
    public Single<ActivityGroups> getActivityGroupNew(String activityGroupId) {
        // The lookup runs at subscription time on the subscriber's thread, and a null result makes
        // fromCallable signal a NullPointerException.
        return Single.fromCallable(() -> databaseHelper.getFromDbByIdSafe(ActivityGroups.class, activityGroupId));
    }

    public Maybe<RoomActivity> getActivityLocal(String activityId) {
        return databaseHelper.getActivitySafe(activityId);
    }

    @Deprecated
    public Observable<UserActivityGroup> getUserActivityGroupFromActivityGroupIdSafe(final String activityGroupId) {
        // Reads on subscription; a null group becomes an error, because RxJava 2's fromCallable
        // rejects null.
        return Observable.fromCallable(() -> databaseHelper.getUserActivityGroup(activityGroupId));
    }

    /**
     * Builds the upload payload from every queued offline completion followed by the new one, so
     * two queued rows plus the new completion give three entries. Only the new entry gets the
     * synced flag. Ids are parsed with Integer.valueOf, so a non-numeric activity or variation id
     * throws NumberFormatException.
     */
    private UserIdUserActivities generateUserIdUserActivity(String userId, String activityId,
                                                            Date completedAt, String activityVariationId,
                                                            String activityGroupId, boolean synced) {
        // Retrieve all the activities that haven't been submitted yet
        List<OfflineUserActivity> offlineUserActivities = databaseHelper.getRoomDb().offlineUserActivityDao().findAll().subscribeOn(Schedulers.io()).blockingGet();

        // Build the UserIdUserActivities to be sent to the server with the data stored in room
        UserIdUserActivities userIdUserActivities = new UserIdUserActivities(userId);
        for (OfflineUserActivity offlineUserActivity : offlineUserActivities) {
            userIdUserActivities.addUserActivity(
                    Integer.valueOf(offlineUserActivity.getActivityId()),
                    offlineUserActivity.getDate(),
                    Integer.valueOf(offlineUserActivity.getVariationId()),
                    offlineUserActivity.getActivityGroupId());
        }
        // Add our most recent completed activity into our userIdUserActivity object
        userIdUserActivities.addUserActivity(Integer.valueOf(activityId), completedAt, Integer.valueOf(activityVariationId), activityGroupId, synced);
        return userIdUserActivities;
    }


    private Completable updateUserActivities2(UserIdUserActivities userIdUserActivities){
        // Sends the payload; nothing happens until the returned Completable is subscribed.
        return contentRepository.updateUserActivities(userIdUserActivities);
    }

    /**
     * Overload that passes synced as false.
     */
    public Completable syncActivitiesAndClearTable2(String userId, String activityId,
                                          Date completedAt, String activityVariationId,
                                          String activityGroupId) {
        return syncActivitiesAndClearTable2(userId, activityId, completedAt, activityVariationId, activityGroupId, false);
    }

    public Completable syncActivitiesAndClearTable2(String userId, String activityId,
                                          Date completedAt, String activityVariationId,
                                          String activityGroupId, boolean synced) {
        // The queued rows are read when this method is called, before anyone subscribes, so rows
        // queued later are not part of this upload.
        UserIdUserActivities userIdUserActivities = generateUserIdUserActivity(userId, activityId, completedAt, activityVariationId, activityGroupId, synced);
        return updateUserActivities2(userIdUserActivities);
    }

    public Observable<UserMindfulMomentSetting> saveUserMindfulMomentsSettings(String hsId, boolean isUserEnabled, boolean vibrationEnabled) {
        return userRepository.saveUserMindfulMomentsSettings(hsId, isUserEnabled, vibrationEnabled);
    }

    /**
     * Reads the user id from a custom claim; the JWT constructor throws if the token cannot be
     * decoded.
     */
    public String getUserIdFromAccessToken(String accessToken) {
        JWT jwt = new JWT(accessToken);
        String hsId = "https://api.prod.calretix.com/hsId";
        Claim claim = jwt.getClaim(hsId);
        // A missing claim is an empty claim instead of null, whose string is null
        return claim.asString();
    }

    public void addOfflineUserActivity(String userId, Date completedAt, String activityId,
                                       String activityVariationId, int actualDuration, String activityGroupId) {
        // Stamped with Date.toString in the default time zone, taken just before the row is
        // queued.
        String activityGroupUpdatedAt = String.valueOf(new Date());
        databaseHelper.addOfflineUserActivity(userId, completedAt, activityId, activityVariationId, actualDuration, activityGroupId);
        // Activities without a group are queued without touching any group timestamp.
        if (activityGroupId != null) {
            databaseHelper.updateUserActivityGroupUpdatedAt(activityGroupId, activityGroupUpdatedAt);
        }
    }

    public Observable<EverydayHeadspaceBanner> fetchEverydayHeadspaceBannerFromNetwork(Date localDate, String localeId) {

        // Keeps only the day, as year-month-day, and drops the time of day.
        String date = DateUtils.formatDate(localDate, "yyyy-MM-dd");

        return contentRepository.fetchEverydayHeadspaceBanner(date, localeId);
    }

    /**
     * Linear search that returns the first variation whose duration equals the argument; for
     * durations 5, 10, 10 and a duration of 10 it returns the first 10. It returns null for a null
     * list or when nothing matches, and a variation with a null duration throws
     * NullPointerException on intValue.
     */
    public ActivityVariation findActivityVariationByDuration(List<ActivityVariation> activityVariations, int duration) {
        if (activityVariations == null) return null;
        for (ActivityVariation activityVariation : activityVariations) {
            if (activityVariation.getDuration().intValue() == duration) {
                return activityVariation;
            }
        }
        return null;
    }

    public List<Reminder> getRemindersFromDbSynchonously() {
        // Blocks the caller until the reminder table has been read on io.
        return databaseHelper.getRoomDb().reminderDao().findAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    public UserReminderSetting getUserReminderSettingSynchronously() {
        List<UserReminderSetting> userReminderSettings = databaseHelper.getRoomDb().userReminderSettingDao().findAll().subscribeOn(Schedulers.io()).blockingGet();
        // Returns the first stored row, or null when the table is empty or the query gives null.
        if (userReminderSettings != null && userReminderSettings.size() > 0) {
            return userReminderSettings.get(0);
        }

        return null;
    }

    /**
     * Fire and forget: returns at once while the delete runs on io, and with no error consumer a
     * failure goes to RxJava's global error handler.
     */
    public void deleteReminder(String reminderId) {
        Observable<Boolean> deleteReminderRxSingle = Observable.fromCallable(() -> {
            databaseHelper.getRoomDb().reminderDao().deleteById(reminderId);
            // The true is a placeholder, since RxJava 2's fromCallable may not return null.
            return true;
        });

        deleteReminderRxSingle
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Drops the EMPTY sentinel by reference, so with no stored setting the observable completes
     * without emitting.
     */
    private Observable<UserMindfulMomentSetting> getUserMindfulMomentSettingFromDb() {
        return Observable.fromCallable(
                this::getUserMindfulMomentSettingSynchronously)
                .filter(userMindfulMomentSetting -> userMindfulMomentSetting != UserMindfulMomentSetting.EMPTY);
    }

    /**
     * Never returns null: with no rows it returns the shared EMPTY instance, which callers must
     * compare by identity.
     */
    public UserMindfulMomentSetting getUserMindfulMomentSettingSynchronously() {
        List<UserMindfulMomentSetting> userMindfulMomentSettings = databaseHelper.getRoomDb().userMindfulMomentSettingDao().findAll().subscribeOn(Schedulers.io()).blockingGet();
        if (userMindfulMomentSettings != null && userMindfulMomentSettings.size() > 0) {
            return userMindfulMomentSettings.get(0);
        }

        return UserMindfulMomentSetting.EMPTY;
    }

    public Observable<Optional<UserMindfulMomentSetting>> getUserMindfulMomentsSettingFromNetwork(String hsId) {
        return userRepository.getUserMindfulMomentSettingFromNetwork(hsId);
    }

    public Observable<List<UserStats>> getUserStatsLocal() {
        return databaseHelper.getUserStatsObservable();
    }

    public List<OfflineUserActivity> fetchOfflineActivitiesForActivityGroup(String activityGroupId) {
        return databaseHelper.getRoomDb().offlineUserActivityDao().findAllForActivityGroupId(activityGroupId).subscribeOn(Schedulers.io()).blockingGet();
    }

    public Observable getUserMindfulMomentSetting(String userProfileId) {
        // Concat subscribes to the network only after the database source completes, so a stored
        // setting arrives first as Optional.of(row) followed by the network items, and with
        // nothing stored only the network items appear.
        return Observable.concat(getUserMindfulMomentSettingFromDb().map(Optional::of), getUserMindfulMomentsSettingFromNetwork(userProfileId));
    }

    /**
     * Posts the purchase asynchronously and reports to the handler. Success sends what 0 with the
     * body, a parsed server error sends the first error's status with that error, any other error
     * body sends what 1, and a transport failure sends what -1 with the message. If the response
     * has neither a body nor an error body, nothing is sent.
     */
    public void makeIabPurchase(final Handler handler, String subscriptionProductId, String subscriptionOrderToken, String subscriptionPurchaseToken) {
        Call<ApiResponse> durp = subscriptionApi.postUserSubscription(subscriptionProductId, subscriptionOrderToken, subscriptionPurchaseToken, 0, false);
        durp.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                Message message = null;
                if (response.body() != null) {
                    // The whole response is saved before the handler is told.
                    databaseManager.saveData(response);
                    message = Message.obtain(handler, 0, response.body());
                } else if (response.errorBody() != null) {
                    ApiError apiError = null;
                    try {
                        // Records the error text under this method's name with the request URL; an
                        // IOException leaves apiError null, which leads to the what 1 message.
                        apiError = databaseHelper.addResponseError("makeIabPurchase", durp.request().url().toString(), response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    response.errorBody().close();

                    // Only the first error in the list is passed on.
                    if (apiError != null && apiError.getErrors() != null && apiError.getErrors().size() > 0) {
                        message = Message.obtain(handler, apiError.getErrors().get(0).getStatus(), apiError.getErrors().get(0));
                    } else {
                        message = Message.obtain(handler, 1);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Runs on Retrofit's callback thread, while the handler delivers on its own
                // looper.
                Message message = Message.obtain(handler, -1, t.getLocalizedMessage());
                message.sendToTarget();
            }

        });
    }

    /**
     * Reads and writes the database at call time, blocking the caller. The returned observable
     * only re-reads the stats when subscribed. The caller supplies the new run streak and minutes
     * values, which this method writes without computing them.
     */
    public Observable<List<UserStats>> updateStatsLocally(int runstreakNewValue, int minutesNewValue,
                                                   Date completedAt) {
        List<UserStats> userStatsList = databaseHelper.getUserStatsSafe();
        List<OfflineUserActivity> offlineUserActivityList = databaseHelper.getRoomDb().offlineUserActivityDao().findAll().subscribeOn(Schedulers.io()).blockingGet();
        List<UserActivity> userActivityList = databaseHelper.getCompletedSortedUserActivities();

        // The run streak may only change when the previous completed activity is at least
        // HOURS_BETWEEN_RUNSTREAK_UPDATES hours away from this one
        boolean canIncrementRunStreak;
        Date activityCompletedAt = null;
        // The last queued offline completion counts as the most recent one, and it is used before
        // any synced activity.
        if (offlineUserActivityList.size() > 0) {
            OfflineUserActivity offlineUserActivity = offlineUserActivityList.get(offlineUserActivityList.size() - 1);
            activityCompletedAt = offlineUserActivity.getDate();
        }

        // Falls back to the update time of the last completed activity in the sorted list, parsed
        // with a millisecond and zone-offset pattern.
        if (activityCompletedAt == null && userActivityList.size() > 0) {
            UserActivity userActivity = userActivityList.get(userActivityList.size() - 1);
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
            activityCompletedAt = DateUtils.parseDate(userActivity.getUpdatedAt(), pattern);
        }

        if (activityCompletedAt == null) {
            // With no earlier completion the streak may always change.
            canIncrementRunStreak = true;
        } else {
            // Absolute gap in hours, so an earlier completedAt counts the same way: 12,600,000 ms
            // gives 3.5 hours, under 8, so the streak stays, while a 9-hour gap allows a change.
            float hoursBetween = (float) Math.abs(completedAt.getTime() - activityCompletedAt.getTime()) / 1000 / 60.0F / 60.0F;
            canIncrementRunStreak = hoursBetween >= HOURS_BETWEEN_RUNSTREAK_UPDATES;
        }

        for (UserStats userStats : userStatsList) {
            // A null label would throw NullPointerException, since a switch on a String calls
            // hashCode.
            switch (userStats.getLabel()) {
                case "RUN_STREAK":
                    // only the runstreak values should change
                    if (canIncrementRunStreak) {
                        // a missing validUntil falls back to the completion date
                        Date validUntil = userStats.getValidUntil() == null ? completedAt : userStats.getValidUntil();
                        // 2 days gives 172,800,000 ms.
                        long days = TimeUnit.DAYS.toMillis(DAYS_RUNSTREAK_IS_VALID);
                        // On or before validUntil the streak extends from the old validUntil, so a
                        // validUntil at noon and a completion at 9 am give noon two days later.
                        // With the fallback, validUntil equals completedAt, so this branch sets
                        // validUntil to completedAt plus two days.
                        if (validUntil == null || completedAt.before(validUntil) || completedAt.equals(validUntil)) {
                            // INCREMENT RUNSTREAK
                            Date newRunstreakValidUntil = DateUtils.addMillis(validUntil, days);
                            databaseHelper.updateStatsLocally(userStats.getId(), runstreakNewValue, newRunstreakValidUntil);
                        } else if (completedAt.after(validUntil)) {
                            // RESET RUNSTREAK
                            Date newRunstreakValidUntil = DateUtils.addMillis(completedAt, days);
                            // A reset takes no streak value from the caller; it sets validUntil to
                            // two days after this completion.
                            databaseHelper.resetRunStreakLocally(userStats.getId(), newRunstreakValidUntil);
                        }
                    }
                    break;
                case "TOTAL_MINUTES":
                    // Total minutes are written on every call whatever the gap, with a null
                    // validUntil.
                    databaseHelper.updateStatsLocally(userStats.getId(), minutesNewValue, null);
                    break;
                default:
                    break;
            }
        }

        // Re-reads at subscription, so subscribers see the writes made above.
        return Observable.fromCallable(() -> databaseHelper.getUserStatsSafe());
    }

    public boolean isSubscribedUser() {
        // Privileges come from preferences, and the result is written back to preferences on every
        // call.
        JsonTokenObject jsonTokenObject = getTokenPrivileges();
        boolean userIsSubscribed = jsonTokenObject != null && jsonTokenObject.isSubscriber();
        prefUtils.setSubscribed(userIsSubscribed);
        return userIsSubscribed;
    }

    @Keep
    public interface OnAuthUpdatedListener {
        /**
         * Receives each token the HTTP client reports after refreshing authentication.
         */
        void onAuthUpdated(String token);
    }

    // the v2 feedback form: posted on the old network API (foundation.api.HSApi) as NetworkJobHelper's SEND_FEEDBACK
    // job posts it, the device as the platform and no rating; nothing waits for the answer
    public void sendFeedback(String userId, String device, String feedback, String version) {
        ((com.dravivan.android.app.AppComponentImpl) com.dravivan.android.app.HsApplication.instance.appComponent).hsApi()
                .postUserFeedback(userId, null, feedback, device, version).enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * The user's stats (run streak, highest run streak, minutes, ...) as stored, for the later v1 screens (RxJava 1).
     * The store holds the signed-in user's stats only, so the id names whose they are.
     */
    public rx.Observable<List<UserStats>> getUserStats(String userId) {
        // RxJava 1 source that reads the stored stats afresh for each subscriber.
        return rx.Observable.fromCallable(() -> databaseHelper.getUserStatsSafe());
    }

}
