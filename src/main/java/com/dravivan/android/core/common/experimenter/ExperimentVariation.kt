/*
 * Lists, as a sealed hierarchy, the experiment variables the app can read: each entry binds an
 * Experiment to the variable key to look up, the Kotlin type expected and a fallback default. Most
 * entries read a String under VARIATION_NAME, fall back to CONTROL and pass on their experiment's
 * own disableAutoFetchOnAppStart, so the two stay in step. No entry passes keepDeviceValue, so it
 * is true for all of them. Fixed entries are objects, while TestExperimentVariation builds
 * instances on demand.
 */
package com.dravivan.android.core.common.experimenter

import kotlin.reflect.KClass

/**
 * clazz and default are not tied together by the compiler: default is typed Any, so pairing
 * String::class with false would still build. An entry that omits disableAutoFetchOnAppStart gets
 * true, but every object here passes it explicitly as the fifth positional argument.
 */
sealed class ExperimentVariation(
    val experiment: Experiment,
    val variableKey: String,
    val clazz: KClass<*>,
    val default: Any,
    val disableAutoFetchOnAppStart: Boolean = true,
    val keepDeviceValue: Boolean = true,
) {

    // Generic Variation Keys
    companion object {
        /**
         * CONTROL is the default for every String entry below, so the fallback answer is always
         * the control arm.
         */
        const val CONTROL = "control"
        const val TREATMENT = "treatment"
        const val VARIATION_1 = "variation_1"
        const val VARIATION_2 = "variation_2"
        const val VARIATION_3 = "variation_3"
        const val VARIATION_4 = "variation_4"
        const val VARIATION_5 = "variation_5"
        /**
         * VARIATION_NAME is the key read by every object below except WakeUpAssetTestVariationV2,
         * which uses "sample_parameter".
         */
        const val VARIATION_NAME = "variation_name"
    }

    // Experiment Variations
    object MonthlyRetentionOfferVariation : ExperimentVariation(
        Experiment.MonthlyRetentionOffer,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.MonthlyRetentionOffer.disableAutoFetchOnAppStart
    )

    object ModularProfileVariation : ExperimentVariation(
        Experiment.ModularProfile,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.ModularProfile.disableAutoFetchOnAppStart
    )

    object GroupMeditationBasecampVariation : ExperimentVariation(
        Experiment.GroupMeditationBasecamp,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.GroupMeditationBasecamp.disableAutoFetchOnAppStart
    )

    object SingleSkuVariation: ExperimentVariation(
        Experiment.SingleSku,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.SingleSku.disableAutoFetchOnAppStart
    )

    /**
     * Unlike its neighbours this name has no Variation suffix, yet it is an ExperimentVariation
     * like the rest and reads the same String key.
     */
    object GroupMeditationBasecampQuickSignUp : ExperimentVariation(
        Experiment.GroupMeditationBasecampQuickSignUp,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.GroupMeditationBasecampQuickSignUp.disableAutoFetchOnAppStart
    )

    object CollectionsExperimentVariation : ExperimentVariation(
        Experiment.CollectionsExperiment,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.CollectionsExperiment.disableAutoFetchOnAppStart
    )

    /**
     * The object is named OnboardingExperiment4Variation but points at
     * Experiment.OnboardingExperiment4Statsig, so search by the Experiment value when tracing it.
     */
    object OnboardingExperiment4Variation : ExperimentVariation(
        Experiment.OnboardingExperiment4Statsig,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.OnboardingExperiment4Statsig.disableAutoFetchOnAppStart
    )

    object StressProgramVariation : ExperimentVariation(
        Experiment.StressProgram,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.StressProgram.disableAutoFetchOnAppStart
    )

    object NotificationBadgingAndInboxVariation : ExperimentVariation(
        Experiment.NotificationBadgingAndInbox,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.NotificationBadgingAndInbox.disableAutoFetchOnAppStart
    )

    object DeferredRegistrationVariation : ExperimentVariation(
        Experiment.DeferredRegistration,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.DeferredRegistration.disableAutoFetchOnAppStart
    )

    object PeopleMeditatingTodayExperimentVariation : ExperimentVariation(
        Experiment.PeopleMeditatingTodayExperiment,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.PeopleMeditatingTodayExperiment.disableAutoFetchOnAppStart
    )

    object CancellationFlowRedesignVariation : ExperimentVariation(
        Experiment.CancellationFlowRedesign,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.CancellationFlowRedesign.disableAutoFetchOnAppStart
    )

    /**
     * Bound to Experiment.GoalSettingsV1, whose name differs from this object's, so look up the
     * Experiment value when tracing.
     */
    object GoalSettingsExperimentVariation: ExperimentVariation(
        Experiment.GoalSettingsV1,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.GoalSettingsV1.disableAutoFetchOnAppStart
    )
    object GuidedProgramFreeUserVariation : ExperimentVariation(
        Experiment.GuidedProgramFreeUser,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.GuidedProgramFreeUser.disableAutoFetchOnAppStart
    )
    /**
     * The trailing comma after the flag is allowed Kotlin syntax and adds no argument;
     * keepDeviceValue still takes its default of true.
     */
    object PlayerUpgradeVariation : ExperimentVariation(
        Experiment.PlayerUpgrade,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.PlayerUpgrade.disableAutoFetchOnAppStart,
    )

    object GroupMeditationV3Variation : ExperimentVariation(
        Experiment.GroupMeditationV3Experiment,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.GroupMeditationV3Experiment.disableAutoFetchOnAppStart,
    )

    object DirectToPlayVariation : ExperimentVariation(
        Experiment.DirectToPlayExperiment,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.DirectToPlayExperiment.disableAutoFetchOnAppStart
    )

    object GroupMeditationFaceliftVariation : ExperimentVariation(
        Experiment.GroupMeditationFacelift,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.GroupMeditationFacelift.disableAutoFetchOnAppStart,
    )

    /**
     * Reads Experiment.ContentInterfaceApiV2; the object name drops "Api", which matters when
     * matching the two.
     */
    object ContentInterfaceV2Variation : ExperimentVariation(
        Experiment.ContentInterfaceApiV2,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.ContentInterfaceApiV2.disableAutoFetchOnAppStart,
    )

    object PodcastListViewVariation: ExperimentVariation(
        Experiment.PodcastListView,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.PodcastListView.disableAutoFetchOnAppStart
    )

    object AffirmativeConsentVariation : ExperimentVariation(
        Experiment.AffirmativeConsent,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.AffirmativeConsent.disableAutoFetchOnAppStart
    )

    object SessionRepeatabilityVariation : ExperimentVariation(
        Experiment.SessionRepeatability,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.SessionRepeatability.disableAutoFetchOnAppStart
    )

    object FentenoOnboardingUpsellVariation : ExperimentVariation(
        Experiment.FentenoOnboardingUpsell,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.FentenoOnboardingUpsell.disableAutoFetchOnAppStart
    )

    object PodcastAggregationVariation: ExperimentVariation(
        Experiment.PodcastAggregation,
        VARIATION_NAME,
        String::class,
        CONTROL,
        Experiment.PodcastAggregation.disableAutoFetchOnAppStart
    )

    /**
     * A class rather than an object, so each call builds a fresh instance with any experiment,
     * key, type and default. It cannot set keepDeviceValue, so that stays true.
     */
    class TestExperimentVariation(
        experiment: Experiment,
        variableKey: String,
        clazz: KClass<*>,
        default: Any,
        disableAutoFetchOnAppStart: Boolean = true,
    ) : ExperimentVariation(
        experiment, variableKey, clazz, default, disableAutoFetchOnAppStart
    )

    /**
     * The only entry here reading a Boolean: it looks up "sample_parameter" with default false,
     * and passes false for disableAutoFetchOnAppStart directly instead of reading it from its
     * Experiment.
     */
    object WakeUpAssetTestVariationV2: ExperimentVariation(
        Experiment.WakeUpAssetTestV2,
        "sample_parameter",
        Boolean::class,
        false,
        false
    )
}
