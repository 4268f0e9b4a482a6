/*
 * Gathers the strings used to recognize and build deeplinks: parameter keys at top level, path
 * templates in Path and link origins in Host. A few helpers build internal android-app URIs by
 * plain string concatenation, and two predicates classify an incoming deeplink string. Both
 * predicates work on the raw string, so a caller must pass it in the same form as the constants it
 * is compared with.
 */
package com.dravivan.android.common.deeplinks

/**
 * This is a collection of businesses specific details applicable to deeplinks
 */
object DeeplinkConstants {
    /**
     * Ends in a slash so createNavLoginUri can append the boolean straight after it.
     */
    private const val LOGIN_NAVIGATION_DEEPLINK = "android-app://com.dravivan.android/login/"
    const val BRANCH_LINK_COMMAND = "BRANCH_LINK_COMMAND"
    const val LOCAL_MULTIPLE_FORCE_BUCKET = "local_multiple_force_bucket"

    /**
     * The two keys match the {assessmentType} and {assessmentId} placeholders in
     * Path.ASSESSMENT_OLD.
     */
    const val PATH_ASSESSMENT = "assessment"
    const val PARAM_ASSESSMENT_TYPE = "assessmentType"
    const val PARAM_ASSESSMENT_ID = "assessmentId"

    // Branch Parameters
    const val BRANCH_DEEPLINK_PATH_KEY = "\$deeplink_path"
    /**
     * The leading plus sign is part of the key and must match exactly.
     */
    const val BRANCH_DEEPLINK_NON_BRANCH_KEY = "+non_branch_link"
    const val BRANCH_ADJUST_DEEPLINK_PATH_KEY = "adjust_deeplink"

    // User friendly parameters
    const val CONTENT_ID_PARAMETER_KEY = "contentId"

    /**
     * String templating renders the flag as true or false, so the result ends in /login/true or
     * /login/false.
     */
    fun createNavLoginUri(isDeferredReg: Boolean) = "$LOGIN_NAVIGATION_DEEPLINK$isDeferredReg"

    const val SIGNATURE_MEMBEROUTCOMES_LATER = "/memberoutcomes/later"

    /**
     * Templates where names in braces mark variable segments; most start with a slash, but SHARE,
     * SYSTEM_NOTIFICATIONS_SETTINGS and GROUP_MEDITATION_APPLINK do not.
     */
    object Path {
        const val ONBOARDING_REASON = "/onboarding/reason-screen"

        const val GDPR = "/gdpr"
        const val HOME = "/home"
        const val BLUE_SKY_FULL = "/bluesky-full"
        const val BLUE_SKY_LIMITED = "/bluesky-limited"
        const val CONTENT_INFO = "/content/{contentId}"
        const val CONTENT_INFO_SLEEP = "/sleep-content/{contentId}"

        const val MODE = "/modes/{mode}"
        const val MODE_TODAY = "/modes/today"
        const val MODE_FEATURED = "/modes/{mode}/featured"
        const val MODE_TOPIC = "/modes/{mode}/topics/{topicId}"
        const val MODE_CONTENT = "/modes/{mode}/content/{contentId}"
        const val EXPLORE = "/explore"
        const val EXPLORE_TOPIC = "/explore/{topicId}"
        const val EXPLORE_TOPICS_ID = "/explore/topics/{topicId}"

        const val INBOX = "/inbox"
        const val NOTIFICATION_INBOX = "/notification-inbox"
        const val SHARE = "share/" // We also support "share/shareId" (without preceding "/")
        const val SHARE_ID = "/share/{shareId}"
        const val WAKEUP = "/wakeup"
        const val BUY = "/buy"
        const val FREE_TRIAL = "/freetrial"
        const val FAVORITES = "/favorites"
        const val SLEEP = "/sleep"
        const val ASSESSMENT = "/assessment/{assessmentType}"
        const val ASSESSMENT_PROFILE = "/profile/assessment/{assessmentType}"
        const val ASSESSMENT_OLD = "/assessment/{assessmentType}/{assessmentId}"
        const val CHALLENGE = "/challenge/{slug}"
        const val MINDFUL_MOMENT_TODAY = "/mindfulmoment/today"
        const val JOURNEY = "/profile/journey"
        const val JOURNEY_DETAIL = "/profile/journey/detail"
        const val DOWNLOADS = "/profile/downloads"
        const val STATS = "/profile/stats"
        const val NOTIFICATIONS = "/profile/settings/notifications"
        const val NOTIFICATIONS_MEDITATION = "/profile/settings/notifications/meditation-reminders"
        const val NOTIFICATIONS_WAKE_UP = "/profile/settings/notifications/wakeup-reminders"
        const val NOTIFICATIONS_MINDFUL_MOMENTS = "/profile/settings/notifications/mindful-moments"
        const val NOTIFICATIONS_BEDTIME = "/profile/settings/notifications/bedtime-reminders"
        const val NOTIFICATIONS_RECOMMENDATIONS = "/profile/settings/notifications/recommendations"
        const val NOTIFICATIONS_GOAL = "/profile/settings/notifications/goal-setting"
        const val LANGUAGES = "/languages"
        const val SETTINGS = "/profile/settings"
        const val EDHS = "/edhs"
        const val RECENTS = "/recents"
        const val LIBRARY = "/library"
        const val LIBRARY_TOPIC = "/library/topic/{topicId}"

