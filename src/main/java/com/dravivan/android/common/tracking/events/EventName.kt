/*
 * Defines a closed set of analytics event identifiers, each a singleton object that holds one
 * fixed display string. Tracking code can accept an EventName rather than a raw string, so only
 * labels listed here can be passed, and it reads the text to send through the `name` property. No
 * object holds any state beyond its label, so any reference to an object always yields the same
 * string. Label styles are mixed across the set, so the exact text of an existing entry must be
 * kept as is.
 */
package com.dravivan.android.common.tracking.events

/**
 * Being sealed keeps the set of subclasses closed to this compilation unit's package and module.
 * Every subclass shown is an object, so events compare by identity and no new instance is built
 * per event. `name` is the only place the text lives, so changing a label's characters changes the
 * string sent for every caller of that object.
 */
sealed class EventName(val name: String) {

    /**
     * Most labels here are lowercase words joined by single spaces; new entries that follow that
     * style will match the bulk of this set.
     */
    object ButtonClickthrough : EventName("button clickthrough")

    object ContentClickthrough : EventName("content clickthrough")

    object BuddyAccepted : EventName("buddy accepted")

    object BuddyDelete : EventName("buddy delete")

    object BuddyEdit : EventName("buddy edit")

    object BuddyDenied : EventName("buddy denied")

    object BuddyEditComplete : EventName("buddy edit complete")

    object BuddyMessageExit : EventName("buddy message exit")

    object BuddyMessageSent : EventName("buddy message sent")

    object BuddyRemoved : EventName("buddy removed")

    /**
     * The object name and its label do not line up word for word, so searches for the sent string
     * must use the label, not the object name.
     */
    object PreferredAuthorUpdateEvent : EventName("voice preference updated")

    object PreferredDurationUpdateEvent : EventName("duration preference updated")

    object BasicsOnTodayViewEvent : EventName("basics on today impression")

    object TopicClickthrough : EventName("topic clickthrough")

    object ExploreUpsellClickthrough : EventName("explore upsell cta clickthrough")

    object TopicScreenView : EventName("topic screenview")

    object TopicView : EventName("topic view")

    object JourneyClickthrough : EventName("journey clickthrough")

    object JourneyQuoteExit : EventName("journey quote exit")

    object SearchComplete : EventName("search complete")

    object SearchRecommendation : EventName("search recommendation clickthrough")

    object LanguageChange : EventName("language preference update")

    object ValuePropsCarouselImpression : EventName("value props carousel impression")

    object OnboardingUpsellContinue : EventName("onboarding upsell continue tap")

    object OnUpsellExit : EventName("onboarding upsell exit")

    /**
     * The label describes an onboarding confirmation tap, not a purchase, so code that reports
     * this object sends that onboarding text.
     */
    object PurchaseExplore : EventName("onboarding confirmation tap")

    object OnBoardingReason : EventName("onboarding need states tap")

    object OnBoardingReasonSubmitted : EventName("onboarding need states submit tap")

    object OnBoardingTeaser : EventName("onboarding teaser tap")

    object OnBoardingNotifications : EventName("onboarding notifications tap")

    object FreeTrialStart : EventName("free trial start")

    object RedeemedDiscount : EventName("redeemed discount")

    object UserRetained : EventName("user retained")

    /**
     * From here through MeditationLength the labels switch to snake_case with underscores, unlike
     * the space-separated entries above, so any renaming must keep the underscores.
     */
    object ClientActivityComplete : EventName("client_activity_complete")

    object FreeTrial : EventName("free_trial")

    /**
     * FirstMeditation, SecondMeditation and ThirdMeditation all send labels that read as content
     * engagement, not meditation.
     */
    object FirstMeditation : EventName("first_content_engagement")

    object SecondMeditation : EventName("second_content_engagement")

    object ThirdMeditation : EventName("third_content_engagement")

    object OnboardingComplete : EventName("onboarding_complete")

    /**
     * MeditationLength sends a label that ends in an average, so the name alone does not show that
     * the reported value is averaged.
     */
    object MeditationLength : EventName("meditation_length_average")

    object JoinChallengeEvent : EventName("challenge join")

    object SignUpSuccessEvent : EventName("sign up success")

    object ExperimentViewEvent: EventName("experiment view")

    object ContentView: EventName("content view")

    object ContentDownload: EventName("content download")

    object ContentDownloadRemoved: EventName("content download removed")

    object SurveyStart: EventName("survey start")

    object SurveyExit: EventName("survey exit")

    object SurveyComplete: EventName("survey complete")

    object SurveyCompleteComputed: EventName("survey complete computed")

    object SurveyQuestionComplete: EventName("survey question complete")

    object SurveyQuestionView: EventName("survey question view")

    object AssessmentClickthrough: EventName("assessment clickthrough")

