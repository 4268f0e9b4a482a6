/*
 * Collects the host prefixes, path templates and parameter keys used to recognise and build in-app
 * links. It also has helpers that build a cancellation redirect URI and classify a path string.
 * Path templates mark variable segments with braces, and the PARAM_ keys name those segments, for
 * example {assessmentType} in ASSESSMENT and PARAM_ASSESSMENT_TYPE. The classification helpers
 * compare whole strings or prefixes against these constants, so renaming or reshaping a constant
 * changes which links they accept.
 */
package com.dravivan.android.core.common.deeplinks

object DeeplinkConstants {
    /**
     * Scheme or URL prefixes; the entries containing {id} carry a placeholder segment, and
     * HS_CARE_PREFIX is the prefix that DeeplinkHelper rewrites the GINGER_DIRECT scheme into.
     */
    object Host {
        const val APPLINK = "https://short-link.example"
        const val BRANCH = "https://app-link.example/{id}"
        const val BRANCH_ALTERNATIVE = "https://app-link-alternate.example/{id}"
        const val DIRECT = "headspace://"
        const val HS_PACKAGE = "com.dravivan.android://"
        const val GINGER_DIRECT = "gingerio://"
        const val HS_CARE_PREFIX = "headspace://care/"
        const val SENDGRID_LINK_WF = "https://links.info.mailer.example/uni/wf/click"
        const val SENDGRID_LINK_LS = "https://links.info.mailer.example/uni/ls/click"
        const val SENDGRID_MESSAGE_WF = "https://links.message.mailer.example/uni/wf/click"
        const val SENDGRID_MESSAGE_LS = "https://links.message.mailer.example/uni/ls/click"
        const val SENDGRID_NOTIFICATIONS_WF = "https://links.notifications.mailer.example/uni/wf/click"
        const val SENDGRID_NOTIFICATIONS_LS = "https://links.notifications.mailer.example/uni/ls/click"
    }

    /**
     * Most entries start with a slash, but SHARE, NEW_EMAIL, GUIDED_PROGRAMS,
     * GROUP_MEDITATION_APPLINK and SYSTEM_NOTIFICATIONS_SETTINGS do not, so any exact comparison
     * must use the same form.
     */
    object Path {
        /**
         * shouldResumeAfterAuth compares this as a prefix, so any link beginning with this text
         * counts, whatever follows it.
         */
        const val SHARE = "share/"
        const val HOME = "/home"
        const val EXPLORE = "/explore"
        const val SLEEP = "/sleep"
        const val WAKEUP = "/wakeup"
        const val MODE_TODAY = "/modes/today"
        const val EDHS = "/edhs"
        const val CARE = "/care"
        const val NEW_EMAIL = "newEmail"
        const val GDPR = "/gdpr"
        const val INBOX = "/inbox"
        const val NOTIFICATION_INBOX = "/notification-inbox"
        /**
         * Braced names such as {contentId} are placeholders, and CONTENT_ID_PARAMETER_KEY holds
         * the same name.
         */
        const val CONTENT_INFO = "/content/{contentId}"
        const val CONTENT_INFO_SLEEP = "/sleep-content/{contentId}"
        const val MODE = "/modes/{mode}"
        const val MODE_FEATURED = "/modes/{mode}/featured"
        const val MODE_CONTENT = "/modes/{mode}/content/{contentId}"
        const val MODE_TOPIC = "/modes/{mode}/topics/{topicId}"
        const val EXPLORE_TOPIC = "/explore/{topicId}"
        const val EXPLORE_TOPICS_ID = "/explore/topics/{topicId}"
        const val CHALLENGE = "/challenge/{slug}"
        const val BLUE_SKY_FULL = "/bluesky-full"
        const val BLUE_SKY_LIMITED = "/bluesky-limited"
        const val ASSESSMENT = "/assessment/{assessmentType}"
        const val ASSESSMENT_OLD = "/assessment/{assessmentType}/{assessmentId}"
        const val ASSESSMENT_PROFILE = "/profile/assessment/{assessmentType}"
        const val GUIDED_PROGRAMS = "guided-programs/{guidedProgramSlug}/{guidedProgramScreen}"
        const val GROUP_MEDITATION_BASECAMP = "/explore/group_meditation_basecamp"
        const val GROUP_MEDITATION_DEEPLINK = "/groupMeditation"
        const val GROUP_MEDITATION_ID = "/groupMeditation/{liveEventId}"
        const val GROUP_MEDITATION_APPLINK = "group-meditation/{liveEventId}"
        const val FAVORITES = "/favorites"
        const val RECENTS = "/recents"
        const val DOWNLOADS = "/profile/downloads"
        const val SETTINGS = "/profile/settings"
        const val SYSTEM_NOTIFICATIONS_SETTINGS = "push/prompt"
        const val NOTIFICATIONS = "/profile/settings/notifications"
        const val NOTIFICATIONS_MEDITATION = "/profile/settings/notifications/meditation-reminders"
        const val NOTIFICATIONS_WAKE_UP = "/profile/settings/notifications/wakeup-reminders"
        const val NOTIFICATIONS_MINDFUL_MOMENTS = "/profile/settings/notifications/mindful-moments"
        const val NOTIFICATIONS_RECOMMENDATIONS = "/profile/settings/notifications/recommendations"
        const val NOTIFICATIONS_GOAL = "/profile/settings/notifications/goal-setting"
        const val JOURNEY = "/profile/journey"
        const val JOURNEY_DETAIL = "/profile/journey/detail"
        const val STATS = "/profile/stats"
        const val LIBRARY = "/library"
        const val LIBRARY_TOPIC = "/library/topic/{topicId}"
        const val BUY = "/buy"
        const val REFERRAL = "/referral"
        const val LANGUAGES = "/languages"
        const val LANGUAGES_CARE = "/languages-care"
        const val MINDFUL_MOMENT_TODAY = "/mindfulmoment/today"
        const val SHARE_ID = "/share/{shareId}"
        const val UPSELL_THERAPY = "/upsell/therapy"
        const val UPSELL_COACHING = "/upsell/coaching"
        const val UPSELL_CONTENT_D2C = "/upsell/d2c-content"
        const val DISCOUNT = "/retentionoffer"
        const val GOAL_SETTING_SET = "/goal-setting/set-goal"
        const val GOAL_SETTING_START = "/goal-setting/start-reflection"
        const val FREE_TRIAL = "/freetrial"
        const val INTERACTIVE_JOURNALING = "/interactive-journaling"
        const val CARE_DYNAMIC_PATH = "/care/{path}"
        const val CARE_DYNAMIC_PATH_EXT = "/care/{path}/{pathExt}"
        const val ONBOARDING_REASON = "/onboarding/reason-screen"
    }

