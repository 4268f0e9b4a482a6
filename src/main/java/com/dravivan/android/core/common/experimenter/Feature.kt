/*
 * Declares each remote feature flag as a singleton holding its key string and two boolean options.
 * Because the hierarchy is sealed, ExperimenterUtils.features() can list every object by
 * reflection. TestFeature and DynamicFeature instead build flags from a key given at runtime, and
 * as classes they are left out of that list. Three onboarding objects also implement
 * MaxDayPassProvider to carry a day limit.
 */
package com.dravivan.android.core.common.experimenter

/**
 * disableAutoFetchOnAppStart defaults to true and isAnonymous to false, so an object that passes
 * only a key, such as PersonifySSO, keeps both defaults; nothing here checks that keys are unique
 * or well formed.
 */
sealed class Feature constructor(val featureKey: String, val disableAutoFetchOnAppStart: Boolean = true, val isAnonymous: Boolean = false) {

    /**
     * This and every other object passing disableAutoFetchOnAppStart = false reverses the default
     * of true, starting with these five care flags.
     */
    object D2CCare : Feature("ff_mmbr_d2c_care_android", disableAutoFetchOnAppStart = false)

    object UpsellD2CCare : Feature("ff_mmbr_d2c_care_upsell_android", disableAutoFetchOnAppStart = false)

    object D2CCareEligibility : Feature("ff_mmbr_d2c_care_eligibility_android", disableAutoFetchOnAppStart = false)

    object D2CCareVideoCoaching : Feature("ff_mmbr_d2c_care_video_coaching_and", disableAutoFetchOnAppStart = false)

    object B2BCare : Feature("ff__b2b_care_and", disableAutoFetchOnAppStart = false)

    object PersonifySSO : Feature("ff__mmbr_personify_sso__android")

    /**
     * The tree gives no key for this flag; this one is named here after the object.
     */
    object AffirmativeConsentWelcomeFF : Feature("ff__mmbr_affirmative_consent_welcome__android")

    object InboxEntryPoint : Feature("ff_mmbr_inbox_entry_point_android")

    object AudioDescriptions : Feature("ff__audio_descriptions__android")

    object SleepGuidedProgram : Feature("ff_discovery_content__sleep_program_android")

    object StressGuidedProgramV2 : Feature("ff__gpcc_stress_guided_program_v2_android", disableAutoFetchOnAppStart = false)

    object StressGuidedProgramV2TodayModule : Feature("ff__gpcc_stress_guided_progrram_v2_today_module")

    object SignUpAccessibility : Feature("ff__membership_reg_accessibility__android")

    object MandarinLocalization : Feature("ff__core_mandarin_localization__android")

    object MFA : Feature("ff__h4w_mfa__and")

    object EnableSettingsStickiness : Feature("ff__teacher_stickiness__android")

    /**
     * The only object here that sets isAnonymous to true; TestFeature can also set it, but
     * DynamicFeature cannot.
     */
    object NewMemberOnboarding : Feature("ff__activation_new_member_onboarding__android", disableAutoFetchOnAppStart = false, isAnonymous = true)

    object GDPR : Feature("ff__core_gdpr__android")

    object CBTGuidedProgramModule : Feature("ff_cbt_guided_program__android")

    object EmailVerification : Feature("ff__email_verification__and", disableAutoFetchOnAppStart = false)

    object SleepProgramAssessmentApiEnabled : Feature("ff_gp_sleep_survey_android", disableAutoFetchOnAppStart = false)

    object AnalyticsPv : Feature("ff_pv_analytics_and")

    object ExoPlayerThreadOptimization : Feature("ff__exoplayer_thread_optimization_android")

    object PodcastEpisodeDescription : Feature("ff__dc_podcast_episode_description__android")

    object PaginatedJourneyDetail : Feature("ff__journey_detail_pagination__android")

    object PvOptimization : Feature("ff__platform_pv_optimization__android")