    /**
     * This label is in title case, while the next entry with a similar meaning is all lowercase;
     * the two strings differ by case, so they reach analytics as separate events.
     */
    object FunnelOptimizationRegistrationSuccess: EventName("Funnel Optimization Registration Success")

    object FunnelOptimizationFreeTrialStart : EventName("funnel optimization free trial start")

    /**
     * Use this name as it stands; its label reads as an upgrades impression.
     */
    object DpM2AUpsellView: EventName("monthly to annual upgrades impression")

    object SettingsUpdated: EventName("settings updated")

    object ContentStart: EventName("content start")

    object ContentExit: EventName("content exit")

    object ContentComplete: EventName("content complete")

    object CancellationValuePropsImpression: EventName("cancellation value props impression")

    object AppStart: EventName("app start")

    object AppExit: EventName("app exit")

    object AppCrash: EventName("app crash")
    /**
     * SessionWillEnd sits directly under AppCrash with no blank line between them, but it is a
     * separate object with its own label.
     */
    object SessionWillEnd: EventName("session will end")

    object Install: EventName("headspace install")

    object DailyUniqueContentStart: EventName("unique content start")

    object UpsellCarouselImpression : EventName("upsell carousel impression")

    object UpgradeToAnnualConfirmed: EventName("upgrade to annual confirmed")

    object EmailOptInConfirm: EventName("email optin confirm")

    /**
     * The deferred registration entries come in fixed groups of four per stage, variation_1 to
     * variation_3 plus control, and their labels differ only in that last suffix. An event for a
     * given arm must therefore use the matching object, because choosing the wrong one files the
     * count under another arm.
     */
    object DeferredRegSignUpSuccessVariation1: EventName("deferred reg test sign up success variation_1")

    object DeferredRegSignUpSuccessVariation2: EventName("deferred reg test sign up success variation_2")

    object DeferredRegSignUpSuccessVariation3: EventName("deferred reg test sign up success variation_3")

    object DeferredRegSignUpSuccessControl: EventName("deferred reg test sign up success control")

    object DeferredRegFreeTrialStartVariation1: EventName("deferred reg test free trial started variation_1")

    object DeferredRegFreeTrialStartVariation2: EventName("deferred reg test free trial started variation_2")

    object DeferredRegFreeTrialStartVariation3: EventName("deferred reg test free trial started variation_3")

    object DeferredRegFreeTrialStartControl: EventName("deferred reg test free trial started control")

    /**
     * These four content start labels use the same variation and control suffixes as the sign up
     * and free trial groups above.
     */
    object DeferredRegContentStartVariation1 : EventName("deferred reg test content start variation_1")

    object DeferredRegContentStartVariation2 : EventName("deferred reg test content start variation_2")

    object DeferredRegContentStartVariation3 : EventName("deferred reg test content start variation_3")

    object DeferredRegContentStartControl : EventName("deferred reg test content start control")

    object AppRatingsPromptImpression: EventName("app ratings prompt impression")

    /**
     * The object names describe whether the runstreak is hidden, while the labels describe enable
     * and disable taps. NotHidden maps to the enable label and Hidden maps to the disable label,
     * and both labels are in title case.
     */
    object ProfileRunstreakNotHidden: EventName("Enable Runstreak Tap")

    object ProfileRunstreakHidden: EventName("Disable Runstreak Tap")

    object InboxMessageClickthrough: EventName("inbox message clickthrough")

    object InboxButtonClickthrough: EventName("inbox button clickthrough")

    /**
     * The label names the meditate tab call to action, so Old in the object name has no
     * counterpart in the sent text.
     */
    object GroupMeditationOldEntryPointClickthrough: EventName("group meditation meditate tab cta")

    object GroupMeditationEntryPointImpression: EventName("today tab group meditation entrypoint impression")

    object GroupMeditationEntryPointClickthrough: EventName("today tab group meditation entrypoint clickthrough")

    object GroupMeditationCarouselInteraction: EventName("group meditation carousel tap")

    object GroupMeditationBasecampImpression: EventName("meditate tab group meditation basecamp module impression")

    object GroupMeditationBasecampClickthrough: EventName("meditate tab group meditation basecamp module clickthrough")

    object GroupMeditationBasecampDateCarouselTap: EventName("group meditation basecamp date carousel tap")

    object GroupMeditationBasecampEventTap: EventName("group meditation basecamp event cell tap")

    object GroupMeditationEventRegistration : EventName("group meditation basecamp event registration")

    object GroupMeditationEventRemoval: EventName("group meditation basecamp registration removal")

    object GoalSettingsDaysSummary: EventName("goal setting days summary")

    object GoalSettingsExerciseSummary: EventName("goal setting exercise summary")

    object PushNotificationOpened: EventName("push notification opened")

    object ProfileGuestPassImpression: EventName("profile guest pass module impression")

    /**
     * DirectPlayClickthrough is the last subclass in the class body; new events are added as
     * further objects inside these braces.
     */
    object DirectPlayClickthrough : EventName("direct play clickthrough")

}
