/*
 * Defines the fixed set of analytics event identifiers as a sealed hierarchy, where each subtype
 * carries one string exposed through name. Most subtypes are singleton objects with a literal
 * string. A few guided-program subtypes are classes whose string is built from a slug passed at
 * construction. A value is chosen by referring to a subtype and its string is read from name; the
 * types hold no mutable state and need no call order.
 */
package com.dravivan.android.core.common.tracking.events

/**
 * Being sealed, its direct subtypes are limited to its own package and module. A when over
 * EventName that lists every subtype therefore needs no else branch, and adding a subtype makes
 * such a when non-exhaustive until it is handled. The name property is a read-only val set once by
 * each subtype's constructor call.
 */
sealed class EventName(val name: String) {
    /**
     * Each object is a single instance, so references to it compare equal by identity and its name
     * never changes at runtime.
     */
    object AffirmativeConsentLogging : EventName("affirmative consent logging")
    object AppCrash : EventName("app crash")
    object AppExit : EventName("app exit")
    object AppRatingsPromptImpression : EventName("app ratings prompt impression")
    object AppStart : EventName("app start")

    object AssessmentClickthrough : EventName("assessment clickthrough")
    object BuddyMessageExit : EventName("buddy message exit")
    object BuddyMessageSent : EventName("buddy message sent")

    object ButtonClickthrough : EventName("button clickthrough")

    object CancellationValuePropsImpression : EventName("cancellation value props impression")

    /**
     * Strings here mix spaces, underscores and letter case, and nothing in this class trims or
     * lowercases them. The literal itself is the value, so editing it changes exactly what name
     * yields.
     */
    object ClientActivityComplete : EventName("client_activity_complete")

    object ContentClickthrough : EventName("content clickthrough")
    object ContentComplete : EventName("content complete")
    object ContentDownload : EventName("content download")
    object ContentDownloadComplete : EventName("content download complete")
    object ContentDownloadFailed : EventName("content download failed")
    object ContentDownloadRemoved : EventName("content download removed")
    object ContentDownloadStart : EventName("content download start")

    object ContentExit : EventName("content exit")

    /**
     * The object name and its string differ in wording here, as with ContentShareSuccessToast
     * below; the string, not the object name, is what name returns.
     */
    object ContentShareErrorToast : EventName("advocate content share error toast impression")
    object ContentShareSuccessToast : EventName("share link success toast screen view")

    object ContentShareReceived : EventName("received content share impression")
    object ContentShareReceiverErrorToast : EventName("receiver content share error toast impression")

    object ContentStart : EventName("content start")
    object ContentView : EventName("content view")
    object D2CSessionsRemainingViewed : EventName("d2c sessions remaining viewed")

    /**
     * The string drops the word daily, so searching event strings for the object's name will not
     * find it.
     */
    object DailyUniqueContentStart : EventName("unique content start")
    object DataDiscrepancy : EventName("dd_trigger")
    object DeeplinkReceived : EventName("deeplink received")
    object DirectPlayClickthrough : EventName("direct play clickthrough")
    object DpM2AUpsellView : EventName("monthly to annual upgrades impression")
    object EmailOptInConfirm : EventName("email optin confirm")
    object ExperimentViewEvent : EventName("experiment view")

    object ExploreUpsellClickthrough : EventName("explore upsell cta clickthrough")
    /**
     * FirstMeditation, SecondMeditation and ThirdMeditation map to strings ending in
     * _content_engagement, with underscores rather than spaces.
     */
    object FirstMeditation : EventName("first_content_engagement")
    object FreeTrial : EventName("free_trial")

