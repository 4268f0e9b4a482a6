/*
 * Lists the activity types; each holds the text sent as the event type. Entries declared as object
 * are single shared instances. Entries declared as class make a new instance on each use, and
 * since they are not data classes, two instances are never equal, so match them with is.
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class ActivityType(val type: String) {
    /**
     * This is a class, so each use creates a new instance; compare it with is, not with ==.
     */
    class MeditationReminderStatsigOperation : ActivityType("meditation reminder statsig operation")
    object CareTab : ActivityType("care tab")
    object AffirmativeConsentCheckboxTap : ActivityType("affirmative consent logging checkbox tapped")
    object AffirmativeConsentError : ActivityType("affirmative consent logging error state shown")
    object App : ActivityType("app")
    object Challenge : ActivityType("challenge")
    object Cta : ActivityType("cta")
    object Deeplink : ActivityType("deeplink")
    object ExperimentViewed : ActivityType("experiment viewed")
    /**
     * Differs from PurchasedFreeTrial ("free trial") only in letter case, so the two strings are
     * distinct values.
     */
    object FreeTrial : ActivityType("Free Trial")
    object Impression : ActivityType("impression")
    /** Mindful moments */
    class MindfulMomentsReminderAdded : ActivityType("mindful moments reminder added")
    class MindfulMomentsReminderRemoved : ActivityType("mindful moments reminder removed")
    /**
     * Some strings use underscores and others use spaces, and each must stay exactly as written to
     * match the existing event names.
     */
    object MindfulMomentsPushEnabled : ActivityType("mindful_moments_push_enabled")
    object NotificationsAuthorized : ActivityType("notifications authorized")
    object NotificationsDenied : ActivityType("notifications denied")
    object Onboarding : ActivityType("onboarding")
    object PurchasedFreeTrial : ActivityType("free trial")
    object PurchasedPaying : ActivityType("paying")
    /**
     * The text is built from the argument, so "daily" gives "daily reminder added";
     * ReminderRemoved works the same way with "removed".
     */
    class ReminderAdded(reminderType: String) : ActivityType("$reminderType reminder added")
    class ReminderRemoved(reminderType: String) : ActivityType("$reminderType reminder removed")
    object RemindersPushEnabled : ActivityType("reminders_push_enabled")
    object Retention : ActivityType("retention")
    object Search : ActivityType("search")
    object Share : ActivityType("share")
    object Survey : ActivityType("survey")
    object UnknownActivityType : ActivityType("unknown")
    /**
     * The sent text says "voice", not "author".
     */
    object UpdatedPlayerAuthor : ActivityType("updated player voice")
    object UpdatedPlayerDuration : ActivityType("updated player duration")
    object Upsell : ActivityType("upsell")
    object UpdateLanguagePreference : ActivityType("update language preference")

    object ContentDownload: ActivityType("content download")

    object ContentConsumed: ActivityType("content_consumed")

    object ContentShare: ActivityType("content_share")

    /** Recommendations */
    object RecommendationsRemoved: ActivityType("recommendations removed")
    object RecommendationsAdded: ActivityType("recommendations added")
}
