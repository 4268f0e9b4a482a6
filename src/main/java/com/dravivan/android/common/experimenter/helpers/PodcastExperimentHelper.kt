/*
 * Answers two podcast experiment questions by comparing the variation the experimenter returns for
 * each experiment against Treatment. It also exposes the aggregation asset and content ids, which
 * are resolved from the current flavor on every read.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.utils.FlavorProvider

class PodcastExperimentHelper internal constructor(
    private val flavorProvider: FlavorProvider,
    private val variationExperimenter: VariationExperimenter,
) {
    /**
     * Computed on each access, so a change in the experimenter's answer shows on the next call
     * rather than being cached.
     */
    private val isAggregationEnabled: Boolean
        get() = variationExperimenter(ExperimentVariation.PodcastAggregationVariation) == VariationType.Treatment

    val assetId: String
        get() = PodcastTopic.PODCAST_AGGREGATION.assetId(flavorProvider())

    val contentId: String
        get() = PodcastTopic.PODCAST_AGGREGATION.contentId(flavorProvider())

    fun isPodcastAggregationEnabled(): Boolean = isAggregationEnabled

    /**
     * Uses a separate experiment from aggregation; any variation other than Treatment gives false.
     */
    fun isPodcastListViewEnabled(): Boolean {
        return variationExperimenter(ExperimentVariation.PodcastListViewVariation) == VariationType.Treatment
    }

    companion object {
        val STAGING_CONTENT_ID = "23990"
        val PRODUCTION_CONTENT_ID = "5822"
        val STAGING_ASSET_ID = "102939"
        val PRODUCTION_ASSET_ID = "88578"
        const val PODCASTS_CONTENT_NAME = "Podcasts"
        const val PODCAST_CONTENT_TILE_ID = "Podcast"
        const val EXPLORE = "explore"
        const val IS_ENABLED = "is_enabled"
    }
}
