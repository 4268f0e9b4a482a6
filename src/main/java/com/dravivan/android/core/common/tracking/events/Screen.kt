/*
 * Defines the fixed set of screen identifiers used for tracking events. Each one carries a name
 * string and a shouldSendNow flag. Most subtypes are singleton objects with a fixed literal name.
 * Class subtypes build their name from constructor arguments, so every instance can report a
 * different screen. Because the hierarchy is sealed, a `when` over Screen can be exhaustive, and
 * every new screen must be declared here. Callers only read the two properties; no state is shared
 * and there is no required call order.
 */
package com.dravivan.android.core.common.tracking.events

/**
 * Both properties are fixed at construction and read-only. shouldSendNow defaults to true, so only
 * subtypes that pass false explicitly opt out, such as NotAScreen, Topic, the survey and
 * reflection screens, the discount upsells, Player and the guided program screens.
 */
sealed class Screen(val name: String, val shouldSendNow: Boolean = true) {
    /**
     * Acts as a placeholder value for a context that is not a real screen, and opts out of
     * immediate sending.
     */
    object NotAScreen : Screen("not a screen", false)
    /**
     * The caller's string becomes the name unchanged, so an empty or duplicate string gives an
     * empty or colliding screen name with no check.
     */
    class Mode(name: String) : Screen(name)
    class DynamicName(name: String) : Screen(name)
    object EditPassword : Screen("change password")
    object StressProgramOverview : Screen("stress program overview modal view")
    object OptInNotifications : Screen("dynamic notifications opt-in screenview")
    object Notifications : Screen("notifications screenview")
    object Landing : Screen("landing")
    object Login : Screen("login")
    object SocialSignUp : Screen("social sign up")
    object GdprOptIn : Screen("gdpr opt in")
    object SwitchToAnnual : Screen("switch to annual")
    object Settings : Screen("settings")
    object GoogleFit : Screen("google fit")
    object SignUp : Screen("sign up")
    object ValueProp : Screen("registration value props")
    object BenefitEntry : Screen("benefit entry")
    object BenefitEmail : Screen("benefit email")
    object BenefitConfirmation : Screen("benefit confirmation")
    object Journey : Screen("journey")
    object JourneyDetail : Screen("journey detail")
    object JourneyQuote : Screen("journey quote")
    object JourneyVideo : Screen("journey video")
    object JourneyEncouragement : Screen("journey encouragement")
    object Survey : Screen("survey start")
    object SurveyResults : Screen("survey results")
    /**
     * Unlike the objects, the flag is a constructor parameter, and here its default is false.
     * Plain ContentInfo() is therefore deferred, while ContentInfo(true) sends now; both share the
     * name "content info".
     */
    class ContentInfo(shouldSendNow: Boolean = false) : Screen("content info", shouldSendNow)
    object AffirmativeConsentWelcome : Screen("welcome page")
    /**
     * The topic name is used as the whole screen name with no suffix, and sending is always
     * deferred, so a topic called "sleep" reports simply "sleep".
     */
    class Topic(topicName: String) : Screen(topicName, false)
    object Explore : Screen("explore")
    object Meditate : Screen("meditate mode tab")
    object Today : Screen("tommorows today tab v1")
    object FourTabMenu : Screen("four tab menu today")
    object ContentSharingRedirect : Screen("sharing redirect")
    object Profile : Screen("profile")

    object ProfileHome : Screen("profile home")
    object PersonalDetails : Screen("personal details setting")
    object PaymentMethod : Screen("payment method")
    object SubscriptionDetails : Screen("subscription_details")
    object MyProgress : Screen("my progress results")
    object MindfulMoments : Screen("mindful moments screenview")
    object ShowAllRecent : Screen("show all recent content view ")
    object EditBedtimeReminderPicker : Screen("edit bedtime reminder picker")
    object BedtimeReminders : Screen("bedtime reminders")
    object WakeUpReminders : Screen("wakeup reminders")
    object AccessibilitySettings : Screen("accessibility settings")
    object MeditationReminders : Screen("meditation reminders")
    object EditBedtimeReminder : Screen("edit bedtime reminder")
    object EditWindDownReminder : Screen("edit wind down reminder")
    object EditWindDownReminderPicker : Screen("edit wind down reminder picker")
    object ProfileStats : Screen("profile stats")
    /**
     * The name is read from the given screen once, at construction, and joined with a space. For
     * example, modeId "focus" with Screen.Explore gives "focus explore". Nesting another
     * ModeModule prefixes again, for example "a b explore". The inner screen's flag is not carried
     * over; this one uses the default true.
     */
    class ModeModule(modeId: String, screen: Screen) : Screen("${modeId} ${screen.name}")
    /**
     * Appends " module" to the tab id, so "sleep" becomes "sleep module", which reads like the
     * fixed FeaturedModule and RecentModule names.
     */
    class TabbedContentModule(tabId: String) : Screen("${tabId} module")
    object FeaturedModule : Screen("featured module")
    object RecentModule : Screen("recent module")
    object Search : Screen("search")
    object SearchResults : Screen("search results")
    object SearchNoResults : Screen("search no results")
    object Welcome : Screen("onboarding confirmation")
    object WelcomeBack : Screen("welcome back")

