/*
 * Turns a job type and its request data into a queued network job and returns the id the queue
 * hands back. Each create method switches on a JobType, builds the matching call on the API object
 * held from the constructor, and passes it with a name and a priority to the shared job queue. The
 * string-map overloads read fixed keys from params, while the object overloads cast a prepared
 * request body. Ordinary, paginated and unsaved jobs each go through their own queue entry point
 * and their own method. A type the chosen method's switch does not list yields an empty string and
 * enqueues nothing.
 */
package com.dravivan.android.foundation.jobhelpers;

import androidx.annotation.Keep;

import com.birbit.android.jobqueue.TagConstraint;
import com.dravivan.android.core.jobqueues.NetworkJobQueue;
import com.dravivan.android.core.jobs.NetworkJobParams;
import com.dravivan.android.foundation.api.HSApi;
import com.dravivan.android.foundation.models.AckNotificationBody;
import com.dravivan.android.foundation.models.UserIdUserActivities;
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload;
import com.dravivan.android.foundation.utils.DateUtils;

import java.util.Map;

@Keep
public class NetworkJobHelper {

    /**
     * Map key under which callers store the language variation; ACTIVITY, ACTIVITIES,
     * ACTIVITYGROUPS, ACTIVITYGROUP, LATESTNEXTSESSIONBANNERS, NEXTSESSIONBANNERSFORACTIVITYGROUP,
     * HEADERCARDS and the three paginated cases read it. The field is static and not final, so
     * assigning it elsewhere changes the key all those cases look up.
     */
    public static String LANGUAGE_VARIATION_PARAM = "languageVariation";

    /**
     * Picks which API call a create method builds, and its name() is the default job name. Each
     * constant is listed by at least one create method. PAGINATED_ACTIVITIES,
     * PAGINATED_ACTIVITYGROUPS and NEXTSESSIONBANNERS appear only in createPaginatedTask;
     * DISCOVERBANNERS, USERSHAREACTION, HEADERCARDS and EOS_RECOMMENDATIONS only in
     * createUnsavedTask; ADD_USERACTIVITIES and ACK_NOTIFICATION only in the object overload;
     * SAVE_USER_SETTINGS appears in both createTask forms. Passing a constant to a method that
     * does not list it returns an empty id.
     */
    public enum JobType {
        AUTH_EMAIL_LOGIN,
        AUTH_EMAIL_SIGNUP,
        AUTH_FACEBOOK_LOGIN,
        AUTH_FACEBOOK_SIGNUP,
        AUTH_SPOTIFY,

        USER,

        ACTIVITY,
        ACTIVITIES,
        ACTIVITYCARDS,
        ACTIVITYCARD,

        ACTIVITYGROUPS,
        ACTIVITYGROUP,

        GROUPCOLLECTIONS,
        GROUPCOLLECTION,

        TECHNIQUES,
        TECHNIQUE,

        USERACTIVITIES,
        USERACTIVITYGROUPS,
        ADD_USERACTIVITYGROUP,
        USERACTIVITYGROUP,
        REMOVE_USERACTIVITYGROUP,
        REACTIVATE_USERACTIVITYGROUP,
        RESET_USERACTIVITYGROUP,
        CHANGE_USERACTIVITYGROUPDURATION,
        USERSTATS,
        ADD_USERACTIVITIES,

        KIDS_MEDIA_BUNDLE,

        RESET_PASSWORD,

        USERTRIGGERS,
        ACK_USERTRIGGERS,

        IAB_PRODUCTS,
        IAB_SUB_PURCHASES,
        IAB_MAKE_PURCHASE,

        BUDDIES,

        SEND_FEEDBACK,

        PAGINATED_ACTIVITIES,
        PAGINATED_ACTIVITYGROUPS,

        TOTAL_MEDITATORS,

        ANDROIDBUYSCREENS,
        ANDROIDPROMOMODULES,

        DISCOVERBANNERS,
        ADD_USERACTIVITYGROUPDECORATION,

        LATESTNEXTSESSIONBANNERS,
        NEXTSESSIONBANNERS,
        NEXTSESSIONBANNERSFORACTIVITYGROUP,

        EVERYDAYHEADSPACEBANNER,