    object FreeTrialStart : EventName("free trial start")
    object GroupMeditationBasecampClickthrough : EventName("meditate tab group meditation basecamp module clickthrough")
    object GroupMeditationBasecampDateCarouselTap : EventName("group meditation basecamp date carousel tap")
    object GroupMeditationBasecampEventTap : EventName("group meditation basecamp event cell tap")
    object GroupMeditationBasecampImpression : EventName("meditate tab group meditation basecamp module impression")
    object GroupMeditationCarouselInteraction : EventName("group meditation carousel tap")
    object GroupMeditationEntryPointClickthrough : EventName("today tab group meditation entrypoint clickthrough")
    object GroupMeditationEntryPointImpression : EventName("today tab group meditation entrypoint impression")
    object GroupMeditationEventRegistration : EventName("group meditation basecamp event registration")
    object GroupMeditationEventRemoval : EventName("group meditation basecamp registration removal")
    object GroupMeditationOldEntryPointClickthrough : EventName("group meditation meditate tab cta")
    /**
     * Unlike the objects, these four subtypes are plain classes, and each construction builds a
     * new instance whose name puts the slug before a fixed suffix. For example, a slug of sleep
     * gives "sleep explore module impression". Without data or an equals override, two instances
     * with the same slug are not equal, so matching them means comparing name rather than the
     * instances.
     */
    class GuidedProgramExploreModuleImpression(programSlug: String) : EventName("$programSlug explore module impression") // name built from the program slug
    /**
     * The slug is inserted unchanged with one space before the suffix, so any spaces or capitals
     * in the slug carry into name.
     */
    class GuidedProgramSegmentProgress(programSlug: String) : EventName("$programSlug session segment progress impression")
    class GuidedProgramSessionHeader(programSlug: String) : EventName("$programSlug session header impression")
    class GuidedProgramTodayModuleImpression(programSlug: String) : EventName("$programSlug today module impression") // name built from the program slug
    object InboxButtonClickthrough : EventName("inbox button clickthrough")
    object InboxMessageClickthrough : EventName("inbox message clickthrough")
    object Install : EventName("headspace install")
    object JoinChallengeEvent : EventName("challenge join")
    object JourneyClickthrough : EventName("journey clickthrough")
    object JourneyQuoteExit : EventName("journey quote exit")

    object LanguageChange : EventName("language preference update")
    object LanguageChangeCare : EventName("care language preference update")

    object MeditationLength : EventName("meditation_length_average")
    object ModalView : EventName("modal view")

    object ModuleView : EventName("module view")

    object OnBoardingNotifications : EventName("onboarding notifications tap")
    object OnBoardingReason : EventName("onboarding need states tap")
    object OnBoardingReasonSubmitted : EventName("onboarding need states submit tap")
    object OnBoardingTeaser : EventName("onboarding teaser tap")
    object OnUpsellExit : EventName("onboarding upsell exit")
    /**
     * OnboardingComplete uses an underscore string while the onboarding tap events beside it use
     * spaces, so the two formats sit side by side.
     */
    object OnboardingComplete : EventName("onboarding_complete")
    object OnboardingUpsellContinue : EventName("onboarding upsell continue tap")

    object PaymentMethodSaved : EventName("payment method saved")
    object PersonalDetailsEdit : Screen("personal details setting edit")
    object PersonalDetailsSaved : EventName("personal details saved")
    object PreferredAuthorUpdateEvent : EventName("voice preference updated")
    object PreferredDurationUpdateEvent : EventName("duration preference updated")
    object ProfileGuestPassImpression : EventName("profile guest pass module impression")
    /**
     * These two strings start with capitals, unlike the lowercase strings around them; the case is
     * kept exactly as written.
     */
    object ProfileRunstreakHidden : EventName("Disable Runstreak Tap")
    object ProfileRunstreakNotHidden : EventName("Enable Runstreak Tap")
    object PurchaseExplore : EventName("onboarding confirmation tap")
    object PushNotificationOpened : EventName("push notification opened")

    object RedeemedDiscount : EventName("redeemed discount")

    object SearchComplete : EventName("search complete")
    object SecondMeditation : EventName("second_content_engagement")
    object SessionWillEnd : EventName("session will end")
    object SettingsUpdated : EventName("settings updated")
    object SignUpSuccessEvent : EventName("sign up success")

    object SubscriptionPurchased : EventName("subscription purchased")

    object SurveyCalculationComplete : EventName("guided programs survey calculation complete")
    object SurveyClickthrough : EventName("survey clickthrough")
    object SurveyComplete : EventName("survey complete")
    object SurveyCompleteComputed : EventName("survey complete computed")
    object SurveyExit : EventName("survey exit")
    object SurveyQuestionComplete : EventName("survey question complete")
    object SurveyQuestionView : EventName("survey question view")
    object SurveyResultsLoadingScreenView : EventName("survey results loading screenview")
    object SurveyResultsScreenView : EventName("survey results screenview")
    object SurveyStart : EventName("survey start")
    object SystemSettingsUpdated : EventName("system settings updated")

    object ThirdMeditation : EventName("third_content_engagement")

    object TopicClickthrough : EventName("topic clickthrough")
    object TopicScreenView : EventName("topic screenview")
    object TopicView : EventName("topic view")

    object UpgradeToAnnualConfirmed : EventName("upgrade to annual confirmed")
    object UpsellCarouselImpression : EventName("upsell carousel impression")
    object UserRetained : EventName("user retained")

    /**
     * Order of entries has no effect on name, identity or sealed exhaustiveness, so a new subtype
     * can go anywhere in the body, though entries are grouped roughly alphabetically.
     */
    object ValuePropsCarouselImpression : EventName("value props carousel impression")
}
