/*
 * Each case of this sealed hierarchy carries the text of one call-to-action label in value. Most
 * cases are singleton objects with a fixed string. A few are classes whose constructor builds the
 * string from arguments such as a program slug, a segment or a session number, or passes caller
 * text through unchanged. Because CtaLabel is sealed, a when over it can be exhaustive without an
 * else branch, and callers only need to read value to get the text.
 */
package com.dravivan.android.core.common.tracking.events.contracts

/**
 * value is fixed at construction and never changes. It is compared as an exact string, so casing,
 * spacing and underscores all count. It is not unique across cases, so code that needs to tell
 * cases apart should match on the type rather than on value.
 */
sealed class CtaLabel(val value: String) {
    object AccountDetails : CtaLabel("account details")
    /**
     * Carries the same text as ContinueWithCancellation further down, so the two cases can only be
     * told apart by type.
     */
    object ContinueWithSubscription : CtaLabel("continue with cancellation")
    object YesImSure : CtaLabel("yes i am sure")
    object AffirmativeConsent : CtaLabel("affirmative consent modal")
    object Cancel : CtaLabel("cancel")
    object SwitchToAnnualModal : CtaLabel("switch to annual modal CTA")
    object SwitchToAnnualDetails : CtaLabel("switch to annual subscription details CTA")
    object Monthly : CtaLabel("monthly sku")
    object Annual : CtaLabel("annual sku")
    object DoNotSwitchToAnnual : CtaLabel("do not want to switch")
    object BecomeAnAnnualMember : CtaLabel("become an annual member")
    object Continue : CtaLabel("continue")
    object TryForFree : CtaLabel("try for free")
    object LearnMore : CtaLabel("learn more")
    object CancelSubscription : CtaLabel("cancel subscription")
    object CancelCoachingSubscription : CtaLabel("drop coaching add-on")
    /**
     * Uses underscores where most labels use spaces; the text is kept exactly as written, since
     * any consumer matching on value sees this spelling.
     */
    object CancelAnytime : CtaLabel("cancel_anytime")
    object FinishThisWeek : CtaLabel("finish this week")
    object StartOver : CtaLabel("start over")
    object Dismiss : CtaLabel("dismiss")
    object TimeOfDaySheet : CtaLabel("time of day sheet")
    object SetTime : CtaLabel("set time")
    /**
     * Starts with a capital letter, unlike NotNow and most other labels, so a case-sensitive
     * comparison will not treat it as lowercase text.
     */
    object MaybeLater : CtaLabel("Maybe later")
    object NotNow : CtaLabel("not now")
    /**
     * The title becomes value unchanged, with no trimming or checks, so an empty title yields an
     * empty label. This is a plain class, not a data class, so two instances built from the same
     * title are not equal, even though their value strings match.
     */
    class NotificationOpened(title: String) : CtaLabel(title)
    object GuidedProgramLeave : CtaLabel("leave program")
    object GuidedProgramMenu : CtaLabel("guided program menu")
    object YesContinueToCancel : CtaLabel("yes continue to cancel")
    object ContinueWithCancellation : CtaLabel("continue with cancellation")
    /**
     * Differs from Start below only in the case of the first letter ("Start" against "start"), so
     * the two stay distinct under an exact comparison.
     */
    object AssessmentStart : CtaLabel("Start")
    object Start : CtaLabel("start")
    object Begin : CtaLabel("Begin")
    object CheckIn : CtaLabel("Check in")
    object StartToday : CtaLabel("Start today")
    object Reflect : CtaLabel("reflect")
    object NewGoal : CtaLabel("new goal")
    object Edit : CtaLabel("edit")
    object KeepGoing : CtaLabel("keep going")
    object CancelGoal : CtaLabel("cancel goal")
    object Skip : CtaLabel("skip")
    object Complete : CtaLabel("complete")
    object AudioPlayerHapticAssistanceOn : CtaLabel("audio player haptic assistance on")
    object AudioPlayerHapticAssistanceOff : CtaLabel("audio player haptic assistance off")
    object AudioPlayerCaptionsOn : CtaLabel("audio player captions on")
    object AudioPlayerCaptionsOff : CtaLabel("audio player captions off")
    object VideoPlayerCaptionsOn : CtaLabel("video player captions on")
    object VideoPlayerCaptionsOff : CtaLabel("video player captions off")
    object Rewind : CtaLabel("Rewind")
    object FastForward : CtaLabel("Fast Forward")
    object CareChatHistory : CtaLabel("chat history")
    object CareGetStarted : CtaLabel("get started")
    object Share : CtaLabel("share")
    /**
     * The label is the literal three-dot text, not a word.
     */
    object ShareOptions : CtaLabel("...")
    object Favorite : CtaLabel("favorite")
    object Unfavorite : CtaLabel("unfavorite")
    object SkipRegistration : CtaLabel("skip registration")
    /**
     * Shares its text with CareGetStarted, so a report keyed only on value merges the two.
     */
    object GetStarted : CtaLabel("get started")
    object GoogleFit : CtaLabel("google fit")
    /**
     * Takes any caller-supplied text as the label. It is a plain class, so equality is by
     * instance, not by value.
     */
    class DynamicLabel(value: String) : CtaLabel(value)
    object Yes : CtaLabel("yes")
    object JumpBackIn : CtaLabel("jump back in")
    object SendMessage : CtaLabel("send message")
    object StartReflection : CtaLabel("start reflection")
    object CareILiveInUS : CtaLabel("i live in the US")
    object CareILiveSomewhereElse : CtaLabel("i live somewhere else")
    object WelcomePageCreateAnAccount : CtaLabel("create an account")
    object WelcomePageLogIn : CtaLabel("log in")
    object JourneyTimeline : CtaLabel("journey timeline")
    object ViewAll : CtaLabel("view all")
    object InboxIcon : CtaLabel("inbox icon")
    object CancelContentSubscription : CtaLabel("cancel my subscription")
    object ContinueWithSSO : CtaLabel("continue with sso")
    object ContinueWithFacebook : CtaLabel("continue with facebook")
    object ContinueWithGoogle : CtaLabel("continue with google")
    object ContinueWithApple : CtaLabel("continue with apple")
    object ContinueWithEmail : CtaLabel("continue with email")
    object Email : CtaLabel("email")
    object SSO : CtaLabel("sso")
    object Submit : CtaLabel("submit")
    object ResendLink : CtaLabel("resend link")
    object ChangeEmail : CtaLabel("change email")
    object KeepSubscription : CtaLabel("keep subscription")
    object Delete : CtaLabel("delete")
    object UnlockOffer : CtaLabel("unlock offer")
    /**
     * Appends " dropdown" to the segment. For example, SegmentDropdowm("plan") yields "plan
     * dropdown"; an empty segment yields " dropdown" with a leading space.
     */
    class SegmentDropdowm(segment: String) : CtaLabel("$segment dropdown")
    object Ok : CtaLabel("ok")
    object CloseRestartDialog : CtaLabel("i changed my mind")
    object Depression : CtaLabel("depression")
    object ShareBuddyLink : CtaLabel("share buddy link")
    object ProfileGuestPass : CtaLabel("profile_guest_pass")
    object PersonalizedLandingInvite : CtaLabel("refer_a_friend_now")
    object GroupMeditationEventSignUp : CtaLabel("sign up")
    object GroupMeditationRemindMe : CtaLabel("remind me")
    object GroupMeditationJoinNow : CtaLabel("join now")
    object StartMembership : CtaLabel("start membership")
    object PodcastAggregation : CtaLabel("Podcast Aggregation")
    object ChallengeGoToDashboardButton : CtaLabel("challenge_go_to_dashboard_button")
    object ContentSessionCompleteCardChallengeButton : CtaLabel("content_session_complete_card_challenge_button")
    object ExploreTheLibrary : CtaLabel("explore the library")
    object ManagingStress : CtaLabel("Managing stress")
    object Stress : CtaLabel("stress")
    object Anxiety : CtaLabel("anxiety")
    object Notifications : CtaLabel("notifications")
    object RunstreakHidden : CtaLabel("disable runstreak icon")
    object RunstreakNotHidden : CtaLabel("enable runstreak icon")
    object ChallengeDashboardContentButton : CtaLabel("challenge_dashboard_content_button")
    object StartYourFreeTrial : CtaLabel("start your free trial")
    object ExploreHeadspace : CtaLabel("explore headspace")
    object TryFreeAndSubscribe : CtaLabel("Try free and subscribe")
    object Next : CtaLabel("Next")
    object Previous : CtaLabel("previous")
    object ImReady : CtaLabel("I'm ready")
    object JoinChallengeButton : CtaLabel("join_challenge_button")
    object Done : CtaLabel("done")
    object StartFreeTrial : CtaLabel("start my free trial")
    object Save : CtaLabel("Save")
    /**
     * Builds the label as the slug followed by a fixed suffix. For example, the slug "sleep"
     * yields "sleep explore module opt in".
     */
    class GuidedProgramExploreModuleOptIn(programSlug: String) : CtaLabel("$programSlug explore module opt in")
    object Watch : CtaLabel("Watch")
    object NoThanks : CtaLabel("no thanks")
    object Accessibility : CtaLabel("accessibility")
    object PrivacyPolicy : CtaLabel("privacy policy")
    object Support : CtaLabel("support")
    object TermsAndConditions : CtaLabel("terms and conditions")
    object PaymentMethod : CtaLabel("payment method")
    object GuidedProgramCommitment : CtaLabel("commit to less stress")
    object GuidedProgramViewProgramOverview : CtaLabel("view program overview")
    /**
     * The session number is formatted into the middle of the string. For example, segment "intro"
     * with session 3 yields "intro Session 3 pill". A negative number is written as is, such as
     * "intro Session -1 pill".
     */
    class GuidedProgramSessionPill constructor(
        segment: String,
        sessionNumber: Int
    ) : CtaLabel("$segment Session $sessionNumber pill")

