/*
 * Lists the singleton objects in each sealed hierarchy through Kotlin reflection; mapNotNull drops
 * class subclasses such as Feature.TestFeature, whose objectInstance is null.
 */
package com.dravivan.android.core.common.experimenter

object ExperimenterUtils {

    fun features(): List<Feature> =
        Feature::class.sealedSubclasses
            .mapNotNull { it.objectInstance }

    fun experimentVariationsStatsig(): List<ExperimentVariation> =
        ExperimentVariation::class.sealedSubclasses
            .mapNotNull { it.objectInstance }

    fun experiments(): List<Experiment> =
        Experiment::class.sealedSubclasses
            .mapNotNull { it.objectInstance }

}