    /**
     * These segment names match the brace placeholders in the CARE_DYNAMIC_PATH, ASSESSMENT and
     * GUIDED_PROGRAMS templates.
     */
    const val PARAM_DYNAMIC_PATH = "path"
    const val PARAM_DYNAMIC_PATH_EXT = "pathExt"
    const val PARAM_ASSESSMENT_TYPE = "assessmentType"
    const val PARAM_ASSESSMENT_ID = "assessmentId"
    const val PARAM_GUIDED_PROGRAM_SLUG = "guidedProgramSlug"
    const val PARAM_GUIDED_PROGRAM_SCREEN = "guidedProgramScreen"
    const val PATH_ASSESSMENT = "assessment"
    const val SIGNATURE_MEMBEROUTCOMES_LATER = "/memberoutcomes/later"
    const val LOCAL_MULTIPLE_FORCE_BUCKET = "local_multiple_force_bucket"
    /**
     * The dollar sign is escaped so Kotlin keeps it as a literal character instead of starting a
     * string template.
     */
    const val BRANCH_DEEPLINK_PATH_KEY = "\$deeplink_path"
    const val BRANCH_LINK_COMMAND = "BRANCH_LINK_COMMAND"
    const val BRANCH_ADJUST_DEEPLINK_PATH_KEY = "adjust_deeplink"
    const val CONTENT_ID_PARAMETER_KEY = "contentId"
    const val BRANCH_DEEPLINK_NON_BRANCH_KEY = "+non_branch_link"

    /**
     * Appends the reason as given and, only for non-null feedback, an &cancellationFeedback= pair.
     * For example, reason "price" with feedback "cost" gives a URI ending in
     * reason=price&cancellationFeedback=cost, while null feedback makes it end at reason=price.
     */
    fun createCancellationValuePropUri(reason: String, cancellationFeedback: String?): String {
        var redirectUri = "android-app://com.dravivan.android/sub-cancellation-value-prop/reason=$reason"
        cancellationFeedback?.let { redirectUri += "&cancellationFeedback=$it" }
        return redirectUri
    }

    /**
     * Exact string match against a fixed set of seventeen Path constants, and null or any other
     * string returns false. For example, JOURNEY matches but JOURNEY_DETAIL does not, and a path
     * with query text appended does not match either.
     */
    fun isDeeplinkToProfile(deepLink: String?): Boolean {
        return when (deepLink) {
            Path.DOWNLOADS,
            Path.SETTINGS,
            Path.NOTIFICATIONS,
            Path.NOTIFICATIONS_MEDITATION,
            Path.NOTIFICATIONS_WAKE_UP,
            Path.NOTIFICATIONS_MINDFUL_MOMENTS,
            Path.NOTIFICATIONS_RECOMMENDATIONS,
            Path.NEW_EMAIL,
            Path.JOURNEY,
            Path.STATS,
            Path.NOTIFICATIONS_GOAL,
            Path.LANGUAGES,
            Path.LANGUAGES_CARE,
            Path.GDPR,
            Path.ASSESSMENT,
            Path.DISCOUNT,
            Path.REFERRAL -> true
            else -> false
        }
    }

    /**
     * True only when the string starts with SHARE, and null yields false through the elvis
     * fallback. For example, "share/abc" is true, but "/share/abc" is false because of its leading
     * slash.
     */
    fun shouldResumeAfterAuth(deepLink: String?): Boolean {
        return deepLink?.startsWith(Path.SHARE) ?: false
    }
}
