/*
 * Answers podcast feature questions. The two flags come from the VariationExperimenter and are
 * true only for the Treatment arm. The podcast content and asset ids are picked for the current
 * build flavor through PodcastTopic. The companion holds the ids and names that PodcastTopic and
 * the isPodcast extension read.
 */
package com.dravivan.android.common.experimenter.helpers.podcast

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.common.experimenter.helpers.VariationType
import com.dravivan.android.common.utils.FlavorProvider

class PodcastExperimentHelper(
    private val flavorProvider: FlavorProvider,
    private val variationExperimenter: VariationExperimenter
) {

    companion object {
        const val PODCASTS_CONTENT_NAME = "Podcasts"
        const val IS_ENABLED: String = "is_enabled"
        const val EXPLORE: String = "explore"

        const val PODCAST_CONTENT_TILE_ID: String = "Podcast"
        val STAGING_CONTENT_ID: String = "23990"
        val PRODUCTION_CONTENT_ID: String = "5822"
        val STAGING_ASSET_ID: String = "102939"
        val PRODUCTION_ASSET_ID: String = "88578"
    }

    /**
     * A getter, so the experimenter is asked again on every read rather than once.
     */
    private val isAggregationEnabled
        get() = variationExperimenter(ExperimentVariation.PodcastAggregationVariation) == VariationType.Treatment

    fun getAssetId() = PodcastTopic.PODCAST_AGGREGATION.assetId(flavorProvider())

    fun getContentId() = PodcastTopic.PODCAST_AGGREGATION.contentId(flavorProvider())

    fun isPodcastAggregationEnabled() = isAggregationEnabled

    fun isPodcastListViewEnabled() =
        variationExperimenter(ExperimentVariation.PodcastListViewVariation) == VariationType.Treatment
}
