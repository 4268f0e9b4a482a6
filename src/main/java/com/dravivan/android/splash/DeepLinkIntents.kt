/*
 * Maps incoming link URLs to launch Intents, with each annotated method acting as the handler for
 * the URL patterns on its annotations. Path placeholders such as {contentId} arrive in the extras
 * Bundle, and handlers copy the values they need into the new Intent, mostly under the same keys.
 * Every handler except the /memberoutcomes/later one targets SplashActivity through createIntent
 * with a command string, so the splash screen decides where the user lands next. The handlers keep
 * no state between calls and can run in any order.
 */
package com.dravivan.android.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.airbnb.deeplinkdispatch.DeepLink
import com.dravivan.android.common.deeplinks.HeadspaceAppLink
import com.dravivan.android.common.deeplinks.HeadspaceDeepLink
import com.dravivan.android.common.idlingresource.OnBoardingIdlingResource
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.models.ContentItem

object DeepLinkIntents {

    /**
     * The six click-link handlers below differ only in host and in the ls or wf path segment. Each
     * passes its own full annotation URL as the splash command, so the splash screen can tell them
     * apart, and all of them share getSendgridIntent. Keep each command string identical to its
     * annotation when changing either.
     */
    @DeepLink("https://links.info.calretix.com/uni/ls/click")
    @JvmStatic
    fun createSendgridLinkLsIntent(context: Context, extras: Bundle): Intent {
        return getSendgridIntent(context, extras, "https://links.info.calretix.com/uni/ls/click")
    }

    @DeepLink("https://links.info.calretix.com/uni/wf/click")
    @JvmStatic
    fun createSendgridLinkWfIntent(context: Context, extras: Bundle): Intent {
        return getSendgridIntent(context, extras, "https://links.info.calretix.com/uni/wf/click")
    }

    @DeepLink("https://links.message.calretix.com/uni/ls/click")
    @JvmStatic
    fun createSendgridMessageLsIntent(context: Context, extras: Bundle): Intent {
        return getSendgridIntent(context, extras, "https://links.message.calretix.com/uni/ls/click")
    }

    @DeepLink("https://links.message.calretix.com/uni/wf/click")
    @JvmStatic
    fun createSendgridMessageWfIntent(context: Context, extras: Bundle): Intent {
        return getSendgridIntent(context, extras, "https://links.message.calretix.com/uni/wf/click")
    }

    @DeepLink("https://links.notifications.calretix.com/uni/ls/click")
    @JvmStatic
    fun createSendgridNotificationsLsIntent(context: Context, extras: Bundle): Intent {
        return getSendgridIntent(context, extras, "https://links.notifications.calretix.com/uni/ls/click")
    }

    @DeepLink("https://links.notifications.calretix.com/uni/wf/click")
    @JvmStatic
    fun createSendgridNotificationsWfIntent(context: Context, extras: Bundle): Intent {
        return getSendgridIntent(context, extras, "https://links.notifications.calretix.com/uni/wf/click")
    }

    // Forwards the link's "upn" parameter to the splash screen as the UPN token.
    private fun getSendgridIntent(context: Context, extras: Bundle, deepLinkCommand: String): Intent {
        // DeepLinkDispatch copies query parameters into extras. With a default given, getString
        // returns an empty string rather than null when upn is missing, so the UPN_TOKEN extra is
        // put on every intent this helper builds.
        val upn = extras.getString("upn", "")
        return SplashActivity.createIntent(context, deepLinkCommand).apply {
            putExtra("UPN_TOKEN", upn)
        }
    }

    /**
     * Both link-domain handlers ignore the {id} placeholder and the extras. They send the same
     * fixed command, so nothing from the matched URL reaches SplashActivity through this intent.
     */
    @DeepLink("https://headspace.app.link/{id}")
    @JvmStatic
    fun createBranchLinkIntent(context: Context, extras: Bundle): Intent {
        return SplashActivity.createIntent(context, "BRANCH_LINK_COMMAND")
    }

    @DeepLink("https://headspace-alternate.app.link/{id}")
    @JvmStatic
    fun createAlternateBranchLinkIntent(context: Context, extras: Bundle): Intent {
        return SplashActivity.createIntent(context, "BRANCH_LINK_COMMAND")
    }

