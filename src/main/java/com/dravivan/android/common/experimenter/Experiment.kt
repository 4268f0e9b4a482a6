/*
 * Lists the experiments the app knows, each a sealed subtype carrying its key string and a
 * disableAutoFetchOnAppStart flag. Because the class is sealed, a when expression over Experiment
 * can cover every object here without an else branch. Test instances take any key.
 */
package com.dravivan.android.common.experimenter

sealed class Experiment(
    val key: String,
    val disableAutoFetchOnAppStart: Boolean = true,
) {

    // region Experiments
    class TestExperiment(
        key: String,
        disableAutoFetchOnAppStart: Boolean = true,
    ): Experiment(key, disableAutoFetchOnAppStart)

    object WakeUpAssetTestV2 : Experiment("pt__twu_asset__test_v2")
    /**
     * Passing true explicitly here gives the same value as the default.
     */
    object DeferredRegistration : Experiment("mmbr_deferred_reg_v1__android_test", true)
    object GoalSettingsV1 : Experiment("ff_habit_goal_settings_v1_android_test", false)
    object ModularProfile : Experiment("ff__newbets_modular_profile__android_test", false)
    object NotificationBadgingAndInbox : Experiment("ff__badging_and_inbox__android_test", false)
    object PodcastAggregation : Experiment("discovery_content_podcast_aggregation__android")
    object PodcastListView : Experiment("discovery_content_podcast_list_view__android")
    object ContentInterfaceApiV2 : Experiment("discovery_content_interface_api_v2__android")
    object GroupMeditationFacelift : Experiment("ff__group_meditation_facelift__android_test")
    object GroupMeditationBasecamp : Experiment("ff__group_meditation_basecamp__android_test", false)
    object GroupMeditationBasecampQuickSignUp : Experiment("ff_group_meditation_quick_signup__android_test", false)
    object CollectionsExperiment : Experiment("mv__dpl_shelves__android", false)
    object PlayerUpgrade : Experiment("discovery_content_player_upgrade__android")
    object OnboardingExperiment4Statsig : Experiment("mmbr_mobile_onboarding_experiment_4__android")
    object DirectToPlayExperiment : Experiment("mv__direct_to_play__android")
    object PeopleMeditatingTodayExperiment : Experiment("mv__people_meditating_today__android")
    object GroupMeditationV3Experiment : Experiment("ff__group_meditation_v3__android_test")
    object StressProgram : Experiment("discovery_content__stress_program_v1__android_test")
    object SingleSku : Experiment("mmbr_single_sku_android")

    // endregion
}