    object BlueSkyOnboarding : Screen("onboarding exercise")
    object BlueSkyFeedback : Screen("onboarding exercise feedback")
    object BlueSkyPositiveRecommendation : Screen("onboarding positive recommendations")
    object BlueSkyNegativeRecommendation : Screen("onboarding negative recommendations")
    object OnBoardingQuestion : Screen("onboarding need states")
    object OnBoardingQuestionResponse : Screen("onboarding need states response")
    /**
     * Like Mode and UpsellScreen, this takes its name verbatim and sends immediately.
     */
    class OnBoardingTeaser(name: String) : Screen(name)

    object Recommendations : Screen("recommendations")
    /**
     * Every survey screen from here through SurveyResultDetails passes false, while Survey and
     * SurveyResults further up keep the default true.
     */
    object SurveyAlert : Screen("survey alert", false)
    object SurveyError : Screen("survey error", false)
    object SurveyQuestion : Screen("survey question", false)
    object SurveySingleChoice : Screen("survey single choice", false)
    object SurveyOnboarding : Screen("member outcomes onboarding", false)
    object SurveyResultDetails : Screen("member outcome detail", false)

    // Post-Content Reflection Exercise
    object PostContentCompleteReflectionTitle : Screen("reflection title", false)
    /**
     * The three reflection screens share the deferred flag, so they behave alike when sending is
     * batched.
     */
    object PostContentCompleteReflectionInput : Screen("reflection input", false)
    object PostContentCompleteReflectionReward : Screen("reflection input reward", false)

    // Deferred Reg Control
    object DeferredRegControl : Screen("deferred reg test sign up control")
    /**
     * Each variant differs only by its suffix string and sends immediately, the same as the
     * control.
     */
    object DeferredRegVariation1 : Screen("deferred reg test sign up variation_1")
    object DeferredRegVariation2 : Screen("deferred reg test sign up variation_2")
    object DeferredRegVariation3 : Screen("deferred reg test sign up variation_3")


      // Cancellation Screens
    object CancellationReasons : Screen("cancellation reasons")
    object CancellationReasonsFeedback : Screen("cancellation reasons feedback")
    object CancellationValueProps : Screen("cancellation value props")
    /**
     * One of only two cancellation-flow screens that defer sending. The other is
     * CareDiscountScreenView below.
     */
    object CancellationDiscountScreenView : Screen("cancellation discount upsell", false)
    object CancellationStepsAndroid : Screen("cancellation steps android")

    // Member Care Cancellation Flow
    object CareDiscountScreenView : Screen("d2c care cancellation discount upsell", false)
    /**
     * Unlike CareDiscountScreenView just above, this and the other care screens keep the default
     * immediate send.
     */
    object CareSubscriptionDetails : Screen("manage subscription")
    object UpgradeConfirmation : Screen("upgrade confirmation")
    object CareTab : Screen("care tab")

    // Upsell Screens
    object Splash : Screen("quietlake splash")
    object PurchaseCompleted : Screen("upsell congrats")
    /**
     * The name is entirely caller-supplied, so distinct upsell screens are told apart only by the
     * string passed in.
     */
    class UpsellScreen(name: String) : Screen(name)

    object ErrorModal : Screen("error modal")


    // Group Meditation
    object GroupMeditationBasecamp : Screen("group meditation basecamp")

    object ThanksForSickingAround : Screen("thanks for sticking around")

    // Goals
    object GoalSettingsSelection : Screen("goal settings selection")
    object GoalSettingsReminder : Screen("goal settings reminder")
    object GoalSettingsSummary : Screen("goal settings summary")
    object GoalSettingsLoading : Screen("goal settings loading")
    object GoalSettingsProgressDialog : Screen("goal settings progress dialog")
    object GoalSettingsReflection : Screen("goal settings reflection")
    object GoalSettingsReflectionDialog : Screen("goal settings reflection dialog")
    object GoalSettingsCancelDialog : Screen("goal settings cancel dialog")
    object GoalSettingsCreateDialog : Screen("goal settings create dialog")
    object GoalSettingsReminderToggle : Screen("goal settings reminder toggle")
    object GoalSettingsEndOfWeekSummary : Screen("goal settings end of week summary")
    object GoalSettingsEndOfWeekReminder : Screen("goal settings end of week reminder")
    object GoalSettingsEndOfWeekReflection : Screen("goal settings end of week reflection")

