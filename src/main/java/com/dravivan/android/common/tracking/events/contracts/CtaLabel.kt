/*
 * Supplies the text that tracking events record for a tapped call to action, as one sealed
 * hierarchy, so callers pass a typed label instead of a loose string. Most entries are singleton
 * objects that hold a constant. DynamicLabel and NotificationOpened are classes that carry text
 * chosen at runtime. Code that builds an event reads the label's value, which is kept exactly as
 * written here, with no trimming or case change, so the mixed spellings (spaces, underscores,
 * capitals) reach the event as they stand.
 */
package com.dravivan.android.common.tracking.events.contracts

/**
 * Being sealed, its subclasses can only be declared in this module and package, so a when over
 * CtaLabel without an else branch must list every case and stops compiling when an entry is added.
 * value is the only state and is fixed at construction.
 */
sealed class CtaLabel(val value: String) {

    /**
     * A plain class rather than an object, so each use creates a new instance; with no equals
     * override, two DynamicLabels holding the same text are not equal, so compare their value
     * strings instead.
     */
    class DynamicLabel(value: String) : CtaLabel(value)

    /**
     * Each object is one shared instance, so == or is on it matches by identity, while the event
     * itself only receives the value string.
     */
    object ShareBuddyLink: CtaLabel("share buddy link")
    object Yes: CtaLabel("yes")
    object NoThanks: CtaLabel("no thanks")
    object Exit: CtaLabel("exit")
    object Edit: CtaLabel("edit")
    object Done: CtaLabel("done")
    object Delete: CtaLabel("delete")
    object Back: CtaLabel("back")
    object Close: CtaLabel("close")
    object Dismiss: CtaLabel("dismiss")
    object SendMessage: CtaLabel("send message")

    object JourneyTimeline: CtaLabel("journey timeline")
    object AccountDetails: CtaLabel("account details")
    object Notifications: CtaLabel("notifications")
    object Language : CtaLabel("language")
    object Downloads : CtaLabel("downloads")
    object GoogleFit : CtaLabel("google fit")
    object Accessibility : CtaLabel("accessibility")
    object Support: CtaLabel("support")
    object TermsAndConditions: CtaLabel("terms and conditions")
    object PrivacyPolicy: CtaLabel("privacy policy")
    object MyData: CtaLabel("my data")

    // EDHS
    object Edhs : CtaLabel("today_meditation_button")
    object ChallengeModule : CtaLabel("challenge_module")
    object JoinChallengeButton : CtaLabel("join_challenge_button")
    object ContentSessionCompleteCardChallengeButton : CtaLabel("content_session_complete_card_challenge_button")
    object ChallengeGoToDashboardButton : CtaLabel("challenge_go_to_dashboard_button")
    object ChallengeDashboardContentButton : CtaLabel("challenge_dashboard_content_button")
    object Continue: CtaLabel("continue")
    object StartFreeTrial: CtaLabel("start my free trial")
    object Ok: CtaLabel("ok")
    object ModalExit: CtaLabel("modal exit")
    object TeacherBio: CtaLabel("teacher bio")
    object ExploreLibrary: CtaLabel("explore library")
    object ChangeFocus: CtaLabel("change focus")
    object Favorite : CtaLabel("favorite")
    object Unfavorite : CtaLabel("unfavorite")
    object SeeMoreRecommendations : CtaLabel("see more recommendations")
    object StartMyKit: CtaLabel("start my kit")
    object Week2: CtaLabel("week 2")
    object Buddies: CtaLabel("buddies")
    object Stats: CtaLabel("stats")
    object Start: CtaLabel("start")
    object Complete: CtaLabel("complete")
    object SetTime: CtaLabel("set time")
    /**
     * Unlike most entries, this value starts with a capital letter; nothing here changes case, so
     * "Watch" reaches the event as written and differs from "watch".
     */
    object Watch: CtaLabel("Watch")
    object Begin: CtaLabel("Begin")

    // Cancellation
    object CancelSubscription : CtaLabel("cancel subscription")
    object KeepSubscription : CtaLabel("keep subscription")
    object ContinueWithSubscription : CtaLabel("continue with cancellation")
    object JumpBackIn: CtaLabel("jump back in")
    object UnlockOffer: CtaLabel("unlock offer")
    object ContinueWithCancellation: CtaLabel("continue with cancellation")

    /**
     * Each on/off pair is two separate objects with distinct strings, so a caller records the
     * state by picking one of the pair rather than passing a flag.
     */
    object AudioPlayerCaptionsOn : CtaLabel("audio player captions on")
    object AudioPlayerCaptionsOff: CtaLabel("audio player captions off")
    object AudioPlayerHapticAssistanceOn: CtaLabel("audio player haptic assistance on")
    object AudioPlayerHapticAssistanceOff: CtaLabel("audio player haptic assistance off")
    object VideoPlayerCaptionsOn: CtaLabel("video player captions on")
    object VideoPlayerCaptionsOff: CtaLabel("video player captions off")