    @JvmStatic
    @HeadspaceDeepLink("/content/{contentId}")
    @HeadspaceAppLink("/content/{contentId}")
    fun createContentInfoIntent(context: Context, extras: Bundle): Intent {
        val contentId = extras.getString("contentId")
        // Defaults to false when the key is absent. The sleep-content handler below hard-codes
        // true instead of reading it.
        val darkModeEnabled = extras.getBoolean("darkModeEnabled", false)
        // The command is the literal pattern text, placeholder included, not the resolved path.
        // For example, /content/42 yields the command "/content/{contentId}" and the id 42 travels
        // separately in the contentId extra. The other placeholder handlers follow the same
        // scheme.
        return SplashActivity.createIntent(context, "/content/{contentId}").apply {
            putExtra("contentId", contentId)
            putExtra("darkModeEnabled", darkModeEnabled)
        }
    }

    @JvmStatic
    @HeadspaceDeepLink("/share/{shareId}")
    @HeadspaceAppLink("/share/{shareId}")
    fun createContentShareIntent(context: Context, extras: Bundle): Intent {
        val shareId = extras.getString("shareId")
        // The command here is "share/" rather than the annotation pattern. The receiving side has
        // to match this exact string.
        return SplashActivity.createIntent(context, "share/").apply {
            putExtra("shareId", shareId)
        }
    }