        USERTIMELINEENTRIES,
        USERHIGHLIGHTS,
        ACK_USERHIGHLIGHT,
        USERSHAREACTION,

        ANIMATIONGROUPS,

        HEADERCARDS,
        DAILYMEDITATION,
        ADD_USERFAVORITE,
        USERFAVORITES,

        GET_USER_SETTINGS,
        SAVE_USER_SETTINGS,
        NOTIFICATIONS,
        ACK_NOTIFICATION,
        USER_MINDFUL_MOMENTS_SETTINGS,
        SAVE_USER_MINDFUL_MOMENTS_SETTINGS,
        USER_REMINDER_SETTINGS,
        SAVE_USER_REMINDER_SETTINGS,
        REMINDERS,

        REFRESH_TAGGED_ACTIVITIES,
        EOS_RECOMMENDATIONS,
        OBSTACLE_GROUPS,

        GET_NEXT_USER_GUIDE,
        GET_NEXT_ACTIVE_USER_GUIDE,
        COMPLETE_USER_GUIDE,

        ORDERED_PACK_TILES
    }

    /**
     * Every job is added here, and the cancel methods reach the job manager through it.
     */
    private NetworkJobQueue networkJobQueue;
    /**
     * Each hsApi method is invoked while the switch evaluates the arguments of the enqueue call,
     * so the request object exists before the queue receives it.
     */
    private HSApi hsApi;

    /**
     * Both references are stored as given with no null check, so a null queue or API fails only
     * when a create or cancel method first dereferences it.
     */
    public NetworkJobHelper(NetworkJobQueue networkJobQueue, HSApi hsApi) {
        this.networkJobQueue = networkJobQueue;
        this.hsApi = hsApi;
    }

    /**
     * Uses the constant's name as the job name; for example, createTask(params, JobType.USER)
     * enqueues under "USER" at priority 1000 with the call built from params.get("userId").
     */
    public String createTask(Map<String, String> params, JobType jobType) {
        return createTask(params, jobType, jobType.name());
    }

