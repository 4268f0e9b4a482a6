/*
 * Defines the closed set of remote feature flags, each a singleton holding its flag key string and
 * two switches: whether automatic fetching at app start is disabled and whether the flag is
 * anonymous. Every object keeps the constructor defaults unless it overrides them, so most flags
 * keep auto-fetch disabled and are not anonymous. Because the class is sealed, a `when` over
 * Feature can be exhaustive, and TestFeature is the only subtype that takes arbitrary values.
 */
package com.dravivan.android.common.experimenter

/**
 * The defaults are true for disableAutoFetchOnAppStart and false for isAnonymous, so a subtype
 * that passes only a key, such as WakeUpLock, gets both.
 */
sealed class Feature(
    val featureKey: String,
    val disableAutoFetchOnAppStart: Boolean = true,
    val isAnonymous: Boolean = false
) {
    /**
     * Unlike the objects below, this class can be created any number of times with any key and
     * settings; with no equals override, two TestFeature instances with the same key are still
     * unequal.
     */
    class TestFeature(
        featureKey: String,
        disableAutoFetchOnAppStart: Boolean = true,
        isAnonymous: Boolean = false
    ) : Feature(featureKey, disableAutoFetchOnAppStart, isAnonymous)

    object EnableSettingsStickiness : Feature(featureKey = "ff__teacher_stickiness__android")

    object ContentEngagement : Feature(featureKey = "ff__content_engagement__and")

    object AudioDescriptions : Feature(featureKey = "ff__audio_descriptions__android")

    object AudioPlayerLanguage : Feature(featureKey = "ff__audio_player_lang__and")

    object AutoPlayPlayer : Feature(featureKey = "ff__auto_play_player__android")

    object BranchSessionRestart : Feature(featureKey = "ff_android_mparticle_branch_session_restart")

    object PririmexSurvey : Feature(featureKey = "ff__pie_pririmex_survey__android")

    object ContentSharingReceiver : Feature(featureKey = "ff_mmbr_content_sharing_android")

    object PostContentCompleteReflection : Feature(
        featureKey = "ff__activation_pccr__android"
    )

    object Day1ToDay7 : Feature(
        featureKey = "ff__dpl_d1_d10__android",
        disableAutoFetchOnAppStart = false
    ) {
        /**
         * A compile-time constant read as Feature.Day1ToDay7.MAX_DAY; it lives on this object, not
         * on Feature, so other flags don't carry it.
         */
        const val MAX_DAY = 7
    }

    object DynamicPlaylist : Feature(
        featureKey = "ff__dynamic_playlist__android",
        disableAutoFetchOnAppStart = false
    )

    object DynamicModes : Feature(
        featureKey = "ff__dynamic_modes__android",
        disableAutoFetchOnAppStart = false
    )

    object GingerUMD : Feature(
        featureKey = "ff__mv_dpl_ginger__android",
        disableAutoFetchOnAppStart = false
    )

    object MLBaseline : Feature(
	    featureKey = "ff__ml_baseline__android",
	    disableAutoFetchOnAppStart = false
    )

    object MLAllTabsRL : Feature(
	    featureKey = "ff__ml_all_tabs_rl__android",
	    disableAutoFetchOnAppStart = false
    )

    /**
     * The only flag here with isAnonymous set to true; because the arguments are named, listing
     * them in a different order from the constructor has no effect.
     */
    object NewMemberOnboarding : Feature(
        featureKey = "ff__activation_new_member_onboarding__android",
        isAnonymous = true,
        disableAutoFetchOnAppStart = false
    )

    object MonthlyToAnnual : Feature(
        featureKey = "ff__monthly_to_annual__android"
    )

    object MonthlyToAnnualV2 : Feature(
        featureKey = "ff__monthly_to_annual_v2__android"
    )

    /**
     * The key is passed positionally as featureKey, the first constructor parameter, so both
     * switches keep their defaults.
     */
    object TodayMoreToExplore : Feature("ff__today_tab_more_to_explore__android")

    object SignUpAccessibility : Feature("ff__membership_reg_accessibility__android")

    object AudioPlayerV2 : Feature(
        "ff__audio_player_2__android"
    )

    /**
     * isAnonymous = false restates the default, so the only setting this flag changes is turning
     * auto-fetch back on.
     */
    object TodayWithTopics : Feature(
        "ff__today_with_topics_android",
        isAnonymous = false,
        disableAutoFetchOnAppStart = false,
    )

    object MessagingOptimizer : Feature(
        "ff_conv_v1_messagingoptimizer_android",
        isAnonymous = false,
        disableAutoFetchOnAppStart = false
    )

    object PaginatedJourneyDetail : Feature(
        "ff__journey_detail_pagination__android"
    )

    object ManageEmail : Feature(
        "ff__platform_manage_email_and"
    )

    object WakeUpLock : Feature("ff__mmbr_wakeup_lock__android")

    object VerboseRemoteLogging : Feature(
        featureKey = "ff__verbose_remote_logging__android",
        isAnonymous = false,
        disableAutoFetchOnAppStart = false
    )

    object Lorrovia : Feature("ff_lorrovia_and_v3")

    object EmailVerification : Feature(
        "ff__email_verification__and",
        disableAutoFetchOnAppStart = false
    )

    object MFA : Feature("ff__h4w_mfa__and")

    object AnalyticsPv : Feature(
        "ff_pv_analytics_and"
    )

    object SessionTimelinePv : Feature(
        "ff__pv_session_timeline__android"
    )

    object ThreeTabNavigation : Feature(
        "ff__three_tab_nav__android"
    )

    object ModularProfile : Feature("ff__newbets_modular_profile__android")

    object PvOptimization : Feature(
        "ff__platform_pv_optimization__android"
    )

    object ReferralV3 : Feature("ff__mmbr_referral_experiment__android")

    object IndiaRelaunch : Feature("ff__mmbr_india_relaunch__android")
}
