/*
 * Turns matched deep links into launch intents: DeepLinkDispatch calls each annotated method with
 * a Context and, where a Bundle parameter is declared, the link's placeholder values keyed by
 * placeholder name. Most methods call SplashActivity.createIntent with a command string, usually
 * the route pattern itself, and copy chosen Bundle values onto the result as extras under fixed
 * keys. A few routes branch: createBranchLinkIntent can hand off to a separate ACTION_VIEW intent,
 * the care route can fall back to the home intent, and six URL entries share one helper that
 * forwards a token. The object keeps no state, so its methods can be called in any order.
 */
package com.dravivan.android.common.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.airbnb.deeplinkdispatch.DeepLink
import com.dravivan.android.common.idlingresource.OnBoardingIdlingResource
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.deeplinks.DeeplinkHelper
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.guidedprogram.data.GuidedProgramScreen
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.splash.SplashActivity

object DeeplinkIntents {

    @JvmStatic
    @HeadspaceDeepLink("/assessment/{assessmentType}", "/assessment/{assessmentType}/{assessmentId}", "/profile/assessment/{assessmentType}")
    fun createAssessmentIntent(context: Context, extras: Bundle): Intent {
        val assessmentType = extras.getString("assessmentType")
        // For the one-placeholder patterns there is no assessmentId in the Bundle, so this is null
        // and a null String extra is stored; assessmentType is present for all three patterns.
        val assessmentId = extras.getString("assessmentId")
        // All three patterns map to one command, so the two extras are the only thing that differs
        // among them.
        val assessmentIntent =
            SplashActivity.createIntent(context, "/assessment/{assessmentType}")
        assessmentIntent.putExtra("assessmentType", assessmentType)
        assessmentIntent.putExtra("assessmentId", assessmentId)
        return assessmentIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/explore/group_meditation_basecamp")
    fun createBasecampGroupMeditationIntent(context: Context) =
        SplashActivity.createIntent(context, "/explore/group_meditation_basecamp")

    @JvmStatic
    @HeadspaceDeepLink("/bluesky-full")
    fun createBlueskyFullIntent(context: Context) =
        SplashActivity.createIntent(context, "/bluesky-full")

    @JvmStatic
    @HeadspaceDeepLink("/bluesky-limited")
    fun createBlueskyLimitedIntent(context: Context) =
        SplashActivity.createIntent(context, "/bluesky-limited")

    @JvmStatic
    @DeepLink("https://mindapp.app.example/{id}", "https://mindapp-alternate.app.example/{id}")
    fun createBranchLinkIntent(context: Context, extras: Bundle): Intent {
        // A null or non-matching value falls through to the plain splash command; only a value
        // that DeeplinkHelper.isGingerDeeplink accepts takes the other branch.
        val gingerDeeplink = extras.getString("deeplink")
        return if (gingerDeeplink != null && DeeplinkHelper.isGingerDeeplink(gingerDeeplink)) {
            createGingerBranchIntent(gingerDeeplink)
        } else {
            SplashActivity.createIntent(context, "BRANCH_LINK_COMMAND")
        }
    }
    fun createGingerBranchIntent(deeplink: String): Intent {
        val gingerDeeplinkFormattedToHsCare = DeeplinkHelper.gingerDeeplinkToHsCare(deeplink)
        val gingerIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(gingerDeeplinkFormattedToHsCare)
            )
        gingerIntent.apply {
            // NEW_TASK lets the intent start from a non-Activity context, and together with
            // CLEAR_TASK any existing task for the target is cleared before it starts, so Back
            // does not lead into an old stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return gingerIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/buy")
    fun createBuyIntent(context: Context) =
        SplashActivity.createIntent(context, "/buy")

    @JvmStatic
    @HeadspaceDeepLink("/care/{path}", "/care", "/care/{path}/{pathExt}")
    fun createCareDeepLinkIntent(context: Context, extras: Bundle): Intent {
        // Missing segments become empty strings, so the joins below never produce the text null.
        val pathExt = extras.getString("pathExt") ?: ""
        val path = extras.getString("path") ?: ""

        // A blank pathExt (absent, empty or only spaces) adds nothing; otherwise it is appended
        // behind one slash.
        val pathExtWithSlash = pathExt.isNotBlank().let { if (it) "/$pathExt" else "" }
        // Example: path chat and pathExt 42 give chat/42; path chat with no pathExt gives chat; a
        // bare /care link gives an empty string.
        val pathJoined = "$path$pathExtWithSlash"

        // Only the first segment is checked, with a leading slash added, against CarePaths.paths;
        // pathExt is never checked. An empty join always takes the care branch, while a first
        // segment not in that collection, such as foo in foo/1, goes to the home intent with the
        // original extras.
        return if (pathJoined.isNotBlank() && !CarePaths.paths.contains("/$path")) {
            createHomeIntent(context, extras)
        } else {
            val careIntent = SplashActivity.createIntent(context, "/care/{path}")
            // The care screen receives the joined path without the care prefix or a leading slash,
            // e.g. chat/42.
            careIntent.putExtra("careDeeplinkData", pathJoined)
            careIntent
        }
    }

    @JvmStatic
    @HeadspaceDeepLink("/challenge/{slug}")
    fun createChallengeDeepLinkIntent(context: Context, extras: Bundle): Intent {
        val challengeIntent = SplashActivity.createIntent(context, "/challenge/{slug}")
        // mode is set to an empty string rather than left unset, matching
        // createGuidedProgramDeepLinkIntent.
        challengeIntent.putExtra("mode", "")
        val slug = extras.getString("slug")
        // A missing slug is sent as an empty string, never null.
        challengeIntent.putExtra("navigateToChallengeSlug", slug ?: "")
        return challengeIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/content/{contentId}")
    fun createContentInfoIntent(context: Context, extras: Bundle): Intent {
        val contentId = extras.getString("contentId")
        // Defaults to false when the Bundle holds no boolean under this key;
        // createSleepContentInfoIntent forces true instead.
        val darkModeEnabled = extras.getBoolean("darkModeEnabled", false)
        val contentIntent = SplashActivity.createIntent(context, "/content/{contentId}")
        contentIntent.putExtra("contentId", contentId)
        contentIntent.putExtra("darkModeEnabled", darkModeEnabled)
        return contentIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/share/{shareId}")
    fun createContentShareIntent(context: Context, extras: Bundle): Intent {
        val shareId = extras.getString("shareId")
        // putExtra returns the same Intent, so the chained call still puts shareId on the intent
        // that is returned.
        val contentIntent = SplashActivity.createIntent(context, "share/")
            .putExtra("shareId", shareId)
        return contentIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/retentionoffer")
    fun createDiscountOfferIntent(context: Context) =
        SplashActivity.createIntent(context, "/retentionoffer")

    @JvmStatic
    @HeadspaceDeepLink("/edhs")
    fun createEdhsAppLinkIntent(context: Context) =
        SplashActivity.createIntent(context, "/edhs")

    @JvmStatic
    @HeadspaceDeepLink("/explore")
    fun createExploreIntent(context: Context) =
        SplashActivity.createIntent(context, "/explore")

    @JvmStatic
    @HeadspaceDeepLink("/explore/{topicId}")
    fun createExploreTopicIdDeeplinkIntent(context: Context, extras: Bundle): Intent {
        val id = extras.getString("topicId")
        val exploreTopicIdIntent = SplashActivity.createIntent(context, "/explore/{topicId}")
        exploreTopicIdIntent.putExtra("topicId", id)
        return exploreTopicIdIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/favorites")
    fun createFavoritesIntent(context: Context, extras: Bundle) =
        SplashActivity.createIntent(context, "/favorites")

    @JvmStatic
    @HeadspaceDeepLink("/freetrial")
    fun createFreeTrialIntent(context: Context) =
        SplashActivity.createIntent(context, "/freetrial")

    @JvmStatic
    @HeadspaceDeepLink("/gdpr")
    fun createGdprIntent(context: Context) =
        SplashActivity.createIntent(context, "/gdpr")

    @JvmStatic
    @HeadspaceDeepLink("/goal-setting/start-reflection")
    fun createGoalSettingsReflectionIntent(context: Context) =
        SplashActivity.createIntent(context, "/goal-setting/start-reflection")

    @JvmStatic
    @HeadspaceDeepLink("/profile/settings/notifications/goal-setting")
    fun createGoalSettingsRemindersIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/settings/notifications/goal-setting")

    @JvmStatic
    @HeadspaceDeepLink("/goal-setting/set-goal")
    fun createGoalSettingsSetIntent(context: Context) =
        SplashActivity.createIntent(context, "/goal-setting/set-goal")

    @JvmStatic
    @HeadspaceDeepLink("/groupMeditation", "/groupMeditation/{liveEventId}")
    fun createGroupMeditationIntent(context: Context) =
        SplashActivity.createIntent(context, "/groupMeditation")

    @JvmStatic
    @HeadspaceDeepLink("guided-programs/{guidedProgramSlug}/{guidedProgramScreen}")
    fun createGuidedProgramDeepLinkIntent(context: Context, extras: Bundle): Intent {
        val slug = extras.getString("guidedProgramSlug")
        // A missing screen becomes an empty string, which matches no enum name, so the lookup
        // below yields null.
        val screen = extras.getString("guidedProgramScreen") ?: ""
        val guidedProgramIntent = SplashActivity.createIntent(context, "guided-programs/{guidedProgramSlug}/{guidedProgramScreen}")
        guidedProgramIntent.putExtra("mode", "")
        // The segment is compared with each GuidedProgramScreen entry name ignoring case, so an
        // entry named ABC matches abc or Abc; an unknown or missing segment gives a null screen,
        // and slug may also be null.
        guidedProgramIntent.putExtra(
            "guidedProgramsDeeplinkData",
            GuidedProgramDeeplinkData(slug, GuidedProgramScreen.entries.find { it.name.equals(screen, ignoreCase = true) })
        )
        return guidedProgramIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/mindfulmoment/today", "/home")
    fun createHomeIntent(context: Context, extras: Bundle): Intent {
        val homeIntent = SplashActivity.createIntent(context, "/home")
        homeIntent.putExtra("mode", "today")
        return homeIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/interactive-journaling")
    fun createInteractiveJournalingIntent(context: Context, extras: Bundle) =
        SplashActivity.createIntent(context, "/interactive-journaling")

    /**
     * The detail pattern yields the same command as the plain journey path, so nothing marks the
     * detail variant.
     */
    @JvmStatic
    @HeadspaceDeepLink("/profile/journey", "/profile/journey/detail")
    fun createJourneyIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/journey")

    @JvmStatic
    @HeadspaceDeepLink("/languages-care")
    fun createLanguagesCareIntent(context: Context) =
        SplashActivity.createIntent(context, "/languages-care")

    @JvmStatic
    @HeadspaceDeepLink("/languages")
    fun createLanguagesIntent(context: Context) =
        SplashActivity.createIntent(context, "/languages")

    @JvmStatic
    @HeadspaceDeepLink("/library")
    fun createLibraryIntent(context: Context) =
        SplashActivity.createIntent(context, "/library")

    // Opens MainActivity directly instead of going through the splash screen
    @JvmStatic
    @HeadspaceDeepLink("/memberoutcomes/later")
    fun createMainIntent(context: Context) =
        MainActivity.createIntent(context)

    @JvmStatic
    @HeadspaceDeepLink("/profile/settings/notifications/meditation-reminders")
    fun createMeditationNotificationsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/settings/notifications/meditation-reminders")

    @JvmStatic
    @HeadspaceDeepLink("/profile/settings/notifications/mindful-moments")
    fun createMindfulMomentsNotificationsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/settings/notifications/mindful-moments")

    @JvmStatic
    @HeadspaceDeepLink("/modes/{mode}")
    fun createModeAppLinkIntent(context: Context, extras: Bundle): Intent {
        // The mode segment is forwarded as given; this method does not check it against any known
        // set of modes.
        val mode = extras.getString("mode")
        val modeIntent = SplashActivity.createIntent(context, "/modes/{mode}")
        modeIntent.putExtra("mode", mode)
        return modeIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/modes/{mode}/content/{contentId}")
    fun createModeContentIntent(context: Context, extras: Bundle): Intent {
        val mode = extras.getString("mode")
        val contentId = extras.getString("contentId")
        val modeContentintent = SplashActivity.createIntent(context, "/modes/{mode}/content/{contentId}")
        modeContentintent.putExtra("mode", mode)
        modeContentintent.putExtra("contentId", contentId)
        return modeContentintent
    }

    /**
     * modes/sleep/featured
     */
    @JvmStatic
    @HeadspaceDeepLink("/modes/{mode}/featured")
    fun createModeFeaturedAppLinkIntent(context: Context, extras: Bundle): Intent {
        val mode = extras.getString("mode")
        // navigateToFeatured is the only extra that separates this intent from the one
        // createModeAppLinkIntent builds for the same mode.
        val modeIntent = SplashActivity.createIntent(context, "/modes/{mode}/featured")
        modeIntent.putExtra("mode", mode)
        modeIntent.putExtra("navigateToFeatured", true)
        return modeIntent
    }

    /**
     * modes/sleep/topics/{topicId}
     */
    @JvmStatic
    @HeadspaceDeepLink("/modes/{mode}/topics/{topicId}")
    fun createModeTopicAppLinkIntent(context: Context, extras: Bundle): Intent {
        val mode = extras.getString("mode")
        // Both segments are forwarded as given; neither is checked here.
        val topicId = extras.getString("topicId")
        val modeTopicIntent = SplashActivity.createIntent(
            context,
            "/modes/{mode}/topics/{topicId}"
        )
        modeTopicIntent.putExtra("mode", mode)
        modeTopicIntent.putExtra("topicId", topicId)
        return modeTopicIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/library/topic/{topicId}", "/explore/topics/{topicId}")
    fun createModeTopicIdDeeplinkIntent(context: Context, extras: Bundle): Intent {
        val id = extras.getString("topicId")
        // Both patterns map to the library topic command, while createExploreTopicIdDeeplinkIntent
        // keeps its own explore command for the shorter explore path.
        val modeTopicIdIntent = SplashActivity.createIntent(context, "/library/topic/{topicId}")
        modeTopicIdIntent.putExtra("topicId", id)
        return modeTopicIdIntent
    }

    /**
     * /inbox leads to the same command as /notification-inbox.
     */
    @JvmStatic
    @HeadspaceDeepLink("/notification-inbox", "/inbox")
    fun createNotificationInboxIntent(context: Context) =
        SplashActivity.createIntent(context, "/notification-inbox")

    @JvmStatic
    @HeadspaceDeepLink("/profile/settings/notifications")
    fun createNotificationsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/settings/notifications")

    @JvmStatic
    @HeadspaceDeepLink("/onboarding/reason-screen")
    fun createOnboardingReasonIntent(context: Context) =
        SplashActivity.createIntent(context, "/onboarding/reason-screen")

    /**
     * Required Parameters
     * "liveEventId": string
     * "contentItems": Parcelable ContentItem
     * @return Intent for the player module
     */
    @JvmStatic
    @HeadspaceDeepLink("group-meditation/{liveEventId}")
    fun createPlayerIntent(context: Context, extras: Bundle): Intent {
        // On API 33 (Tiramisu) and later the item is read through getContentItem; older releases
        // use the untyped getParcelable, deprecated from API 33 on, whose warning is suppressed.
        // On that older path an absent key gives null, and the value is put on the intent whatever
        // its value.
        val contentItem: ContentItem? = if (BuildVersionValidator.isTOrAfter()) {
            extras.getContentItem()
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<ContentItem>("contentItems")
        }
        val playerIntent = SplashActivity.createIntent(context, "group-meditation/{liveEventId}")
        playerIntent.putExtra("contentItems", contentItem)
        return playerIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/profile/downloads")
    fun createProfileDownloadsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/downloads")

    @JvmStatic
    @HeadspaceDeepLink("/profile/settings")
    fun createProfileSettingsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/settings")

    @JvmStatic
    @HeadspaceDeepLink("/recents")
    fun createRecentIntent(context: Context, extras: Bundle) =
        SplashActivity.createIntent(context, "/recents")

    @JvmStatic
    @HeadspaceDeepLink("/profile/settings/notifications/recommendations")
    fun createRecommendationsNotificationsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/settings/notifications/recommendations")

    @JvmStatic
    @HeadspaceDeepLink("/referral")
    fun createReferralsIntent(context: Context) =
        SplashActivity.createIntent(context, "/referral")

    /**
     * The six URL-specific entries below differ only in the full URL they pass as the command, so
     * the splash flow receives the exact link pattern that matched.
     */
    @JvmStatic
    @DeepLink("https://links.info.mindapp.example/uni/ls/click")
    fun createSendgridLinkLsIntent(
        context: Context,
        extras: Bundle
    ): Intent {
        return getSendgridIntent(context, extras, "https://links.info.mindapp.example/uni/ls/click")
    }

    @JvmStatic
    @DeepLink("https://links.info.mindapp.example/uni/wf/click")
    fun createSendgridLinkWfIntent(
        context: Context,
        extras: Bundle
    ): Intent {
        return getSendgridIntent(context, extras, "https://links.info.mindapp.example/uni/wf/click")
    }

    @JvmStatic
    @DeepLink("https://links.message.mindapp.example/uni/ls/click")
    fun createSendgridMessageLsIntent(
        context: Context,
        extras: Bundle
    ): Intent {
        return getSendgridIntent(context, extras, "https://links.message.mindapp.example/uni/ls/click")
    }

    @JvmStatic
    @DeepLink("https://links.message.mindapp.example/uni/wf/click")
    fun createSendgridMessageWfIntent(
        context: Context,
        extras: Bundle
    ): Intent {
        return getSendgridIntent(context, extras, "https://links.message.mindapp.example/uni/wf/click")
    }

    @JvmStatic
    @DeepLink("https://links.notifications.mindapp.example/uni/ls/click")
    fun createSendgridNotificationsLsIntent(
        context: Context,
        extras: Bundle
    ): Intent {
        return getSendgridIntent(context, extras, "https://links.notifications.mindapp.example/uni/ls/click")
    }

    @JvmStatic
    @DeepLink("https://links.notifications.mindapp.example/uni/wf/click")
    fun createSendgridNotificationsWfIntent(
        context: Context,
        extras: Bundle
    ): Intent {
        return getSendgridIntent(context, extras, "https://links.notifications.mindapp.example/uni/wf/click")
    }

    private fun getSendgridIntent(
        context: Context,
        extras: Bundle,
        deepLinkCommand: String
    ): Intent {
        // getString with a default returns the empty string when upn is absent or mapped to null,
        // so UPN_TOKEN is never a null value.
        val token = extras.getString("upn", "")
        val intent = SplashActivity.createIntent(context, deepLinkCommand)
        intent.putExtra("UPN_TOKEN", token)
        return intent
    }

    @JvmStatic
    @HeadspaceDeepLink("/sleep")
    fun createSleepAppLinkIntent(context: Context, extras: Bundle): Intent {
        val sleepIntent = SplashActivity.createIntent(context, "/sleep")
        // mode is always sleep here, whatever the Bundle holds.
        sleepIntent.putExtra("mode", "sleep")
        return sleepIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/sleep-content/{contentId}")
    fun createSleepContentInfoIntent(context: Context, extras: Bundle): Intent {
        val contentId = extras.getString("contentId")
        val contentIntent = SplashActivity.createIntent(context, "/sleep-content/{contentId}")
        contentIntent.putExtra("contentId", contentId)
        // Dark mode is forced on whatever the Bundle holds, unlike createContentInfoIntent.
        contentIntent.putExtra("darkModeEnabled", true)
        return contentIntent
    }

    @JvmStatic
    @HeadspaceDeepLink("/profile/stats")
    fun createStatsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/stats")

    @JvmStatic
    @HeadspaceDeepLink("push/prompt")
    fun createSystemAppNotificationsSettingsIntent(context: Context) =
        SplashActivity.createIntent(context, "push/prompt")

    /**
     * The literal today path sets mode today itself, the same value createModeAppLinkIntent would
     * forward for that path; extras is not read.
     */
    @JvmStatic
    @HeadspaceDeepLink("/modes/today")
    fun createTodayModeIntent(context: Context, extras: Bundle) =
        SplashActivity.createIntent(context, "/modes/today")
            .putExtra("mode", "today")

    @JvmStatic
    @HeadspaceDeepLink("/upsell/coaching")
    fun createUpsellCoachingIntent(context: Context, extras: Bundle) =
        SplashActivity.createIntent(context, "/upsell/coaching")

    @JvmStatic
    @HeadspaceDeepLink("/upsell/therapy")
    fun createUpsellTherapyIntent(context: Context, extras: Bundle) =
        SplashActivity.createIntent(context, "/upsell/therapy")

    @JvmStatic
    @HeadspaceDeepLink("/profile/settings/notifications/wakeup-reminders")
    fun createWakeUpNotificationsIntent(context: Context) =
        SplashActivity.createIntent(context, "/profile/settings/notifications/wakeup-reminders")

    @JvmStatic
    @HeadspaceDeepLink("/wakeup")
    fun createWakeupIntent(context: Context, extras: Bundle) =
        SplashActivity.createIntent(context, "/wakeup")

    fun createOptimizelyMultipleLocalBucketingIntent(context: Context, extras: Bundle): Intent {
        OnBoardingIdlingResource.increment()
        return SplashActivity.createIntent(context, "local_multiple_force_bucket").putExtras(extras)
    }
}