    /**
     * The label is the slug plus " today module click", so "sleep" yields "sleep today module
     * click". The other slug-based classes below follow the same pattern with their own suffix.
     */
    class GuidedProgramTodayModuleClick constructor(programSlug: String) : CtaLabel("$programSlug today module click")

    /**
     * For example, the slug "focus" yields "focus today start weekly reflection".
     */
    class GuidedProgramTodayModuleStartWeeklyReflection constructor(programSlug: String) : CtaLabel("$programSlug today start weekly reflection")

    /**
     * Drops the "today" prefix that the two classes above use, so "focus" yields "focus weekly
     * reflection".
     */
    class GuidedProgramWeeklyReflection constructor(programSlug: String) : CtaLabel("$programSlug weekly reflection")
    object MyData : CtaLabel("my data")
    object ModalExit : CtaLabel("modal exit")
    object Login : CtaLabel("login")
    object ForgotYourPassword : CtaLabel("forgot your password")
    /**
     * For example, the slug "sleep" yields "sleep today opt in view close"; the learn-more variant
     * below differs only in its last words.
     */
    class GuidedProgramTodayModuleOptInClose constructor(programSlug: String) : CtaLabel("$programSlug today opt in view close")

    class GuidedProgramTodayModuleOptInLearnMore constructor(programSlug: String) : CtaLabel("$programSlug today opt in view learn more")
    object Downloads : CtaLabel("downloads")
    /**
     * This and JoinEmailListOff below are a pair of labels for the two states of one toggle. The
     * caller picks the case matching the new state, just as with the captions and haptic labels
     * above.
     */
    object JoinEmailListOn : CtaLabel("join email list on")
    object JoinEmailListOff : CtaLabel("join email list off")
    object Stay : CtaLabel("stay")
    object ChallengeModule : CtaLabel("challenge_module")
    object TeacherBio : CtaLabel("teacher bio")
    object SsoLogin : CtaLabel("sso login")
    object GoalReminderSettings : CtaLabel("goal reminder settings")
    object Close : CtaLabel("close")
    object GroupMeditationAvatar : CtaLabel("group meditation avatar")
    object GroupMeditation : CtaLabel("group meditation")
    /**
     * Its text differs in style from its name and is kept exactly as written, with underscores.
     */
    object Edhs : CtaLabel("today_meditation_button")
    object PersonalDetails : CtaLabel("personal details")
    object Exit : CtaLabel("exit")
    object GoBack : CtaLabel("go back")
    /**
     * Distinct from GoBack above: "back" and "go back" are separate strings, so they are reported
     * as different labels.
     */
    object Back : CtaLabel("back")
    object ResetPassword : CtaLabel("reset password")
    object Language : CtaLabel("language")
}
