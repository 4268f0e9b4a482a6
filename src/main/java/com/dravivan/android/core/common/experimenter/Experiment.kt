/*
 * A closed set of experiments, each a singleton object that holds its lookup key and whether
 * automatic fetching at app start is suppressed. Because these are singleton objects, callers can
 * compare experiments by identity or match them in an exhaustive when. The only open case is
 * TestExperiment, which accepts any key. disableAutoFetchOnAppStart defaults to true, so an
 * experiment is fetched automatically at start only when it passes false.
 */
package com.dravivan.android.core.common.experimenter

sealed class Experiment(
    val key: String,
    // This flag allows an experiment to explicitly prevent the automatic fetching of the experiment values
    val disableAutoFetchOnAppStart: Boolean = true // default is true
) {

    /**
     * Relies on the default, so auto-fetch on app start stays disabled.
     */
    object SessionRepeatability : Experiment("gp_session_repeatability_android")

    object DirectToPlayExperiment : Experiment("mv__direct_to_play__android")

    object PeopleMeditatingTodayExperiment : Experiment("mv__people_meditating_today__android")

    object CancellationFlowRedesign : Experiment("mmbr__cancellation_flow_redesign__android")

    object MonthlyRetentionOffer : Experiment(
        "mmbr__monthly_retention_offer__android"
    )

    /**
     * Passing false opts this experiment in to fetching at app start.
     */
    object GroupMeditationBasecamp :
        Experiment("ff__group_meditation_basecamp__android_test", disableAutoFetchOnAppStart = false)

    object GroupMeditationFacelift : Experiment("ff__group_meditation_facelift__android_test")

    object GroupMeditationBasecampQuickSignUp : Experiment(
        "ff_group_meditation_quick_signup__android_test",
        disableAutoFetchOnAppStart = false
    )

    /**
     * No flag is passed, so like SessionRepeatability it is not fetched automatically at start.
     */
    object GroupMeditationV3Experiment : Experiment("ff__group_meditation_v3__android_test")

    object GoalSettingsV1 :
        Experiment("ff_habit_goal_settings_v1_android_test", disableAutoFetchOnAppStart = false)

    object ShortenedBlueSky :
        Experiment("mmbr__shortened_blue_sky__android", disableAutoFetchOnAppStart = false)

    object CollectionsExperiment : Experiment("mv__dpl_shelves__android", disableAutoFetchOnAppStart = false)

    object NotificationBadgingAndInbox : Experiment(
        "ff__badging_and_inbox__android_test",
        disableAutoFetchOnAppStart = false
    )

    /**
     * Passing true matches the default, so removing the argument would change nothing.
     */
    object PlayerUpgrade :
        Experiment("discovery_content_player_upgrade__android", disableAutoFetchOnAppStart = true)

    object PodcastAggregation :
        Experiment("discovery_content_podcast_aggregation__android", disableAutoFetchOnAppStart = true)

    object PodcastListView :
        Experiment("discovery_content_podcast_list_view__android", disableAutoFetchOnAppStart = true)

    // Interactive Journaling
    object InteractiveJournaling : Experiment("ij__cai_v1__android", disableAutoFetchOnAppStart = false)

    object ModularProfile : Experiment("ff__newbets_modular_profile__android_test", disableAutoFetchOnAppStart = false)

    object D2CCareTherapy : Experiment(
        "mmbr__d2c_care_therapy_android",
        disableAutoFetchOnAppStart = false
    )

    object FentenoOnboardingUpsell : Experiment("mmbr__fenteno_onboarding_upsell__android", disableAutoFetchOnAppStart = false)

    object GuidedProgramFreeUser : Experiment("ff_pai_guided_program_free_user_android_test", disableAutoFetchOnAppStart = false)

    object WakeUpAssetTestV2 : Experiment("pt__twu_asset__test_v2")

    object SleepGuidedProgram : Experiment("ff_pai__guided_program_sleep_android_test")


    /**
     * A class rather than an object, so each instance carries its own key; equality is by
     * reference because no equals is defined.
     */
    class TestExperiment(
        key: String,
        disableAutoFetchOnAppStart: Boolean = true
    ) : Experiment(key, disableAutoFetchOnAppStart)

    /**
     * The second positional argument is disableAutoFetchOnAppStart, set to true just like the
     * default.
     */
    object DeferredRegistration : Experiment("mmbr_deferred_reg_v1__android_test", true)

    object ContentInterfaceApiV2 : Experiment("discovery_content_interface_api_v2__android")

    object OnboardingExperiment4Statsig : Experiment("mmbr_mobile_onboarding_experiment_4__android")

    object StressProgram : Experiment("discovery_content__stress_program_v1__android_test")

    object SingleSku : Experiment("mmbr_single_sku_android")

    /**
     * The tree gives no key for this experiment; this one is named here after the object.
     */
    object AffirmativeConsent : Experiment("mmbr__affirmative_consent__android")
}
