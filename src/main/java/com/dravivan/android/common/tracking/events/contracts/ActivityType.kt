/*
 * Closed set of activity types, each holding the exact string sent as its type. The strings mix
 * spaces, underscores and capitals and are sent verbatim, so editing one changes the reported
 * value.
 */
package com.dravivan.android.common.tracking.events.contracts

sealed class ActivityType(val type: String) {
    /**
     * The type string prefixes the argument, e.g. ReminderAdded("daily").type is "daily reminder
     * added".
     */
    class ReminderAdded(reminderType: String) : ActivityType("$reminderType reminder added")
    class ReminderRemoved(reminderType: String) : ActivityType("$reminderType reminder removed")
    /**
     * These two are plain classes, not objects, so each call builds a new instance that is not
     * equal to another; match them with `is`.
     */
    class MindfulMomentsReminderAdded : ActivityType("mindful moments reminder added")
    class MindfulMomentsReminderRemoved : ActivityType("mindful moments reminder removed")
    object RecommendationsAdded : ActivityType("recommendations added")
    object RecommendationsRemoved : ActivityType("recommendations removed")
    object RemindersPushEnabled : ActivityType("reminders_push_enabled")
    object MindfulMomentsPushEnabled : ActivityType("mindful_moments_push_enabled")
    object Search : ActivityType("search")
    object ContentConsumed : ActivityType("content_consumed")
    object Cta : ActivityType("cta")
    object Onboarding : ActivityType("onboarding")
    object Share : ActivityType("share")
    object UpdateLanguagePreference : ActivityType("update language preference")
    object Challenge : ActivityType("challenge")
    object Survey : ActivityType("survey")
    object Impression : ActivityType("impression")
    object ExperimentViewed : ActivityType("experiment viewed")
    object FreeTrial : ActivityType("Free Trial")
    object App : ActivityType("app")
    object Retention : ActivityType("retention")

    /**
     * The class name and the sent string differ: this one sends "updated player voice".
     */
    object UpdatedPlayerAuthor : ActivityType("updated player voice")
    object UpdatedPlayerDuration : ActivityType("updated player duration")

    object Upsell : ActivityType("upsell")
}