    /**
     * Values come from params.get with fixed keys, so a missing key passes null into the API
     * method. Keys holding numbers or flags go through DateUtils.parseInteger or parseBoolean
     * first, while some cases pass page and limit as raw strings. Priorities take three levels:
     * 1000 for sign-in, writes and a few reads, 500 for most reads, and 0 for feedback and the
     * meditator total.
     */
    public String createTask(Map<String, String> params, JobType jobType, String tag) {
        // Stays empty when jobType has no case below, for example PAGINATED_ACTIVITIES or
        // DISCOVERBANNERS, so the caller receives an empty string and nothing is enqueued.
        String jobId = "";
        switch (jobType) {

            // The five sign-in cases use the builder form rather than the positional overload so
            // they can set requiresNetwork(false); each uses the tag as name and priority 1000.
            case AUTH_EMAIL_LOGIN:
                jobId = networkJobQueue.createNetworkJobAndAdd(new NetworkJobParams.Builder().name(tag).priority(1000)
                        .apiCall(hsApi.doLogin(params.get("email"), params.get("password"), params.get("platform"))).requiresNetwork(false).build());
                break;
            case AUTH_EMAIL_SIGNUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(new NetworkJobParams.Builder().name(tag).priority(1000)
                        .apiCall(hsApi.doSignup(params.get("email"), params.get("firstName"), params.get("lastName"), params.get("countryCode"), params.get("state"), params.get("language"), params.get("password"), params.get("platform"))).requiresNetwork(false).build());
                break;
            case AUTH_FACEBOOK_LOGIN:
                jobId = networkJobQueue.createNetworkJobAndAdd(new NetworkJobParams.Builder().name(tag).priority(1000)
                        .apiCall(hsApi.doFacebookLogin(params.get("facebookId"), params.get("platform"))).requiresNetwork(false).build());
                break;
            case AUTH_FACEBOOK_SIGNUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(new NetworkJobParams.Builder().name(tag).priority(1000)
                        .apiCall(hsApi.doFacebookSignup(params.get("email"), params.get("firstName"), params.get("lastName"), params.get("countryCode"), params.get("state"), params.get("language"), params.get("platform"), params.get("facebookId"))).requiresNetwork(false).build());
                break;
            case AUTH_SPOTIFY:
                jobId = networkJobQueue.createNetworkJobAndAdd(new NetworkJobParams.Builder().name(tag).priority(1000)
                        .apiCall(hsApi.doSpotifyLogin(params.get("spotifyCode"), params.get("spotifyRedirectURI"), params.get("platform"))).requiresNetwork(false).build());
                break;

            // From here on, every case in this method uses the positional (name, priority, call)
            // overload, which has no requiresNetwork argument.
            case USER:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.getUser(params.get("userId")));
                break;

            // activityId is parsed to an integer before the call is built, whereas ACTIVITYCARD
            // and GROUPCOLLECTION below pass their ids as strings.
            case ACTIVITY:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getActivity(DateUtils.parseInteger(params.get("activityId")), params.get(LANGUAGE_VARIATION_PARAM)));
                break;
            // page and limit are parsed here, but ACTIVITYGROUPS passes the same keys unparsed, so
            // the two cases accept similar maps yet hand different types to the API.
            case ACTIVITIES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getActivities(DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit")), params.get("activityGroupIds"), params.get("status"), params.get(LANGUAGE_VARIATION_PARAM)));
                break;
            case ACTIVITYCARDS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getActivityCards(DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit")), params.get("activityId")));
                break;
            case ACTIVITYCARD:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getActivityCard(params.get("activityCardId")));
                break;

            // page, limit and both id lists pass as raw strings; PAGINATED_ACTIVITYGROUPS builds
            // this same call from the same keys.
            case ACTIVITYGROUPS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getActivityGroups(params.get("page"), params.get("limit"), params.get("groupCollectionIds"), params.get("filterIds"), params.get(LANGUAGE_VARIATION_PARAM)));
                break;
            case ACTIVITYGROUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getActivityGroup(params.get("groupId"), params.get(LANGUAGE_VARIATION_PARAM)));
                break;

            case GROUPCOLLECTIONS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getGroupCollections(DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit")), params.get("category"), params.get("status")));
                break;
            case GROUPCOLLECTION:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getGroupCollection(params.get("collectionId")));
                break;

            case TECHNIQUES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getTechniques(DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit"))));
                break;
            case TECHNIQUE:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getTechnique(params.get("techniqueId")));
                break;

            // Only page and limit are parsed, and they sit after the filter strings in the
            // argument list, so any reordering must follow the hsApi signature rather than the
            // order used by ACTIVITIES.
            case USERACTIVITIES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserActivities(params.get("userId"), params.get("activitiesSince"), params.get("activityGroupIds"), params.get("status"), DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit")), params.get("order")));
                break;
            case USERACTIVITYGROUPS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserActivityGroups(DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit")), params.get("userId"), params.get("active"), params.get("userActivityGroupsSince")));
                break;
            // The writes to user activity groups (add, remove, reactivate, reset and change
            // duration) all use priority 1000, above the 500 of their reads.
            case ADD_USERACTIVITYGROUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.addUserActivityGroup(params.get("userId"), DateUtils.parseInteger(params.get("activityGroupId"))));
                break;
            case USERACTIVITYGROUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserActivityGroup(params.get("userActivityGroupId")));
                break;
            case REMOVE_USERACTIVITYGROUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.removeUserActivityGroup(params.get("userActivityGroupId")));
                break;
            case REACTIVATE_USERACTIVITYGROUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.reactivateUserActivityGroup(params.get("userActivityGroupId")));
                break;
            case RESET_USERACTIVITYGROUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.resetUserActivityGroup(params.get("userActivityGroupId")));
                break;
            // duration is the only numeric value in this group and is parsed; the group id stays a
            // string.
            case CHANGE_USERACTIVITYGROUPDURATION:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.changeUserActivityGroupDuration(params.get("userActivityGroupId"), DateUtils.parseInteger(params.get("duration"))));
                break;
            case USERSTATS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserStats(params.get("userId")));
                break;

            // Reads nothing from params, so an empty or even null map works here; the same holds
            // for TOTAL_MEDITATORS, ANDROIDBUYSCREENS, ANDROIDPROMOMODULES,
            // REFRESH_TAGGED_ACTIVITIES and OBSTACLE_GROUPS.
            case KIDS_MEDIA_BUNDLE:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getKidsMediaBundle());
                break;

            case RESET_PASSWORD:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.doResetPassword(params.get("email")));
                break;

            case USERTRIGGERS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserTriggers(params.get("userId")));
                break;
            case ACK_USERTRIGGERS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.ackUserTriggers(params.get("userId")));
                break;

            case IAB_PRODUCTS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getIabProducts(params.get("userId"), params.get("packageName"), params.get("showFreeTrialOverride"), params.get("experimentVariation")));
                break;
            case IAB_SUB_PURCHASES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getIabSubPurchases(params.get("googleSubscriptionId"), params.get("token")));
                break;
            // Only userId, voucherCode and iapReceipt come from params; the last three arguments
            // are always null, 0 and false on this path.
            case IAB_MAKE_PURCHASE:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.postUserSubscription(params.get("userId"), params.get("voucherCode"), params.get("iapReceipt"), null, 0, false));
                break;

            case BUDDIES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getBuddies(params.get("userId")));
                break;

            // Priority 0 is shared only with TOTAL_MEDITATORS and is the lowest level this helper
            // uses.
            case SEND_FEEDBACK:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 0,
                        hsApi.postUserFeedback(params.get("userId"), params.get("rating"), params.get("feedback"), params.get("platform"), params.get("version")));
                break;

            case TOTAL_MEDITATORS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 0,
                        hsApi.getTotalMeditators());
                break;
            case ANDROIDBUYSCREENS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getAndroidBuyScreens());
                break;
            case ANDROIDPROMOMODULES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getAndroidPromoModules());
                break;
            case LATESTNEXTSESSIONBANNERS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getLatestNextSessionBanner(params.get("userId"), params.get(LANGUAGE_VARIATION_PARAM)));
                break;
            case NEXTSESSIONBANNERSFORACTIVITYGROUP:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getNextSessionBannerForActivityGroup(params.get("userId"), params.get("activityGroupId"), params.get(LANGUAGE_VARIATION_PARAM)));
                break;
            case ADD_USERACTIVITYGROUPDECORATION:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.addUserActivityGroupDecoration(params.get("userId"), params.get("activityGroupId")));
                break;
            case EVERYDAYHEADSPACEBANNER:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getEverydayHeadspaceBanner(params.get("date"), params.get("userId")));
                break;
            // onlyUnacknowledged goes through DateUtils.parseBoolean, so callers store the flag as
            // a string in the map.
            case USERHIGHLIGHTS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserHighlights(params.get("userId"), DateUtils.parseBoolean(params.get("onlyUnacknowledged"))));
                break;
            case ACK_USERHIGHLIGHT:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.acknowledgeUserHighlight(params.get("userHighlightId")));
                break;
            // limit and page pass as strings and in the order limit then page, the reverse of the
            // cases that parse them.
            case USERTIMELINEENTRIES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserTimelineEntries(params.get("userId"), params.get("eventType"), params.get("limit"), params.get("page"), params.get("eventOccurredBefore"), params.get("eventOccurredAfter"), params.get("utcOffset")));
                break;
            case ANIMATIONGROUPS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getAnimationGroups(params.get("userId")));
                break;
            // This read is enqueued at priority 1000, the same level as the favorite write below
            // it.
            case USERFAVORITES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.getUserFavorite(params.get("userId"), params.get("activityIds")));
                break;
            case ADD_USERFAVORITE:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.postUserFavorite(params.get("userId"), params.get("activityId")));
                break;
            // In the string-map form, userSettings passes as a plain string; the object overload
            // further down sends a UserSettingPayload through the builder with
            // requiresNetwork(false) instead.
            case SAVE_USER_SETTINGS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.saveUserSettings(params.get("userId"), params.get("userSettings")));
                break;
            case GET_USER_SETTINGS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserSettings(params.get("userId")));
                break;

            case DAILYMEDITATION:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getDailyMeditations(params.get("date"), params.get("utcOffset"), params.get("userId")));
                break;

            case NOTIFICATIONS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getNotifications(params.get("userId")));
                break;
            case USER_MINDFUL_MOMENTS_SETTINGS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserMindfulMomentsSettings(params.get("userId")));
                break;
            // Three of the four arguments are parsed: the two flags through parseBoolean and
            // dailyMomentsCount through parseInteger.
            case SAVE_USER_MINDFUL_MOMENTS_SETTINGS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.saveUserMindfulMomentsSettings(params.get("userId"), DateUtils.parseBoolean(params.get("migratedToServer")), DateUtils.parseInteger(params.get("dailyMomentsCount")), DateUtils.parseBoolean(params.get("isEnabled"))));
                break;
            case USER_REMINDER_SETTINGS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getUserRemindersSettings(params.get("userId")));
                break;
            // reminderTime and frequency stay strings while both flags are parsed; isEnabled comes
            // before migratedToServer here, the reverse of the mindful moments case above.
            case SAVE_USER_REMINDER_SETTINGS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.saveUserRemindersSettings(params.get("userId"), params.get("reminderTime"), params.get("frequency"), DateUtils.parseBoolean(params.get("isEnabled")),
                                DateUtils.parseBoolean(params.get("migratedToServer"))));
                break;
            case GET_NEXT_USER_GUIDE:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 500,
                        hsApi.getNextUserGuide(params.get("userId")));
                break;
            // Unlike GET_NEXT_USER_GUIDE at 500, this variant is enqueued at priority 1000.
            case GET_NEXT_ACTIVE_USER_GUIDE:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.getNextActiveUserGuide(params.get("userId")));
                break;
            case COMPLETE_USER_GUIDE:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, 1000,
                        hsApi.completeUserGuide(params.get("userId"), params.get("onboardingType"), params.get("nextOnboardingType")));
                break;
            // limit is the only input, and it is parsed; no userId is read.
            case REMINDERS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag,  500,
                        hsApi.getReminders(DateUtils.parseInteger(params.get("limit"))));
                break;
            case REFRESH_TAGGED_ACTIVITIES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag,  500,
                        hsApi.refreshTaggedActivities());
                break;
            case OBSTACLE_GROUPS:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag,  500,
                        hsApi.getObstacleGroups());
                break;
            // userId stays a string, while page and limit are parsed.
            case ORDERED_PACK_TILES:
                jobId = networkJobQueue.createNetworkJobAndAdd( tag,  500,
                        hsApi.getOrderedPackTiles(params.get("userId"), DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit"))));
                break;
        }
        // The id comes straight from the queue; only an unmatched type leaves it as the empty
        // string set above.
        return jobId;
    }

    /**
     * Turns request logging on by default.
     */
    public String createPaginatedTask(Map<String, String> params, JobType jobType) {
        return createPaginatedTask(params, jobType, true);
    }

    /**
     * Enqueues one of three paginated jobs, always named jobType.name() and always at priority
     * 500, so no custom tag can be given. Each case passes the string produced from its call
     * through the e().a chain, rather than the call object itself, together with the logging flag.
     * The params keys match those of the corresponding createTask cases.
     */
    public String createPaginatedTask(Map<String, String> params, JobType jobType, boolean isRequestLoggingEnabled) {
        String jobId = "";
        switch (jobType) {

            // Uses the same keys and raw string page and limit as ACTIVITYGROUPS in createTask;
            // only the queue entry point and what is handed to it differ.
            case PAGINATED_ACTIVITYGROUPS:
                jobId = networkJobQueue.createPaginatedNetworkJobAndAdd(jobType.name(), 500,
                        hsApi.getActivityGroups(params.get("page"), params.get("limit"), params.get("groupCollectionIds"), params.get("filterIds"), params.get(LANGUAGE_VARIATION_PARAM)).e().a.toString(), isRequestLoggingEnabled);
                break;

            // Mirrors ACTIVITIES, with page and limit parsed to integers before the call is built.
            case PAGINATED_ACTIVITIES:
                jobId = networkJobQueue.createPaginatedNetworkJobAndAdd(jobType.name(), 500,
                        hsApi.getActivities(DateUtils.parseInteger(params.get("page")), DateUtils.parseInteger(params.get("limit")), params.get("activityGroupIds"), params.get("status"), params.get(LANGUAGE_VARIATION_PARAM)).e().a.toString(), isRequestLoggingEnabled);
                break;
            // NEXTSESSIONBANNERS has no case in createTask, so this method is its only route onto
            // the queue; page and limit stay strings.
            case NEXTSESSIONBANNERS:
                jobId = networkJobQueue.createPaginatedNetworkJobAndAdd(jobType.name(), 500,
                        hsApi.getNextSessionBanners(params.get("userId"), params.get("page"), params.get("limit"), params.get(LANGUAGE_VARIATION_PARAM)).e().a.toString(), isRequestLoggingEnabled);
                break;

        }
        // Empty when jobType is not one of the three paginated cases.
        return jobId;
    }

    /**
     * Adds jobs through createUnsavedNetworkJobAndAdd, always named jobType.name(), because there
     * is no tag parameter. USERSHAREACTION is enqueued at priority 1000 and the other three at
     * 500; any other type returns an empty string.
     */
    public String createUnsavedTask(Map<String, String> params, JobType jobType) {
        String jobId = "";
        switch (jobType) {
            case DISCOVERBANNERS:
                jobId = networkJobQueue.createUnsavedNetworkJobAndAdd(jobType.name(), 500,
                        hsApi.getDiscoverBanners(params.get("userId"), params.get("category")));
                break;
            case USERSHAREACTION:
                jobId = networkJobQueue.createUnsavedNetworkJobAndAdd(jobType.name(), 1000,
                        hsApi.postUserShareAction(params.get("shareType"), params.get("userId"), params.get("activityId"), params.get("highlightId")));
                break;
            // variation is parsed to an integer, while forDate, utcOffset and the language
            // variation pass as strings.
            case HEADERCARDS:
                jobId = networkJobQueue.createUnsavedNetworkJobAndAdd(jobType.name(), 500,
                        hsApi.getHeaderCards(params.get("forDate"), params.get("userId"), DateUtils.parseInteger(params.get("variation")), params.get("utcOffset"), params.get(LANGUAGE_VARIATION_PARAM)));
                break;
            case EOS_RECOMMENDATIONS:
                jobId = networkJobQueue.createUnsavedNetworkJobAndAdd(jobType.name(), 500,
                        hsApi.getEOSRecommendations(params.get("userId"), params.get("activityId"), params.get("date"), params.get("utcOffset")));
                break;
        }
        return jobId;
    }

    /**
     * The name defaults to jobType.name(), as in the map overload.
     */
    public String createTask(Object jobRequestObject, JobType jobType) {
        return createTask(jobRequestObject, jobType, jobType.name());
    }

    /**
     * jobRequestObject is cast to the type each case expects. A mismatched object throws
     * ClassCastException while the arguments are evaluated, before anything is enqueued, and a
     * null object passes the cast as null. The two positional cases hand both the tag and the type
     * name to the queue.
     */
    public String createTask(Object jobRequestObject, JobType jobType, String tag) {
        String jobId = "";
        switch (jobType) {

            case ADD_USERACTIVITIES:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, jobType.name(), 1000,
                        hsApi.addUserActivities((UserIdUserActivities) jobRequestObject));
                break;

            // Sends the typed payload through the builder with requiresNetwork(false) and the tag
            // as its only name, unlike the other two cases in this method.
            case SAVE_USER_SETTINGS:
                jobId = networkJobQueue.createNetworkJobAndAdd(new NetworkJobParams.Builder().name(tag).priority(1000)
                        .apiCall(hsApi.saveUserSettings((UserSettingPayload) jobRequestObject)).requiresNetwork(false).build());
                break;
            case ACK_NOTIFICATION:
                jobId = networkJobQueue.createNetworkJobAndAdd(tag, jobType.name(), 1000,
                        hsApi.ackNotification((AckNotificationBody) jobRequestObject));
                break;
        }
        return jobId;
    }

    /**
     * Delegates to the queue's job manager with no tags, so the constraint alone decides which
     * jobs are cancelled.
     */
    public void cancelJobs(TagConstraint tagConstraint) {
        networkJobQueue.getJobManager().cancelJobs(tagConstraint);
    }

    /**
     * Passes the tags through unchanged; the constraint decides how jobs are matched against them.
     */
    public void cancelJobs(TagConstraint tagConstraint, String... tags) {
        networkJobQueue.getJobManager().cancelJobs(tagConstraint, tags);
    }

}
