package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.BaseRegistry
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * The links of AppDeepLinkModule: each annotated method of DeeplinkIntents with its templates. No
 * annotation processor runs in this build, so the list is kept here by hand, in step with the
 * annotations.
 */
class AppDeepLinkModuleRegistry : BaseRegistry(
    listOf(
        appLinks("createAssessmentIntent", "/assessment/{assessmentType}", "/assessment/{assessmentType}/{assessmentId}", "/profile/assessment/{assessmentType}"),
        appLinks("createBasecampGroupMeditationIntent", "/explore/group_meditation_basecamp"),
        appLinks("createBlueskyFullIntent", "/bluesky-full"),
        appLinks("createBlueskyLimitedIntent", "/bluesky-limited"),
        links("createBranchLinkIntent", "https://mindapp.app.example/{id}", "https://mindapp-alternate.app.example/{id}"),
        appLinks("createBuyIntent", "/buy"),
        appLinks("createCareDeepLinkIntent", "/care/{path}", "/care", "/care/{path}/{pathExt}"),
        appLinks("createChallengeDeepLinkIntent", "/challenge/{slug}"),
        appLinks("createContentInfoIntent", "/content/{contentId}"),
        appLinks("createContentShareIntent", "/share/{shareId}"),
        appLinks("createDiscountOfferIntent", "/retentionoffer"),
        appLinks("createEdhsAppLinkIntent", "/edhs"),
        appLinks("createExploreIntent", "/explore"),
        appLinks("createExploreTopicIdDeeplinkIntent", "/explore/{topicId}"),
        appLinks("createFavoritesIntent", "/favorites"),
        appLinks("createFreeTrialIntent", "/freetrial"),
        appLinks("createGdprIntent", "/gdpr"),
        appLinks("createGoalSettingsReflectionIntent", "/goal-setting/start-reflection"),
        appLinks("createGoalSettingsRemindersIntent", "/profile/settings/notifications/goal-setting"),
        appLinks("createGoalSettingsSetIntent", "/goal-setting/set-goal"),
        appLinks("createGroupMeditationIntent", "/groupMeditation", "/groupMeditation/{liveEventId}"),
        appLinks("createGuidedProgramDeepLinkIntent", "guided-programs/{guidedProgramSlug}/{guidedProgramScreen}"),
        appLinks("createHomeIntent", "/mindfulmoment/today", "/home"),
        appLinks("createInteractiveJournalingIntent", "/interactive-journaling"),
        appLinks("createJourneyIntent", "/profile/journey", "/profile/journey/detail"),
        appLinks("createLanguagesCareIntent", "/languages-care"),
        appLinks("createLanguagesIntent", "/languages"),
        appLinks("createLibraryIntent", "/library"),
        appLinks("createMainIntent", "/memberoutcomes/later"),
        appLinks("createMeditationNotificationsIntent", "/profile/settings/notifications/meditation-reminders"),
        appLinks("createMindfulMomentsNotificationsIntent", "/profile/settings/notifications/mindful-moments"),
        appLinks("createModeAppLinkIntent", "/modes/{mode}"),
        appLinks("createModeContentIntent", "/modes/{mode}/content/{contentId}"),
        appLinks("createModeFeaturedAppLinkIntent", "/modes/{mode}/featured"),
        appLinks("createModeTopicAppLinkIntent", "/modes/{mode}/topics/{topicId}"),
        appLinks("createModeTopicIdDeeplinkIntent", "/library/topic/{topicId}", "/explore/topics/{topicId}"),
        appLinks("createNotificationInboxIntent", "/notification-inbox", "/inbox"),
        appLinks("createNotificationsIntent", "/profile/settings/notifications"),
        appLinks("createOnboardingReasonIntent", "/onboarding/reason-screen"),
        appLinks("createPlayerIntent", "group-meditation/{liveEventId}"),
        appLinks("createProfileDownloadsIntent", "/profile/downloads"),
        appLinks("createProfileSettingsIntent", "/profile/settings"),
        appLinks("createRecentIntent", "/recents"),
        appLinks("createRecommendationsNotificationsIntent", "/profile/settings/notifications/recommendations"),
        appLinks("createReferralsIntent", "/referral"),
        links("createSendgridLinkLsIntent", "https://links.info.mindapp.example/uni/ls/click"),
        links("createSendgridLinkWfIntent", "https://links.info.mindapp.example/uni/wf/click"),
        links("createSendgridMessageLsIntent", "https://links.message.mindapp.example/uni/ls/click"),
        links("createSendgridMessageWfIntent", "https://links.message.mindapp.example/uni/wf/click"),
        links("createSendgridNotificationsLsIntent", "https://links.notifications.mindapp.example/uni/ls/click"),
        links("createSendgridNotificationsWfIntent", "https://links.notifications.mindapp.example/uni/wf/click"),
        appLinks("createSleepAppLinkIntent", "/sleep"),
        appLinks("createSleepContentInfoIntent", "/sleep-content/{contentId}"),
        appLinks("createStatsIntent", "/profile/stats"),
        appLinks("createSystemAppNotificationsSettingsIntent", "push/prompt"),
        appLinks("createTodayModeIntent", "/modes/today"),
        appLinks("createUpsellCoachingIntent", "/upsell/coaching"),
        appLinks("createUpsellTherapyIntent", "/upsell/therapy"),
        appLinks("createWakeUpNotificationsIntent", "/profile/settings/notifications/wakeup-reminders"),
        appLinks("createWakeupIntent", "/wakeup"),
    ).flatten()
)

private const val DEEPLINK_INTENTS = "com.dravivan.android.common.deeplinks.DeeplinkIntents"

// The prefixes that HeadspaceDeepLink's spec gives each of its paths.
private val appLinkPrefixes = HeadspaceDeepLink::class.java.getAnnotation(DeepLinkSpec::class.java)!!.prefix

private fun appLinks(method: String, vararg paths: String) =
    paths.flatMap { path -> appLinkPrefixes.map { DeepLinkEntry.MethodDeeplinkEntry(it + path, DEEPLINK_INTENTS, method) } }

private fun links(method: String, vararg templates: String) =
    templates.map { DeepLinkEntry.MethodDeeplinkEntry(it, DEEPLINK_INTENTS, method) }