    @JvmStatic
    @HeadspaceDeepLink("/sleep-content/{contentId}")
    @HeadspaceAppLink("/sleep-content/{contentId}")
    fun createSleepContentInfoIntent(context: Context, extras: Bundle): Intent {
        val contentId = extras.getString("contentId")
        return SplashActivity.createIntent(context, "/sleep-content/{contentId}").apply {
            putExtra("contentId", contentId)
            // Dark mode is forced on for every sleep content link, whatever the extras hold.
            putExtra("darkModeEnabled", true)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("group-meditation/{liveEventId}")
    fun createPlayerIntent(context: Context, extras: Bundle): Intent {
        // When BuildVersionValidator.isTOrAfter() is true, the class-checked getParcelable
        // overload is used, since it exists only from API 33. Otherwise the deprecated untyped
        // call is used, with its type inferred from the declared ContentItem? variable.
        val contentItem: ContentItem? = if (BuildVersionValidator.isTOrAfter()) {
            extras.getParcelable("contentItems", ContentItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable("contentItems")
        }

        return SplashActivity.createIntent(context, "group-meditation/{liveEventId}").apply {
            // contentItem is null when the bundle holds no parcelable under contentItems, and that
            // null is put into the intent as is.
            putExtra("contentItems", contentItem)
        }
    }

    /**
     * This handler takes no Bundle. DeepLinkDispatch accepts Context-only handlers, and such a
     * handler cannot see query parameters.
     */
    @JvmStatic
    @HeadspaceAppLink("/explore")
    @HeadspaceDeepLink("/explore")
    fun createExploreIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/explore")
    }

    /**
     * Both topic handlers forward the same topicId key. Only the command differs, which lets the
     * splash screen tell explore topics from library topics.
     */
    @JvmStatic
    @HeadspaceAppLink("/explore/{topicId}")
    @HeadspaceDeepLink("/explore/{topicId}")
    fun createExploreTopicIdDeeplinkIntent(context: Context, extras: Bundle): Intent {
        val topicId = extras.getString("topicId")
        return SplashActivity.createIntent(context, "/explore/{topicId}").apply {
            putExtra("topicId", topicId)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/library/topic/{topicId}")
    @HeadspaceDeepLink("/library/topic/{topicId}")
    fun createModeTopicIdDeeplinkIntent(context: Context, extras: Bundle): Intent {
        val topicId = extras.getString("topicId")
        return SplashActivity.createIntent(context, "/library/topic/{topicId}").apply {
            putExtra("topicId", topicId)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/explore/group_meditation_basecamp")
    @HeadspaceDeepLink("/explore/group_meditation_basecamp")
    fun createBasecampGroupMeditationIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/explore/group_meditation_basecamp")
    }

    @JvmStatic
    @HeadspaceDeepLink("/challenge/{slug}")
    fun createChallengeDeepLinkIntent(context: Context, extras: Bundle): Intent {
        // An empty mode is put, and the slug falls back to an empty string, so both extras are
        // strings and never null.
        return with(extras) {
            val slug = getString("slug")
            SplashActivity.createIntent(context, "/challenge/{slug}").apply {
                putExtra("mode", "")
                putExtra("navigateToChallengeSlug", slug ?: "")
            }
        }
    }

    /**
     * Both patterns produce the same intent with no extras. The {liveEventId} value from the
     * second pattern is not copied.
     */
    @JvmStatic
    @HeadspaceDeepLink("/groupMeditation", "/groupMeditation/{liveEventId}")
    fun createGroupMeditationIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/groupMeditation")
    }

    /**
     * The only handler that skips SplashActivity and opens MainActivity directly, so nothing
     * SplashActivity does before routing runs for this link.
     */
    @JvmStatic
    @HeadspaceAppLink("/memberoutcomes/later")
    @HeadspaceDeepLink("/memberoutcomes/later")
    fun createMainIntent(context: Context): Intent {
        return MainActivity.createIntent(context)
    }

    /**
     * Both patterns share this handler and produce the "/home" command with mode "today". That is
     * the same mode extra the /modes/today handler sets, but with a different command.
     */
    @JvmStatic
    @HeadspaceAppLink("/mindfulmoment/today", "/home")
    @HeadspaceDeepLink("/mindfulmoment/today", "/home")
    fun createHomeIntent(context: Context, extras: Bundle): Intent {
        return SplashActivity.createIntent(context, "/home").apply {
            putExtra("mode", "today")
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/sleep")
    @HeadspaceDeepLink("/sleep")
    fun createSleepAppLinkIntent(context: Context, extras: Bundle): Intent {
        // The mode extra is fixed to "sleep" here, rather than read from the link as the
        // /modes/{mode} handler does.
        return SplashActivity.createIntent(context, "/sleep").apply {
            putExtra("mode", "sleep")
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/modes/today")
    @HeadspaceDeepLink("/modes/today")
    fun createTodayModeIntent(context: Context, extras: Bundle): Intent {
        return SplashActivity.createIntent(context, "/modes/today").apply {
            putExtra("mode", "today")
        }
    }

    /**
     * /inbox is an alias: it yields the same "/notification-inbox" command.
     * /profile/journey/detail is treated the same way in the next handler.
     */
    @JvmStatic
    @HeadspaceAppLink("/notification-inbox", "/inbox")
    @HeadspaceDeepLink("/notification-inbox", "/inbox")
    fun createNotificationInboxIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/notification-inbox")
    }

    @HeadspaceAppLink("/profile/journey", "/profile/journey/detail")
    @HeadspaceDeepLink("/profile/journey", "/profile/journey/detail")
    @JvmStatic
    fun createJourneyIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/journey")
    }

    @HeadspaceAppLink("/profile/stats")
    @HeadspaceDeepLink("/profile/stats")
    @JvmStatic
    fun createStatsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/stats")
    }

    @HeadspaceAppLink("/profile/settings")
    @HeadspaceDeepLink("/profile/settings")
    @JvmStatic
    fun createProfileSettingsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings")
    }

    /**
     * All three patterns give the same command and forward only assessmentType. The {assessmentId}
     * from the second pattern is not passed on.
     */
    @JvmStatic
    @HeadspaceAppLink(
        "/assessment/{assessmentType}",
        "/assessment/{assessmentType}/{assessmentId}",
        "/profile/assessment/{assessmentType}"
    )
    @HeadspaceDeepLink(
        "/assessment/{assessmentType}",
        "/assessment/{assessmentType}/{assessmentId}",
        "/profile/assessment/{assessmentType}"
    )
    fun createAssessmentIntent(context: Context, extras: Bundle): Intent {
        val assessmentType = extras.getString("assessmentType")
        return SplashActivity.createIntent(context, "/assessment/{assessmentType}").apply {
            putExtra("assessmentType", assessmentType)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/modes/{mode}")
    @HeadspaceDeepLink("/modes/{mode}")
    fun createModeAppLinkIntent(context: Context, extras: Bundle): Intent {
        // The mode segment is passed through unchanged, so any value in the URL reaches the splash
        // screen. It is null only when the bundle lacks the key.
        val mode = extras.getString("mode")
        return SplashActivity.createIntent(context, "/modes/{mode}").apply {
            putExtra("mode", mode)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/modes/{mode}/topics/{topicId}")
    @HeadspaceDeepLink("/modes/{mode}/topics/{topicId}")
    fun createModeTopicAppLinkIntent(context: Context, extras: Bundle): Intent {
        // For /modes/sleep/topics/7, the intent carries mode "sleep" and topicId "7" under the
        // combined pattern command.
        val mode = extras.getString("mode")
        val topicId = extras.getString("topicId")
        return SplashActivity.createIntent(context, "/modes/{mode}/topics/{topicId}").apply {
            putExtra("mode", mode)
            putExtra("topicId", topicId)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/modes/{mode}/featured")
    @HeadspaceDeepLink("/modes/{mode}/featured")
    fun createModeFeaturedAppLinkIntent(context: Context, extras: Bundle): Intent {
        val mode = extras.getString("mode")
        return SplashActivity.createIntent(context, "/modes/{mode}/featured").apply {
            putExtra("mode", mode)
            // This flag is the only thing that separates this intent from the /modes/{mode} one,
            // apart from the command.
            putExtra("navigateToFeatured", true)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("/modes/{mode}/content/{contentId}")
    @HeadspaceDeepLink("/modes/{mode}/content/{contentId}")
    fun createModeContentIntent(context: Context, extras: Bundle): Intent {
        // mode and contentId are both forwarded. Either one may be null if the bundle lacks it.
        val mode = extras.getString("mode")
        val contentId = extras.getString("contentId")
        return SplashActivity.createIntent(context, "/modes/{mode}/content/{contentId}").apply {
            putExtra("mode", mode)
            putExtra("contentId", contentId)
        }
    }

    /**
     * From here through the notification settings handlers, each method maps a fixed path to the
     * same string as its command and adds no extras.
     */
    @JvmStatic
    @HeadspaceAppLink("/onboarding/reason-screen")
    @HeadspaceDeepLink("/onboarding/reason-screen")
    fun createOnboardingReasonIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/onboarding/reason-screen")
    }

    @JvmStatic
    @HeadspaceAppLink("/library")
    @HeadspaceDeepLink("/library")
    fun createLibraryIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/library")
    }

    /**
     * The Bundle parameter is accepted but not read, so query parameters on /recents and
     * /favorites are dropped.
     */
    @JvmStatic
    @HeadspaceAppLink("/recents")
    @HeadspaceDeepLink("/recents")
    fun createRecentIntent(context: Context, extras: Bundle): Intent {
        return SplashActivity.createIntent(context, "/recents")
    }

    @JvmStatic
    @HeadspaceAppLink("/favorites")
    @HeadspaceDeepLink("/favorites")
    fun createFavoritesIntent(context: Context, extras: Bundle): Intent {
        return SplashActivity.createIntent(context, "/favorites")
    }

    @JvmStatic
    @HeadspaceAppLink("/referral")
    @HeadspaceDeepLink("/referral")
    fun createReferralsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/referral")
    }

    @JvmStatic
    @HeadspaceAppLink("/buy")
    @HeadspaceDeepLink("/buy")
    fun createBuyIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/buy")
    }

    @JvmStatic
    @HeadspaceAppLink("/retentionoffer")
    @HeadspaceDeepLink("/retentionoffer")
    fun createDiscountOfferIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/retentionoffer")
    }

    @JvmStatic
    @HeadspaceAppLink("/bluesky-limited")
    @HeadspaceDeepLink("/bluesky-limited")
    fun createBlueskyLimitedIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/bluesky-limited")
    }

    @JvmStatic
    @HeadspaceAppLink("/bluesky-full")
    @HeadspaceDeepLink("/bluesky-full")
    fun createBlueskyFullIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/bluesky-full")
    }

    @JvmStatic
    @HeadspaceAppLink("/wakeup")
    @HeadspaceDeepLink("/wakeup")
    fun createWakeupIntent(context: Context, extras: Bundle): Intent {
        // As with /recents, the extras are received but ignored.
        return SplashActivity.createIntent(context, "/wakeup")
    }

    @JvmStatic
    @HeadspaceAppLink("/gdpr")
    @HeadspaceDeepLink("/gdpr")
    fun createGdprIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/gdpr")
    }

    @JvmStatic
    @HeadspaceAppLink("/freetrial")
    @HeadspaceDeepLink("/freetrial")
    fun createFreeTrialIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/freetrial")
    }

    @JvmStatic
    @HeadspaceAppLink("/languages")
    @HeadspaceDeepLink("/languages")
    fun createLanguagesIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/languages")
    }

    @JvmStatic
    @HeadspaceAppLink("/goal-setting/set-goal")
    @HeadspaceDeepLink("/goal-setting/set-goal")
    fun createGoalSettingsSetIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/goal-setting/set-goal")
    }

    @JvmStatic
    @HeadspaceAppLink("/goal-setting/start-reflection")
    @HeadspaceDeepLink("/goal-setting/start-reflection")
    fun createGoalSettingsReflectionIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/goal-setting/start-reflection")
    }

