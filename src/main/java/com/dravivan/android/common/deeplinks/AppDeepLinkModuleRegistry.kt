/*
 * Builds the flat list of DeepLinkDispatch method entries that BaseRegistry matches incoming links
 * against, each entry pairing one full URI template with the class name and the method name that
 * handle it. Every call in the list expands one method and its templates into a list of
 * MethodDeeplinkEntry, and flatten() joins those lists, in the order written, into the single list
 * the superclass constructor takes. Path templates get their scheme and host from the prefixes
 * that the DeepLinkSpec on the deep-link or app-link annotation type declares. Those prefixes are
 * read once, when this file's top-level values are first initialized, and the !! throws there if
 * either annotation type carries no DeepLinkSpec. Full URIs go through links, which adds no
 * prefix.
 */
package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.BaseRegistry
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * The links of AppDeepLinkModule: each annotated method of DeeplinkIntents with its templates, and
 * the templates that only splash.DeepLinkIntents annotates (those under the app-link annotation,
 * the buddy links and the bedtime reminders). A template that both classes annotate goes to
 * DeeplinkIntents' method, the fuller of the two. No annotation processor runs in this build, so the list is kept
 * here by hand, in step with the annotations.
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
        splashLinks("createBedtimeNotificationsIntent", "/profile/settings/notifications/bedtime-reminders"),
        splashLinks("createBuddiesRequestIntent", "/buddy/request/{userIdHash}"),
        splashLinks("createBuddiesRequestAcceptedIntent", "/buddy/requestaccepted"),
        splashLinks("createBuddiesNewMessageIntent", "/buddy/new-message"),
        // The app-link annotation's templates.
        httpsAppLinks("createAssessmentIntent", "/assessment/{assessmentType}", "/assessment/{assessmentType}/{assessmentId}", "/profile/assessment/{assessmentType}"),
        httpsAppLinks("createBasecampGroupMeditationIntent", "/explore/group_meditation_basecamp"),
        httpsAppLinks("createBlueskyFullIntent", "/bluesky-full"),
        httpsAppLinks("createBlueskyLimitedIntent", "/bluesky-limited"),
        httpsAppLinks("createBuyIntent", "/buy"),
        httpsAppLinks("createContentInfoIntent", "/content/{contentId}"),
        httpsAppLinks("createContentShareIntent", "/share/{shareId}"),
        httpsAppLinks("createDiscountOfferIntent", "/retentionoffer"),
        httpsAppLinks("createEdhsAppLinkIntent", "/edhs"),
        httpsAppLinks("createExploreIntent", "/explore"),
        httpsAppLinks("createExploreTopicIdDeeplinkIntent", "/explore/{topicId}"),
        httpsAppLinks("createFavoritesIntent", "/favorites"),
        httpsAppLinks("createFreeTrialIntent", "/freetrial"),
        httpsAppLinks("createGdprIntent", "/gdpr"),
        httpsAppLinks("createGoalSettingsReflectionIntent", "/goal-setting/start-reflection"),
        httpsAppLinks("createGoalSettingsRemindersIntent", "/profile/settings/notifications/goal-setting"),
        httpsAppLinks("createGoalSettingsSetIntent", "/goal-setting/set-goal"),
        httpsAppLinks("createHomeIntent", "/mindfulmoment/today", "/home"),
        httpsAppLinks("createJourneyIntent", "/profile/journey", "/profile/journey/detail"),
        httpsAppLinks("createLanguagesIntent", "/languages"),
        httpsAppLinks("createLibraryIntent", "/library"),
        httpsAppLinks("createMainIntent", "/memberoutcomes/later"),
        httpsAppLinks("createMeditationNotificationsIntent", "/profile/settings/notifications/meditation-reminders"),
        httpsAppLinks("createMindfulMomentsNotificationsIntent", "/profile/settings/notifications/mindful-moments"),
        httpsAppLinks("createModeAppLinkIntent", "/modes/{mode}"),
        httpsAppLinks("createModeContentIntent", "/modes/{mode}/content/{contentId}"),
        httpsAppLinks("createModeFeaturedAppLinkIntent", "/modes/{mode}/featured"),
        httpsAppLinks("createModeTopicAppLinkIntent", "/modes/{mode}/topics/{topicId}"),
        httpsAppLinks("createModeTopicIdDeeplinkIntent", "/library/topic/{topicId}"),
        httpsAppLinks("createNotificationInboxIntent", "/notification-inbox", "/inbox"),
        httpsAppLinks("createNotificationsIntent", "/profile/settings/notifications"),
        httpsAppLinks("createOnboardingReasonIntent", "/onboarding/reason-screen"),
        httpsAppLinks("createPlayerIntent", "group-meditation/{liveEventId}"),
        httpsAppLinks("createProfileSettingsIntent", "/profile/settings"),
        httpsAppLinks("createRecentIntent", "/recents"),
        httpsAppLinks("createRecommendationsNotificationsIntent", "/profile/settings/notifications/recommendations"),
        httpsAppLinks("createReferralsIntent", "/referral"),
        httpsAppLinks("createSleepAppLinkIntent", "/sleep"),
        httpsAppLinks("createSleepContentInfoIntent", "/sleep-content/{contentId}"),
        httpsAppLinks("createStatsIntent", "/profile/stats"),
        httpsAppLinks("createSystemAppNotificationsSettingsIntent", "push/prompt"),
        httpsAppLinks("createTodayModeIntent", "/modes/today"),
        httpsAppLinks("createWakeUpNotificationsIntent", "/profile/settings/notifications/wakeup-reminders"),
        httpsAppLinks("createWakeupIntent", "/wakeup"),
        splashHttpsAppLinks("createBedtimeNotificationsIntent", "/profile/settings/notifications/bedtime-reminders"),
        splashHttpsAppLinks("createBuddiesRequestAppLinkIntent", "/buddy/request/{referralCode}/{userIdHash}"),
        splashHttpsAppLinks("createBuddiesRequestAcceptedIntent", "/buddy/requestaccepted"),
        splashHttpsAppLinks("createBuddiesNewMessageIntent", "/buddy/new-message"),
    ).flatten()
)

