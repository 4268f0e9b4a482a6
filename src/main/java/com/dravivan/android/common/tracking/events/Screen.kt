/*
 * Defines a closed set of screen identifiers for tracking events, each carrying a display name and
 * a shouldSendNow flag. Most entries are singleton objects with a fixed literal name that keep the
 * default flag of true unless they pass false. A few are classes that build their name at
 * construction from values the caller supplies. Because no subclass overrides equals, two
 * instances of a class entry with the same name are still different objects under ==.
 */
package com.dravivan.android.common.tracking.events

/**
 * The name is nullable only because Topic and Mode pass a nullable argument straight through;
 * every other entry supplies a non-null string. Since the class is sealed, a `when` over Screen
 * with no else branch must list every subclass, so adding an entry breaks such expressions until
 * they handle it.
 */
sealed class Screen(
    val name: String?,
    val shouldSendNow: Boolean = true
) {
    /**
     * The caller's string becomes the name unchanged, with the flag left at true. It has the same
     * shape as UpsellScreen and OnBoardingTeaser, but type checks still tell these three apart
     * when their names match.
     */
    class DynamicName(name: String) : Screen(name)

    /**
     * This entry has a name but opts out of immediate sending by passing false.
     */
    object NotAScreen : Screen("not a screen", false)

    object Landing : Screen("landing")

    object ErrorModal : Screen("error modal")

    object Login : Screen("login")

    object SignUp : Screen("sign up")

    object SocialSignUp : Screen("social sign up")

    object ValueProp : Screen("registration value props")

    object Splash : Screen("headspace splash")

    object Meditate : Screen("meditate mode tab")

    object Profile : Screen("profile")

    object ProfileStats : Screen("profile stats")

    object Journey : Screen("journey")

    object JourneyQuote : Screen("journey quote")

    object JourneyVideo : Screen("journey video")

    object JourneyEncouragement : Screen("journey encouragement")

    object Buddies : Screen("buddies")

    object Settings : Screen("settings")

    object BuddyMessage : Screen("buddy message")

    object StatsCard : Screen("media complete")

    /**
     * Same construction as DynamicName: the argument is the whole name and the flag stays true.
     */
    class UpsellScreen(name: String) : Screen(name)

    object LiveMeditationWaiting : Screen("everybody headspace waiting")

    object LiveMeditation : Screen("everybody headspace")

    object LiveMeditationComplete : Screen("everybody headspace complete")

    object PurchaseCompleted : Screen("upsell congrats")

    object Explore : Screen("explore")

    object Search : Screen("search")

    object SearchResults : Screen("search results")

    object SearchNoResults : Screen("search no results")

    /**
     * A null topicName gives a null name. The flag is always false here and cannot be changed by
     * the caller.
     */
    class Topic(topicName: String?) : Screen(topicName, false)

    /**
     * This is the only entry whose flag comes from a constructor argument, and that argument
     * defaults to false rather than true. For example, ContentInfo() yields false and
     * ContentInfo(true) yields true, while the name is "content info" either way.
     */
    class ContentInfo(shouldSendNow: Boolean = false) : Screen("content info", shouldSendNow)

    object OnBoardingQuestion : Screen("onboarding need states")

    object OnBoardingQuestionResponse : Screen("onboarding need states response")

    class OnBoardingTeaser(name: String) : Screen(name)

    object EditPassword : Screen("change password")

    /**
     * Survey and SurveyStart below share the name "survey start" yet are distinct objects, so they
     * compare unequal even though their names are identical.
     */
    object Survey : Screen("survey start")

    /**
     * This entry and the survey entries after it, down to SurveyResultDetails, pass false, unlike
     * Survey and SurveyStart.
     */
    object SurveySingleChoice : Screen("survey single choice", false)

    object SurveyQuestion : Screen("survey question", false)

    object SurveyAlert : Screen("survey alert", false)

    object SurveyError : Screen("survey error", false)

    object SurveyOnboarding : Screen("member outcomes onboarding", false)

    object SurveyResultDetails : Screen("member outcome detail", false)

    object SurveyStart : Screen("survey start")

    /**
     * The argument is joined to "player" with no separator, so Player("audio") gives the name
     * "audioplayer". The flag is always false.
     */
    class Player(playerName: String) : Screen("${playerName}player", false)

    object ChallengeDashboard : Screen("challenge dashboard")

    object JoinChallenge : Screen("join challenge modal")

    object Notifications : Screen("notifications screenview")

    object OptInNotifications : Screen("dynamic notifications opt-in screenview")

    object Welcome : Screen("onboarding confirmation")

    /**
     * The nullable name passes through as is, so Mode(null) has a null name and a flag of true.
     */
    class Mode(name: String?) : Screen(name)

    object ModeActivity : Screen("mode activity")

    /**
     * The name is built once, when the object is constructed, by reading screen.name; the flag of
     * the nested screen is not carried over, so this entry's flag is always true. Kotlin templates
     * render null as "null", so ModeModule(null, FeaturedModule) gives "null featured module" and
     * ModeModule("m1", Topic(null)) gives "m1 null".
     */
    class ModeModule(modeId: String?, screen: Screen) : Screen("$modeId ${screen.name}")

    object FeaturedModule : Screen("featured module")

    object RecentModule : Screen("recent module")

    /**
     * A single space separates the argument from "module", so TabbedContentModule("x") gives "x
     * module".
     */
    class TabbedContentModule(tabId: String) : Screen("$tabId module")

    /**
     * The trailing space is part of the name string.
     */
    object ShowAllRecent : Screen("show all recent content view ")

    object ShowAllFavoritesFromDPL : Screen("today tab dynamic playlist show all FAVS")

    object ShowAllRecentFromDPL : Screen("today tab dynamic playlist show all RECENT")

    object MindfulMoments : Screen("mindful moments screenview")

    object Recommendations : Screen("recommendations")

    object MeditationReminders : Screen("meditation reminders")

    object WakeUpReminders : Screen("wakeup reminders")

    object BedtimeReminders : Screen("bedtime reminders")

    object EditBedtimeReminder : Screen("edit bedtime reminder")

    object EditBedtimeReminderPicker : Screen("edit bedtime reminder picker")

    object EditWindDownReminder : Screen("edit wind down reminder")

    object EditWindDownReminderPicker : Screen("edit wind down reminder picker")

    object GoogleFit : Screen("google fit")

    object AccessibilitySettings : Screen("accessibility settings")
    
    object BlueSkyOnboarding : Screen("onboarding exercise")

    object BlueSkyFeedback : Screen("onboarding exercise feedback")

    object BlueSkyPositiveRecommendation : Screen("onboarding positive recommendations")

    object BlueSkyNegativeRecommendation : Screen("onboarding negative recommendations")

    object SubscriptionDetails : Screen("subscription_details")

    object CancellationValueProps : Screen("cancellation value props")

    object CancellationReasonsFeedback : Screen("cancellation reasons feedback")

    object WelcomeBack : Screen("welcome back")

    object ThanksForSickingAround : Screen("thanks for sticking around")

    object CancellationStepsAndroid : Screen("cancellation steps android")

    object CancellationDiscountScreenView : Screen("cancellation discount upsell")

    object SwitchToAnnual : Screen("switch to annual")

    object UpgradeConfirmation : Screen("upgrade confirmation")

    object GdprOptIn : Screen("gdpr opt in")

    object DeferredRegVariation1 : Screen("deferred reg test sign up variation_1")

    object DeferredRegVariation2 : Screen("deferred reg test sign up variation_2")

    object DeferredRegVariation3 : Screen("deferred reg test sign up variation_3")

    object DeferredRegControl : Screen("deferred reg test sign up control")

    /**
     * The three reflection entries pass false, so none of them carries the default true flag.
     */
    object PostContentCompleteReflectionTitle : Screen("reflection title", false)

    object PostContentCompleteReflectionInput : Screen("reflection input", false)

    object PostContentCompleteReflectionReward : Screen("reflection input reward", false)

    object MfaScreen : Screen("multi-factor authentication")

    object ProfileHome : Screen("profile home")

    object JourneyDetail : Screen("journey detail")

    object InboxScreen : Screen("inbox page")

    object StressProgramOverview : Screen("stress program overview modal view")

    object GroupMeditation : Screen("group meditation")

    object GroupMeditationBasecamp : Screen("group meditation basecamp")

    object GoalSettingsSelection : Screen("goal settings selection")

    object GoalSettingsCancelDialog : Screen("goal settings cancel dialog")

    object GoalSettingsReflection : Screen("goal settings reflection")

    object GoalSettingsEndOfWeekReflection : Screen("goal settings end of week reflection")

    object GoalSettingsReminder : Screen("goal settings reminder")

    object GoalSettingsEndOfWeekReminder : Screen("goal settings end of week reminder")

    object GoalSettingsSummary : Screen("goal settings summary")

    object GoalSettingsEndOfWeekSummary : Screen("goal settings end of week summary")

    object GoalSettingsLoading : Screen("goal settings loading")

    object GoalSettingsReminderToggle : Screen("goal settings reminder toggle")

    object GoalSettingsCreateDialog : Screen("goal settings create dialog")

    object GoalSettingsProgressDialog : Screen("goal settings progress dialog")

    object GoalSettingsReflectionDialog : Screen("goal settings reflection dialog")

    object ReferralsLanding : Screen("referral personalized landing")

    object ReferralsInviteShareSheet : Screen("referral invite sharesheet")

    object ReferralsConfirmation : Screen("referral invite confirmation")

    object PeopleMeditatingTodayLoadingScreen : Screen("people meditating today loading screen")

    object TomorrowsToday : Screen("tomorrow's today")

    object ContentSharingRedirect : Screen("sharing redirect")
}