    @JvmStatic
    @HeadspaceAppLink("/edhs")
    @HeadspaceDeepLink("/edhs")
    fun createEdhsAppLinkIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/edhs")
    }

    /**
     * Each notification-settings path below has its own command string, so the splash screen can
     * open a specific reminder screen rather than the general notifications page.
     */
    @HeadspaceAppLink("/profile/settings/notifications/goal-setting")
    @HeadspaceDeepLink("/profile/settings/notifications/goal-setting")
    @JvmStatic
    fun createGoalSettingsRemindersIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings/notifications/goal-setting")
    }

    @HeadspaceAppLink("/profile/settings/notifications")
    @HeadspaceDeepLink("/profile/settings/notifications")
    @JvmStatic
    fun createNotificationsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings/notifications")
    }

    @HeadspaceAppLink("/profile/settings/notifications/meditation-reminders")
    @HeadspaceDeepLink("/profile/settings/notifications/meditation-reminders")
    @JvmStatic
    fun createMeditationNotificationsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings/notifications/meditation-reminders")
    }

    @HeadspaceAppLink("/profile/settings/notifications/bedtime-reminders")
    @HeadspaceDeepLink("/profile/settings/notifications/bedtime-reminders")
    @JvmStatic
    fun createBedtimeNotificationsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings/notifications/bedtime-reminders")
    }

    @HeadspaceAppLink("/profile/settings/notifications/wakeup-reminders")
    @HeadspaceDeepLink("/profile/settings/notifications/wakeup-reminders")
    @JvmStatic
    fun createWakeUpNotificationsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings/notifications/wakeup-reminders")
    }

    @HeadspaceAppLink("/profile/settings/notifications/mindful-moments")
    @HeadspaceDeepLink("/profile/settings/notifications/mindful-moments")
    @JvmStatic
    fun createMindfulMomentsNotificationsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings/notifications/mindful-moments")
    }

    @HeadspaceAppLink("/profile/settings/notifications/recommendations")
    @HeadspaceDeepLink("/profile/settings/notifications/recommendations")
    @JvmStatic
    fun createRecommendationsNotificationsIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/profile/settings/notifications/recommendations")
    }

    /**
     * The deep-link form carries only userIdHash, which is forwarded.
     */
    @HeadspaceDeepLink("/buddy/request/{userIdHash}")
    @JvmStatic
    fun createBuddiesRequestIntent(context: Context, extras: Bundle): Intent {
        val userIdHash = extras.getString("userIdHash")
        return SplashActivity.createIntent(context, "/buddy/request/{userIdHash}").apply {
            putExtra("userIdHash", userIdHash)
        }
    }

    /**
     * The app-link form adds a {referralCode} segment. Only userIdHash is copied into the intent,
     * so the referral code does not reach SplashActivity.
     */
    @HeadspaceAppLink("/buddy/request/{referralCode}/{userIdHash}")
    @JvmStatic
    fun createBuddiesRequestAppLinkIntent(context: Context, extras: Bundle): Intent {
        val userIdHash = extras.getString("userIdHash")
        return SplashActivity.createIntent(context, "/buddy/request/{referralCode}/{userIdHash}").apply {
            putExtra("userIdHash", userIdHash)
        }
    }

    @JvmStatic
    @HeadspaceAppLink("push/prompt")
    @HeadspaceDeepLink("push/prompt")
    fun createSystemAppNotificationsSettingsIntent(context: Context): Intent {
        // Unlike most patterns here, this one has no leading slash, and the command copies that
        // form exactly.
        return SplashActivity.createIntent(context, "push/prompt")
    }

    @HeadspaceAppLink("/buddy/requestaccepted")
    @HeadspaceDeepLink("/buddy/requestaccepted")
    @JvmStatic
    fun createBuddiesRequestAcceptedIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/buddy/requestaccepted").apply {
            // Only the request-accepted link sets this flag. The new-message handler below sends
            // its command with no extras.
            putExtra("showBuddyAnimation", true)
        }
    }

    @HeadspaceAppLink("/buddy/new-message")
    @HeadspaceDeepLink("/buddy/new-message")
    @JvmStatic
    fun createBuddiesNewMessageIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, "/buddy/new-message")
    }

    // Marks onboarding as busy for test idling and hands all link extras to the splash screen.
    fun createOptimizelyMultipleLocalBucketingIntent(
        context: Context,
        extras: Bundle
    ): Intent {
        // The increment runs on every call, before the intent is built, whether or not the intent
        // is ever started.
        OnBoardingIdlingResource.increment()
        return SplashActivity.createIntent(context, "local_multiple_force_bucket")
            .apply {
                // putExtras copies every key from the bundle. Unlike the other handlers, this
                // forwards whatever the caller passed rather than a chosen subset.
                putExtras(extras)
            }
    }
}