/**
 * The default target class for every helper. It is stored only as a string inside each entry, so
 * the compiler does not check it: renaming the class or moving its package must be repeated here,
 * and so must renaming any method named in the list.
 */
private const val DEEPLINK_INTENTS = "com.dravivan.android.common.deeplinks.DeeplinkIntents"
/**
 * The target class for the splash helpers only. Because these entries name a different class than
 * DEEPLINK_INTENTS, a method name listed under splashLinks or splashHttpsAppLinks must exist on
 * that class, not on DeeplinkIntents.
 */
private const val SPLASH_DEEPLINK_INTENTS = "com.dravivan.android.splash.DeepLinkIntents"

// The prefixes that the deep-link annotation's spec gives each of its paths.
private val appLinkPrefixes = HeadspaceDeepLink::class.java.getAnnotation(DeepLinkSpec::class.java)!!.prefix

// The prefix that the app-link annotation's spec gives each of its paths.
private val httpsAppLinkPrefixes = HeadspaceAppLink::class.java.getAnnotation(DeepLinkSpec::class.java)!!.prefix

private fun appLinks(method: String, vararg paths: String, prefixes: Array<String> = appLinkPrefixes, className: String = DEEPLINK_INTENTS) =
    paths.flatMap { path -> prefixes.map { DeepLinkEntry.MethodDeeplinkEntry(join(it, path), className, method) } }

// A path without its leading slash ("push/prompt") still comes after a host's slash.
private fun join(prefix: String, path: String) = if (path.startsWith("/") || prefix.endsWith("/")) prefix + path else "$prefix/$path"

/**
 * Keeps the deep-link prefixes and changes only the target class. className has to be passed by
 * name because it follows the vararg in appLinks. The spread operator hands the received paths on
 * as separate vararg elements, so the prefix expansion and the ordering match appLinks exactly.
 */
private fun splashLinks(method: String, vararg paths: String) =
    appLinks(method, *paths, className = SPLASH_DEEPLINK_INTENTS)

/**
 * Same target class as appLinks, but it expands with the app-link annotation's prefixes. A
 * template is reachable under those prefixes only if it is repeated in an httpsAppLinks call. For
 * instance, createModeTopicIdDeeplinkIntent's "/explore/topics/{topicId}" appears only in its
 * appLinks call, so it gets no app-link entry. Adding a template to a method therefore means
 * deciding separately whether to list it here too.
 */
private fun httpsAppLinks(method: String, vararg paths: String) =
    appLinks(method, *paths, prefixes = httpsAppLinkPrefixes)

/**
 * Overrides both defaults at once: app-link prefixes and the splash class. The method name given
 * here need not match one used under splashLinks. Its buddy request entry names
 * createBuddiesRequestAppLinkIntent with a two-placeholder path, while splashLinks names
 * createBuddiesRequestIntent with one placeholder.
 */
private fun splashHttpsAppLinks(method: String, vararg paths: String) =
    appLinks(method, *paths, prefixes = httpsAppLinkPrefixes, className = SPLASH_DEEPLINK_INTENTS)

/**
 * Uses each template exactly as written, with no prefix and no join, and yields one entry per
 * template, always for DeeplinkIntents. Two templates therefore give two entries. Each template
 * must already be a complete URI with its own scheme and host, because nothing is prepended.
 */
private fun links(method: String, vararg templates: String) =
    templates.map { DeepLinkEntry.MethodDeeplinkEntry(it, DEEPLINK_INTENTS, method) }