        // Housekeeping Notifications
        const val SYSTEM_NOTIFICATIONS_SETTINGS = "push/prompt"

        // Referral
        const val REFERRAL = "/referral"

        // Discount
        const val DISCOUNT = "/retentionoffer"

        // group meditation
        const val GROUP_MEDITATION_DEEPLINK = "/groupMeditation"
        /**
         * Built at compile time from another const, giving /groupMeditation/{liveEventId}.
         */
        const val GROUP_MEDITATION_ID = "$GROUP_MEDITATION_DEEPLINK/{liveEventId}"
        const val GROUP_MEDITATION_APPLINK = "group-meditation/{liveEventId}"

        // Goal setting
        const val GOAL_SETTING_START = "/goal-setting/start-reflection"
        const val GOAL_SETTING_SET = "/goal-setting/set-goal"

        // Buddies
        const val BUDDY_REQUEST_DEEPLINK = "/buddy/request/{userIdHash}"
        /**
         * Differs from BUDDY_REQUEST_DEEPLINK only by the extra {referralCode} segment; both count
         * as profile deeplinks.
         */
        const val BUDDY_REQUEST_APPLINK = "/buddy/request/{referralCode}/{userIdHash}"
        const val BUDDY_REQUEST_ACCEPTED = "/buddy/requestaccepted"
        const val BUDDY_NEW_MESSAGE = "/buddy/new-message"

        const val GROUP_MEDITATION_BASECAMP = "/explore/group_meditation_basecamp"
    }

    /**
     * Only the two BRANCH entries carry an {id} placeholder; DIRECT and HS_PACKAGE are scheme
     * prefixes ending in ://, and the SENDGRID entries pair three hosts with ls and wf click
     * paths.
     */
    object Host {
        const val BRANCH = "https://company.applink.example/{id}"
        const val BRANCH_ALTERNATIVE = "https://company-alternate.applink.example/{id}"

        const val APPLINK = "https://short.example"
        const val DIRECT = "mindora://"
        const val HS_PACKAGE = "com.dravivan.android://"

        const val SENDGRID_LINK_LS = "https://links.info.company.example/uni/ls/click"

        const val SENDGRID_MESSAGE_LS = "https://links.message.company.example/uni/ls/click"
        const val SENDGRID_NOTIFICATIONS_LS = "https://links.notifications.company.example/uni/ls/click"

        const val SENDGRID_LINK_WF = "https://links.info.company.example/uni/wf/click"
        const val SENDGRID_MESSAGE_WF = "https://links.message.company.example/uni/wf/click"
        const val SENDGRID_NOTIFICATIONS_WF = "https://links.notifications.company.example/uni/wf/click"
    }

    fun createCancellationValuePropUri(reason: String, cancellationFeedback: String?): String {
        var uri = "android-app://com.dravivan.android/sub-cancellation-value-prop/reason=$reason"

        // The feedback pair is added only when non-null and neither value is encoded, e.g. reason
        // price with feedback late gives .../reason=price&cancellationFeedback=late.
        if (cancellationFeedback != null) {
            uri += "&cancellationFeedback=$cancellationFeedback"
        }
        return uri
    }

    /**
     * Uses exact string equality, so only the listed constants or the literal newEmail return
     * true; null, and a filled-in path such as /assessment/sleep, return false.
     */
    fun isDeeplinkToProfile(deepLink: String?): Boolean {
        return when (deepLink) {
            null -> false
            Path.ASSESSMENT,
            Path.BUDDY_REQUEST_APPLINK,
            Path.JOURNEY,
            Path.DOWNLOADS,
            Path.STATS,
            Path.NOTIFICATIONS,
            Path.NOTIFICATIONS_MEDITATION,
            Path.NOTIFICATIONS_MINDFUL_MOMENTS,
            Path.NOTIFICATIONS_WAKE_UP,
            Path.NOTIFICATIONS_BEDTIME,
            Path.NOTIFICATIONS_RECOMMENDATIONS,
            Path.GDPR,
            Path.REFERRAL,
            Path.LANGUAGES,
            "newEmail",
            Path.SETTINGS,
            Path.NOTIFICATIONS_GOAL,
            Path.BUDDY_REQUEST_DEEPLINK,
            Path.BUDDY_REQUEST_ACCEPTED,
            Path.BUDDY_NEW_MESSAGE,
            -> true
            else -> false
        }
    }

    fun shouldResumeAfterAuth(deepLink: String?): Boolean {
        // Prefix test against share/ with no leading slash, so share/abc gives true while
        // /share/abc gives false; a null deeplink falls to false through the elvis default.
        return deepLink?.startsWith(Path.SHARE) ?: false
    }
}