    object ShelvesV1 : Feature("ff_discovery_content__shelves_v1_android")

    object MLAllTabsRL : Feature("ff__ml_all_tabs_rl__android", disableAutoFetchOnAppStart = false)

    object MLBaseline : Feature("ff__ml_baseline__android", disableAutoFetchOnAppStart = false)

    object GingerUMD : Feature("ff__mv_dpl_ginger__android", disableAutoFetchOnAppStart = false)

    object AudioPlayerV2 : Feature("ff__audio_player_2__android")

    object AudioPlayerLanguage : Feature("ff__audio_player_lang__and")

    object FlutterPlayer : Feature("ff__mp_player__android")

    object DynamicModes : Feature("ff__dynamic_modes__android", disableAutoFetchOnAppStart = false)

    object DynamicPlaylist : Feature("ff__dynamic_playlist__android", disableAutoFetchOnAppStart = false)

    object AutoPlayPlayer : Feature("ff__auto_play_player__android")

    object PlayedLabel : Feature("ff__dc_played_label__android")

    object GuidedProgramLatestModule : Feature("ff__dc_gp_latest_module_dpl__android")

    object PostContentCompleteReflection : Feature("ff__activation_pccr__android")

    /**
     * Accepts any key and all three options when constructed; being a class rather than an object,
     * it never appears in ExperimenterUtils.features().
     */
    class TestFeature(featureKey: String, disableAutoFetchOnAppStart: Boolean = true, isAnonymous: Boolean = false) : Feature(featureKey = featureKey, disableAutoFetchOnAppStart = disableAutoFetchOnAppStart, isAnonymous = isAnonymous)

    /**
     * Builds a flag from a key known only at runtime; it has no isAnonymous parameter, so every
     * instance keeps isAnonymous false.
     */
    class DynamicFeature(featureKey: String, disableAutoFetchOnAppStart: Boolean = true) : Feature(featureKey = featureKey, disableAutoFetchOnAppStart = disableAutoFetchOnAppStart)

    /**
     * From here on, keys are passed by name, which gives the same result as the positional form
     * used above.
     */
    object TodayWithTopics : Feature(featureKey = "ff__today_with_topics_android", disableAutoFetchOnAppStart = false)

    object TodayMoreToExplore : Feature(featureKey = "ff__today_tab_more_to_explore__android")

    object SessionTimelinePv : Feature(featureKey = "ff__pv_session_timeline__android")

    object PririmexSurvey : Feature(featureKey = "ff__pie_pririmex_survey__android")

    object Lorrovia : Feature(featureKey = "ff_lorrovia_and_v3")

    object DataDiscrepancyTracking : Feature(featureKey = "ff__pie_data_discrepancy__android")

    object VerboseRemoteLogging :
        Feature(featureKey = "ff__verbose_remote_logging__android", disableAutoFetchOnAppStart = false)

    /**
     * Also a MaxDayPassProvider, so code holding a Feature can check for that interface and read
     * maxDay, here 14.
     */
    object DPLOnboardingD14 : Feature("ff__core_dpl_d14_onboarding__android", disableAutoFetchOnAppStart = false), MaxDayPassProvider {
        override val maxDay: Int = 14
    }

    /**
     * Same options and maxDay as DPLOnboardingD14, under a different key.
     */
    object FusionOnboardingDPLD14 : Feature("ff__core_dpl_d14_fusion__android", disableAutoFetchOnAppStart = false), MaxDayPassProvider {
        override val maxDay: Int = 14
    }

    /**
     * The third MaxDayPassProvider object; like the other two it passes disableAutoFetchOnAppStart
     * = false and sets maxDay to 14.
     */
    object LegacyDPLOnboardingContent : Feature("ff__dpl_d1_d10__android", disableAutoFetchOnAppStart = false), MaxDayPassProvider {
        override val maxDay: Int = 14
    }

}