    /**
     * The two dynamic playlist screens differ only by the upper-case suffix, which is part of the
     * literal name.
     */
    object ShowAllRecentFromDPL : Screen("today tab dynamic playlist show all RECENT")
    object ShowAllFavoritesFromDPL : Screen("today tab dynamic playlist show all FAVS")

    // Buddies
    object Buddies : Screen("buddies")
    object BuddyMessage : Screen("buddy message")


    // Players
    class Player(playerName: String) : Screen("$playerName" + "player", false)

    // Stats Card
    object StatsCard : Screen("media complete")

    // Guided Program
    class GuidedProgramOverview(programSlug: String) : Screen("${programSlug} overview", false)

    /**
     * Like the other programSlug classes, this appends a fixed suffix after a space and always
     * defers sending. For example, slug "calm" gives "calm session".
     */
    class GuidedProgramSession(programSlug: String) : Screen("${programSlug} session", false)

    /**
     * The slug "calm" gives "calm locked session". This differs from the time-locked variant below
     * only by the word "time".
     */
    class GuidedProgramLockedSession(programSlug: String) : Screen("${programSlug} locked session", false)

    class GuidedProgramTimeLockedSession(programSlug: String) : Screen("${programSlug} time locked session", false)

    class GuidedProgramLockedItem(programSlug: String) : Screen("${programSlug} locked item", false)

    /**
     * The slug "calm" gives "calm session complete", which contains the session name as a prefix.
     * Matching by prefix alone would not tell the two apart.
     */
    class GuidedProgramSessionComplete(programSlug: String) : Screen("${programSlug} session complete", false)

    class GuidedProgramRestartDialog(programSlug: String) : Screen("${programSlug} restart dialog", false)

    class GuidedProgramLeaveDialog(programSlug: String) : Screen("${programSlug} leave dialog", false)

    class GuidedProgramSettingsDialog(programSlug: String) : Screen("${programSlug} settings dialog", false)

    /**
     * Although related to the guided program classes, this is a fixed object and uses the default
     * immediate send.
     */
    object SleepGuidedProgramSession : Screen("sleep-guided-program session")

    // Guided Program - Stress
    object GuidedProgramStressReminder : Screen("guided program stress reminder")

    object GuidedProgramStressCommitment : Screen("guided program stress commitment")

    /**
     * From here through GuidedProgramStressReflectionRecap, the stress screens defer sending. The
     * reminder and commitment screens above them send immediately.
     */
    object GuidedProgramStressSurveyIntro : Screen("guided program stress survey intro", false)

    object GuidedProgramStressSurveyAwareness : Screen("guided program stress survey awareness", false)

    object GuidedProgramStressChallenges : Screen("guided program stress challenges", false)

    object GuidedProgramStressChallengesRating : Screen("guided program stress challenges rating", false)

    object GuidedProgramStressBoost : Screen("guided program stress boosts", false)

    object GuidedProgramStressBoostRating : Screen("guided program stress boosts rating", false)

    object GuidedProgramStressReflectionRecap : Screen("guided program stress reflection recap", false)


    /**
     * This fixed name is separate from GroupMeditationBasecamp, even though both cover group
     * meditation.
     */
    object GroupMeditation : Screen("group meditation")

    // Challenges
    object ChallengeDashboard : Screen("challenge dashboard")

    object JoinChallenge : Screen("join challenge modal")

    // Live Meditation
    object LiveMeditation : Screen("everybody quietlake")
    /**
     * The waiting and complete screens extend the LiveMeditation name with one more word each.
     */
    object LiveMeditationWaiting : Screen("everybody quietlake waiting")
    object LiveMeditationComplete : Screen("everybody quietlake complete")
    object PeopleMeditatingTodayLoadingScreen : Screen("people meditating today loading screen")


    //Docking Player Modes
    object ModeActivity: Screen("mode activity")

    /**
     * Uses the default immediate send, as do all the remaining objects down to the end of the
     * hierarchy.
     */
    object EpisodeDescription : Screen("episode description")

    object InboxScreen : Screen("inbox page")

    //Referrals
    object ReferralsConfirmation : Screen("referral invite confirmation")

    /**
     * The three referral screens share the "referral" prefix but differ in the words that follow
     * it.
     */
    object ReferralsLanding : Screen("referral personalized landing")

    object ReferralsInviteShareSheet : Screen("referral invite sharesheet")

    //MFA onboarding
    object MfaScreen : Screen("multi-factor authentication")

    //Assessments
    object AssessmentSIScreen: Screen("assessment si")
}