    // Onboarding
    object SwitchToAnnualDetails: CtaLabel("switch to annual subscription details CTA")
    object SwitchToAnnualModal: CtaLabel("switch to annual modal CTA")
    object DoNotSwitchToAnnual: CtaLabel("do not want to switch")
    object BecomeAnAnnualMember: CtaLabel("become an annual member")
    object StartYourFreeTrial: CtaLabel("start your free trial")

    object SkipRegistration: CtaLabel("skip registration")
    object Skip: CtaLabel("skip")

    /**
     * Shares the string "exit" with Exit, so events built from either carry the same value; only
     * the Kotlin type tells them apart before value is read.
     */
    object ExitQuestionnaireDialog: CtaLabel("exit")
    object KeepGoing: CtaLabel("keep going")

    // Personalisation
    object GetStarted : CtaLabel("get started")
    object ViewMyPlan : CtaLabel("View My Plan")
    object ExitQuiz : CtaLabel("Exit quiz")
    object NoThanksIllSkip : CtaLabel("No thanks, I'll skip this")
    object BeginSurvey : CtaLabel("Begin Survey")
    object ImReady : CtaLabel("I'm ready")
    object Next : CtaLabel("Next")

    // Main screens
    object SearchButtonOld: CtaLabel("search button old")
    object SearchButtonFAB: CtaLabel("search button fab")

    // Main auth
    object ContinueWithGoogle: CtaLabel("continue with google")
    object ContinueWithFacebook: CtaLabel("continue with facebook")
    object ContinueWithApple: CtaLabel("continue with apple")
    object ContinueWithSSO: CtaLabel("continue with sso")
    object ContinueWithEmail: CtaLabel("continue with email")

    // Login
    object Login: CtaLabel("login")
    object SsoLogin : CtaLabel("sso login")
    object ForgotYourPassword: CtaLabel("forgot your password")
    object ResetPassword: CtaLabel("reset password")

    /**
     * Differs from ExploreLibrary's "explore library" only by the word "the", so the two produce
     * separate values in events.
     */
    object ExploreTheLibrary : CtaLabel("explore the library")

    // Reminders
    object SetMeditationReminders : CtaLabel("Set meditation reminders")
    object Save: CtaLabel("Save")

    // Journaling
    object StartReflection: CtaLabel("start reflection")

    // Goals
    object GoalReminderSettings: CtaLabel("goal reminder settings")

    // Runstreak
    object RunstreakHidden: CtaLabel("disable runstreak icon")
    object RunstreakNotHidden: CtaLabel("enable runstreak icon")

    // Podcast
    object RadioHeadspaceTopic : CtaLabel("Radio Calmwave Podcast")
    object SundayScariesTopic : CtaLabel("Sunday Scaries Podcast")
    object PodcastAggregation : CtaLabel("Podcast Aggregation")

    // Community
    object InboxIcon : CtaLabel("inbox icon")

    // Group Meditation
    object GroupMeditationAvatar: CtaLabel("group meditation avatar")
    object GroupMeditation: CtaLabel("group meditation")

    // Event Details Objects
    object GroupMeditationEventSignUp: CtaLabel("sign up")
    object GroupMeditationRemindMe: CtaLabel("remind me")
    object GroupMeditationJoinNow: CtaLabel("join now")

    // Goal prelims
    object StartToday : CtaLabel("Start today")
    object ManagingStress : CtaLabel("Managing stress")
    object CancelGoal : CtaLabel("cancel goal")

    // Audio Player
    object FastForward : CtaLabel("Fast Forward")
    object Rewind: CtaLabel("Rewind")

    // Subscription skus
    object TryFreeAndSubscribe : CtaLabel("Try free and subscribe")
    /**
     * The values add a " sku" suffix that the object names lack; events receive "annual sku" and
     * "monthly sku", not "Annual" or "Monthly".
     */
    object Annual : CtaLabel("annual sku")
    object Monthly : CtaLabel("monthly sku")

    object ExploreHeadspace: CtaLabel("explore calmwave")
    object NotNow: CtaLabel("not now")

    /**
     * Same pattern as the player toggles: the chosen object carries the resulting state, "on" or
     * "off", inside its string.
     */
    object JoinEmailListOn: CtaLabel("join email list on")
    object JoinEmailListOff: CtaLabel("join email list off")

    // Notifications
    class NotificationOpened(title: String): CtaLabel(title)

    // Profile
    object ProfileGuestPass : CtaLabel("profile_guest_pass")
    /**
     * The event value is "refer_a_friend_now", in underscore form like ProfileGuestPass above, and
     * does not follow this object's name.
     */
    object PersonalizedLandingInvite : CtaLabel("refer_a_friend_now")

    // Profile Goals
    object NewGoal: CtaLabel("new goal")

}
